package com.pridato.niunaiand.model;

import com.google.gson.annotations.SerializedName;

/**
 * A service reply whose "Data" is one string: a URL or an HTML page.
 */
public class StringDataBean extends BaseBean {
    @SerializedName("Data")
    private String data;

    public String getData() {
        return data;
    }
}
