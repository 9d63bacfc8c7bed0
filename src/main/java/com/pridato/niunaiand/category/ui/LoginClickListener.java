/*
 * Handles the check-in button. With no user id it opens sign-on; otherwise it sends the sign-on
 * request with the ONLY_NETWORK policy, and ProfileFragment.handleMessage takes the reply under
 * code 4002.
 */
package com.pridato.niunaiand.category.ui;

import android.view.View;

import com.pridato.main.common.http.CachePolicy;
import com.pridato.main.layout.StringUtils2;
import com.pridato.main.layout.DeviceUtil;

/*sign on*/
class LoginClickListener implements android.view.View.OnClickListener {
    final ProfileFragment profileFragment;

    LoginClickListener(ProfileFragment profilefragment) {
        profileFragment = profilefragment;
    }

    public void onClick(View view) {

        if (StringUtils2.isEmpty(DeviceUtil.getUserId(profileFragment.getActivity())))
            profileFragment.openUserDetail();
        else
        	profileFragment. fetchUserInfo(CachePolicy.ONLY_NETWORK);
    }
}
