/*
 * Builds the registration form and its third-party authorization entry points. bindViews disables
 * the register button, hides the four clear buttons, then attaches the watchers, clear listeners,
 * agreement listeners and the QQ and WeChat buttons. toggleAgreement is the only shown code that
 * enables registration. Third-party authorization goes through ShareSDK, and
 * ThirdPartyLoginHandler turns platformDb into a call to showThirdPartyResult. Replies tagged 4009
 * in msg.arg1 close the progress dialog and either show the server message or finish with
 * RESULT_OK.
 */
package com.pridato.niunaiand.account;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.pridato.main.layout.DensityUtils;
import com.pridato.main.layout.ToastUtils;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.net.HandlerFragment;
import com.pridato.niunaiand.model.ResponseBean;

public class RegisterFragment extends HandlerFragment {
    View rootView;

    EditText accountEdit, phoneEdit, passwordEdit, confirmPasswordEdit;
    ImageButton clearAccountButton, clearPhoneButton, clearPasswordButton, clearConfirmButton;

    private TextView agreementLabel, agreementLink;
    private CheckedTextView agreementCheckBox;
    private Button registerButton;

    String accountText, phoneText, passwordText, confirmText;

    /**
     * handleMessage dismisses this, if it is set, when a 4009 reply arrives.
     */
    ProgressDialog progressDialog;

    public RegisterFragment() {
        super(true);
    }

    private void bindViews() {
        registerButton = (Button) rootView.findViewById(R.id.register);
        // Registration starts disabled and greyed out, and stays that way until toggleAgreement
        // checks the agreement.
        registerButton.setBackgroundResource(R.drawable.btn_disable);
        registerButton.setEnabled(false);
        accountEdit = (EditText) rootView.findViewById(R.id.username);
        phoneEdit = (EditText) rootView.findViewById(R.id.phone);
        passwordEdit = (EditText) rootView.findViewById(R.id.password);
        confirmPasswordEdit = (EditText) rootView.findViewById(R.id.confirm_password);

        clearAccountButton = (ImageButton) rootView.findViewById(R.id.clear_btn1);
        clearAccountButton.setVisibility(View.GONE);
        // The clear button ids do not follow field order: clear_btn4 belongs to the phone field
        // and clear_btn3 to the confirm field.
        clearPhoneButton = (ImageButton) rootView.findViewById(R.id.clear_btn4);
        clearPhoneButton.setVisibility(View.GONE);
        clearConfirmButton = (ImageButton) rootView.findViewById(R.id.clear_btn3);
        clearConfirmButton.setVisibility(View.GONE);
        clearPasswordButton = (ImageButton) rootView.findViewById(R.id.clear_btn2);
        clearPasswordButton.setVisibility(View.GONE);

        agreementLabel = (TextView) rootView.findViewById(R.id.login);
        agreementLink = (TextView) rootView.findViewById(R.id.user_agreement);
        agreementCheckBox = (CheckedTextView) rootView.findViewById(R.id.agreement);

        registerButton.setOnClickListener(new RegisterClickListener(this));
        agreementLabel.setOnClickListener(new AgreementLabelClickListener(this));
        agreementCheckBox.setOnClickListener(new AgreementClickListener(this));
        agreementLink.setOnClickListener(new UserAgreementClickListener(this));
        Drawable d = getResources().getDrawable(R.drawable.user);
        assert d != null;
        final int DRAWABLE_DIMEN = DensityUtils.dpToPx(getActivity(), 20);//drawable的宽高
        final int DRAWABLE_PADDING = DensityUtils.dpToPx(getActivity(), 5);//drawable距离edittext边沿距离
        // Each icon becomes a size-wide square inset by padding; for example, padding 10px and
        // size 40px give (10,0)-(50,40). setCompoundDrawables does not set bounds itself, so this
        // must come first.
        d.setBounds(DRAWABLE_PADDING, 0, DRAWABLE_DIMEN + DRAWABLE_PADDING, DRAWABLE_DIMEN);//左上右下
        accountEdit.setCompoundDrawables(d, null, null, null);
        accountEdit.addTextChangedListener(new UsernameWatcher(this));

        Drawable d3 = getResources().getDrawable(R.drawable.phone);
        assert d3 != null;
        d3.setBounds(DRAWABLE_PADDING, 0, DRAWABLE_DIMEN + DRAWABLE_PADDING, DRAWABLE_DIMEN);//左上右下
        phoneEdit.setCompoundDrawables(d3, null, null, null);
        phoneEdit.addTextChangedListener(new EmailWatcher(this));

        Drawable d2 = getResources().getDrawable(R.drawable.lock);
        assert d2 != null;
        d2.setBounds(DRAWABLE_PADDING, 0, DRAWABLE_DIMEN + DRAWABLE_PADDING, DRAWABLE_DIMEN);//左上右下
        passwordEdit.setCompoundDrawables(d2, null, null, null);
        passwordEdit.addTextChangedListener(new PasswordWatcher(this));
        // The confirm field reuses the same lock drawable instance d2, with the bounds already set
        // above.
        confirmPasswordEdit.setCompoundDrawables(d2, null, null, null);
        confirmPasswordEdit.addTextChangedListener(new ConfirmPasswordWatcher(this));

        clearAccountButton.setOnClickListener(new ClearRegisterAccountListener(this));
        clearPhoneButton.setOnClickListener(new ClearRegisterPhoneListener(this));
        clearPasswordButton.setOnClickListener(new ClearRegisterPasswordListener(this));
        clearConfirmButton.setOnClickListener(new ClearRegisterConfirmListener(this));

        rootView.findViewById(R.id.login_qq).setOnClickListener(new QqLoginClickListener(this));
        rootView.findViewById(R.id.login_wechat).setOnClickListener(new WeixinLoginClickListener(this));
    }

