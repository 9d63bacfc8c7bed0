/*
 * Activity with a top bar: it inflates a fixed layout, wires the bar's back button to
 * BackClickListener, sets the title from the "title" intent extra, then passes the
 * "fragment_index" extra to selectFragment for subclasses. Key presses go first to the key-down
 * listener, then to the key interceptor, and reach the default handling only when neither consumes
 * them.
 */
package com.pridato.main.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pridato.main.R;
import com.pridato.main.menu.TopBarViewHolder;

public class TopBarActvity extends BaseActvity {

	private View backupView = null;
	private View topBarView = null;
	private TopBarViewHolder topBarController;
	private KeyInterceptor keyInterceptor;

	private void initTopBar() {
		topBarView = this.findViewById(R.id.detail_top_bar);

		topBarController = new TopBarViewHolder(topBarView);
		topBarController.setBackClickListener(new BackClickListener(this));
		
		TextView title=(TextView)topBarView.findViewById(R.id.tv_title);
		title.setText(getIntent().getStringExtra("title"));
	}

	/**
	 * Empty hook for subclasses; it receives -1 when the intent carries no index extra.
	 */
	protected void selectFragment(int currentIndex) {
	}

	public EditText getSearchEditText() {
		// Each call also makes the search field visible.
		EditText searchEditText = (EditText) this.findViewById(R.id.search_detail_edittext);
		searchEditText.setVisibility(View.VISIBLE);
		return searchEditText;
	}

	public TopBarViewHolder getTopBarController() {
		return topBarController;
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before initTopBar, which looks up detail_top_bar inside this layout.
		this.setContentView(R.layout.actvity_top_bar);
		initTopBar();
		selectFragment(getIntent().getIntExtra("fragment_index",-1));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// The do/while(false) block lets break skip the later check once one handler has consumed
		// the key.
		do {
			if (keyDownListener != null && keyDownListener.onKeyDown(keyCode, event)) {
				handled = true;
				break;
			}
			if (keyInterceptor != null && keyInterceptor.interceptKeyDown(keyCode, event)) {
				handled = true;
				break;
			}
		} while (false);

		if (handled) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
