/*
 * Click handler for the profile screen's comments entry. With no stored user id it sends the
 * visitor to sign-on through ProfileFragment.openUserDetail. Otherwise it opens DetailActvity on
 * fragment index 18 with the comments title.
 */
package com.pridato.niunaiand.category.ui;

import android.content.Intent;
import android.view.View;

import com.pridato.main.layout.DeviceUtil;
import com.pridato.main.layout.StringUtils2;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;

class CommentsClickListener implements android.view.View.OnClickListener
{
    final ProfileFragment profileFragment;

    CommentsClickListener(ProfileFragment profilefragment)
    {
        profileFragment = profilefragment;
                
    }

    public void onClick(View view)
    {
		if (StringUtils2.isEmpty(DeviceUtil.getUserId(profileFragment.getActivity()))) {
			profileFragment.openUserDetail();
		} else {
			Intent intent = new Intent(profileFragment.getActivity(), DetailActvity.class);
			intent.putExtra("fragment_index", 18);
			intent.putExtra("title", "我的评论");
			profileFragment.startActivity(intent);
			// The fragment's activity field is set in createContentView, so this needs the view to
			// have been built first.
			profileFragment. activity.overridePendingTransition(R.anim.act_enter, R.anim.act_exit);
		}
    }
}
