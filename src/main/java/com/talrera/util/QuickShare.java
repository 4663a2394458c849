/*
 * Builds a shareable poster view from one layout picked at random from the given array, sized to
 * the screen and filled from `App.myAccount` with the invite code, the nickname and the avatar. A
 * QR code URL is chosen from `SPUtils` by share type. On the UI thread the avatar is loaded
 * through `ImageLoader`, and the QR bitmap is drawn into the view before the caller's listener is
 * notified. `creatShareView` returns the view at once, so QR drawing may still be pending.
 * `creatShareViewBack` hands the view over only through the listener. `showDialog` renders a view
 * into a bitmap at most 750 px wide and opens a `ShareDialog` with it.
 */
package com.talrera.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrera.lib.utils.QrCodeUtils;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.inviteqrcode.ShareDialog;
import com.talrera.util.image.ImageUtil;
import com.lykj.xichai.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;
import java.util.Random;

public class QuickShare {

	/**
	 * Created eagerly when the class loads; `newInstance` hands back this same object on every
	 * call despite its name.
	 */
	private static QuickShare quickShare = new QuickShare();

	public static QuickShare newInstance() {
		return quickShare;
	}

	/**
	 * 创建分享的view。
	 * @param layoutArr          布局
	 * @param listener           回调
	 */
	public View creatShareView(Activity activity, String shareType, int[] layoutArr, final GenerateQrCodeListener listener) {

		// Guards the random pick below, because `Random.nextInt(0)` throws
		// `IllegalArgumentException`; an empty array yields null and the listener is never called.
		if (layoutArr.length == 0)
			return null;

		LayoutInflater layoutInflater = LayoutInflater.from(activity);
		boolean isNoCode = false;
		final View shareView;
		// The four types "invite", "wawa_details", "wawa" and "invite_local" keep `isNoCode` false
		// so the invite code text may be filled; any other type, including null, sets it true.
		// Both branches pick an index in [0, length), e.g. 0, 1 or 2 for three layouts.
		if (TextUtils.equals(shareType, "invite") || TextUtils.equals(shareType, "wawa_details") || TextUtils.equals(shareType, "wawa") || TextUtils.equals(shareType, "invite_local")) {
			isNoCode = false;
			shareView = layoutInflater.inflate(layoutArr[new Random().nextInt(layoutArr.length)], null, false);
		} else {
			isNoCode = true;
			shareView = layoutInflater.inflate(layoutArr[new Random().nextInt(layoutArr.length)], null, false);

		}

		try {
			// The view is never attached to a window, so it is measured and laid out here at exact
			// screen size; the QR code sizing below reads child measured sizes. A failure is only
			// printed, and the view is still used.
			shareView.measure(View.MeasureSpec.makeMeasureSpec(APPUtils.getWidth(App.mContext), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(APPUtils.getHeight(App.mContext), View.MeasureSpec.EXACTLY));
			shareView.layout(0, 0, shareView.getMeasuredWidth(), shareView.getMeasuredHeight());
		} catch (Exception e) {
			e.printStackTrace();
		}


		//二维码url地址
		String codeUrl;
		// Without an account or account data, `userId` stays empty and the invite code key is just
		// "ivt_cd_".
		Account myAccount = App.myAccount;
		String userId = "";
		if(myAccount != null && myAccount.data != null){
			userId = App.myAccount.data.userId;
		}
		//邀请码
		String inviteCode = (String) SPUtils.get(App.mContext, "ivt_cd_" + userId, "");

		// "invite" and "others" share one QR URL key, "invite_local" reads a per-user key, and
		// every other type falls back to "inviteqrcode_noid". So "others" gets a QR URL even
		// though its invite code text is suppressed.
		if (TextUtils.equals(shareType, "invite") || TextUtils.equals(shareType, "others")) {
			codeUrl = (String) SPUtils.get(App.mContext, "ivt_qrcd_url", "");
		}else if(TextUtils.equals(shareType, "invite_local")){
			codeUrl = (String) SPUtils.get(App.mContext, "invite_qrCode_local_" + App.myAccount.data.userId, ""); //拿到自己的二维码的url 本地
		} else {
			codeUrl = (String) SPUtils.get(App.mContext, "inviteqrcode_noid", ""); //拿到自己的二维码的url 默认
		}

		// Filling the texts and avatar is best effort: any exception is logged and the partly
		// filled view is still returned.
		try {
			if (App.myAccount.data != null) {

				TextView inviteCodeTv = shareView.findViewById(R.id.alt);
				ImageView iv = shareView.findViewById(R.id.a8y);

				if (!TextUtils.isEmpty(inviteCode) && !isNoCode && inviteCodeTv != null) {//不是无邀请码类型
					inviteCodeTv.setText(App.mContext.getString(R.string.ev, inviteCode));
				}

				TextView nick = shareView.findViewById(R.id.ak2);
				// The four invite-like types show the nickname with an "@" prefix, e.g. "Ann"
				// becomes "@Ann" for "wawa" but stays "Ann" for "others". An empty nickname leaves
				// the text as inflated.
				if (nick != null && (TextUtils.equals(shareType, "invite") || TextUtils.equals(shareType, "wawa_details") || TextUtils.equals(shareType, "wawa") || TextUtils.equals(shareType, "invite_local") )) {
					if (!TextUtils.isEmpty(App.myAccount.data.userNick)) {
						nick.setText("@" + App.myAccount.data.userNick);
					}
				} else {
					if (nick != null && !TextUtils.isEmpty(App.myAccount.data.userNick)) {
						nick.setText(App.myAccount.data.userNick);
					}
				}

				if (iv != null) {
					// This loads the avatar into view a8y right away; the `ImageLoader` callback
					// below sets the same view again with the decoded bitmap.
					ImageUtil.loadImg(iv, App.myAccount.data.userAvatar);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.i("分享：创建view出现异常：" + e.getMessage());
		}

		LogUtil.i("分享的二维码地址：" + codeUrl, true);

		final String qrUrl = codeUrl;

		// With no QR URL, nothing is drawn into view tn, and the listener fires immediately at the
		// else branch.
		if (!TextUtils.isEmpty(codeUrl)) {
			LogUtil.i("分享：切换主线程");
			// `runOnUiThread` runs the block inline when already on the UI thread and posts it
			// otherwise, so the listener may fire before or after this method returns.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					LogUtil.i("分享：切换主线程 内");
					final ImageView iv = shareView.findViewById(R.id.tn);
					final ImageView avatarIv = shareView.findViewById(R.id.a8y);
					if (App.myAccount != null && App.myAccount.data != null && !TextUtils.isEmpty(App.myAccount.data.userAvatar)) {
						String url = App.myAccount.data.userAvatar;
						// Avatar values starting with "http" (which also covers "https") are used
						// as is; anything else is treated as a relative path, e.g. "/a.png"
						// becomes `App.LOADIMAGE_URL` + "/a.png".
						String imageUrl = url.startsWith("http") ? url : App.LOADIMAGE_URL + url;

						ImageLoader.getInstance().loadImage(imageUrl, ImageUtil.options, new SimpleImageLoadingListener() {

							@Override
							public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
								// The QR code takes the measured size of view tn, with 170 px per
								// side when measuring gave 0, and embeds the `app_launcher`
								// drawable as its logo; the avatar bitmap only goes to view a8y.
								Bitmap qrCodeHead = QrCodeUtils.getInstance().getQrCodeBitmap(qrUrl,
										iv.getMeasuredWidth() == 0 ? 170 : iv.getMeasuredWidth(),
										iv.getMeasuredHeight() == 0 ? 170 : iv.getMeasuredHeight(),
										null, App.mContext.getResources(), R.drawable.app_launcher);
								iv.setImageBitmap(qrCodeHead);
								avatarIv.setImageBitmap(loadedImage);
								LogUtil.i("分享的二维码生成完毕", true);
								if (listener != null) {
									listener.complete();
								}
							}

							@Override
							public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
								// On avatar load failure a plain QR is drawn and the listener is
								// still called.
								showNoAvatartQrCode(qrUrl, iv);
								LogUtil.i("分享的二维码生成失败", true);
								if (listener != null) {
									listener.complete();
								}
							}
						});
					} else {
						// With no avatar URL, a logo-free QR code is drawn and the listener is
						// still notified, so every non-empty-URL path ends with one `complete`
						// call.
						showNoAvatartQrCode(qrUrl, iv);
						if (listener != null) {
							listener.complete();
						}
					}
				}
			});
			LogUtil.i("分享：切换主线程 外");
		} else if (listener != null) {
			listener.complete();
		}


		// When the QR work was posted rather than run inline, the view returned here does not have
		// its QR image yet; callers should wait for `complete`.
		return shareView;
	}

	/**
	 * 带view回调
	 *
	 * @param activity          Activity
	 * @param shareType         分享类型
	 * @param layoutArr         布局
	 * @param listener          回调
	 */
	public void creatShareViewBack(Activity activity, String shareType, int[] layoutArr, final GenerateQrCodeListenerView listener) {

		// An empty array returns without calling the listener, so a caller waiting on
		// `complete(View)` is never released.
		if (layoutArr.length == 0)
			return;

		LayoutInflater layoutInflater = LayoutInflater.from(activity);
		boolean isNoCode = false;
		final View shareView;
		if (TextUtils.equals(shareType, "invite") || TextUtils.equals(shareType, "wawa_details") || TextUtils.equals(shareType, "wawa") || TextUtils.equals(shareType, "invite_local")) {
			isNoCode = false;
			shareView = layoutInflater.inflate(layoutArr[new Random().nextInt(layoutArr.length)], null, false);
		} else {
			isNoCode = true;
			shareView = layoutInflater.inflate(layoutArr[new Random().nextInt(layoutArr.length)], null, false);

		}


		try {
			shareView.measure(View.MeasureSpec.makeMeasureSpec(APPUtils.getWidth(App.mContext), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(APPUtils.getHeight(App.mContext), View.MeasureSpec.EXACTLY));
			shareView.layout(0, 0, shareView.getMeasuredWidth(), shareView.getMeasuredHeight());
		} catch (Exception e) {
			e.printStackTrace();
		}

		String codeUrl;
		Account myAccount = App.myAccount;
		String userId = "";
		if(myAccount != null && myAccount.data != null){
			userId = App.myAccount.data.userId;
		}
		//邀请码
		String inviteCode = (String) SPUtils.get(App.mContext, "ivt_cd_" + userId, "");

		if (TextUtils.equals(shareType, "invite") || TextUtils.equals(shareType, "others")) {
			codeUrl = (String) SPUtils.get(App.mContext, "ivt_qrcd_url", "");
		}else if(TextUtils.equals(shareType, "invite_local")){
			codeUrl = (String) SPUtils.get(App.mContext, "invite_qrCode_local_" + App.myAccount.data.userId, ""); //拿到自己的二维码的url 本地
		} else {
			codeUrl = (String) SPUtils.get(App.mContext, "inviteqrcode_noid", ""); //拿到自己的二维码的url 默认
		}

		try {
			if (App.myAccount.data != null) {

				TextView inviteCodeTv = shareView.findViewById(R.id.alt);
				final ImageView iv = shareView.findViewById(R.id.a8y);

				if (!TextUtils.isEmpty(inviteCode) && !isNoCode && inviteCodeTv != null) {//不是无邀请码类型
					inviteCodeTv.setText(App.mContext.getString(R.string.ev, inviteCode));
				}

				TextView nick = shareView.findViewById(R.id.ak2);
				if (nick != null && (TextUtils.equals(shareType, "invite") || TextUtils.equals(shareType, "wawa_details") || TextUtils.equals(shareType, "wawa") || TextUtils.equals(shareType, "invite_local") )) {
					if (!TextUtils.isEmpty(App.myAccount.data.userNick)) {
						nick.setText("@" + App.myAccount.data.userNick);
					}
				} else {
					if (nick != null && !TextUtils.isEmpty(App.myAccount.data.userNick)) {
						nick.setText(App.myAccount.data.userNick);
					}
				}

				if (iv != null) {
					// Unlike `creatShareView`, the first avatar load here is posted to the UI
					// thread instead of running on the calling thread.
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							ImageUtil.loadImg(iv, App.myAccount.data.userAvatar);
						}
					});
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.i("分享：创建view出现异常：" + e.getMessage());
		}

		LogUtil.i("分享的二维码地址：" + codeUrl, true);

		final String qrUrl = codeUrl;

		if (!TextUtils.isEmpty(codeUrl)) {
			LogUtil.i("分享：切换主线程");
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					LogUtil.i("分享：切换主线程 内");
					final ImageView iv = shareView.findViewById(R.id.tn);
					final ImageView avatarIv = shareView.findViewById(R.id.a8y);
					if (!TextUtils.isEmpty(App.myAccount.data.userAvatar)) {
						String url = App.myAccount.data.userAvatar;
						String imageUrl = url.startsWith("http") ? url : App.LOADIMAGE_URL + url;

						ImageLoader.getInstance().loadImage(imageUrl, ImageUtil.options, new SimpleImageLoadingListener() {

							@Override
							public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
								Bitmap qrCodeHead = QrCodeUtils.getInstance().getQrCodeBitmap(qrUrl,
										iv.getMeasuredWidth() == 0 ? 170 : iv.getMeasuredWidth(),
										iv.getMeasuredHeight() == 0 ? 170 : iv.getMeasuredHeight(),
										null, App.mContext.getResources(), R.drawable.app_launcher);
								iv.setImageBitmap(qrCodeHead);
								avatarIv.setImageBitmap(loadedImage);
								LogUtil.i("分享的二维码生成完毕", true);
								if (listener != null) {
									listener.complete(shareView);
								}
							}

							@Override
							public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
								// As in creatShareView, a failed avatar load draws the plain QR
								// and still calls the listener.
								showNoAvatartQrCode(qrUrl, iv);
								LogUtil.i("分享的二维码生成失败", true);
								if (listener != null) {
									listener.complete(shareView);
								}
							}
						});
					} else {
						showNoAvatartQrCode(qrUrl, iv);
						if (listener != null) {
							listener.complete(shareView);
						}
					}
				}
			});
			LogUtil.i("分享：切换主线程 外");
		} else if (listener != null) {
			// With an empty QR URL the listener receives the view synchronously, before this
			// method returns.
			listener.complete(shareView);
		}


	}

	/**
	 * 显示分享dialog
	 */
	public ShareDialog showDialog(BaseActivity activity, List<String> pics, View longPic, WebShareParam webShareParam, String title) {

		Bitmap bitmap = null;
		// With a null `longPic`, the dialog is opened with a null bitmap. `longPic` must already
		// be laid out with a non-zero width, since its width is the divisor below.
		if (longPic != null) {
			int sW = longPic.getWidth();
			int sH = longPic.getHeight();
			// The width is capped at 750 px and the height keeps the aspect ratio with integer
			// division. For example, 1080×1920 gives w = 750 and h = 750·1920/1080 = 1333, with
			// scale ≈ 0.694; a 600 px wide view keeps scale 1.
			int w = Math.min(750, sW);
			int h = w * sH / sW;

			// RGB_565 stores two bytes per pixel and has no alpha, so transparent parts of the
			// view are not preserved in the bitmap.
			bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
			Canvas canvas = new Canvas(bitmap);
			float scale;
			if (w == sW) {
				scale = 1f;
			} else {
				scale = w * 1f / sW;
			}

			// Scaling the canvas lets the full-size view draw itself into the smaller bitmap
			// without a relayout.
			canvas.scale(scale, scale);
			longPic.draw(canvas);
		}

		ShareDialog shareDialog = new ShareDialog(activity, bitmap, pics, webShareParam, title);
		shareDialog.show();
		return shareDialog;
	}

	/**
	 * Same as `showDialog`, but takes an already-rendered bitmap and skips the scaling step.
	 */
	public ShareDialog showDialogBitmap(BaseActivity activity, List<String> pics, Bitmap bitmap, WebShareParam webShareParam, String title) {
		ShareDialog shareDialog = new ShareDialog(activity, bitmap, pics, webShareParam, title);
		shareDialog.show();
		return shareDialog;
	}

	/**
	 * Unlike the logo path, this has no 170 px fallback: the measured size of `iv` is passed as
	 * is, including 0.
	 */
	public void showNoAvatartQrCode(String qrUrl, ImageView iv) {
		Bitmap qrCodeNoHead = QrCodeUtils.getInstance().getQrCodeBitmapNoLogo(qrUrl, iv.getMeasuredWidth(),
				iv.getMeasuredHeight());
		iv.setImageBitmap(qrCodeNoHead);
	}

	public interface GenerateQrCodeListener {
		public void complete();
	}

	public interface GenerateQrCodeListenerView {
		public void complete(View view);
	}
}
