/*
 * Bottom-anchored share dialog that sends an invite link, a text-and-icon card or a supplied
 * bitmap to WeChat, QQ, Qzone or Sina Weibo through ShareManager. initData builds the invite URL
 * and wires the buttons. Given a platform list, it shows only those buttons, or shares at once if
 * the list has one entry. Each click handler sets the platform field first. It then uses fixed
 * default params when there is neither a bitmap nor shareInfo, or else calls buildShareParams,
 * which reads platform and sets useLocalBitmap. When useLocalBitmap is true for QQ, Qzone or
 * Weibo, the bitmap is saved and uploaded, and the share finishes in the upload callback using the
 * shareParams field.
 */
package com.talrera.module.inviteqrcode;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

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
import com.talrera.module.base.BaseDialog;
import com.talrera.module.coupon.bean.CouponEntity;
import com.talrera.util.FileUtil;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.talrera.util.WebShareParam;
import com.lykj.xichai.R;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class ShareDialogForInviteNew extends BaseDialog {
    public static final String INVITE = "invite";
    public static final String OTHERS = "others";
    public static final String WAWA = "wawa";
    public static final String WORDCUP = "wordcup";
    public static final String INVITELOCAL = "invite_local";
    public static final String WAWA_DETAILS = "wawa_details";
    /**
     * Share-type codes passed to uploadImageAndShare and posted with event code 1013 on EventBus;
     * QQ is used only on the upload path and is never posted.
     */
    public static final int WECHAT = 100;
    public static final int CIRCLE = 200;
    public static final int QZONE = 300;
    public static final int WEIBO = 400;
    public static final int QQ = 500;
    // 图片不能超过32k
    public static final int IMAGE_SIZE = 32768;
    /**
     * Channel key such as weixin, weixin_friend, qq, qzone, sina or face; every handler writes it
     * before building params, because buildShareParams and fillShareParams branch on it.
     */
    public String platform;
    @BindView(R.id.y6)
    LinearLayout llTwo;
    @BindView(R.id.yg)
    LinearLayout llWxPengyouquan;
    @BindView(R.id.yd)
    LinearLayout llWxHaoyou;
    @BindView(R.id.xm)
    LinearLayout llQqZone;
    @BindView(R.id.xx)
    LinearLayout llSinaWeibo;
    @BindView(R.id.wt)
    LinearLayout llFaceToFace;
    @BindView(R.id.xl)
    LinearLayout llQq;
    private Context context;
    private ShareParams shareParams;
    private Bitmap shareBitmap;
    private String inviteCode;
    private String shareUrl;
    private String shareText;
    private String shareTitle;
    private int iconResId;
    /**
     * True when the supplied bitmap, not the web share data, is to be shared; fillShareParams
     * clears it and may set it again, and buildShareParams sets it on an isPic match. It changes
     * only when platforms is non-empty, so with the first constructor it stays true and QQ, Qzone
     * and Weibo always upload the bitmap.
     */
    private boolean useLocalBitmap = true;
    /**
     * 优惠券信息
     */
    private CouponEntity.CouponsInfo rewardInfo;
    /**
     * Channel list and web share data from the second constructor; when platforms is non-empty,
     * buildShareParams dereferences shareInfo, so the two must be supplied together.
     */
    List<String> platforms;
    WebShareParam shareInfo;
    /**
     * When set, the two WeChat buttons hand the tapped view to it instead of sharing, and the face
     * button does nothing else but forward to it.
     */
    private onClickEvent clickEvent;
    /**
     * Set only by the third constructor; the $2 runnable reads its drawing cache.
     */
    PercentRelativeLayout shareContainer;

    /**
     * Leaves platforms and shareInfo null, so buildShareParams returns empty params and the WeChat
     * handlers attach shareBitmap themselves.
     */
    public ShareDialogForInviteNew(Context context, Bitmap shareBitmap) {
        super(context, R.style.hs);
        this.context = context;
        this.shareBitmap = shareBitmap;
        setGravity(Gravity.BOTTOM);
    }

    /**
     * Platform-filtered variant: initData hides every platform button not named in platforms, and
     * a one-entry list shares as soon as initData runs.
     */
    public ShareDialogForInviteNew(Context context, Bitmap shareBitmap, List<String> platforms, WebShareParam shareInfo,
                                   String inviteCode) {
        super(context, R.style.hs);
        this.context = context;
        this.shareBitmap = shareBitmap;
        this.platforms = platforms;
        this.shareInfo = shareInfo;
        setGravity(Gravity.BOTTOM);
    }

    /**
     * Uses a different style and has no bitmap or shareInfo, so every handler takes its default
     * path, linking to the shareUrl built from inviteCode.
     */
    public ShareDialogForInviteNew(@NonNull Context context, PercentRelativeLayout shareContainer, String inviteCode) {
        super(context, R.style.g7);
        this.context = context;
        this.shareContainer = shareContainer;
        this.inviteCode = inviteCode;
        setGravity(Gravity.BOTTOM);
    }

    /**
     * Compresses to JPEG and retries at lower quality while the output exceeds IMAGE_SIZE. The
     * first retry reuses quality 100, then 90 and down to 20; after the pass at 20, quality
     * reaches 10 and the loop stops, so the result can still exceed the limit. The bitmap is
     * recycled, so callers must not draw it afterwards.
     */
    public static byte[] bmpToByteArray(Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);

        int quality = 100;
        while (output.toByteArray().length > IMAGE_SIZE) {
            if (quality == 10) {
                break;
            }
            output.reset();//清空output

            //再次压缩
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);

            quality -= 10;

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
     * Chooses between sharing the local bitmap and the web card. isPic holds one channel or a
     * comma-separated list; if platform matches an entry, only the bitmap is set. Example: isPic
     * "weixin,qq" with platform "qq" gives bitmap params, while "qzone" falls through to
     * fillShareParams. Null or empty platforms returns empty params and leaves useLocalBitmap
     * unchanged.
     */
    private ShareParams buildShareParams() {
        ShareParams shareParams = new ShareParams();
        if (platforms == null || platforms.isEmpty()) {
            return shareParams;
        }
        // An empty isPic means no channel gets the bitmap.
        if (TextUtils.isEmpty(shareInfo.getIsPic())) {
            return fillShareParams(shareParams);
        } else {
            String range = shareInfo.getIsPic();
            // Entries are compared exactly and without trimming, so "weixin, qq" does not match
            // "qq".
            if (range.contains(",")) {
                String[] strs = range.split(",");
                List<String> ranges = Arrays.asList(strs);
                boolean flag = false;
                for (String chan : ranges) {
                    if (TextUtils.equals(chan, platform)) {
                        flag = true;
                        break;
                    }
                }
                if (flag) {
                    useLocalBitmap = true;
                    shareParams.setBitmap(shareBitmap);
                    return shareParams;
                } else {
                    return fillShareParams(shareParams);
                }
            } else {
                if (TextUtils.equals(range, platform)) {
                    useLocalBitmap = true;
                    shareParams.setBitmap(shareBitmap);
                    return shareParams;
                } else {
                    return fillShareParams(shareParams);
                }
            }

        }
    }

    /**
     * Fills title, text, link and image from shareInfo. Sina gets the link appended to its text
     * instead of a site URL. With no picture URL, both WeChat channels get a 99×99 thumbnail of
     * iconResId as bytes and QQ gets the app logo URL. Any other channel falls back to the local
     * bitmap by setting useLocalBitmap.
     */
    private ShareParams fillShareParams(ShareParams shareParams) {
        useLocalBitmap = false;
        String title = shareInfo.getTitle();
        String content = shareInfo.getContent();
        String imageUrl = shareInfo.getPicurl();
        String targetUrl = shareInfo.getLinkurl();
        shareParams.setTitle(title);
        if (TextUtils.equals(platform, "sina")) {
            shareParams.setText(content + targetUrl);
        } else {
            shareParams.setText(content);
            shareParams.setSiteUrl(targetUrl);
        }
        if (TextUtils.isEmpty(imageUrl)) {
            if (TextUtils.equals(platform, "weixin") || TextUtils.equals(platform, "weixin_friend")) {
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), iconResId);
                Bitmap bb = createBitmapThumbnail(bitmap);
                shareParams.setImageData(WechatShare.bmpToByteArray(bb, true));
            } else if (TextUtils.equals(platform, "qq")) {
                shareParams.setImageUrl(AppConfig.APP_LOGO);
            } else {
                useLocalBitmap = true;
            }
        } else {
            shareParams.setImageUrl(imageUrl);
        }
        return shareParams;
    }

    /**
     * Handler for llWxPengyouquan. A set clickEvent takes over entirely. Otherwise, with neither a
     * bitmap nor shareInfo, it sends a fixed title and text linking to shareUrl with a thumbnail
     * of iconResId. In the other case it posts CIRCLE under event 1013 and shares the built
     * params. Unlike onWechatClick, it sets no flag.
     */
    private void onWechatFriendClick(View v) {
        MobclickAgent.onEvent(getContext(), "friend_channel");
        platform = "weixin_friend";
        if (null != clickEvent) {
            clickEvent.onClick(llWxPengyouquan);
            return;
        }
        if (shareBitmap == null && shareInfo == null) {
            ShareParams param = new ShareParams();
            param.setTitle("［10000元现金大奖］你的好友再召唤你！快来一起抓娃娃领取吧。");
            param.setText("手机抓娃娃，随时随地想抓就抓");
            param.setSiteUrl(shareUrl);
            Bitmap b = BitmapFactory.decodeResource(context.getResources(), iconResId);
            Bitmap bb = createBitmapThumbnail(b);
            byte[] logo = WechatShare.bmpToByteArray(bb, true);
            param.setImageData(logo);
            ShareManager.getInstance().share(ShareManager.SharePlatform.wechat, (Activity) context, param);
        } else {
            EventBus.getDefault().post(MsgEvent.obtainInt(1013, CIRCLE));
            shareParams = buildShareParams();
            // With the first constructor buildShareParams returns empty params, so the bitmap is
            // attached here.
            if (shareInfo == null && shareBitmap != null) {
                shareParams.setBitmap(shareBitmap);
            }

            ShareManager.getInstance().share(ShareManager.SharePlatform.wechat, (Activity) context, shareParams);
        }
    }

    /**
     * Handler for llWxHaoyou; same flow as onWechatFriendClick, but it posts WECHAT and sets flag
     * 0 on both paths.
     */
    private void onWechatClick(View v) {
        MobclickAgent.onEvent(getContext(), "friend_channel");
        platform = "weixin";
        if (null != clickEvent) {
            clickEvent.onClick(llWxHaoyou);
            return;
        }

        if (shareBitmap == null && shareInfo == null) {
            ShareParams param = new ShareParams();
            param.setTitle("［10000元现金大奖］你的好友在召唤你！快来一起抓娃娃领取吧。");
            param.setText("手机抓娃娃，随时随地想抓就抓");
            param.setSiteUrl(shareUrl);
            param.setFlag(0);
            Bitmap b = BitmapFactory.decodeResource(context.getResources(), iconResId);
            Bitmap bb = createBitmapThumbnail(b);
            byte[] logo = WechatShare.bmpToByteArray(bb, true);
            param.setImageData(logo);
            ShareManager.getInstance().share(ShareManager.SharePlatform.wechat, (Activity) context, param);
        } else {
            EventBus.getDefault().post(MsgEvent.obtainInt(1013, WECHAT));
            shareParams = buildShareParams();
            if (shareInfo == null && shareBitmap != null) {
                shareParams.setBitmap(shareBitmap);
            }

            shareParams.setFlag(0);
            ShareManager.getInstance().share(ShareManager.SharePlatform.wechat, (Activity) context, shareParams);
        }
    }

    /**
     * Handler for llQq; it neither checks clickEvent nor posts an event, and its default path
     * sends the app logo by URL rather than as image bytes.
     */
    private void onQqClick(View v) {
        MobclickAgent.onEvent(getContext(), "friend_channel");
        platform = "qq";
        if (shareBitmap == null && shareInfo == null) {
            ShareParams param = new ShareParams();
            param.setTitle(shareTitle);
            param.setText(shareText);
            param.setSiteUrl(shareUrl);
            param.setImageUrl(AppConfig.APP_LOGO);
            ShareManager.getInstance().share(ShareManager.SharePlatform.qq, (Activity) context, param);
            return;
        }
        shareParams = buildShareParams();
        // When the bitmap is to be shared, it is saved as a PNG and uploaded, and the share
        // resumes in the upload callback with the returned URL.
        if (useLocalBitmap) {
            String imagePath = FileUtil.saveBitmap((Activity) context, shareBitmap, Bitmap.CompressFormat.PNG);
            uploadImageAndShare(imagePath, QQ);
        } else {
            ShareManager.getInstance().share(ShareManager.SharePlatform.qq, (Activity) context, shareParams);
        }
    }

    /**
     * Handler for llQqZone. It splits like onQqClick, but its default path sends a thumbnail of
     * iconResId as bytes, and its built path first posts QZONE.
     */
    private void onQzoneClick(View v) {
        platform = "qzone";
        if (shareBitmap == null && shareInfo == null) {
            ShareParams param = new ShareParams();
            param.setTitle(shareTitle);
            param.setText(shareText);
            param.setSiteUrl(shareUrl);
            Bitmap b = BitmapFactory.decodeResource(context.getResources(), iconResId);
            Bitmap bb = createBitmapThumbnail(b);
            byte[] logo = WechatShare.bmpToByteArray(bb, true);
            param.setImageData(logo);
            ShareManager.getInstance().share(ShareManager.SharePlatform.qzone, (Activity) context, param);
        } else {
            EventBus.getDefault().post(MsgEvent.obtainInt(1013, QZONE));
            shareParams = buildShareParams();
            if (useLocalBitmap) {
                String imagePath = FileUtil.saveBitmap((Activity) context, shareBitmap, Bitmap.CompressFormat.PNG);
                uploadImageAndShare(imagePath, QZONE);
            } else {
                ShareManager.getInstance().share(ShareManager.SharePlatform.qzone, (Activity) context, shareParams);
            }

        }
    }

    /**
     * Reuses the shareParams field, so buildShareParams must have run first; only the image URL is
     * replaced.
     */
    private void shareToSinaWeibo(String imageUrl) {
        shareParams.setImageUrl(imageUrl);
        ShareManager.getInstance().share(ShareManager.SharePlatform.sinaweibo, (Activity) context, shareParams);
    }

    /**
     * Uploads the saved image and then shares with App.LOADIMAGE_URL followed by the upload
     * response. A null path returns silently, and a missing file shows a toast. Failures are only
     * logged, so no share happens. The callback reads the shareParams field when it runs, so a tap
     * in between changes what is sent.
     */
    private void uploadImageAndShare(String imagePath, final int shareType) {
        if (imagePath == null) {
            return;
        }
        File file = new File(imagePath);
        if (!file.exists()) {
            ToastUtil.showToast(context, "图片不存在，上传失败");
            return;
        }
        Type type = new Type("PhotoServlet", "jpg", "imeach");
        TalreraUploadManager.createQiniuUpload(App.qiNiuUploadUrl, type).upload(null, file.getAbsolutePath(),
                                                                               new IUploadCallback() {
                                                                                   @Override
                                                                                   public void onComplete(
                                                                                           final String responseStr) {
                                                                                       String url =
                                                                                               App.LOADIMAGE_URL
                                                                                                       + responseStr;
                                                                                       // WEIBO goes through shareToSinaWeibo, QQ and QZONE
                                                                                       // pick the platform by code, and any other code only
                                                                                       // logs.
                                                                                       if (shareType == WEIBO) {
                                                                                           shareToSinaWeibo(url);
                                                                                       } else if (shareType == QZONE
                                                                                               || shareType == QQ) {
                                                                                           shareParams.setImageUrl(
                                                                                                   url);
                                                                                           ShareManager.getInstance()
                                                                                                       .share(
                                                                                                               shareType ==
                                                                                                                       QQ
                                                                                                                       ? ShareManager.SharePlatform.qq
                                                                                                                       : ShareManager.SharePlatform.qzone,
                                                                                                               (Activity) context,
                                                                                                               shareParams);
                                                                                       }
                                                                                       LogUtil.e(
                                                                                               "----onComplete----"
                                                                                                       + responseStr);
                                                                                   }

                                                                                   @Override
                                                                                   public void onUploadFail(int errCode) {
                                                                                       LogUtil.e("----onUploadFail----");
                                                                                   }
                                                                               });
    }

    /**
     * Simulates a tap on the QQ button, so it needs the listener set in initData and must be
     * called after initData has run.
     */
    public void clickQQ() {
        llQq.callOnClick();
    }

    /**
     * Same as clickQQ for llWxHaoyou, which routes to onWechatClick.
     */
    public void clickVX() {
        llWxHaoyou.callOnClick();
    }

    @Override
    protected int getContentView() {
        return R.layout.f3;
    }

    /**
     * Scales to exactly 99×99 without keeping the aspect ratio; for example, 198×396 gets factors
     * 0.5 and 0.25.
     */
    public Bitmap createBitmapThumbnail(Bitmap bitMap) {
        int width = bitMap.getWidth();
        int height = bitMap.getHeight();
        // 设置想要的大小
        int newWidth = 99;
        int newHeight = 99;
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newBitMap = Bitmap.createBitmap(bitMap, 0, 0, width, height, matrix, true);
        return newBitMap;
    }

    public CouponEntity.CouponsInfo getRewardInfo() {
        return rewardInfo;
    }

    public Bitmap getShareBmp() {
        return shareBitmap;
    }

    // 压缩图片，超过 32k 时按比例缩小
    public Bitmap handleImageCompress(Bitmap bitmap) {
        // Size is measured in whole KB from a quality-100 JPEG, so anything up to 33791 bytes
        // counts as 32 and is kept. Above that, both sides shrink by the square root of size/32,
        // which cuts the pixel count by that ratio. Example: 128 KB gives ratio 4, which halves
        // width and height.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        int size = output.toByteArray().length / 1024;
        if (size > 32) {
            double ratio = size / 32.0;
            bitmap = zoomImage(bitmap, bitmap.getWidth() / Math.sqrt(ratio), bitmap.getHeight() / Math.sqrt(ratio));
        }
        return bitmap;
    }

    /**
     * Makes the window non-focusable, not cancelable by an outside touch and undimmed. It then
     * builds shareUrl, wires the button listeners and filters the buttons by platforms.
     */
    @Override
    protected void initData() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                             WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        setCanceledOnTouchOutside(false);
        getWindow().setDimAmount(0);
        shareTitle = App.mContext.getString(R.string.app_name);
        // Any environment value other than these three leaves shareUrl unset. In OPERATION, the id
        // follows the app name: four known names each map to their own id, and any other name maps
        // to 1.
        switch (AppConfig.environment) {
            case DEVELOP:
                shareUrl = "http://dev.invite.example/share/index?invite_code=" + inviteCode + "&id=1";
                break;
            case TEST:
                shareUrl = "http://test.invite.example/share/index?invite_code=" + inviteCode + "&id=1";
                break;
            case OPERATION:
                int shareId = 3;
                if (TextUtils.equals(shareTitle, "叮叮抓娃娃")) {
                    shareId = 1;
                } else if (TextUtils.equals(shareTitle, "多多夹娃娃")) {
                    shareId = 3;
                } else if (TextUtils.equals(shareTitle, "乐萌抓娃娃")) {
                    shareId = 4;
                } else if (TextUtils.equals(shareTitle, "小鸡抓娃娃")) {
                    shareId = 5;
                } else {
                    shareId = 1;
                }
                shareUrl = "https://invite.example/share/index?invite_code=" + inviteCode + "&id=" + shareId;
                break;
        }
        // Overwrites any earlier setIcon value with the launcher icon.
        iconResId = R.drawable.app_launcher;
        shareText = "又夹到一个娃娃了，来来来膜拜我一下，要不要一起玩啊";
        // Listeners must be set before the platforms loop below, which triggers some shares
        // through performClick; the Sina button gets its listener from the view binding instead.
        llWxPengyouquan.setOnClickListener(v -> onWechatFriendClick(v));
        llWxHaoyou.setOnClickListener(v -> onWechatClick(v));
        llQq.setOnClickListener(v -> onQqClick(v));
        llFaceToFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != clickEvent) {
                    clickEvent.onClick(llFaceToFace);
                }
            }
        });
        llQqZone.setOnClickListener(v -> onQzoneClick(v));

        // Hides the five platform buttons so the loop can re-show only the listed ones; the face
        // button stays as laid out.
        if (null != platforms) {
            findViewById(R.id.yd).setVisibility(View.GONE);
            findViewById(R.id.yg).setVisibility(View.GONE);
            findViewById(R.id.xm).setVisibility(View.GONE);
            findViewById(R.id.xx).setVisibility(View.GONE);
            findViewById(R.id.xl).setVisibility(View.GONE);
        }

        // A one-entry list shares immediately instead of showing a button. weixin and qq share
        // built params, weixin_friend and qzone click their buttons, and sina builds text and
        // image straight from shareInfo. face clicks the face button, which only forwards to
        // clickEvent. Unknown channel strings are skipped.
        if (null != platforms) {
            for (String chan : platforms) {
                if (chan.equals("weixin")) {
                    if (platforms.size() == 1) {
                        platform = "weixin";
                        shareParams = buildShareParams();
                        shareParams.setFlag(0);
                        ShareManager.getInstance().share(ShareManager.SharePlatform.wechat, (Activity) context,
                                                         shareParams);
                        break;
                    }
                    findViewById(R.id.yd).setVisibility(View.VISIBLE);
                } else if (chan.equals("qq")) {
                    if (platforms.size() == 1) {
                        platform = "qq";
                        shareParams = buildShareParams();
                        ShareManager.getInstance().share(ShareManager.SharePlatform.qq, (Activity) context, shareParams);
                        break;
                    }
                    llQq.setVisibility(View.VISIBLE);
                } else if (chan.equals("weixin_friend")) {
                    if (platforms.size() == 1) {
                        platform = "weixin_friend";
                        // performClick runs onWechatFriendClick with the same state as a normal
                        // tap.
                        findViewById(R.id.yg).performClick();
                        break;
                    }
                    findViewById(R.id.yg).setVisibility(View.VISIBLE);
                } else if (chan.equals("sina")) {
                    if (platforms.size() == 1) {
                        platform = "sina";
                        // This local ShareParams shadows the field, and as in fillShareParams'
                        // sina branch, the link is appended to the text.
                        ShareParams shareParams = new ShareParams();
                        shareParams.setText(shareInfo.getContent() + shareInfo.getLinkurl());
                        shareParams.setImageUrl(shareInfo.getPicurl());
                        ShareManager.getInstance().share(ShareManager.SharePlatform.sinaweibo, (Activity) context,
                                                         shareParams);
                        break;
                    }
                    findViewById(R.id.xx).setVisibility(View.VISIBLE);
                } else if (chan.equals("qzone")) {
                    if (platforms.size() == 1) {
                        platform = "qzone";
                        findViewById(R.id.xm).performClick();
                        break;
                    }
                    findViewById(R.id.xm).setVisibility(View.VISIBLE);
                } else if (chan.equals("face")) {
                    if (platforms.size() == 1) {
                        platform = "face";
                        llFaceToFace.performClick();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Bound by the view binding to R.id.xx only. The Sina branch mirrors onQzoneClick: a default
     * icon-thumbnail card, or built params whose bitmap is uploaded when useLocalBitmap is set, or
     * else sent with the image URL already in shareParams.
     */
    @OnClick(R.id.xx)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wt:
                platform = "face";
                FaceToFaceActivity.start(getContext());
                break;
            case R.id.xx:
                platform = "sina";

                if (shareBitmap == null && shareInfo == null) {
                    ShareParams param = new ShareParams();
                    param.setTitle(shareTitle);
                    param.setText(shareText);
                    param.setSiteUrl(shareUrl);
                    Bitmap b = BitmapFactory.decodeResource(context.getResources(), iconResId);
                    Bitmap bb = createBitmapThumbnail(b);
                    byte[] logo = WechatShare.bmpToByteArray(bb, true);
                    param.setImageData(logo);
                    ShareManager.getInstance().share(ShareManager.SharePlatform.sinaweibo, (Activity) context, param);
                } else {
                    EventBus.getDefault().post(MsgEvent.obtainInt(1013, WEIBO));
                    shareParams = buildShareParams();
                    if (useLocalBitmap) {
                        String imagePath = FileUtil.saveBitmap((Activity) context, shareBitmap, Bitmap.CompressFormat.PNG);
                        uploadImageAndShare(imagePath, WEIBO);
                    } else {
                        shareToSinaWeibo(shareParams.getImageUrl());
                    }
                }

                break;
        }
    }

    /**
     * initData resets iconResId to the launcher icon, so this must be called after initData for
     * the value to take effect.
     */
    public void setIcon(int resId) {
        iconResId = resId;
    }

    public void setOnClickEvent(onClickEvent clickEvent) {
        this.clickEvent = clickEvent;
    }

    public void setRewardInfo(CouponEntity.CouponsInfo rewardInfo) {
        this.rewardInfo = rewardInfo;
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Scales each axis independently to the given size with filtering; handleImageCompress passes
     * both sides divided by the same factor, so the aspect ratio is kept there.
     */
    public Bitmap zoomImage(Bitmap src, double newWidth, double newHeight) {
        float width = src.getWidth();
        float height = src.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = (float) newWidth / width;
        float scaleHeight = (float) newHeight / height;
        // 取得想要缩放的matrix参数
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(src, 0, 0, (int) width, (int) height, matrix, true);


    }

    /**
     * Callback that takes over a button tap and receives the tapped LinearLayout.
     */
    interface onClickEvent {
        void onClick(View view);
    }
}
