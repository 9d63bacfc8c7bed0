/*
 * Touch listener on the refresh layout. It consumes move events that land on the header, which
 * also disables refresh, and re-enables refresh when the gesture ends.
 */
package com.pridato.main.tablist;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

class SwipeTouchListener implements OnTouchListener {
    private int downX, downY, moveX, moveY;
    final ListTabFragment2 fragment;

    SwipeTouchListener(ListTabFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN: {
                downX = (int) event.getX();
                downY = (int) event.getY();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                moveX = (int) event.getX();
                moveY = (int) event.getY();

                // A true result stops the refresh layout's own handling of this move. Off the
                // header it is false, and the layout pulls as usual.
                return fragment.isHeaderTouched(moveX, moveY);

            }
            case MotionEvent.ACTION_UP: {

                fragment.enableRefresh();
                return false;
            }
            case MotionEvent.ACTION_CANCEL: {

                fragment.enableRefresh();
                break;
            }
        }

        // Down events and any unmatched actions are left to the layout.
        return false;
    }
}
