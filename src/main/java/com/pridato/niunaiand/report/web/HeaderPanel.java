/*
 * Slide panel whose header switches between two copies of the same views as the scroll view's
 * sticky state changes. onScrollReady builds stickyViews from the scrolling content, and initViews
 * builds headerViews from an overlay that starts GONE, then registers a ScrollListener. When the
 * sticky part shows, expand hides the in-scroll copy and slides the overlay's images apart; when
 * it hides, collapse restores the in-scroll copy and slides its images back. Animation-end
 * listeners then relayout the images using the edges captured here.
 */
package com.pridato.niunaiand.report.web;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridato.main.layout.DensityUtils;
import com.pridato.main.widget.PersonalScrollView;
import com.pridato.niunaiand.ProjectConfig;
import com.pridato.niunaiand.R;

public class HeaderPanel extends SlidePanel {
	HeaderViews stickyViews;
	HeaderViews headerViews;
	/**
	 * Horizontal image edges in pixels; -1 means expand has not captured them yet.
	 */
	int stickyLeft = -1;
	int stickyRight = -1;
	int headerLeft;
	int headerRight;

	public HeaderPanel(Context context, ViewGroup group) {
		super(context, group);
		this.headerRight = -1;
		this.headerLeft = -1;
	}

	/**
	 * Edges are read from stickyViews, the in-scroll copy, so a later expand does not capture
	 * shifted positions. The overlay's sticky image moves right by 50 dp and its header image left
	 * by 80 dp, and both stay there after the animation ends.
	 */
	void expand(int duration) {
		// Remember the original horizontal positions the first time only
		if ((this.stickyLeft == -1) && (this.headerLeft == -1)) {
			this.stickyLeft = this.stickyViews.stickyImage.getLeft();
			this.stickyRight = this.stickyViews.stickyImage.getRight();
			this.headerLeft = this.stickyViews.headerImage.getLeft();
			this.headerRight = this.stickyViews.headerImage.getRight();
		}
		this.headerViews.stickyName.setVisibility(View.INVISIBLE);
		this.headerViews.stickyLabel.setVisibility(View.INVISIBLE);
		this.headerViews.headerLabel.setVisibility(View.INVISIBLE);

		int leftShift = DensityUtils.dpToPx(this.context, 50.0F);
		int rightShift = DensityUtils.dpToPx(this.context, 80.0F);

		TranslateAnimation stickyAnimation = new TranslateAnimation(0.0F,
				leftShift, 0.0F, 0.0F);

		stickyAnimation.setDuration(duration);
		stickyAnimation.setFillAfter(true);
		this.headerViews.stickyImage.startAnimation(stickyAnimation);

		TranslateAnimation headerAnimation = new TranslateAnimation(0.0F,
				-rightShift, 0.0F, 0.0F);
		headerAnimation.setDuration(duration);
		headerAnimation.setFillAfter(true);
		this.headerViews.headerImage.startAnimation(headerAnimation);

		this.headerViews.headerContainer.setVisibility(View.VISIBLE);

		// Hiding the in-scroll copy leaves only the overlay visible during the slide.
		hideStickyViews();
		// Attaching the listener after start still works because the end fires later. Both
		// animations share one duration, so this single end fixes both images.
		stickyAnimation.setAnimationListener(new ExpandAnimationListener(this,
				leftShift, rightShift));

	}

	/**
	 * Mirrors expand on the in-scroll copy: its sticky image slides left by 50 dp and its header
	 * image right by 80 dp while the overlay is hidden. CollapseAnimationListener then lays every
	 * image out at the edges captured by expand.
	 */
	void collapse(int duration) {
		int leftShift = DensityUtils.dpToPx(this.context, 50.0F);

		int rightShift = DensityUtils.dpToPx(this.context, 80.0F);

		TranslateAnimation stickyAnimation = new TranslateAnimation(0.0F,
				-leftShift, 0.0F, 0.0F);
		stickyAnimation.setDuration(duration);
		stickyAnimation.setFillAfter(true);
		this.stickyViews.stickyImage.startAnimation(stickyAnimation);

		TranslateAnimation headerAnimation = new TranslateAnimation(0.0F,
				rightShift, 0.0F, 0.0F);
		headerAnimation.setDuration(duration);
		headerAnimation.setFillAfter(true);
		this.stickyViews.headerImage.startAnimation(headerAnimation);
		this.headerViews.headerContainer.setVisibility(View.INVISIBLE);
		this.stickyViews.headerContainer.setVisibility(View.VISIBLE);
		showStickyViews();
		stickyAnimation.setAnimationListener(new CollapseAnimationListener(this));

	}

