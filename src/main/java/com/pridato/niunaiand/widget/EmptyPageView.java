/*
 * A vertical, centered LinearLayout that shows an optional image above a line of text. The
 * constructors only set defaults; callers set the title and image resource, then call refresh,
 * which builds the child views from the current values.
 */
package com.pridato.niunaiand.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.elnetra.utils.common.DisplayUtil;

public class EmptyPageView extends LinearLayout{

	/**
	 * Default message set by both constructors and replaced by setTitle.
	 */
	private String title;
	private Context context;
	/**
	 * -1 means no image; buildContent adds an ImageView only when a caller has set another id.
	 */
	private int imgResId;
	
	public EmptyPageView(Context context) {
		super(context);
		title = "亲，暂无数据哟~";
		imgResId = -1;
		setOrientation(LinearLayout.VERTICAL);
		setGravity(Gravity.CENTER);
		this.context = context;
	}

	public EmptyPageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		title = "亲，暂无数据哟~";
		imgResId = -1;
		setOrientation(LinearLayout.VERTICAL);
		setGravity(Gravity.CENTER);
		this.context = context;
	}
	
	private void buildContent(){
		if(imgResId != -1){
			//图片
			ImageView imageView = new ImageView(context);
			LayoutParams imgPar = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			imageView.setImageResource(imgResId);
			imgPar.gravity = Gravity.CENTER;
			// The 10 dp gap below the image is converted to pixels for the device's density.
			imgPar.bottomMargin = DisplayUtil.dip2px(context, 10);
			imageView.setLayoutParams(imgPar);
			addView(imageView);
		}
		//文字描述
		TextView textView = new TextView(context);
		textView.setText(title);
		// The text color comes from a color resource looked up by its id.
		textView.setTextColor(getResources().getColor(2131427375));
		LayoutParams con = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		con.gravity = Gravity.CENTER;
		textView.setLayoutParams(con);
		addView(textView);
	}
	
	/**
	 * Builds children from the title and image set so far, so the setters have to be called first.
	 */
	public void refresh(){
		buildContent();
	}
	
	public void setImgRID(int resId){
		imgResId = resId;
	}
	
	public void setTitle(String title){
		this.title = title;
	}
}
