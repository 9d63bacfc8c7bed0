/*
 * Base fragment that connects to the shared MessageController. onCreate registers a Handler whose
 * callback is this fragment's handleMessage. onDestroy unregisters it and cancels Picasso requests
 * tagged with the host activity. Subclasses override handleMessage and createContentView, which
 * return false and null here.
 */
package com.pridato.niunaiand.net;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.pridato.main.fragment.BaseLoadingFragment;
import com.pridato.niunaiand.controller.MessageController;

/**
 * Lint's check for a no-argument constructor is suppressed because the only constructor takes the
 * replace flag.
 */
@SuppressLint("ValidFragment")
public class HandlerFragment extends BaseLoadingFragment implements
        Handler.Callback {
	protected Handler handler;
	public MessageController manager;

	public HandlerFragment(boolean replace) {
		super(replace);
	}

	@Override
	public View createContentView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		return null;
	}

	@Override
	public boolean handleMessage(Message msg) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		registerHandler();
	}

	private void registerHandler() {
		manager = MessageController.getInstance();
		handler = new Handler(this);
		manager.addOutboxHandler(handler);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (manager != null) {
			manager.removeOutboxHandler(handler);
		}
		Picasso.with(getActivity()).cancelTag(getActivity());
	}
}
