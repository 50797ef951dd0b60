/*
 * Covers publishing from the news tab's sheet, both for members in different certification states
 * and for a company. Each test opens the sheet through BusinessHost.publishSheet, taps a tile and
 * follows the screen it starts. Forms are filled through their views, photos come back as activity
 * results, and products are chosen in the product picker. Results are checked on the screen, by
 * toast, and in the server's dynamics table through posts. Each check counts a member's rows
 * before a submit and reads the new row at that index.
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
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.ui.HB_JW_SelectImageActivityHBJW;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.Image;
import com.taldavia.myapplication9998.hbjwcustom.PagerBottomPopup;
import com.taldavia.myapplication9998.kotlin.popup.ProductPopup;
import com.taldavia.myapplication9998.kotlin.view.BusinessActivityHBJW;
import com.taldavia.myapplication9998.kotlin.view.BusinessProductActivityHBJW;
import com.taldavia.myapplication9998.kotlin.view.BusinessVIPActivityHBJW;
import com.taldavia.myapplication9998.kotlin.view.ComPanyAuthenticationActivityHBJW;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The publishing sheet (发布) and what it leads to by the member's certification: the company
 * pass, the 招商 / 求购 form with region, photos and contact, and a company's 招商 of its products.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessPostTest {

    @Rule
    public AppHost.Globals globals = new AppHost.Globals();

    StubServer server;

    @Before
    public void setUp() {
        server = AppHost.server();
        // Granted up front, so the app's checks for these permissions report them as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // the device's storage, where camera pictures go
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /**
     * A member's posts in stored order; tests take the size before submitting, then read the new
     * post at that index.
     */
    List<JsonObject> posts(int memberId) {
        return server.where("dynamics", "memberId", memberId);
    }

    @Test
    public void theSheetLeadsByCertificationState() {
        // no company role: the company pass
        BusinessHost.publishSheet(1).findViewById(R.id.zhaoshang_rela).performClick();
        follow(ComPanyAuthenticationActivityHBJW.class);

        // under review, and refused: a notice, and the sheet closes
        PagerBottomPopup sheet = BusinessHost.publishSheet(9503);
        sheet.findViewById(R.id.zhaoshang_rela).performClick();
        BusinessHost.waitToast("用户认证正在审核中");
        assertTrue(!sheet.isShow());
        BusinessHost.publishSheet(9504).findViewById(R.id.zhaoshang_rela).performClick();
        BusinessHost.waitToast("用户认证失败");
        Intent next;
        // Drains every start still queued: an intent may lack a component, but none may open a
        // .kotlin.view screen, so neither refused member reached a form.
        while ((next = AppHost.nextStarted()) != null) {
            assertTrue(next.toString(), next.getComponent() == null || !next.getComponent().getClassName().contains(".kotlin.view."));
        }
    }

    @Test
    public void certifiedDealerPostsAnInvestmentWithRegionAndPhoto() throws Exception {
        BusinessHost.publishSheet(9501).findViewById(R.id.zhaoshang_rela).performClick();
        BusinessActivityHBJW post = follow(BusinessActivityHBJW.class);
        // The 招商 tile opens the form with its title, a default region of 全国, and the member's
        // phone already filled in.
        assertEquals("发招商", text(post, R.id.tv_title));
        assertEquals("全国", text(post, R.id.ad_tv));
        assertEquals("13800009501", text(post, R.id.phone_edit));

        // region: 四川省 宜宾市 from the region data (assets/pcacode.json)
        post.findViewById(R.id.select_address_rela).performClick();
        ViewGroup decor = (ViewGroup) post.getWindow().getDecorView();
        // The region picker is the newest child of the decor view, so it is taken from the last
        // index.
        View picker = decor.getChildAt(decor.getChildCount() - 1);
        List<NumberPicker> wheels = BusinessHost.wheels(picker);
        // Wheel 0 set to index 2 and wheel 1 set to index 1 give 四川省宜宾市 from the region data; turn
        // also calls the change listener, as a user's turn would.
        BusinessHost.turn(wheels.get(0), 2);
        BusinessHost.turn(wheels.get(1), 1);
        // tapText climbs from the 确定 label to the nearest parent that has a click listener.
        BusinessHost.tapText(picker, "确定");
        assertEquals("四川省宜宾市", text(post, R.id.ad_tv));

        // a photo from the album
        RecyclerView grid = post.findViewById(R.id.photo_recycle_view);
        chooseFromAlbum(post, "shop.jpg");
        // One photo plus the add tile makes 2 items; at nine photos the add tile is gone.
        assertEquals(2, grid.getAdapter().getItemCount());

        int before = posts(9501).size();
        ((EditText) post.findViewById(R.id.dynamic_edit)).setText("诚招宜宾地区白酒经销商，政策优厚");
        post.findViewById(R.id.log_out_but).performClick();
        waitUntil("post stored", () -> posts(9501).size() == before + 1);
        JsonObject stored = posts(9501).get(before);
        // The stored fields are type 1 for this form, industry 1 (publishSheet's default), the
        // chosen region and the prefilled phone.
        assertEquals(1, stored.get("shortMsgType").getAsInt());
        assertEquals(1, stored.get("categoryIteam").getAsInt());
        assertEquals("四川省宜宾市", stored.get("provinces").getAsString());
        assertEquals("13800009501", stored.get("contact").getAsString());
        // pics is a list joined by ';'; its single entry names an upload/ address.
        String[] pictures = stored.get("pics").getAsString().split(";");
        assertEquals(1, pictures.length);
        assertTrue(pictures[0].contains("upload/"));
        // The success toast and the form's finishing are checked only after the post is stored.
        BusinessHost.waitToast("发布成功");
        assertTrue(post.isFinishing());
    }

    @Test
    public void nineAlbumPhotosAreAllPosted() throws Exception {
        BusinessHost.publishSheet(9501).findViewById(R.id.zhaoshang_rela).performClick();
        BusinessActivityHBJW post = follow(BusinessActivityHBJW.class);
        RecyclerView grid = post.findViewById(R.id.photo_recycle_view);
        String[] nine = new String[9];
        for (int i = 0; i < nine.length; i++) {
            // album0.jpg through album8.jpg, each written as a separate file by
            // BusinessHost.picture.
            nine[i] = "album" + i + ".jpg";
        }
        chooseFromAlbum(post, nine);
        // nine photos, the most there are: no add tile
        assertEquals(9, grid.getAdapter().getItemCount());

        int before = posts(9501).size();
        ((EditText) post.findViewById(R.id.dynamic_edit)).setText("诚招宜宾地区白酒经销商，政策优厚");
        post.findViewById(R.id.log_out_but).performClick();
        waitUntil("post stored", () -> posts(9501).size() == before + 1);
        // All nine go into pics: splitting it on ';' gives 9 entries.
        assertEquals(9, posts(9501).get(before).get("pics").getAsString().split(";").length);
    }

    /** Taps a tile of the company post's grid: the product picker, once it lists the company's four products. */
    private static BusinessProductActivityHBJW productPicker(RecyclerView grid, int tile) {
        // On the company form a grid tile opens the product picker, not the album popup.
        row(grid, tile).findViewById(R.id.iv_selected_image).performClick();
        BusinessProductActivityHBJW pick = follow(BusinessProductActivityHBJW.class);
        RecyclerView products = pick.findViewById(R.id.recycle_view_kt);
        // The adapter is null until the products load; 4 is the company's product count.
        waitUntil("products", () -> products.getAdapter() != null && products.getAdapter().getItemCount() == 4);
        return pick;
    }

    /** Opens the album from the grid's add tile and hands back the named pictures, as the album screen does. */
    private static void chooseFromAlbum(BusinessActivityHBJW post, String... names) throws Exception {
        // Tile 0 is the add tile while the grid is empty. Its popup's chose_photo starts the
        // album, and started waits for that intent while passing over other starts.
        row(post.findViewById(R.id.photo_recycle_view), 0).findViewById(R.id.iv_selected_image).performClick();
        BusinessHost.popupWindow().findViewById(R.id.chose_photo).performClick();
        Intent pick = BusinessHost.started(HB_JW_SelectImageActivityHBJW.class.getName());
        // Builds the result the album returns: one selected Image per name, each pointing at a
        // JPEG written to the cache directory.
        ArrayList<Image> chosen = new ArrayList<>();
        for (String name : names) {
            Image image = new Image();
            image.setPath(BusinessHost.picture(name).getAbsolutePath());
            image.setSelect(true);
            chosen.add(image);
        }
        // receiveResult hands the result for the pick intent to the form's onActivityResult, with
        // the list under EXTRA_RESULT.
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("EXTRA_RESULT", chosen));
    }

    @Test
    public void aPurchaseWithTooLittleTextIsRefusedThenPostedWithAPhoto() throws Exception {
        // A preset global region, which the 求购 form shows as its default and stores with the post.
        HB_JW_GlobalStaticVar.provinceCity = "四川省成都市";
        BusinessHost.publishSheet(9501).findViewById(R.id.qiugou_rela).performClick();
        BusinessActivityHBJW post = follow(BusinessActivityHBJW.class);
        assertEquals("发求购", text(post, R.id.tv_title));
        assertEquals("四川省成都市", text(post, R.id.ad_tv));
        EditText content = post.findViewById(R.id.dynamic_edit);
        int before = posts(9501).size();

        // Two refusals come first: empty text gets one toast, and 求购白酒, at four characters, gets
        // the minimum-length toast.
        post.findViewById(R.id.log_out_but).performClick();
        BusinessHost.waitToast("请输入求购说明");
        content.setText("求购白酒");
        post.findViewById(R.id.log_out_but).performClick();
        BusinessHost.waitToast("内容至少6个字");
        // Runs 300 more so that any request that did go out would be stored before the count is
        // compared.
        AppHost.run(300);
        assertEquals(before, posts(9501).size());

        // a photo taken with the camera
        RecyclerView grid = post.findViewById(R.id.photo_recycle_view);
        row(grid, 0).findViewById(R.id.iv_selected_image).performClick();
        BusinessHost.popupWindow().findViewById(R.id.take_photo).performClick();
        // Waits for the capture intent; the picture is then copied to the file the form named for
        // the photo, and RESULT_OK with no data ends the capture.
        Intent capture = BusinessHost.started(MediaStore.ACTION_IMAGE_CAPTURE);
        // the camera writes the picture where the app asked for it
        Files.copy(BusinessHost.picture("camera.jpg").toPath(), post.getTakePhotoFile().toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(post).receiveResult(capture, Activity.RESULT_OK, null);
        // One photo plus the add tile makes 2 again.
        assertEquals(2, grid.getAdapter().getItemCount());

        content.setText("求购浓香型白酒二百箱");
        post.findViewById(R.id.log_out_but).performClick();
        waitUntil("post stored", () -> posts(9501).size() == before + 1);
        // Type 3 for this form, stored with the preset region and one picture.
        assertEquals(3, posts(9501).get(before).get("shortMsgType").getAsInt());
        assertEquals("四川省成都市", posts(9501).get(before).get("provinces").getAsString());
        assertEquals(1, posts(9501).get(before).get("pics").getAsString().split(";").length);
    }

    @Test
    public void aCompanyPostsTheProductsItChose() throws Exception {
        // Member 9505 in industry 3 gets the company form.
        BusinessHost.publishSheet(9505, 3).findViewById(R.id.zhaoshang_rela).performClick();
        BusinessVIPActivityHBJW post = follow(BusinessVIPActivityHBJW.class);
        RecyclerView grid = post.findViewById(R.id.photo_recycle_view);

        // the company's own products, two ticked, one of them unticked again in the sheet of chosen ones
        BusinessProductActivityHBJW pick = productPicker(grid, 0);
        RecyclerView products = pick.findViewById(R.id.recycle_view_kt);
        row(products, 0).findViewById(R.id.product_line).performClick();
        row(products, 2).findViewById(R.id.product_line).performClick();
        // Ticking positions 0 and 2 gives 完成(2).
        assertEquals("完成(2)", text(pick, R.id.sure_tv));
        pick.findViewById(R.id.tv).performClick();
        ProductPopup sheet = BusinessHost.popup(pick, ProductPopup.class);
        // The sheet lists the chosen products; tapping its row 1 unticks one of them, so the count
        // drops to 完成(1) before position 3 is ticked.
        row(sheet.findViewById(R.id.recycle_view_kt), 1).findViewById(R.id.rootView).performClick();
        sheet.dismiss(); // swiped down
        assertEquals("完成(1)", text(pick, R.id.sure_tv));
        row(products, 3).findViewById(R.id.product_line).performClick();
        pick.findViewById(R.id.sure_tv).performClick();
        // Two products plus the add tile make 3.
        assertEquals(3, grid.getAdapter().getItemCount());

        int before = posts(9505).size();
        ((EditText) post.findViewById(R.id.dynamic_edit)).setText("招商");
        post.findViewById(R.id.log_out_but).performClick();
        BusinessHost.waitToast("内容至少6个字");
        AppHost.run(300);
        assertEquals(before, posts(9505).size());
        ((EditText) post.findViewById(R.id.dynamic_edit)).setText("孙氏复合肥诚招全国经销商");
        // The prefilled phone is kept aside, cleared to trigger its refusal, then put back.
        String phone = text(post, R.id.phone_edit);
        ((EditText) post.findViewById(R.id.phone_edit)).setText("");
        post.findViewById(R.id.log_out_but).performClick();
        BusinessHost.waitToast("请输入手机号");
        ((EditText) post.findViewById(R.id.phone_edit)).setText(phone);
        post.findViewById(R.id.log_out_but).performClick();
        waitUntil("post stored", () -> posts(9505).size() == before + 1);
        JsonObject stored = posts(9505).get(before);
        assertEquals(2, stored.get("shortMsgType").getAsInt());
        // Type 2 for the company form, tied to company 9502, with the default region.
        assertEquals(9502, stored.get("companyId").getAsInt());
        assertEquals("全国", stored.get("provinces").getAsString());
        // the chosen products' pictures, addresses that answer an image
        assertEquals(server.base() + "upload/farm1.jpg;" + server.base() + "upload/farm4.jpg", stored.get("pics").getAsString());
        for (String picture : stored.get("pics").getAsString().split(";")) {
            // typeAt is asked for each address, and each answer must start with image/.
            assertTrue(picture, AppHost.typeAt(picture).startsWith("image/"));
        }
        BusinessHost.waitToast("发布成功");
    }

    @Test
    public void aCompanyKeepsItsPicksWhenThePickerIsPulledDown() {
        BusinessHost.publishSheet(9505, 3).findViewById(R.id.zhaoshang_rela).performClick();
        BusinessVIPActivityHBJW post = follow(BusinessVIPActivityHBJW.class);
        RecyclerView grid = post.findViewById(R.id.photo_recycle_view);
        BusinessProductActivityHBJW pick = productPicker(grid, 0);
        RecyclerView products = pick.findViewById(R.id.recycle_view_kt);
        row(products, 0).findViewById(R.id.product_line).performClick();
        pick.findViewById(R.id.sure_tv).performClick();
        // One product picked and confirmed makes 2 items with the add tile.
        assertEquals(2, grid.getAdapter().getItemCount());

        // the picker again, with that product chosen: one more ticked, then the list pulled down
        BusinessProductActivityHBJW again = productPicker(grid, 1);
        RecyclerView list = again.findViewById(R.id.recycle_view_kt);
        row(list, 2).findViewById(R.id.product_line).performClick();
        ((SmartRefreshLayout) again.findViewById(R.id.refresh_layout_kt)).autoRefresh();
        AppHost.run(300);
        waitUntil("products again", () -> list.getAdapter().getItemCount() == 4);
        again.findViewById(R.id.sure_tv).performClick();
        assertEquals(3, grid.getAdapter().getItemCount());
    }
}
