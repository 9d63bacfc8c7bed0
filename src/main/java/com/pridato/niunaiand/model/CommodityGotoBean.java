/*
 * Wraps a single Gson-parsed 'item' object whose fields are a click URL and a set of short text
 * values, all reached through getData(). Each Data field starts as an empty string, so when Gson
 * builds Data through its implicit no-argument constructor, a key missing from the reply reads
 * back as empty rather than null. An explicit JSON null still stores null. There is no logic
 * beyond getters and setters, and the setters store values unchecked.
 */
package com.pridato.niunaiand.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommodityGotoBean {

    /**
     * Gson fills this from the JSON key 'item'. If the reply has no such key, data stays null and
     * getData() returns null, so callers must check before reading any field.
     */
    @SerializedName("item")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Serializable lets a Data instance go through Java serialization on its own, even though the
     * outer wrapper is not Serializable.
     */
    public static class Data implements Serializable {

        private String click_url="";
        private String taobaoapi="";
        private String pid="";
        private String wt="";
        private String ti="";
        private String tl="";
        private String rd="";
        private String ct="";
        private String st="";
        private String rf="";
        private String et="";
        private String pgid="";
        private String v="";

        public String getClick_url() {
            return click_url;
        }

        public String getCt() {
            return ct;
        }

        public String getEt() {
            return et;
        }

        public String getPgid() {
            return pgid;
        }

        public String getPid() {
            return pid;
        }

        public String getRd() {
            return rd;
        }

        public String getRf() {
            return rf;
        }

        public String getSt() {
            return st;
        }

        public String getTaobaoapi() {
            return taobaoapi;
        }

        public String getTi() {
            return ti;
        }

        public String getTl() {
            return tl;
        }

        public String getV() {
            return v;
        }

        public String getWt() {
            return wt;
        }

        public void setClick_url(String click_url) {
            this.click_url = click_url;
        }

        public void setCt(String ct) {
            this.ct = ct;
        }

        public void setEt(String et) {
            this.et = et;
        }

        public void setPgid(String pgid) {
            this.pgid = pgid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setRd(String rd) {
            this.rd = rd;
        }

        public void setRf(String rf) {
            this.rf = rf;
        }

        public void setSt(String st) {
            this.st = st;
        }

        public void setTaobaoapi(String taobaoapi) {
            this.taobaoapi = taobaoapi;
        }

        public void setTi(String ti) {
            this.ti = ti;
        }

        public void setTl(String tl) {
            this.tl = tl;
        }

        public void setV(String v) {
            this.v = v;
        }

        public void setWt(String wt) {
            this.wt = wt;
        }
    }
}
