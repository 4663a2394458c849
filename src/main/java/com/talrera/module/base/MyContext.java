/*
 * Static state shared across screens for the life of the process: tracking of the current
 * activity, cached objects such as flow info and game state, flags for refreshes and red dots, and
 * fixed result codes. The values live only in memory and start again from their initial values
 * when the process restarts.
 */
package com.talrera.module.base;

import android.app.Activity;

import com.talrera.bean.HomeAnimation;
import com.talrera.bean.WelfareWxNumber;
import com.talrera.module.dolls.Announcement;
import com.talrera.module.wawajiLive.FlowInfo;
import com.talrera.module.wawajiLive.GameState;

import java.util.ArrayList;
import java.util.List;

public class MyContext {

    public static HomeAnimation mHomeAnimation;
    public static int  beanMaxValue = 1000;
    /**
     * Class name of the activity last passed to onResume; it stays empty until the first call.
     */
    static String curActivity  = "";
    static String lastActivity = "";
    public static final int homeThematicbMargin = 12;
    public static WelfareWxNumber welfareWxNumber = null;
    public static FlowInfo flowInfo = new FlowInfo();
    public static boolean  needUpdateCredit;
    public static boolean  inKefuConversation;
    public static boolean  homeRefresh      = true;    // 主页列表是否刷新
    public static String   rewardNum        = "";
    public static String   Access_token        = "";
    public static String boxCoverImage;
    public static boolean questRedDot;                  // 任务红点

    /**
     * Fixed result codes for login outcomes, the consistency check and the token fetch, so callers
     * can compare against named values.
     */
    public static final int CODE_LOGIN_SUCCESS = 6000;
    public static final int CODE_LOGIN_FAILED  = 6001;
    public static final int CODE_LOGIN_CANCELD = 6002;
    public static final int VERIFY_CONSISTENT = 9000;
    public static final int FETCH_TOKEN_SUCCESS = 2000;
    public static String loadTurntableId = "";
    public static String aRewardId = "";

    public static boolean isCurrentAct(Activity activity) {
        // Compares class names, so any instance of the same activity class counts as current; the
        // activity must be non-null.
        return MyContext.curActivity.equals(activity.getClass().getName());
    }

    public static void onResume(Activity activity) {
        // Each activity must call this from its own onResume for isCurrentAct to stay accurate;
        // lastActivity is cleared at the same time.
        curActivity = activity.getClass().getName();
        lastActivity = "";
    }

    public static List<Announcement.Bean> announcement;
    /**
     * Created eagerly, so readers never see null unless something reassigns it.
     */
    public static GameState gameState = new GameState();

    /**
     * Mutable shared list that starts empty.
     */
    public static List<Integer> bajiRecord = new ArrayList<>();

}
