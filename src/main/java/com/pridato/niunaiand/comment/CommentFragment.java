/*
 * Hosts the comment screen for one item: it embeds the review list, loads the current user for the
 * avatar, and posts new reviews from the input box. A send starts in CommentEditorActionListener,
 * goes through postReview and an HTTP request, and comes back through CommentResponseCallback to
 * handleReviewResponse, which then reopens the canReview gate. userId, commentInput and
 * loginDialog are package-visible so those helper classes can read and write them. The user
 * request goes out under code 4001, and its reply is handled in handleMessage.
 */
package com.pridato.niunaiand.comment;

import android.content.Context;
import android.os.Bundle;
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
import com.pridato.main.core.http.HttpRequest;
import com.pridato.main.common.http.CachePolicy;
import com.pridato.main.common.http.DataRequest;
import com.pridato.main.common.cache.CacheUtils;
import com.pridato.main.layout.DensityUtils;
import com.pridato.main.layout.DeviceUtil;
import com.pridato.main.layout.StringUtils2;
import com.pridato.main.layout.ToastUtils;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.model.ResponseBean;
import com.pridato.niunaiand.model.UserBean;
import com.pridato.niunaiand.net.HandlerFragment;

public class CommentFragment extends HandlerFragment {

    /**
     * The embedded list, placed in the review_list container by createContentView; a finished post
     * calls its disableRefresh.
     */
    private CommentListFragment2 commentRequest;
    EditText commentInput;
    NiftyDialogBuilder loginDialog;
    private ImageView avatarView;
    private UserBean user;
    private int avatarWidth;
    private int avatarHeight;
    private int type;
    private String itemId = "";
    String userId = "";
    private String reviewUrl = "";
    /**
     * Gate against double posting: postReview clears it before sending, and
     * CommentResponseCallback sets it back once the reply has been handled.
     */
    private boolean canReview = true;

    public CommentFragment() {
        super(true);
    }

    /**
     * Does nothing without a user id; otherwise it queues the request under 4001, and the reply
     * reaches handleMessage.
     */
    private void loadData(CachePolicy cachePolicy) {
        if (!StringUtils2.isEmpty(userId)) {
            DataRequest request = ApiRequests.getMainPage(getActivity());
            request.setCachePolicy(cachePolicy);
            manager.sendToInbox(4, 4001, request);
        }
    }

    void postReview(String content) {
        if (isCanReview()) {
            // Cleared before the request goes out, so a second send during the post only shows the
            // wait toast.
            setCanReview(false);
            // The review endpoint embeds both the item id read from the intent and the current
            // user id.
            reviewUrl = "http://api.shop.example/item/" + itemId +
            "/user/" + userId
            + "/review";
            sendReviewRequest(content);
        } else {
            ToastUtils.show(getActivity(), "亲~稍后才能评论噢~");
        }
    }

    /**
     * HttpRequest shows the progress message while the post runs and answers through
     * CommentResponseCallback.
     */
    private void sendReviewRequest(String content) {
        new HttpRequest(getActivity()).request(
                ApiRequests.postContent(
                        getActivity(), content,reviewUrl),
                ResponseBean.class, "正在努力提交...",
                new CommentResponseCallback(this), CachePolicy.ONLY_NETWORK);
    }


    void showLoginDialog(String msg) {
        loginDialog.withTitle(("温馨提示"))
                .withTitleColor("#000000").withDividerColor("#11000000")
                .withMessage(msg)
                .withMessageColor("#88000000").withDialogColor("#FFFFFFFF")
                .withIcon(getResources().getDrawable(R.drawable.ic_logo)).withDuration(300)
                .withEffect(Effectstype.Slidetop)
                .withButton1Text(("去登录")).isCancelableOnTouchOutside(true).setButton1Click(new DialogDismissListener(this))
                .show();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog instance is fetched once here; showLoginDialog sets its title, message and
        // button each time before showing it.
        loginDialog=NiftyDialogBuilder.getInstance(getActivity());
        // Both avatar sides are 50 dp converted to pixels; loadAvatar resizes the image to them.
        avatarHeight =avatarWidth=DensityUtils.dpToPx(getActivity(), 50);
        // The item id comes from the host activity's "itemID" extra and feeds both the list
        // fragment and the review URL.
        itemId = getActivity().getIntent().getStringExtra("itemID");
        View view = inflater.inflate(R.layout.fragment_comment,null);
        commentRequest = new CommentListFragment2(itemId,0);
        showFragment(commentRequest);
        avatarView = ((ImageView) view.findViewById(R.id.user_image));
        commentInput = ((EditText) view.findViewById(R.id.et_comment));
        commentInput.setOnEditorActionListener(new CommentEditorActionListener(this));

        return view;
    }

