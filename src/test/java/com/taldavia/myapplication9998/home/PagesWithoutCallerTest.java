/*
 * Hosts home-feed fragments directly on a launched main screen with Screens.host and checks what
 * each one loads from the stub server. setUp signs in member 1 and launches the main screen, which
 * every test uses as the host. The grid test fetches categories through the app's own repository
 * and builds the grid from them. It then follows a cell into the classify screen and on to the
 * product list intents. The live and sort tests wait for their fragments' own requests to fill
 * titles, the banner or the paging fields.
 */
package com.taldavia.myapplication9998.home;

import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static com.taldavia.myapplication9998.home.Screens.row;
import static com.taldavia.myapplication9998.AppHost.started;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_ProductCategorBean;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.view.activity.ClassifyActivityHBJW;
import com.taldavia.myapplication9998.view.activity.CompanyProductListActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.CategorItemFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.ClassifyFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.NewHomeFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.NewSortFragmentHBJW;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import stubserver.StubServer;

/**
 * Home feed pages that no screen of the tree hosts (the category grid page, the category sort page) or
 * that another area's tab hosts (the live home page, a page of the news tab): put on the main
 * screen as their host would, with the classify screen the grid opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PagesWithoutCallerTest {

    StubServer server;
    MainActivityHBJW main;

    @Before
    public void setUp() {
        server = AppHost.server();
        AppHost.signIn(1);
        main = AppHost.launch(MainActivityHBJW.class, new Intent());
    }

    @Test
    public void theCategoryGridOpensTheClassifyScreenWhoseSubCategoriesOpenTheirProducts() {
        final ArrayList<HB_JW_ProductCategorBean.ResultBean> categories = new ArrayList<>();
        // The categories come through the repository and subscriber the app itself uses, so the
        // grid gets the same beans a real host would pass; only success adds them.
        HB_JW_RemoteRepository.getInstance().getCatorges(1).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_ProductCategorBean>() {
            @Override
            public void success(HB_JW_ProductCategorBean bean) {
                categories.addAll(bean.result);
            }
        });
        // Industry 1 has four top categories on the server; the grid is built only once the list
        // holds all of them.
        waitUntil("categories", () -> categories.size() == 4);
        CategorItemFragmentHBJW grid = CategorItemFragmentHBJW.start(categories, categories);
        Screens.host(main, grid);
        assertEquals("浓香", ((TextView) row(grid.categorRecycleView, 1).itemView.findViewById(R.id.categro_item_text)).getText().toString());
        // Clicking row 1 starts the classify screen rather than changing the grid, so the next
        // step reads the started intent.
        row(grid.categorRecycleView, 1).itemView.performClick();

        Intent open = started(ClassifyActivityHBJW.class);
        // The position extra is the clicked row index, 1, and the classify screen's selected name
        // must match that row's text.
        assertEquals(1, open.getIntExtra("position", -1));
        ClassifyActivityHBJW classify = AppHost.launch(ClassifyActivityHBJW.class, open);
        assertEquals("浓香", classify.names.get(classify.classcifyAdapter.index));
        ClassifyFragmentHBJW right = (ClassifyFragmentHBJW) classify.getSupportFragmentManager().findFragmentById(R.id.classify_container);
        // The right fragment lists the sub-categories whose parentId is 102, the category chosen
        // from row 1.
        assertEquals(server.where("categories", "parentId", 102).size(), right.recycleView.getAdapter().getItemCount());
        row(right.recycleView, 0).itemView.performClick();
        Intent products = started(CompanyProductListActivityHBJW.class);
        // The first sub-category's id, 2201, and its name travel to the product list as
        // RemoteCategoryId and title.
        assertEquals(2201, products.getIntExtra("RemoteCategoryId", 0));
        assertEquals("浓香型白酒", products.getStringExtra("title"));

        // another category on the left; "全部" opens the category itself
        row(classify.classifyRecycle, 0).itemView.performClick();
        // Choosing another left category replaces the right fragment, so pending work is run
        // before the fragment is looked up again.
        AppHost.run(100);
        ClassifyFragmentHBJW jiang = (ClassifyFragmentHBJW) classify.getSupportFragmentManager().findFragmentById(R.id.classify_container);
        assertEquals(server.where("categories", "parentId", 101).size(), jiang.recycleView.getAdapter().getItemCount());
        // The all button opens the parent category itself, id 101, rather than one of its
        // sub-categories.
        jiang.allClass.performClick();
        assertEquals(101, started(CompanyProductListActivityHBJW.class).getIntExtra("RemoteCategoryId", 0));
    }

    @Test
    public void theLiveHomePageShowsTheIndustrysBannerAndOneTabPerLiveType() {
        NewHomeFragmentHBJW live = new NewHomeFragmentHBJW();
        Screens.host(main, live);
        // titles is set when the live-types reply arrives: the all tab first, then one tab per
        // type, three in total here.
        waitUntil("live types", () -> live.titles != null);
        assertEquals("全部", live.titles[0]);
        assertEquals("招商会", live.titles[1]);
        assertEquals("品鉴会", live.titles[2]);
        assertEquals(3, live.titles.length);
        // The banner becomes visible only after its own reply, so it is waited for separately.
        waitUntil("banner", () -> live.bannerRela.getVisibility() == View.VISIBLE);
    }

    @Test
    public void theSortPageTakesItsCategoryAndCountsPagesOnPullingUp() {
        // Only the category id 101 is passed; the test then checks that categoryIteamId is 1 as
        // well.
        NewSortFragmentHBJW sort = NewSortFragmentHBJW.start(101);
        Screens.host(main, sort);
        assertEquals(101, sort.categoryId);
        assertEquals(1, sort.categoryIteamId);
        Screens.pullUp(sort.scrollView, sort.refreshLayout);
        // One pull-up moves from page 1 to page 2 and flags the load as load-more.
        assertEquals(2, sort.page);
        assertEquals(true, sort.isLoadMore);
    }
}
