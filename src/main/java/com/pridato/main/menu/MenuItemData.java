/*
 * Holds the title, the two images and the selection flag for one item of SimpleMenuLayout.
 */
package com.pridato.main.menu;

import android.widget.ImageView;

public class MenuItemData {
    public boolean selected=false;
    public String title;
    public int selectedImageRes;
    public int normalImageRes;
    /**
     * Set when SimpleMenuLayout binds the item, and null before that.
     */
    ImageView imageView;
}
