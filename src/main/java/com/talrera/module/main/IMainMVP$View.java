package com.talrera.module.main;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.DollTypeInfo;
import com.talrera.bean.HotIpEntity;
import com.talrera.bean.JiuGongGeEntity;
import com.talrera.bean.MallTopicEntity;
import com.talrera.bean.RecommendEnity;
import com.talrera.module.base.BaseView;

import java.util.List;

/**
 * The page int on most callbacks tells the receiver which screen the request came from, so one
 * view can route replies shared by several pages.
 */
public interface IMainMVP$View extends BaseView {


    /**
     * This takes the JiuGongGeEntity form. The model also parses the same endpoint as
     * NewJiuGongGeEntity, which this view has no callback for.
     */
    void showJiuGongGe(BaseEntity<JiuGongGeEntity> baseEntity, int page);

    /**
     * The four banner callbacks share one payload type. Which one is called depends only on the
     * presenter, not on the banner data.
     */
    void showBanner(BaseEntity<BannerBaseInfo> baseEntity, int page);

    void showGoodsBanner(BaseEntity<BannerBaseInfo> baseEntity, int page);

    void showMidBanner(BaseEntity<BannerBaseInfo> baseEntity, int page);

    void showSelfCenterBanner(BaseEntity<BannerBaseInfo> baseEntity, int page);

    void showWaWaType(BaseEntity<DollTypeInfo> dollTypeInfoBaseEntity, int page);

    void showWaWaData(BaseEntity<MainBaseDolls> mainBaseDollsBaseEntity, int page);

    /**
     * This receives an already unwrapped list, not a BaseEntity, so success or error codes are
     * handled before this is called.
     */
    void showThematicData(List<ThematicItemEntity> list);

    void showMallTopic(BaseEntity<MallTopicEntity> mallTopicEntityBaseEntity, int page);

    /**
     * This receives the unwrapped LoginSignBaseInfo, matching the model's reply that has no
     * BaseEntity wrapper.
     */
    void showLoginSignInfo(LoginSignBaseInfo loginSignBaseInfo, int page);

    /**
     * Unlike the other sign callbacks this has no page argument, so it can't tell which screen
     * asked.
     */
    void showNewLoginSignInfo(BaseEntity<NewLoginSignBean> loginSignBaseInfo);

    void showHotIP(BaseEntity<List<HotIpEntity>> baseEntity, int page);

    void showRecommendedBanner(BaseEntity<RecommendEnity> baseEntity, int page);

    void showSignReward(BaseEntity<LoginSignInfo> loginSignBaseInfo);

    void showNewSignReward(BaseEntity<SignCompleteInfo> loginSignBaseInfo);

    void showOpenRedPacket(BaseEntity<String> baseEntity);
}
