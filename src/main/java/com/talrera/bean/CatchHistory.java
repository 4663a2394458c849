/*
 * Holds an int code, a msg string and a list of nested Data records, each with user, doll and room
 * fields and an int time; every field is public and has no accessors.
 */
package com.talrera.bean;

import java.util.List;

public class CatchHistory {
    public int code;
    public List<Data> data;
    public String msg;

    /**
     * Inside CatchHistory this nested Data shadows the top-level com.talrera.bean.Data, so Data
     * here means this class.
     */
    public static class Data {

        public String avatar;
        public int dollId;
        public String doll_name;
        public String icon;
        public String id;
        public String nick;
        public String roomId;
        public int time;
        public String username;

    }
}
