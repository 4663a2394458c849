/*
 * Models the address-list reply: code and msg at the top and the list under data.addrs. Each entry
 * is an Address with names and ids for province, city, area and town, plus the street address and
 * an int default flag.
 */
package com.talrera.module.dolls.dollsorder;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of requestUserAddress: the user's delivery addresses.
 */
public class AddressEntity {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<Address> addrs;

        public List<Address> getAddrs() {
            return addrs;
        }

        /**
         * One address; passed between screens in Intents, so Serializable. Region ids are the
         * ids of the region data (BaseRegion.getId()).
         */
        public static class Address implements Serializable {
            /**
             * The fields are public and are also read through getters with other names, such as
             * getAddr for address and getIs_default for isDefault.
             */
            public String addressId;
            public String name;
            public String phone;
            public String province;
            public String provinceId;
            public String city;
            public String cityId;
            public String area;
            public String area_id;
            public String town;
            public String townId;
            public String address;
            public int isDefault;

            public String getAddressId() {
                return addressId;
            }

            public String getAddr() {
                return address;
            }

            public int getIs_default() {
                return isDefault;
            }

            /**
             * Province, city, district and town, without the street address.
             */
            public String getCoarseAddress() {
                // Java string concatenation turns a null province, city or area into the text
                // "null"; only a null town becomes an empty string. Province "P", city "C", area
                // "A" and no town give "PCA".
                return province + city + area + (town == null ? "" : town);
            }
        }
    }
}
