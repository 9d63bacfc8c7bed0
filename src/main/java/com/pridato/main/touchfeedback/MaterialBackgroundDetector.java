package com.pridato.main.touchfeedback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a growing circle from the touch point over its host view, and runs the host's click (or long
 * click) once that circle has filled the view.
 */
public class MaterialBackgroundDetector
{
    private static final int DURATION = 250;

    public interface Callback
    {
        void performClickAfterAnimation();

        void performLongClickAfterAnimation();
    }

    private final View mHost;
    private final Callback mCallback;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    private float mX, mY, mRadius, mMaxRadius;
    private boolean mClickPending, mLongClickPending;

    public MaterialBackgroundDetector(Context context, View host, Callback callback, int color)
    {
        mHost = host;
        mCallback = callback;
        setColor(color);
    }

    public void setColor(int color)
    {
        mPaint.setColor(color);
        mPaint.setAlpha(0x40);
    }

    public void onSizeChanged(int w, int h)
    {
        mMaxRadius = (float) Math.hypot(w, h);
    }

    public void draw(Canvas canvas)
    {
        if (mAnimator != null)
        {
            canvas.drawCircle(mX, mY, mRadius, mPaint);
        }
    }

    public boolean onTouchEvent(MotionEvent event, boolean superResult)
    {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            mX = event.getX();
            mY = event.getY();
            start();
        }
        return superResult;
    }

    private void start()
    {
        cancelAnimator();
        mAnimator = ValueAnimator.ofFloat(0, mMaxRadius);
        mAnimator.setDuration(DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                mRadius = (Float) animation.getAnimatedValue();
                mHost.invalidate();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                mAnimator = null;
                mHost.invalidate();
                runPending();
            }
        });
        mAnimator.start();
    }

    private void runPending()
    {
        if (mClickPending)
        {
            mClickPending = false;
            mCallback.performClickAfterAnimation();
        }
        if (mLongClickPending)
        {
            mLongClickPending = false;
            mCallback.performLongClickAfterAnimation();
        }
    }

    public boolean handlePerformClick()
    {
        mClickPending = true;
        if (mAnimator == null)
        {
            runPending();
        }
        return true;
    }

    public boolean handlePerformLongClick()
    {
        mLongClickPending = true;
        if (mAnimator == null)
        {
            runPending();
        }
        return true;
    }

    public void cancelAnimator()
    {
        if (mAnimator != null)
        {
            mAnimator.cancel();
        }
    }
}
