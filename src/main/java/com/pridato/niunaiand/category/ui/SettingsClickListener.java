/*
 * Handles a tap on the settings row: with no user id stored, it calls the fragment's
 * openUserDetail; otherwise it starts DetailActvity for a result (request code 2) at fragment
 * index 24, titled "设置".
 */
package com.pridato.niunaiand.category.ui;

import android.content.Intent;
import android.view.View;

import com.pridato.main.layout.DeviceUtil;
import com.pridato.main.layout.StringUtils2;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;

/*settings row*/
class SettingsClickListener implements android.view.View.OnClickListener
{
    final ProfileFragment profileFragment;
    SettingsClickListener(ProfileFragment profilefragment)
    {
        profileFragment = profilefragment;
    }

	public void onClick(View view)
	{
		// Whatever StringUtils2.isEmpty reports as empty for the id takes the openUserDetail
		// branch.
		if (StringUtils2.isEmpty(DeviceUtil.getUserId(profileFragment.getActivity())))
            profileFragment.openUserDetail();
		else{
			Intent intent = new Intent(profileFragment.getActivity(), DetailActvity.class);
			intent.putExtra("title", "设置");
			intent.putExtra("fragment_index", 24);
			profileFragment.startActivityForResult(intent, 2);
			// Called right after starting the activity so the custom enter and exit animations
			// replace the default transition.
			profileFragment. activity.overridePendingTransition(R.anim.act_enter, R.anim.act_exit);
		}
	}
}
