/*
 * Drives the main screen's data loads: each public method sends one asynchronous request through
 * mModule and hands the reply to the matching mView show method. Two callback styles are used.
 * NetCallback wraps a BaseCallBack whose onResult gets the entity and status, while Tcallback's
 * onCallback is used directly. Requests that do not take a session id from the caller read it from
 * App.myAccount.data, using "" when no account data exists. The home-page reply is flattened from
 * nested topics and rows into one list of typed items, each with a span width, before it reaches
 * the view.
 */
package com.talrera.module.main;

import android.text.TextUtils;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.DollTypeInfo;
import com.talrera.bean.HotIpEntity;
import com.talrera.bean.JiuGongGeEntity;
import com.talrera.bean.MallTopicEntity;
import com.talrera.bean.RecommendEnity;
import com.talrera.guest.GuestHelper;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;
import com.talrera.net.Tcallback;

import java.util.ArrayList;
import java.util.List;

public class MainPresenter extends IMainMVP.Presenter {
    @Override
    public void getHotIp(String sessionId, int p, boolean needIPLogo) {
        // Entity and status are forwarded as-is, so the view decides how to treat a failed or
        // empty reply.
        mModule.getHotIp(sessionId, p, needIPLogo).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<List<HotIpEntity>>>() {
            @Override
            public void onResult(BaseEntity<List<HotIpEntity>> entity, int status) {
                mView.showHotIP(entity, status);
            }
        }));
    }

    @Override
    public void getWaWaData(String sessionId, int p, int screen, String v) {
        // Guest mode is sent as the string "true" or "false" by concatenation, alongside the fixed
        // "0" and 0 arguments.
        mModule.getWaWaData(sessionId, p, screen, v, "0", GuestHelper.isGuestMode() + "", 0).enqueue(new NetCallback<>(
                new BaseCallBack<BaseEntity<MainBaseDolls>>() {
                    @Override
                    public void onResult(BaseEntity<MainBaseDolls> entity, int status) {
                        mView.showWaWaData(entity, status);
                    }
                }));
    }

    @Override
    public void getWaWaType(int id) {
        // The session id comes from the global account rather than a parameter, and falls back to
        // "" when no account data is loaded.
        mModule.getWaWaType(App.myAccount.data == null ? "" : App.myAccount.data.sessionId, id, GuestHelper.isGuestMode() + "").enqueue(new NetCallback<>(
                new BaseCallBack<BaseEntity<DollTypeInfo>>() {
                    @Override
                    public void onResult(BaseEntity<DollTypeInfo> entity, int status) {
                        mView.showWaWaType(entity, status);
                    }
                }));
    }

    @Override
    public void getLoginSignInfo(String sessionId, String version) {
        mModule.getLoginSignInfo(sessionId, version).enqueue(new NetCallback<>(
                new BaseCallBack<LoginSignBaseInfo>() {
                    @Override
                    public void onResult(LoginSignBaseInfo entity, int status) {
                        mView.showLoginSignInfo(entity, status);
                    }
                }));
    }

    @Override
    public void getRecommendedBanner() {
        mModule.getRecommendedBanner().enqueue(new NetCallback<>(
                new BaseCallBack<BaseEntity<RecommendEnity>>() {
                    @Override
                    public void onResult(BaseEntity<RecommendEnity> entity, int status) {
                        mView.showRecommendedBanner(entity, status);
                    }
                }));
    }

    @Override
    public void getBanner(final String position) {
        // position is final so the anonymous callback can read it when the reply arrives;
        // String.valueOf gives the same "true"/"false" text as the concatenation used elsewhere.
        mModule.getBanner(App.myAccount.data == null ? "" : App.myAccount.data.sessionId, position, String.valueOf(GuestHelper.isGuestMode())).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<BannerBaseInfo>>() {
            @Override
            public void onResult(BaseEntity<BannerBaseInfo> entity, int status) {
                // "homeTop" and "capsule" both go to showBanner. Any position not listed here gets
                // no view callback at all.
                if ("homeTop".equals(position)) {
                    mView.showBanner(entity, status);
                } else if ("homeMid".equals(position)) {
                    mView.showMidBanner(entity, status);
                } else if ("selfCenter".equals(position)) {
                    mView.showSelfCenterBanner(entity, status);
                } else if ("goods".equals(position)) {
                    mView.showGoodsBanner(entity, status);
                } else if ("capsule".equals(position)) {
                    mView.showBanner(entity, status);
                }
            }
        }));
    }

    @Override
    public void openRedPacket(String sessionId) {
        // The status is dropped; the view receives only the entity.
        mModule.openRedPacket(sessionId).enqueue(new Tcallback<BaseEntity<String>>() {
            @Override
            public void onCallback(BaseEntity<String> entity, int status) {
                mView.showOpenRedPacket(entity);
            }
        });
    }

    @Override
    public void getHomePageData(String sessionId, String version) {
        mModule.getHomePageData(sessionId, version).enqueue(new Tcallback<BaseEntity<HomePageEntity>>() {
            @Override
            public void onCallback(BaseEntity<HomePageEntity> entity, int status) {
                // Only a 200 status with both entity and data present updates the view; every
                // other reply is silently ignored.
                if (status == 200 && entity != null && entity.data != null) {
                    mView.showThematicData(flattenThematicList(entity.data.thematicList));
                }
            }
        });
    }

    /**
     * Returns an empty list for null or empty input. Otherwise it outputs, for each topic in
     * order, an optional title item followed by every row's items. For example, a titled topic
     * with rows "second" (one entry) and "third" (two entries) yields title(type 6, span 6), type
     * 2 span 6, type 4 span 3 and type 4 span 3.
     */
    private List<ThematicItemEntity> flattenThematicList(List<ThematicListEntity> thematicList) {
        List<ThematicItemEntity> items = new ArrayList<>();
        if (thematicList == null || thematicList.isEmpty()) {
            return items;
        }

        for (int i = 0; i < thematicList.size(); i++) {
            ThematicListEntity itemEntity = thematicList.get(i);
            String thematicTitleUrl = itemEntity.thematicTitleUrl;
            //title为空时不展示
            if (!TextUtils.isEmpty(thematicTitleUrl)) {
                ThematicItemEntity titleItem = new ThematicItemEntity();
                titleItem.itemType = 6;
                titleItem.thematicTitleUrl = thematicTitleUrl;
                // Span 6 makes the title take the full width that the row layouts below add up to.
                titleItem.spanSize = 6;
                items.add(titleItem);
            }

            List<ThematicRowEntity> rows = itemEntity.thematicTypeRowVoList;
            // A topic with no rows contributes only its title item, if any.
            if (rows != null && !rows.isEmpty()) {
                for (int j = 0; j < rows.size(); j++) {
                    items.addAll(convertRow(rows.get(j)));
                }
            }
        }
        return items;
    }

    /**
     * The row's typeName chooses a per-position item type for up to five entries. A null typeName
     * makes the String switch throw NullPointerException. An unknown name leaves all five slots at
     * 0, which spanSizeFor maps to span 4.
     */
    private List<ThematicItemEntity> convertRow(ThematicRowEntity row) {
        List<ThematicItemEntity> items = new ArrayList<>();
        if (row == null) {
            return items;
        }

        String typeName = row.typeName;
        // Slots not set by the switch stay 0. For example, "first" gives [7, 1, 0, 0, 0], so a
        // third entry in that row would be type 0 with span 4.
        int[] itemTypes = new int[5];
        switch (typeName) {
            case "first":
                itemTypes[0] = 7;
                itemTypes[1] = 1;
                break;
            case "second":
                itemTypes[0] = 2;
                break;
            case "third":
                itemTypes[0] = 4;
                itemTypes[1] = 4;
                break;
            case "fourth":
                itemTypes[0] = 3;
                break;
            case "fifth":
                itemTypes[0] = 5;
                itemTypes[1] = 5;
                itemTypes[2] = 5;
                break;
        }

        items.addAll(buildThematicItems(itemTypes, row.thematicTypeVoList));
        return items;
    }

    /**
     * Copies each TopicEntity field-for-field into a new item and takes its type from the same
     * index in itemTypes. entities must be non-null and hold at most five elements, or the size
     * call or the array index throws.
     */
    private List<ThematicItemEntity> buildThematicItems(int[] itemTypes, List<TopicEntity> entities) {
        List<ThematicItemEntity> items = new ArrayList<>();
        for (int i = 0; i < entities.size(); i++) {
            ThematicItemEntity item = new ThematicItemEntity();
            TopicEntity entity = entities.get(i);
            item.itemType = itemTypes[i];
            item.bgPic = entity.bgPic;
            item.coverPicList = entity.coverPicList;
            item.banner = entity.banner;
            item.jumpUrl = entity.jumpUrl;
            item.slogen = entity.slogen;
            item.spikeTime = entity.spikeTime;
            item.subtitle = entity.subtitle;
            item.thematicTypes = entity.thematicTypes;
            item.isGoodCover = entity.isGoodCover;
            item.title = entity.title;
            item.thematicTypeId = entity.thematicTypeId;
            item.titleColor = entity.titleColor;
            item.subtitleColor = entity.subtitleColor;
            item.spanSize = spanSizeFor(itemTypes[i]);
            items.add(item);
        }
        return items;
    }

    /**
     * Widths are chosen so each known row fills 6. "first" gives 7+1 → 4+2, "third" gives 4+4 →
     * 3+3, "fifth" gives three 5s → 2+2+2, and "second" (2), "fourth" (3) and titles (6) fall to
     * the default 6.
     */
    private int spanSizeFor(int itemType) {
        switch (itemType) {
            case 0:
            case 7:
                return 4;
            case 1:
                return 2;
            case 4:
                return 3;
            case 5:
                return 2;
            default:
                return 6;
        }
    }

    @Override
    public void signReward(String sessionId, final String version) {
        // The extra "2" argument is fixed for every call; the status is not passed on.
        mModule.signReward(sessionId, version, "2").enqueue(new Tcallback<BaseEntity<LoginSignInfo>>() {
            @Override
            public void onCallback(BaseEntity<LoginSignInfo> entity, int status) {
                mView.showSignReward(entity);
            }
        });
    }

    @Override
    public void getNewLoginSignInfo(String sessionId, String version) {
        // The platform argument is fixed to "android".
        mModule.getNewLoginSignInfo(sessionId, version, "android").enqueue(new NetCallback<>(
                new BaseCallBack<BaseEntity<NewLoginSignBean>>() {
                    @Override
                    public void onResult(BaseEntity<NewLoginSignBean> entity, int status) {
                        mView.showNewLoginSignInfo(entity);
                    }
                }));
    }

    @Override
    public void signNewReward(String sessionId, final String version, String index) {
        // Passes the caller's index with the same fixed "2" argument used by signReward.
        mModule.signNewReward(sessionId, version, "2", index).enqueue(new Tcallback<BaseEntity<SignCompleteInfo>>() {
            @Override
            public void onCallback(BaseEntity<SignCompleteInfo> entity, int status) {
                mView.showNewSignReward(entity);
            }
        });
    }

    @Override
    public void getJiuGongGe(String sessionId) {
        // The request takes no session argument, so the sessionId parameter does not reach
        // mModule.
        mModule.getJiuGongGe().enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<JiuGongGeEntity>>() {
            @Override
            public void onResult(BaseEntity<JiuGongGeEntity> entity, int status) {
                mView.showJiuGongGe(entity, status);
            }
        }));
    }

    @Override
    public void getMallTopic() {
        mModule.getMallTopic().enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<MallTopicEntity>>() {
            @Override
            public void onResult(BaseEntity<MallTopicEntity> entity, int status) {
                mView.showMallTopic(entity, status);
            }
        }));
    }

    /**
     * Starts no requests, so nothing loads until one of the methods above is called.
     */
    @Override
    protected void initRequest() {
    }
}
