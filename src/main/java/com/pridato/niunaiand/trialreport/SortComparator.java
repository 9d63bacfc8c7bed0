/*
 * Orders report items by ascending sort value; equal values compare as 0.
 */
package com.pridato.niunaiand.trialreport;

import com.pridato.niunaiand.model.NativeReportBean;

import java.util.Comparator;

/**
 * Raw comparator: every element must be a NativeReportBean.Data, or the casts throw
 * ClassCastException.
 */
class SortComparator implements Comparator {

    final ReportEditFragment listFragment;

    SortComparator(final ReportEditFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        int result = 0;
        NativeReportBean.Data b1 = (NativeReportBean.Data) lhs;
        NativeReportBean.Data b2 = (NativeReportBean.Data) rhs;
        // For example, sorts 2 and 5 give -1, and 5 and 5 give 0.
        if (b1.getSort() < b2.getSort()) {
            result = -1;
        } else if (b1.getSort() == b2.getSort()) {
            result = 0;
        } else if (b1.getSort() > b2.getSort()) {
            result = 1;
        }
        return result;
    }
}
