/*
 * Opens a DetailActvity with fragment_index 42 for result, so its outcome reaches
 * LoginFragment2.onActivityResult.
 */
package com.pridato.niunaiand.account;

import android.content.Intent;
import android.view.View;

import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;

/**
 * 注册
 */
class OpenRegisterListener implements View.OnClickListener {
    final LoginFragment2 fragment;

    OpenRegisterListener(LoginFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), DetailActvity.class);
        intent.putExtra("fragment_index", 42);
        // The call goes through the fragment, not the activity, so the result with request code
        // 1001 is routed back to LoginFragment2.onActivityResult.
        fragment.startActivityForResult(intent, 1001);
        fragment.getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_up);
    }
}
