package com.pridato.niunaiand.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A trial product as the user sees it: the product, the user's report on it (null when none) and
 * whether the user may apply ("0" yes, "502" report due, "503" applied).
 */
public class MyTryDetailsBean {
    @SerializedName("Product")
    private Product product;
    @SerializedName("Report")
    private ServerReportBean report;
    @SerializedName("CanUserApplyForProduct")
    private ResponseBean canUserApplyForProduct;

    public Product getProduct() {
        return product;
    }

    public ServerReportBean getReport() {
        return report;
    }

    public ResponseBean getCanUserApplyForProduct() {
        return canUserApplyForProduct;
    }

    /**
     * Passed on to the apply screen in an Intent, so it and its contents are Serializable.
     */
    public static class Product extends TryListBean.Data {
        @SerializedName("Contents")
        private List<Contents> contentsList = new ArrayList<Contents>();

        public List<Contents> getContentsList() {
            return contentsList;
        }

        public static class Contents implements Serializable {
            @SerializedName("PictureUri")
            private String pictureUri;

            public String getPictureUri() {
                return pictureUri;
            }
        }
    }
}
