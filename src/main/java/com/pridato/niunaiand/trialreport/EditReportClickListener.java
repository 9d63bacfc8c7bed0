/*
 * Tap handler on a content row with no text. It opens DetailActvity with the row's data, fragment
 * index 34 and a title.
 */
package com.pridato.niunaiand.trialreport;

import android.content.Intent;
import android.view.View;

import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.model.NativeReportBean;

class EditReportClickListener implements android.view.View.OnClickListener {

	final ReportListAdapter adapter;
	final NativeReportBean.Data data;

	EditReportClickListener(ReportListAdapter reportListAdapter, NativeReportBean.Data data) {
		adapter = reportListAdapter;
		this.data = data;

	}

	public void onClick(View view) {
		Intent intent = new Intent(adapter.fragment.getActivity(), DetailActvity.class);
		intent.putExtra("subReportBean", data);
		intent.putExtra("fragment_index", 34);
		intent.putExtra("title", "编辑投稿");
		// Because it is started from the fragment, the result for request code 1001 returns to the
		// fragment.
		adapter.fragment.startActivityForResult(intent, 1001);
		// Called right after the start so the fade animations replace the default transition.
		adapter.fragment.getActivity().overridePendingTransition(R.anim.activity_fade,
				R.anim.activity_fade_out);
	}
}
