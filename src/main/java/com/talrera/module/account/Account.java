/*
 * Serializable holder of the server's login reply, whose data carries the session and user ids.
 * The static helpers read the signed-in account from App.myAccount and turn every missing link in
 * that chain into an empty string. Callers can therefore put the result straight into requests or
 * keys without null checks.
 */
package com.talrera.module.account;

import com.talrera.bean.Data;
import com.talrera.module.app.App;

import java.io.Serializable;

/** The login answer and the signed-in account (App.myAccount): business code, message and user data. */
public class Account implements Serializable {

    public int code;
    public String msg;
    public Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /** The current session id, "" when there is none. */
    public static String curSid() {
        // Both App.myAccount and its data may be null, for example before any login; each case
        // falls through to the empty result.
        Data d = App.myAccount == null ? null : App.myAccount.data;
        return d == null || d.sessionId == null ? "" : d.sessionId;
    }

    /** The current user id, "" when there is none. */
    public static String curUid() {
        Data d = App.myAccount == null ? null : App.myAccount.data;
        return d == null || d.userId == null ? "" : d.userId;
    }
}
