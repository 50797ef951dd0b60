/*
 * Opens the two full-screen picture pagers through their static start methods from a launched
 * search screen, checks the page count and the starting page, and taps the shown page to close
 * each one. The pager activities get their pictures as certification beans built by pictures. A
 * separate test loads exhibition 9001 from the stub server and checks each labelled field once its
 * name has arrived.
 */
package com.taldavia.myapplication9998.search;

import static com.taldavia.myapplication9998.AppHost.follow;
import static com.taldavia.myapplication9998.AppHost.launch;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.bean.HB_JW_CompanyDetailsBean;
import com.taldavia.myapplication9998.view.activity.AllImageActivityHBJW;
import com.taldavia.myapplication9998.view.activity.AllScreenPhotoActivityHBJW;
import com.taldavia.myapplication9998.view.activity.ExhibitionDetailActivityHBJW;
import com.taldavia.myapplication9998.view.activity.SearchActivityHBJW;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The full-screen picture pagers as the lists open them, and the exhibition detail from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ViewersTest {

    @Before
    public void setUp() {
        AppHost.server();
        AppHost.signIn(1);
    }

    static List<HB_JW_CompanyDetailsBean.ResultBean.CertificationBean> pictures(int n) {
        // Builds n certification beans whose image URLs differ only by their index, 0 to n-1; only
        // the URL is set.
        List<HB_JW_CompanyDetailsBean.ResultBean.CertificationBean> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            HB_JW_CompanyDetailsBean.ResultBean.CertificationBean picture = new HB_JW_CompanyDetailsBean.ResultBean.CertificationBean();
            picture.setImageUrl("http://127.0.0.1/pictures/" + i + ".png");
            list.add(picture);
        }
        return list;
    }

    @Test
    public void thePagersOpenOnTheTappedPictureAndATapCloses() {
        SearchActivityHBJW list = launch(SearchActivityHBJW.class, new Intent());
        // Start index 2 of three pictures, so the pager must open on its last page.
        AllImageActivityHBJW.start(list, pictures(3), 2);
        AllImageActivityHBJW all = follow(AllImageActivityHBJW.class);
        assertEquals(3, all.viewPager.getAdapter().getCount());
        assertEquals(2, all.viewPager.getCurrentItem());
        // This pager closes on a tap of the page view itself.
        current(all.viewPager).performClick();
        assertTrue(all.isFinishing());

        AllScreenPhotoActivityHBJW.start(list, pictures(2), 1);
        AllScreenPhotoActivityHBJW dimmed = follow(AllScreenPhotoActivityHBJW.class);
        assertEquals(1, dimmed.viewPager.getCurrentItem());
        // This pager closes on a tap of the page's photo child, not of the page.
        current(dimmed.viewPager).findViewById(com.taldavia.myapplication9998.R.id.photo).performClick();
        assertTrue(dimmed.isFinishing());
    }

    /** The shown page of a pager. */
    static View current(androidx.viewpager.widget.ViewPager pager) {
        // Lets the pager lay out its pages and scroll to the current item before the offsets are
        // read.
        AppHost.run(50);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // The shown page is the child whose left edge equals the pager's scroll offset; with
            // pages 480 wide and item 2 current, scrollX is 960 and the page at left 960 matches.
            if (child.getLeft() - pager.getScrollX() == 0) {
                return child;
            }
        }
        // Falls back to the first child when no child lines up with the scroll offset.
        return ((ViewGroup) pager).getChildAt(0);
    }

    @Test
    public void theExhibitionDetailShowsNameTimeAddressAndPhone() {
        ExhibitionDetailActivityHBJW detail = launch(ExhibitionDetailActivityHBJW.class, new Intent().putExtra("id", 9001));
        // A non-empty name is the sign that the detail has loaded; the other fields are read after
        // it.
        waitUntil("detail", () -> detail.exhiName.getText().length() > 0);
        assertEquals("2024 全国糖酒商品交易会", detail.barTitle.getText().toString());
        // Each field is shown with its label prefix; the phone line has two spaces before its
        // note.
        assertEquals("时 间:2024-10-15 至 2024-10-17", detail.exhiTime.getText().toString());
        assertEquals("地 址:四川省成都市中国西部国际博览城", detail.exhiAddress.getText().toString());
        assertEquals("电 话:028-80000000  会务组", detail.exhiTel.getText().toString());
    }
}
