/*
 * Opens DetailActvity for the report held by a TryReportItemListener's fragment; that listener
 * attaches this to the link on the last timeline row.
 */
package com.pridato.niunaiand.trialreport;

import android.content.Intent;
import android.view.View;

import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;

class DetailOpenListener implements View.OnClickListener {
    final TryReportItemListener listener;
    DetailOpenListener(TryReportItemListener listener) {
        this.listener = listener;
    }
    @Override
    public void onClick(View view) {
        // The report GUID is read from fragment.report at click time, not when the listener was
        // built, and the intent also carries a title and a fragment index.
        Intent intent = new Intent(listener.fragment.getActivity(), DetailActvity.class);
        intent.putExtra("title", "试用评论");
        intent.putExtra("reportGuid", listener.fragment.report.getGuid());
        intent.putExtra("fragment_index", 38);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        listener.fragment.startActivity(intent);
        // The up_in transition plays with no_anim as the exit animation.
        listener.fragment.getActivity().overridePendingTransition(R.anim.up_in, R.anim.no_anim);
    }
}
