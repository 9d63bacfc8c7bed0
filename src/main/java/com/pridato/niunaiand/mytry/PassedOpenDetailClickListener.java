/*
 * Opens the detail activity for one MyTryPassedFragment row. It looks up the item in the
 * fragment's tryList when clicked, passes the product Guid with a fixed title and fragment index,
 * and sets the transition animation.
 */
package com.pridato.niunaiand.mytry;

import android.content.Intent;
import android.view.View;

import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.model.MyTryListBean.Data;

class PassedOpenDetailClickListener implements View.OnClickListener {

	private int position;
	private View itemView;
	final MyTryPassedFragment fragment;
	
    public PassedOpenDetailClickListener(MyTryPassedFragment fragment, int position, View item) {
        this.fragment = fragment;
    	this.position = position;
        this.itemView = item;
    }
    @Override
	public void onClick(View v) {
		// Subtracts 1 from the one-based position; the second row stores 2 and reads index 1.
		Data data = fragment.tryList.getDatas().get(position - 1);
		Intent intent = new Intent(fragment.getActivity(), DetailActvity.class);   
		intent.putExtra("Guid", data.getProduct().getGuid());
		intent.putExtra("title", "详情");
		intent.putExtra("fragment_index", 31);
		fragment.startActivity(intent);
		fragment.getActivity().overridePendingTransition(com.pridato.niunaiand.R.anim.hold,
				com.pridato.niunaiand.R.anim.push_left_out);
	}   
}