    //第三方登录
    /**
     * 授权qq登录
     */
    final void authorizeQq() {
        // The SDK is initialised on every call before the platform lookup. If getPlatform returns
        // null, nothing happens and no feedback is shown.
        ShareSDK.initSDK(getActivity());
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        if (qq != null) {
            // removeAccount drops any stored authorization, so authorize() starts fresh instead of
            // reusing an earlier one.
            qq.removeAccount();
            qq.SSOSetting(false);
            qq.setPlatformActionListener(new LoginPlatformActionListener(this));
            qq.authorize();
        }
    }

    /**
     * 授权微信登录
     */
    final void authorizeWechat() {
        ShareSDK.initSDK(getActivity());
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        if (wechat != null) {
            // Unlike QQ, WeChat is refused up front with a toast when isClientValid reports no
            // usable client.
            if (!wechat.isClientValid()) {
                ToastUtils.show(getActivity(), "请安装微信客户端!");
                return;
            }
            wechat.removeAccount();
            wechat.SSOSetting(false);
            wechat.setPlatformActionListener(new ShareLoginListener(this));
            wechat.authorize();
        }

    }

    /**
     * Read by ThirdPartyLoginHandler; while this is null, that handler ignores every message it
     * receives.
     */
    PlatformDb platformDb;
    /**
     * Created by the no-argument Handler constructor during fragment construction, so it is bound
     * to the Looper of the thread that constructs the fragment.
     */
    Handler handler2 = new ThirdPartyLoginHandler(this);

    /**
     * 第三方登录
     *
     * @param userName
     * @param userIcon
     * @param i
     * @param userId
     */
    final void showThirdPartyResult(String userName, String userIcon, int i, String userId) {
        // Shows userName, userIcon and userId joined with no separator; for example, "Ann",
        // "a.png" and "42" give "Anna.png42".
        ToastUtils.show(getActivity(), userName + userIcon + userId);
    }

    /**
     * 勾选用户协议
     */
    final void toggleAgreement() {
        // Flips the checkbox and keeps the register button in step with it. Checking switches to
        // btn_selector and enables clicks; unchecking restores btn_disable and blocks them.
        if (agreementCheckBox.isChecked()) {
            agreementCheckBox.setChecked(false);
            registerButton.setBackgroundResource(R.drawable.btn_disable);
            registerButton.setEnabled(false);
        } else {
            agreementCheckBox.setChecked(true);
            registerButton.setBackgroundResource(R.drawable.btn_selector);
            registerButton.setEnabled(true);
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frame_register, null);
        bindViews();
        return rootView;
    }

    public void setupTitleBar() {
        // Assumes the host is a DetailActvity, or a ClassCastException follows. Unlike the login
        // screen, no right-side title action is set.
        DetailActvity detailActivity = (DetailActvity) getActivity();
        detailActivity.getTitleText().setText("注册");
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every message is passed on to super.handleMessage after this switch, and that result is
        // returned; only arg1 4009 is handled here.
        switch (msg.arg1) {
            case 4009: {
                // The dialog is closed for every 4009 reply, whatever arg2 holds.
                if (progressDialog != null)
                    progressDialog.dismiss();
                switch (msg.arg2) {
                    case 0: {
                        ResponseBean responseBean = (ResponseBean) msg.obj;
                        if (responseBean != null) {
                            // Code "0" shows the server message and leaves the form open. Code "1"
                            // shows it, sets RESULT_OK and finishes, which
                            // LoginFragment2.onActivityResult acts on for request 1001. Other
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
                    // arg2 1 and 120 show msg.obj as text; a null bean or any other arg2 only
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setupTitleBar();
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
