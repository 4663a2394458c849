/*
 * Serializable response model for a user's dolls: counts, a list of Dolls, purchase and express
 * options, and coupon ids. Static tables turn a numeric delivery status or gift source into
 * drawables, colours and Chinese labels. Every status helper first handles Expired (-1), then uses
 * the status as an array index, and falls back to index 1 for any value outside that array. The
 * arrays have different lengths, so one status can get its own entry in one helper and the
 * fallback in another.
 */
package com.talrera.module.myinfo.userdolls;

import android.content.Context;

import com.lykj.xichai.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserDollsEntity implements Serializable{
    /**
     * 0:待发货<br>
     * 1:待收货<br>
     * 2:待收货<br>
     * 3:已完成<br>
     * 4:问题订单<br>
     * 5:已重发<br>
     * 6:已作废<br>
     * 7:已扣除<br>
     * -1:已过期<br>
     */
    public static final int UnDeliver = 0;
    /**
     * Delivered (1) and Notsigned (2) both read as "待收货" in the label tables below.
     */
    public static final int Delivered = 1;
    public static final int Notsigned = 2;
    public static final int Signed = 3;
    public static final int Problem = 4;
    public static final int RETRY = 5;
    public static final int INVALID = 6;
    public static final int DEDUCTION = 7;
    public static final int Expired = -1;
    public String descType;
    public int dollAmount;//一共送了把公仔
    public int count;
    public String more;
    public ArrayList<Dolls> list;
    public String avatar;
    public String likeNumber;
    public boolean isLike;
    public String rankDesc;
    public String price;
    public PurchaseItems purchaseItems;
    public String headWearImage;
    public int noSubmitCount;
    public int noToScoreCount;
    public List<ExpressEntity> expressConfList;

    public int couponCount;

    public List<Integer> couponList;

    /**
     * getDollSource compares against the literals 30 to 34 directly and does not read these
     * fields.
     */
    public static int ChargePresent = 31;   //充值赠送

    /**
     * 礼品公仔来源：保夹赠送
     */
    public static int EnsurePresent = 30;    //保夹赠送

    /**
     * 客服补单
     */
    public static int KefuPresent = 32;   //客服补单

    /**
     * 运营活动
     */
    public static int ActPresent = 33;   //运营活动

    /**
     * 34：协商换货
     */
    public static int SignPresent = 34;   //协商换货

    /**
     * ChangeGoods (35) has no branch in getDollSource, so that source maps to "".
     */
    public static int ChangeGoods = 35;

    public static class Dolls implements Serializable{
        public double sendMoney;
        public String dollId;
        public String dollName;
        public String dollImage;
        public int groupCount;
        public long send_time;
        public String sendName;
        public String submitId;
        public int score;
        public int finished;
        public int to_score;
        public int overDay;
        public int status;//物流状态
        public String serRemark;   //卖家备注

        public long addrTime;
        public String city;
        public int supplementType;//补单类型
        public String catchId;
        public int exchange_score;
        public int is_expire;
        public String exchangeDollDesc;
        public int exchange_button;

        public String comment;
        public String addr; //快递地址
        public int storage_status;
        public int goodsType;
        public String phone;
        public String toname;
        public String province;
        public boolean boxEnable = true;
        public boolean boxChecked;
        public long catchTime;
        public String area;

        public String orderId;
        public String sendCode;
        public String sendId;

        public int room_id;
    }

    public static class PurchaseItems implements Serializable {
        public String rmb;
        public String amount;
        public String awardAmount;

        public String discount;

        public String desc;
        public String picture;
        public String pictureClick;
        public int chargeType;
        public String productId;
    }

    /**
     * The seven-entry array covers 0 through INVALID (6). Signed (3) gets the same drawable as
     * Expired. DEDUCTION (7), and any other value, falls back to entry 1.
     */
    public static int getStatusIcon(int status) {
        if (status == Expired) return R.drawable.a0i;
        int[] iconResArr = new int[]{R.drawable.a0f, R.drawable.a0f, R.drawable.a0f, R.drawable.a0i, R.drawable.a0f, R.drawable.a0h, R.drawable.a0h};
        if (status >= 0 && status <= INVALID) return iconResArr[status];
        else return iconResArr[1];
    }

    /**
     * The array has only six entries and the bound is < INVALID, so both INVALID (6) and DEDUCTION
     * (7) fall back to entry 1, the same drawable as Delivered.
     */
    public static int getStatusDrawable(int status) {
        if (status == Expired) return R.drawable.vf;
        int[] iconResArr = new int[]{R.drawable.vt, R.drawable.vq, R.drawable.vq, R.drawable.vf, R.drawable.vf, R.drawable.vj};
        if (status >= 0 && status < INVALID) return iconResArr[status];
        else return iconResArr[1];
    }

    /**
     * Problem (4) is rewritten to 1 before the lookup, so it displays "待收货". The bound DEDUCTION +
     * 1 lets 0 through 7 index the array directly.
     */
    public static String getStatusString(int status) {
        if (status == Expired) return "已过期";
        if (status == Problem) {
            status = 1;
        }
        String[] colorArr = new String[]{"待发货", "待收货", "待收货", "已完成", "问题订单", "已重发","已作废","已扣除"};
        if (status >= 0 && status < DEDUCTION + 1) return colorArr[status];
        else return colorArr[1];
    }

    /**
     * Returns "" for any source outside 30 to 34.
     */
    public static String getDollSource(int source) {
        String result = "";
        if (source == 30) {
            result = "保夹赠送";
        }else if(source == 31){

            result = "充值赠送";
        } else if (source ==  32) {
            result = "客服补单";
        } else if (source == 33) {
            result = "运营活动";
        }else if(source == 34){
            result = "协商换货";
        }
        return result;
    }

    /**
     * finished chooses the table. Any value other than 1 or 2 and above uses the default seven
     * messages. finished == 1 uses a table where only indexes 0, 3 and 6 are non-empty, and
     * isActToy picks the text at index 3. finished >= 2 uses a third table. For example, status 3,
     * finished 1 and isActToy true gives "兑换码已发放，请在对应平台兑换". Every table has seven entries, so
     * status 7 falls back to index 1, which is "" in both finished tables.
     */
    public static String getStatusStringInfo(int status, int finished, boolean isActToy) {
        if (status == Expired) return "宝贝已过期";
        String[] infos = new String[]{"正在帮你准备宝贝，请留意系统消息", "宝贝正在快马加鞭向你赶来，请保持电话畅通", "宝贝正在派送中，请保持电话畅通", "宝贝已送达，期待再次为您服务", "问题订单,请联系客服", "订单异常，已重新发货，请查看新订单", "订单已作废，如有问题请联系客服"};
        if (finished == 1) {
            infos = new String[7];
            infos[0] = "宝贝正在准备中，请留意系统消息";
            infos[1] = "";
            infos[2] = "";
            infos[3] = isActToy ? "兑换码已发放，请在对应平台兑换" : "第三方物流已发货，期待再次为您服务";
            infos[4] = "";
            infos[5] = "";
            infos[6] = "订单已作废，如有问题请联系客服";
        } else if (finished >= 2) {
            infos = new String[]{"24小时后到账，请留意系统消息", "", "", "商品已发放至账户，请查收！", "", "", "订单已作废，如有问题请联系客服"};
        }
        if (status >= 0 && status < infos.length) return infos[status];
        else return infos[1];
    }

    /**
     * Same lookup as getStatusString, with two differences. Index 4 reads "已取消", though Problem is
     * still mapped to 1 first. The array has seven entries, so DEDUCTION (7) falls back to "待收货".
     */
    public static String getStatusTitle(int status) {
        if (status == Expired) return "已过期";
        if (status == Problem) {
            status = 1;
        }
        String[] colorArr = new String[]{"待发货", "待收货", "待收货", "已完成", "已取消", "已重发","已作废"};
        if (status >= 0 && status < INVALID + 1) return colorArr[status];
        else return colorArr[1];
    }

    /**
     * Each call resolves all six colours from the Context's resources. INVALID (6) and DEDUCTION
     * (7) fall outside the array and get entry 1.
     */
    public static int getStatusTextColor(Context context, int status) {
        if (status == Expired) return context.getResources().getColor(R.color.bn);
        int[] iconResArr = new int[]{context.getResources().getColor(R.color.av), context.getResources().getColor(R.color.dd), context.getResources().getColor(R.color.dd), context.getResources().getColor(R.color.bn), context.getResources().getColor(R.color.bn), context.getResources().getColor(R.color.av)};
        if (status >= 0 && status < 6) return iconResArr[status];
        else return iconResArr[1];
    }
}
