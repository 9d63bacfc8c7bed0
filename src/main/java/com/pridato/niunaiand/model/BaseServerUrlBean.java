package com.pridato.niunaiand.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The bootstrap reply: a list of server base URLs, the first one in use. A bare JSON array comes
 * here wrapped as "Data" by HttpHelper.parseJson.
 */
public class BaseServerUrlBean {
    @SerializedName("Data")
    private List<String> datas;

    public List<String> getDatas() {
        return datas;
    }
}
