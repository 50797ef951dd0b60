/*
 * Robolectric tests of the exhibition screens, signed in as member 1. The first test opens the
 * exhibition home for meeting 9501 and checks its header and sub-meeting list. It then checks each
 * of the four tabs: image-text live, exhibitors with paging and hall filter, live reports and the
 * introduction page. Finally it switches to the second sub-meeting and waits for every tab to
 * reload. The other tests reach the qualified company list through LookCompanyActivity.start with
 * the home as caller, search it by name, and check the phone chooser, including a company whose
 * contact has no listTel. The fragment and count helpers let assertions poll views that load
 * asynchronously.
 */
package com.taldavia.myapplication9998.business;

import static com.taldavia.myapplication9998.AppHost.follow;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static com.taldavia.myapplication9998.business.BusinessHost.row;
import static com.taldavia.myapplication9998.business.BusinessHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.BottomListPopupView;
import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.JoinCompanyBean;
import com.taldavia.myapplication9998.internet.HB_JW_ApiService;
import com.taldavia.myapplication9998.kotlin.exhibition.CompanyDetailActivity;
import com.taldavia.myapplication9998.kotlin.exhibition.ExhibitionHomeActivity;
import com.taldavia.myapplication9998.kotlin.exhibition.ImagetextFragment;
import com.taldavia.myapplication9998.kotlin.exhibition.IntroduceFragment;
import com.taldavia.myapplication9998.kotlin.exhibition.JoinCompanyFragment;
import com.taldavia.myapplication9998.kotlin.exhibition.LiveReportFragment;
import com.taldavia.myapplication9998.kotlin.exhibition.LookCompanyActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;

import stubserver.StubServer;

/**
 * The exhibition home (nothing in the app starts it: it is opened here with a meeting id) with its
 * four tabs and sub-meetings, and the list of qualified companies (opened by its own start()).
 */
@RunWith(RobolectricTestRunner.class)
public class ExhibitionTest {

    @Rule
    public AppHost.Globals globals = new AppHost.Globals();

    StubServer server;

    @Before
    public void setUp() {
        // CALL_PHONE is granted so that choosing a number leads straight to an ACTION_CALL intent
        // that the test can inspect.
        server = AppHost.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        AppHost.signIn(1);
    }

