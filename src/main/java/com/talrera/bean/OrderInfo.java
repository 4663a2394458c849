/*
 * Models a server reply as a code, a message and a data payload holding one order, whose nested
 * records describe the order's address, shipping, logistics and the dolls it contains. Every
 * nested class implements Serializable, so the whole tree can go through Java serialization as one
 * object graph. That only succeeds if the runtime objects held in status_msg and in the two lists
 * are serializable too. The three goods_type helpers classify the order from that one integer and
 * share no other state.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

public class OrderInfo implements Serializable {

    public int code;
    public String msg;
    public Data data;

    public static class Data implements Serializable {

        public Order order;

        public static class Order implements Serializable {
            /*订单状态，1：未抢到，2：下单，3：支付，4：寄送，8：过期可续费，9：过期，11：续费中，14：配货中  16 待发货  17 货已发出，待揽件  18 已揽件，运送中  19;待确认收货*/
            public int status;
            public Object status_msg;
            public String submitId;
            public String re_submitid;  //大于 0 是已经重寄过一次了
            public String logisticsInfo; //广州-拱北-正在处理
            public float sendMoney;
            public String city;
            public String addr;
            public String area;
            public String province;
            public String phone;
            public String toname;
            public int send_time;
            public int addr_time;
            public int original; //是否是个人原创

            public String acceptTime;   //揽件时间

            public List<OrderDolls> orderDolls;

            public String goods_score; //暂无弃用
            public int dollnum;  //套数
            public String send_name;
            public String send_code; //发货物流公司
            public String send_id; //发货单号
            public String comment; //留言暂无弃用

            // 发货后返积分后， 计算下发货得到的积分
            public int return_bet;

            public int post_pay_type;   // 物流显示方式 0:不显示 1:原价 2:改价

            public int goods_type;  //0:ERP 1:第三方 2:虚拟货币 3:虚拟代金券 4:虚拟会员 5:虚拟赞助
            /**
             * Returns true only for goods_type 0; for example 1 gives false here and true from
             * isTripartite.
             */
            public boolean isERP() {
                try {
                    return goods_type == 0;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }

            public boolean isTripartite() {
                try {
                    return goods_type == 1;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }

            /**
             * Any goods_type of 2 or more counts as virtual, so goods_type 5 returns true while 0
             * and 1 return false; a negative value makes all three helpers return false.
             */
            public boolean isVirtualGood() {
                try {
                    return goods_type >= 2;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return false;
                }
            }


            /**
             * A separate type from the class with the same simple name in OrderListBean; values do
             * not pass between the two automatically.
             */
            public static class OrderDolls implements Serializable {
                public int dollnum;
                public int exchange_button; //兑换按钮 1显示 2：不显示
                public String doll_id; //娃娃id
                public String original_doll_id;  //玩法娃娃id
                public String orderId;
                public int goods_score; //积分暂无 具体兑换多少币或币，有接口获取,参考前端提示语部分
                public String image1;
                public String dollname;
                public String extraComStr; //附加提示语
                public String send_time; //期望送达时间

                public List<String> order_ids;  //兑换用的数组

                public boolean isSelectedScheme; //是否被选中

                public int imgShowIndex;
                public int storage_status; //仓储状态
                /**
                 * Starts at -1 rather than the int default 0, so an instance whose planId was
                 * never assigned reads -1.
                 */
                public int planId = -1;
            }
        }
    }

}
