/*
 * Delete action revealed by SwipeDeleteTouchListener. It renumbers the entries after the swiped
 * one, removes the swiped entry, saves the list under the fragment's reportKey and refreshes the
 * adapter. Nothing happens if the list is null or holds one item or fewer.
 */
package com.pridato.niunaiand.trialreport;

import android.view.View;

import com.pridato.main.common.cache.CacheUtils;
import com.pridato.niunaiand.model.NativeReportBean;

class DeleteItemClickListener implements android.view.View.OnClickListener {

	final SwipeDeleteTouchListener touchListener;

	DeleteItemClickListener(SwipeDeleteTouchListener swipedeletetouchlistener) {
		this.touchListener = swipedeletetouchlistener;

	}

	public void onClick(View view) {
		if (touchListener.fragment.reports != null && touchListener.fragment.reports.size() > 1) {
			// touchListener.position is the adapter position plus one. For a swipe on row 2 it is
			// 3, so entries 3 and up get id and sort i - 1, and then index 2 is removed.
			for (int i = touchListener.position; i < touchListener.fragment.reports.size(); i++) {
				NativeReportBean.Data data = touchListener.fragment.reports.get(i);
				data.setSort(i - 1);
				data.setId(i - 1);

				touchListener.fragment.reports.set(i, data);

				System.out.println("--->" + touchListener.fragment.reports.get(i).getId());
			}
			touchListener.fragment.reports.remove(touchListener.position - 1);

			CacheUtils.save(touchListener.fragment.getActivity(), touchListener.fragment.reportKey, touchListener.fragment.reports);
			touchListener.fragment.adapter.notifyDataSetChanged();
		}
	}
}
