/*
 * Holds a list of banner records, each with an id, an image file field and a target URL. Bean
 * implements Parcelable, so a banner is written by writeToParcel and rebuilt through CREATOR.
 */
package com.talrera.module.myinfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SecBanner {
    private List<Bean> banners;

    /**
     * The accessor names differ from the field name, but both read and write the same list.
     */
    public List<Bean> getSecKillBanner() {
        return banners;
    }

    public void setSecKillBanner(List<Bean> secKillBanner) {
        this.banners = secKillBanner;
    }

    /**
     * {
     * "banner_id": 1,
     * "file_id": "<image url>",
     * "url": ""
     * }
     */
    public static class Bean implements Parcelable {
        private int bannerId;
        private String fileId;
        private String url;

        /**
         * Leaves the fields at their defaults: id 0 and null strings.
         */
        public Bean() {
        }

        public int getBanner_id() {
            return bannerId;
        }

        public String getFile_id() {
            return fileId;
        }

        public String getUrl() {
            return url;
        }

        public void setBanner_id(int banner_id) {
            this.bannerId = banner_id;
        }

        public void setFile_id(String file_id) {
            this.fileId = file_id;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            // Zero, since no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order int, string, string must match the reads in Bean(Parcel), or every field
            // shifts.
            dest.writeInt(this.bannerId);
            dest.writeString(this.fileId);
            dest.writeString(this.url);
        }

        protected Bean(Parcel in) {
            this.bannerId = in.readInt();
            this.fileId = in.readString();
            this.url = in.readString();
        }

        public static final Creator<Bean> CREATOR = new Creator<Bean>() {
            @Override
            public Bean createFromParcel(Parcel source) {
                return new Bean(source);
            }

            @Override
            public Bean[] newArray(int size) {
                // Used when a Bean array is unparcelled, and its entries start null.
                return new Bean[size];
            }
        };
    }
}
