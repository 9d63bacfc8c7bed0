/*
 * Screen for editing one sub-report: its text content, an optional image and an original-image
 * flag. onCreateView takes the report bean from the intent. createContentView builds a shared
 * ReportEditViewHolder and wires listener classes that call back into this fragment through
 * package-private fields. Clicking either image area calls showPopup, which offers camera, album
 * and cancel. A picked image arrives in onImagePicked, which stores the path in the bean and loads
 * it. SaveContentClickListener returns the edited bean to the caller.
 */
package com.pridato.niunaiand.trialreport;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.pridato.main.fragment.BaseFormFragment;
import com.pridato.main.layout.DensityUtils;
import com.pridato.main.core.util.ImageUtils;
import com.pridato.main.layout.StringUtils2;
import com.pridato.main.AppConfig;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.model.NativeReportBean;

public class ReportEditFragment2 extends BaseFormFragment {

    public final static String TAG = ReportEditFragment2.class
            .getSimpleName();

    /**
     * Built as memberId_commodityId; for example, 12 and 34 give "12_34". It stays null when no
     * bean is passed.
     */
    private String memberKey;


    private View rootView;


    /**
     * May be null. The form then opens empty, and picked images are neither stored nor shown.
     */
    NativeReportBean.Data reportBean;


    /**
     * Created on the first showPopup call and reused after that; the popup's buttons dismiss it.
     */
    PopupWindow popupWindow;

    /**
     * Created in initViews and read by the listener classes and LogoLoadCallback.
     */
    ReportEditViewHolder viewHolder;


    /**
     * Last text taken from the content field when save was clicked.
     */
    String content;

    public ReportEditFragment2() {
        super(true);
    }


    private void initViews(View view) {

        viewHolder = new ReportEditViewHolder(this);
        viewHolder.logo = (ImageView) view.findViewById(R.id.iv_report_logo);
        viewHolder.anim = (ImageView) view.findViewById(R.id.iv_anim);
        viewHolder.contentEdit = (EditText) view
                .findViewById(R.id.et_report_content);
        viewHolder.saveLayout = (RelativeLayout) view
                .findViewById(R.id.rl_report_save_layout);

        viewHolder.originalCheckBox = (CheckBox) view.findViewById(R.id.cb_original);
        viewHolder.originalCheckedText = (CheckedTextView) view.findViewById(R.id.ctv_original_hide);
        viewHolder.originalLabel = (TextView) view.findViewById(R.id.tv_original_label);


        // Forces the checkbox into a 30 dp square, replacing its layout parameters.
        RelativeLayout.LayoutParams cbParams = new RelativeLayout.LayoutParams(
                DensityUtils.dpToPx(getActivity(), 30), DensityUtils.dpToPx(
                getActivity(), 30));

        viewHolder.originalCheckBox.setLayoutParams(cbParams);


        viewHolder.placeholderLayout = (RelativeLayout) view
                .findViewById(R.id.rl_report_logo_ph_layout);
        viewHolder.uploadedLayout = (RelativeLayout) view
                .findViewById(R.id.rl_report_logo_uploaded_layout);

        viewHolder.imageContainer = (RelativeLayout) view
                .findViewById(R.id.rl_album_container);


        // The height is half the screen width, computed as width / 4 * 2 in integer math. A width
        // of 1080 gives 270 * 2 = 540, and 1082 gives 540 as well.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (AppConfig.screenWidth / 4 * 2));

        viewHolder.imageContainer.setLayoutParams(layoutParams);

        viewHolder.placeholderLayout
                .setOnClickListener(new LogoClickListener2(this, view));
        viewHolder.uploadedLayout
                .setOnClickListener(new PhotoAreaClickListener(this, view));
        viewHolder.originalCheckBox.setOnCheckedChangeListener(new OriginalCheckChangeListener(this));

        viewHolder.originalCheckedText.setOnClickListener(new OriginalToggleListener(this));

        viewHolder.originalLabel.setOnClickListener(new OriginalLabelToggleListener(this));

        viewHolder.saveLayout.setOnClickListener(new SaveContentClickListener(this));

        // INVISIBLE keeps the hidden layout's space, unlike the GONE used after a successful load.
        if (reportBean != null && !StringUtils2.isEmpty(reportBean.getFileUri())) {
            viewHolder.placeholderLayout.setVisibility(View.INVISIBLE);
            viewHolder.uploadedLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.placeholderLayout.setVisibility(View.VISIBLE);
            viewHolder.uploadedLayout.setVisibility(View.INVISIBLE);
        }
        if (reportBean != null) {
            bindReport(reportBean);
        }
    }

