/*
 * Plain public fields: code and msg sit beside data, whose list holds notices that each pair a
 * title with its message.
 */
package com.talrera.net;

import java.util.List;

/**
 * Reply of bulletinInformation: the notices shown above the warehouse.
 */
public class BulletinInformation {
    public int code;
    public String msg;
    public Data data;

    public static class Data {
        public List<BulletinInformationList> bulletinInformationList;

        public static class BulletinInformationList {
            public String title;
            public String message;
        }
    }
}
