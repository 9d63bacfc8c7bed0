/*
 * Save handler for the report edit form. It rejects empty content with a toast; otherwise it
 * writes the text into the report bean and returns the bean to the calling activity.
 */
package com.pridato.niunaiand.trialreport;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pridato.main.layout.StringUtils2;
import com.pridato.main.layout.ToastUtils;

class SaveContentClickListener implements View.OnClickListener {

    final ReportEditFragment2 fragment;

    SaveContentClickListener(final ReportEditFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The text is kept in fragment.content as well as in the bean.
        fragment.content = fragment.viewHolder.contentEdit.getText()
                .toString();
        if (StringUtils2.isEmpty(fragment.content)) {
            // With empty content the screen stays open and the bean is not changed.
            ToastUtils.show(fragment.getActivity(), "内容不不能为空哟~");
        } else {
            fragment.reportBean.setContent(fragment.content);

            Intent intent = new Intent();
            // The caller receives the edited bean under "editedBean" with RESULT_OK; the activity
            // then closes.
            intent.putExtra("editedBean", fragment.reportBean);
            fragment.getActivity().setResult(Activity.RESULT_OK, intent);
            fragment.getActivity().finish();

        }
    }
}
