/*
 * Static helpers with no shared state. They validate receiver names, passwords and mobile numbers,
 * mask nicknames and phone numbers, colour or resize chosen words in a TextView with spans, copy
 * text to the clipboard, and turn epoch times into display strings. Units differ from method to
 * method. countdown15Day, countdownDay's end time, isToday and transformToDate_ymd_ymd take
 * seconds and multiply by 1000, while the single-value transformToDate* formatters take
 * milliseconds, so each caller must pass the unit its method expects. Each date formatter builds
 * its own SimpleDateFormat per call using the default time zone, so no formatter instance is
 * shared between threads.
 */
package com.talrera.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.lljjcoder.citylist.Toast.ToastUtils;
import com.talrera.module.app.App;
import com.talrera.view.span.CustomVerticalCenterSpan;
import com.lykj.xichai.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Formmat
 */
public class FormatUtils {
    /**
     * 校验收货人姓名，正确时返回空字符串，否则返回提示文字
     */
    public static String checkReceiveNameCorrect(String name) {
        String result;
        // The name must be one or more characters in the U+4E00–U+9FA5 range, optionally joined by
        // single U+00B7 middle dots, each dot followed by more such characters. For example "张三"
        // passes this check, while "张·" or "张 三" fail it and return the hint string.
        if (!Pattern.compile("^[\u4e00-\u9fa5]+(\u00b7[\u4e00-\u9fa5]+)*$").matcher(name).matches()) {
            result = App.mContext.getString(R.string.jq);
        } else {
            int length = name.length();
            // The length counts the dots too and must lie in 2..25, so a valid pattern of one
            // character still yields the hint. Only an empty string means the name is accepted.
            result = length >= 2 && length <= 25 ? "" : App.mContext.getString(R.string.jq);
        }
        return result;
    }

    public static String countdown15Day(long time) {//倒计时天数(15天)
        // time is in seconds and the 15-day window is added in milliseconds; 15*24*60*60*1000 =
        // 1,296,000,000 still fits in an int before being added to the long. Past expiry the
        // remainder is clamped to 0, and the division floors to whole days.
        long d = Math.max(0, ((time)*1000L + 15*24*60*60*1000) - System.currentTimeMillis()) / 86_400_000L;
        String tip;
        if (d == 0) {
            tip = "今天过期";
        } else {
            // A partial day counts as a full one, so the text shows d + 1. For example, created 10
            // days and 1 hour ago leaves about 4.96 days, so d = 4 and the text is "5天后过期". Less
            // than a day left (d = 0) gives "今天过期".
            int id = (int) (d + 1);
            tip = id + "天后过期";
        }
        return tip;
    }

    public static String countdownDay(long endTime, long now) {//倒计时天数
        // endTime is in seconds while now is in milliseconds. A past end time is clamped to 0.
        long time = Math.max(0, endTime * 1000L - now);
        // The day count is rounded, not floored. For example, 1.5 days left gives 2, and 0.4 days
        // gives 0, which is shown as "今".
        long day = Math.round(time / (1000f * 60 * 60 * 24));
        if (day == 0) {
            return "今";
        }
        return String.valueOf(day);
    }

