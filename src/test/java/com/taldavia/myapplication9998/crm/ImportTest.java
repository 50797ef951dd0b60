/*
 * Robolectric tests drive the two bulk-add paths of the customer list against the stub server:
 * picking phone-book contacts, and importing a sheet file. setUp opens the customer list for staff
 * member 7002 and waits for its first rows. It then taps the bar's edit button, and each test
 * reaches the add popup through mine.addPop. The contacts come from PhoneBook or its subclass,
 * registered under the contacts authority, and the sheet comes from MediaFiles under the media
 * store authority, so the app reads fixed rows rather than device data. Outcomes are checked on
 * screen, through toasts and list sizes, and in the server's crmCustomers records.
 */
package com.taldavia.myapplication9998.crm;

import static com.taldavia.myapplication9998.AppHost.follow;
import static com.taldavia.myapplication9998.AppHost.waitUntil;
import static com.taldavia.myapplication9998.crm.Crm.row;
import static com.taldavia.myapplication9998.crm.Crm.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.taldavia.myapplication9998.AppHost;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.view.activity.AddCustomerFormContactActivityHBJW;
import com.taldavia.myapplication9998.view.activity.CrmFileAddCustomerActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MineCustomerActivityHBJW;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import stubserver.StubServer;

/** Customers added in bulk: from the phone book and from a sheet file. */
@RunWith(RobolectricTestRunner.class)
public class ImportTest {

    /**
     * Shared stub server; after an import its crmCustomers collection is searched to confirm what
     * the app sent.
     */
    StubServer server;
    MineCustomerActivityHBJW mine;

    @Before
    public void setUp() {
        server = AppHost.server();
        // 7002 is the staff id the workbench is built for, and the menu text selects the
        // customer-list entry.
        mine = Crm.menu(Crm.workbench(server, 7002), "我的客户", MineCustomerActivityHBJW.class);
        // The adapter is only tested for non-null here, as the sign that the list's first load has
        // arrived before anything is tapped.
        waitUntil("customer rows", () -> mine.myCustomerAdapter != null);
        tap(mine.barEdit);
    }

