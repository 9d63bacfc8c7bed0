/*
 * Each listener is built with a row position when the row is bound. It looks the class up in the
 * fragment's weeklyBean only when clicked, so after a refresh the same row opens whatever class
 * now sits at that index.
 */
package com.pridato.niunaiand.category.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.model.WeeklyClassBean;

import java.io.Serializable;

/**
 * Opens the topics of one weekly class (screen 32) with every class for its filter; position
 * counts from 1.
 */
class WeeklyClassClickListener implements View.OnClickListener {
    final WeeklyClassFragment owner;
    private int position;

    WeeklyClassClickListener(WeeklyClassFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Subtracting 1 turns the 1-based row into a list index, so position 1 reads item 0.
        WeeklyClassBean.Data data = owner.weeklyBean.getDatas().get(position - 1);
        Intent intent = new Intent(owner.getActivity(), DetailActvity.class);
        intent.putExtra("fragment_index", 32);
        intent.putExtra("title", data.getName());
        intent.putExtra("filterClassName", data.getEname());
        intent.putExtra("filterClassId", data.getId());
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException unless the list's runtime class implements
        // Serializable.
        bundle.putSerializable("weeklyClassBeans", (Serializable) owner.weeklyBean.getDatas());
        intent.putExtra("weeklyClassBundle", bundle);
        owner.startActivity(intent);
        // The transition is applied right after startActivity, which overridePendingTransition
        // requires.
        owner.getActivity().overridePendingTransition(R.anim.act_enter, R.anim.act_exit);
    }
}
