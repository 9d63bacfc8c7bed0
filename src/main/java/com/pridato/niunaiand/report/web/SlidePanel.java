/*
 * Panel that inflates a layout into a FrameLayout or RelativeLayout parent, slides in, and later
 * slides out to the right before removing itself. attach creates the view, runs initViews, adds
 * the view, then calls onPrepare. initViews calls the onScrollReady, onViewHolderReady and
 * onFrameReady hooks in that order, then starts the enter animation. The close button and the back
 * key both reach startExitAnimation, whose end listener removes the view.
 */
package com.pridato.niunaiand.report.web;

import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pridato.main.activity.OnKeyDownListener;
import com.pridato.main.layout.DensityUtils;
import com.pridato.main.widget.PersonalScrollView;
import com.pridato.main.AppConfig;
import com.pridato.niunaiand.R;

public class SlidePanel implements OnKeyDownListener {
	PanelListener animationListener;
	public String label;
	public Context context;
	/**
	 * Stays true until the exit slide starts, then is cleared so the exit runs only once.
	 */
	protected boolean enterAnimPending = true;
	private Button closeButton;
	/**
	 * When set, closing finishes the activity instead of sliding the panel out.
	 */
	boolean finishOnClose;
	private PersonalScrollView scrollView;
	View rootView;
	private ViewGroup parent;
	private PanelViews viewHolder;
	private View contentBox;
	private int animDuration = 300;

	public SlidePanel(Context context, ViewGroup parent) {
		this.finishOnClose = false;
		this.parent = parent;
		this.context = context;
	}

	protected View createView(ViewGroup group) {
		return LayoutInflater.from(this.context).inflate(
				R.layout.view_animation, null);
	}

	protected void onPrepare() {
	}

	protected void initViews(View view) {
		// Removal and the back key use rootView, so it is set first.
		this.rootView = view;
		this.scrollView = ((PersonalScrollView) view
				.findViewById(R.id.panel_scroll));
		// Subclasses see the scroll view before the holder, close button and content box are
		// looked up.
		onScrollReady(this.scrollView);
		this.viewHolder = new PanelViews();
		this.viewHolder.anim = (ImageView) view.findViewById(R.id.anim);
		this.viewHolder.logo = (ImageView) view.findViewById(R.id.logo);
		onViewHolderReady(this.viewHolder);
		this.closeButton = ((Button) view.findViewById(R.id.close));
		this.closeButton.setOnClickListener(new PanelCloseListener(this));
		this.contentBox = view.findViewById(R.id.content_box);
		onFrameReady((FrameLayout) this.contentBox);
		this.scrollView.setImageView(this.viewHolder.logo);
		startEnterAnimation(this.scrollView, this.contentBox);
	}

	protected void onFrameReady(FrameLayout frameLayout) {
	}

	protected void onScrollReady(PersonalScrollView scrollView) {
	}

	protected void startEnterAnimation(PersonalScrollView scrollView,
			View view) {
		// The scroll view fades from 0.2 to full opacity while the content box rises 45 dp into
		// place, both over animDuration (300 ms).
		AlphaAnimation animation = new AlphaAnimation(0.2F, 1.0F);
		animation.setDuration(this.animDuration);
		scrollView.startAnimation(animation);
		TranslateAnimation translateAnimation = new TranslateAnimation(
				0.0F, 0.0F, DensityUtils.dpToPx(this.context, 45.0F), 0.0F);
		translateAnimation.setDuration(this.animDuration);
		view.startAnimation(translateAnimation);
	}

	protected void onViewHolderReady(PanelViews viewHolder) {
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setFinishOnClose(boolean finishOnClose) {
		this.finishOnClose = finishOnClose;
	}

	protected void onClose() {
	}

	protected void onBeforeExit(View view) {
	}

	public void resetScroll() {
		this.scrollView.reset();
	}

	/** Slides the panel out to the right once; the panel is removed when the animation ends. */
	protected void startExitAnimation(View view) {
		// Only the first call starts the exit, so further back presses or close clicks do nothing.
		// The slide covers the screen width over 300 ms.
		if (this.enterAnimPending) {
			TranslateAnimation translateAnimation = new TranslateAnimation(
					0.0F, AppConfig.screenWidth, 0.0F, 0.0F);
			translateAnimation.setDuration(300L);
			view.startAnimation(translateAnimation);

			translateAnimation
					.setAnimationListener(new PanelAnimationListener(this,
							view));
			this.enterAnimPending = false;
		}
	}

	public Button getCloseButton() {
		return this.closeButton;
	}

	public void attach() {
		// Only FrameLayout and RelativeLayout parents receive the view, full size on a white
		// background, set up before being added. For any other parent nothing is added, yet
		// onPrepare still runs.
		if (this.parent instanceof FrameLayout) {
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1,
					-1);
			View view = createView(this.parent);
			view.setBackgroundColor(Color.WHITE);
			initViews(view);
			this.parent.addView(view, layoutParams);
		} else if (this.parent instanceof RelativeLayout) {
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					-1, -1);
			View view = createView(this.parent);
			view.setBackgroundColor(Color.WHITE);
			initViews(view);
			this.parent.addView(view, layoutParams);
		}
		onPrepare();
	}

	public PersonalScrollView getScrollView() {
		return this.scrollView;
	}

	/**
	 * Only runs the onBeforeExit hook; it neither animates nor removes the panel.
	 */
	public void onExit() {
		onBeforeExit(this.rootView);
	}

	public void removeFromParent() {
		onClose();
		this.parent.removeView(this.rootView);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		startExitAnimation(this.rootView);
		return true;
	}
}