    /** The device's phone book (the host's part): three contacts. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The columns are whatever projection the app asks for, and each row supplies two
            // values, name then number; MatrixCursor.addRow throws if the projection does not have
            // exactly two columns.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Three number formats (dashes, bare digits, spaces) make the import normalise; the
            // first test expects the spaced number stored as bare digits.
            cursor.addRow(new Object[]{"王小明", "139-7000-0031"});
            cursor.addRow(new Object[]{"Zoe", "13970000032"});
            cursor.addRow(new Object[]{"安然", "139 7000 0033"});
            return cursor;
        }

        /**
         * Only query matters; onCreate returns true so the provider counts as started, and the
         * write methods change nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void pickedContactsBecomeCustomers() {
        // Registered per test, so each test picks which phone book the contact picker sees.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        // Read permission is granted before the tap that opens the picker, which then queries the
        // registered provider.
        Crm.grant(Manifest.permission.READ_CONTACTS);
        tap(mine.addPop.getContentView().findViewById(R.id.contact_add));
        AddCustomerFormContactActivityHBJW contacts = follow(AddCustomerFormContactActivityHBJW.class);
        // The list is re-ordered from the provider's rows: the third contact comes first, the
        // first second, and the Latin name last.
        assertEquals(Arrays.asList("安然", "王小明", "Zoe"), Crm.names(contacts.dataList, b -> b.getName()));
        // All three contacts start selected, so the count reads 3 before any tap.
        assertEquals("添加到我的客户:已选3人", contacts.selectNum.getText().toString());
        // Row 2 is the third in sorted order, the Latin-named contact; tapping it deselects it and
        // the count drops to 2.
        tap(row(contacts.recycleView, 2));
        assertEquals("添加到我的客户:已选2人", contacts.selectNum.getText().toString());
        tap(contacts.sure);

        // The picker finishes once the server has answered, and only then are the toast and list
        // checked.
        waitUntil("added", () -> contacts.isFinishing());
        assertEquals("成功添加2个客户", ShadowToast.getTextOfLatestToast());
        // Four rows means two existed before the two added here.
        waitUntil("list reloaded", () -> mine.dataList.size() == 4);
        // The spaced number was sent without its spaces; the deselected contact is not checked
        // for.
        assertNotNull(server.find("crmCustomers", "phone", "13970000033"));
    }

    /** The phone book with a fourth contact, saved without a name. */
    public static class PhoneBookWithNameless extends PhoneBook {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cast holds because the parent builds a MatrixCursor, so one more row can be
            // appended to the same three.
            MatrixCursor cursor = (MatrixCursor) super.query(uri, projection, selection, args, sort);
            // Empty string as the name, with a bare-digit number.
            cursor.addRow(new Object[]{"", "13970000034"});
            return cursor;
        }
    }

    @Test
    public void aContactWithoutANameIsListedLastUnderHash() {
        Robolectric.setupContentProvider(PhoneBookWithNameless.class, ContactsContract.AUTHORITY);
        Crm.grant(Manifest.permission.READ_CONTACTS);
        tap(mine.addPop.getContentView().findViewById(R.id.contact_add));
        AddCustomerFormContactActivityHBJW contacts = follow(AddCustomerFormContactActivityHBJW.class);
        // The nameless contact sorts after every named one.
        assertEquals(Arrays.asList("安然", "王小明", "Zoe", ""), Crm.names(contacts.dataList, b -> b.getName()));
        // Row 3 is the fourth row, the nameless one; its section header must be visible and read
        // "#".
        TextView catalog = row(contacts.recycleView, 3).findViewById(R.id.catalog);
        assertEquals(View.VISIBLE, catalog.getVisibility());
        assertEquals("#", catalog.getText().toString());
    }

    /** The device's media store (the host's part): one sheet file. */
    public static class MediaFiles extends ContentProvider {
        /**
         * Static because Robolectric builds the provider instance itself, so the test hands the
         * file over through this field; it must be set before registration or query fails on null.
         */
        static File sheet;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Fixed columns regardless of projection: path, title, added and modified times, size.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Files.FileColumns.DATA, MediaStore.MediaColumns.TITLE,
                    MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.MediaColumns.SIZE});
            // Size comes from the written file, so it always matches; both timestamps are the same
            // seconds value.
            cursor.addRow(new Object[]{sheet.getAbsolutePath(), "客户名单", 1714000000L, 1714000000L, sheet.length()});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void aSheetOfCustomersIsImportedAndPaged() throws Exception {
        // Tab-separated text: a header of customer name, phone and company, then one line per
        // customer.
        StringBuilder sheet = new StringBuilder("客户名称\t联系电话\t公司名称\n");
        for (int i = 1; i <= 21; i++) {
            // For i = 21 this appends "客户21", tab, 13980000021, tab, "酒行21"; phones run from
            // 13980000001 to 13980000021.
            sheet.append("客户").append(i).append('\t').append(13980000000L + i).append("\t酒行").append(i).append('\n');
        }
        // a file name in ASCII: OkHttp takes no other characters in the upload's part header
        MediaFiles.sheet = new File(Environment.getExternalStorageDirectory(), "customers.xls");
        // Written as UTF-8 before the provider is registered, so the path and length the provider
        // reports already exist.
        Files.write(MediaFiles.sheet.toPath(), sheet.toString().getBytes(StandardCharsets.UTF_8));
        Robolectric.setupContentProvider(MediaFiles.class, MediaStore.AUTHORITY);

        tap(mine.addPop.getContentView().findViewById(R.id.file_add));
        CrmFileAddCustomerActivityHBJW files = follow(CrmFileAddCustomerActivityHBJW.class);
        // The file screen first shows a template prompt, which has to be dismissed before the file
        // list loads.
        waitUntil("template prompt", () -> files.HBJWCommonPopupWindow.isShowing());
        tap(files.HBJWCommonPopupWindow.getContentView().findViewById(R.id.cacle)); // no template download
        // The adapter appears once the media query has produced the file list.
        waitUntil("files", () -> files.fileAdapter != null);
        // Row 0 is the only file the provider lists.
        tap(row(files.recycleView, 0));
        tap(files.sure);

        waitUntil("imported", () -> files.isFinishing());
        assertEquals("成功导入21个客户", ShadowToast.getTextOfLatestToast());
        // 21 imported plus the 2 existing customers make 23: a first page of 20 and a maxPage of
        // 2.
        waitUntil("first page", () -> mine.dataList.size() == 20 && mine.pageContorl.maxPage == 2);
        tap(mine.pageContorl.downPage);
        // The second page holds the remaining 3 of 23.
        waitUntil("second page", () -> mine.dataList.size() == 3);
        // The last row on page 2 is a customer who was there before the import, so imported
        // customers are listed ahead of older ones.
        assertEquals("张先生", mine.dataList.get(2).getName());
    }
}
