/*
 * Builds and shares a card image for an opened box. initData reads the series, box, cell and hide
 * values from the intent, picks a random background, and requests an access token and series data.
 * On a 200 response it stores those values and calls update, which fills the text, loads the card
 * image from a cache file and requests a mini-program code image. The three buttons render
 * consBigImage into a bitmap cropped to save_card, then share it on WeChat in one of two ways or
 * save it to storage after a permission request. The cropped bitmap is built on the first click
 * and reused afterwards.
 */
package com.talrera.module.box;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.talrera.bean.AppletSharingEntity;
import com.talrera.bean.BaseEntity;
import com.talrera.common.share.core.ShareManager;
import com.talrera.common.share.core.ShareParams;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.base.MyContext;
import com.talrera.module.wawajiLive.IWawaMVP;
import com.talrera.net.NetCallback;
import com.talrera.util.DialogUtils;
import com.talrera.util.FileUtil;
import com.talrera.util.SPUtils;
import com.talrera.util.ShareMiniProgramUtitls;
import com.talrera.util.ToastUtil;
import com.talrera.view.dialog.EasyDialog;
import com.lykj.xichai.R;

import java.util.List;
import java.util.Random;

import retrofit2.Call;

public class OpenBoxShareActivity extends BaseActivity{

    @BindView(R.id.ao6)
    TextView tvText;
    @BindView(R.id.dy)
    TextView boxShareCardBg;
    @BindView(R.id.d5)
    ImageView bigCard;

    @BindView(R.id.ee)
    View c2;

    @BindView(R.id.as2)
    ImageView yincangBig;

    @BindView(R.id.mn)
    ImageView erweima;
    @BindView(R.id.mo)
    TextView erweimaDesc;

    @BindView(R.id.c7)
    ImageView appLauncher;
    @BindView(R.id.c8)
    TextView appName;
    @BindView(R.id.c6)
    TextView appDesc;

    @BindView(R.id.a90)
    ConstraintLayout shareCard;


    @BindView(R.id.alu)
    TextView tvQuan;
    @BindView(R.id.aph)
    TextView tvWx;

    @BindView(R.id.ami)
    TextView tvSave;



    @BindView(R.id.fc)
    TextView center;
    @BindView(R.id.jd)
    ConstraintLayout consShare;

    @BindView(R.id.ar4)
    View viewDismiss;

    @BindView(R.id.ph)
    View icon_close;
    @BindView(R.id.hu)
    ConstraintLayout consBigImage;

    @BindView(R.id.a80)
    View save_card;


    /**
     * One of these four drawables is picked at random on each initData call.
     */
    int[] cardBackgrounds = {R.drawable.nq, R.drawable.nr, R.drawable.ns, R.drawable.nt};

    /**
     * Filled from the network response and read by update: extra goes into the text template and
     * seriesPrice into the code request.
     */
    private  String extra;
    private  String seriesPrice;
    String cellId;
    /**
     * Built on the first button click and kept, so later shares and saves reuse the same image.
     */
    Bitmap shareBitmap;

    /**
     * isHide "0" hides yincangBig in update; any other value, including null, shows it.
     */
    String seriesId,boxId,isHide;

    /**
     * Starts as the value stored for this user and is then replaced by the token the server
     * returns.
     */
    String accessToken;

    /**
     * update expects the card image at cacheDirPath + "/" + boxId + cellId + "_card"; for example
     * boxId "12" and cellId "3" give "<cache>/123_card".
     */
    private String cacheDirPath;

    /**
     * All four values travel as String extras; initData reads them back with the same keys.
     */
    public static void start(Context ctx,String seriesId, String boxId, String cellId, String isHide){
        Intent intent = new Intent(ctx,OpenBoxShareActivity.class);
        intent.putExtra("seriesId", seriesId);
        intent.putExtra("boxId", boxId);
        intent.putExtra("cellId", cellId);
        intent.putExtra("isHide", isHide);
        ctx.startActivity(intent);
    }

