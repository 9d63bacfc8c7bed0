/*
 * Vertical, centered placeholder for an empty list: an optional image above a gray line of text.
 * Configure it through setImgRID and setTitle, then call populate, which creates the child views
 * from the values set at that moment.
 */
package com.pridato.main.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridato.main.R;
import com.pridato.main.layout.DensityUtils;

public class EmptyPageView extends LinearLayout {
    /**
     * Default message, shown when setTitle is not called.
     */
    private String title="亲，暂无数据哟~";
    /**
     * -1 means no image; any other value is used as a drawable resource id.
     */
    private int imageResId=-1;
    public EmptyPageView(Context context) {
        super(context);
        this.setOrientation(LinearLayout.VERTICAL);
        this.setGravity(Gravity.CENTER);
        this.context=context;
    }
    public EmptyPageView(Context context,AttributeSet attributeSet) {
        super(context,attributeSet);
        this.setOrientation(LinearLayout.VERTICAL);
        this.setGravity(Gravity.CENTER);
        this.context=context;
    }
    private Context context;
    /**
     * Adds views without removing earlier ones, so each call appends another image and text.
     */
    private void buildViews(){
        if(imageResId!=-1){
            ImageView imgv=new ImageView(context);
            LayoutParams layoutParams=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
            imgv.setImageResource(imageResId);
            layoutParams.gravity=Gravity.CENTER;
            // Leaves a 10 dp gap between image and text, converted to pixels for the current
            // screen density.
            layoutParams.bottomMargin= DensityUtils.dpToPx(context,10);
            imgv.setLayoutParams(layoutParams);
            addView(imgv);
        }
        TextView tv=new TextView(context);
        tv.setText(title);
        tv.setTextColor(getResources().getColor(R.color.gray));
        LinearLayout.LayoutParams layoutParams2=new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        layoutParams2.gravity=Gravity.CENTER;
        tv.setLayoutParams(layoutParams2);
        addView(tv);
    }
    public void populate(){
        buildViews();
    }
    /**
     * Takes effect only on the next populate call.
     */
    public void setImgRID(int id){
        this.imageResId=id;
    }
    public void setTitle(String title){
        this.title=title;
    }
}
