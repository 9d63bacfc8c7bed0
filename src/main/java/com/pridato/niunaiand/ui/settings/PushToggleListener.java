/*
 * Turns JPush on or off from the settings checkbox and saves the choice under config_key_push.
 * bindRows reads that value back to restore the box.
 */
package com.pridato.niunaiand.ui.settings;

import android.view.View;
import android.widget.CheckBox;

import cn.jpush.android.api.JPushInterface;

import com.pridato.main.layout.DeviceUtil;

class PushToggleListener implements View.OnClickListener {

    final SettingsFragment owner;
    final CheckBox pushCheckBox;

    PushToggleListener(SettingsFragment owner, CheckBox pushCheckBox) {
        this.owner = owner;
        this.pushCheckBox = pushCheckBox;
    }

    @Override
    public void onClick(View v) {
        boolean checked = pushCheckBox.isChecked();
        // The box is inverted: checked means push off. The state is read after the tap has toggled
        // it, so unchecking resumes push and checking stops it, matching how bindRows sets the
        // box.
        if (!checked) {
            JPushInterface.resumePush(owner.getActivity());
            // 开启推送
            DeviceUtil.saveConfig(owner.getActivity(), "config_key_push", "config_push_on");
        } else {
            JPushInterface.stopPush(owner.getActivity());
            // 关闭推送
            DeviceUtil.saveConfig(owner.getActivity(), "config_key_push", "config_push_off");
        }
    }

}
