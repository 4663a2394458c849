/*
 * Drives the prize screen's box tab against the test backend: each test logs in, opens the box tab
 * through onBoxTab, picks lines of unopened boxes, and then either opens them or gives them away.
 * openSelected taps the open button, waits for the results screen and checks that it shows the
 * newest goods, which ownedGoods reads from the backend's myGoods list. The assertions compare
 * what is shown with the backend's myBoxes, myGoods and gifts arrays, so each test relies on the
 * seed state that WithHosts and AppHost give it.
 */
package com.talrera.module.myinfo.mypack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.talrera.AppHost;
import com.talrera.WithHosts;
import com.talrera.module.myinfo.CommitGoodsActivity;
import com.talrera.module.openBox.ManyResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The warehouse: the user's unopened boxes opened from the box tab into the goods tab, and a box given away. */
@RunWith(RobolectricTestRunner.class)
public class WarehouseTest extends WithHosts {

    /**
     * The shared start of every test: it logs in, opens the prize screen and switches to the box
     * tab. It then waits until some line shows a count of 3, which is the sign that the box list
     * has loaded. Taps made before that would find no lines.
     */
    private AppHost onBoxTab() {
        AppHost host = new AppHost().startLoggedInOnHome("13800138000");
        host.tap("奖品");
        assertTrue(host.runUntilOn(MyPackActivity.class, 5000));
        host.tap("盲盒");
        assertTrue(host.runUntil(() -> AppHost.visibleTexts().contains("×3"), 5000));
        return host;
    }

    /** The names of the goods the user got from opened boxes, oldest first. */
    private static List<String> ownedGoods() {
        // The result follows myGoods order, so the last n names are the n most recent draws. Each
        // goodsId is looked up by scanning every box's goods, so an id found in two boxes adds its
        // name twice and an id found in none adds nothing.
        List<String> names = new ArrayList<>();
        for (JsonElement owned : AppHost.backend.state().getAsJsonArray("myGoods")) {
            String id = owned.getAsJsonObject().get("goodsId").getAsString();
            for (JsonElement box : AppHost.backend.state().getAsJsonArray("boxes")) {
                for (JsonElement g : box.getAsJsonObject().getAsJsonArray("goods")) {
                    if (g.getAsJsonObject().get("goodsId").getAsString().equals(id)) names.add(g.getAsJsonObject().get("goodsName").getAsString());
                }
            }
        }
        return names;
    }

    private void openSelected(AppHost host, int count) {
        host.tap("开盒");
        assertTrue(host.runUntilOn(ManyResultActivity.class, 15000));
        List<String> goods = ownedGoods();
        // These are the names of the last count draws. For example, with 5 owned goods and count 3
        // the view covers indices 2 to 4. myGoods must hold at least count entries, or subList
        // throws.
        List<String> drawn = goods.subList(goods.size() - count, goods.size());
        // The results screen must show every drawn name. The message prints both lists when it
        // does not.
        assertTrue(drawn + " not in " + AppHost.visibleTexts(), host.runUntil(() -> AppHost.visibleTexts().containsAll(drawn), 5000));
    }

    @Test
    public void opensOneBoxThenThreeIntoTheGoodsTab() {
        AppHost host = onBoxTab();
        // This snapshot is taken before anything is opened. One box and then three are opened,
        // which is why the check below expects boxes - 4.
        int boxes = AppHost.backend.state().getAsJsonArray("myBoxes").size();
        host.tap("Forest Friends"); // its line: both of its boxes chosen
        host.tap("-"); // one of them
        // The total must read one item before opening, which proves the minus step took effect.
        assertTrue(AppHost.visibleTexts().toString(), host.runUntil(() -> AppHost.visibleTexts().contains("共1件"), 2000));
        openSelected(host, 1);
        host.top().onBackPressed();
        // After going back to the box tab, the Forest Friends line still holds the box that was
        // not opened.
        assertTrue(AppHost.visibleTexts().toString(), host.runUntil(() -> AppHost.visibleTexts().contains("×1"), 5000));

        // The Space Travel line is chosen whole, and its three boxes are what openSelected(host,
        // 3) expects.
        host.tap("Space Travel");
        openSelected(host, 3);
        host.tap("提交发货"); // ship: the goods commit screen, in place of the results
        assertTrue(host.runUntilOn(CommitGoodsActivity.class, 5000));
        host.top().onBackPressed();
        // Leaving the commit screen lands on the box tab. There the Space Travel line must be
        // gone, because all its boxes were opened.
        assertTrue(host.runUntil(() -> !AppHost.visibleTexts().contains("Space Travel"), 5000));
        assertEquals(boxes - 4, AppHost.backend.state().getAsJsonArray("myBoxes").size());

        host.tap("商品");
        // The goods tab's unsubmitted count is 4, the 1 + 3 goods just drawn.
        assertTrue(host.runUntil(() -> AppHost.visibleTexts().contains("未提交(4)"), 5000));
        // The texts are copied before the swipe, and the texts after it are added, because the
        // list may not show all four goods at once.
        List<String> shown = new ArrayList<>(AppHost.visibleTexts());
        host.swipeUp(com.lykj.xichai.R.id.a6h); // the list's lower lines
        shown.addAll(AppHost.visibleTexts());
        assertTrue(shown + " lacks " + ownedGoods(), shown.containsAll(ownedGoods()));
    }

    @Test
    public void aLoweredCountStaysWhenItsLineIsChosenAgain() {
        AppHost host = onBoxTab();
        int boxes = AppHost.backend.state().getAsJsonArray("myBoxes").size();
        host.tap("Forest Friends");
        host.tap("-"); // one of its two boxes
        host.tap("Forest Friends"); // unchosen and chosen again: the line is bound anew
        host.tap("Forest Friends");
        assertTrue(AppHost.visibleTexts().toString(), host.runUntil(() -> AppHost.visibleTexts().contains("共1件"), 2000));
        openSelected(host, 1);
        // Exactly one box left myBoxes. This proves the lowered count survived the line being
        // bound again, rather than reverting to both boxes.
        assertEquals(boxes - 1, AppHost.backend.state().getAsJsonArray("myBoxes").size());
    }

    @Test
    public void givingBoxesTakesThemAwayAndSharesTheirCode() {
        AppHost host = onBoxTab();
        host.tap("Forest Friends");
        host.tap("赠送");
        host.tap("赠送"); // the confirmation's
        // The test waits for the toast that says the sharing app is not installed. The gift is
        // recorded on the backend before the share step fails, so the checks below still hold.
        assertTrue(host.runUntil(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()), 5000));
        JsonArray gifts = AppHost.backend.state().getAsJsonArray("gifts");
        assertEquals(1, gifts.size());
        // A single gift holds both Forest Friends boxes, since the whole line was chosen.
        assertEquals(2, gifts.get(0).getAsJsonObject().getAsJsonArray("boxes").size());
        assertTrue(host.runUntil(() -> !AppHost.visibleTexts().contains("Forest Friends"), 5000));
        // The ×2 count went with its line.
        assertFalse(AppHost.visibleTexts().contains("×2"));
    }
}
