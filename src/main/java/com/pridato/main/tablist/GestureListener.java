/*
 * Turns gesture callbacks from the fragment's GestureDetector into header hit tests. A down, a
 * fling, or a mostly horizontal scroll that lands on the header reports the gesture as handled and
 * turns pull-to-refresh off.
 */
package com.pridato.main.tablist;

import android.view.GestureDetector;
import android.view.MotionEvent;

class GestureListener extends GestureDetector.SimpleOnGestureListener {
    final ListTabFragment2 fragment;

    GestureListener(ListTabFragment2 fragment) {

        this.fragment = fragment;
    }

    @Override
    public boolean onDown(MotionEvent e) {

        return fragment.isHeaderTouched((int) e.getX(), (int) e.getY());
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float dx, float dy) {

        return fragment.isHeaderTouched((int) e2.getX(), (int) e2.getY());
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {

        // dx and dy are signed distances. With dx = 2 and dy = 10 this returns false at once, with
        // no hit test.
        if (dy > dx)
            return false;
        return fragment.isHeaderTouched((int) e2.getX(), (int) e2.getY());
    }


}
