/*
 * Binds square thumbnail rows for a TrialReportFragment list through TryReportListAdapter. It
 * names the container layout, creates a ContainerHolder, caches the image, animation and frame
 * views once per row view, and fills them on each bind. Binding restarts the loading animation and
 * then either loads the report picture through Picasso or clears the image view.
 */
package com.pridato.niunaiand.trialreport;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.pridato.main.adapter.BaseListAdapter;
import com.pridato.main.layout.ImageLoadCallback;
import com.pridato.main.layout.LogoTransformation;
import com.pridato.main.layout.StringUtils2;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.adapter.TryReportListAdapter;
import com.pridato.niunaiand.model.ReportListBean;

class TryReportImageListener implements TryReportListAdapter.AdapterListener {
    final TrialReportFragment fragment;
    
    public TryReportImageListener(TrialReportFragment trialReportFragment) {
        this.fragment = trialReportFragment;
    }

    @Override
    public int obtainLayoutID() {
        return R.layout.layout_datas_list_item_report_container;
    }

    @Override
    public BaseListAdapter.ViewHolder obtainViewHolder() {
        return new ContainerHolder(fragment);
    }

    @Override
    public void OnInitViewHolder(BaseListAdapter.ViewHolder holder, View mConvertView) {
        ContainerHolder h = (ContainerHolder) holder;
        h.logo = (ImageView) mConvertView.findViewById(R.id.iv_img);
        h.anim = (ImageView) mConvertView.findViewById(R.id.anim);
        h.container = (FrameLayout) mConvertView.findViewById(R.id.item_effectsFrame);
    }

    @Override
    public void OnPaddingItemData(BaseListAdapter.ViewHolder holder, ReportListBean.Data item, int position, View mConvertView, boolean b) {
        ContainerHolder h = (ContainerHolder) holder;
        // Stop then start, so the animation restarts from its first frame on each bind; start()
        // leaves a running animation alone.
        AnimationDrawable animationDrawable = (AnimationDrawable)h.anim.getDrawable();
        if(animationDrawable.isRunning()){
            animationDrawable.stop();
        }
        animationDrawable.start();
        // With no pictureUri any pending load is cancelled and the logo is cleared.
        if(!StringUtils2.isEmpty(item.getPictureUri())) {
            // The picture URI is followed by a fixed "/100/100" size segment; fit() then scales
            // the result to the view's measured size.
            String logoUrl = "http://api.example/upload/" + item.getPictureUri() + "/100/100";
            // The logo is tagged with the bare picture URI before LogoTransformation and
            // ImageLoadCallback receive the holder.
            h.logo.setTag(item.getPictureUri());
            Picasso.with(fragment.getActivity()).load(logoUrl).fit().tag(fragment.getActivity()).transform(new LogoTransformation(h)).into(h.logo, new ImageLoadCallback(h));
        } else {
            // Cancelling matters for recycled row views: a load started for an earlier item could
            // otherwise finish later and put that item's picture here.
            Picasso.with(fragment.getActivity()).cancelRequest(h.logo);
            h.logo.setTag(null);
            h.logo.setImageDrawable(null);
        }
    }
}
