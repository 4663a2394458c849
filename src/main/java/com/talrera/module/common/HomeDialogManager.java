/*
 * Queues home-screen dialogs and shows them one at a time inside the main fragment's child
 * fragment manager. Callers push DialogModel entries and call run, which shows the head entry.
 * Each dialog's dismiss listener calls runNext, which clears busy and reposts run after 200 ms so
 * the next entry appears. Token entries hold a place in the order for data that arrives later:
 * while shouldWait is set, run re-polls every 300 ms, fillToken swaps in the real data, and
 * clearToken lets run drop an unfilled token. An app-update dialog arrives through a sticky
 * EventBus event and blocks the queue until it is dismissed.
 */
package com.talrera.module.common;

import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.app.ExposedDialogFragment;

import com.talrera.bean.HomeCoupon;
import com.talrera.bean.MainActInfo;
import com.talrera.bean.NewRegisterAwardInfo;
import com.talrera.bean.VersionInfoBean;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.main.ActivitiesDialog;
import com.talrera.module.main.HomeCouponDialog;
import com.talrera.module.main.fragment.MainFragment;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.SPUtils;

import de.greenrobot.event.EventBus;

import java.util.LinkedList;
import java.util.Queue;

public class HomeDialogManager implements Runnable {

    /**
     * FIFO order decides display order; the head is removed only when it is about to be shown, or
     * when it is a token that no longer waits.
     */
    private Queue<DialogModel> dialogQueue = new LinkedList<>();
    /**
     * True while a dialog from this queue is on screen or a run pass is in progress; run returns
     * at once while it is set, so overlapping calls do not show a second dialog.
     */
    private boolean busy = false;
    private boolean stopped = false;
    /**
     * Set while the update dialog is open; it blocks run independently of busy.
     */
    private boolean updateDialogShowing = false;
    private MainFragment mainFragment;
    /**
     * Bound to the looper of the thread that builds the manager, so every delayed run post
     * executes on that thread.
     */
    private Handler handler = new Handler();

    /**
     * Values for DialogModel.winType that the switch in run maps to dialogs; only Activity, Coupon
     * and NewPeopleReward build one, and every other value is consumed without showing anything.
     */
    public static final int TryPlayRecover = 1;
    public static final int NewPeopleArea = 2;      // 新人专区
    public static final int SignIn = 3;             // 签到
    public static final int FirstOrder = 4;         // 首单
    public static final int Bargain = 5;            // 砍价
    public static final int Activity = 6;           // 活动
    public static final int Coupon = 7;              // 券
    public static final int NewPeopleReward = 10;   // 新人奖励

    public HomeDialogManager(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
        // Sticky registration delivers an already posted sticky MsgEvent immediately, so a version
        // check posted before this manager was built still reaches onEventMainThread.
        EventBus.getDefault().registerSticky(this);
    }

    public void destroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles only event 1008, whose obj must be a VersionInfoBean; removal of the sticky event is
     * requested before anything else is done with it.
     */
    public void onEventMainThread(MsgEvent msgEvent) {
        if (msgEvent.what == 1008) {
            EventBus.getDefault().removeStickyEvent(MsgEvent.obtain(1008));
            VersionInfoBean vb = (VersionInfoBean) msgEvent.obj;
            if (TextUtils.isEmpty(vb.getNewestVersion())) {
                return;
            }

            // The stored latest_ver is read before any write below, so the comparison further down
            // sees the previously saved version.
            String old = (String) SPUtils.get(App.mContext, "latest_ver", "");
            Boolean enter = (Boolean) SPUtils.get(App.mContext, "pass_update", false);
            // 如果版本比当前版本大&&没有跳过此版本，则弹窗
            if (APPUtils.needUpdate(vb.getNewestVersion()) && !enter) {
                // The update entry goes behind any pending entries and run is tried at once; if
                // another dialog is busy, it waits for that dialog's runNext.
                push(new DialogModel(vb));
                run();
            }

            // Version details and the versionDot flag are saved only when the newest version
            // differs from the stored one, e.g. stored 1.2.0 and server 1.3.0 writes all four
            // keys, while the same value again writes nothing.
            if (!TextUtils.equals(vb.getNewestVersion(), old)) {
                SPUtils.put(App.mContext, "latest_ver", vb.getNewestVersion());
                SPUtils.put(App.mContext, "apk_url", vb.getDownloadAddr());
                SPUtils.put(App.mContext, "alwefjinfo", vb.getVerIntro());
                SPUtils.put(App.mContext, "versionDot", true);
            }
        }
    }

    public void push(DialogModel dialogModel) {
        dialogQueue.add(dialogModel);
    }

