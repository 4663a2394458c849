package com.talrera.module.main;

import com.talrera.module.base.BasePresenter;

/**
 * This presenter works against IMainMVP$Model for requests and IMainMVP$View for display, through
 * the BasePresenter type parameters. Subclasses decide how each reply is routed to the view.
 */
public abstract class IMainMVP$Presenter extends BasePresenter<IMainMVP$Model, IMainMVP$View> {

    public abstract void getHomePageData(String sessionId, String os);

    public abstract void getBanner(String position);

    public abstract void getJiuGongGe(String position);

    public abstract void getWaWaType(int type);

    /**
     * Here the page argument is named no. The model sends it under the key start, so subclasses
     * must pass the start index the server expects.
     */
    public abstract void getWaWaData(String sessionId, int no, int pageSize, String groupId);

    public abstract void getMallTopic();

    public abstract void getLoginSignInfo(String sessionId, String uuid);


    public abstract void getNewLoginSignInfo(String sessionId, String uuid);

    public abstract void getHotIp(String sessionId, int limit, boolean guest);

    public abstract void getRecommendedBanner();

    /**
     * The argument order here is uuid then sessionId, the reverse of IMainMVP$Model.signReward.
     * Implementations must swap them when forwarding.
     */
    public abstract void signReward(String uuid, String sessionId);


    /**
     * This also puts uuid first. Model.signNewReward expects sessionId, uuid, signVer, signId, so
     * signVer must be supplied by the implementation.
     */
    public abstract void signNewReward(String uuid, String sessionId, String signId);

    public abstract void openRedPacket(String sessionId);
}
