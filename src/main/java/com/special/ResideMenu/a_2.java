/*
 * Click listener bound to a ResideMenu; on each click it calls the menu's a() only when the menu's
 * b() returns true.
 */
package com.special.ResideMenu;

import android.view.View;

/**
 * 侧滑点击事件监听器
 */
class a_2 implements View.OnClickListener {

    final ResideMenu a;

    a_2(ResideMenu menu) {
        super();
        this.a = menu;
    }

    @Override
    public void onClick(View v) {
        if (a.b()) {
            a.a();
        }
    }

}
