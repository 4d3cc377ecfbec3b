package com.braranor.ye.zhen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Reply of the launch calls: v2/AboutUs/Launch sends the start-up ads in array, v2/Login/Launch
 * (the version check) answers through status, code and msg.
 */
public class LaunchBean {

    private int status;
    private String msg;
    private int code;
    private List<ArrayBean> array;
    private int skipTime;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public List<ArrayBean> getArray() {
        return array;
    }

    /** Seconds AdvertisingActivity shows the ads before the map opens. */
    public int getSkipTime() {
        return skipTime;
    }

    /**
     * One ad page: its image, and where a tap leads (jumpType 0 or 2: urlAndroid is a class name;
     * 1: urlAndroid is a web page). Parcelable, so the list travels to AdvertisingActivity in an
     * intent.
     */
    public static class ArrayBean implements Parcelable {

        private String imageAddressURL;
        private String urlAndroid;
        private int jumpType;

        public String getImageAddressURL() {
            return imageAddressURL;
        }

        public String getUrlAndroid() {
            return urlAndroid;
        }

        public int getJumpType() {
            return jumpType;
        }

        protected ArrayBean(Parcel in) {
            imageAddressURL = in.readString();
            urlAndroid = in.readString();
            jumpType = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(imageAddressURL);
            dest.writeString(urlAndroid);
            dest.writeInt(jumpType);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ArrayBean> CREATOR = new Creator<ArrayBean>() {
            @Override
            public ArrayBean createFromParcel(Parcel in) {
                return new ArrayBean(in);
            }

            @Override
            public ArrayBean[] newArray(int size) {
                return new ArrayBean[size];
            }
        };
    }
}
