/*
 * Login screen that reads an email, validates it in LoginClickListener and reports the server
 * reply in handleMessage. Its package-private fields are state shared with the listeners.
 * LoginEmailWatcher writes email and toggles clearButton, and ClearEmailClickListener empties
 * emailEditText. LoginClickListener stores progressDialog before posting a request with arg1 4010
 * through manager. handleMessage dismisses that dialog for arg1 4010 and picks a toast from arg2
 * and the response code.
 */
package com.pridato.niunaiand.account;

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
import com.pridato.niunaiand.model.ResponseBean;
import com.pridato.niunaiand.net.HandlerFragment;

public class LoginFragment extends HandlerFragment {
    View rootView;
    EditText emailEditText;
    /**
     * Latest text of emailEditText, written only by LoginEmailWatcher; it is null until the first
     * edit.
     */
    String email;
    ImageButton clearButton;
    /**
     * Set by LoginClickListener when a request starts, and null if no login has been attempted.
     */
    ProgressDialog progressDialog;
    private Button loginButton;

    public LoginFragment() {
        super(true);
    }


    private void initViews() {
        emailEditText = (EditText) rootView.findViewById(R.id.logon_email_id);
        clearButton = (ImageButton) rootView.findViewById(R.id.button_clear_email);
        clearButton.setVisibility(View.GONE);
        Drawable drawable = getResources().getDrawable(R.drawable.user);
        assert drawable != null;
        int width = DensityUtils.dpToPx(getActivity(), 20);
        int height = width;
        int paddingLeft = DensityUtils.dpToPx(getActivity(), 5);
        int paddingTop = 0;
        // setCompoundDrawables draws with the bounds set here, so with offset p and size w pixels
        // the icon occupies (p, 0, p + w, w).
        drawable.setBounds(paddingLeft, paddingTop, paddingLeft + width, paddingTop + height);
        emailEditText.setCompoundDrawables(drawable, null, null, null);

        emailEditText.addTextChangedListener(new LoginEmailWatcher(this));
        clearButton.setOnClickListener(new ClearEmailClickListener(this));
        loginButton = (Button) rootView.findViewById(R.id.btn_logon_do);
        loginButton.setOnClickListener(new LoginClickListener(this));
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be assigned before initViews, which looks up every child view through it.
        rootView = inflater.inflate(R.layout.fragment_forget_pwd, null);
        initViews();
        return rootView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setupTitleBar has an empty body, so this call does nothing unless a subclass overrides
        // it.
        setupTitleBar();
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    public void setupTitleBar() {

    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.arg1) {

            case 4010:
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                // For arg2 0, obj holds a ResponseBean; for 1 and 120, obj's toString is shown
                // directly.
                switch (msg.arg2) {
                    case 0:
                        ResponseBean responseBean = (ResponseBean) msg.obj;
                        if (responseBean != null) {
                            // Codes "0" and "1" both toast the server message; any other code
                            // shows nothing.
                            switch (responseBean.getCode()) {
                                case "0":
                                    ToastUtils.show(getActivity(), responseBean.getMsg());
                                    break;
                                case "1":
                                    ToastUtils.show(getActivity(), responseBean.getMsg());
                                    break;
                            }
                        }

                        break;
                    case 1:
                        ToastUtils.show(getActivity(), msg.obj.toString());
                        break;
                    case 120:
                        ToastUtils.show(getActivity(), msg.obj.toString());
                        break;
                }
                break;
        }
        // Reached for every message, matched or not, so the superclass sees all of them.
        return super.handleMessage(msg);
    }


}
