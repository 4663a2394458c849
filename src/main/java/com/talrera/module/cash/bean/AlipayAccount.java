/*
 * Holds an Alipay account identifier and holder name so the pair can be passed between Android
 * components, either through a Parcel or through Java serialization. writeToParcel writes alipay
 * and then name, and the Parcel constructor reads them back in that same order, so the two sides
 * must stay aligned.
 */
package com.talrera.module.cash.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AlipayAccount implements Parcelable, Serializable {

    private String alipay;
    private String name;

    public String getAlipay() {
        return alipay;
    }

    public String getName() {
        return name;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.alipay);
        dest.writeString(this.name);
    }

    public AlipayAccount() {
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them; swapping either side would put
     * the name into alipay.
     */
    protected AlipayAccount(Parcel in) {
        this.alipay = in.readString();
        this.name = in.readString();
    }

    /**
     * Parcelable needs this field so Android can rebuild instances and arrays from a Parcel.
     */
    public static final Creator<AlipayAccount> CREATOR = new Creator<AlipayAccount>() {
        @Override
        public AlipayAccount createFromParcel(Parcel source) {
            return new AlipayAccount(source);
        }

        @Override
        public AlipayAccount[] newArray(int size) {
            return new AlipayAccount[size];
        }
    };
}
