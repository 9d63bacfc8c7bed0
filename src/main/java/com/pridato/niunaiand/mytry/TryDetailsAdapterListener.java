/*
 * Binds rows of the trial detail list for TryDetailFragment. It supplies the row layout and
 * ContentViewHolder, looks up each row's views once and fills the row from a Contents item on
 * every bind. Row 0 also shows the product's integral, stock and applicant counts, and it sets the
 * action button from the apply end date, the report and the apply code in owner.tryDetailsBean.
 * Each row's picture loads through Picasso into a LogoLoadTarget while a loading animation plays.
 */
package com.pridato.niunaiand.mytry;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.pridato.main.adapter.BaseListAdapter.ViewHolder;
import com.pridato.main.layout.DateUtils;
import com.pridato.main.layout.StringUtils2;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.adapter.TryDetailsListAdapter;
import com.pridato.niunaiand.model.MyTryDetailsBean.Product.Contents;

import java.util.Date;

class TryDetailsAdapterListener implements TryDetailsListAdapter.AdapterListener {
	final TryDetailFragment owner;
	public TryDetailsAdapterListener(TryDetailFragment f) {
		owner=f;
	}


	@Override
	public void OnInitViewHolder(ViewHolder holder, View parent) {
		// obtainViewHolder creates ContentViewHolder, which this cast expects.
		ContentViewHolder contentViewHolder=(ContentViewHolder) holder;
		// logo, anim and contentTxt are fields of the base ViewHolder; the rest belong to
		// ContentViewHolder.
		contentViewHolder.logo=(ImageView) parent.findViewById(R.id.logo);
		contentViewHolder.anim=(ImageView) parent.findViewById(R.id.anim);
		contentViewHolder.contentTxt=(TextView) parent.findViewById(R.id.content_txt);
		contentViewHolder.frame=(FrameLayout) parent.findViewById(R.id.logoframe);
		contentViewHolder.webView= (WebView) parent.findViewById(R.id.webview);
		contentViewHolder.integralText=(TextView) parent.findViewById(R.id.integral_txt);
		contentViewHolder.stockText= (TextView) parent.findViewById(R.id.stock_txt);
		contentViewHolder.applyCountText=(TextView) parent.findViewById(R.id.applyCount_txt);
		contentViewHolder.actionButton=(Button) parent.findViewById(R.id.action_btn);
		contentViewHolder.divider=parent.findViewById(R.id.divider);
		contentViewHolder.contentLayout=(RelativeLayout) parent.findViewById(R.id.content_layout);
	}

