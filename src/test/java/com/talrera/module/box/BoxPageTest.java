package com.talrera.module.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.lykj.xichai.R;
import com.talrera.AppHost;
import com.talrera.WithHosts;
import com.talrera.module.common.ShareActivity;
import com.talrera.module.goods.GoodsDetailsActivity;
import com.talrera.module.main.KefuWebViewActivity;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.openBox.OpenAnimationActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The box page: goods and odds of two boxes, its links, goods details with their draw and buy buttons, the free trial. */
@RunWith(RobolectricTestRunner.class)
public class BoxPageTest extends WithHosts {

    /**
     * Fails the test instead of returning if the box page, or its first goods, does not appear
     * within five seconds each.
     */
    private AppHost onFirstBoxPage() {
        AppHost host = new AppHost().startLoggedInOnHome("13800138000");
        host.tap(R.id.d3); // the home tab's box picture
        assertTrue(host.runUntilOn(BoxDetailsActivity.class, 5000));
        assertTrue(host.runUntil(() -> AppHost.visibleTexts().contains("Golden Owl"), 5000));
        return host;
    }

    /**
     * The web pages opened from here are checked by the url extra of the top activity's intent.
     */
    private static String url(AppHost host) {
        return host.top().getIntent().getStringExtra("url");
    }

    @Test
    public void listsGoodsAndOddsOfTwoBoxesAndOpensItsLinks() {
        AppHost host = onFirstBoxPage();
        assertTrue(AppHost.visibleTexts().containsAll(Arrays.asList("Hidden", "2.00%", "Rare", "18.00%", "Common", "80.00%", "￥299")));

        host.swipeDown(R.id.a7p); // the page opens scrolled down to its goods
        host.tap("规则");
        assertTrue(host.runUntilOn(WebViewActivity.class, 5000));
        assertTrue(url(host).endsWith("view/index?name=explain.html&type=2"));
        // Going back returns to the box page, so the next tap by text finds the service link
        // there.
        host.top().onBackPressed();
        host.tap("客服");
        assertTrue(host.runUntilOn(KefuWebViewActivity.class, 5000));
        assertTrue(url(host).endsWith("view/kf?name=kf"));
        host.top().onBackPressed();

        // Loads the second box, whose price and odds replace the first's; swiping up then lists
        // its goods, where Golden Owl no longer appears.
        host.tap("换一盒");
        assertTrue(host.runUntil(() -> AppHost.visibleTexts().containsAll(Arrays.asList("¥59/个", "1.00%", "24.00%", "75.00%")), 5000));
        host.swipeUp(R.id.a7p);
        assertTrue(host.runUntil(() -> AppHost.visibleTexts().contains("Moon Rover"), 5000));
        assertFalse(AppHost.visibleTexts().contains("Golden Owl"));
        // Changing the box also sends a click-analysis request.
        assertTrue(AppHost.requested("business/analysis/click"));
    }

    @Test
    public void goodsDetailsDrawsThroughTheBillAndBuysInTheMall() {
        AppHost host = onFirstBoxPage();
        host.tap("Golden Owl");
        assertTrue(host.runUntilOn(GoodsDetailsActivity.class, 5000));
        // Waiting for the details request means the page has its data before the buy and draw
        // buttons are tapped.
        assertTrue(host.runUntil(() -> AppHost.requested("business/box/productDetails"), 5000));

        host.tap(R.id.gf); // buy: the mall's page of that goods
        assertTrue(host.runUntilOn(WebViewActivity.class, 5000));
        // The mall route carries the goods id, 101 for Golden Owl here.
        assertTrue(url(host).contains("shop?route=/goodsDetails/101&"));
        host.top().onBackPressed();

        host.tap(R.id.gr); // draw: one box of its box, the newcomer coupon taken off
        // 34.90 is the single draw's 39.90 less the newcomer coupon's 5.
        assertTrue(host.runUntil(() -> AppHost.visibleTexts().contains("提交订单 ￥34.90"), 5000));
        // the odds explained: the picture that ends the bill's notice is a link
        List<android.view.View> windows = AppHost.windows();
        // The bill is shown in its own window, the last one, so the notice is looked up there and
        // not in the activity.
        TextView notice = windows.get(windows.size() - 1).findViewById(R.id.aok);
        Spanned text = (Spanned) notice.getText();
        // Runs the first clickable span's onClick directly; the odds listed by grade should then
        // appear.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(notice);
        assertTrue(host.runUntil(() -> AppHost.visibleTexts().stream().anyMatch(t -> t.contains("Hidden商品:2.00%\nRare商品:18.00%\nCommon商品:80.00%")), 5000));
        // Closes the bill window left open so it does not carry over to the next test.
        host.closeAll();
    }

    @Test
    public void freeTrialDrawsLocally() {
        AppHost host = onFirstBoxPage();
        host.tap("免费试玩");
        assertTrue(host.runUntilOn(OpenAnimationActivity.class, 5000));
        assertTrue(AppHost.visibleTexts().contains("*试玩仅供体验，开盒获得的商品不会发货"));
        host.tap("开盒");
        List<String> goods = Arrays.asList("Golden Owl*1", "Silver Fox*1", "Little Rabbit*1");
        // The trial's result is any one of the box's three goods, so any match passes, with ten
        // seconds allowed for the animation.
        assertTrue(host.runUntil(() -> AppHost.visibleTexts().stream().anyMatch(goods::contains), 10000));
        assertTrue(AppHost.visibleTexts().containsAll(Arrays.asList("再试一次", "去玩真的")));
        // No open request and an empty myGoods show that the trial drew without the backend.
        assertFalse(AppHost.requested("business/box/openBoxV2"));
        assertEquals(0, AppHost.backend.state().getAsJsonArray("myGoods").size());
    }

    @Test
    public void homeButtonsOpenTheVideoAndTheFreeBox() {
        AppHost host = new AppHost().startLoggedInOnHome("13800138000");
        host.tap("玩法视频");
        // Two windows: the home activity's and the video dialog's.
        assertTrue(host.runUntil(() -> AppHost.windows().size() == 2, 5000));
        // The video dialog is a child fragment of the fragment tagged "main", and its url argument
        // names the video.
        Fragment video = ((FragmentActivity) host.top()).getSupportFragmentManager().findFragmentByTag("main")
                .getChildFragmentManager().findFragmentByTag("videoPlayDialog");
        assertTrue(video.getArguments().getString("url").endsWith("/video/explain.mp4"));
        host.tap(R.id.rp); // close
        host.tap("免费领盒");
        host.tap("立即领取");
        assertTrue(host.runUntilOn(ShareActivity.class, 5000));
    }
}
