package com.pridato.niunaiand.trialreport;

import com.pridato.main.widget.touch.OnItemMoveListener;
import com.pridato.niunaiand.model.NativeReportBean;

import java.util.Collections;

class ReportDragListener implements OnItemMoveListener {

    final ReportEditFragment listFragment;

    ReportDragListener(final ReportEditFragment listFragment) {
        this.listFragment = listFragment;
    }

    // The first item stays fixed; moving shifts the items in between and renumbers their sort values
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Both items are fetched before any shifting, so b1 and b2 are the items that were
        // originally at the two positions.
        NativeReportBean.Data b1 = listFragment.reports.get(fromPosition);

        NativeReportBean.Data b2 = listFragment.reports.get(toPosition);

        // A move onto position 0 is ignored entirely, with no shift and no sort change.
        if (toPosition != 0) {
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(listFragment.reports, i, i + 1);
                }
            } else if (fromPosition > toPosition) {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(listFragment.reports, i, i - 1);
                }
            }

            // Example: moving 4 to 2 gives the moved item sort 2 and the item formerly at 2 sort
            // 3. Every item in between takes its new position as its sort value.
            int low = Math.min(fromPosition, toPosition);
            int high = Math.max(fromPosition, toPosition);
            for (int i = low; i <= high; i++) {
                listFragment.reports.get(i).setSort(i);
            }

            listFragment.saveReportBean(b1, b2);
            for (int i = low; i < high; i++) {
                listFragment.saveReportBean(listFragment.reports.get(i),
                        listFragment.reports.get(i + 1));
            }

            // After the shifts, b1 already sits at toPosition, so this leaves the list unchanged.
            listFragment.reports.set(toPosition, b1);
        }

    }
}