    /**
     * 更改移除外的文字样式
     *
     * @param content       内容
     * @param color         color
     * @param words         需要样式的字
     * @param leaveBehindPx 留白
     */
    public static void formatTextViewStyle(TextView textView, String content, String color, float leaveBehindPx, String... words) {
        // Nothing is set on the view when it is null, the content is empty or no words are passed;
        // the view's existing text then stays as it was.
        if (textView == null) return;
        if (TextUtils.isEmpty(content)) return;
        if (words.length <= 0) return;

        Spannable ss = new SpannableString(content);

        for (String word : words) {//循环染色
            if (TextUtils.isEmpty(word)) continue;
            if (!content.contains(word)) continue;
            // indexOf finds only the first occurrence, so a word that appears twice is styled
            // once.
            int startIndex = content.indexOf(word);
            int endIndex = startIndex + word.length();
            // Words that are exactly "A", "B", "C" or "D" get a colour span plus an absolute size
            // span. Any other word gets a single CustomVerticalCenterSpan built from the same size
            // and colour. Color.parseColor throws IllegalArgumentException for an unparsable
            // colour string.
            if (TextUtils.equals(word, "A") || TextUtils.equals(word, "B") || TextUtils.equals(word, "C") || TextUtils.equals(word, "D")) {
                ss.setSpan(new ForegroundColorSpan(Color.parseColor(color)), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                ss.setSpan(new AbsoluteSizeSpan(App.dip2px(leaveBehindPx)), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                ss.setSpan(new CustomVerticalCenterSpan(App.dip2px(leaveBehindPx), color), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        textView.setText(ss);
    }

    /**
     * 将double转成可用的字符串，大于10000时以k表示
     */
    public static String getGoldenFormat(double d) {
        // Values up to and including 10000 keep the plain string produced by
        // APPUtils.subZeroAndDot.
        String result = APPUtils.subZeroAndDot(String.valueOf(d));
        if (d > 10000) {
            DecimalFormat df = new DecimalFormat("0.0");
            df.setRoundingMode(RoundingMode.DOWN);
            // Above 10000 the value is divided by 1000 and truncated, not rounded, to one decimal.
            // For example, 12345.6 becomes 12.3456, which formats as "12.3k".
            result = df.format(d / 1000) + "k";
        }
        return result;
    }

    /**
     * 获取对应的支付渠道
     *
     * @param aliPayOrWeChat 渠道
     * @return 支付渠道
     */
    public static String getPayType(String aliPayOrWeChat) {
        // An empty or unrecognised channel falls back to the first label; only the exact strings
        // "miniweixin" and "alipay" select the other two.
        String payType = "微信支付";
        if (!TextUtils.isEmpty(aliPayOrWeChat)) {
            if (TextUtils.equals("miniweixin", aliPayOrWeChat))
                payType = "微信小程序";
            else if (TextUtils.equals("alipay", aliPayOrWeChat))
                payType = "支付宝支付";
        }
        return payType;
    }


    /***
     * 昵称隐藏 保留前两位，其后为***
     */
    public static String getNicknameTailStar(String nickname, int length) {
        if (TextUtils.isEmpty(nickname)) return "";

        // Only nicknames at least `length` long are masked, down to their first two characters.
        // For example, ("abcdef", 4) gives "ab***", while ("abc", 4) is returned unchanged.
        return nickname.length() >= length ? nickname.substring(0, 2) + "***" : nickname;
    }

    /**
     * 手机号星号隐藏
     */
    public static String getStarString(String mobile, int start, int end){
        // An empty or null number gives null rather than an empty string.
        if (TextUtils.isEmpty(mobile))return null;

        // Out-of-range or reversed bounds return the input unmasked. Because end must be strictly
        // below the length, the last character can never be masked.
        if (start >= mobile.length() || start < 0) return mobile;
        if (end >= mobile.length() || end < 0) return mobile;
        if (start >= end) return mobile;

        String starStr = "";
        for (int i = start; i < end; i++){
            starStr = starStr + "*";
        }
        // Characters from start up to, but not including, end are replaced one-for-one. For
        // example, ("13812345678", 3, 7) gives "138****5678".
        return mobile.substring(0, start) + starStr + mobile.substring(end, mobile.length());
    }

    /**
     * 去掉字符串结尾的空格
     */
    public static CharSequence trimFrom(CharSequence charSequence) {
        // The scan walks back from the last index while characters match isWhitespace and stops at
        // index 1, so index 0 is never tested. An empty input ends with i = -1 and returns an
        // empty sequence.
        int i = charSequence.length();
        while (--i > 0 && isWhitespace(charSequence.charAt(i))) ;
        return charSequence.subSequence(0, i + 1);
    }

    /**
     * {@link Character#isWhitespace(char)}，U+2007 不算作空格
     */
    private static boolean isWhitespace(char c) {
        // The list holds the control whitespace characters, the ASCII space, 133 and a set of
        // Unicode spaces. 8199 (U+2007) is absent from the 8192–8202 run, and 160 is not listed at
        // all.
        return c == 9      // \t
                || c == 10 // \n
                || c == 11 // \v
                || c == 12 // \f
                || c == 13 // \r
                || c == 8192 // unicode space
                || c == 8193 // unicode space
                || c == 8194 // unicode space
                || c == 8195 // unicode space
                || c == 8196 // unicode space
                || c == 8197 // unicode space
                || c == 8198 // unicode space
                || c == 8200 // unicode space
                || c == 32
                || c == 5760 // unicode space
                || c == 8201 // unicode space
                || c == 8202 // unicode space
                || c == 8232 // unicode space
                || c == 8233 // unicode space
                || c == 133
                || c == 8287 // unicode space
                || c == 12288 // unicode space
                ;
    }

    /**
     * 拷贝链接
     */
    public static void copyText(Context context, String content, boolean isSuccess) {
        ClipboardManager copy = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text goes in as a plain-text clip with the fixed label "Label".
        ClipData cd = ClipData.newPlainText("Label", content);
        copy.setPrimaryClip(cd);
        // The toast appears only when isSuccess is true; the clip is set either way.
        if (isSuccess) {
            ToastUtil.showToast(context, "文字已复制到剪切板");
        }
    }

    /**
     * 验证密码
     */
    public static boolean verifyPassword(Context context, String password) {
        // The checks run in order: empty, too short, too long, then the character pattern. Each
        // failing check shows its own long toast through the given Context and stops there.
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showLongToast(context, "请输入6～16位的密码");
            return false;
        }
        if (password.length() < 6) {
            ToastUtils.showLongToast(context, "密码至少为6位");
            return false;
        }
        if (password.length() > 16) {
            ToastUtils.showLongToast(context, "密码不能超过16位");
            return false;
        }
        // Only ASCII letters and digits are allowed, so a length-valid password containing any
        // other character gets the format toast.
        if (password.matches("^([0-9]|[a-zA-Z]){6,16}$")) {
         return true;
        }else {
            ToastUtils.showLongToast(context, "密码格式不正确");
        }
        return false;
    }

    /**
     * 验证手机号码
     */
    public static boolean verifyPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) return false;
        // The number must be exactly 11 digits: a 1, then a digit from 3 to 9, then nine more
        // digits. For example, "13812345678" passes and "12812345678" fails.
        return phoneNumber.matches("[1][3-9]\\d{9}");
    }

    /**
     * 是否是当天
     */
    public static boolean isToday(long time) {
        Date today = new Date(System.currentTimeMillis());
        // time is in seconds. Both instants are reduced to yyyy-MM-dd in the default time zone,
        // and the two day strings are compared.
        Date newDate = new Date(time * 1000);
        String text2 = FormatUtils.transformToDateY_M_D(newDate.getTime());
        String text1 = FormatUtils.transformToDateY_M_D(today.getTime());
        if (text2.toString().equals(text1.toString())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否晚于当前时间
     */
    public static boolean isAfterToday(long savedTime) {
        Date dateB = new Date();
        // savedTime is passed as milliseconds. Formatting to seconds precision and parsing back
        // drops the milliseconds before the comparison with now.
        String savedDateString = FormatUtils.transformToDateY_M_D_H_M_S(savedTime);
        SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date dateA = null;
        try {
            dateA = df1.parse(savedDateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateA.after(dateB);
    }

    /**
     * 当前时间 yyyyMMddHHmmss
     */
    public static String transformToDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.format(new Date());
    }

    /**
     * 时间戳转时间 MM/dd
     */
    public static String transformToDateMD(long mis) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
        // SimpleDateFormat.format(Object) accepts the boxed long as a millisecond instant.
        return sdf.format(mis);
    }

    /**
     * 时间戳转时间 MM月dd日
     */
    public static String transformToDateMD2(long mis) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        return sdf.format(mis);
    }

    /**
     * 时间戳转时间 MM/dd HH:mm
     */
    public static String transformToDateMDHM(long mis) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd HH:mm");
        return sdf.format(mis);
    }

    /**
     * 时间戳转时间 MM月dd日 HH:mm
     */
    public static String transformToDateMDHMWord(long mis) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
        return sdf.format(mis);
    }

    /**
     * 时间戳转时间 MM-dd
     */
    public static String transformToDateM_D(long mis) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        return sdf.format(mis);
    }

