/*
 * Bottom-anchored share sheet that sends a bitmap, a web link or a mini-program card to social
 * platforms through ShareManager. initData picks the invite link from the build environment and
 * wires the click handlers. When a platform list is given, initData shows only those entries or,
 * for a one-entry list, shares at once and posts a dismissal. Handlers that build parameters first
 * record the platform name in the platform field, because buildShareParams and fillShareParams
 * branch on it and also set the shared useBitmap flag. In the QQ, Qzone and Weibo click paths a
 * set useBitmap makes the bitmap be saved, uploaded and shared from the upload callback.
 */
package com.talrera.module.inviteqrcode;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.common.share.core.ShareManager;
import com.talrera.common.share.core.ShareParams;
import com.talrera.common.share.core.WechatShare;
import com.talrera.lib.upload.IUploadCallback;
import com.talrera.lib.upload.TalreraUploadManager;
import com.talrera.lib.upload.Type;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseDialog;
import com.talrera.util.FileUtil;
import com.talrera.util.LogUtil;
import com.talrera.util.ShareMiniProgramUtitls;
import com.talrera.util.SmsUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.WebShareParam;
import com.lykj.xichai.R;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * FileName: com.talrera.module.inviteqrcode.ShareDialog
 */
public class ShareDialog extends BaseDialog {

    /**
     * Set only by the third constructor; ShareDialog$1 reads and releases its drawing cache.
     */
    PercentRelativeLayout parentLayout;
    /**
     * Null with the third constructor; when both this and webShareParam are null, every share
     * handler falls back to the fixed default title, text, invite link and icon.
     */
    private Bitmap shareBitmap;
    private String title;

    @BindView(R.id.rp)
    ImageView ivClose;
    @BindView(R.id.an6)
    TextView tvShareTitle;
    @BindView(R.id.aik)
    TextView tvInvite;
    @BindView(R.id.yg)
    LinearLayout llWxPengyouquan;
    @BindView(R.id.yd)
    LinearLayout llWxHaoyou;
    @BindView(R.id.xm)
    LinearLayout llQqZone;
    @BindView(R.id.wt)
    LinearLayout llFaceToFace;
    @BindView(R.id.y6)
    LinearLayout llTwo;
    @BindView(R.id.xl)
    LinearLayout llQq;
    @BindView(R.id.xy)
    LinearLayout llSms;
    @BindView(R.id.xx)
    LinearLayout llSinaWeibo;
    @BindView(R.id.aqm)
    View vSpace1;
    @BindView(R.id.aqn)
    View vSpace2;
    @BindView(R.id.aqo)
    View vSpace3;
    /**
     * Default message used by the QQ, Weibo and Qzone fallback branches; assigned in initData.
     */
    private String text;
    private String shareUrl;
    /**
     * Last built parameters; uploadAndShare and shareSinaWeiboImage read this field, so each
     * caller assigns it before calling them.
     */
    private ShareParams shareParams;
    private int iconRes;
    /**
     * Only compared with INVITE in initData; null with the first and third constructors.
     */
    private String shareType;
    public static final String WAWA = "wawa";
    public static final String WORDCUP = "wordcup";
    public static final String INVITE = "invite";
    public static final String INVITELOCAL = "invite_local";

    public static final String OTHERS = "others";
    public static final String WAWA_DETAILS = "wawa_details";
    /**
     * Starts true and is rewritten by buildShareParams and fillShareParams; the QQ, Qzone and
     * Weibo handlers read it right after building to choose between uploading the bitmap and
     * sharing directly.
     */
    private boolean useBitmap = true;
    private Context context;

    /**
     * Platform codes passed to uploadAndShare and posted with event 1013; uploadAndShare acts on
     * WEIBO, QZONE and QQ only.
     */
    public static final int WECHAT = 100;
    public static final int CIRCLE = 200;
    public static final int QZONE = 300;
    public static final int WEIBO = 400;
    public static final int QQ = 500;
    /**
     * Platform names such as weixin, qq, weixin_friend, sina, qzone, sms and face; when non-null
     * it limits the visible entries and its size drives updateSpaceVisibility.
     */
    List<String> platforms;
    /**
     * Name of the platform currently being shared to; buildShareParams matches it against
     * webShareParam's isPic list and fillShareParams picks text and image rules by it.
     */
    public String platform;

    WebShareParam webShareParam;

