/*
 * Receives ShareSDK platform login callbacks for RegisterFragment. On completion it stores the
 * platform's PlatformDb in fragment.platformDb and sends an empty Message to fragment.handler2.
 * Errors and cancellations are ignored.
 */
package com.pridato.niunaiand.account;

import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;

import java.util.HashMap;

class ShareLoginListener implements PlatformActionListener {
  final RegisterFragment fragment;

  ShareLoginListener (RegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
    PlatformDb dn = platform.getDb();
    // Without a PlatformDb, nothing is stored or sent.
    if (dn != null) {
      // Stored before the message is sent, so handler2 can read it when the message arrives.
      fragment.platformDb = dn;
      Message msg = new Message ();
      fragment.handler2.sendMessage (msg);
    }
  }

  @Override
  public void onError(Platform platform, int i, Throwable throwable) {

  }

  @Override
  public void onCancel(Platform platform, int i) {

  }
}
