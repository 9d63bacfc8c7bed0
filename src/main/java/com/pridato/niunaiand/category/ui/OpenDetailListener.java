/*
 * Opens DetailActvity with the "fragment_index" extra set to 23 when the menu icon is clicked. The
 * slide animations are applied right after startActivity, so they affect that transition.
 */
package com.pridato.niunaiand.category.ui;

import android.content.Intent;
import android.view.View;

import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;

class OpenDetailListener implements View.OnClickListener{
    final CategoryTabsFragment fragment;
    OpenDetailListener(CategoryTabsFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void onClick(View v) {
        Intent detailIntent=new Intent();
        detailIntent.setClass(fragment.getActivity(), DetailActvity.class);
        detailIntent.putExtra("fragment_index", 23);
        fragment.startActivity(detailIntent);
        fragment.getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
