/*
 * Hosts a post detail page inside a loading fragment. onCreateView reads the post id and a url
 * from the activity's intent, and createContentView inflates the post layout and attaches a
 * PostDetailPage for that id.
 */
package com.pridato.niunaiand.post.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridato.main.fragment.BaseLoadingFragment;
import com.pridato.niunaiand.R;

public class PostDetailFragment extends BaseLoadingFragment {
  public String postId;

  @Override
  public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v= inflater.inflate(R.layout.post_layout, null);
    PostDetailPage page= new PostDetailPage(getActivity(), (ViewGroup)v,postId);
    page.setFinishOnClose(true);
    page.attach();
    return v;
  }

  public PostDetailFragment() {
    super(true);
  }

  @Override public View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    // These reads come before the super call, because createContentView hands postId to the page
    // and needs it set by then.
    postId=getActivity().getIntent().getStringExtra("id");
    pageUrl=getActivity().getIntent().getStringExtra("url");
    return super.onCreateView(inflater, container, savedInstanceState);
  }
  public String pageUrl;
}