    private String inviteCode;

    /**
     * Bitmap-only sheet: platforms, webShareParam and shareType stay null, so initData leaves
     * every entry as laid out.
     */
    public ShareDialog(Context context, Bitmap bitmap) {
        super(context, R.style.hs);
        this.context = context;
        shareBitmap = bitmap;
        setGravity(Gravity.BOTTOM);
    }

    /**
     * Web-driven sheet: a non-null platforms list restricts the entries, and webShareParam
     * supplies text, links, images and the isPic list.
     */
    public ShareDialog(Context context, Bitmap bitmap, List<String> platforms, WebShareParam webShareParam, String shareType) {
        super(context, R.style.hs);
        this.context = context;
        this.shareBitmap = bitmap;
        this.platforms = platforms;
        this.webShareParam = webShareParam;
        this.shareType = shareType;
        setGravity(Gravity.BOTTOM);
    }

    /**
     * Invite sheet with its own style; initData embeds inviteCode in shareUrl, and shareBitmap and
     * webShareParam stay null.
     */
    public ShareDialog(@NonNull Context context, PercentRelativeLayout parentLayout, String inviteCode) {
        super(context, R.style.g7);
        this.context = context;
        this.parentLayout = parentLayout;
        this.inviteCode = inviteCode;
        setGravity(Gravity.BOTTOM);
    }

    @Override
    protected int getContentView() {
        return R.layout.f1;
    }

