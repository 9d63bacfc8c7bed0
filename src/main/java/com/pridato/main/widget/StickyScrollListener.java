package com.pridato.main.widget;

import android.view.View;

/**
 * Callbacks that fire once when a sticky header starts showing and once when it stops.
 */
public interface StickyScrollListener {

    void onStickyShown(View view);

    void onStickyHidden(View view);
}
