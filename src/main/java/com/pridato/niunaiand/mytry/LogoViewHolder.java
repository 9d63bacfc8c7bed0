/*
 * Holder for the apply page's logo images, tied to its fragment.
 */
package com.pridato.niunaiand.mytry;

class LogoViewHolder extends com.pridato.main.adapter.BaseListAdapter.ViewHolder {
	final TryApplyFragment owner;
	LogoViewHolder(TryApplyFragment f) {
		super();
		owner=f;
	}
}
