/*
 * Starts a search from the header. It reads the field's text and either shows a toast asking for a
 * keyword or opens DetailActvity with the keyword and fixed search extras.
 */
package com.pridato.niunaiand.category;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.pridato.main.layout.StringUtils2;
import com.pridato.main.layout.ToastUtils;
import com.pridato.niunaiand.activity.DetailActvity;

class SearchClickListener implements View.OnClickListener {

    final CategoryFragment fragment;
    final EditText searchInput;

    SearchClickListener(CategoryFragment fragment, EditText searchInput) {
        this.fragment = fragment;
        this.searchInput = searchInput;
    }

    @Override
    public void onClick(View view) {
        String keyword = searchInput.getText().toString();
        // An empty keyword stops here, so no activity is started.
        if (StringUtils2.isEmpty(keyword)) {
            ToastUtils.show(fragment.getActivity(), "请输入关键字");
        } else {
            Intent intent = new Intent();
            intent.putExtra("title", "搜索结果");
            intent.setClass(fragment.getActivity(), DetailActvity.class);
            // Unlike the category click, this launch adds frame_type, search_type and key_word and
            // sets no custom transition.
            intent.putExtra("fragment_index", 6);
            intent.putExtra("frame_type", 2);
            intent.putExtra("search_type", 0);
            intent.putExtra("key_word", keyword);
            fragment.startActivity(intent);
        }
    }
}
