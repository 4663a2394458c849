/*
 * Builds and shows the app's pop-up dialogs. Each static method inflates one layout into an
 * EasyDialog, fills its views from the arguments, and wires clicks that report the user's choice
 * to a callback as an integer code. Most builders call toggleDialog before returning the dialog;
 * showBargainRuleDialog and showRoomBargainDialog return it without that call. Many handlers leave
 * dismissal to the listener, while some dismiss first. A few handlers do more: they save bitmaps
 * to storage, upload an image and share its URL, open notification settings, or call ServerApi
 * through Retrofit and post the reply on EventBus.
 */
package com.talrera.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.talrera.WheelView.adapter.ArrayWheelAdapter;
import com.talrera.WheelView.listener.OnItemSelectedListener;
import com.talrera.WheelView.view.WheelView;
import com.talrera.bean.BaseBean;
import com.talrera.bean.CouponBean;
import com.talrera.bean.GetLotteryDialogInfo;
import com.talrera.bean.im.ReceiveBenefitsIq;
import com.talrera.common.share.core.ShareManager;
import com.talrera.common.share.core.ShareParams;
import com.talrera.lib.upload.IUploadCallback;
import com.talrera.lib.upload.TalreraUploadManager;
import com.talrera.lib.upload.Type;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.main.AgreementWebActivity;
import com.talrera.net.RoomBargain;
import com.talrera.net.ServerApi;
import com.talrera.net.StartBargain;
import com.talrera.service.LogService;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.RMBTextView;
import com.talrera.view.ShapeText;
import com.talrera.view.dialog.EasyDialog;
import com.lykj.xichai.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.tencent.smtt.sdk.WebView;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

@SuppressWarnings({"NewApi"})
public class DialogUtils {

    // Codes passed as the which argument to the callbacks. Several builders pass the literals 0
    // and 1 in the same roles, and some add 2 or -1 for extra controls or a close icon.
    public static final int LEFT_BTN = 0;        // 左边按钮
    public static final int RIGHT_BTN = 1;    // 右边按钮
    // Platform code that uploadImageAndShare compares its platform argument against; only this
    // value triggers a share once the upload completes.
    public static final int QQ = 500;

    // Callback used by most builders. The which argument carries the code the builder assigns to
    // the tapped control, and the dialog is passed so the listener can close it.
    public interface IDialogSelect {
        void onSelected(EasyDialog dialog, int which);
    }

    // Lets a listener implement only onDialog. The default onSelected forwards the same dialog and
    // code to it, so an IDialog can be passed wherever an IDialogSelect is expected.
    public interface IDialog extends IDialogSelect {
        void onDialog(EasyDialog dialog, int selected);
        default void onSelected(EasyDialog dialog, int which) { onDialog(dialog, which); }
    }

    // Callback with an extra payload; showStreetTownship passes its WheelView as objData.
    public interface IDialogSelectObjData {
        void onSelected(EasyDialog dialog, int which, Object objData);
    }

    // Callback that carries a charge coupon entry along with the code.
    public interface IDialogSelectData {
        void onSelected(EasyDialog dialog, int which, CouponBean.DataBean.ChargeCouponBean data);
    }

