/*
 * Runs the login screen inside DetailActvity. Each edit field feeds a watcher that caches its text
 * in username or password and toggles a clear button. A login click sends a request tagged 4008,
 * and handleMessage closes the dialog and either shows the server message or finishes with
 * RESULT_OK. Registration opens for result with request code 1001, and a RESULT_OK from it
 * finishes this screen too.
 */
package com.pridato.niunaiand.account;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pridato.main.layout.DensityUtils;
import com.pridato.main.layout.ToastUtils;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.net.HandlerFragment;
import com.pridato.niunaiand.model.ResponseBean;

/**
 * 登录
 */
public class LoginFragment2 extends HandlerFragment {

    /**
     * 启动登录Activity
     *
     * @param from
     */
    public static void startLogin(Activity from) {
        // This uses startActivity rather than starting for result, so the RESULT_OK this screen
        // sets on success does not reach from. overridePendingTransition follows startActivity
        // directly so that the slide animation applies.
        Intent intent = new Intent(from, DetailActvity.class);
        intent.putExtra("fragment_index", 4);
        from.startActivity(intent);
        from.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_up);
    }

    View rootView;

    EditText usernameEdit;
    EditText passwordEdit;

    ImageButton clearUsernameButton;
    ImageButton clearPasswordButton;

    private TextView forgotPasswordLink;
    private Button loginButton;

    /**
     * Both are null until their watcher first fires. LoginClickListener2 validates and sends these
     * cached values, not the EditText contents.
     */
    String username, password;

    /**
     * LoginClickListener2 assigns this before each request, and handleMessage dismisses it; the
     * user cannot cancel it.
     */
    ProgressDialog progressDialog;

    public LoginFragment2() {
        super(true);
    }

    private void bindViews() {
        usernameEdit = (EditText) rootView.findViewById(R.id.username);
        Drawable d = getResources().getDrawable(R.drawable.user);
        assert d != null;
        final int DRAWABLE_DIMEN = DensityUtils.dpToPx(getActivity(), 20);//drawable的宽高
        final int DRAWABLE_PADDING = DensityUtils.dpToPx(getActivity(), 5);//drawable距离edittext边沿距离
        // The icon is a size-by-size square offset by padding: padding 10px and size 40px give
        // bounds (10,0)-(50,40). The bounds must be set before setCompoundDrawables, which draws
        // with them as they are.
        d.setBounds(DRAWABLE_PADDING, 0, DRAWABLE_DIMEN + DRAWABLE_PADDING, DRAWABLE_DIMEN);//左上右下
        usernameEdit.setCompoundDrawables(d, null, null, null);
        usernameEdit.addTextChangedListener(new UsernameWatcher2(this));

        passwordEdit = (EditText) rootView.findViewById(R.id.password);
        Drawable d2 = getResources().getDrawable(R.drawable.lock);
        assert d2 != null;
        d2.setBounds(DRAWABLE_PADDING, 0, DRAWABLE_DIMEN + DRAWABLE_PADDING, DRAWABLE_DIMEN);//左上右下
        passwordEdit.setCompoundDrawables(d2, null, null, null);
        passwordEdit.addTextChangedListener(new PasswordWatcher2(this));

        // The clear buttons start hidden, and the watchers show them once their field has text.
        clearPasswordButton = (ImageButton) rootView.findViewById(R.id.clear_btn2);
        clearPasswordButton.setVisibility(View.GONE);
        clearPasswordButton.setOnClickListener(new ClearLoginPasswordListener(this));

        clearUsernameButton = (ImageButton) rootView.findViewById(R.id.clear_btn1);
        clearUsernameButton.setVisibility(View.GONE);
        clearUsernameButton.setOnClickListener(new ClearLoginUsernameListener(this));

        forgotPasswordLink = (TextView) rootView.findViewById(R.id.forgot_password);
        forgotPasswordLink.setOnClickListener(new OpenForgotPasswordListener(this));

        loginButton = (Button) rootView.findViewById(R.id.submit);
        loginButton.setOnClickListener(new LoginClickListener2(this));
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frame_login, null);
        bindViews();
        return rootView;
    }

    public void setupTitleBar() {
        // Assumes the host is a DetailActvity; any other host throws ClassCastException here.
        DetailActvity detailActivity = (DetailActvity) getActivity();
        detailActivity.getTitleText().setText("登录");
        // The title bar's right text view becomes the register button, which opens registration
        // for result through OpenRegisterListener.
        TextView registerButton = detailActivity.getRightText();
        registerButton.setText(" 注册 ");
        registerButton.setOnClickListener(new OpenRegisterListener(this));
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.arg1) {
            case 4008: {
                // The dialog is dismissed before arg2 is checked, so every 4008 reply, success or
                // error, releases it.
                if (progressDialog != null)
                    progressDialog.dismiss();
                switch (msg.arg2) {
                    case 0: {
                        ResponseBean responseBean = (ResponseBean) msg.obj;
                        if (responseBean != null) {
                            // Code "0" shows the server message and keeps the user on the form.
                            // Code "1" shows it, sets RESULT_OK and finishes. Other codes, and a
                            // null bean, do nothing.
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
                    // Error replies with arg2 1 or 120 show msg.obj as text; any other arg2 only
                    // closes the dialog.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 1001 is the request code that OpenRegisterListener uses. When that screen returns
            // RESULT_OK, this screen passes RESULT_OK on to its own caller; any other result code
            // leaves the login screen open.
            case 1001: {
                if (resultCode == Activity.RESULT_OK) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();//直接登录
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setupTitleBar();
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
