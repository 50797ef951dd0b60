package com.taldavia.myapplication9998.a3;

import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static com.taldavia.myapplication9998.a3.A3Host.follow;
import static com.taldavia.myapplication9998.a3.A3Host.launch;
import static com.taldavia.myapplication9998.a3.A3Host.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.findpinpai.BrandDetailActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.findpinpai.FindBrandFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The find-brand tab of the main screen and the brand detail page: the industry's brand
 * categories, ads and companies, each opening the company page.
 */
@RunWith(RobolectricTestRunner.class)
public class FindBrandTest {

    @Before
    public void setUp() {
        AppHost.server();
        AppHost.signIn(1);
    }

    @After
    public void tearDown() {
        A3Host.leaveAll();
    }

    static List<String> names(List<? extends Object> companies) {
        List<String> names = new ArrayList<>();
        for (Object o : companies) {
            names.add(((com.taldavia.myapplication9998.bean.HB_JW_BrandProductListBean.ResultBean) o).getName());
        }
        return names;
    }

    @Test
    public void findBrandTabListsTheIndustrysCompaniesAndOpensTheTappedOne() {
        MainActivityHBJW main = launch(MainActivityHBJW.class, new Intent());
        A3Host.tap(main.tabViews[MainActivityHBJW.TAB_FIND_BRAND]);
        FindBrandFragmentHBJW brand = (FindBrandFragmentHBJW) main.fragments[MainActivityHBJW.TAB_FIND_BRAND];
        waitUntil("companies", () -> brand.brandProductListAdpter != null);

        assertEquals("找品牌", brand.titleTv.getText().toString());
        assertEquals("品牌企业", brand.titleTvCompany.getText().toString());
        assertEquals(3, brand.myRecycleViewFenlei.getAdapter().getItemCount());
        // industry 1's companies, the most recommended first
        assertEquals(List.of("贵州茅乡酒业有限公司", "四川宜宾浓香酒厂", "山西汾阳清香酿酒有限公司", "仁怀酱酒坊"), names(brand.resultBeanList).subList(0, 4));

        tapRow(brand.myRecycleView, 1);
        assertEquals(3002, follow(ActivityCompanyBlogHBJW.class).cateid);
        // the top ad points at a company too
        A3Host.tap(brand.imageTop);
        assertEquals(3001, follow(ActivityCompanyBlogHBJW.class).cateid);
    }

    @Test
    public void brandDetailTabsShowTheCompaniesOfTheirCategory() {
        Intent intent = new Intent();
        intent.putExtra("ID", 101);
        intent.putExtra("BG_COLOR", "#B22222");
        BrandDetailActivityHBJW detail = launch(BrandDetailActivityHBJW.class, intent);
        waitUntil("companies", () -> detail.brandProductListAdpter != null && detail.toolbar_LinearLayout.getChildCount() == 3);
        assertEquals(List.of("贵州茅乡酒业有限公司", "仁怀酱酒坊"), names(detail.resultBeanList).subList(0, 2));
        assertFalse(names(detail.resultBeanList).contains("四川宜宾浓香酒厂"));

        A3Host.tap(detail.toolbar_LinearLayout.getChildAt(2));
        waitUntil("清香 companies", () -> detail.resultBeanList.size() > 0 && names(detail.resultBeanList).get(0).equals("山西汾阳清香酿酒有限公司"));
        assertFalse(names(detail.resultBeanList).contains("贵州茅乡酒业有限公司"));
        assertEquals(103, detail.id);
    }
}
