package com.pridato.main.touchfeedback;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.pridato.main.R;

/**
 * TextView that draws a touch feedback through {@link MaterialBackgroundDetector}.
 * 
 * <p>The mask color can be given via XML {@code app:maskColor} or {@link #setMaterialColor(int)}.</p>
 * 
 * <p>{@link #performClick()} and {@link #performLongClick()} are handed to the detector,
 * which calls back {@link #performClickAfterAnimation()} and
 * {@link #performLongClickAfterAnimation()}.</p>
 */
public class MaterialTextView extends TextView implements MaterialBackgroundDetector.Callback
{
    private MaterialBackgroundDetector mDetector;

    public MaterialTextView(Context context)
    {
        super(context);
        init(null, 0);
    }

    public MaterialTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(attrs, 0);
    }

    public MaterialTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle)
    {
        // The mask color falls back to black when app:maskColor is not set; the TypedArray is
        // recycled right after that single read.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MaterialTextView, defStyle, 0);
        final int maskColor = a.getColor(R.styleable.MaterialTextView_maskColor, Color.BLACK);
        a.recycle();

        // This view is both the host and the callback, so the detector draws on it and triggers
        // the click callbacks here.
        mDetector = new MaterialBackgroundDetector(getContext(), this, this, maskColor);
    }

    public void cancelAnimator()
    {
        mDetector.cancelAnimator();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // The detector draws after the text, so feedback paints over it; this is skipped in layout
        // editor previews.
        if (!isInEditMode())
        {
            mDetector.draw(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the detector's size in step with the view's bounds.
        mDetector.onSizeChanged(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // super runs first so the detector also gets whether TextView consumed the event.
        return mDetector.onTouchEvent(event, super.onTouchEvent(event));
    }

    @Override
    public boolean performClick()
    {
        // The detector decides when performClickAfterAnimation runs, and that is what reaches the
        // click listener.
        return mDetector.handlePerformClick();
    }

    @Override
    public void performClickAfterAnimation()
    {
        // Call super class's performClick for callback
        super.performClick();
    }

    @Override
    public boolean performLongClick()
    {
        return mDetector.handlePerformLongClick();
    }

    @Override
    public void performLongClickAfterAnimation()
    {
        // Call super class's performLongClick for callback
        super.performLongClick();
    }

    public void setMaterialColor(int color)
    {
        mDetector.setColor(color);
    }

}
