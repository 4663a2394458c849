/*
 * Gathers small nested classes whose type alone marks a kind of event, so a receiver tells events
 * apart by class rather than by a code field. Most have no members. A few carry public payload
 * fields, and ChangeStatusBarColor is the only one that takes its value through a constructor.
 */
package com.talrera.bean;

import com.talrera.bean.live.LiveRoomBean;

/**
 * 事件类型
 */
public class EventTypes {

    /**
     * 关闭
     */
    public static class AudienceClose{
        /**
         * Payload set directly by the sender; nothing here keeps it non-null.
         */
        public LiveRoomBean liveRoomBean;
    }

    public static class ShrinkData{
        public String avatar;
        public String roomId;
    }

    public static class ClearOtherLive{

    }

    /**
     * 微信支付成功
     */
    public static class WeiXinPaySuccess{

    }

    /**
     * 支付宝支付成功
     */
    public static class ALPaySuccess{

    }

    public static class CancelBaji{

    }

    /**
     * 根据该事件更新倒计时显示
     */
    public static class UpdateCountDown{
        /**
         * A raw long with no unit fixed in code, so sender and receiver must agree on it.
         */
        public long time;
    }

    public static class GiveUpKeep{

    }

    public static class TopCamera{

    }

    public static class WaWaJiGuide{

    }

    /**
     * 修改状态栏背景色
     */
    public static class ChangeStatusBarColor{
        /**
         * Set through the constructor, but it is public and non-final, so a receiver can still
         * change it.
         */
        public int color;

        public ChangeStatusBarColor(int color) {
            this.color = color;
        }
    }

    /**
     * tabhost动画结束
     */
    public static class  TabHostAnimationFinish{

    }
    /**
     * 隐藏首页tabhost
     */
    public static class  HideHomePageTabHost{

    }

    /**
     * 发送爆机log
     */
    public static class SendBajiLog{

    }

    public static class EarnHeadwearSuccess{

    }

    public static class ShowRankChangeWindow {
        /**
         * A free-form String with no fixed set of values here.
         */
        public String type;
    }
    /*
    * 通知排行榜更新
    * */
    public static class UpdateRankingPage {

    }

    /**
     * 订阅状态更新
     */
    public static class UpdateSubscriStatuEvent {
        public boolean isSubscrition;
    }

    /**
     * 请求我的金币
     */

    public static class RequestMyGoldEvent {

    }
    /**
     * 获取通讯录
     */
    public static class AddressBook {
    }

    /**
     * 关闭进度对话框
     */
    public static class DissmissProgressDialog {
    }

    /**
     * 更新Wifi状态
     */
    public static class UpdateWifiState{
        public String desc;
    }

    /**
     * 更新娃娃描述
     */
    public static class UpdateDollDesc{
        /**
         * An index chosen by the sender; no bounds check happens here.
         */
        public int position;
    }

    /**
     * 更新闪购倒计时
     */
    public static class UpdateShanGouCountDown{
        /**
         * Both fields travel together. isClose defaults to false, so a sender that only sets the
         * text leaves isClose false.
         */
        public String countDownText;
        public boolean isClose;

    }

    /**
     * 判断歌曲播放暂停或播放
     */
    public static class PlaySongIsPauseOrResume {
        public boolean isPause;
    }

    public static class PaySuccessRoomShangou {

    }

}
