/*
 * List adapter over owner.childItems that draws each child row and marks the row at
 * owner.selectedChildIndex with a visible check image and the theme text color. Each row carries
 * its CategoryNode as the view tag, which ChildItemClickListener reads on click.
 */
package com.pridato.main.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridato.main.R;
import com.pridato.main.model.CategoryNode;

class ChildMenuAdapter extends BaseAdapter{
    final CategoryMenuLayout owner;

    ChildMenuAdapter(CategoryMenuLayout owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        return owner.childItems.size();
    }

    @Override
    public Object getItem(int position) {
        return owner.childItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so rows have no stable ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CategoryNode bean = (CategoryNode) owner.childItems.get(position);
        // Recycled views are reused, so both branches below must reset every styled property.
        if(convertView == null){
            convertView = owner.inflater.inflate(R.layout.view_lv_category_child, null);
        }
        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        ImageView img_choose = (ImageView) convertView.findViewById(R.id.img_choose);
        if(position==owner.selectedChildIndex){
            img_choose.setVisibility(View.VISIBLE);
            tv_name.setTextColor(owner.resources.getColor(R.color.theme_color));
        } else {
            // INVISIBLE rather than GONE keeps the space of the image, so the text stays aligned
            // whether or not the image shows.
            img_choose.setVisibility(View.INVISIBLE);
            tv_name.setTextColor(owner.resources.getColor(R.color.black0));
        }
        tv_name.setText(bean.getTitle());
        convertView.setTag(bean);
        // A new listener is attached on every bind; it keeps no row state, because the row's node
        // is read from the tag.
        convertView.setOnClickListener(new ChildItemClickListener(this));
        return convertView;
    }
}
