/*
 * Receives the category choice as a map, keyed "1" for the parent node and "2" for the child node.
 */
package com.pridato.main.menu;

import java.util.HashMap;

public  interface OnChooseListener {
    public void onChoose( HashMap<String,Object> map);
}