    /**
     * 弹窗 两个按钮，一个文本的dialog
     *
     * @param context
     * @param title
     * @param message
     * @param btn1Title
     * @param btn2Title
     * @return
     */
    public static EasyDialog showTwoBtnSimpleDialog(final Context context, String title, String message, String btn1Title, String btn2Title, final IDialogSelect select) {
        // An empty title or message collapses that view with GONE. An empty button label hides
        // that button, but its text and listener are still set. Clicks report 0 for the left
        // button and 1 for the right and never dismiss, so the listener must close the dialog.
        // With a null select both buttons do nothing.
        final EasyDialog dialog = new EasyDialog(context, R.layout.ee, false);
        LogService.writeLog(App.mContext, "弹窗 含有两个按钮，一个文本的dialog");

        TextView content = (TextView) dialog.getView(R.id.afj);
        if (!TextUtils.isEmpty(message)) {
            content.setVisibility(View.VISIBLE);
            content.setText(message);
        } else {
            content.setVisibility(View.GONE);
        }

        // 标题
        TextView titleTv = (TextView) dialog.getView(R.id.aon);
        if (!TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        } else {
            titleTv.setVisibility(View.GONE);
        }

        TextView btnLeft = (TextView) dialog.getView(R.id.aiz);
        if (TextUtils.isEmpty(btn1Title)) {
            btnLeft.setVisibility(View.GONE);
        }
        btnLeft.setText(btn1Title);
        TextView btnRight = (TextView) dialog.getView(R.id.amd);
        if (TextUtils.isEmpty(btn2Title)) {
            btnRight.setVisibility(View.GONE);
        }
        btnRight.setText(btn2Title);

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select != null) {
                    select.onSelected(dialog, 0);
                }

            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select != null) {
                    select.onSelected(dialog, 1);
                }

            }
        });

        dialog.toggleDialog();
        return dialog;
    }

    /**
     * 显示遮罩
     *
     * @param context
     * @return
     */
    public static EasyDialog showRecharging(Activity context) {
        // Shows a layout with no fields filled and no listeners, so the returned dialog is the
        // caller's only handle for closing it.
        EasyDialog dialog = new EasyDialog(context, R.layout.ey, false);
        dialog.toggleDialog();
        return dialog;
    }

    // Compared with the overload without hasCancel, this one uses another layout and always sets
    // the message and button texts, even when they are empty. It also binds the clicks to the
    // container views a5l and a60 rather than to the text views.
    public static EasyDialog showTwoBtnSimpleDialog(final Context context, String title, String message, String btn1Title, String btn2Title, boolean hasCancel,
                                                    final IDialogSelect select) {

        final EasyDialog dialog = new EasyDialog(context, R.layout.f9, false);
        LogService.writeLog(App.mContext, "弹窗 含有两个按钮，一个文本的dialog");

        TextView content = (TextView) dialog.getView(R.id.afj);
        TextView titleTv = (TextView) dialog.getView(R.id.aon);
        TextView btnLeft = (TextView) dialog.getView(R.id.aiz);
        TextView btnRight = (TextView) dialog.getView(R.id.amd);

        content.setText(message);

        // The close icon reports -1 before dismissing, so a listener can tell closing apart from
        // the two buttons. The buttons report 0 and 1 and leave the dialog open.
        dialog.getView(R.id.rp).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (select != null) {
                    select.onSelected(dialog, -1);
                }
                dialog.dismissDialog();
                LogService.writeLog(App.mContext, "按 叉叉关闭 ");
            }
        });

        if (!TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        } else {
            titleTv.setVisibility(View.GONE);
        }

        btnLeft.setText(btn1Title);
        btnRight.setText(btn2Title);


        dialog.getView(R.id.a5l).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select != null) {
                    select.onSelected(dialog, 0);
                }

            }
        });

        dialog.getView(R.id.a60).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select != null) {
                    select.onSelected(dialog, 1);
                }

            }
        });

        // 屏蔽返回键
        if (hasCancel) {
            // With hasCancel true, this listener consumes every back-key event by returning true,
            // so back cannot close the dialog; other keys fall through. With hasCancel false, no
            // key listener is installed.
            dialog.setOnKeyDown(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
                }
            });
        }

        dialog.toggleDialog();
        return dialog;
    }

    /**
     * 弹窗 一个按钮，一个文本的dialog
     *
     * @param title
     * @param message
     * @param btnTitle
     * @return
     */
    public static EasyDialog showOneBtnSimpleDialog(Context context, String title, String message, String btnTitle, IDialogSelect select) {
        // The button dismisses first and then calls select without a null check, so select must be
        // non-null. An empty title, message or label collapses its view, as in the two-button
        // builder.
        final EasyDialog dialog = new EasyDialog(context, R.layout.er, false);
        LogService.writeLog(App.mContext, "弹窗 含有一个按钮，一个文本的dialog");

        TextView content = (TextView) dialog.getView(R.id.afj);
        if (!TextUtils.isEmpty(message)) {
            content.setVisibility(View.VISIBLE);
            content.setText(message);
        } else {
            content.setVisibility(View.GONE);
        }

        TextView titleTv = (TextView) dialog.getView(R.id.aon);
        if (!TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        } else {
            titleTv.setVisibility(View.GONE);
        }

        TextView btn = (TextView) dialog.getView(R.id.aiz);
        if (TextUtils.isEmpty(btnTitle)) {
            btn.setVisibility(View.GONE);
        }
        btn.setText(btnTitle);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismissDialog();
                select.onSelected(dialog, 0);
            }
        });

        dialog.toggleDialog();
        return dialog;
    }

    /**
     * 含有一个按钮，背景，背景，一个文本的dialog
     *
     * @param context
     * @param title
     * @param message
     * @param btnTitle
     * @return
     */
    public static EasyDialog showOneBtnSimpleBgDialog(Context context, String title, String message, String btnTitle, boolean selector, IDialogSelect select, boolean canShowHtml) {
        // canShowHtml chooses the layout. Further down, it also decides whether the message is
        // parsed with Html.fromHtml or shown as plain text.
        final EasyDialog dialog = new EasyDialog(context, canShowHtml ? R.layout.eq : R.layout.ep, false);
        LogService.writeLog(App.mContext, "弹窗 含有一个按钮，背景，一个文本的dialog");

        TextView content = (TextView) dialog.getView(R.id.ajs);
        // The selector argument only sets the selected state of view ar0. The dc view dismisses
        // the dialog without calling select.
        dialog.getView(R.id.ar0).setSelected(selector);
        dialog.getView(R.id.dc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismissDialog();
            }
        });

        if (!TextUtils.isEmpty(message)) {
            content.setVisibility(View.VISIBLE);
            if (canShowHtml) {
                content.setText(Html.fromHtml(message));
            } else {
                content.setText(message);
            }
            // ScrollingMovementMethod lets a long message scroll inside its text view.
            content.setMovementMethod(ScrollingMovementMethod.getInstance());
        } else {
            content.setVisibility(View.GONE);
        }

        TextView titleTv = (TextView) dialog.getView(R.id.aon);
        if (!TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        } else {
            titleTv.setVisibility(View.GONE);
        }

        TextView btn = (TextView) dialog.getView(R.id.a2n);
        if (TextUtils.isEmpty(btnTitle)) {
            btn.setVisibility(View.GONE);
        }
        btn.setText(btnTitle);

        // Dismissal runs before the null-checked callback, so the listener receives code 0 after
        // dismissDialog has been called.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismissDialog();
                if (select != null) {
                    select.onSelected(dialog, 0);
                }
            }
        });

        dialog.toggleDialog();
        return dialog;
    }

    /**
     * 弹窗 一个按钮，两个文本的dialog
     *
     * @param context
     * @param title
     * @param message
     * @param btnTitle
     * @param canShowHtml html标签
     * @return
     */
    public static EasyDialog showOneBtnSimpleLRDialog(Context context, String title, String message, String btnTitle, boolean canShowHtml, final IDialogSelect select) {
        // The title and button text keep the layout's defaults when their arguments are empty.
        final EasyDialog dialog = new EasyDialog(context, R.layout.es, false);
        LogService.writeLog(App.mContext, "弹窗 含有一个按钮，LR，一个文本的dialog");

        TextView titleTv = (TextView) dialog.getView(R.id.aon);
        WebView webView = (WebView) dialog.getView(R.id.ars);
        TextView content = (TextView) dialog.getView(R.id.afj);
        TextView btn = (TextView) dialog.getView(R.id.akc);
        if (!TextUtils.isEmpty(btnTitle)) {
            btn.setText(btnTitle);
        }
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
        // In HTML mode the message goes into the WebView with a viewport header prepended, so the
        // page renders at device width with zooming disabled. In text mode with an empty message,
        // neither view's visibility changes from the layout.
        if (canShowHtml) {
            content.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            webView.loadDataWithBaseURL(null, "<header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'></header>" + message, "text/html", "utf-8", null);
        } else {
            if (!TextUtils.isEmpty(message)) {
                content.setText(message);
                content.setMovementMethod(ScrollingMovementMethod.getInstance());
                content.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
            }
        }

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (select != null) {
                    select.onSelected(dialog, 0);
                }

                // After the callback, the button calls toggleDialog, the same call that opened the
                // dialog, rather than dismissDialog.
                dialog.toggleDialog();
            }
        });

        dialog.toggleDialog();
        return dialog;
    }

    /**
     * 弹窗 app好评弹框
     *
     * @param context
     * @param select
     */
    public static void showPraiseDialog(final Activity context, final IDialogSelect select) {
        final EasyDialog dialog = new EasyDialog(context, R.layout.el, false, true);
        LogService.writeLog(App.mContext, "弹出 app好评弹框");

        dialog.getView(R.id.ald).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When App.downLoadUrl equals the fixed marker string, the store is opened with an
                // explicit market package. Any other value, including null, uses the default store
                // overload. The dialog is then dismissed and select receives 0; the other button
                // dismisses and reports 1.
                if (TextUtils.equals(App.downLoadUrl, "huaweidevice.com")) {
                    APPUtils.goAppStore(context, "com.huawei.appmarket");
                } else {
                    APPUtils.goAppStore(context);
                }

                dialog.dismissDialog();

                if (select != null) {
                    select.onSelected(dialog, 0);
                }

            }
        });
        dialog.getView(R.id.alc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismissDialog();
                LogService.writeLog(App.mContext, "按 再玩一会 关闭  app好评弹框");
                if (select != null) {
                    select.onSelected(dialog, 1);
                }

            }
        });

        dialog.toggleDialog();
    }

    /**
     * 显示声明的dialog
     *
     * @param context
     */
    public static EasyDialog showStatementDialog(final Context context, String title, final String message, final IDialogSelect select) {
        // The back key is always consumed, so the statement can only be left through its two
        // buttons.
        final EasyDialog dialog = new EasyDialog(context, R.layout.m9, false);
        dialog.setOnKeyDown(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK)
                    return true;
                return false;
            }
        });

        LogService.writeLog(App.mContext, "声明的弹窗， 显示" + title + " : " + message);

        TextView content = (TextView) dialog.getView(R.id.afj);
        // The serif typeface is applied to the message, the title and both buttons.
        Typeface typeface = Typeface.SERIF;
        content.setTypeface(typeface);

        ClickableSpan privacyPolicyClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 隐私保护声明
                if (APPUtils.isNetworkAvailable(context)) {
                    AgreementWebActivity.toWebView(context, AppConfig.PRIVACY_USERAGREEMENT_URL);
                } else {
                    AgreementWebActivity.toWebView(context, "file:///android_asset/www/privacy_protocol.html");
                }
                Log.i("TAG_onClick", "弹窗-隐私保护声明");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Links are drawn in the app color without an underline, replacing the default
                // link style.
                ds.setColor(ContextCompat.getColor(context, R.color.dy));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan userAgreementClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 用户协议声明
                if (APPUtils.isNetworkAvailable(context)) {
                    AgreementWebActivity.toWebView(context, AppConfig.USERAGREEMENT_URL);
                } else {
                    AgreementWebActivity.toWebView(context, "file:///android_asset/www/user_protocol.html");
                }
                Log.i("TAG_onClick", "弹窗-用户使用协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context, R.color.dy));
                ds.setUnderlineText(false);
            }
        };
        // The message must be non-null and contain both bracketed titles. new SpannableString
        // rejects null before the empty check further down, and a missing title makes indexOf
        // return -1, which setSpan rejects. For a message X《隐私保护声明》Y, start is the length of X and
        // end is start plus 8, the marker's length.
        SpannableString spannableString = new SpannableString(message);
        int startPrivacyNum = message.indexOf("《隐私保护声明》");
        int endPrivacyNum = startPrivacyNum + "《隐私保护声明》".length();
        spannableString.setSpan(privacyPolicyClick, startPrivacyNum, endPrivacyNum, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        int startUserNum = message.indexOf("《用户使用协议》");
        spannableString.setSpan(privacyPolicyClick, startPrivacyNum, endPrivacyNum, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(userAgreementClick, startUserNum, startUserNum + "《用户使用协议》".length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // LinkMovementMethod routes taps inside the text to the ClickableSpans.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        if (!TextUtils.isEmpty(message)) {
            content.setVisibility(View.VISIBLE);
            content.setText(spannableString);
        } else {
            content.setVisibility(View.GONE);
        }

        TextView titleTv = (TextView) dialog.getView(R.id.aon);
        titleTv.setTypeface(typeface);

        if (!TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        } else {
            titleTv.setVisibility(View.GONE);
        }

        // Both views are cast to ShapeText, so the layout must hold that type at these ids.
        TextView btn = (ShapeText) dialog.getView(R.id.aiz);
        btn.setTypeface(typeface);
        TextView btnRight = (ShapeText) dialog.getView(R.id.amd);
        btnRight.setTypeface(typeface);
        // 左按钮未选中，右按钮选中
        btn.setSelected(false);
        btnRight.setSelected(true);

        // The refuse button reports 0 and then dismisses. It calls select without a null check, so
        // select must be non-null.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogService.writeLog(App.mContext, "声明的弹窗：不同意关闭");
                select.onSelected(dialog, 0);
                dialog.dismissDialog();
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting only acts when select is non-null. It dismisses, stores false under
                // check_statement_dialog in preferences, and then reports 1, so the flag is
                // written before the listener runs.
                if (select != null) {
                    LogService.writeLog(App.mContext, "声明的弹窗：同意关闭");
                    dialog.dismissDialog();
                    SPUtils.put(context, "check_statement_dialog", false);
                    select.onSelected(dialog, 1);
                }

            }
        });
        dialog.toggleDialog();
        return dialog;
    }

    /**
     * 弹框
     * 含有两个按钮，一个输入框的弹框
     *
     * @param context
     * @param select
     */
    public static EasyDialog showInputTwoBtnSimpleDialog(final Context context, final IDialogSelect select) {
        // The left button reports 0 and leaves the dialog open.
        final EasyDialog dialog = new EasyDialog(context, R.layout.ed, false);
        LogService.writeLog(App.mContext, "弹窗 含有两个按钮，一个文本的dialog");
        final EditText et = (EditText) dialog.getView(R.id.afj);

        View btn = dialog.getView(R.id.a5l);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select != null) {
                    select.onSelected(dialog, 0);
                }

            }
        });

        View btn2 = dialog.getView(R.id.a60);

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right button parses the typed text as an int and passes that number as the
                // which code; for example, typing 12 calls onSelected(dialog, 12). Empty or
                // non-numeric input makes parseInt throw NumberFormatException, which is caught
                // and shown as a toast, so select is not called.
                try {
                    if (select != null) {
                        select.onSelected(dialog, Integer.parseInt(et.getText().toString()));
                    }

                } catch (Exception e) {
                    Toast.makeText(context, "请正确输入", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });

        dialog.toggleDialog();
        return dialog;
    }

    /**
     * 弹框
     * 直购券弹框，含有一个我知道了按钮，一个图片
     *
     * @param activity
     * @param imageUrl       点击去使用按钮
     * @param select
     */
    public static EasyDialog showMallCouponPromptActDialog(final Activity activity, String imageUrl, String couponPrice, String useEndTime, final IDialogSelect select) {
        // The close icon dismisses without calling select. Only a tap on the image reports 1 and
        // then dismisses.
        final EasyDialog dialog = new EasyDialog(activity, R.layout.ej, false);
        LogService.writeLog(App.mContext, "弹出 直购券提示弹框");
        ImageView image = (ImageView) dialog.getView(R.id.so);
        dialog.getView(R.id.rp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogService.writeLog(App.mContext, "关闭 直购券提示弹框");
                dialog.dismissDialog();
            }
        });
        // An empty imageUrl leaves the image view as the layout defines it.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageUtil.loadImg(image, imageUrl);
        }
        TextView tvTitle = (TextView) dialog.getView(R.id.ahd);
        TextView tvContent = (TextView) dialog.getView(R.id.afd);
        // couponPrice is formatted into the title, and the first ¥ in the result is enlarged to 27
        // dp. The string must contain ¥, because otherwise indexOf returns -1 and setSpan rejects
        // that range. If the formatted title were Get ¥10, firstLeft would be 4 and the span would
        // cover index 4 to 5.
        String strTitle = activity.getString(R.string.mall_coupon_prompt_act_title, couponPrice);
        int firstLeft = strTitle.indexOf("¥");
        SpannableString spanString = new SpannableString(strTitle);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(App.dip2px(27));
        spanString.setSpan(span, firstLeft, firstLeft + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTitle.setText(spanString);
        tvContent.setText(activity.getString(R.string.e0, useEndTime));

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select != null) {
                    select.onSelected(dialog, 1);
                }
                LogService.writeLog(App.mContext, "关闭 点击去使用，直购券提示弹框");
                dialog.dismissDialog();
            }
        });
        dialog.toggleDialog();
        return dialog;
    }

    /**
     * 弹窗
     * 选择微信、支付宝支付弹框
     *
     * @param context
     * @param cancelSelected 弹框可取消
     * @param select
     */
    public static EasyDialog showChoicePay(final Context context, boolean cancelSelected, final IDialogSelect select) {

        // The dialog is placed at the bottom with the given animation style. The loading manager
        // is bound to the submit text view and starts once either payment option has been
        // reported.
        final EasyDialog dialog = new EasyDialog(context, R.layout.e1, cancelSelected);
        LogService.writeLog(App.mContext, "弹出 选择 微信 支付宝支付");
        TextView tvSubmit = (TextView) dialog.getView(R.id.a1f);
        final OrderCreateLoadingManager loadingManager = new OrderCreateLoadingManager(tvSubmit, context.getString(R.string.im), 10);
        dialog.setAnimations(R.style.ty);
        dialog.setGravity(Gravity.BOTTOM);

        dialog.getView(R.id.rp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismissDialog();
                LogService.writeLog(App.mContext, "按 叉叉 关闭 选择 微信 支付宝支付");
            }
        });
        // Both options report through select and then start the loading timer. With a null select
        // the taps do nothing, and the dialog stays open either way.
        dialog.getView(R.id.yf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select != null) {
                    select.onSelected(dialog, LEFT_BTN);
                    loadingManager.startTiming();
                }
            }
        });

        dialog.getView(R.id.wa).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select != null) {
                    select.onSelected(dialog, RIGHT_BTN);
                    loadingManager.startTiming();
                }
            }
        });

        // Stopping and destroying the manager is tied to the dismiss callback, so each dialog
        // instance releases its own manager when it closes.
        dialog.setDialogShowListener(new EasyDialog.DialogShowListener() {
            @Override
            public void onDismiss() {
                if (loadingManager != null) {
                    loadingManager.stopTiming();
                    loadingManager.destroy();
                }
            }
        });

        dialog.toggleDialog();
        return dialog;
    }

    /**
     * 弹窗
     * 图片保存弹框
     *
     * @param context
     * @param url
     * @param select
     */
    public static EasyDialog showFangroupDialog(final Context context, String url, final IDialogSelect select) {

        // context must be an Activity, because the save handler casts it for FileUtil.saveBitmap.
        final EasyDialog dialog = new EasyDialog(context, R.layout.e9, false);
        final ImageView imageView = (ImageView) dialog.getView(R.id.tn);
        TextView tvSubmit = (TextView) dialog.getView(R.id.amj);
        ImageUtil.loadImg(imageView, url);

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The saved image is whatever drawable the image view holds at tap time. A
                // non-empty returned path counts as success.
                String path = FileUtil.saveBitmap((Activity) context, FileUtil.drawableToBitmap(imageView.getDrawable()), Bitmap.CompressFormat.PNG);
                if (!TextUtils.isEmpty(path)) {
                    ToastUtil.showToast(context, "保存成功");
                } else {
                    ToastUtil.showToast(context, "保存失败");
                }
            }
        });

        dialog.getView(R.id.rp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.toggleDialog();
            }
        });

        dialog.toggleDialog();
        return dialog;
    }

    /**
     * 弹窗
     * 显示优惠券弹窗
     *
     * @param activity
     * @param couponName
     * @param couponImgUrl
     * @param select
     */
    public static EasyDialog showWelfareDialog(final Context activity, String couponName, String couponImgUrl, final IDialogSelect select) {

        // The name label shows couponName through a format resource, while the copy handler uses
        // the raw couponName.
        final EasyDialog dialog = new EasyDialog(activity, R.layout.fc, false);
        ImageView couponPicture = (ImageView) dialog.getView(R.id.tn);
        final View captureView = dialog.getView(R.id.ht);
        View copyCoupon = dialog.getView(R.id.afm);
        TextView saveCouponPicture = (TextView) dialog.getView(R.id.amj);
        TextView tvCouponName = (TextView) dialog.getView(R.id.apj);
        tvCouponName.setText(activity.getString(R.string.li, couponName));
        ImageUtil.loadImg(couponPicture, couponImgUrl);

        saveCouponPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //得到一个大的Bitmap
                Bitmap bitmap = Bitmap.createBitmap(captureView.getWidth(), captureView.getHeight(), Bitmap.Config.ARGB_8888);
                //让captureView把自己的内容绘制到Bitmap上
                Canvas canvas = new Canvas(bitmap);
                // The bitmap was sized from captureView's current width and height, so capturing
                // only works once the view has been laid out; Bitmap.createBitmap throws for a
                // zero size.
                captureView.draw(canvas);

                String path = FileUtil.saveBitmap((Activity) activity, bitmap, Bitmap.CompressFormat.PNG);
                if (!TextUtils.isEmpty(path)) {
                    ToastUtil.showToast(activity, "已保存到相册");
                    // The bitmap is recycled in both outcomes after saveBitmap returns, so it must
                    // not be used after this point.
                    bitmap.recycle();
                } else {
                    ToastUtil.showToast(activity, "保存失败");
                    bitmap.recycle();
                }
            }
        });
        copyCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Copies the raw coupon name, not the formatted label text.
                APPUtils.copyText(activity, couponName);
                ToastUtil.showToastOnCenter(activity, "复制成功");
            }
        });
        dialog.getView(R.id.rp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogService.writeLog(activity, "领取专属福利弹窗：关闭，清除数据");
                // Closing toggles the dialog without calling select.
                dialog.toggleDialog();
            }
        });

        dialog.toggleDialog();
        return dialog;
    }


    /**
     * 弹窗
     * 邀请分享弹框
     *
     * @param context
     * @param select
     */
    public static EasyDialog showFirstInviteShareDialog(final Activity context, final IDialogSelect select) {

        final EasyDialog dialog = new EasyDialog(context, R.layout.f2, true);
        LogService.writeLog(App.mContext, "弹出 首次邀请分享弹框");
        View btn = dialog.getView(R.id.yh);
        dialog.setAnimations(R.style.ty);
        dialog.setGravity(Gravity.BOTTOM);

        dialog.getView(R.id.rp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismissDialog();
                LogService.writeLog(App.mContext, "按 叉叉 关闭 首次邀请分享弹框");
            }
        });

        TextView tv = (TextView) dialog.getView(R.id.aik);
        // The invite text comes from a string resource parsed as HTML, so any markup in it is
        // rendered.
        tv.setText(Html.fromHtml(context.getString(R.string.cw)));

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // select is called without a null check, so it must be non-null, and the tap
                // leaves the dialog open.
                select.onSelected(dialog, 0);
            }
        });

        dialog.toggleDialog();
        return dialog;
    }

    /**
     * 弹框
     * 首页红包弹窗
     *
     * @param context
     * @param select
     */
    public static EasyDialog showRedPacketDialog(Activity context, String isNewUser, final IDialogSelect select) {
        // This log line is written as soon as the builder runs, before any tap.
        LogService.writeLog(context, "首页现金红包弹窗：点击开启");

        final EasyDialog dialog = new EasyDialog(context, R.layout.ez, false);
        LogService.writeLog(App.mContext, "弹出 首页红包弹框和领取成功弹框");
        // When isNewUser is non-empty, it is appended to App.LOADIMAGE_URL as an image path. Once
        // the bitmap arrives, it is set on the image and the close view rp is made visible. An
        // empty value skips the load, and rp keeps the layout's visibility.
        if (!TextUtils.isEmpty(isNewUser)) {
            ImageView image = (ImageView) dialog.getView(R.id.ur);
            ImageLoader.getInstance().loadImage(App.LOADIMAGE_URL + isNewUser, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    image.setImageBitmap(loadedImage);
                    dialog.getView(R.id.rp).setVisibility(View.VISIBLE);
                }
            });
        }

        // Both rp and rq report LEFT_BTN and leave the dialog open for the listener to close.
        dialog.getView(R.id.rp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select != null) {
                    LogService.writeLog(context, "首页现金红包弹窗：点击关闭");
                    select.onSelected(dialog, LEFT_BTN);
                }

            }
        });
        dialog.getView(R.id.rq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select != null) {
                    LogService.writeLog(context, "首页现金红包弹窗：点击关闭");
                    select.onSelected(dialog, LEFT_BTN);
                }

            }
        });

        dialog.getView(R.id.akg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick throttles only this button; the other controls report every tap.
                if (!APPUtils.isFastClick() && select != null) {
                    LogService.writeLog(context, "首页现金红包弹窗：点击获取更多现金");
                    select.onSelected(dialog, RIGHT_BTN);
                }
            }
        });
        dialog.getView(R.id.ael).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select != null) {
                    // ael reports 2, a third code beyond the two button constants.
                    select.onSelected(dialog, 2);
                }
            }
        });
        dialog.toggleDialog();
        return dialog;
    }

    // Hides empty parts the way the first two-button builder does and adds a close icon that
    // reports -1 and dismisses. The buttons report 0 and 1 without dismissing.
    public static EasyDialog showTwoBtnSimpleAndCloseDialog(Context context, String title, String message, String btn1Title, String btn2Title, IDialogSelect select) {
        final EasyDialog dialog = new EasyDialog(context, R.layout.ef, false);
        LogService.writeLog(App.mContext, "弹窗 含有两个按钮，一个文本的dialog");

        TextView content = (TextView) dialog.getView(R.id.afj);
        if (!TextUtils.isEmpty(message)) {
            content.setVisibility(View.VISIBLE);
            content.setText(message);
        } else {
            content.setVisibility(View.GONE);
        }

        // 标题
        TextView titleTv = (TextView) dialog.getView(R.id.aon);
        if (!TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        } else {
            titleTv.setVisibility(View.GONE);
        }

        dialog.getView(R.id.rp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select != null) {
                    select.onSelected(dialog, -1);
                }
                dialog.dismissDialog();
                LogService.writeLog(App.mContext, "按 叉叉关闭 ");
            }
        });

        TextView btnLeft = (TextView) dialog.getView(R.id.aiz);
        if (TextUtils.isEmpty(btn1Title)) {
            btnLeft.setVisibility(View.GONE);
        }
        btnLeft.setText(btn1Title);
        TextView btnRight = (TextView) dialog.getView(R.id.amd);
        if (TextUtils.isEmpty(btn2Title)) {
            btnRight.setVisibility(View.GONE);
        }
        btnRight.setText(btn2Title);

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select != null) {
                    select.onSelected(dialog, 0);
                }

            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select != null) {
                    select.onSelected(dialog, 1);
                }

            }
        });

        dialog.toggleDialog();
        return dialog;
    }


    public static EasyDialog showTurnOnNotifycationDialog(Activity activity, IDialogSelect select) {
        EasyDialog dialog = new EasyDialog(activity, R.layout.eo, true, true, true);
        dialog.setOnKeyDown(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Each key event with the back code reports 1 and then returns false, so the
                // dialog's own back handling still runs. Android delivers separate events for
                // press and release, and each one reaches this listener.
                if (keyCode == KeyEvent.KEYCODE_BACK)
                    select.onSelected(dialog, 1);
                return false;
            }
        });
        TextView sure = (TextView) dialog.getView(R.id.l8);
        TextView cancel = (TextView) dialog.getView(R.id.l_);
        // setFlags replaces the paint's whole flag set, so the next line switches anti-aliasing
        // back on.
        cancel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        cancel.getPaint().setAntiAlias(true);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button reports 0 before it starts the settings screen and toggles
                // the dialog; cancel reports 1 and toggles. select is used without a null check in
                // every handler here.
                select.onSelected(dialog, 0);
                DialogUtils.gotoNotificationSetting(activity);
                dialog.toggleDialog();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select.onSelected(dialog, 1);
                dialog.toggleDialog();
            }
        });
        dialog.toggleDialog();
        return dialog;
    }

    /**
     * 前往通知设置页面
     *
     * @param act
     */
    public static void gotoNotificationSetting(Activity act) {
        // 1.打开设置通知页面
        ApplicationInfo appInfo = act.getApplicationInfo();
        // Opens the app's notification settings, choosing the intent by SDK level. Every branch
        // uses request code 985, so the activity's onActivityResult sees one code whichever screen
        // was opened.
        String pkg = act.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        try {
            int SDK_INT_VERSION = android.os.Build.VERSION.SDK_INT;
            if (SDK_INT_VERSION >= Build.VERSION_CODES.LOLLIPOP) {
                Intent intent = new Intent();
                // On API 21 and above, the intent carries the package under both the platform
                // extra keys and the app_package and app_uid keys.
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", pkg);
                intent.putExtra("android.provider.extra.CHANNEL_ID", uid);
                intent.putExtra("app_package", pkg);
                intent.putExtra("app_uid", uid);
                act.startActivityForResult(intent, 985);
            } else if (SDK_INT_VERSION == Build.VERSION_CODES.KITKAT) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + "com.talrera.voicebroadcast"));
                act.startActivityForResult(intent, 985);
            } else {
                // Any other SDK level opens the general settings screen.
                act.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 985);
            }
        } catch (Exception e) {

            // If starting the chosen intent throws, for example because no activity handles it,
            // the general settings screen is opened instead.
            act.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 985);
        }
    }


    private static void uploadImageAndShare(Activity activity, final String path, final int platform) {
        // A null path is ignored with no message. A path to a missing file shows a toast and
        // returns before any upload.
        if (path != null) {
            File shareImgFile = new File(path);// 分享图片

            if (!shareImgFile.exists()) {
                ToastUtil.showToast(activity, "图片不存在，上传失败");
                return;
            }

            Type type = new Type("PhotoServlet", "jpg", "imeach");
            // The file is uploaded through TalreraUploadManager, and the key returned in
            // onComplete is appended to App.LOADIMAGE_URL to form the image URL; a key k gives
            // LOADIMAGE_URL followed by k.
            TalreraUploadManager.createQiniuUpload(App.qiNiuUploadUrl, type).upload(null, shareImgFile.getAbsolutePath(), new IUploadCallback() {
                @Override
                public void onComplete(String s) {

                    final String imgUrl = App.LOADIMAGE_URL + s;

                    // Only platform QQ shares the URL; any other platform code uploads the image
                    // without sharing it.
                    if (platform == QQ) {
                        ShareParams params = new ShareParams();
                        params.setImageUrl(imgUrl);
                        ShareManager.getInstance().share(ShareManager.SharePlatform.qq, activity, params);
                    }
                }

                @Override
                public void onUploadFail(int i) {
                    // An upload failure is only logged, so the user sees no message.
                    LogUtil.e("----onUploadFail----");
                }
            });
        }
    }

    // The title argument fills the message view. The buttons have fixed labels and report 0 and 1
    // without dismissing.
    public static EasyDialog showUpdateAddressDialog(Activity context, String title, final IDialogSelect select) {

        final EasyDialog dialog = new EasyDialog(context, R.layout.fa, false);
        TextView content = (TextView) dialog.getView(R.id.afj);
        TextView left = (TextView) dialog.getView(R.id.aiz);
        TextView right = (TextView) dialog.getView(R.id.amd);
        content.setText(title);
        left.setText("取消");
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (select != null) {
                    select.onSelected(dialog, 0);
                }

            }
        });

        right.setText("确定");
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select != null) {
                    select.onSelected(dialog, 1);
                }
            }
        });

        dialog.toggleDialog();
        return dialog;
    }


    public static EasyDialog showTowBtnFixDialog(final Activity mActivity, boolean isFinish, String title, String msg, String left, String right, final IDialogSelect select) {
        // isFinish is inverted into the third constructor argument. When it is true, a listener
        // that consumes the back key is also installed.
        final EasyDialog dialog = new EasyDialog(mActivity, R.layout.e_, !isFinish);
        if (isFinish) {
            dialog.setOnKeyDown(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
                }
            });
        }
        TextView titleTv = (TextView) dialog.getView(R.id.aon);
        TextView msgTv = (TextView) dialog.getView(R.id.afj);
        TextView leftTv = (TextView) dialog.getView(R.id.aiz);
        TextView rightTv = (TextView) dialog.getView(R.id.amd);

        if (TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }

        if (TextUtils.isEmpty(msg)) {
            msgTv.setVisibility(View.GONE);
        } else {
            msgTv.setVisibility(View.VISIBLE);
            msgTv.setText(msg);
        }

        // With no left label, the right button gets 28 dp margins on both sides. Its layout params
        // must be ConstraintLayout.LayoutParams, or the cast throws. The left listener is only set
        // when the left button is shown.
        if (TextUtils.isEmpty(left)) {
            leftTv.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rightTv.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.leftMargin = App.dip2px(28);
                layoutParams.rightMargin = App.dip2px(28);
                rightTv.setLayoutParams(layoutParams);
            }
        } else {
            leftTv.setVisibility(View.VISIBLE);
            leftTv.setText(left);
            leftTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (select != null)
                        select.onSelected(dialog, 0);
                }
            });
        }

        // An empty right label hides the right button and leaves it without a listener, so with
        // both labels empty the dialog has no button at all.
        if (TextUtils.isEmpty(right)) {
            rightTv.setVisibility(View.GONE);
        } else {
            rightTv.setVisibility(View.VISIBLE);
            rightTv.setText(right);
            rightTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (select != null)
                        select.onSelected(dialog, 1);
                }
            });
        }

        dialog.toggleDialog();
        return dialog;
    }


    public static EasyDialog showPayPostage(final Activity context, final String orderFreight, final String freight, final String couponPrice, final IDialogSelect select) {
        // The bottom placement and the loading manager on the submit text follow the same setup as
        // showChoicePay.
        final EasyDialog dialog = new EasyDialog(context, R.layout.eu, false, true);
        dialog.setAnimations(R.style.ty);
        dialog.setGravity(Gravity.BOTTOM);
        LogService.writeLog(App.mContext, "弹窗 支付邮费弹窗");
        TextView tvSubmit = (TextView) dialog.getView(R.id.a1f);
        final OrderCreateLoadingManager loadingManager = new OrderCreateLoadingManager(tvSubmit, context.getString(R.string.im), 10);

        // Without orderFreight, the anc view keeps its layout text; freight and couponPrice are
        // always set.
        if (!TextUtils.isEmpty(orderFreight)) {
            TextView orderType = (TextView) dialog.getView(R.id.anc);
            orderType.setText(orderFreight);
        }

        RMBTextView tvPayPostage = (RMBTextView) dialog.getView(R.id.ajp);
        tvPayPostage.setCustomizeText(freight);
        TextView tvDiscountCoupons = (TextView) dialog.getView(R.id.akn);
        tvDiscountCoupons.setText(couponPrice);

        // Both pay buttons start the timer before calling select, which is used without a null
        // check. They report 0 and 1 and leave the dialog open.
        dialog.getView(R.id.gy).setOnClickListener((View view) -> {

            loadingManager.startTiming();
            select.onSelected(dialog, 0);

        });

        dialog.getView(R.id.gd).setOnClickListener((View view) -> {
            loadingManager.startTiming();
            select.onSelected(dialog, 1);
        });


        dialog.getView(R.id.rp).setOnClickListener((View v) -> {
            dialog.toggleDialog();
            LogService.writeLog(App.mContext, "按 叉叉 关闭 支付邮费弹窗");
        });

        dialog.setDialogShowListener(new EasyDialog.DialogShowListener() {
            @Override
            public void onDismiss() {
                if (loadingManager != null) {
                    loadingManager.stopTiming();
                    loadingManager.destroy();
                }
            }
        });

        // The system bars are hidden on the dialog's window before it is toggled, so
        // getDialog().getWindow() must already be non-null at this point.
        DialogUtils.hideSystemUI(dialog.getDialog().getWindow());

        dialog.toggleDialog();
        return dialog;
    }

    /**
     * 隐藏底边操作栏
     *
     * @param window
     */
    public static void hideSystemUI(Window window) {
        // The flags hide the navigation and status bars and lay the content out behind them. The
        // immersive flag keeps the bars hidden until the user swipes them back. The flags apply
        // only to the given window's decor view.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE;

        window.getDecorView().setSystemUiVisibility(uiOptions);
    }


    public static EasyDialog showCollectionDialog(final Activity context, String isCollection, final IDialogSelect select) {

        final EasyDialog dialog = new EasyDialog(context, R.layout.e2, true, true, true);

        dialog.getView(R.id.gv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismissDialog();

            }
        });

        ImageView img = (ImageView) dialog.getView(R.id.s9);
        TextView textView = (TextView) dialog.getView(R.id.ahg);
        // An isCollection of exactly 1 shows the uncollect icon and text. Any other value,
        // including null, shows the collect state.
        if (TextUtils.equals("1", isCollection)) {

            img.setImageResource(R.drawable.a9x);
            textView.setText("取消收藏");

        } else {
            img.setImageResource(R.drawable.a9w);
            textView.setText("收藏");
        }


        // x3 reports 0 and wk reports 1, and each then toggles the dialog; gv only dismisses.
        // select is used without a null check.
        dialog.getView(R.id.x3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select.onSelected(dialog, 0);
                dialog.toggleDialog();

            }
        });

        dialog.getView(R.id.wk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select.onSelected(dialog, 1);
                dialog.toggleDialog();
            }
        });

        dialog.toggleDialog();

        return dialog;
    }

    // 显示优惠券提示
    public static void showCoupon(Activity context, String num) {
        // Shows num in a custom centered toast layout for the long duration, without creating a
        // dialog.
        final Toast toast = new Toast(context);
        View v = LayoutInflater.from(context).inflate(R.layout.e8, null);
        toast.setView(v);
        toast.setGravity(Gravity.CENTER, 0, 0);
        TextView textView = (TextView) v.findViewById(R.id.ao6);
        textView.setText(num);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    public static EasyDialog showPhoneDialog(Activity context, String mobile, Bitmap qrCodeBitmap, String invitationIncentives) {
        EasyDialog dialog = new EasyDialog(context, R.layout.f4, true, true, true);
        TextView mobileView = (TextView) dialog.getView(R.id.lb);
        TextView invitationView = (TextView) dialog.getView(R.id.ama);

        // mobile must be non-null. The text before the number is 7 characters long, and the fixed
        // text after it up to the app name is 9, so the app name starts at index length + 16. The
        // color span starts at length + 25 and runs to the end; with an 11-digit number it starts
        // at 36.
        int index = mobile.length();
        SpannableString spannableString = new SpannableString("请告知对方 (" + mobile + ") 查看短信，登录" + context.getString(org.litepal.R.string.app_name) + "App。亲友登录成功，双方都可获得奖励。");

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0E0F12"));
        spannableString.setSpan(colorSpan, index + 25, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mobileView.setText(spannableString);
        TextView friendCircleView = (TextView) dialog.getView(R.id.la);
        TextView wxFriendView = (TextView) dialog.getView(R.id.lc);

        // Everything from the first dot onward is cut, so 12.50 becomes 12. invitationIncentives
        // must be non-null.
        if (invitationIncentives.contains(".")) {
            invitationIncentives = invitationIncentives.substring(0, invitationIncentives.indexOf("."));
        }

        invitationView.setText(context.getString(R.string.cu, invitationIncentives));
        friendCircleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QR bitmap is saved to a file first because uploadImageAndShare works from a
                // file path. The QQ share only happens once the upload completes, while the dialog
                // is toggled right away.
                String path = FileUtil.saveBitmap(context, qrCodeBitmap, Bitmap.CompressFormat.PNG);
                uploadImageAndShare(context, path, QQ);
                dialog.toggleDialog();

            }
        });
        wxFriendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wechat share passes the bitmap directly with flag 0, without saving or
                // uploading it.
                ShareParams params = new ShareParams();
                params.setBitmap(qrCodeBitmap);
                params.setFlag(0);
                ShareManager.getInstance().share(ShareManager.SharePlatform.wechat, context, params);
                dialog.toggleDialog();
            }
        });

        ((ImageView) dialog.getView(R.id.h4)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.toggleDialog();
            }
        });

        dialog.toggleDialog();
        return dialog;
    }


    /**
     * 街道、乡镇等类似的弹窗显示
     *
     * @param activity
     * @param data
     * @param select
     */
    public static EasyDialog showStreetTownship(final Activity activity, final List<String> data, int selectPosition, final IDialogSelectObjData select) {
        final EasyDialog dialog = new EasyDialog(activity, R.layout.f6, false);

        final WheelView wheelView = (WheelView) dialog.getView(R.id.aru);
        wheelView.setAdapter(new ArrayWheelAdapter(data));
        // selectPosition becomes the current item before the listener is attached, so it should be
        // a valid index into data.
        wheelView.setCurrentItem(selectPosition);
        wheelView.setIsOptions(true);
        wheelView.setCyclic(false);// 不循环滚动
        wheelView.setDividerType(WheelView.DividerType.FILL);// 设置分割线的类型
        wheelView.setDividerColor(activity.getResources().getColor(R.color.df));// 设置分割线的颜色
        wheelView.setTextColorCenter(activity.getResources().getColor(R.color.ax));// 设置选中项文字颜色
        wheelView.setTextColorOut(activity.getResources().getColor(R.color.br));// 设置未选项文字颜色
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int position) {
                // Each selection stores the chosen string on the wheel with setObject, and both
                // buttons pass the wheel itself to select, so the listener reads the choice from
                // it. If the user confirms without scrolling, onItemSelected has not run, and the
                // wheel's object is whatever it held before.
                wheelView.setObject(data.get(position));
                LogService.writeLog(activity, "选择了：" + data.get(position) + ":" + position);
                Log.i("TAG_onItemSelected", "" + data.get(position) + ": " + position);
            }
        });
        wheelView.setGravity(Gravity.CENTER);
        wheelView.setTextSize(16);
        wheelView.setTextOuterSize(13);// 设置非中间部文字大小

        dialog.getView(R.id.aiz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons call select without a null check and then toggle the dialog.
                select.onSelected(dialog, LEFT_BTN, wheelView);
                dialog.toggleDialog();
            }
        });

        dialog.getView(R.id.amd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select.onSelected(dialog, RIGHT_BTN, wheelView);
                dialog.toggleDialog();
            }
        });

        dialog.toggleDialog();
        return dialog;
    }

    public static void showGetBenifitsDialog(final Activity activity, final ReceiveBenefitsIq info) {
        EasyDialog dialog = new EasyDialog(activity, R.layout.eb, false, true);
        // coupon_name is shown through a format resource. The dialog image loads coupon_type
        // directly with ImageUtil, while the save path below prefixes it with App.LOADIMAGE_URL.
        dialog.setText(R.id.aph, App.mContext.getString(R.string.li, info.coupon_name));

        ImageUtil.loadImg((ImageView) dialog.getView(R.id.ti), info.coupon_type);
        dialog.getView(R.id.rp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismissDialog();
            }
        });
        dialog.getView(R.id.afm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copy puts the raw coupon name on the clipboard and confirms with a toast.
                APPUtils.copyToClipboard(App.mContext, info.coupon_name);
                ToastUtil.showToast(activity, App.mContext.getString(R.string.cj));
            }
        });

        dialog.getView(R.id.ami).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save builds a fresh off-screen copy of the card. The copy is measured at exactly
                // the screen width with unbounded height and laid out at the origin, so it can be
                // drawn without being attached to a window.
                final View shareView = View.inflate(App.mContext, R.layout.ec, null);
                int width = APPUtils.getWidth(activity);
                shareView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                shareView.layout(0, 0, shareView.getMeasuredWidth(), shareView.getMeasuredHeight());

                ImageView iv = (ImageView) shareView.findViewById(R.id.ti);
                TextView tv = (TextView) shareView.findViewById(R.id.aph);
                tv.setText(App.mContext.getString(R.string.li, info.coupon_name));

                // Drawing waits for the image-load callback so the bitmap includes the coupon
                // picture. A failed load shows a toast, and nothing is saved.
                ImageLoader.getInstance().displayImage(App.LOADIMAGE_URL + info.coupon_type, iv, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                        int tempTotalWidth = shareView.getMeasuredWidth();
                        int tempTotalHeight = shareView.getMeasuredHeight();

                        // The output is capped at 750 pixels wide and scaled to keep the aspect
                        // ratio. For a 1080x1600 measured view, realWidth is 750, realHeight is
                        // 750*1600/1080 = 1111 after integer division, and the canvas is scaled by
                        // 750/1080, about 0.694. A view 720 wide keeps its size with ratio 1.
                        int width = 750;
                        int realWidth = Math.min(tempTotalWidth, width);
                        int realHeight = realWidth * tempTotalHeight / tempTotalWidth;
                        Bitmap resizedBitMap = Bitmap.createBitmap(realWidth, realHeight, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(resizedBitMap);
                        float ratio = 1;
                        if (realWidth != tempTotalWidth) {
                            ratio = realWidth * 1f / tempTotalWidth;
                        }

                        canvas.scale(ratio, ratio);
                        shareView.draw(canvas);

                        try {
                            // An IOException from saving is only printed, so the success toast is
                            // skipped and the user gets no message.
                            ImageUtil.savePictureToLocal(activity, resizedBitMap);
                            ToastUtil.showToast(activity, App.mContext.getString(R.string.jv));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        super.onLoadingFailed(imageUri, view, failReason);
                        ToastUtil.showToast(activity, "下载图片失败,请检查网络后重试!");
                    }
                });
            }
        });
        dialog.toggleDialog();
    }
    

    /**
     * 分享微信群
     */
    public static EasyDialog showShareWxQuanDialog(final Context context, boolean cancelSelected, final IDialogSelect select) {

        final EasyDialog dialog = new EasyDialog(context, R.layout.f5, cancelSelected);
        LogService.writeLog(App.mContext, "弹出 微信好友 朋友圈分享");
        dialog.setGravity(Gravity.BOTTOM);
        ((TextView) dialog.getView(R.id.ao6)).setText(Html.fromHtml(context.getString(R.string.kc)));
        TextView tvWxHy = (TextView) dialog.getView(R.id.aph);
        TextView tvWxPyq = (TextView) dialog.getView(R.id.alu);

        // aph reports RIGHT_BTN and alu reports 2. Neither dismisses the dialog, and with a null
        // select both do nothing.
        tvWxHy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select != null) {
                    select.onSelected(dialog, RIGHT_BTN);
                }
            }
        });

        tvWxPyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select != null) {
                    select.onSelected(dialog, 2);
                }
            }
        });
        dialog.toggleDialog();

        return dialog;
    }


    /**
     * 领取抽奖弹窗
     */
    public static EasyDialog showGetLotteryDialog(Activity scanlotteryAct, GetLotteryDialogInfo.Data data) {
        EasyDialog dialog = new EasyDialog(scanlotteryAct, R.layout.ei, true, true, true);

        TextView tvTitle = (TextView) dialog.getView(R.id.ai4);
        TextView tvDescription = (TextView) dialog.getView(R.id.agh);
        TextView tvReceive = (TextView) dialog.getView(R.id.aef);
        TextView tvBoxOfPrompt = (TextView) dialog.getView(R.id.aok);
        ImageView ivPic = (ImageView) dialog.getView(R.id.tj);
        ImageView ivPrize = (ImageView) dialog.getView(R.id.ti);

        // Grades 1 to 5 each get a congratulation title; any other grade leaves the layout's title
        // text.
        switch (data.getGrade()) {
            case 1:
                tvTitle.setText("恭喜你，一等奖");
                break;
            case 2:
                tvTitle.setText("恭喜你，二等奖");
                break;
            case 3:
                tvTitle.setText("恭喜你，三等奖");
                break;
            case 4:
                tvTitle.setText("恭喜你，四等奖");
                break;
            case 5:
                tvTitle.setText("恭喜你，五等奖");
                break;
        }

        // Product type 0 shows the loaded picture with the cabinet hint. Types 1 to 4 each set a
        // fixed drawable as the prize image background with the coupon hint. Any other type
        // changes neither the images nor the hint.
        switch (data.getProductType()) {
            case 0:
                ImageUtil.loadImg(ivPic, data.getPic());
                ivPic.setVisibility(View.VISIBLE);
                ivPrize.setVisibility(View.GONE);
                tvBoxOfPrompt.setText("奖品可在盒柜中查看");
                break;
            case 1:
                ivPrize.setBackgroundResource(R.drawable.a2l);
                ivPic.setVisibility(View.GONE);
                ivPrize.setVisibility(View.VISIBLE);
                tvBoxOfPrompt.setText("奖品可在优惠券中查看");
                break;
            case 2:
                ivPrize.setBackgroundResource(R.drawable.a2o);
                ivPic.setVisibility(View.GONE);
                ivPrize.setVisibility(View.VISIBLE);
                tvBoxOfPrompt.setText("奖品可在优惠券中查看");
                break;
            case 3:
                ivPrize.setBackgroundResource(R.drawable.a2n);
                ivPic.setVisibility(View.GONE);
                ivPrize.setVisibility(View.VISIBLE);
                tvBoxOfPrompt.setText("奖品可在优惠券中查看");
                break;
            case 4:
                ivPrize.setBackgroundResource(R.drawable.a2m);
                ivPic.setVisibility(View.GONE);
                ivPrize.setVisibility(View.VISIBLE);
                tvBoxOfPrompt.setText("奖品可在优惠券中查看");
                break;
        }
        // Description and count are joined with x, so desc Cup and count 2 give Cupx2.
        tvDescription.setText(data.getDesc() + "x" + data.getCount());


        // Only the receive view, the same view held as tvReceive, closes this dialog.
        dialog.getView(R.id.aef).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismissDialog();
            }
        });

        dialog.toggleDialog();

        return dialog;

    }

    /**
     * 好友拍立减弹窗
     *
     * @param activity
     * @param prompt
     * @return
     */
    public static EasyDialog showBargainRuleDialog(final Activity activity, String title, String prompt, IDialogSelect select) {
        // The title and prompt keep the layout text when empty; the prompt is parsed as HTML and
        // made scrollable.
        final EasyDialog dialog = new EasyDialog(activity, R.layout.dw, false);

        TextView content = (TextView) dialog.getView(org.litepal.R.id.content);
        TextView tvTitle = (TextView) dialog.getView(R.id.cv);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(prompt)) {
            content.setText(Html.fromHtml(prompt));
        }
        content.setMovementMethod(ScrollingMovementMethod.getInstance());

        // Both a19 and n9 dismiss the dialog. This method returns without calling toggleDialog, so
        // the caller must do that to display it.
        dialog.getView(R.id.a19).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismissDialog();
            }
        });

        dialog.getView(R.id.n9).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismissDialog();
            }
        });

        return dialog;
    }

    /**
     * 房间拍立减弹窗
     *
     * @param activity
     * @param bargain
     * @return
     */
    public static EasyDialog showRoomBargainDialog(final Activity activity, final RoomBargain.Data.BargainInfo bargain, IDialogSelect select, String shareDesc, String shareTitle) {
        final EasyDialog dialog = new EasyDialog(activity, R.layout.f0, false);
        // Formatting a millisecond count in GMT reads it as a duration, so 3725000 ms gives
        // 01:02:05. HH wraps at 24, so 90000000 ms (25 hours) shows 01:00:00.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));


        TextView stock = (TextView) dialog.getView(R.id.a_g);
        TextView price = (TextView) dialog.getView(R.id.a1j);
        TextView discount = (TextView) dialog.getView(R.id.a47);
        ProgressBar progressBar = (ProgressBar) dialog.getView(R.id.a2z);
        TextView progressTv = (TextView) dialog.getView(R.id.a30);
        TextView hours = (TextView) dialog.getView(R.id.pb);
        TextView min = (TextView) dialog.getView(R.id.zl);
        TextView sec = (TextView) dialog.getView(R.id.a8o);
        TextView timeTv = (TextView) dialog.getView(R.id.n2);
        TextView titleTv = (TextView) dialog.getView(butterknife.R.id.title);
        TextView shareBtn = (TextView) dialog.getView(R.id.a5v);
        View bottomView = dialog.getView(org.litepal.R.id.bottom);
        View ruleView = dialog.getView(R.id.a2i);
        View view = dialog.getView(R.id.pw);
        TextView btnBargain = (TextView) dialog.getView(R.id.a5i);

        // Status 0 hides the bargain button, title, stock, bottom, rule and divider views and
        // relabels the share button as start bargaining. Status 1 titles the dialog as bargaining
        // in progress. Any other value titles it as go pick a box and pay and changes the timer
        // suffix to expires after.
        if (bargain.status == 0) {
            btnBargain.setVisibility(View.GONE);
            shareBtn.setText("开始砍价");
            titleTv.setVisibility(View.GONE);
            stock.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);
            ruleView.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        } else if (bargain.status == 1) {
            titleTv.setText("砍价进行中");
        } else {
            titleTv.setText("去选盒支付");
            timeTv.setText("后失效");
        }

        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share button first checks the item with examineBargain, and serialId must
                // parse as an int here or parseInt throws inside the click. A missing body or a
                // code other than 200 shows a toast and stops. A network failure is ignored.
                App.retrofit.create(ServerApi.class).examineBargain(bargain.id + "", Integer.parseInt(bargain.serialId)).enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        if (response == null || response.body() == null || response.body().code != 200) {
                            Toast.makeText(activity, "盲盒已下架", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        ((BaseActivity) activity).showLoadingProgress();
                        // activity must be a BaseActivity, since the loading progress is shown and
                        // hidden through that cast. With status 0 or below, the dialog is
                        // dismissed, startBargain is called, and a non-null reply is posted on
                        // EventBus. Otherwise the progress is hidden again and the bargaining
                        // share opens with the share texts.
                        if (bargain.status <= 0) {
                            dialog.dismissDialog();
                            App.retrofit.create(ServerApi.class).startBargain(App.myAccount.data.getSessionId(), bargain.serialId).enqueue(new Callback<StartBargain>() {
                                @Override
                                public void onResponse(Call<StartBargain> call, Response<StartBargain> response) {
                                    ((BaseActivity) activity).dismissLoadingProgress();
                                    if (response.body() != null) {
                                        EventBus.getDefault().post(response.body());
                                    }
                                }

                                @Override
                                public void onFailure(Call<StartBargain> call, Throwable t) {
                                    ((BaseActivity) activity).dismissLoadingProgress();
                                }
                            });
                        } else {
                            ((BaseActivity) activity).dismissLoadingProgress();
                            ShareMiniProgramUtitls.bargainingShare(((BaseActivity) activity), bargain.serialId, bargain.id + "", shareDesc, shareTitle);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {

                    }
                });
            }
        });

        btnBargain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only compares the amounts and shows a toast; the dialog stays open either way.
                if (bargain.bargainPrice >= bargain.bargainTotalPrice) {
                    Toast.makeText(activity, "已砍到底价，快去选择盲盒购买吧", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "砍到底价才能购买哦～", Toast.LENGTH_SHORT).show();

                }
            }
        });

        // The countdown runs from remainingTime seconds and ticks once a second. It starts as soon
        // as the dialog is built, not when it is shown. Each tick splits the formatted time into
        // the three views, and onFinish sets them all to 00.
        CountDownTimer countDownTimer = new CountDownTimer(bargain.remainingTime * 1000, 1000) {
            @Override
            public void onTick(long l) {
                String s = simpleDateFormat.format(l);
                String[] date = s.split(":");
                hours.setText(date[0]);
                min.setText(date[1]);
                sec.setText(date[2]);
            }

            @Override
            public void onFinish() {
                hours.setText("00");
                min.setText("00");
                sec.setText("00");
            }
        };

        countDownTimer.start();

        stock.setText("库存 "+bargain.stock);
        // setFlags replaces all paint flags, so anti-aliasing is passed together with
        // strike-through.
        price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // bargain.price is a numeric string, and parseDouble throws on null or non-numeric text.
        // The discounted price is price minus bargainTotalPrice, so 59.9 - 50 = 9.9 before
        // FormatUtils.getTwoDecimal formats it.
        price.setText("¥" + FormatUtils.getTwoDecimal(Double.parseDouble(bargain.price)));
        discount.setText("¥" + FormatUtils.getTwoDecimal(Double.parseDouble(bargain.price) - bargain.bargainTotalPrice));
        // Both values are cut to int before being multiplied by 100, so fractions are dropped. A
        // total of 9.9 and a bargained 3.5 give a max of 900 and progress of 300, while the label
        // shows the unrounded two-decimal amounts.
        progressBar.setMax(((int) bargain.bargainTotalPrice) * 100);
        progressBar.setProgress(((int) bargain.bargainPrice) * 100);
        progressTv.setText(FormatUtils.getTwoDecimal(bargain.bargainPrice) + "元/" + FormatUtils.getTwoDecimal(bargain.bargainTotalPrice) + "元");


        // The close view dismisses and then reports 0. This method also returns without calling
        // toggleDialog.
        dialog.getView(R.id.h4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismissDialog();
                if (select != null) {
                    select.onSelected(dialog, 0);
                }
            }
        });
        return dialog;
    }

}
