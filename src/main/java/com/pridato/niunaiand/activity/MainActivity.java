/*
 * Hosts the app's four bottom tabs, each backed by a fragment placed in main_content. Selecting a
 * tab goes through MainTabSelectedListener to updateTab, which restyles the tab's custom view and,
 * for the selected tab, calls switchFragment with that tab's factory and tag; a fragment is
 * created once and afterwards only hidden and shown. fragmentTags records the added tags in order,
 * is written out in onSaveInstanceState and is read back in onCreate to remove the system-restored
 * fragments before the tabs add them again. The toolbar getters switch which header widgets are
 * visible for the calling fragment, and a quick double back press ends the process.
 */
package com.pridato.niunaiand.activity;

import android.annotation.TargetApi;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.pridato.main.activity.BaseActvity;
import com.pridato.main.layout.ToastUtils;
import com.pridato.main.common.cache.CacheUtils;
import com.pridato.main.common.cache.DataUtils;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.e.a.promo.PromoFragment;
import com.pridato.niunaiand.category.ui.CategoryTabsFragment;
import com.pridato.niunaiand.category.ui.ProfileFragment;
import com.pridato.niunaiand.category.ui.WeeklyClassFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActvity {
	private DrawerLayout drawerLayout;
	private Toolbar toolbar;
	private TextView titleText;
	private ImageView titleIcon;
	private ImageView menuIcon;
	private TextView rightText;
	private TabLayout tabLayout;
	private TabLayout bottomTabLayout;
	private String[] tabTitles;
	/**
	 * Time of the first back press in ms, or 0 when no exit is pending; see onKeyDown.
	 */
	private long lastBackPressTime = 0;
	/**
	 * Tags added by switchFragment, in insertion order; a tag is added only when findFragmentByTag
	 * misses, so no tag is listed twice.
	 */
	private List<String> fragmentTags = new ArrayList<String>();
	/**
	 * Set true in onResume and false in onPause; being static, it is shared across instances and
	 * readable without one.
	 */
	public static boolean isForeground = false;
	private MainActivity$MessageReceiver messageReceiver;

	/**
	 * Restyles one tab's custom view (title, text color, checked or unchecked icon) for the given
	 * state and, when selected, switches the content fragment. A tab without a custom view is
	 * skipped, and positions other than 0 to 3 change nothing.
	 */
	protected void updateTab(TabLayout.Tab tab, boolean isSelected) {
		View v = tab.getCustomView();
		int index = tab.getPosition();
		if (v != null) {
			ImageView img = (ImageView) v.findViewById(R.id.iv_tab_bottom_icon);
			TextView txt = (TextView) v.findViewById(R.id.toolbar_title);
			switch (index) {
			case 0:
				txt.setText(tabTitles[index]);
				if (isSelected) {
					txt.setTextColor(getResources().getColor(R.color.accent_deep));
					img.setImageResource(R.drawable.icon_menu_checked_1);
					switchFragment(new FirstTabFactory(this),CategoryTabsFragment.TAG);
				} else {
					txt.setTextColor(getResources().getColor(R.color.black_secondary_text));
					img.setImageResource(R.drawable.icon_menu_unchecked_1);
				}
				break;
			case 1:
				txt.setText(tabTitles[index]);
				if (isSelected) {
					txt.setTextColor(getResources().getColor(R.color.accent_deep));
					img.setImageResource(R.drawable.icon_menu_checked_2);
					switchFragment(new SecondTabFactory(this),WeeklyClassFragment.TAG);
				} else {
					txt.setTextColor(getResources().getColor(R.color.black_secondary_text));
					img.setImageResource(R.drawable.icon_menu_unchecked_2);
				}
				break;
			case 2:
				txt.setText(tabTitles[index]);
				if (isSelected) {
					txt.setTextColor(getResources().getColor(R.color.accent_deep));
					img.setImageResource(R.drawable.icon_menu_checked_3);
					switchFragment(new ThirdTabFactory(this),PromoFragment.TAG);
				} else {
					txt.setTextColor(getResources().getColor(R.color.black_secondary_text));
					img.setImageResource(R.drawable.icon_menu_unchecked_3);
				}
				break;
			case 3:
				txt.setText(tabTitles[index]);
				if (isSelected) {
					txt.setTextColor(getResources().getColor(R.color.accent_deep));
					img.setImageResource(R.drawable.icon_menu_checked_4);
					switchFragment(new FourthTabFactory(this),ProfileFragment.TAG);
				} else {
					txt.setTextColor(getResources().getColor(R.color.black_secondary_text));
					img.setImageResource(R.drawable.icon_menu_unchecked_4);
				}
				break;
			default:
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			// drop the fragments restored by the system; the tabs add them again
			int size = savedInstanceState.getInt("fragmentTag");
			// Each saved tag is stored under its index as the key, "0", "1" and so on, as written
			// by onSaveInstanceState.
			for (int i = 0; i < size; i++) {
				String fragment = savedInstanceState.getString(String.valueOf(i));
				FragmentManager fm = getSupportFragmentManager();
				FragmentTransaction tran = fm.beginTransaction();
				Fragment f = fm.findFragmentByTag(fragment);
				tran.remove(f);
				// Each removal runs at once so the restored fragment is gone before initTabs calls
				// switchFragment; otherwise findFragmentByTag would find it there while
				// fragmentTags, a fresh list, does not track it.
				tran.commit();
				fm.executePendingTransactions();
			}
		}
		// Views first, then tabs: initTabs reads tabTitles and tabLayout, which initViews sets.
		setContentView(R.layout.activity_main);
		initViews();
		initTabs();
		registerMessageReceiver();
	}

	private void initViews() {
		// Four titles, one per tab; their count drives initTabs and createTabView, and updateTab
		// handles positions 0 to 3.
		tabTitles = new String[] { "9块9", "精选", "福利", "我的" };
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		titleIcon = (ImageView) toolbar.findViewById(R.id.toolbar_icon);
		menuIcon = (ImageView) toolbar.findViewById(R.id.toolbar_menu);
		// Menu icon, title text and right text start hidden; the getters below reveal them on
		// demand.
		menuIcon.setVisibility(View.GONE);
		titleText = (TextView) toolbar.findViewById(R.id.toolbar_title);
		titleText.setVisibility(View.GONE);
		rightText = (TextView) toolbar.findViewById(R.id.toolbar_menu_text);
		rightText.setVisibility(View.GONE);
		setSupportActionBar(toolbar);
		ActionBar supportActionBar = getSupportActionBar();
		if (supportActionBar != null) {
			supportActionBar.setDisplayHomeAsUpEnabled(false);
			supportActionBar.setDisplayShowTitleEnabled(false);
		}
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		tabLayout = (TabLayout) findViewById(R.id.tab_bottom);
		bottomTabLayout = (TabLayout) findViewById(R.id.tab_bottom_message);
	}

	private void initTabs() {
		for (int i = 0; i < tabTitles.length; i++) {
			TabLayout.Tab tab = tabLayout.newTab();
			// Only the first tab is added in the selected state.
			if (i == 0) {
				tabLayout.addTab(tab.setCustomView(createTabView(i)), true);
			} else {
				tabLayout.addTab(tab.setCustomView(createTabView(i)), false);
			}
		}
		tabLayout.setTabMode(TabLayout.MODE_FIXED);
		// The listener is attached after the tabs are added, so tab 0's initial selection never
		// reaches it; the explicit updateTab call below styles that tab and shows its fragment.
		tabLayout.setOnTabSelectedListener(new MainTabSelectedListener(this));
		TabLayout.Tab at = tabLayout.getTabAt(0);
		updateTab(at, true);
	}

	/**
	 * Hides every added fragment and shows the one with the given tag,
	 * creating and adding it through the factory if it does not exist yet.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public void switchFragment(FragmentFactory factory,String tag) {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction tran = fm.beginTransaction();
		Fragment fragment = fm.findFragmentByTag(tag);
		// Existing fragment: each tracked fragment is hidden, and this one is shown again after
		// each hide, so it ends visible even though its own tag is in the list.
		if (fragment != null) {
			int size = fragmentTags.size();
			for (int i = 0; i < size; i++) {
				Fragment old = fm.findFragmentByTag(fragmentTags.get(i));
				tran.hide(old);
				tran.show(fragment);
			}
		} else {
			// New fragment: hide every tracked one, then add this one to main_content under the
			// tag and record the tag.
			fragment = factory.create();
			int size = fragmentTags.size();
			for (int i = 0; i < size; i++) {
				Fragment old = fm.findFragmentByTag(fragmentTags.get(i));
				tran.hide(old);
			}
			tran.add(R.id.main_content, fragment, tag);
			fragmentTags.add(tag);
		}
		tran.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		tran.commit();
		// Runs the transaction now so a later findFragmentByTag with this tag finds the fragment.
		fm.executePendingTransactions();
	}

	public View createTabView(int index) {
		View view = LayoutInflater.from(this).inflate(R.layout.tabs_bottom_item, null);

		((TextView) view.findViewById(R.id.toolbar_title)).setText(tabTitles[index]);

		ImageView image = (ImageView) view.findViewById(R.id.iv_tab_bottom_icon);
		// Looks up the unchecked icon by name: index 0 gives icon_menu_unchecked_1 and index 3
		// gives icon_menu_unchecked_4, the same drawables updateTab sets.
		int icon = getResources().getIdentifier("icon_menu_unchecked_" + (index + 1), "drawable", getPackageName());
		image.setImageResource(icon);
		return view;
	}

	/**
	 * Shows the secondary tab strip if it is hidden and returns it for the caller to fill.
	 */
	public TabLayout getBottomTabLayout() {
		if (bottomTabLayout.getVisibility() != View.VISIBLE) {
			bottomTabLayout.setVisibility(View.VISIBLE);
		}
		return bottomTabLayout;
	}

	/**
	 * Menu icon and right text are exclusive: showing one hides the other, here and in
	 * getRightText.
	 */
	public ImageView getMenuIcon() {
		if (rightText.getVisibility() == View.VISIBLE) {
			rightText.setVisibility(View.GONE);
		}
		menuIcon.setVisibility(View.VISIBLE);
		return menuIcon;
	}

	public TextView getRightText() {
		if (menuIcon.getVisibility() == View.VISIBLE) {
			menuIcon.setVisibility(View.GONE);
		}
		rightText.setVisibility(View.VISIBLE);
		return rightText;
	}

	/**
	 * Text-title mode: hides the menu icon, title icon, secondary tab strip and right text, and
	 * shows titleText.
	 */
	public TextView getTitleText() {
		if (menuIcon.getVisibility() == View.VISIBLE) {
			menuIcon.setVisibility(View.GONE);
		}
		if (titleIcon.getVisibility() == View.VISIBLE) {
			titleIcon.setVisibility(View.GONE);
		}
		if (titleText.getVisibility() != View.VISIBLE) {
			titleText.setVisibility(View.VISIBLE);
		}
		if (bottomTabLayout.getVisibility() == View.VISIBLE) {
			bottomTabLayout.setVisibility(View.GONE);
		}
		if (rightText.getVisibility() == View.VISIBLE) {
			rightText.setVisibility(View.GONE);
		}
		return titleText;
	}

	/**
	 * Icon-title mode, the counterpart of getTitleText: shows titleIcon and hides the title text
	 * along with the other header widgets.
	 */
	public ImageView getTitleIcon() {
		if (menuIcon.getVisibility() == View.VISIBLE) {
			menuIcon.setVisibility(View.GONE);
		}
		if (titleIcon.getVisibility() != View.VISIBLE) {
			titleIcon.setVisibility(View.VISIBLE);
		}
		if (titleText.getVisibility() == View.VISIBLE) {
			titleText.setVisibility(View.GONE);
		}
		if (bottomTabLayout.getVisibility() == View.VISIBLE) {
			bottomTabLayout.setVisibility(View.GONE);
		}
		if (rightText.getVisibility() == View.VISIBLE) {
			rightText.setVisibility(View.GONE);
		}
		return titleIcon;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates nothing; returning true keeps the options menu enabled but empty.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The home item opens the drawer from the start edge.
		case android.R.id.home:
			drawerLayout.openDrawer(Gravity.START);
			return true;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// keyDownListener, inherited from BaseActvity, is asked first; if it consumes the key,
		// nothing below runs.
		if (keyDownListener != null) {
			if (keyDownListener.onKeyDown(keyCode, event)) {
				return true;
			}
		}
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// a second back press within 1.5 seconds quits the app
			if (lastBackPressTime == 0) {
				ToastUtils.showToast(this, getResources().getString(R.string.app_quit), 1000);
				lastBackPressTime = System.currentTimeMillis();
				return true;
			} else {
				long now = System.currentTimeMillis();
				long elapsed = now - lastBackPressTime;
				// A press 1500 ms or more after the first only resets the timer and is consumed
				// without a toast; e.g. presses at 0 and 2000 ms reset, while a press at 1200 ms
				// exits.
				if (elapsed >= 1500) {
					lastBackPressTime = 0;
					return true;
				} else {
					// Exit path: flush both caches, report the process end to the analytics agent,
					// then kill the process.
					CacheUtils.onAppExit(this);
					DataUtils.onAppExit(this);
					MobclickAgent.onKillProcess(this);
					Process.killProcess(Process.myPid());
					System.exit(0);
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerMessageReceiver, which onCreate calls.
		unregisterReceiver(messageReceiver);
	}

	@Override
	protected void onPause() {
		isForeground = false;
		super.onPause();
	}

	@Override
	protected void onResume() {
		isForeground = true;
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		int size = fragmentTags.size();
		// Stores the tag count under "fragmentTag" and each tag under its index, the layout
		// onCreate reads back; e.g. tags [a, b] give fragmentTag=2, "0"=a, "1"=b.
		outState.putInt("fragmentTag", size);
		for (int i = 0; i < size; i++) {
			outState.putString(String.valueOf(i), fragmentTags.get(i));
		}
	}

	public void registerMessageReceiver() {
		messageReceiver = new MainActivity$MessageReceiver(this);
		IntentFilter filter = new IntentFilter();
		// Listens at system-high priority for the push message action only.
		filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
		filter.addAction("com.iniunai.jpush.MESSAGE_RECEIVED_ACTION");
		registerReceiver(messageReceiver, filter);
	}

	/**
	 * Called by MainActivity$MessageReceiver to display the formatted push message.
	 */
	protected void showToast(final String toast) {
		ToastUtils.show(this, toast);
	}
}