	@Override
	public void OnPaddingItemData(ViewHolder holder,
			Contents data, int position,View parent,boolean scroll) {
		ContentViewHolder contentViewHolder=(ContentViewHolder) holder;
		// Only row 0 carries the product summary, action button and divider; other rows hide the
		// divider.
		if(position==0){
			if(!StringUtils2.isEmpty(owner.tryDetailsBean.getProduct().getIntegral())){
				// Each count shows only when non-empty, with its unit appended; for example,
				// integral "20" shows as "20积分".
				contentViewHolder.integralText.setText(owner.tryDetailsBean.getProduct().getIntegral()+"积分");
			}
			if(!StringUtils2.isEmpty(owner.tryDetailsBean.getProduct().getStockForTrial())){
				contentViewHolder.stockText.setText(owner.tryDetailsBean.getProduct().getStockForTrial()+"份");
			}
			if(!StringUtils2.isEmpty(owner.tryDetailsBean.getProduct().getApplicationCount())){
				contentViewHolder.applyCountText.setText(owner.tryDetailsBean.getProduct().getApplicationCount()+"人申请");
			}
			if(!StringUtils2.isEmpty(owner.tryDetailsBean.getProduct().getApplyEndOn())){
				long time =DateUtils.toMillis(owner.tryDetailsBean.getProduct().getApplyEndOn());
				int iss = DateUtils.compare(time, new Date());//1 就是没结束
				// While the trial is open, a report gives "查看报告". Otherwise code "502" gives
				// "提交报告", "503" gives a disabled "已申请" and any other code gives "立即申请".
				if(iss==1){
					if(owner.tryDetailsBean.getReport()!=null){//已提交报告,页面显示查看报告
						contentViewHolder.actionButton.setText("查看报告");
						contentViewHolder.actionButton.setEnabled(true);
						contentViewHolder.actionButton.setOnClickListener(new ReportDetailClickListener(owner));
						contentViewHolder.actionButton.setBackgroundResource(R.drawable.button_background2);
					}else{
						if(!StringUtils2.isEmpty(owner.tryDetailsBean.getCanUserApplyForProduct().getCode()) && owner.tryDetailsBean.getCanUserApplyForProduct().getCode().equals("502")){//页面显示提交报告
							contentViewHolder.actionButton.setText("提交报告");
							contentViewHolder.actionButton.setEnabled(true);
							contentViewHolder.actionButton.setOnClickListener(new ReportClickListener(owner));
							contentViewHolder.actionButton.setBackgroundResource(R.drawable.button_background2);
						}else if(!StringUtils2.isEmpty(owner.tryDetailsBean.getCanUserApplyForProduct().getCode()) && owner.tryDetailsBean.getCanUserApplyForProduct().getCode().equals("503")){//已申请,按钮禁用
							contentViewHolder.actionButton.setText("已申请");
							contentViewHolder.actionButton.setEnabled(false);
							// Clearing the listener leaves the disabled button with no handler
							// from an earlier bind of this holder.
							contentViewHolder.actionButton.setOnClickListener(null);
							contentViewHolder.actionButton.setBackgroundResource(R.drawable.button_background_unclick);
						}else{//页面显示立即申请
							contentViewHolder.actionButton.setText("立即申请");
							contentViewHolder.actionButton.setEnabled(true);
							contentViewHolder.actionButton.setOnClickListener(new ApplyClickListener(owner));
							contentViewHolder.actionButton.setBackgroundResource(R.drawable.button_background);
						}
					}
				}else{
					// After the end date, a report still allows viewing it and "502" still allows
					// submitting one. Any other case, "503" included, shows a disabled "已结束".
					if(owner.tryDetailsBean.getReport()!=null){//已提交报告,页面显示查看报告
						contentViewHolder.actionButton.setText("查看报告");
						contentViewHolder.actionButton.setEnabled(true);
						contentViewHolder.actionButton.setOnClickListener(new ReportDetailClickListener(owner));
						contentViewHolder.actionButton.setBackgroundResource(R.drawable.button_background2);
					}else if(!StringUtils2.isEmpty(owner.tryDetailsBean.getCanUserApplyForProduct().getCode()) && owner.tryDetailsBean.getCanUserApplyForProduct().getCode().equals("502")){//页面显示提交报告
						contentViewHolder.actionButton.setText("提交报告");
						contentViewHolder.actionButton.setEnabled(true);
						contentViewHolder.actionButton.setOnClickListener(new ReportClickListener(owner));
						contentViewHolder.actionButton.setBackgroundResource(R.drawable.button_background2);
					}else{
						contentViewHolder.actionButton.setText("已结束");
						contentViewHolder.actionButton.setEnabled(false);
						contentViewHolder.actionButton.setOnClickListener(null);
						contentViewHolder.actionButton.setBackgroundResource(R.drawable.button_background_unclick);
					}
				}
				// The button is made visible only when an end date exists; without one, its
				// visibility and label are left as they were.
				contentViewHolder.actionButton.setVisibility(View.VISIBLE);
			}
			contentViewHolder.divider.setVisibility(View.VISIBLE);
		}else{
			if(contentViewHolder.divider.getVisibility()!=View.GONE){
				contentViewHolder.divider.setVisibility(View.GONE);
			}
		}
		//LoadingDrawable appearing 
		contentViewHolder.contentTxt.setVisibility(View.GONE);
		// The anim image's drawable must be an AnimationDrawable or this cast fails. It starts on
		// every bind, and this method stops it only when there is no picture URI.
		final AnimationDrawable animationDrawable= (AnimationDrawable) contentViewHolder.anim.getDrawable();
		animationDrawable.start();
		// The tag is set even for an empty URI, replacing any tag from an earlier bind.
		contentViewHolder.logo.setTag(data.getPictureUri());
		if(!StringUtils2.isEmpty(data.getPictureUri())){
			// A new LogoLoadTarget is made on each bind and given the fragment, holder and
			// position.
			Picasso.with(owner.getActivity()).load(data.getPictureUri()).into(new LogoLoadTarget(owner,contentViewHolder,position));
		}else{
			// With no picture, the image is cleared so an earlier bind's picture does not stay,
			// and the animation stops.
			contentViewHolder.logo.setImageBitmap(null);
			animationDrawable.stop();
		}
	}

	@Override
	public int obtainLayoutID() {
		// The row layout whose views OnInitViewHolder looks up by id.
		return R.layout.list_content_layout;
	}

	@Override
	public ViewHolder obtainViewHolder() {
		return new ContentViewHolder(owner);
	}

}
