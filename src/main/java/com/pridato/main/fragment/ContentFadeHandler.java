/*
 * Fades in the fragment's content view when its posted message is dispatched, unless the
 * fragment's view was destroyed meanwhile.
 */
package com.pridato.main.fragment;

import android.os.Handler;
import android.os.Message;

class ContentFadeHandler extends Handler {
    final BaseLoadingFragment fragment;

    ContentFadeHandler(BaseLoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void dispatchMessage(Message msg) {

        if (!fragment.destroyed) {
            fragment.fadeInView(fragment.contentView);
        }

    }
}
