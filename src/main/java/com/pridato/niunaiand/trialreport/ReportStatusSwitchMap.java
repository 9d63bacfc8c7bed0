/*
 * Static table indexed by Status ordinal, mapping LOADING to 1, ERROR to 2 and NULL to 3. Every
 * other constant maps to 0.
 */
package com.pridato.niunaiand.trialreport;

import com.pridato.niunaiand.model.NativeReportBean;

// Maps report status constants to switch case indices
class ReportStatusSwitchMap {

    static final int[] $SwitchMap$com$webapps$niunaiand$model$NativeReportBean$Data$Status = new int[NativeReportBean.Data.Status.values().length];

    static {
        // Each NoSuchFieldError catch lets the table still load if that constant is absent at
        // runtime, leaving its slot at 0.
        try {
            $SwitchMap$com$webapps$niunaiand$model$NativeReportBean$Data$Status[NativeReportBean.Data.Status.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$webapps$niunaiand$model$NativeReportBean$Data$Status[NativeReportBean.Data.Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$webapps$niunaiand$model$NativeReportBean$Data$Status[NativeReportBean.Data.Status.NULL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
