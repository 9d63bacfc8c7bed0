/*
 * Represents a list response that extends BaseBean and adds a "count" value and an "item" array of
 * product records. Each record is a flat Data object that Gson fills with 62 fields. All of them
 * are strings except cate_name, which is typed Object, and classX is renamed because its JSON key
 * is a Java keyword. The other fields have no @SerializedName, so with Gson's default naming they
 * are matched by their exact Java names, and the underscored names mirror the response keys. The
 * accessors only read and write fields, so any conversion of prices, rates or times to numbers
 * happens in calling code.
 */
package com.pridato.niunaiand.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson also fills fields declared in superclasses, so any keys BaseBean maps are read from the
 * same response object as count and item.
 */
public class WeeklyBean extends BaseBean {
    /**
     * Has no annotation, so it is read from the JSON key "count". It is kept as text even when the
     * response sends a number.
     */
    private String count;
    /**
     * Mapped from "item", not "Data". It starts empty, so a response without that key gives an
     * empty list.
     */
    @SerializedName("item")
    private List<Data> datas = new ArrayList<>();

    public String getCount() {
        return count;
    }

    /**
     * Returns the live list; callers that add or remove entries change this bean.
     */
    public List<Data> getDatas() {
        return datas;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Stores the reference as given; null here makes getDatas return null.
     */
    public void setDatas(List<Data> datas) {
        this.datas = datas;
    }

    /**
     * Serializable so a record can go through Java serialization. Because cate_name is typed
     * Object, that works only when its value at run time is itself serializable.
     */
    public static class Data implements Serializable{
        /**
         * id, ordid and the other identifiers are strings, so an id sent as the JSON number 1024
         * is held as "1024" and equality checks must compare strings.
         */
        private String id;
        private String ordid;
        /**
         * Counters such as hits and likes are text; changing one locally means parsing it,
         * updating the number and writing it back through the setter.
         */
        private String hits;
        private String likes;
        /**
         * Both coupon price fields are plain text, so arithmetic with price needs each parsed
         * first: "59.9" and "10" become 59.9 and 10.0 before subtracting.
         */
        private String mcoupon_price;
        private String cordid;
        private String zc_id;
        private String cate_id;
        private String orig_id;
        private String pay_id;
        /**
         * Typed Object, so Gson picks the Java type from the JSON value. A string stays a String,
         * a number becomes a Double (3 becomes 3.0), an object becomes a Map and an array becomes
         * a List. It is null when the key is absent.
         */
        private Object cate_name;
        private String num_iid;
        private String title;
        /**
         * price and s_price are both strings, so compare them only after parsing; as text, "100"
         * sorts before "99".
         */
        private String price;
        private String s_price;
        private String pic_url;
        private String tags;
        private String item_url;
        private String shop_type;
        private String gai;
        /**
         * Rates are stored exactly as sent; nothing here scales or converts them.
         */
        private String coupon_rate;
        /**
         * Coupon start and end times stay as raw text, so checking whether a time has passed
         * requires parsing in the caller.
         */
        private String coupon_end_time;
        private String commission_rate;
        private String coupon_price;
        private String coupon_start_time;
        private String qq;
        private String status;
        private String zkType;
        private String uid;
        private String uname;
        /**
         * "class" is a Java keyword and cannot be a field name, so the value is held in classX and
         * the annotation maps it to and from that key.
         */
        @SerializedName("class")
        private String classX;
        private String desc;
        private String seo_title;
        private String seo_keys;
        private String seo_desc;
        private String intro;
        private String nick;
        private String sellerId;
        private String click_url;
        private String commission;
        private String totalfee;
        private String totalnum;
        private String mobile;
        private String add_time;
        private String astime;
        private String is_collect_comments;
        private String last_rate_time;
        /**
         * Kept as text like the other time fields; no countdown is computed here.
         */
        private String timeleft;
        private String fail_reason;
        private String volume;
        private String pass;
        /**
         * A string, not a boolean, so tests must compare the text exactly as sent.
         */
        private String isshow;
        private String urltitle;
        private String url;
        private String zk;
        private String pay_status;
        private String realname;
        private String ems;
        private String inventory;
        /**
         * A single string, separate from pic_url; it is not split into a list here, so the caller
         * handles any separators in it.
         */
        private String pic_urls;
        private String from;

        public String getId() {
            return id;
        }

        public String getOrdid() {
            return ordid;
        }

        public String getHits() {
            return hits;
        }

        public String getLikes() {
            return likes;
        }

        public String getMcoupon_price() {
            return mcoupon_price;
        }

        public String getCordid() {
            return cordid;
        }

        public String getZc_id() {
            return zc_id;
        }

        public String getCate_id() {
            return cate_id;
        }

        public String getOrig_id() {
            return orig_id;
        }

        public String getPay_id() {
            return pay_id;
        }

        /**
         * Callers must check the runtime type before casting, because the value may be a String,
         * Double, Map, List or null depending on the response.
         */
        public Object getCate_name() {
            return cate_name;
        }

        public String getNum_iid() {
            return num_iid;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getS_price() {
            return s_price;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getTags() {
            return tags;
        }

        public String getItem_url() {
            return item_url;
        }

        public String getShop_type() {
            return shop_type;
        }

        public String getGai() {
            return gai;
        }

        public String getCoupon_rate() {
            return coupon_rate;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public String getCommission_rate() {
            return commission_rate;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public String getQq() {
            return qq;
        }

        public String getStatus() {
            return status;
        }

        public String getZkType() {
            return zkType;
        }

        public String getUid() {
            return uid;
        }

        public String getUname() {
            return uname;
        }

        /**
         * Returns the value read from the "class" key.
         */
        public String getClassX() {
            return classX;
        }

        public String getDesc() {
            return desc;
        }

        public String getSeo_title() {
            return seo_title;
        }

        public String getSeo_keys() {
            return seo_keys;
        }

        public String getSeo_desc() {
            return seo_desc;
        }

        public String getIntro() {
            return intro;
        }

        public String getNick() {
            return nick;
        }

        public String getSellerId() {
            return sellerId;
        }

        public String getClick_url() {
            return click_url;
        }

        public String getCommission() {
            return commission;
        }

        public String getTotalfee() {
            return totalfee;
        }

        public String getTotalnum() {
            return totalnum;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getAstime() {
            return astime;
        }

        public String getIs_collect_comments() {
            return is_collect_comments;
        }

        public String getLast_rate_time() {
            return last_rate_time;
        }

        public String getTimeleft() {
            return timeleft;
        }

        public String getFail_reason() {
            return fail_reason;
        }

        public String getVolume() {
            return volume;
        }

        public String getPass() {
            return pass;
        }

        public String getIsshow() {
            return isshow;
        }

        public String getUrltitle() {
            return urltitle;
        }

        public String getUrl() {
            return url;
        }

        public String getZk() {
            return zk;
        }

        public String getPay_status() {
            return pay_status;
        }

        public String getRealname() {
            return realname;
        }

        public String getEms() {
            return ems;
        }

        public String getInventory() {
            return inventory;
        }

        public String getPic_urls() {
            return pic_urls;
        }

        public String getFrom() {
            return from;
        }

        /**
         * Like every setter in this record, this stores the value with no checks, so null, empty
         * or non-numeric text are all accepted.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setOrdid(String ordid) {
            this.ordid = ordid;
        }

        public void setHits(String hits) {
            this.hits = hits;
        }

        public void setLikes(String likes) {
            this.likes = likes;
        }

        public void setMcoupon_price(String mcoupon_price) {
            this.mcoupon_price = mcoupon_price;
        }

        public void setCordid(String cordid) {
            this.cordid = cordid;
        }

        public void setZc_id(String zc_id) {
            this.zc_id = zc_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public void setOrig_id(String orig_id) {
            this.orig_id = orig_id;
        }

        public void setPay_id(String pay_id) {
            this.pay_id = pay_id;
        }

        /**
         * Accepts any object; to keep the enclosing Data Java-serializable, pass a serializable
         * value.
         */
        public void setCate_name(Object cate_name) {
            this.cate_name = cate_name;
        }

        public void setNum_iid(String num_iid) {
            this.num_iid = num_iid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setS_price(String s_price) {
            this.s_price = s_price;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setItem_url(String item_url) {
            this.item_url = item_url;
        }

        public void setShop_type(String shop_type) {
            this.shop_type = shop_type;
        }

        public void setGai(String gai) {
            this.gai = gai;
        }

        public void setCoupon_rate(String coupon_rate) {
            this.coupon_rate = coupon_rate;
        }

        public void setCoupon_end_time(String coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
        }

        public void setCommission_rate(String commission_rate) {
            this.commission_rate = commission_rate;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public void setCoupon_start_time(String coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setZkType(String zkType) {
            this.zkType = zkType;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        /**
         * When the record is written back to JSON with Gson, this value goes out under the key
         * "class".
         */
        public void setClassX(String classX) {
            this.classX = classX;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setSeo_title(String seo_title) {
            this.seo_title = seo_title;
        }

        public void setSeo_keys(String seo_keys) {
            this.seo_keys = seo_keys;
        }

        public void setSeo_desc(String seo_desc) {
            this.seo_desc = seo_desc;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public void setClick_url(String click_url) {
            this.click_url = click_url;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setTotalfee(String totalfee) {
            this.totalfee = totalfee;
        }

        public void setTotalnum(String totalnum) {
            this.totalnum = totalnum;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setAstime(String astime) {
            this.astime = astime;
        }

        public void setIs_collect_comments(String is_collect_comments) {
            this.is_collect_comments = is_collect_comments;
        }

        public void setLast_rate_time(String last_rate_time) {
            this.last_rate_time = last_rate_time;
        }

        public void setTimeleft(String timeleft) {
            this.timeleft = timeleft;
        }

        public void setFail_reason(String fail_reason) {
            this.fail_reason = fail_reason;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public void setPass(String pass) {
            this.pass = pass;
        }

        public void setIsshow(String isshow) {
            this.isshow = isshow;
        }

        public void setUrltitle(String urltitle) {
            this.urltitle = urltitle;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setZk(String zk) {
            this.zk = zk;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setEms(String ems) {
            this.ems = ems;
        }

        public void setInventory(String inventory) {
            this.inventory = inventory;
        }

        public void setPic_urls(String pic_urls) {
            this.pic_urls = pic_urls;
        }

        public void setFrom(String from) {
            this.from = from;
        }
    }
}