    @Override
    protected void initData() {
        cacheDirPath = getCacheDir().getAbsolutePath();
        seriesId = getIntent().getStringExtra("seriesId");
        boxId = getIntent().getStringExtra("boxId");
        cellId = getIntent().getStringExtra("cellId");
        isHide = getIntent().getStringExtra("isHide");
        icon_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // nextInt(length) gives an index from 0 to 3, so each of the four backgrounds can be
        // chosen.
        consBigImage.setBackgroundResource(cardBackgrounds[new Random().nextInt(cardBackgrounds.length)]);
        // The key includes the user id, so each account has its own stored token. This needs
        // App.myAccount.data to be set, and an empty string is the default when nothing is stored.
        accessToken = (String) SPUtils.get(this, "save_access_token_" + App.myAccount.data.userId, "");

        // Both branches make the same request and differ only in the third argument, "1" when a
        // token is stored and "0" when not. Only the "0" branch also copies the returned token
        // into MyContext.Access_token.
        if (!TextUtils.isEmpty(accessToken)) {
            Call<BaseEntity<AppletSharingEntity>> requestAccess = App.retrofit
                    .create(IWawaMVP.Model.class)
                    .requestAccess_token(App.myAccount.data.sessionId, seriesId, "1");
            requestAccess.enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<AppletSharingEntity>>() {
                @Override
                public void onResult(BaseEntity<AppletSharingEntity> result, int code) {
                    // The progress indicator is hidden before the null check, so it goes away on
                    // every outcome.
                    dismissLoadingProgress();
                    if (result == null) {
                        return;
                    }
                    // update runs only for code 200 with data. Otherwise the server message is
                    // toasted and the views keep their layout defaults.
                    if (result.getCode() == 200 && result.data != null) {
                        extra = result.data.getExtra();
                        seriesPrice = result.data.getSeriesPrc();
                        accessToken = result.data.getAccess_token();
                        update();
                    } else {
                        ToastUtil.showToast(OpenBoxShareActivity.this, result.getMsg());
                    }
                }
            }));
        }else {
            Call<BaseEntity<AppletSharingEntity>> requestAccess = App.retrofit
                    .create(IWawaMVP.Model.class)
                    .requestAccess_token(App.myAccount.data.sessionId, seriesId, "0");
            requestAccess.enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<AppletSharingEntity>>() {
                @Override
                public void onResult(BaseEntity<AppletSharingEntity> result, int code) {
                    dismissLoadingProgress();
                    if (result == null) {
                        return;
                    }
                    if (result.getCode() == 200 && result.data != null) {

                        extra = result.data.getExtra();
                        seriesPrice = result.data.getSeriesPrc();
                        MyContext.Access_token = result.data.getAccess_token();
                        accessToken = result.data.getAccess_token();
                        update();
                    } else {
                        ToastUtil.showToast(OpenBoxShareActivity.this, result.getMsg());


                    }
                }
            }));
        }



    }




    @OnClick({R.id.alu, R.id.aph,R.id.ami})
    public void onViewClicked(View view) {
        // Needs consBigImage to be laid out, because a zero width or height makes createBitmap
        // throw.
        if(shareBitmap == null){
            shareBitmap = Bitmap.createBitmap(
                    consBigImage.getWidth(), consBigImage.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(shareBitmap);
            consBigImage.draw(canvas);
            // getX and getY are relative to save_card's parent, so the crop lines up when that
            // parent is consBigImage. Example: with consBigImage at 1080x1920 and save_card at
            // (40, 200) sized 1000x1400, the crop covers x 40 to 1040 and y 200 to 1600, and it
            // must fit inside the rendered bitmap.
            shareBitmap = Bitmap.createBitmap(shareBitmap,(int)save_card.getX(),(int)save_card.getY(),save_card.getWidth(),save_card.getHeight(
            ),null,false);
        }

        switch (view.getId()) {
            // The two WeChat buttons share the same bitmap and differ only in that this one leaves
            // the flag at ShareParams' default, while R.id.aph sets it to 0.
            case R.id.alu:
                ShareParams params = new ShareParams();
                params.setBitmap(shareBitmap);
                ShareManager.getInstance().share(ShareManager.SharePlatform.wechat, this, params);
                break;
            case R.id.aph:
                ShareParams params1 = new ShareParams();
                params1.setBitmap(shareBitmap);
                params1.setFlag(0);
                ShareManager.getInstance().share(ShareManager.SharePlatform.wechat, this, params1);
                break;
            case R.id.ami:

                // The file is written only after the storage group is granted. The name comes from
                // seriesId, so seriesId "7" gives "7_share_openbox.JPEG".
                XXPermissions.with(this)
                        .permission(Permission.Group.STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                FileUtil.saveBitmap(OpenBoxShareActivity.this,shareBitmap,String.format("%s_share_openbox.JPEG",seriesId));
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // Only a permanent denial shows the dialog; an ordinary denial
                                // does nothing. In the dialog, selectIndex 1 opens the permission
                                // settings page, and the dialog is toggled for every choice.
                                if(never){
                                    DialogUtils.showTwoBtnSimpleDialog(OpenBoxShareActivity.this, String.format("无法启动保存"), String.format("请到设置中为%s开放存储权限(打开)",getString(R.string.app_name),getString(R.string.app_name)), null, "知道了",
                                            new DialogUtils.IDialogSelect() {
                                                @Override
                                                public void onSelected(EasyDialog dialog, int selectIndex) {
                                                    if (selectIndex == 1) {
                                                        XXPermissions.startPermissionActivity(OpenBoxShareActivity.this, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE);
                                                    }
                                                    dialog.toggleDialog();
                                                }
                                            });
                                }
                            }
                        });

                break;
        }
    }
    /**
     * Runs from the network callback after extra, seriesPrice and accessToken are set. decodeFile
     * returns null when the cache file is absent, which leaves bigCard empty.
     */
    public void update() {
                tvText.setText(Html.fromHtml(getString(R.string.fv, extra)));
        bigCard.setImageBitmap(BitmapFactory.decodeFile(cacheDirPath +"/"+boxId + cellId + "_card"));
        if ("0".equals(isHide)) {
            yincangBig.setVisibility(View.INVISIBLE);
        } else {
            yincangBig.setVisibility(View.VISIBLE);
        }
        // Requests the mini-program code image with the server's token and loads it into erweima.
        ShareMiniProgramUtitls.requestMiniCodeToView(this, accessToken, "name", seriesId, seriesPrice, false, "0", 3, erweima);
    }

    @Override
    protected int getContentView() {
        return R.layout.bz;
    }
}
