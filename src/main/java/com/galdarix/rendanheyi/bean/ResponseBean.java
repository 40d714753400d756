/*
 * Base of the API response beans: every subclass inherits the result code, the message and a
 * Parcelable form that writes code then msg.
 */
package com.galdarix.rendanheyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of every API response: a result code (SUCCESS on success) and a message.
 */
public class ResponseBean implements Parcelable {
    /**
     * Value of code for a successful call; compare getCode with it.
     */
    public static final int SUCCESS = 200;

    protected int code;
    protected String msg;

    public ResponseBean() {
    }

    /**
     * Reads code then msg, the order writeToParcel writes them. Only these two fields travel
     * through the Parcel, and CREATOR always rebuilds a plain ResponseBean.
     */
    protected ResponseBean(Parcel in) {
        code = in.readInt();
        msg = in.readString();
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(msg);
    }

    public static final Creator<ResponseBean> CREATOR = new Creator<ResponseBean>() {
        @Override
        public ResponseBean createFromParcel(Parcel source) {
            return new ResponseBean(source);
        }

        @Override
        public ResponseBean[] newArray(int size) {
            return new ResponseBean[size];
        }
    };
}
