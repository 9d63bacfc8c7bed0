/*
 * Once the preview dialog's view exists, attaches the shared photoAdapter to its pager and
 * scrolls, animated, to the fragment's previewIndex, so the preview opens on that picture.
 */
package com.pridato.niunaiand.mytry;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.pridato.main.dialog.DialogViewCallback;
import com.pridato.niunaiand.R;

class PreviewDialogCallback implements DialogViewCallback {
		final LogoClickListener owner;

		PreviewDialogCallback(LogoClickListener f) {
			this.owner = f;
		}

		@Override
		public void onViewCreated(View dialogView) {
			ViewPager pager = (ViewPager) dialogView.findViewById(R.id.swipePager);
			pager.setAdapter(TryApplyFragment.photoAdapter);
			pager.setCurrentItem(owner.owner.previewIndex, true);
		}
	}
