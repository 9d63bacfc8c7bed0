/*
 * Screen for posting a comment on a report: an avatar, an input field and an embedded
 * ReportListFragment showing that report's comments. onCreateView reads the report id from the
 * intent and registers a Handler with MessageController. onLoadData then requests the user's main
 * page under code 4001 when a user id is stored, and handleMessage loads the avatar from the
 * reply. CommentSubmitListener sends the comment under code 5014; on success the 5014 reply clears
 * the input and refreshes the embedded list. With no user logged in, showLogoutDialog offers the
 * login screen, and onResume loads the user again afterwards.
 */
package com.pridato.niunaiand.comment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.squareup.picasso.Picasso;
import com.pridato.main.layout.DensityUtils;
import com.pridato.main.layout.DeviceUtil;
import com.pridato.main.layout.StringUtils2;
import com.pridato.main.layout.ToastUtils;
import com.pridato.main.common.http.CachePolicy;
import com.pridato.main.common.http.DataRequest;
import com.pridato.main.fragment.BaseLoadingFragment;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.controller.MessageController;
import com.pridato.niunaiand.model.ResponseBean;
import com.pridato.niunaiand.model.UserBean;

public class CommentPostFragment extends BaseLoadingFragment implements Handler.Callback {
    /**
     * Set from a successful 4001 reply; CommentSubmitListener reads the real name from it when
     * sending.
     */
    UserBean user;
    /**
     * Shown by CommentSubmitListener while a post is being sent, and dismissed when the 5014 reply
     * arrives.
     */
    ProgressDialog progressDialog;

    EditText input;
    private ImageView avatar;

    NiftyDialogBuilder dialog;
    private int avatarWidth;

    private int avatarHeight;

    MessageController hub;
    private Handler handler;

    private ReportListFragment reportFragment;

    /**
     * Read from the intent in onCreateView; it selects the report both for the comment list and
     * for the posted comment.
     */
    String reportGuid = "";
    /**
     * Empty means no logged-in user: loadUser then sends nothing, and the submit listener shows
     * the login prompt.
     */
    String userId = "";

    private String placeholder = "";

    private boolean autoLoad = true;

    public CommentPostFragment() {
        super(true);
    }

    private void registerHandler() {
        hub = MessageController.getInstance();
        // The handler is added only once, so a recreated view doesn't add a second one to the hub.
        if (handler == null) {
            handler = new Handler(this);
            hub.addOutboxHandler(handler);
        }
    }

    private void loadUser(CachePolicy p) {
        // Without a user id no request is sent, and user stays null.
        if (!StringUtils2.isEmpty(userId)) {
            DataRequest dataRequest = ApiRequests.getMainPage(getActivity());
            hub.sendToInbox(4, 4001, dataRequest);
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
        dialog = NiftyDialogBuilder.getInstance(getActivity());

        // The avatar is resized to a 50 dp square, converted to pixels for this screen's density.
        avatarWidth = avatarHeight = DensityUtils.dpToPx(getActivity(), 50);

        View v = inflater.inflate(R.layout.fragment_comment_post, null);

        // reportGuid must already hold the intent value here; onCreateView reads it before calling
        // the base onCreateView.
        reportFragment = new ReportListFragment(reportGuid);
        this.showFragment(reportFragment);

        avatar = (ImageView) v.findViewById(R.id.comment_logo);

        input = (EditText) v
                .findViewById(R.id.comment_edit);
        input.setOnEditorActionListener(new CommentSubmitListener(this));

        return v;
    }

    public void hideKeyboard(Context con, View v) {
        // A null view is skipped, because its window token is needed to hide the keyboard.
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) con
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public void showFragment(Fragment f) {
        FragmentTransaction fragmentTransaction = this
                .getActivity().getSupportFragmentManager().beginTransaction();
        // replace drops any fragment already in the comment_host container, and commit schedules
        // the change rather than running it at once.
        fragmentTransaction.replace(R.id.comment_host, f);
        fragmentTransaction.commit();
    }

    public void loadAvatar(UserBean result) {
        String url = "";
        if (result != null) {
            // The user has no avatar URL: Picasso shows the placeholder for a null path and
            // refuses an empty one.
            url = null;
            Picasso.with(getActivity()).load(url)
                    .placeholder(R.drawable.ic_default_logo)
                    .resize(avatarWidth, avatarHeight).into(avatar);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.arg1) {
            // reply to the user info request
            case 4001:
                switch (msg.arg2) {
                    case 0:
                        // A 4001 reply that is not a success leaves user and the avatar as they
                        // were.
                        user = (UserBean) msg.obj;
                        this.loadAvatar(user);
                        break;
                }
                break;
            // reply to posting a comment
            case 5014:
                // Dismissed before the result is checked, so every 5014 reply ends the progress
                // dialog.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                switch (msg.arg2) {
                    case 0:
                        ResponseBean bean = (ResponseBean) msg.obj;
                        // A success reply without a body shows the busy message.
                        if (bean == null) {
                            ToastUtils.show(getActivity(), "系统繁忙!");
                        } else {
                            switch (bean.getCode()) {
                                case "1":
                                    ToastUtils.show(getActivity(), bean.getMsg());
                                    break;
                                case "0":
                                    ToastUtils.show(getActivity(), "发送成功");
                                    this.hideKeyboard(getActivity(), input);
                                    input.setText("");
                                    // Reloads the embedded list so that the new comment appears in
                                    // it.
                                    reportFragment.refreshList();
                                    break;
                                default:
                                    ToastUtils.show(getActivity(), bean.getMsg());
                                    break;
                            }
                        }
                        break;
                }
                break;
        }
        return false;
    }

    @Override
    protected void onLoadData() {
        // The user id is read again on each call, so a login since the last call is picked up.
        userId = DeviceUtil.getUserId(getActivity());
        this.loadUser(CachePolicy.CYCLE_NETWORK);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.reportGuid = getActivity().getIntent().getStringExtra("reportGuid");

        this.registerHandler();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the login screen that the prompt opened: the user is loaded as on opening.
        if (user == null && StringUtils2.isEmpty(userId)) {
            onLoadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Replies that come after the screen is closed must not reach it.
        hub.removeOutboxHandler(handler);
    }

    void showLogoutDialog(String message) {
        // dialog is obtained in createContentView, so this must run after the view is built; its
        // one button opens login through LogoutClickListener, and a touch outside closes it.
        dialog.withTitle((CharSequence) "温馨提示").withTitleColor("#000000").withDividerColor("#11000000").withMessage((CharSequence) message).withMessageColor("#88000000")
                .withDialogColor("#FFFFFFFF").withIcon(getResources().getDrawable(R.drawable.ic_launcher))
                .withDuration(300).withEffect(Effectstype.Slidetop).withButton1Text((CharSequence) "去登录").isCancelableOnTouchOutside(true)
                .setButton1Click(new LogoutClickListener(this)).show();
    }
}
