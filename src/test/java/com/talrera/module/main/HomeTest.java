package com.talrera.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lykj.xichai.R;
import com.talrera.AppHost;
import com.talrera.WithHosts;
import com.talrera.module.box.BoxDetailsActivity;
import com.talrera.module.box.BoxListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The home tab: the box carousel with each page's goods, a swipe to the next box, and "more" with every box. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends WithHosts {

    @Test
    public void carouselShowsEachBoxWithItsGoodsAndMoreListsThemAll() {
        AppHost host = new AppHost().startAsNewUser();
        assertTrue(AppHost.visibleTexts().containsAll(Arrays.asList("Forest Friends", "Space Travel", "Sweet Bakery")));
        // the first page floats its box's goods, fetched from the image host
        assertTrue(host.runUntil(() -> AppHost.requested("img/g101.png") || AppHost.requested("img/g102.png") || AppHost.requested("img/g103.png"), 10000));
        assertTrue(AppHost.visibleTexts().contains("¥39.90/个"));

        host.swipeLeft(R.id.arh);
        assertTrue(host.runUntil(() -> AppHost.visibleTexts().contains("¥59/个"), 5000));
        assertTrue(host.runUntil(() -> AppHost.requested("img/g201.png") || AppHost.requested("img/g202.png") || AppHost.requested("img/g203.png"), 10000));

        host.tap("更多");
        assertTrue(host.runUntilOn(BoxListActivity.class, 5000));
        assertTrue(host.runUntil(() -> AppHost.texts(host.top().getWindow().getDecorView())
                .containsAll(Arrays.asList("Forest Friends", "¥ 39.90", "Space Travel")), 5000));
        RecyclerView list = host.top().findViewById(R.id.a6w);
        assertEquals(3, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void aHomeRebuiltWhileItsGoodsLoadStillOpensItsBox() {
        AppHost host = new AppHost().startAsNewUser();
        host.recreateTop(); // turned at once: the first page's goods reply lands after its view is gone
        host.tap(R.id.d3); // the box picture
        assertTrue(host.runUntilOn(BoxDetailsActivity.class, 5000));
    }
}
