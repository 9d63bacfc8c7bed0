/*
 * A single no-argument callback, meant to be called when a scroll finishes.
 */
package com.pridato.main.widget;

public interface ScrollEndListener {

    void onScrollEnd();
}