	private void hideStickyViews() {
		this.stickyViews.stickyImage.setVisibility(View.INVISIBLE);
		this.stickyViews.stickyName.setVisibility(View.INVISIBLE);
		this.stickyViews.stickyIcon.setVisibility(View.INVISIBLE);
		this.stickyViews.stickyLabel.setVisibility(View.INVISIBLE);
		this.stickyViews.headerImage.setVisibility(View.INVISIBLE);
		this.stickyViews.headerLabel.setVisibility(View.INVISIBLE);
	}

	private void showStickyViews() {
		this.stickyViews.stickyImage.setVisibility(View.VISIBLE);
		this.stickyViews.stickyName.setVisibility(View.VISIBLE);
		this.stickyViews.stickyIcon.setVisibility(View.VISIBLE);
		this.stickyViews.stickyLabel.setVisibility(View.VISIBLE);
		this.stickyViews.headerImage.setVisibility(View.VISIBLE);
		this.stickyViews.headerLabel.setVisibility(View.VISIBLE);
	}

	@Override
	protected void initViews(View content) {
		// The base initViews calls onScrollReady, so stickyViews and the scroll view exist before
		// the overlay is set up.
		super.initViews(content);
		this.headerViews = new HeaderViews(this);
		View headViews = content.findViewById(R.id.header_viewgroup);
		// MATCH_PARENT width, WRAP_CONTENT height. On API 19 and above the overlay gets
		// ProjectConfig.counter as its top margin and 10 dp right and bottom margins; below that
		// its layout parameters are left alone.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				-1, -2);
		int margin = DensityUtils.dpToPx(this.context, 10.0F);
		if (Build.VERSION.SDK_INT >= 19) {
			layoutParams.setMargins(0, ProjectConfig.counter, margin, margin);
			headViews.setLayoutParams(layoutParams);
		}
		this.headerViews.stickyImage = ((ImageView) headViews
				.findViewById(R.id.image_sticky));
		this.headerViews.stickyName = ((TextView) headViews
				.findViewById(R.id.name_sticky));
		this.headerViews.stickyIcon = ((ImageView) headViews
				.findViewById(R.id.category_sticky));
		this.headerViews.stickyLabel = ((TextView) headViews
				.findViewById(R.id.label_sticky));
		this.headerViews.headerImage = ((ImageView) headViews
				.findViewById(R.id.image_header));
		this.headerViews.headerLabel = ((TextView) headViews
				.findViewById(R.id.label_header));
		this.headerViews.headerContainer = headViews;
		// Stays GONE until expand makes it visible.
		headViews.setVisibility(View.GONE);
		getScrollView().setStickyScrollListener(new ScrollListener(this));
	}

	@Override
	protected void onScrollReady(PersonalScrollView scrollView) {
		View contentView = LayoutInflater.from(this.context)
				.inflate(R.layout.sticky_layout, null);
		scrollView.setContentView(contentView);
		scrollView.setDrawOffset(DensityUtils.dpToPx(this.context, 30.0F));
		if (Build.VERSION.SDK_INT >= 19) {
			// The demarcation point is 220 dp above zero. On API 19 and above it is shifted by the
			// same ProjectConfig.counter used for the overlay's top margin.
			scrollView.setDemarcationPoint(-DensityUtils
					.dpToPx(this.context, 220.0F) + ProjectConfig.counter);
		} else {
			scrollView.setDemarcationPoint(-DensityUtils.dpToPx(this.context, 220.0F));
		}
		scrollView.setShadowDrawable(false);
		scrollView.setStickyDrawable(false);
		this.stickyViews = new HeaderViews(this);
		this.stickyViews.stickyImage = ((ImageView) contentView
				.findViewById(R.id.sticky_image));
		this.stickyViews.stickyName = ((TextView) contentView
				.findViewById(R.id.sticky_name));
		this.stickyViews.stickyIcon = ((ImageView) contentView
				.findViewById(R.id.sticky_category));
		this.stickyViews.stickyLabel = ((TextView) contentView
				.findViewById(R.id.sticky_label));
		this.stickyViews.headerImage = ((ImageView) contentView
				.findViewById(R.id.header_image));
		this.stickyViews.headerLabel = ((TextView) contentView
				.findViewById(R.id.header_label));
		this.stickyViews.headerContainer = contentView
				.findViewById(R.id.sticky_header_holder);
	}

}
