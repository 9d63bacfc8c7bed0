/*
 * Returning false makes MessageController.dispatchMessage log the message as an unknown command.
 */
package com.pridato.niunaiand.controller;

import android.os.Message;

public interface MessageHandler {
  boolean handle(Message msg);
}
