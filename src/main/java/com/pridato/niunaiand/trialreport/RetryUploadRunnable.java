/*
 * Delayed task from RetryUploadClickListener that restarts the upload with the listener's stored
 * data and holder.
 */
package com.pridato.niunaiand.trialreport;

class RetryUploadRunnable implements Runnable {
  final RetryUploadClickListener listener;
  RetryUploadRunnable(RetryUploadClickListener retryuploadclicklistener) {
    this.listener = retryuploadclicklistener;

  }

  public void run() {
    listener.fragment.uploadImage(listener.data, listener.holder);
  }
}
