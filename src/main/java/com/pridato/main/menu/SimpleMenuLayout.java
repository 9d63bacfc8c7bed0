/*
 * Menu bar whose items come from a list of MenuItemData. Each FrameLayout item gets its title and
 * its normal or selected image, and after a click the clicked item shows its selected image while
 * all others show their normal one. setItemDataSets must run before onFinishInflate, since the
 * base class creates items only there and takes their count from the list.
 */
package com.pridato.main.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridato.main.R;

import java.util.List;

public class SimpleMenuLayout extends BaseMenuBarLayout{
    private List<MenuItemData> items;

    public SimpleMenuLayout(Context context) {
        super(context);
    }

    public SimpleMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onBindItemView(View view, int index) {
        super.onBindItemView(view, index);
        // Without data, items keep the look of the inflated layout.
        if(items!=null) {
            // Items whose root is not a FrameLayout are left unbound and get no imageView.
            if(view instanceof FrameLayout) {
                MenuItemData data = items.get(index);
                FrameLayout frameLayout = (FrameLayout) view;
                TextView textView = (TextView) frameLayout.findViewById(R.id.widget_layout_menu_text);
                textView.setText(data.title);
                ImageView imageView = (ImageView) frameLayout.findViewById(R.id.widget_layout_menu_image);
                if (data.selected)
                    imageView.setImageResource(data.selectedImageRes);
                else
                    imageView.setImageResource(data.normalImageRes);
                // Kept so onBindItemViews can switch the image later without searching the view
                // again.
                data.imageView = imageView;
            }
        }
    }

    @Override
    protected void onBindItemViews(List<View> itemViews, int index) {
        super.onBindItemViews(itemViews, index);
        if(items!=null){
            int count = itemViews.size();
            // Resets every item. For example, with three items and a click on index 1, items 0 and
            // 2 show their normal images and item 1 its selected image. Each item must have been
            // bound first, since imageView is null otherwise.
            for(int i=0;i<count;i++){
                MenuItemData itemData = items.get(i);
                itemData.imageView.setImageResource(itemData.normalImageRes);
            }
            MenuItemData itemData = items.get(index);
            itemData.imageView.setImageResource(itemData.selectedImageRes);

        }
    }

    @Override
    protected void onFinishInflate() {
        // Set before super runs, because the base class inflates the items inside that call.
        this.setMenuItemLayoutID(R.layout.simple_menu_item);
        super.onFinishInflate();
    }

    public void setItemDataSets(List<MenuItemData> items) {
        this.items = items;
        // The count decides how many items the base class creates.
        this.setItemCount(items.size());
    }
}
