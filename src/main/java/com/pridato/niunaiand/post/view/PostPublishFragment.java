/*
 * Builds the post publishing form and routes picked images by the pickedFromDialog flag that its
 * click listeners set. The photo view's listener opens an upload dialog and sets the flag; the
 * other two buttons start a capture or an album pick and clear it. onImagePicked then either
 * decodes the path into the single photo view or adds it to the image selector. It also dismisses
 * the dialog if one was ever created.
 */
package com.pridato.niunaiand.post.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pridato.main.dialog.UploadDialog;
import com.pridato.main.fragment.BaseFormFragment;
import com.pridato.main.layout.ImageSelectorLayout;
import com.pridato.main.util.helper.BitmapFileUtil;
import com.pridato.main.core.image.BitmapScaler;
import com.pridato.niunaiand.R;

import java.util.regex.Pattern;

public class PostPublishFragment extends BaseFormFragment {
    private View rootView;
    private ImageView photoView;
    private ImageSelectorLayout imageSelector;
    private ImageView resetButton;
    private ImageView submitButton;
    private ImageView selectIcon;
    private EditText nameEdit;
    private EditText contactEdit;
    private EditText titleEdit;
    private LinearLayout tagContainer;
    private LinearLayout imageContainer;
    private View photoContainer;
    private String imagePath;
    private Pattern illegalCharPattern;
    /**
     * Created by PickImageClickListener; null until the photo view is first clicked.
     */
    UploadDialog uploadDialog;
    /**
     * True sends the next picked path to photoView; false sends it to the image selector.
     */
    boolean pickedFromDialog = false;

    public PostPublishFragment() {
        super(true);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.post_publish_layout, null);
        initViews();
        // initViews must run first, because bindListeners attaches listeners to the views it looks
        // up.
        bindListeners();
        return rootView;
    }

    @Override
    public void onImagePicked(String path) {
        if (pickedFromDialog) {
            imagePath=path;
            Bitmap bitmap = BitmapFileUtil.decodeFile(path);
            // Width is read at pick time, so the scale follows the view's laid-out size.
            photoView.setImageBitmap(BitmapScaler.scaleToWidth(bitmap, photoView.getWidth()));
        } else {
         this.imageSelector.addImage(path);
         this.photoContainer.setVisibility(View.VISIBLE);
        }
        // Checked because the dialog exists only after the photo view has been clicked once.
        if (this.uploadDialog != null) {
            this.uploadDialog.dismissDialog();
        }
    }

    public void initViews() {
        this.photoView = (ImageView) this.rootView.findViewById(R.id.photo_iv);
        this.nameEdit = (EditText) this.rootView.findViewById(R.id.name_ed);
        this.titleEdit = (EditText) this.rootView.findViewById(R.id.et_title);
        this.photoContainer = this.rootView.findViewById(R.id.photo_container);
        this.imageContainer = (LinearLayout) this.rootView.findViewById(R.id.image_container);
        this.submitButton = (ImageView) this.rootView.findViewById(R.id.publish_upper);
        this.selectIcon = (ImageView) this.rootView.findViewById(R.id.ico_select_tv);
        this.resetButton = (ImageView) this.rootView.findViewById(R.id.reset_btn);
        // Built over imageContainer and selectIcon, so both must be looked up before this line.
        this.imageSelector = new ImageSelectorLayout(getActivity(), this.imageContainer, this.selectIcon);
        this.imageSelector.setEditable(true);
        this.titleEdit.setText("");
        this.contactEdit = (EditText) this.rootView.findViewById(R.id.contact_ed);
        this.tagContainer = (LinearLayout) this.rootView.findViewById(R.id.header_layout);
        // matches runs of characters outside the CJK range
        this.illegalCharPattern = Pattern.compile("[^\\u4e00-\\u9fa5]+");
    }

    public void bindListeners() {
        this.resetButton.setOnClickListener(new ResetClickListener(this));
        this.submitButton.setOnClickListener(new SubmitClickListener(this));
        this.photoView.setOnClickListener(new PickImageClickListener(this));
    }

}
