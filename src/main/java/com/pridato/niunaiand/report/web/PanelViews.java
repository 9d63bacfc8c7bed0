/*
 * View holder type that SlidePanel fills with its anim and logo image views.
 */
package com.pridato.niunaiand.report.web;

import com.pridato.main.adapter.BaseListAdapter;

public class PanelViews extends BaseListAdapter.ViewHolder {
	protected PanelViews() {
	}
}
