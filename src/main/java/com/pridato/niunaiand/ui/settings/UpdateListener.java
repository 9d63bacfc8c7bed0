/*
 * Receives the result of the update check that CheckUpdateListener starts, reaching the settings
 * fragment through owner.owner. Status 0 opens Umeng's update dialog with the response; statuses 1
 * to 3 show a tip dialog through showTipDialog.
 */
package com.pridato.niunaiand.ui.settings;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateListener implements UmengUpdateListener {

    final CheckUpdateListener owner;

    UpdateListener(CheckUpdateListener owner) {
        this.owner = owner;
    }

    @Override
    public void onUpdateReturned(int updateStatus,
            UpdateResponse updateInfo) {
        // A status outside 0 to 3 matches no case, so the user sees nothing.
        switch (updateStatus) {
        case 0: // has update
            UmengUpdateAgent.showUpdateDialog(owner.owner.getActivity(),
                    updateInfo);
            break;
        case 1: // none update
            owner.owner.showTipDialog("亲, 已经是最新版本咯~");
            break;
        case 2: // none wifi
            owner.owner.showTipDialog("亲,没有wifi连接， 只在wifi下更新噢~");
            break;
        case 3: // time out
            owner.owner.showTipDialog("网络超时>_<!");
            break;
        }
    }

}
