/*
 * Fades in content that onCreateView made invisible once the posted message is dispatched, unless
 * the fragment's view was destroyed meanwhile.
 */
package com.pridato.main.fragment;

import android.os.Handler;
import android.os.Message;

class HiddenContentHandler extends Handler {
    final BaseLoadingFragment fragment;

    HiddenContentHandler(BaseLoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void dispatchMessage(Message msg) {
        if (!fragment.destroyed) {
            fragment.fadeInView(fragment.contentView);
        }

    }
}
