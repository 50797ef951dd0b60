/*
 * Drives search end to end under Robolectric against the StubServer, with its stored records as
 * the source of expected answers. Each test calls AppHost.signIn(1), then either opens the search
 * screen from the main activity's find-product tab or launches the result activity directly with a
 * word and a tab index. Expected counts and orderings come from the server's records through
 * matching and extreme, not fixed numbers. Screens load asynchronously, so loaded data is only
 * asserted after waitUntil, and paging goes through SearchHost's simulated pull-up gesture.
 */
package com.taldavia.myapplication9998.search;

import static com.taldavia.myapplication9998.AppHost.follow;
import static com.taldavia.myapplication9998.AppHost.launch;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.activity.SearchActivityHBJW;
import com.taldavia.myapplication9998.view.activity.SearchResultActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.SearchResultFragmentHBJW;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/**
 * Search: the search screen from the find-product tab (hot words of the app's industry, history in
 * the local database), the result tabs (products, companies, news, members) with paging,
 * recommendations and the sort filter.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * The current test's stub server, set in setUp; matching, extreme and the company loop read
     * its stored records to derive the expected values.
     */
    StubServer server;

    @Before
    public void setUp() {
        server = AppHost.server();
        AppHost.signIn(1);
    }

    /**
     * Opens search as a user would: launch main, switch to the find-product tab, click its search
     * icon and follow the started activity.
     */
    SearchActivityHBJW openSearch() {
        MainActivityHBJW main = launch(MainActivityHBJW.class, new Intent());
        main.showTab(MainActivityHBJW.TAB_FIND_PRODUCT);
        main.fragments[MainActivityHBJW.TAB_FIND_PRODUCT].getView().findViewById(R.id.search_ima).performClick();
        SearchActivityHBJW search = follow(SearchActivityHBJW.class);
        // Returns only once hostParent holds exactly one child, the hot-words flow, so callers can
        // read getChildAt(0) without racing the load.
        waitUntil("hot words", () -> search.hostParent.getChildCount() == 1);
        return search;
    }

    /**
     * Only for non-empty words: the empty-word test shows that a tap with an empty field starts
     * nothing, so follow would have nothing to return.
     */
    SearchResultActivityHBJW search(SearchActivityHBJW search, String word) {
        search.searchEdit.setText(word);
        search.imaSearch.performClick();
        return follow(SearchResultActivityHBJW.class);
    }

    /** The stored records of the app's industry whose field contains the word, by id. */
    List<Integer> matching(String table, String field, String word) {
        List<Integer> out = new ArrayList<>();
        for (JsonObject r : server.list(table)) {
            // The has check skips records without categoryIteam before getAsInt is called; only
            // value 1 passes. contains matches substrings, so a name such as "窖藏酱香酒" counts for
            // "窖藏". Every record that passes the first two checks must carry the field, or get
            // returns null and the call throws.
            if (r.has("categoryIteam") && r.get("categoryIteam").getAsInt() == 1 && r.get(field).getAsString().contains(word)) {
                out.add(r.get("id").getAsInt());
            }
        }
        return out;
    }

    /** The name of the newest (1) or oldest (-1) stored product of the industry with "窖藏", by update, else addition time. */
    String extreme(int sign) {
        JsonObject found = null;
        for (int id : matching("products", "name", "窖藏")) {
            JsonObject p = server.find("products", "id", id);
            // sign flips the comparison: with 1, a product replaces found only when its time
            // string compares greater; with -1 only when it compares smaller. For example, a
            // compareTo result of 1 becomes -1 under sign -1 and fails the test, so the earlier
            // pick stays. Ties keep the product listed first. Times are compared as strings.
            if (found == null || sign * time(p).compareTo(time(found)) > 0) {
                found = p;
            }
        }
        // found stays null when nothing matches, so an empty match list throws here.
        return found.get("name").getAsString();
    }

    static String time(JsonObject product) {
        // updateTime is used whenever the key exists; addTime is read only when it is absent.
        return (product.has("updateTime") ? product.get("updateTime") : product.get("addTime")).getAsString();
    }

    @Test
    public void searchFromTheFindProductTabPagesProductsAndKeepsTheWordInHistory() throws Exception {
        SearchActivityHBJW search = openSearch();
        // Hot words are expected in this exact order.
        assertEquals(Arrays.asList("酱香酒", "窖藏", "白酒招商"), SearchHost.words(search.hostParent.getChildAt(0)));

        SearchResultActivityHBJW results = search(search, "窖藏");
        // the products tab, newest first
        assertEquals(3, results.viewPager.getCurrentItem());
        // fragmentList index 3 is the products tab, the page the view pager was just checked to
        // show.
        SearchResultFragmentHBJW products = (SearchResultFragmentHBJW) results.fragmentList.get(3);
        // A first page holds ten products.
        waitUntil("first page", () -> products.productList.size() == 10);
        assertEquals(extreme(1), products.productList.get(0).getName());
        // Recommendations stay hidden while a full page is shown.
        assertEquals(View.GONE, products.line_recycview.getVisibility());
        // a tile opens its product
        SearchHost.tapRow(products.recycleView, 0);
        // The detail screen receives the tapped product's id as the PRODUCT_ID extra.
        assertEquals(products.productList.get(0).getId(), AppHost.started(ActivityProductDetailHBJW.class).getIntExtra("PRODUCT_ID", 0));
        // One pull must bring the list to exactly this count, so the stored matches have to fit in
        // the first page plus one more.
        int all = matching("products", "name", "窖藏").size();
        SearchHost.loadMore(products.refreshLayout);
        waitUntil("second page", () -> products.productList.size() == all);
        // a short page comes with recommendations
        assertEquals(View.VISIBLE, products.line_recycview.getVisibility());
        assertTrue(products.productList_tuijian.size() > 0);
        AppHost.screenshot(results, "search_products");

        // a new search screen shows the word from the local database
        SearchActivityHBJW again = launch(SearchActivityHBJW.class, new Intent());
        // A freshly launched search screen reads history from the local database, which holds only
        // the word searched above.
        assertEquals(Arrays.asList("窖藏"), SearchHost.words(again.historyParent.getChildAt(0)));
    }

    @Test
    public void emptyWordIsRefusedAndAWordSearchedAgainIsKeptOnce() {
        SearchActivityHBJW search = openSearch();
        // With the field empty the tap only shows the toast.
        search.imaSearch.performClick();
        assertEquals("请输入搜索关键字！", ShadowToast.getTextOfLatestToast());
        assertNull(AppHost.nextStarted());
        AppHost.run(50);

        search(search, "窖藏酱香酒");
        AppHost.run(50);
        search(search, "窖藏");
        AppHost.run(50);
        search(search, "窖藏");
        // Three searches with two distinct words leave two rows, so a repeated word is stored
        // once.
        assertEquals(2, search.HBJWDbDao.queryData("").size());

        // clearing asks first, then empties the history
        SearchActivityHBJW again = launch(SearchActivityHBJW.class, new Intent());
        assertEquals(2, SearchHost.words(again.historyParent.getChildAt(0)).size());
        again.deleteSearchHistory.performClick();
        // The clear button opens a confirmation popup; the history is emptied only after its
        // confirm button is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_sure).performClick();
        // Both the shown history and the database rows must be gone.
        assertEquals(0, again.historyParent.getChildCount());
        assertEquals(0, again.HBJWDbDao.queryData("").size());
    }

    @Test
    public void theOtherTabsFindCompaniesNewsAndMembersOfTheWord() {
        // Launched directly with index 4, the companies tab, without passing through the search
        // screen.
        SearchResultActivityHBJW results = launch(SearchResultActivityHBJW.class,
                new Intent().putExtra("searchWord", "窖藏").putExtra("index", 4));
        SearchResultFragmentHBJW companies = (SearchResultFragmentHBJW) results.fragmentList.get(4);
        // A non-null adapter is the sign that this tab's results have arrived.
        waitUntil("companies", () -> companies.companyListAdapter != null);
        assertEquals(matching("companies", "name", "窖藏").size(), companies.companyList.size());
        assertEquals("窖藏酒业有限公司", companies.companyList.get(0).getName());
        // fewer than a page: the industry's other companies are recommended, the most visited first
        assertEquals(View.VISIBLE, companies.line_recycview.getVisibility());
        // Picks the industry's company with the most hits among those whose name lacks the word;
        // the strict comparison keeps the first listed on a tie. Unlike matching, this loop reads
        // categoryIteam without a has check, so every stored company needs it.
        JsonObject mostVisited = null;
        for (JsonObject c : server.list("companies")) {
            if (c.get("categoryIteam").getAsInt() == 1 && !c.get("name").getAsString().contains("窖藏")
                    && (mostVisited == null || c.get("hits").getAsInt() > mostVisited.get("hits").getAsInt())) {
                mostVisited = c;
            }
        }
        assertEquals(mostVisited.get("name").getAsString(), companies.companyList_tuijian.get(0).getName());

        // Index 1 is the news tab.
        SearchResultFragmentHBJW news = (SearchResultFragmentHBJW) results.fragmentList.get(1);
        waitUntil("news", () -> news.newsListAdapter != null);
        // only the app's industry: the food industry's article isn't listed
        assertEquals(matching("news", "title", "窖藏").size(), news.newsList.size());
        assertEquals("窖藏老酒的收藏价值", news.newsList.get(0).getTitle());

        // Index 5 is the members tab.
        SearchResultFragmentHBJW members = (SearchResultFragmentHBJW) results.fragmentList.get(5);
        waitUntil("members", () -> members.memberAdapter != null);
        // the word is in member 9001's introduction; member 1 follows 9001
        assertEquals(1, members.memeberList.size());
        assertEquals("王经理", members.memeberList.get(0).getNick());
        RecyclerView rows = members.recycleView;
        // Lets the list lay out its rows; findViewHolderForAdapterPosition returns null for a row
        // not laid out yet.
        AppHost.run(50);
        assertEquals("已关注", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.focuse_text)).getText().toString());
    }

    @Test
    public void aNewWordFromTheKeyboardIsSearchedOnTheOtherTabsToo() {
        SearchResultActivityHBJW results = launch(SearchResultActivityHBJW.class,
                new Intent().putExtra("searchWord", "窖藏").putExtra("index", 3));
        // The same fragment instance is checked after the new word, so it must reload in place.
        SearchResultFragmentHBJW companies = (SearchResultFragmentHBJW) results.fragmentList.get(4);
        waitUntil("companies", () -> companies.companyListAdapter != null);
        results.seartchWord.setText("仁怀");
        // Triggers the keyboard's search action instead of a button tap.
        results.seartchWord.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        int all = matching("companies", "name", "仁怀").size();
        // Both the count and every name are checked, so a list still holding the old word's
        // companies can't pass.
        waitUntil("companies of the new word", () -> companies.companyList.size() == all
                && companies.companyList.stream().allMatch(c -> c.getName().contains("仁怀")));
    }

    /** The results of "窖藏" opened on the products tab, its first page shown. */
    SearchResultFragmentHBJW productsOfTheWord() {
        SearchResultActivityHBJW results = launch(SearchResultActivityHBJW.class,
                new Intent().putExtra("searchWord", "窖藏").putExtra("index", 3));
        SearchResultFragmentHBJW products = (SearchResultFragmentHBJW) results.fragmentList.get(3);
        // Returns only once the first ten products have loaded.
        waitUntil("first page", () -> products.productList.size() == 10);
        return products;
    }

    /** Picks "最早发布" in the second filter tab (time and hotness orders). */
    void pickOldestFirst(SearchResultFragmentHBJW products) {
        // The second child of parentView is the filter tab holding the time and hotness orders;
        // clicking its tab_line opens the choices popup.
        products.parentView.getChildAt(1).findViewById(R.id.tab_line).performClick();
        // The choices list is read from the latest popup window, the one this click just opened.
        RecyclerView choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycleView);
        // Lays out the popup's rows so tapRow can find row 1.
        AppHost.run(50);
        SearchHost.tapRow(choices, 1);
    }

    @Test
    public void theSortFilterListsTheOldestProductsFirst() {
        SearchResultFragmentHBJW products = productsOfTheWord();
        pickOldestFirst(products);
        assertEquals("最早发布", ((TextView) products.parentView.getChildAt(1).findViewById(R.id.title)).getText().toString());
        // the oldest of the industry's products with the word (by update, else addition time)
        String expected = extreme(-1);
        // The non-empty check guards get(0) while the list is cleared and reloaded for the new
        // order.
        waitUntil("oldest first", () -> !products.productList.isEmpty() && expected.equals(products.productList.get(0).getName()));
        // The sorted list starts again from a single full page.
        assertEquals(10, products.productList.size());
    }

    @Test
    public void theChosenSortHoldsWhenMoreProductsLoad() {
        SearchResultFragmentHBJW products = productsOfTheWord();
        pickOldestFirst(products);
        String oldest = extreme(-1);
        // Waits for both a full first page and the oldest product on top before paging.
        waitUntil("oldest first", () -> products.productList.size() == 10 && oldest.equals(products.productList.get(0).getName()));
        // the next page goes on from the oldest to the newest
        int all = matching("products", "name", "窖藏").size();
        SearchHost.loadMore(products.refreshLayout);
        waitUntil("second page", () -> products.productList.size() == all);
        // The last product of the second page is the newest, so the second page continues in the
        // chosen order.
        assertEquals(extreme(1), products.productList.get(all - 1).getName());
        // No product appears twice across the two pages.
        assertEquals(all, products.productList.stream().map(p -> p.getId()).distinct().count());
    }

    @Test
    public void aSortPickedAfterMoreProductsLoadedListsFromItsFirstPage() {
        SearchResultFragmentHBJW products = productsOfTheWord();
        int all = matching("products", "name", "窖藏").size();
        SearchHost.loadMore(products.refreshLayout);
        waitUntil("second page", () -> products.productList.size() == all);
        pickOldestFirst(products);
        String oldest = extreme(-1);
        // Picking a sort after two pages drops back to a single first page of ten.
        waitUntil("oldest first", () -> products.productList.size() == 10 && oldest.equals(products.productList.get(0).getName()));
    }
}
