/*
 * Runs on the looper it is given, which MessageController supplies from its inbox thread, and
 * passes each message to MessageController.dispatchMessage.
 */
package com.pridato.niunaiand.controller;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class InboxHandler extends Handler {
  final MessageController controller;

  InboxHandler(MessageController controller, Looper looper) {
    super(looper);
    this.controller = controller;
  }

  @Override
  public void handleMessage(Message msg) {
    controller.dispatchMessage(msg);
  }
}
