/*
 * Carries the common code, msg and item fields of a response, filled from JSON by Gson, and makes
 * them Parcelable so they can pass through Android Parcels. writeToParcel writes code, then msg,
 * then calls onWriteToParcel, the hook a subclass overrides to append its own data; the Parcel
 * constructor reads code and msg back in that same order, so any change to the write order must be
 * matched there.
 */
package com.pridato.niunaiand.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * 用于接收每个请求的共同响应
 */
public class ResponseBean implements Parcelable {

    @SerializedName("code")
    protected String code = "";
    @SerializedName("msg")
    protected String msg = "";
    /**
     * payload is never written to or read from the Parcel, so an instance rebuilt through CREATOR
     * has a null payload.
     */
    @SerializedName("item")
    protected Map<String, Object> payload = null;

    public static final Creator<ResponseBean> CREATOR = new Creator<ResponseBean>() {
        @Override
        public ResponseBean createFromParcel(Parcel in) {
            return new ResponseBean(in);
        }

        @Override
        public ResponseBean[] newArray(int size) {
            return new ResponseBean[size];
        }
    };

    protected ResponseBean(Parcel in) {
        this.code = in.readString();
        this.msg = in.readString();
    }

    protected void onWriteToParcel(Parcel dest, int flags) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Map<String, Object> getPayload() {
        return payload;
    }

    public void setPayload(Map<String, Object> payload) {
        this.payload = payload;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.msg);
        this.onWriteToParcel(dest, flags);
    }
}