    /**
     * 时间戳转时间 yyyy-MM-dd
     */
    public static String transformToDateY_M_D(long mis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(mis);
    }

    public static String transformToDateY_M_DHm(long mis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(mis);
    }

    /**
     * 时间戳转时间 yyyy/MM/dd
     */
    public static String transformToDateY_M_D_2(long mis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        return sdf.format(mis);
    }

    /**
     * 时间戳转时间 yyyy-MM-dd HH:mm:ss
     */
    public static String transformToDateY_M_D_H_M_S(long mis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(mis);
    }

    /**
     * 时间戳转时间 yyyy/MM/dd HH:mm:ss
     */
    public static String transformToDateYMDHMSSlash(long mis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return sdf.format(mis);
    }

    /**
     * 时间戳转时间 yyyy.MM.dd HH:mm
     */
    public static String transformToDateYMDHM(long mis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        return sdf.format(mis);
    }

    public static String transformToDate_ymd_ymd(long start, long end) {
        // Both arguments are in seconds, and the result joins two yyyy.MM.dd HH:mm strings with
        // "-".
        String s1 = transformToDateYMDHM(start * 1000);
        String e1 = transformToDateYMDHM(end * 1000);
        return s1 + "-" + e1;
    }

    /**
     * 时间戳转时间 yyyy年MM月dd日 HH:mm
     */
    public static String transformToDateYMD_hm(long mis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return sdf.format(mis);
    }