    @Override
    protected void initData() {
        this.setCanceledOnTouchOutside(true);


        // Invite sheets show the invite hint and, when an amount is present, format it into the
        // title; this block calls getRmb without a null check, so it needs a non-null
        // webShareParam.
        if (TextUtils.equals(shareType, INVITE)) {

            tvInvite.setVisibility(View.VISIBLE);
            tvInvite.setText(Html.fromHtml(context.getString(R.string.cw)));
            if (!TextUtils.isEmpty(webShareParam.getRmb())) {
                tvShareTitle.setText(Html.fromHtml(context.getString(R.string.cx, webShareParam.getRmb())));
            }
        }

        // Runs after the invite block, so a non-empty webShareParam text replaces the amount title
        // set above.
        if (webShareParam != null && !TextUtils.isEmpty(webShareParam.getText())) {
            tvShareTitle.setText(Html.fromHtml(webShareParam.getText()));
        }
        // The app name is both the default share title and the key for the production link id
        // below.
        title = App.mContext.getString(org.litepal.R.string.app_name);

        // The invite code is appended as a query parameter to an environment-specific host; an
        // environment value other than these three leaves shareUrl unchanged.
        switch (AppConfig.environment) {
            case DEVELOP://测试
                shareUrl = "http://share-dev.example/share/index?invite_code=" + inviteCode + "&id=1";
                break;
            case TEST://测试
                shareUrl = "http://share-test.example/share/index?invite_code=" + inviteCode + "&id=1";
                break;
            case OPERATION://正式
                // Production id follows which of four fixed app names is configured, e.g. the
                // third name gives id=4; any other name keeps id 1.
                int id = 1;

                if (TextUtils.equals(title, "叮叮抓娃娃")) {
                    id = 1;
                } else if (TextUtils.equals(title, "多多夹娃娃")) {
                    id = 3;
                } else if (TextUtils.equals(title, "快手夹娃娃")) {
                    id = 4;
                } else if (TextUtils.equals(title, "小鸡抓娃娃")) {
                    id = 5;
                }

                shareUrl = "https://share.example/share/index?invite_code=" + inviteCode + "&id=" + id;
                break;
        }

        // Resets iconRes, so a setIcon call takes effect only if made after initData.
        iconRes = R.drawable.app_launcher;
        text = "又夹到一个娃娃了，来来来膜拜我一下，要不要一起玩啊";


        // Listeners are attached before the platforms loop because single-platform weixin_friend
        // and qzone shares trigger them through performClick.
        llWxPengyouquan.setOnClickListener(this::onWechatMomentsClick);

        llWxHaoyou.setOnClickListener(this::onWechatFriendClick);

        llQqZone.setOnClickListener(this::onQzoneClick);

        // Hides all seven entries; the loop below re-shows only those named in platforms and
        // ignores unknown names.
        if (platforms != null) {
            findViewById(R.id.yd).setVisibility(View.GONE);
            findViewById(R.id.yg).setVisibility(View.GONE);
            findViewById(R.id.wt).setVisibility(View.GONE);
            findViewById(R.id.xm).setVisibility(View.GONE);
            findViewById(R.id.xy).setVisibility(View.GONE);
            findViewById(R.id.xx).setVisibility(View.GONE);
            findViewById(R.id.xl).setVisibility(View.GONE);
        }

        if (platforms != null) {
            for (String s : platforms) {
                if (s.equals("weixin")) {
                    if (platforms.size() == 1) {
                        // Share type 1 sends a mini-program card whatever linkurl holds, unlike
                        // onWechatFriendClick, which also requires an empty linkurl.
                        if (webShareParam.getShareType() == 1) {
                            String url = webShareParam.getMiniProgramPicurl();
                            String title = webShareParam.getTitle();
                            String miniProgramPath = webShareParam.getMiniProgramPath();
                            ShareMiniProgramUtitls.ShareMiniProgramToWxFriendAll((BaseActivity) context, title, miniProgramPath, url);
                            // Posting defers the dismissal until after initData returns instead of
                            // dismissing during setup.
                            llFaceToFace.post(() -> dismissAfterMiniProgram());
                        } else {
                            platform = "weixin";
                            shareParams = buildShareParams();
                            shareParams.setFlag(0);
                            ShareManager.getInstance().share(ShareManager.SharePlatform.wechat, (Activity) context, shareParams);
                            llFaceToFace.post(() -> dismissAfterWechat());
                        }
                        // Returning skips updateSpaceVisibility, which only matters when the sheet
                        // stays open.
                        return;
                    }
                    findViewById(R.id.yd).setVisibility(View.VISIBLE);
                } else if (s.equals("qq")) {
                    if (platforms.size() == 1) {
                        platform = "qq";
                        shareParams = buildShareParams();
                        ShareManager.getInstance().share(ShareManager.SharePlatform.qq, (Activity) context, shareParams);
                        llFaceToFace.post(() -> dismissAfterQq());
                        return;
                    }
                    llQq.setVisibility(View.VISIBLE);
                } else if (s.equals("weixin_friend")) {
                    if (platforms.size() == 1) {
                        platform = "weixin_friend";
                        // The click runs onWechatMomentsClick, which records weixin_friend again,
                        // shares and dismisses.
                        findViewById(R.id.yg).performClick();
                        llFaceToFace.post(() -> dismissAfterWechatMoments());
                        return;
                    }
                    findViewById(R.id.yg).setVisibility(View.VISIBLE);
                } else if (s.equals("sina")) {
                    if (platforms.size() == 1) {
                        platform = "sina";
                        // Builds its own parameters instead of calling buildShareParams: text is
                        // content followed by the link, and the image comes from picurl as given.
                        ShareParams shareParams = new ShareParams();
                        shareParams.setText(webShareParam.getContent() + webShareParam.getLinkurl());
                        shareParams.setImageUrl(webShareParam.getPicurl());
                        ShareManager.getInstance().share(ShareManager.SharePlatform.sinaweibo, (Activity) context, shareParams);
                        llFaceToFace.post(() -> dismissAfterSina());
                        return;
                    }
                    findViewById(R.id.xx).setVisibility(View.VISIBLE);
                } else if (s.equals("qzone")) {
                    if (platforms.size() == 1) {
                        platform = "qzone";
                        findViewById(R.id.xm).performClick();
                        llFaceToFace.post(() -> dismissAfterQzone());
                        return;
                    }
                    findViewById(R.id.xm).setVisibility(View.VISIBLE);
                } else if (s.equals("sms")) {
                    if (platforms.size() == 1) {
                        platform = "sms";
                        // The click reaches the sms case of onViewClicked, which opens contact
                        // selection.
                        llSms.performClick();
                        llFaceToFace.post(() -> dismissAfterSms());
                        return;
                    }
                    findViewById(R.id.xy).setVisibility(View.VISIBLE);
                } else if (s.equals("face")) {
                    if (platforms.size() == 1) {
                        platform = "face";
                        // The click reaches the face case of onViewClicked, which starts
                        // FaceToFaceActivity.
                        llFaceToFace.performClick();
                        llFaceToFace.post(() -> dismissDialog());
                        return;
                    }
                    findViewById(R.id.wt).setVisibility(View.VISIBLE);
                }
            }

            updateSpaceVisibility();
        }


    }

