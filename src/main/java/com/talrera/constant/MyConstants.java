/*
 * Holds state shared across the whole process in public static fields, which screens read and
 * write directly, together with fixed constants such as request codes and key prefixes. Nothing
 * here sets the mutable fields apart from their initial values, and all of them start over when
 * the process restarts.
 */
package com.talrera.constant;

import com.talrera.bean.VipTaskParameter;

import java.util.ArrayList;
import java.util.List;

/** App-wide state and constants shared between screens. */
public class MyConstants {

    /** The dispatch server's base URL, set by AppConfig.switchEnvironment(). */
    public static String DISPATCH_ADDRESS;

    /** The device id (IMEI or OAID) once known in this process. */
    public static String IMEI;

    /** A VIP browsing task handed over by a link, until a screen starts it. */
    public static VipTaskParameter vipTaskParameter;

    /** Markers of screens that started a box or mall purchase flow. */
    public static List<Integer> boxBuy = new ArrayList<>();
    /**
     * The elements are Integer, so remove(int) removes by index; to remove a marker by value, pass
     * an Integer object.
     */
    public static List<Integer> mallBuy = new ArrayList<>();

    /** After the open animation: 1 reopens the buy dialog on the home tab, 2 on box details. */
    public static int showBuySelectDialog;

    /** Where an order came from, for the order statistics report. */
    public static String Advertising_Statistice_mark = "";
    public static String Home_Or_Box_Details_mark = "";

    /** Key prefix of the "coupon popup shown" flags. */
    public static final String PAST_COUPON = "past_coupon_";

    /** Product type of a postage payment. */
    public static final String Postage = "postage";

    /** Request code of the coin purchase screen. */
    public static final int ReqBuyCoin = 1001;

    /** The auto-ship agreement page (follows AppConfig.H5_URL). */
    public static String AutoSendProtocolUrl;

    // Claw-machine room booking [wawaji]
    public static String MY_YUYUE_ROOMID_SID;
    /**
     * These booking fields stay null until a screen assigns them.
     */
    public static String MY_YUYUE_ROOMID_SID2;
    public static String MY_YUYUE_MACHINE_SID;
    public static String MY_YUYUE_ROOMID_SID_GAME;
    public static String MY_YUYUE_DOLL_ID;
    public static String MY_ENTER_ROOMID;

    /** Screen classes by aspect ratio (App.screenType). */
    public enum ScreenType {
        SMALL, MEDIUM, LARGE
    }
}
