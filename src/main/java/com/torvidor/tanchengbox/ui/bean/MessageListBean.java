/*
 * Holds a list of messages, each with a title, body text and a picture address. Each message
 * implements Parcelable: writeToParcel writes the three strings, and the protected Parcel
 * constructor, reached through CREATOR, reads them back. That lets a single message cross an
 * Intent, while the outer list class cannot.
 */
package com.torvidor.tanchengbox.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 消息列表
 */
public class MessageListBean {

    private int result;
    private List<InfoBean> info;

    public int getResult() {
        return result;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    /**
     * One message. Parcelable because the detail screen receives it in an Intent ("bean").
     */
    public static class InfoBean implements Parcelable {

        private String title;
        private String msg;
        private String bigpicurl;

        public String getTitle() {
            return title;
        }

        public String getMsg() {
            return msg;
        }

        public String getBigpicurl() {
            return bigpicurl;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so the contents mask is 0.
            return 0;
        }

        /**
         * Writes the fields in declaration order; the Parcel constructor reads them back in the
         * same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.msg);
            dest.writeString(this.bigpicurl);
        }

        public InfoBean() {
        }

        /**
         * The read order must match writeToParcel; a new field has to be added at the same
         * position in both, or every later string shifts.
         */
        protected InfoBean(Parcel in) {
            this.title = in.readString();
            this.msg = in.readString();
            this.bigpicurl = in.readString();
        }

        /**
         * Android finds this static field by name to rebuild instances, and newArray only
         * allocates an array of nulls.
         */
        public static final Creator<InfoBean> CREATOR = new Creator<InfoBean>() {
            @Override
            public InfoBean createFromParcel(Parcel source) {
                return new InfoBean(source);
            }

            @Override
            public InfoBean[] newArray(int size) {
                return new InfoBean[size];
            }
        };
    }
}
