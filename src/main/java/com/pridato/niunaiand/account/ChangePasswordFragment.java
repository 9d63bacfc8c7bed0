/*
 * Hosts the change-password form. bindViews links each edit field to a watcher that caches its
 * text in username or newPassword and toggles a clear button, and links the submit button to
 * ChangePasswordClickListener, which reads those fields, opens progressDialog and sends the
 * request. handleMessage takes the reply whose arg1 is 4011, closes the dialog, and either shows
 * the server message or finishes the activity with RESULT_OK. setupTitleBar runs before
 * super.onCreateView but sets nothing here.
 */
package com.pridato.niunaiand.account;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.pridato.main.layout.DensityUtils;
import com.pridato.main.layout.ToastUtils;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.net.HandlerFragment;
import com.pridato.niunaiand.model.ResponseBean;

/**
 * 修改密码
 */
public class ChangePasswordFragment extends HandlerFragment {
    View rootView;
    EditText usernameEdit;
    private EditText newPasswordEdit;

    ImageButton clearUsernameButton;
    ImageButton clearNewPasswordButton;

    /**
     * The watchers write these on every edit and ChangePasswordClickListener reads them; each
     * stays null until its field is first edited.
     */
    String username;
    String newPassword;

    private Button submitButton;

    /**
     * Set by ChangePasswordClickListener when a request goes out. It is created non-cancelable, so
     * the dismiss in handleMessage is the only shown way it closes.
     */
    ProgressDialog progressDialog;

    public ChangePasswordFragment() {
        super(true);
    }

    private void bindViews() {
        usernameEdit = (EditText) rootView.findViewById(R.id.username);
        newPasswordEdit = (EditText) rootView.findViewById(R.id.password);

        clearNewPasswordButton = (ImageButton) rootView.findViewById(R.id.clear_btn2);
        // Both clear buttons start hidden; the watchers show them once their field holds text.
        clearNewPasswordButton.setVisibility(View.GONE);
        clearUsernameButton = (ImageButton) rootView.findViewById(R.id.clear_btn1);
        clearUsernameButton.setVisibility(View.GONE);

        Drawable d = getResources().getDrawable(R.drawable.user);
        assert d != null;
        // The bounds are (padding, 0, size + padding, size): padding 10px and size 40px draw the
        // icon as a 40px square at (10,0)-(50,40). setCompoundDrawables draws with the bounds as
        // already set, so they must be set first.
        final int DRAWABLE_DIMEN = DensityUtils.dpToPx(getActivity(), 20);//drawable的宽高
        final int DRAWABLE_PADDING = DensityUtils.dpToPx(getActivity(), 5);//drawable距离edittext边沿距离
        d.setBounds(DRAWABLE_PADDING, 0, DRAWABLE_DIMEN + DRAWABLE_PADDING, DRAWABLE_DIMEN);//左上右下
        usernameEdit.setCompoundDrawables(d, null, null, null);
        usernameEdit.addTextChangedListener(new ChangePasswordUsernameWatcher(this));

        Drawable d2 = getResources().getDrawable(R.drawable.lock);
        assert d2 != null;
        d2.setBounds(DRAWABLE_PADDING, 0, DRAWABLE_DIMEN + DRAWABLE_PADDING, DRAWABLE_DIMEN);//左上右下
        newPasswordEdit.setCompoundDrawables(d2, null, null, null);
        newPasswordEdit.addTextChangedListener(new NewPasswordWatcher(this));

        clearUsernameButton.setOnClickListener(new ClearChangeUsernameListener(this));

        submitButton = (Button) rootView.findViewById(R.id.submit);
        submitButton.setOnClickListener(new ChangePasswordClickListener(this));
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frame_change_password, null);
        bindViews();
        return rootView;
    }

    public void setupTitleBar() {
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every message, matched or not, is passed on to super.handleMessage at the end, and that
        // result is returned.
        switch (msg.arg1) {
            case 4011: {
                // The dialog is closed for every 4011 reply before arg2 is checked, so error
                // replies also unblock the screen.
                if (progressDialog != null)
                    progressDialog.dismiss();
                // arg2 0 carries a ResponseBean, while 1 and 120 carry an object shown through
                // toString. Any other arg2, or a null bean, only closes the dialog.
                switch (msg.arg2) {
                    case 0: {
                        ResponseBean responseBean = (ResponseBean) msg.obj;
                        if (responseBean != null) {
                            // Code "0" only shows the server message and keeps the form open. Code
                            // "1" shows it, sets RESULT_OK and finishes the host activity. Other
                            // codes do nothing.
                            switch (responseBean.getCode()){
                                case "0":
                                    ToastUtils.show(getActivity(),responseBean.getMsg());
                                    break;
                                case "1":
                                    ToastUtils.show(getActivity(),responseBean.getMsg());
                                    getActivity().setResult(Activity.RESULT_OK);
                                    getActivity().finish();
                                    break;
                            }
                        }
                        break;
                    }
                    case 1: {
                        ToastUtils.show(getActivity(), msg.obj.toString());
                        break;
                    }
                    case 120: {
                        ToastUtils.show(getActivity(), msg.obj.toString());
                        break;
                    }
                }
                break;
            }
            default:
                break;
        }
        return super.handleMessage(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setupTitleBar();
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
