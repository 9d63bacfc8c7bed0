/*
 * Handler that selects the fragment's current tab on the strip after the normal dispatch of any
 * message it receives. It is bound to the looper of the thread that creates it.
 */
package com.pridato.main.tablist;

import android.os.Handler;
import android.os.Message;

class ScrollHandler extends Handler {
    final RollTabFragment fragment;

    ScrollHandler(RollTabFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        fragment.tabScroll.selectTab(fragment.currentIndex);
    }
}
