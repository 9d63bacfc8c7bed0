/*
 * Generic toolbar screen: sets up a toolbar with an up arrow and the text of the "title" extra,
 * hides every optional header widget, then passes the "fragment_index" extra (-1 if absent) to
 * onFragmentIndex. That hook does nothing here; an override can choose a fragment and call
 * showFragment. A fragment implementing KeyInterceptor receives key events after BaseActvity's
 * keyDownListener. The getters reveal the search field or right text for the hosted fragment.
 */
package com.pridato.niunaiand.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridato.main.activity.BaseActvity;
import com.pridato.main.activity.KeyInterceptor;
import com.pridato.niunaiand.R;

public class TopBarActivity extends BaseActvity {
	private TextView titleText;
	private EditText searchEdit;
	private RelativeLayout searchLayout;
	private ImageButton rightButton;
	private ImageView leftIcon;
	private Toolbar toolbar;
	private ActionBar actionBar;
	private TextView rightText;
	/**
	 * The last shown fragment that implements KeyInterceptor; showing a later fragment that does
	 * not implement it leaves this unchanged.
	 */
	private KeyInterceptor keyEventHandler;
	/**
	 * When set, handles the home button in place of the default finish.
	 */
	private MenuItemHandler selectedListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_frame_toolbar);
		initViews();
		onFragmentIndex(getIntent().getIntExtra("fragment_index", -1));
	}

	private void initViews() {
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowTitleEnabled(false);
		}
		titleText = (TextView) toolbar.findViewById(R.id.toolbar_title);
		titleText.setText(getIntent().getStringExtra("title"));
		leftIcon = (ImageView) toolbar.findViewById(R.id.toolbar_menu);
		leftIcon.setVisibility(View.GONE);
		searchEdit = (EditText) toolbar.findViewById(R.id.toolbar_search_edt);
		searchEdit.setVisibility(View.GONE);
		rightText = (TextView) toolbar.findViewById(R.id.toolbar_menu_text);
		rightText.setVisibility(View.GONE);
		searchLayout = (RelativeLayout) toolbar.findViewById(R.id.toolbar_search_layout);
		searchLayout.setVisibility(View.GONE);
		rightButton = (ImageButton) toolbar.findViewById(R.id.toolbar_right_button);
		rightButton.setVisibility(View.GONE);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Without a handler, home finishes with RESULT_CANCELED and plays the push-right
			// animations for this exit.
			if (selectedListener != null) {
				selectedListener.onMenuItemSelected(item);
			} else {
				setResult(RESULT_CANCELED);
				finish();
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			}
			return true;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Receives fragment_index; does nothing unless overridden.
	 */
	protected void onFragmentIndex(int intExtra) {
	}

	/**
	 * The target container is content_frame; a fragment that intercepts keys is asked in onKeyDown.
	 */
	protected void showFragment(Fragment fragment) {
		if (fragment instanceof KeyInterceptor) {
			keyEventHandler = (KeyInterceptor) fragment;
		}
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction tran = fm.beginTransaction();
		// Uses add without a tag and without replace, so each call stacks another fragment in
		// content_frame.
		tran.add(R.id.content_frame, fragment);
		tran.commit();
		// Runs now so the fragment is attached before onCreate returns when called from
		// onFragmentIndex.
		fm.executePendingTransactions();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Order: BaseActvity's keyDownListener, then the intercepting fragment, then default
		// handling; the first to return true stops the chain.
		if (keyDownListener != null) {
			if (keyDownListener.onKeyDown(keyCode, event)) {
				return true;
			}
		}
		if (keyEventHandler != null) {
			if (keyEventHandler.interceptKeyDown(keyCode, event)) {
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Unlike MainActivity's getters, this one and getRightButton return the view without changing
	 * any visibility.
	 */
	public TextView getTitleText() {
		return titleText;
	}

	/**
	 * The search field shows only if both its layout container and the field are made visible.
	 */
	public EditText getSearchEdit() {
		searchLayout.setVisibility(View.VISIBLE);
		searchEdit.setVisibility(View.VISIBLE);
		return searchEdit;
	}

	public TextView getRightText() {
		rightText.setVisibility(View.VISIBLE);
		return rightText;
	}

	public ImageButton getRightButton() {
		return rightButton;
	}

}