    /**
     * 根据平台数量调整第二行的显示和图标间距
     */
    private void updateSpaceVisibility() {
        // Every spacer starts hidden so that a repeated call leaves no stale spacer; e.g. six
        // platforms then show vSpace1 and vSpace2 and keep vSpace3 hidden.
        vSpace1.setVisibility(View.GONE);
        vSpace2.setVisibility(View.GONE);
        vSpace3.setVisibility(View.GONE);

        if (platforms.size() <= 4) {
            llTwo.setVisibility(View.GONE);
        } else if (platforms.size() == 5) {
            vSpace1.setVisibility(View.VISIBLE);
            vSpace2.setVisibility(View.VISIBLE);
            vSpace3.setVisibility(View.VISIBLE);
        } else if (platforms.size() == 6) {
            vSpace1.setVisibility(View.VISIBLE);
            vSpace2.setVisibility(View.VISIBLE);
        } else if (platforms.size() >= 7) {
            vSpace1.setVisibility(View.VISIBLE);
        }
    }

    private void shareSinaWeiboImage(String path) {
        // Overwrites the image URL on the shareParams field, so that field must already be built.
        shareParams.setImageUrl(path);
        ShareManager.getInstance().share(ShareManager.SharePlatform.sinaweibo, (Activity) context, shareParams);
    }

    /**
     * 上传图片，然后分享
     */
    private void uploadAndShare(String localPath, final int platform) {
        // A null path returns silently and a missing file shows a toast; nothing is shared in
        // either case.
        if (localPath == null) {
            return;
        }

        final File file = new File(localPath);
        if (!file.exists()) {
            ToastUtil.showToast(context, "图片不存在，上传失败");
            return;
        }
        Type type = new Type("PhotoServlet", "jpg", "imeach");
        TalreraUploadManager.createQiniuUpload(App.qiNiuUploadUrl, type).upload(null, file.getAbsolutePath(), new IUploadCallback() {
            @Override
            public void onComplete(String body) {
                // The upload body is treated as a path relative to App.LOADIMAGE_URL; WEIBO goes
                // through shareSinaWeiboImage, QQ and QZONE reuse shareParams with the new URL,
                // and any other code is only logged.
                String resourceId = App.LOADIMAGE_URL + body;
                if (platform == WEIBO) {
                    shareSinaWeiboImage(resourceId);
                } else if (platform == QZONE || platform == QQ) {
                    shareParams.setImageUrl(resourceId);
                    ShareManager.getInstance().share(platform == QQ ? ShareManager.SharePlatform.qq : ShareManager.SharePlatform.qzone, (Activity) context, shareParams);
                }
                LogUtil.e("----onComplete----" + body);
            }

            @Override
            public void onUploadFail(int code) {
                // Failures are only logged; the user sees no message and nothing is shared.
                LogUtil.e("----onUploadFail----");
            }
        });
    }

