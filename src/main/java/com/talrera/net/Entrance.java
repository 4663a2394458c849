/*
 * Models a group-buy activity payload, made of a status code, a message and a DataBean, and
 * flattens its nested entrance groups into rows for a sectioned list built on
 * BaseRecyclerViewAdapterHelper's SectionEntity. Data runs from the DataBean's entrance list down
 * through each EntranceBean's nodes to each node's optional startHead and its tailJoinList.
 * getSections walks this tree in order and wraps each item in a MySection. TailJoinListBean
 * extends StartHeadBean with record state, group counts and a countdown, so one MySection
 * constructor carries both kinds of item. MyRecentListBean is a separate flat record list that
 * getSections does not read.
 */
package com.talrera.net;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds a status code, a message and the DataBean payload. All three fields are public, so the
 * getters and setters are just another way to reach the same values.
 */
public class Entrance {

    public int code;
    public DataBean data;
    public String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Activity-wide values sit beside the entrance tree: start and end times as longs, and the
     * picture, tail rule and tail button URL as strings passed through unchanged. myRecentList is
     * private, so it is reached only through its accessors.
     */
    public static class DataBean {

        public long actEndTime;
        public String actPic;
        public long actStartTime;
        public String tailButtonUrl;
        public String tailRule;
        public List<EntranceBean> entrance;
        private List<MyRecentListBean> myRecentList;

        public long getActEndTime() {
            return actEndTime;
        }

        public String getActPic() {
            return actPic;
        }

        public long getActStartTime() {
            return actStartTime;
        }

        public String getTailButtonUrl() {
            return tailButtonUrl;
        }

        public String getTailRule() {
            return tailRule;
        }

        public List<EntranceBean> getEntrance() {
            return entrance;
        }

        public List<MyRecentListBean> getMyRecentList() {
            return myRecentList;
        }

