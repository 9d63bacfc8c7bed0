/*
 * Looks up the top bar's views in the given root once, then offers helpers that show and configure
 * the back icon, the right icon and the title. The back and right helpers return the icon view so
 * the caller can configure it further.
 */
package com.pridato.main.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridato.main.R;

public class TopBarViewHolder {
    private View root;
    public TopBarViewHolder(View root){
        this.root=root;
        // Each id must exist in root, because findViewById returns null for a missing id.
        leftTextView=this.root.findViewById(R.id.tv_left);
        leftIconView=this.root.findViewById(R.id.iv_left);
        rightTextView=this.root.findViewById(R.id.tv_right);
        rightIconView=this.root.findViewById(R.id.iv_right);
        titleTextView=(TextView)this.root.findViewById(R.id.tv_title);
        titleIconView=(ImageView)this.root.findViewById(R.id.iv_title);
        leftLayout=this.root.findViewById(R.id.layout_left);
        rightLayout=this.root.findViewById(R.id.layout_right);
        selectFrame=this.root.findViewById(R.id.select_frame_1);
    }
    View leftTextView;
    View leftIconView;
    View rightTextView;
    View rightIconView;
    TextView titleTextView;
    ImageView titleIconView;
    private View leftLayout;
    private View rightLayout;
    private View selectFrame;
    /**
     * iv_left must be an ImageView: it is cast so the back icon can be set, then made visible and
     * given the listener.
     */
    public View setBackClickListener(View.OnClickListener onClickListener) {
        ((ImageView) leftIconView).setImageResource(R.drawable.top_bar_icon_back);
        leftIconView.setVisibility(View.VISIBLE);
        leftIconView.setOnClickListener(onClickListener);
        return leftIconView;
    }

    /**
     * The cast requires iv_right to be an ImageView. No image or listener is set here.
     */
    public ImageView showRightIcon() {
        rightIconView.setVisibility(View.VISIBLE);
        return (ImageView) rightIconView;
    }

    public void showTitle(String title){
        titleTextView.setVisibility(View.VISIBLE);
        titleTextView.setText(title);
    }
}
