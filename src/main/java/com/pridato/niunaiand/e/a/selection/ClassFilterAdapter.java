/*
 * Fills the class filter grid with one checkbox per class entry, labelled with its name and tagged
 * with its id. Each bind rebuilds the checked state and text color from the fragment's
 * selectedClassId, so only the entry whose id matches is ticked. Each bind also attaches a fresh
 * ClassItemClickListener, which writes the new selection back to the fragment and invalidates this
 * adapter so the grid redraws.
 */
package com.pridato.niunaiand.e.a.selection;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.pridato.main.adapter.BaseListAdapter;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.model.WeeklyClassBean;

import java.util.List;

class ClassFilterAdapter extends BaseListAdapter {

    final WeeklyFragment fragment;

    public ClassFilterAdapter(WeeklyFragment fragment, Context context, List data, int layoutId){
        super(context, data, layoutId);
        this.fragment = fragment;
    }

    @Override
    public ViewHolder obtainViewHolder() {
        return new CheckBoxHolder(this);
    }

    @Override
    public void OnInitViewHolder(ViewHolder holder, View convertView) {
        CheckBoxHolder viewHolder = (CheckBoxHolder)holder;
        // The checkbox is looked up once per inflated row and reused when BaseListAdapter recycles
        // the view.
        viewHolder.checkBox = (CheckBox)convertView.findViewById(R.id.check_box);
    }

    @Override
    public void OnPaddingItemData(ViewHolder holder, Object obj, int position, View view, boolean animate) {
        WeeklyClassBean.Data data = (WeeklyClassBean.Data)obj;
        bindClassItem(holder, data, position, view, animate);
    }

    public void bindClassItem(final ViewHolder holder, final WeeklyClassBean.Data data, final int position, View view, boolean animate) {
        final CheckBoxHolder viewHolder = (CheckBoxHolder)holder;
        viewHolder.checkBox.setText(data.getName());
        // The click listener reads this tag back as an Integer to learn which class was picked.
        viewHolder.checkBox.setTag(data.getId());
        if(fragment.selectedClassId == data.getId()) {
            viewHolder.checkBox.setChecked(true);
            viewHolder.checkBox.setTextColor(fragment.getResources().getColor(R.color.f3));
        } else {
            viewHolder.checkBox.setChecked(false);
            viewHolder.checkBox.setTextColor(fragment.getResources().getColor(R.color.f2));
        }
        viewHolder.checkBox.setOnClickListener(new ClassItemClickListener(this, viewHolder, position));
    }

}