    @Override
    public void run() {
        // Returns without side effects when stopped, busy, empty, or while the update dialog is
        // open.
        if (stopped || busy || dialogQueue.isEmpty() || updateDialogShowing) return;
        DialogModel topPeek = dialogQueue.peek();
        busy = true;

        // A token blocks everything behind it: while shouldWait is true it stays at the head, busy
        // is cleared and run retries every 300 ms; once shouldWait is false it is dropped and the
        // queue moves on.
        if (topPeek.isToken) {
            if (topPeek.shouldWait) {
                busy = false;
                handler.postDelayed(this, 300);
            } else {
                dialogQueue.poll();
                runNext();
            }
            return;
        }


        // While the fragment is detached, the head entry stays in the queue and busy is cleared,
        // so a later run can show it.
        if (mainFragment == null || !mainFragment.isAdded()) {
            busy = false;
            return;
        }
        // From here the head is removed, so the paths below either show a dialog whose dismiss
        // calls runNext or call runNext themselves.
        final DialogModel dialogModel = dialogQueue.poll();
        Object obj = dialogModel.obj;

        LogUtil.i(String.format("弹窗队列管理： 获取到一条数据显示弹窗,数据%s", dialogModel.toString()));
        if (obj instanceof VersionInfoBean) {
            // The fragment was checked before polling, so this guard is not expected to return.
            if (mainFragment == null || !mainFragment.isAdded()) return;

            // Set before showing, so no other entry is shown while the update dialog is open, even
            // after busy is cleared.
            updateDialogShowing = true;
            UpdateDialog.newInstance((VersionInfoBean) obj)
                    .setOnDismissListening(dialog -> onUpdateDialogDismissed(dialog))
                    .showAllowingLoss(mainFragment.getChildFragmentManager(), null);
            return;
        }

        ExposedDialogFragment dialog = null;

        // winType picks both the dialog and the cast of obj, so each type must be pushed with its
        // matching bean: Activity with MainActInfo, Coupon with HomeCoupon, NewPeopleReward with
        // NewRegisterAwardInfo.
        switch (dialogModel.winType) {
            case NewPeopleArea:
            case SignIn:
            case FirstOrder:
            case Bargain:
            default:
                break;
            case Activity:
                dialog = ActivitiesDialog.newInstance(((MainActInfo)obj).getList());
                break;
            case Coupon:
                dialog = HomeCouponDialog.newInstance(((HomeCoupon)obj).coupon);
                break;
            // This case has no break of its own and continues into the TryPlayRecover case, whose
            // break ends the switch with the dialog already built.
            case NewPeopleReward:
                dialog = NewcomerDialog.newInstance((NewRegisterAwardInfo) obj);
            case TryPlayRecover:
                break;
        }

        // When nothing is shown, runNext is called here so the queue moves on.
        if (dialog == null || !mainFragment.isAdded()) {
            runNext();
            return;
        }

        // The winType string becomes the fragment tag, e.g. "7" for a coupon dialog.
        dialog.setOnDismissListening(dialog1 -> onDialogDismissed(dialog1))
                .showAllowingLoss(mainFragment.getChildFragmentManager(), dialogModel.winType + "");
    }

    /**
     * Fills the first token whose placeholder obj has exactly the same class as obj, then clears
     * isToken so run shows it as a normal entry. A token therefore needs a non-null placeholder of
     * the data's class. Nothing changes if no token matches.
     */
    public void fillToken(Object obj) {
        for (DialogModel model : dialogQueue) {
            if (model.isToken && (model.obj.getClass().equals(obj.getClass()))) {
                model.obj = obj;
                model.isToken = false;
                break;
            }
        }
    }

    /**
     * Lets run discard the first waiting token whose placeholder class equals clazz; the entry
     * keeps isToken, so run removes it without showing anything.
     */
    public void clearToken(Class clazz) {
        for (DialogModel dialogModel : dialogQueue) {
            if (dialogModel.isToken && (dialogModel.obj.getClass().equals(clazz))) {
                dialogModel.shouldWait = false;
                break;
            }
        }
    }

    private void onDialogDismissed(DialogInterface dialogInterface) {
        runNext();
    }

    /**
     * runNext only posts run after 200 ms, so the flag is already cleared by the time the next run
     * executes.
     */
    private void onUpdateDialogDismissed(DialogInterface dialogInterface) {
        runNext();
        updateDialogShowing = false;
    }

    /**
     * Also the continuation point for skipped entries; posting with a delay, rather than calling
     * run directly, returns control to the caller first, and run then picks up the next head.
     */
    public void runNext() {
        busy = false;
        handler.postDelayed(this, 200);
        LogUtil.i(String.format("弹窗队列管理： 弹窗队列数据：%s", dialogQueue.toString()));
    }

    /**
     * Permanent: nothing here resets stopped, so later push calls only queue entries that run
     * ignores.
     */
    public void stop() {
        stopped = true;
        dialogQueue.clear();
        busy = false;
    }

    /**
     * Queue entry: obj is the data to show, or for a token the placeholder used for class
     * matching, and winType selects the dialog. The one-argument constructor gives winType 0,
     * which only the VersionInfoBean check in run handles.
     */
    public static class DialogModel {
        public Object obj;
        public boolean shouldWait;
        public boolean isToken;
        public int winType;

        public DialogModel(Object obj) {
            this(obj, false, false, 0);
        }

        public DialogModel(Object obj, int winType) {
            this(obj, false, false, winType);
        }

        public DialogModel(Object obj, boolean shouldWait, boolean isToken, int winType) {
            this.obj = obj;
            this.shouldWait = shouldWait;
            this.isToken = isToken;
            this.winType = winType;
        }

        @Override
        public String toString() {
            return "DialogModel{" +
                    "obj=" + obj +
                    ", shouldWait=" + shouldWait +
                    ", isToken=" + isToken +
                    ", winType=" + winType +
                    '}';
        }
    }
}
