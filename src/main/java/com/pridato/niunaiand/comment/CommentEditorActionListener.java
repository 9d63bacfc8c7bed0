/*
 * Handles the keyboard's send action on the comment box: it re-reads the user id into the
 * fragment, opens the login dialog when that id is empty, warns when the text is empty, and
 * otherwise hands the text to CommentFragment.postReview.
 */
package com.pridato.niunaiand.comment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.pridato.main.layout.DeviceUtil;
import com.pridato.main.layout.StringUtils2;
import com.pridato.main.layout.ToastUtils;

class CommentEditorActionListener implements TextView.OnEditorActionListener {
       final CommentFragment fragment;
       CommentEditorActionListener(CommentFragment fragment) {
          this.fragment=fragment;
      }

      @Override
      public boolean onEditorAction(TextView v, int actionId,
                                    KeyEvent event) {
          boolean handled = false;
          if (actionId == EditorInfo.IME_ACTION_SEND) {
              fragment.userId=DeviceUtil.getUserId(fragment.getActivity());
              if (StringUtils2.isEmpty(fragment.userId)) {
                  fragment.showLoginDialog("亲，登录后才能发表评论噢~");
              }else {
                  String content = fragment.commentInput.getText().toString();
                  if (StringUtils2.isEmpty(content)) {
                      ToastUtils.show(fragment.getActivity(), "请输入评论内容");
                  } else
                      fragment.postReview(content);
              }

              // Any send action is reported as handled, even when nothing is posted, so the editor
              // does not fall back to its default send behaviour; every other action returns
              // false.
              handled = true;
          }
          return handled;
      }
  }