    private void bindReport(NativeReportBean.Data reportBean) {

        viewHolder.contentEdit.setText(reportBean.getContent());

        // The file URI may be a local path or an uploaded file name; loadLogo tells them apart.
        loadLogo(reportBean.getFileUri());
    }

    // Paths starting with "/" are local files, anything else is an uploaded file name
    private void loadLogo(String local) {
        if (!StringUtils2.isEmpty(local)) {
            if (!local.startsWith("/")) {
                // For file name a.jpg on a 1080-pixel-wide screen, this appends a.jpg/1080/540 to
                // the upload base address, requesting the image at full width and half-width
                // height.
                String logoURL = "http://api.shop.example/upload/"
                        + local + "/" + AppConfig.screenWidth + "/"
                        + (AppConfig.screenWidth / 4 * 2);
                // Tagging the request with the activity lets onDestroy cancel it.
                Picasso.with(getActivity()).load(logoURL)
                        .tag(getActivity())
                        .into(viewHolder.logo, new LogoLoadCallback(this, viewHolder));

            } else {
                loadLocalLogo(viewHolder, local);
            }

        }
    }

    private void loadLocalLogo(ReportEditViewHolder viewHolder, String local) {
        if (!StringUtils2.isEmpty(local)) {
            // The target is the screen width minus 20 dp, with half that as the height; 1080 px at
            // density 3 gives 1020 by 510.
            int targetSize = AppConfig.screenWidth
                    - DensityUtils.dpToPx(getActivity(), 20);
            Bitmap bmp = ImageUtils.getScaledBitmap(local, targetSize,
                    targetSize / 2, true);
            // When decoding yields no bitmap, the layouts are left unchanged and the placeholder
            // stays visible.
            if (bmp != null) {
                viewHolder.logo.setImageBitmap(bmp);
                viewHolder.placeholderLayout.setVisibility(View.GONE);
                viewHolder.uploadedLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    void showPopup(View view) {
        // The popup and its button listeners are built only once; later calls just show it again.
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(getActivity()).inflate(
                    R.layout.popup_logo_picker, null);
            popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            // Sets the background alpha to 50 out of 255; the popup layout's root must have a
            // background, or getBackground returns null here.
            contentView.getBackground().setAlpha(50);

            Button takePhotoButton = (Button) contentView
                    .findViewById(R.id.bt_pick_take_photo);
            Button pickAlbumButton = (Button) contentView
                    .findViewById(R.id.bt_pick_album);
            Button cancelButton = (Button) contentView
                    .findViewById(R.id.bt_pick_cancel);

            takePhotoButton
                    .setOnClickListener(new TakePhotoClickListener(this));

            pickAlbumButton.setOnClickListener(new PickAlbumClickListener(this));

            cancelButton.setOnClickListener(new CancelPopupClickListener(this));

        }

        // These settings are reapplied on every show. A focusable, outside-touchable popup with a
        // background drawable is dismissed by a touch outside it.
        popupWindow.setAnimationStyle(R.style.PopupPickerAnimation);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // Shows the popup full width at the bottom of the window that holds the given view.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The bean is read before super.onCreateView so that initViews can bind it.
        reportBean = (NativeReportBean.Data) getActivity().getIntent().getSerializableExtra(
                "subReportBean");
        if (reportBean != null) {
            memberKey = reportBean.getMemberId() + "_"
                    + reportBean.getCommodityId();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_report_edit2, container,
                false);
        initViews(rootView);
        initData();
        return rootView;
    }

    public void initData() {}


    @Override
    public void onImagePicked(String filePath) {
        // Empty paths are ignored, as are picks made when there is no bean.
        if (!StringUtils2.isEmpty(filePath)) {
            if (reportBean != null) {
                // The path is stored before loading, so a later save returns the new image; a path
                // starting with "/" takes the local decode route.
                reportBean.setFileUri(filePath);
                loadLogo(filePath);
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels Picasso requests tagged with this activity in loadLogo, so their callbacks do
        // not run after the fragment is destroyed.
        Picasso.with(getActivity()).cancelTag(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
