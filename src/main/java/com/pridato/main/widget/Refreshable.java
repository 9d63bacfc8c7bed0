/*
 * A single no-argument refresh callback that returns nothing.
 */
package com.pridato.main.widget;

public interface Refreshable {

    void refresh();
}