    /**
     * Skips a null view; otherwise it asks the input method to close the keyboard for that view's
     * window.
     */
    public void hideKeyboard(Context c, View v) {
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public void updateUserCache(Context context, String userId, Double udpateCredits) {
        UserBean user = CacheUtils.load(context, userId, UserBean.class);
        if ((user != null) && (udpateCredits != null)) ;
    }



    /**
     * Replaces whatever is in review_list through the activity's support fragment manager; the
     * commit runs asynchronously.
     */
    public void showFragment(Fragment fragment) {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.review_list, fragment);
        ft.commit();
    }


    /**
     * Dispatches on the response code, and a null bean is ignored. Code "1" only shows the server
     * message and keeps the typed text so it can be sent again. Code "0" and any other code clear
     * the input, close the keyboard and call disableRefresh on the list.
     */
    public void handleReviewResponse(ResponseBean bean) {
        if (bean != null) {
            switch (bean.getCode()) {
                case "1":
                    ToastUtils.show(getActivity(), bean.getMsg());
                    break;
                case "0":
                    Double udpateCredits = null;
                    try {
                        // "_integral" is read as a Double. If the lookup or cast throws, the trace
                        // is printed, no toast appears and the cleanup below still runs. A null or
                        // non-positive value gets the plain success toast. Example: 5.0 adds 5 to
                        // the toast, and 2.7 shows 2 because intValue truncates.
                        udpateCredits = (Double) bean.getPayload().get("_integral");
                        if ((udpateCredits != null) && (udpateCredits.doubleValue() > 0.0D)) {
                            ToastUtils.show(getActivity(), "评论成功^_^增加 " + udpateCredits.intValue() + "积分");
                        } else {
                            ToastUtils.show(getActivity(), "评论成功^_^");
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    updateUserCache(getActivity(), userId, udpateCredits);
                    hideKeyboard(getActivity(), commentInput);
                    this.commentInput.setText("");
                    this.commentRequest.disableRefresh();
                    break;
                default:
                    hideKeyboard(getActivity(), commentInput);
                    this.commentInput.setText("");
                    this.commentRequest.disableRefresh();
                    // Unknown codes show the server message only when one is present.
                    if (!StringUtils2.isEmpty(bean.getMsg())) {
                        ToastUtils.show(getActivity(), bean.getMsg());
                    }
                    break;
            }
        }
    }

    public void loadAvatar(UserBean user) {
        if (user != null) {
            // The user has no avatar URL: Picasso shows the placeholder for a null path and
            // refuses an empty one.
            Picasso.with(getActivity())
                    .load((String) null).placeholder(R.drawable.image_loading)
                    .resize(avatarWidth, avatarHeight)
                    .into(avatarView);
        }
    }

    public boolean isCanReview() {
        return this.canReview;
    }

    public void setCanReview(boolean canReview) {
        this.canReview = canReview;
    }



    /**
     * Only a 4001 reply with arg2 0 is used here: its obj is the UserBean passed to loadAvatar.
     * Every message still goes on to the superclass.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.arg1) {
            case 4001:
                switch (msg.arg2) {
                    case 0:
                        user = ((UserBean) msg.obj);
                        loadAvatar(user);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        return super.handleMessage(msg);
    }

    @Override
    protected void onLoadData() {
        // userId is read again before each load, so it reflects the current login state; loadData
        // then reads from the cache only.
        userId=DeviceUtil.getUserId(getActivity());
        loadData(CachePolicy.ONLY_CACHE);
    }
   @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
       // The "type" extra is read before the superclass builds the view.
       type=getActivity().getIntent().getIntExtra("type", 0);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
