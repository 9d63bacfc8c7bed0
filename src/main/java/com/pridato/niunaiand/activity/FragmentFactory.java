/*
 * Defers fragment creation, so switchFragment builds a fragment only when its tag is not yet
 * present.
 */
package com.pridato.niunaiand.activity;

import android.support.v4.app.Fragment;

public interface FragmentFactory {
	Fragment create();
}
