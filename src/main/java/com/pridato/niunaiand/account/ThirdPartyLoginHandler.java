/*
 * Turns any message into a display of the third-party profile held in RegisterFragment.platformDb.
 * Because dispatchMessage itself is overridden, the message's fields and callback are never
 * consulted.
 */
package com.pridato.niunaiand.account;

import android.os.Handler;
import android.os.Message;

import cn.sharesdk.framework.PlatformDb;

class ThirdPartyLoginHandler extends Handler {
    final RegisterFragment fragment;

    ThirdPartyLoginHandler(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void dispatchMessage(Message msg) {
        if (fragment.platformDb != null) {
            PlatformDb accPlatformDb = fragment.platformDb;
            // Gender "m" maps to 0, and anything else, null included, maps to 1; for example, "f"
            // gives 1.
            int i = "m".equals(accPlatformDb.getUserGender()) ? 0 : 1;
            fragment.showThirdPartyResult(accPlatformDb.getUserName(),
                    accPlatformDb.getUserIcon(), i, accPlatformDb.getUserId());
        }
    }
}