        /**
         * Builds a new list on each call, so repeated calls return separate lists whose rows wrap
         * the same beans. Example: one entrance with one node that has a startHead and two tail
         * items yields four rows. These are a header row holding the EntranceBean, then the
         * startHead row, then both tail rows, with noLine set only on the second tail row.
         */
        public List<MySection> getSections() {
            List<MySection> mySections = new ArrayList<>();

            // entrance, every node list and every tailJoinList must be non-null, because each loop
            // iterates them directly. A null one ends the call with a NullPointerException.
            for (EntranceBean entranceBean : entrance) {

                // Header rows carry the fixed header text "head" and the EntranceBean itself.
                // Non-header rows use an empty header string.
                mySections.add(new MySection(true, "head", entranceBean));
                for (EntranceBean.NodeBean nodeBean : entranceBean.node) {

                    // A node without a startHead contributes only its tail rows. Tail rows always
                    // follow in tailJoinList order.
                    if (nodeBean.startHead != null) {
                        mySections.add(new MySection(false, "", nodeBean.startHead));
                    }
                    for (EntranceBean.NodeBean.TailJoinListBean tailJoinListBean : nodeBean.getTailJoinList()) {
                        mySections.add(new MySection(false, "", tailJoinListBean));
                    }
                }
                // Flags the last row added for this entrance group, so only the group's final row
                // has noLine set. A header row is added before the node loop, so the list holds at
                // least that header here. A group with no nodes therefore flags its own header
                // row.
                try {
                    mySections.get(mySections.size() - 1).noLine = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return mySections;
        }

        public void setActEndTime(long actEndTime) {
            this.actEndTime = actEndTime;
        }

        public void setActPic(String actPic) {
            this.actPic = actPic;
        }

        /**
         * Takes an int and widens it into the long field. A value outside int range can only be
         * stored by assigning actStartTime directly.
         */
        public void setActStartTime(int actStartTime) {
            this.actStartTime = actStartTime;
        }

        public void setTailButtonUrl(String tailButtonUrl) {
            this.tailButtonUrl = tailButtonUrl;
        }

        public void setTailRule(String tailRule) {
            this.tailRule = tailRule;
        }

        public void setEntrance(List<EntranceBean> entrance) {
            this.entrance = entrance;
        }

        public void setMyRecentList(List<MyRecentListBean> myRecentList) {
            this.myRecentList = myRecentList;
        }

        /**
         * One group of the activity: its totalGroupNum plus the ordered nodes whose items become
         * rows after this group's header.
         */
        public static class EntranceBean {

            public int totalGroupNum;
            public List<NodeBean> node;

            public List<NodeBean> getNode() {
                return node;
            }

            public int getTotalGroupNum() {
                return totalGroupNum;
            }

            public void setNode(List<NodeBean> node) {
                this.node = node;
            }

            public void setTotalGroupNum(int totalGroupNum) {
                this.totalGroupNum = totalGroupNum;
            }

            /**
             * Pairs an optional startHead with the tail items that follow it in getSections.
             */
            public static class NodeBean {

                public StartHeadBean startHead;
                public List<TailJoinListBean> tailJoinList;

                public StartHeadBean getStartHead() {
                    return startHead;
                }

                public List<TailJoinListBean> getTailJoinList() {
                    return tailJoinList;
                }

                public void setStartHead(StartHeadBean startHead) {
                    this.startHead = startHead;
                }

                public void setTailJoinList(List<TailJoinListBean> tailJoinList) {
                    this.tailJoinList = tailJoinList;
                }

                /**
                 * Inherits every StartHeadBean price, series, coupon and button field, so an
                 * instance can be stored in MySection.startHeadBean. It adds avatars, id,
                 * recordState, couponState, group counts and leftTime. Being a subclass, it is
                 * also Serializable.
                 */
                public static class TailJoinListBean extends StartHeadBean {


                    public List<String> avatarList;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public int id;
                    public int recordState;
                    public int couponState;
                    public int leftGroupNum;
                    public long leftTime;
                    public int nowGroupNum;

                    public List<String> getAvatarList() {
                        return avatarList;
                    }

                    public void setAvatarList(List<String> avatarList) {
                        this.avatarList = avatarList;
                    }

                    public int getRecordState() {
                        return recordState;
                    }

                    public void setRecordState(int recordState) {
                        this.recordState = recordState;
                    }

                    /**
                     * Maps recordState to a label: 0 gives the in-progress text and 1 the
                     * group-buy-succeeded text. Any other value, for example 2 or -1, gives the
                     * group-buy-failed text.
                     */
                    public String recordStateToString() {
                        if (recordState == 0) {
                            return "进行中";
                        } else if (recordState == 1) {
                            return "拼团成功";
                        } else
                            return "拼团失败";
                    }

                    /**
                     * Uses the same three-way split as recordStateToString, so the label and its
                     * colour always agree. States 0 and 1 get their own hex colours, and every
                     * other value shares the fallback colour.
                     */
                    public String recordStateToColor() {
                        if (recordState == 0) {
                            return "#7075FF";
                        } else if (recordState == 1) {
                            return "#27DFD3";
                        } else
                            return "#B9BDC3";
                    }

                    /**
                     * This and the next two int-taking setters overload, not override, the double
                     * setters in StartHeadBean. A call with a double argument still resolves to
                     * the parent version, and both versions write the same inherited field.
                     */
                    public void setBargainingPrice(int bargainingprice) {
                        this.bargainingPrice = bargainingprice;
                    }

                    public void setGroupBargainingPrice(int groupBargainingPrice) {
                        this.groupBargainingPrice = groupBargainingPrice;
                    }

                    public void setOriginalPrice(int originalPrice) {
                        this.originalPrice = originalPrice;
                    }

                    @Override
                    public void setTotalGroupNum(int totalgroupnum) {
                        this.totalGroupNum = totalgroupnum;
                    }

                    public void setNowGroupNum(int nowgroupnum) {
                        this.nowGroupNum = nowgroupnum;
                    }

                    @Override
                    public void setBoxSeriesId(String boxseriesid) {
                        this.boxSeriesId = boxseriesid;
                    }

                    @Override
                    public void setBoxSeriesPic(String boxseriespic) {
                        this.boxSeriesPic = boxseriespic;
                    }

                    public void setLeftGroupNum(int leftGroupNum) {
                        this.leftGroupNum = leftGroupNum;
                    }

                    @Override
                    public void setCouponId(int couponId) {
                        this.couponId = couponId;
                    }

                    @Override
                    public void setButtonState(int buttonState) {
                        this.buttonState = buttonState;
                    }

                    public void setLeftTime(long leftTime) {
                        this.leftTime = leftTime;
                    }

                    @Override
                    public void setBoxSeriesName(String boxSeriesName) {
                        super.setBoxSeriesName(boxSeriesName);
                    }

                    /**
                     * leftTime is a long held only on tail items, so startHead rows have no
                     * countdown value.
                     */
                    public long getLeftTime() {
                        return leftTime;
                    }

                    @Override
                    public double getBargainingPrice() {
                        return bargainingPrice;
                    }

                    @Override
                    public int getTotalGroupNum() {
                        return totalGroupNum;
                    }

                    public int getNowGroupNum() {
                        return nowGroupNum;
                    }

                    @Override
                    public String getBoxSeriesId() {
                        return boxSeriesId;
                    }

                    @Override
                    public String getBoxSeriesPic() {
                        return boxSeriesPic;
                    }

                    @Override
                    public String getBoxSeriesName() {
                        return boxSeriesName;
                    }


                    public int getLeftGroupNum() {
                        return leftGroupNum;
                    }

                    @Override
                    public double getGroupBargainingPrice() {
                        return super.getGroupBargainingPrice();
                    }

                    @Override
                    public int getCouponId() {
                        return couponId;
                    }

                    @Override
                    public int getButtonState() {
                        return buttonState;
                    }

                    @Override
                    public double getOriginalPrice() {
                        return originalPrice;
                    }
                }

                /**
                 * Shared base for head and tail items. payOrderId and actListId have no accessors
                 * and are reached only through the public fields. It declares no serialVersionUID,
                 * so changing its fields changes the default identity Java serialization assigns
                 * to the class.
                 */
                public static class StartHeadBean implements Serializable {

                    public double bargainingPrice;
                    public int totalGroupNum;
                    public String boxSeriesName;
                    public String boxSeriesId;
                    public String boxSeriesPic;
                    public int couponId;
                    public double originalPrice;
                    public String payOrderId;
                    public double groupBargainingPrice;
                    public int buttonState;
                    public int actListId;

                    public double getBargainingPrice() {
                        return bargainingPrice;
                    }

                    public void setBargainingPrice(double bargainingprice) {
                        this.bargainingPrice = bargainingprice;
                    }

                    public int getTotalGroupNum() {
                        return totalGroupNum;
                    }

                    public void setTotalGroupNum(int totalgroupnum) {
                        this.totalGroupNum = totalgroupnum;
                    }

                    public String getBoxSeriesName() {
                        return boxSeriesName;
                    }

                    public void setBoxSeriesName(String boxseriesname) {
                        this.boxSeriesName = boxseriesname;
                    }

                    public String getBoxSeriesId() {
                        return boxSeriesId;
                    }

                    public void setBoxSeriesId(String boxseriesid) {
                        this.boxSeriesId = boxseriesid;
                    }

                    public String getBoxSeriesPic() {
                        return boxSeriesPic;
                    }

                    public void setBoxSeriesPic(String boxseriespic) {
                        this.boxSeriesPic = boxseriespic;
                    }

                    public int getCouponId() {
                        return couponId;
                    }

                    public void setCouponId(int couponId) {
                        this.couponId = couponId;
                    }

                    public double getOriginalPrice() {
                        return originalPrice;
                    }

                    public void setOriginalPrice(double originalPrice) {
                        this.originalPrice = originalPrice;
                    }

                    public double getGroupBargainingPrice() {
                        return groupBargainingPrice;
                    }

                    public void setGroupBargainingPrice(double groupBargainingPrice) {
                        this.groupBargainingPrice = groupBargainingPrice;
                    }

                    public int getButtonState() {
                        return buttonState;
                    }

                    public void setButtonState(int buttonState) {
                        this.buttonState = buttonState;
                    }
                }
            }
        }

        /**
         * A flat record holding the same price, series, coupon, group and countdown values that
         * the tree splits between StartHeadBean and TailJoinListBean, plus startId. Its fields are
         * private except payOrderId, and getSections never turns these records into rows.
         */
        public static class MyRecentListBean {

            private int id;
            private int recordState;
            private String startId;
            private int actListId;
            private double bargainingPrice;
            private String boxSeriesId;
            private String boxSeriesName;
            private String boxSeriesPic;
            private int couponId;
            private double groupBargainingPrice;
            private int leftGroupNum;
            private long leftTime;
            private int nowGroupNum;
            private double originalPrice;
            private int totalGroupNum;
            /**
             * The only public field here. It has no getter or setter.
             */
            public String payOrderId;

            public int getId() {
                return id;
            }

            public int getRecordState() {
                return recordState;
            }

            public String getStartId() {
                return startId;
            }

            public int getActListId() {
                return actListId;
            }

            public double getBargainingPrice() {
                return bargainingPrice;
            }

            public String getBoxSeriesId() {
                return boxSeriesId;
            }

            public String getBoxSeriesName() {
                return boxSeriesName;
            }

            public String getBoxSeriesPic() {
                return boxSeriesPic;
            }

            public int getCouponId() {
                return couponId;
            }

            public double getGroupBargainingPrice() {
                return groupBargainingPrice;
            }

            public int getLeftGroupNum() {
                return leftGroupNum;
            }

            public long getLeftTime() {
                return leftTime;
            }

            public int getNowGroupNum() {
                return nowGroupNum;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public int getTotalGroupNum() {
                return totalGroupNum;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setRecordState(int recordState) {
                this.recordState = recordState;
            }

            public void setStartId(String startId) {
                this.startId = startId;
            }

            public void setActListId(int actListId) {
                this.actListId = actListId;
            }

            public void setBargainingPrice(double bargainingPrice) {
                this.bargainingPrice = bargainingPrice;
            }

            public void setBoxSeriesId(String boxSeriesId) {
                this.boxSeriesId = boxSeriesId;
            }

            public void setBoxSeriesName(String boxSeriesName) {
                this.boxSeriesName = boxSeriesName;
            }

            public void setBoxSeriesPic(String boxSeriesPic) {
                this.boxSeriesPic = boxSeriesPic;
            }

            public void setCouponId(int couponId) {
                this.couponId = couponId;
            }

            public void setGroupBargainingPrice(double groupBargainingPrice) {
                this.groupBargainingPrice = groupBargainingPrice;
            }

            public void setLeftGroupNum(int leftGroupNum) {
                this.leftGroupNum = leftGroupNum;
            }

            public void setLeftTime(long leftTime) {
                this.leftTime = leftTime;
            }

            public void setNowGroupNum(int nowGroupNum) {
                this.nowGroupNum = nowGroupNum;
            }

            public void setOriginalPrice(double originalPrice) {
                this.originalPrice = originalPrice;
            }

            public void setTotalGroupNum(int totalGroupNum) {
                this.totalGroupNum = totalGroupNum;
            }
        }

        /**
         * Each row keeps its bean in its own field, not the superclass item slot. Header rows fill
         * nodeBean and leave startHeadBean null, and other rows do the reverse. noLine starts
         * false and is set only by getSections.
         */
        public static class MySection extends SectionEntity<EntranceBean.NodeBean.TailJoinListBean> {
            public EntranceBean nodeBean;
            public EntranceBean.NodeBean.StartHeadBean startHeadBean;
            public boolean noLine;

            public MySection(boolean isHeader, String header, EntranceBean nodeBean) {
                super(isHeader, header);
                this.nodeBean = nodeBean;
            }

            /**
             * Also accepts TailJoinListBean through inheritance. Code that needs the tail-only
             * fields must check the runtime type before casting startHeadBean.
             */
            public MySection(boolean isHeader, String header, EntranceBean.NodeBean.StartHeadBean bean) {
                super(isHeader, header);
                this.startHeadBean = bean;
            }

        }
    }
}
