package com.pridato.niunaiand.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The category list of the PHP API, its items under "item".
 */
public class CategoryListBean extends BaseBean {
    @SerializedName("item")
    private List<Data> datas = new ArrayList<Data>();

    public List<Data> getDatas() {
        return datas;
    }

    public static class Data {
        private String id;
        private String name;
        /**
         * A path under the server's base URL.
         */
        private String pic_url;
        /**
         * The place of the category in the tabs, lowest first.
         */
        private int android_ordid;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic_url() {
            return pic_url;
        }

        public int getAndroid_ordid() {
            return android_ordid;
        }
    }
}
