/*
 * Wraps a server list response whose JSON key "Data" holds report entries; each entry inherits
 * every ServerReportBean field and adds a CreatedBy object, which extends UserBean with an image
 * URL.
 */
package com.pridato.niunaiand.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReportListBean {
    @SerializedName("Data")
    private List<Data> datas = new ArrayList<>();

    public List<Data> getDatas() {
        return datas;
    }

    public void setDatas(List<Data> datas) {
        this.datas = datas;
    }

    /**
     * Because Data extends ServerReportBean, changing a field there also changes the keys read for
     * every list entry.
     */
    public static class Data extends ServerReportBean {
        @SerializedName("CreatedBy")
        private CreatedBy createdBy = new CreatedBy();

        public CreatedBy getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(CreatedBy createdBy) {
            this.createdBy = createdBy;
        }

        public static class CreatedBy extends UserBean {
            private String ImageUrl = "";

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String imageUrl) {
                ImageUrl = imageUrl;
            }
        }
    }
}