    /**
     * 时间戳转时间 yyyy年MM月dd日
     */
    public static String transformToDateYMD(long mis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        return sdf.format(mis);
    }

    /**
     * 时间戳转时间 时:分
     */
    public static String transformToDateH_M(long mis) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(mis);
    }

    /**
     * 时间戳转时间 时:分:秒
     */
    public static String transformToDateH_M_S(long mis) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        return sdf.format(mis);
    }
    /**
     * 时间戳转时间 yyyy.MM.dd
     */
    public static String transformToDateYMD_(long mis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        return sdf.format(mis);
    }

    /**
     * 时间戳转时间 yyyy.MM.dd HH:mm:ss
     */
    public static String transformToDateYMDHMSPoint(long mis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        return sdf.format(mis);
    }

    /**
     * 时间戳转时间 yyyy/MM/dd
     */
    public static String transformToDateYMD__(long mis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        return sdf.format(mis);
    }

    /**
     * 时间戳转时间 yyyy/MM/dd HH:mm:ss
     */
    public static String transformToDateYMDHMS(long mis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return sdf.format(mis);
    }


    public static String transformToDateYMDHMorMDHM(long time) {
        Calendar c = Calendar.getInstance();
        Date now = new Date(time);
        c.setTime(now);

        int year = c.get(Calendar.YEAR);
        SimpleDateFormat formatter;
        Calendar cc = Calendar.getInstance();
        cc.setTime(new Date());
        // time is in milliseconds. A time in the current calendar year drops the year and shows
        // "MM.dd HH:mm"; any other year keeps it.
        if (year == cc.get(Calendar.YEAR)) {
            formatter = new SimpleDateFormat("MM.dd HH:mm");
        } else {
            formatter = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        }
        return formatter.format(time);
    }

    /***
     * 随机字符串
     */
    public static String getStringRandom(int duplicateNum) {
        String var = "";
        Random r = new Random();
        for (int i = 0; i < duplicateNum; i++) {
            String str;
            // 先随机取得你要的字母或者数字，需要注意的是这里从 0 开始
            if (r.nextInt(2) % 2 == 0) {
                str = "char";
            } else {
                str = "num";
            }
            if ("char".equalsIgnoreCase(str)) {
                // A second coin flip picks the ASCII base, 65 for 'A' or 97 for 'a', and adding
                // 0..25 selects the letter. A count of zero or less returns an empty string.
                int choice = r.nextInt(2) % 2 == 0 ? 65 : 97; //取得大写字母还是小写字母
                var += (char) (choice + r.nextInt(26));// 加上所需要的字符串
            } else if ("num".equalsIgnoreCase(str)) {
                var += String.valueOf(r.nextInt(10));
            }
        }
        return var;
    }

    /**
     * 保留2位小数
     */
    public static String getTwoDecimal(double value) {
        // DecimalFormat's default HALF_EVEN rounding applies here, and that string is then passed
        // through APPUtils.keepTwoDecimal.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String p = decimalFormat.format(value);
        return APPUtils.keepTwoDecimal(p);
    }

    /**
     * 取出字符串中的第一段数字
     */
    public static String getNumbers(String phone) {

        // 定义字符串中的数字的模式
        Pattern pattern = Pattern.compile("\\d+");
        // 定义一个matcher 字符串中用来查找字符串中的数字的模式
        Matcher matcher = pattern.matcher(phone);
        // 查找符合数字的字符串
        if (matcher.find()) {
            // Only the first run of digits is returned. For example, "abc123def45" gives "123",
            // and a string with no digits gives "".
            return matcher.group(0); //找到了
        }
        return "";
    }

    /**
     * 根据类型获取购买项类型
     */
    public static String getPurchaseItemType(int expressType) {

        String itemType;
        // Types 5, 4 and 6 map to their own item names; every other value, including unknown ones,
        // is treated as "coin".
        if (expressType == 5) {
            itemType = "monthCard";
        } else if (expressType == 4) {
            itemType = "card";
        } else if (expressType == 6) {
            itemType = "holdMachineCoin";
        } else {
            itemType = "coin";
        }
        return itemType;
    }


    public static String transformToLeBi(String clazz) {

        return "0";
    }

}
