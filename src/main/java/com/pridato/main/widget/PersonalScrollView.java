package com.pridato.main.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

/**
 * Sticky scroll view with a header image that follows an over-pull: pulling down at the top
 * moves the content and the header image down by half the finger's travel, and letting go
 * slides both back.
 */
public class PersonalScrollView extends StickyScrollView {

	boolean isMoving = false;
	PersonalScrollState state = PersonalScrollState.NOMAL;

	private View contentView;
	private ImageView imageView;
	private Rect contentRect = new Rect();
	private Rect imageRect = new Rect();
	private float startY;
	private int offset;

	public PersonalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setContentView(View view) {
		removeAllViews();
		contentView = view;
		addView(view);
	}

	public void setImageView(ImageView imageView) {
		this.imageView = imageView;
	}

	/**
	 * Back to the top, with the content in place and no pull in progress.
	 */
	public void reset() {
		scrollTo(0, 0);
		if (isMoving) {
			contentView.layout(contentRect.left, contentRect.top, contentRect.right, contentRect.bottom);
			if (imageView != null) {
				imageView.layout(imageRect.left, imageRect.top, imageRect.right, imageRect.bottom);
			}
		}
		offset = 0;
		isMoving = false;
		state = PersonalScrollState.NOMAL;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			startY = ev.getY();
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (contentView == null || state == PersonalScrollState.AMIN) {
			return super.onTouchEvent(ev);
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			startY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			float deltaY = ev.getY() - startY;
			if (getScrollY() == 0 && deltaY > 0) {
				if (!isMoving) {
					contentRect.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
					if (imageView != null) {
						imageRect.set(imageView.getLeft(), imageView.getTop(), imageView.getRight(), imageView.getBottom());
					}
					isMoving = true;
				}
				state = PersonalScrollState.DOWN;
				offset = (int) (deltaY / 2);
				contentView.layout(contentRect.left, contentRect.top + offset, contentRect.right, contentRect.bottom + offset);
				if (imageView != null) {
					imageView.layout(imageRect.left, imageRect.top + offset / 2, imageRect.right, imageRect.bottom + offset / 2);
				}
				return true;
			}
			if (isMoving) {
				// Pushed back up past the start: the content is in place again.
				reset();
			}
			startY = ev.getY();
			state = PersonalScrollState.UP;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (isMoving) {
				TranslateAnimation animation = new TranslateAnimation(0, 0, offset, 0);
				animation.setDuration(200);
				animation.setAnimationListener(new PersonalAnimationListener(this));
				contentView.layout(contentRect.left, contentRect.top, contentRect.right, contentRect.bottom);
				contentView.startAnimation(animation);
				if (imageView != null) {
					TranslateAnimation imageAnimation = new TranslateAnimation(0, 0, offset / 2, 0);
					imageAnimation.setDuration(200);
					imageView.layout(imageRect.left, imageRect.top, imageRect.right, imageRect.bottom);
					imageView.startAnimation(imageAnimation);
				}
				offset = 0;
				return true;
			}
			break;
		}
		return super.onTouchEvent(ev);
	}
}