    /**
     * Handles QQ, SMS, Weibo, face-to-face and the close button; every case reaches the dismiss
     * after the switch.
     */
    @OnClick({R.id.xx, R.id.wt, R.id.xy, R.id.rp, R.id.xl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xl: {
                platform = "qq";
                // With neither bitmap nor webShareParam, shares the default title, text, invite
                // link and app logo URL.
                if (shareBitmap == null && webShareParam == null) {
                    ShareParams shareParams = new ShareParams();
                    shareParams.setTitle(title);
                    shareParams.setText(text);
                    shareParams.setSiteUrl(shareUrl);
                    shareParams.setImageUrl(AppConfig.APP_LOGO);
                    ShareManager.getInstance().share(ShareManager.SharePlatform.qq, (Activity) context, shareParams);
                    break;
                }
                // buildShareParams sets useBitmap for the qq platform just recorded, so the check
                // below reads that result.
                shareParams = buildShareParams();
                if (useBitmap) {
                    uploadAndShare(FileUtil.saveBitmap((Activity) context, shareBitmap, Bitmap.CompressFormat.PNG), QQ);
                } else {
                    ShareManager.getInstance().share(ShareManager.SharePlatform.qq, (Activity) context, shareParams);
                }
                break;
            }
            case R.id.xy: {
                platform = "sms";
                SmsUtils.newInstance().selectContacts((Activity) context);
                break;
            }
            case R.id.xx: {
                platform = "sina";
                if (shareBitmap == null && webShareParam == null) {
                    ShareParams shareParams = new ShareParams();
                    shareParams.setTitle(title);
                    shareParams.setText(text);
                    shareParams.setSiteUrl(shareUrl);
                    // The icon is scaled to a 99x99 thumbnail before conversion to bytes.
                    shareParams.setImageData(WechatShare.bmpToByteArray(createBitmapThumbnail(BitmapFactory.decodeResource(context.getResources(), iconRes)), true));
                    ShareManager.getInstance().share(ShareManager.SharePlatform.sinaweibo, (Activity) context, shareParams);
                } else {
                    // Event 1013 carries the WEIBO code.
                    EventBus.getDefault().post(MsgEvent.obtainInt(1013, WEIBO));
                    ShareParams shareParams = this.shareParams = buildShareParams();
                    if (useBitmap) {
                        uploadAndShare(FileUtil.saveBitmap((Activity) context, shareBitmap, Bitmap.CompressFormat.PNG), WEIBO);
                    } else {
                        // In link mode fillShareParams has already put picurl into the image URL;
                        // an empty picurl on sina sets useBitmap and takes the upload branch
                        // instead.
                        shareSinaWeiboImage(shareParams.getImageUrl());
                    }
                }
                dismiss();
                break;
            }
            case R.id.wt: {
                platform = "face";

                FaceToFaceActivity.start(getContext());
                break;
            }
            default:
                break;
        }
        dismiss();
        // Closing also posts event 2006 when webShareParam.isCloseWeb() is true.
        if (view.getId() == R.id.rp) {
            if (webShareParam != null && webShareParam.isCloseWeb()) {
                EventBus.getDefault().post(2006);
            }
        }
    }

    /**
     * These wrappers only dismiss; each is posted as the callback that closes the sheet after a
     * single-platform share from initData.
     */
    private void dismissAfterSms() {
        dismiss();
    }

    private void dismissAfterQzone() {
        dismiss();
    }

    private void dismissAfterSina() {
        dismiss();
    }

    private void dismissAfterWechatMoments() {
        dismiss();
    }

    private void dismissAfterQq() {
        dismiss();
    }

    private void dismissAfterWechat() {
        dismiss();
    }

    private void dismissAfterMiniProgram() {
        dismiss();
    }


    /**
     * Overwritten by initData, so it only holds when called afterwards.
     */
    public void setIcon(int icon) {
        iconRes = icon;
    }

    /**
     * Records weixin_friend and shares to ShareManager's wechat platform without setting a flag;
     * the fallback uses a fixed prize title and slogan with the invite link and a 99x99 icon
     * thumbnail.
     */
    private void onWechatMomentsClick(View v) {
        platform = "weixin_friend";
        if (shareBitmap == null && webShareParam == null) {
            ShareParams shareParams = new ShareParams();
            shareParams.setTitle("［10000元现金大奖］你的好友再召唤你！快来一起抓娃娃领取吧。");
            shareParams.setText("手机抓娃娃，随时随地想抓就抓");
            shareParams.setSiteUrl(shareUrl);
            shareParams.setImageData(WechatShare.bmpToByteArray(createBitmapThumbnail(BitmapFactory.decodeResource(context.getResources(), iconRes)), true));
            ShareManager.getInstance().share(ShareManager.SharePlatform.wechat, (Activity) context, shareParams);
        } else {
            // Event 1013 carries the CIRCLE code.
            EventBus.getDefault().post(MsgEvent.obtainInt(1013, CIRCLE));
            shareParams = buildShareParams();
            // With the first constructor platforms is null, so buildShareParams returns blank
            // parameters and the bitmap is attached here.
            if (webShareParam == null && shareBitmap != null) {
                shareParams.setBitmap(shareBitmap);
            }
            ShareManager.getInstance().share(ShareManager.SharePlatform.wechat, (Activity) context, shareParams);
        }
        dismiss();
    }

