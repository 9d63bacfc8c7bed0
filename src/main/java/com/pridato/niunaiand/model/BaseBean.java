/*
 * Base for server reply models: Gson fills the status code, message and timestamp from
 * "stateCode", "Info" and "timestamp". The Parcelable methods carry those three values through an
 * Android Parcel as an int, a string and a long, always in that order. onWriteToParcel is a hook
 * that subclasses can use to append more data.
 */
package com.pridato.niunaiand.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BaseBean  implements Parcelable {

	/**
	 * -1 and null stay in place when a key is absent, because Gson builds the object through the
	 * no-argument constructor and keeps the initializers.
	 */
	@SerializedName("stateCode")
	protected int ret = -1;
	@SerializedName("Info")
	protected String msg = null;
	@SerializedName("timestamp")
	protected long timestamp = -1;

	public BaseBean() {
	}

	protected BaseBean(Parcel source) {
		ret = source.readInt();
		msg = source.readString();
		timestamp = source.readLong();
	}

	public int getRet() {
		return ret;
	}

	public void setRet(int ret) {
		this.ret = ret;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(ret);
		dest.writeString(msg);
		dest.writeLong(timestamp);
		onWriteToParcel(dest, flags);
	}

	protected void onWriteToParcel(Parcel dest, int flags) {
	}

	/**
	 * 子类需要重载<br/>
	 * 把数据从Parcel数据包里反序列化到Bean对象
	 * */
	protected void onCreateFromParcel(BaseBean bean, Parcel source) {
		bean.setRet(source.readInt());
		bean.setMsg(source.readString());
		bean.setTimestamp(source.readLong());
	}

	public static final Creator<BaseBean> CREATOR = new Creator<BaseBean>() {
		public BaseBean createFromParcel(Parcel source) {
			return new BaseBean(source);
		}

		public BaseBean[] newArray(int size) {
			return new BaseBean[size];
		}
	};

}
