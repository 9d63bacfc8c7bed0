/*
 * Shows a two-title header above a ViewPager whose pages subclasses supply through createFragment.
 * createContentView builds the pager first, then looks up the bar and title views and wires the
 * title clicks. A title tap and a settled swipe both go through selectPage, which slides the
 * indicator half a screen width and records currentPosition. BarAnimationListener then swaps the
 * static bars and title colors when the slide ends.
 */
package com.pridato.main.slideswitch;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.pridato.main.AppConfig;
import com.pridato.main.R;
import com.pridato.main.fragment.BaseLoadingFragment;

/**
 * <b>功能描述：</b>在头部显示两个标题项的 Fragment，它们分别对应两个子fragment <br>
 */
public abstract class SlideSwitchFragment extends BaseLoadingFragment {

	/**
	 * switchBar is the view that slides; barA and barB are the static markers whose visibility
	 * BarAnimationListener swaps.
	 */
	View switchBar, barA, barB;
	TextView titleA, titleB;
	/**
	 * Read by the title click listeners and by selectPage to avoid animating toward the page
	 * already shown.
	 */
	int currentPosition;
	private int defaultPosition = 0;
	/**
	 * 配合滑动导航提供滑动切换功能
	 */
	protected ViewPager viewPager = null;
	protected SlidePagerAdapter pagerAdapter;

	public SlideSwitchFragment() {
		super(true);
	}

	public abstract Fragment createFragment(int position);

	void selectPage(int position) {
		if (currentPosition == position) {
			return;
		}
		// Unary minus binds before the shift. For a 1080-pixel width, page 1 gives 540 and page 0
		// gives -540. For a width of 1081, they give 540 and -541.
		animateIndicator(position == 1 ? AppConfig.screenWidth >> 1 : -AppConfig.screenWidth >> 1);
		currentPosition = position;
	}

	private void setupPager(int pageCount) {
		pagerAdapter = new SlidePagerAdapter(this, getChildFragmentManager(), pageCount);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new SlidePageChangeListener(this));
		viewPager.setCurrentItem(defaultPosition);
		// Set directly rather than through selectPage, so the first page appears without an
		// animation.
		currentPosition = defaultPosition;
	}

	private void animateIndicator(int distance) {
		TranslateAnimation taa = new TranslateAnimation(0, distance, 0, 0);
		taa.setDuration(150);
		taa.setFillAfter(true);

		taa.setAnimationListener(new BarAnimationListener(this));
		switchBar.startAnimation(taa);
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// refs from xml
		View root = inflater.inflate(R.layout.fragment_slide_switch, null);
		viewPager = (ViewPager) root.findViewById(R.id.scrollbar_viewpager_ViewPager);
		// Runs before the indicator views are found; setupPager touches only the pager, so this
		// order works.
		this.setPageCount(2);
		// get indicator views
		switchBar = root.findViewById(R.id.slide_switch_bar);
		barA = root.findViewById(R.id.slide_switch_bar_A);
		barB = root.findViewById(R.id.slide_switch_bar_B);
		titleA = (TextView) root.findViewById(R.id.slide_switch_title_A);
		titleB = (TextView) root.findViewById(R.id.slide_switch_title_B);
		this.bindTitles(titleA, titleB);
		return root;
	}

	protected void setPageCount(int pageCount) {
		this.setupPager(pageCount);
	}

	/**
	 * 可以子类覆写，实现更定制化的需求
	 */
	protected void bindTitles(TextView ta, TextView tb) {
		// Marks title A as selected, matching defaultPosition 0.
		titleA.setTextColor(getActivity().getResources().getColor(R.color.theme_color));
		ta.setOnClickListener(new TitleAClickListener(this));
		tb.setOnClickListener(new TitleBClickListener(this));
	}

}
