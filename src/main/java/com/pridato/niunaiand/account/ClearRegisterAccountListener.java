/*
 * Empties the registration account field when clear_btn1 is tapped; RegisterFragment.bindViews
 * attaches it to that button.
 */
package com.pridato.niunaiand.account;

import android.view.View;

/**
 * 清除输入框内容
 */
class ClearRegisterAccountListener implements View.OnClickListener {
    final RegisterFragment fragment;

    ClearRegisterAccountListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.accountEdit.setText("");
    }
}
