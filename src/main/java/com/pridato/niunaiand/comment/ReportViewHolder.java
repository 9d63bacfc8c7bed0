/*
 * Keeps the name, body and time views that ReportListFragment looks up for each row, together with
 * the owning fragment.
 */
package com.pridato.niunaiand.comment;

import android.widget.TextView;

import com.pridato.main.adapter.BaseListAdapter;

class ReportViewHolder extends BaseListAdapter.ViewHolder {
    TextView name;
    TextView body;
    TextView time;

    final ReportListFragment owner;

    ReportViewHolder(ReportListFragment owner) {
        this.owner = owner;
    }
}