    private void onWechatFriendClick(View v) {
        platform = "weixin";
        // Sends a mini-program card only when share type is 1 and linkurl is empty; otherwise
        // falls through to link or bitmap sharing.
        if (webShareParam != null && webShareParam.getShareType() == 1 && TextUtils.isEmpty(webShareParam.getLinkurl())) {
            String url = webShareParam.getMiniProgramPicurl();
            String title = webShareParam.getTitle();
            String miniProgramPath = webShareParam.getMiniProgramPath();
            ShareMiniProgramUtitls.ShareMiniProgramToWxFriendAll((BaseActivity) context, title, miniProgramPath, url);
        } else if (shareBitmap == null && webShareParam == null) {
            ShareParams shareParams = new ShareParams();
            shareParams.setTitle("［10000元现金大奖］你的好友在召唤你！快来一起抓娃娃领取吧。");
            shareParams.setText("手机抓娃娃，随时随地想抓就抓");
            shareParams.setSiteUrl(shareUrl);
            shareParams.setFlag(0);
            shareParams.setImageData(WechatShare.bmpToByteArray(createBitmapThumbnail(BitmapFactory.decodeResource(context.getResources(), iconRes)), true));

            ShareManager.getInstance().share(ShareManager.SharePlatform.wechat, (Activity) context, shareParams);
        } else {
            // Event 1013 carries the WECHAT code; unlike the moments handler, flag 0 is set before
            // sharing.
            EventBus.getDefault().post(MsgEvent.obtainInt(1013, WECHAT));
            shareParams = buildShareParams();

            if (webShareParam == null && shareBitmap != null) {
                shareParams.setBitmap(shareBitmap);
            }
            shareParams.setFlag(0);
            ShareManager.getInstance().share(ShareManager.SharePlatform.wechat, (Activity) context, shareParams);
        }
        dismiss();
    }

    private void dismissDialog() {
        dismiss();
    }

    /**
     * Records qzone; the fallback mirrors the Weibo one with title, text, invite link and icon
     * thumbnail.
     */
    private void onQzoneClick(View v) {
        platform = "qzone";
        if (shareBitmap == null && webShareParam == null) {
            ShareParams shareParams = new ShareParams();
            shareParams.setTitle(title);
            shareParams.setText(text);
            shareParams.setSiteUrl(shareUrl);
            shareParams.setImageData(WechatShare.bmpToByteArray(createBitmapThumbnail(BitmapFactory.decodeResource(context.getResources(), iconRes)), true));
            ShareManager.getInstance().share(ShareManager.SharePlatform.qzone, (Activity) context, shareParams);
        } else {
            // Event 1013 carries the QZONE code.
            EventBus.getDefault().post(MsgEvent.obtainInt(1013, QZONE));
            shareParams = buildShareParams();

            // Without a webShareParam nothing clears useBitmap, so a bitmap-only sheet always
            // saves and uploads the bitmap here.
            if (useBitmap) {
                uploadAndShare(FileUtil.saveBitmap((Activity) context, shareBitmap, Bitmap.CompressFormat.PNG), QZONE);
            } else {
                ShareManager.getInstance().share(ShareManager.SharePlatform.qzone, (Activity) context, shareParams);
            }
        }
        dismiss();
    }

    /**
     * @return 当前的分享图片
     */
    public Bitmap getShareBmp() {
        return shareBitmap;
    }

    /**
     * Stretches to exactly 99x99 with separate x and y factors, so aspect ratio is not kept, e.g.
     * 198x66 uses factors 0.5 and 1.5; the input bitmap is not recycled.
     */
    public Bitmap createBitmapThumbnail(Bitmap bitMap) {
        int width = bitMap.getWidth();
        int height = bitMap.getHeight();
        // 设置想要的大小
        float newWidth = 99;
        float newHeight = 99;
        // 计算缩放比例
        float scaleWidth = newWidth / width;
        float scaleHeight = newHeight / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newBitMap = Bitmap.createBitmap(bitMap, 0, 0, width, height, matrix, true);
        return newBitMap;
    }

    /**
     * Recycles bmp, so the caller must not use it afterwards.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        //先用100,看看byte大小
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        int size = output.toByteArray().length;
        if (size > IMAGE_SIZE) {
            int option = 100;
            // Retries at quality 100, 90 and so on down to 20, stopping once the output is at most
            // IMAGE_SIZE; after quality 20 the loop ends and returns those bytes whatever their
            // size.
            while (size > IMAGE_SIZE && option != 10) {
                output.reset();
                bmp.compress(Bitmap.CompressFormat.JPEG, option, output);
                size = output.toByteArray().length;
                option -= 10;
            }
        }
        bmp.recycle();
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 32 KB, i.e. 32768 bytes.
     */
    public static final int IMAGE_SIZE = 32 * 1024;

