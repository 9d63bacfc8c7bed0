/*
 * Receives the result of a third-party platform authorization for RegisterFragment. On success it
 * stores the platform's PlatformDb on the fragment and then posts an empty message to the
 * fragment's handler2. On failure it shows a toast, and a cancel does nothing.
 */
package com.pridato.niunaiand.account;

import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;

import com.pridato.main.layout.ToastUtils;

import java.util.HashMap;

class LoginPlatformActionListener implements PlatformActionListener {

    final RegisterFragment fragment;

    LoginPlatformActionListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(final Platform plat, int action, HashMap<String, Object>hashMap) {
        PlatformDb platDB = plat.getDb();
        // A null PlatformDb is dropped silently, with no toast and no message.
        if (platDB != null) {
            fragment.platformDb = platDB;

            Message message = new Message();
            fragment.handler2.sendMessage(message);
        }
    }

    @Override
    public void onCancel(Platform platform, int i) {
    }

    @Override
    public void onError(final Platform platform, int i, Throwable throwable) {
        ToastUtils.show(fragment.getActivity(), "授权登录失败><! 请稍后再试！");
    }
}
