/*
 * First-run guide screen: a three-page CursorViewPager filled by GuidePagerAdapter, with a start
 * button that leads to MainActivity. NavigationPageChangeListener updates currentPosition and the
 * cursor and toggles the button, and NavigationButtonClickListener records the guide as shown.
 */
package com.pridato.niunaiand.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.pridato.main.widget.viewpager.CursorViewPager;
import com.pridato.niunaiand.R;

public class NavigationActivity extends Activity {
	CursorViewPager pager;
	Button startButton;
	/**
	 * Selected page index, -1 until the first onPageSelected; the start button shows only when it
	 * is 2.
	 */
	int currentPosition = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_navigation);
		// Bar tinting is applied only on API 19 (KitKat) and later.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			SystemBarTintManager tint = new SystemBarTintManager(this);
			tint.setStatusBarTintEnabled(true);
			tint.setStatusBarTintResource(R.color.bg_navigation_bar);
			tint.setNavigationBarTintResource(R.color.bg_navigation_bar);
		}
		pager = (CursorViewPager) findViewById(R.id.pager);
		startButton = (Button) findViewById(R.id.btn_navi_start);
		startButton.setOnClickListener(new NavigationButtonClickListener(this));
		initPager();
	}

	private void initPager() {
		pager.setCursorCount(3);
		GuidePagerAdapter adapter = new GuidePagerAdapter(this, this);
		pager.setAdapter(adapter);
		pager.setOnPageChangeListener(new NavigationPageChangeListener(this));
	}

}
