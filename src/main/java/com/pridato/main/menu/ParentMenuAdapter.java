/*
 * List adapter over owner.parentItems. The row at owner.selectedParentIndex gets a gray background
 * and theme text color, and the others get white with black text. Each row stores its CategoryNode
 * as its tag and gets a ParentItemClickListener, which reads the tag to handle the click.
 */
package com.pridato.main.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridato.main.R;
import com.pridato.main.model.CategoryNode;

class ParentMenuAdapter extends BaseAdapter {
    final CategoryMenuLayout owner;

    ParentMenuAdapter(CategoryMenuLayout owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        return owner.parentItems.size();
    }

    @Override
    public Object getItem(int position) {
        return owner.parentItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CategoryNode bean = (CategoryNode) owner.parentItems.get(position);
        // Reused rows are fully restyled below, since they may have been highlighted for another
        // position.
        if(convertView == null){
            convertView = owner.inflater.inflate(R.layout.view_lv_category_parent, null);
        }
        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        ImageView imgv_arrow = (ImageView) convertView.findViewById(R.id.imgv_arrow);
        // With selectedParentIndex at -1 no row matches, so every row is drawn unselected.
        if(position==owner.selectedParentIndex){
            convertView.setBackgroundResource(R.color.gray);
            tv_name.setTextColor(owner.resources.getColor(R.color.theme_color));
            // Both branches set the same arrow image, so only the background and text color mark
            // the selection.
            imgv_arrow.setImageResource(R.drawable.rotate_right);
        } else {
            convertView.setBackgroundResource(R.color.white);
            tv_name.setTextColor(owner.resources.getColor(R.color.black0));
            imgv_arrow.setImageResource(R.drawable.rotate_right);
        }
        tv_name.setText(bean.getTitle());
        convertView.setTag(bean);
        convertView.setOnClickListener(new ParentItemClickListener(this));
        return convertView;
    }
}
