/*
 * Maps a response that extends BaseBean and whose "item" array becomes a list of Data records.
 * Each record holds identifiers, names, picture URLs, a status, an intro and an add time. Gson
 * fills the fields by their Java names, and the accessors only read and write them. id is the one
 * numeric field; everything else stays as text.
 */
package com.pridato.niunaiand.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WeeklyClassBean extends BaseBean {
    /**
     * Empty by default, so a missing "item" key gives an empty list rather than null.
     */
    @SerializedName("item")
    private List<Data> datas = new ArrayList<>();

    public List<Data> getDatas() {
        return datas;
    }

    public void setDatas(List<Data> datas) {
        this.datas = datas;
    }

    /**
     * Serializable so a record can go through Java serialization; every field is a String or an
     * int, and both are serializable.
     */
    public static class Data  implements Serializable{
        private String q_class;
        private String spid;
        private String ename;
        private String status;
        private String banner_pic;
        private String bm_xs;
        /**
         * The only int field. A missing key leaves it 0, Gson parses a quoted number such as "7"
         * to 7, and non-numeric text makes parsing fail with an exception.
         */
        private int id;
        private String add_time;
        /**
         * Unlike id, ordid stays a String, so ordering by it as text puts "10" before "9".
         */
        private String ordid;
        private String intro;
        private String d_class;
        private String body_pic;
        private String pid;
        private String pic_url;
        private String name;

        public String getQ_class() {
            return q_class;
        }

        public String getSpid() {
            return spid;
        }

        public String getEname() {
            return ename;
        }

        public String getStatus() {
            return status;
        }

        public String getBanner_pic() {
            return banner_pic;
        }

        public String getBm_xs() {
            return bm_xs;
        }

        /**
         * Returns 0 both for a record whose id was 0 and for one whose id key was missing.
         */
        public int getId() {
            return id;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getOrdid() {
            return ordid;
        }

        public String getIntro() {
            return intro;
        }

        public String getD_class() {
            return d_class;
        }

        public String getBody_pic() {
            return body_pic;
        }

        public String getPid() {
            return pid;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getName() {
            return name;
        }

        public void setQ_class(String q_class) {
            this.q_class = q_class;
        }

        public void setSpid(String spid) {
            this.spid = spid;
        }

        public void setEname(String ename) {
            this.ename = ename;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setBanner_pic(String banner_pic) {
            this.banner_pic = banner_pic;
        }

        public void setBm_xs(String bm_xs) {
            this.bm_xs = bm_xs;
        }

        /**
         * Stores the int as given; there is no range or sign check.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setOrdid(String ordid) {
            this.ordid = ordid;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setD_class(String d_class) {
            this.d_class = d_class;
        }

        public void setBody_pic(String body_pic) {
            this.body_pic = body_pic;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
