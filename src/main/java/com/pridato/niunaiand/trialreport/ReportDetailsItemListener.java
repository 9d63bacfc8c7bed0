/*
 * Supplies the layout, holder and binding for image rows in a list driven by
 * ReportDetailsListAdapter, one ServerReportBean.Contents per row. OnInitViewHolder caches the
 * row's views in an ImageHolder once per row view, and OnPaddingItemData fills them on every bind.
 * Binding restarts the loading animation, sets the body text and loads the picture through Picasso
 * into a LogoLoadTarget.
 */
package com.pridato.niunaiand.trialreport;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.pridato.main.adapter.BaseListAdapter;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.adapter.ReportDetailsListAdapter;
import com.pridato.niunaiand.model.ServerReportBean;

public class ReportDetailsItemListener implements  ReportDetailsListAdapter.AdapterListener{
    final TrialReportFragment fragment;
    protected ReportDetailsItemListener(TrialReportFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public BaseListAdapter.ViewHolder obtainViewHolder() {
        return new ImageHolder(fragment);
    }

    @Override
    public int obtainLayoutID() {
        return R.layout.layout_datas_list_item_details_image;
    }

    @Override
    public void OnInitViewHolder(BaseListAdapter.ViewHolder holder, View mConvertView) {
        ImageHolder h = (ImageHolder) holder;
        h.container = (RelativeLayout) mConvertView.findViewById(R.id.item_index_layout);
        h.logo = (ImageView) mConvertView.findViewById(R.id.riv_report_index);
        h.contentTxt = (TextView) mConvertView.findViewById(R.id.content);
        h.anim = (ImageView) mConvertView.findViewById(R.id.anim);
        h.imageContainer = (FrameLayout) mConvertView.findViewById(R.id.item_effectsFrame);
    }

    @Override
    public void OnPaddingItemData(BaseListAdapter.ViewHolder holder, ServerReportBean.Contents item, int position, View mConvertView, boolean b) {
        ImageHolder h = (ImageHolder) holder;
        // AnimationDrawable.start does nothing while the animation runs, so stopping first makes
        // every bind restart it from its first frame.
        AnimationDrawable animationDrawable = (AnimationDrawable) h.anim.getDrawable();
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        animationDrawable.start();
        h.contentTxt.setText(item.getBody());
        // The picture URI is followed by fixed 320 and 240 size segments, so a URI "abc" ends in
        // "/abc/320/240".
        String logoUrl = "http://api.example/upload/" + item.getPictureUri() + "/" + 320 + "/" + 240;
        // The logo is tagged with the bare picture URI, not the full URL, before the load is
        // handed to LogoLoadTarget with the holder and row position.
        h.logo.setTag(item.getPictureUri());
        Picasso.with(fragment.getActivity()).load(logoUrl).into(new LogoLoadTarget(fragment,h, position));
    }

}