    /**
     * Decides between bitmap and link sharing for the current platform; null or empty platforms
     * yields blank parameters and leaves useBitmap untouched. Otherwise webShareParam must be
     * non-null, since getIsPic is called on it.
     */
    private ShareParams buildShareParams() {
        ShareParams shareParams = new ShareParams();
        if (platforms == null || platforms.isEmpty()) {
            return shareParams;
        }
        if (!TextUtils.isEmpty(webShareParam.getIsPic())) {
            String isPic = webShareParam.getIsPic();
            // A comma list is matched entry by entry, e.g. isPic "qq,sina" with platform sina
            // attaches the bitmap, while platform weixin falls to fillShareParams.
            if (isPic.contains(",")) {
                boolean contains = false;
                String[] split = isPic.split(",");
                List<String> split1 = Arrays.asList(split);
                for (String s : split1) {
                    if (TextUtils.equals(s, platform)) {
                        contains = true;
                        break;
                    }
                }

                if (contains) {
                    useBitmap = true;
                    shareParams.setBitmap(shareBitmap);
                } else {
                    shareParams = fillShareParams(shareParams);
                }
            } else if (TextUtils.equals(isPic, platform)) {
                useBitmap = true;
                shareParams.setBitmap(shareBitmap);
            } else {
                shareParams = fillShareParams(shareParams);
            }
        } else {
            shareParams = fillShareParams(shareParams);
        }
        return shareParams;
    }

    private ShareParams fillShareParams(ShareParams shareParams) {
        // Link mode starts by clearing useBitmap; the no-picture branch below may set it again.
        useBitmap = false;
        String title = webShareParam.getTitle();
        String content = webShareParam.getContent();
        String picurl = webShareParam.getPicurl();
        String linkurl = webShareParam.getLinkurl();

        shareParams.setTitle(title);
        // Sina gets the link appended to the text; the other platforms carry it as the site URL.
        if (TextUtils.equals(platform, "sina")) {
            shareParams.setText(content + linkurl);
        } else {
            shareParams.setText(content);
            shareParams.setSiteUrl(linkurl);
        }

        // Without a picture URL, the two WeChat platforms get a 99x99 icon thumbnail and qq gets
        // the logo URL; any other platform turns useBitmap back on so the caller uploads the
        // bitmap.
        if (TextUtils.isEmpty(picurl)) {
            if (TextUtils.equals(platform, "weixin") || TextUtils.equals(platform, "weixin_friend")) {
                Bitmap thumb = createBitmapThumbnail(BitmapFactory.decodeResource(context.getResources(), iconRes));
                shareParams.setImageData(WechatShare.bmpToByteArray(thumb, true));
            } else if (TextUtils.equals(platform, "qq")) {
                shareParams.setImageUrl(AppConfig.APP_LOGO);
            } else {
                useBitmap = true;
            }
        } else {
            // A picurl containing http is used as is; otherwise it is treated as relative, e.g.
            // a.jpg becomes App.LOADIMAGE_URL followed by a.jpg.
            shareParams.setImageUrl(picurl.contains("http") ? picurl : App.LOADIMAGE_URL + picurl);
        }
        return shareParams;
    }


    public Bitmap handleImageCompress(Bitmap bitmapOrg) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmapOrg.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // The byte count is divided by 1024 as integers before widening, so last holds whole
        // kilobytes.
        double last = baos.toByteArray().length / 1024;
        if (last > 32) {
            // Assumes size grows with pixel area, so each side is divided by the square root of
            // the ratio, e.g. 128 KB gives scale 4 and turns 800x600 into 400x300; at 32 KB or
            // less the original is returned.
            double scale = last / 32;
            double newwidth = bitmapOrg.getWidth() / Math.sqrt(scale);
            double newheight = bitmapOrg.getHeight() / Math.sqrt(scale);
            bitmapOrg = zoomImage(bitmapOrg, newwidth, newheight);
        }
        return bitmapOrg;
    }

    /**
     * Scales to the target size with independent x and y factors, e.g. 800x600 to 400x300 uses 0.5
     * on both axes; the source bitmap is left as is.
     */
    public Bitmap zoomImage(Bitmap bgimage, double newWidth, double newHeight) {
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap bitmap = Bitmap.createBitmap(bgimage, 0, 0, (int) width, (int) height, matrix,
                true);
        return bitmap;
    }

}
