/*
 * Passes each touch on the list to the fragment's GestureDetector and re-enables pull-to-refresh
 * when the gesture ends.
 */
package com.pridato.main.tablist;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

class GestureTouchListener implements OnTouchListener {
    final ListTabFragment2 fragment;

    GestureTouchListener(ListTabFragment2 fragment) {
        this.fragment = fragment;
    }

    public boolean onTouch(View v, MotionEvent event) {

        // The detector must already exist; setupViews creates it before it installs this listener.
        boolean result = fragment.gestureDetector
                .onTouchEvent(event);

        switch (event.getAction()) {

            case MotionEvent.ACTION_UP: {

                fragment.enableRefresh();
                break;
            }
            case MotionEvent.ACTION_CANCEL: {

                fragment.enableRefresh();
                break;
            }
        }

        // When the detector returns true the event is consumed, so the list's own touch handling
        // is skipped.
        return result;
    }
}
