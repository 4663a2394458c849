/*
 * Opens the share page through the app's jumpFreeBox link and saves the poster. It reads the
 * poster back from the media store and decodes its QR code with ZXing, expecting the redeem link
 * for this user. Native graphics mode makes the poster's pixels really drawn, which the decoding
 * needs.
 */
package com.talrera.module.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lykj.xichai.R;
import com.talrera.AppHost;
import com.talrera.WithHosts;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.util.APPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

/** Share for a gift: the poster with the redeem QR code, saved to the album; WeChat is not installed here. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest extends WithHosts {

    @Test
    public void theSavedPosterCarriesTheRedeemLinkAndWeChatIsAbsent() throws Exception {
        AppHost host = new AppHost().startLoggedInOnHome("13800138000");
        APPUtils.dealUrl(host.top(), "app://jumpFreeBox");
        assertTrue(host.runUntilOn(ShareActivity.class, 5000));
        host.tap(R.id.tvSave);
        assertTrue(host.runUntil(() -> ShadowToast.showedToast("保存成功"), 5000));
        Bitmap poster;
        // The id of the first row in external images is taken, and -1 is used when the store has
        // none.
        try (Cursor saved = RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, null, null, null);
             InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(
                     ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.moveToFirst() ? saved.getLong(0) : -1))) {
            poster = BitmapFactory.decodeStream(in);
        }
        // Pixels are read as ARGB ints row by row with the width as stride, the form that
        // RGBLuminanceSource takes.
        int[] pixels = new int[poster.getWidth() * poster.getHeight()];
        poster.getPixels(pixels, 0, poster.getWidth(), 0, 0, poster.getWidth(), poster.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(poster.getWidth(), poster.getHeight(), pixels)))).getText();
        // The code is FB1- followed by the logged-in user's id, on the H5 redeem page.
        assertEquals(AppConfig.H5_URL + "view/index?name=redeem_code.html&type=0&code=FB1-" + App.myAccount.data.userId, link);
        // With WeChat absent, the share to it only shows the install toast.
        host.tap(R.id.tvWx);
        assertTrue(host.runUntil(() -> ShadowToast.showedToast("请先安装微信"), 5000));
    }
}
