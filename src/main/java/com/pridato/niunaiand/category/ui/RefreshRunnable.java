/*
 * Delayed task posted by ProfileFragment.onRefresh; it reloads the user's main page from the
 * network and marks the reload as pending.
 */
package com.pridato.niunaiand.category.ui;

import com.pridato.main.common.http.CachePolicy;

/*refreshing*/
class RefreshRunnable implements Runnable {
    final ProfileFragment profileFragment;

    RefreshRunnable(ProfileFragment profilefragment) {
        profileFragment = profilefragment;
    }

    public void run() {
    	profileFragment.refreshUser(CachePolicy.ONLY_NETWORK, true);
    }
}