    /**
     * Returns the first attached fragment of the given type among those held by the home's support
     * fragment manager. If none is attached, it fails with an AssertionError naming the type.
     */
    static <T extends Fragment> T fragment(ExhibitionHomeActivity home, Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /**
     * Reports 0 while the list has no adapter yet, so a waitUntil condition can be polled before
     * the data arrives without throwing.
     */
    static int count(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void theExhibitionShowsItsLiveExhibitorsReportsAndIntroductionBySubMeeting() throws Exception {
        ExhibitionHomeActivity home = AppHost.launch(ExhibitionHomeActivity.class, new Intent().putExtra("meetingid", 9501));
        // The text is matched on its prefix while loading, and then asserted in full, visitor
        // count included.
        waitUntil("meeting", () -> text(home, R.id.number_tv).startsWith("12家展商"));
        assertEquals("12家展商 | 300位访问者", text(home, R.id.number_tv));
        // days from today to the opening (2024-03-20)
        assertEquals("距离开幕仅剩" + ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.of(2024, 3, 20)) + "天", text(home, R.id.distance_tv));
        RecyclerView subMeetings = home.findViewById(R.id.recyclerView);
        // The meeting has two sub-meetings, and the first one, 主会场, starts selected.
        assertEquals(2, subMeetings.getAdapter().getItemCount());
        assertEquals("主会场", text(row(subMeetings, 0), R.id.textView));
        assertTrue(row(subMeetings, 0).findViewById(R.id.textView).isSelected());

        // image-text live: the top entry, then the others of the first live type, newest first
        View imageText = fragment(home, ImagetextFragment.class).requireView().findViewById(R.id.rootView);
        // The wait is on the signing entry; the other two entries are then checked by their
        // position in the gathered texts.
        waitUntil("image-text live", () -> BusinessHost.texts(imageText).contains("经销商签约仪式"));
        java.util.List<String> texts = BusinessHost.texts(imageText);
        // texts.toString() serves as the failure message, so a wrong order prints everything that
        // was shown.
        assertTrue(texts.toString(), texts.indexOf("开幕式现场") < texts.indexOf("经销商签约仪式"));
        assertTrue(texts.indexOf("经销商签约仪式") < texts.indexOf("展馆人气火爆"));

        // exhibitors, ten a page, and by hall
        home.findViewById(R.id.joincompany_rl).performClick();
        View exhibitors = fragment(home, JoinCompanyFragment.class).requireView();
        // The first page holds ten exhibitors. One loadMore brings the total to 12, which means
        // the second page has two.
        waitUntil("exhibitors", () -> count(exhibitors, R.id.my_recycle_view) == 10);
        assertEquals("参展酒企01", text(row(exhibitors.findViewById(R.id.my_recycle_view), 0), R.id.company_name));
        BusinessHost.loadMore(exhibitors.findViewById(R.id.refresh_layout), exhibitors.findViewById(R.id.my_recycle_view));
        waitUntil("next page", () -> count(exhibitors, R.id.my_recycle_view) == 12);
        // their products' pictures, at the address the product adapter forms (base + "/upload/…")
        for (int i = 0; i < 12; i++) {
            // For every product of all 12 exhibitors, baseUrl + pic must be served with an image/
            // content type. For example, a pic of "/upload/x.jpg" is fetched from the base URL
            // followed by that path.
            for (JoinCompanyBean.ResultBean.ProductListDtosBean product : fragment(home, JoinCompanyFragment.class).getJoinCompanyAdpter().getItem(i).getProductListDtos()) {
                assertTrue(product.getPic(), AppHost.typeAt(HB_JW_ApiService.baseUrl + product.getPic()).startsWith("image/"));
            }
        }
        RecyclerView halls = exhibitors.findViewById(R.id.second_recycle_view);
        assertEquals("B馆", text(row(halls, 1), R.id.tab_text));
        // Selecting the second hall tab, B馆, narrows the exhibitor list to five.
        row(halls, 1).findViewById(R.id.tab_rela).performClick();
        waitUntil("hall B", () -> count(exhibitors, R.id.my_recycle_view) == 5);

        home.findViewById(R.id.livereport_rl).performClick();
        View reports = fragment(home, LiveReportFragment.class).requireView();
        waitUntil("reports", () -> count(reports, R.id.my_recycle_view) == 2);
        assertEquals("博览会开幕，三百余家酒企参展", text(row(reports.findViewById(R.id.my_recycle_view), 0), R.id.tv_content));

        home.findViewById(R.id.introduce_rl).performClick();
        WebView page = fragment(home, IntroduceFragment.class).requireView().findViewById(R.id.web_view);
        // getLastLoadDataWithBaseURL stays null until the fragment loads its HTML, so the wait is
        // on null first and the content is checked afterwards.
        waitUntil("introduction", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("全国白酒博览会"));

        // the other sub-meeting: every tab reloads for it
        row(subMeetings, 1).findViewById(R.id.textView).performClick();
        // The views found for the first sub-meeting are reused here: the tabs reload in place, and
        // each count drops to that sub-meeting's data.
        waitUntil("sub-meeting introduction", () -> shadowOf(page).getLastLoadDataWithBaseURL().data.contains("酱香馆"));
        waitUntil("sub-meeting reports", () -> count(reports, R.id.my_recycle_view) == 1);
        waitUntil("sub-meeting exhibitors", () -> count(exhibitors, R.id.my_recycle_view) == 1);
        // The live tab must both gain the sub-meeting's entry and lose 展馆人气火爆 from the main venue,
        // which shows that the list was replaced and not appended to.
        waitUntil("sub-meeting live", () -> BusinessHost.texts(imageText).contains("酱香馆开馆") && !BusinessHost.texts(imageText).contains("展馆人气火爆"));
    }

    @Test
    public void qualifiedCompaniesAreSearchedByNameAndShowTheirProducts() {
        // The exhibition home serves as the calling activity for start, with argument 1, and
        // follow takes the company list it opens.
        LookCompanyActivity.start.INSTANCE.start(AppHost.launch(ExhibitionHomeActivity.class, new Intent().putExtra("meetingid", 9501)), 1);
        LookCompanyActivity look = follow(LookCompanyActivity.class);
        // count takes a View, so the decor view is used as the root for looking up the list.
        waitUntil("companies", () -> count(look.getWindow().getDecorView(), R.id.recyclerView) == 2);
        EditText search = look.findViewById(R.id.look_et);
        search.setText("王氏");
        // The search runs on the keyboard's search action, not on a button, so the text is set
        // first and the action is sent after.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("found", () -> count(look.getWindow().getDecorView(), R.id.recyclerView) == 1);
        View company = row(look.findViewById(R.id.recyclerView), 0);
        assertEquals("宜宾王氏酒业有限公司", text(company, R.id.companyName_tv));
        assertEquals("经营范围:四川省", text(company, R.id.salesArea_tv));
        // its phones to choose from, and the call
        company.findViewById(R.id.likelinear).performClick();
        // Tapping likelinear opens a bottom list of the company's phone numbers, and choosing one
        // must start ACTION_CALL with a tel: URI.
        BottomListPopupView phones = BusinessHost.popup(look, BottomListPopupView.class);
        assertTrue(BusinessHost.texts(phones).containsAll(Arrays.asList("13800009502", "0831-0000001")));
        BusinessHost.tapText(phones, "0831-0000001");
        assertEquals("tel:0831-0000001", BusinessHost.started(Intent.ACTION_CALL).getDataString());

        // Tapping lin opens the company detail, which lists two products.
        company.findViewById(R.id.lin).performClick();
        CompanyDetailActivity detail = follow(CompanyDetailActivity.class);
        waitUntil("products", () -> count(detail.getWindow().getDecorView(), R.id.recyclerView) == 2);
    }

    @Test
    public void aCompanyWithoutATelListOffersItsPhones() {
        // Before the list opens, listTel is removed from company 9503's contact in the server
        // data. The chooser must still offer the company's own phone.
        server.find("zizhiCompanies", "companyId", 9503).getAsJsonObject("companyContact").remove("listTel");
        LookCompanyActivity.start.INSTANCE.start(AppHost.launch(ExhibitionHomeActivity.class, new Intent().putExtra("meetingid", 9501)), 1);
        LookCompanyActivity look = follow(LookCompanyActivity.class);
        waitUntil("companies", () -> count(look.getWindow().getDecorView(), R.id.recyclerView) == 2);
        // The second row is company 9503, 泸州赵氏酒行, the one that was changed.
        View company = row(look.findViewById(R.id.recyclerView), 1);
        assertEquals("泸州赵氏酒行", text(company, R.id.companyName_tv));
        company.findViewById(R.id.likelinear).performClick();
        assertTrue(BusinessHost.texts(BusinessHost.popup(look, BottomListPopupView.class)).contains("13800009503"));
    }
}
