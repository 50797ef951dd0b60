package com.taldavia.myapplication9998.hbjwcustom;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.taldavia.myapplication9998.bean.HB_JW_MyContacts;

import java.util.ArrayList;
import java.util.List;

/**
 * 读取手机通讯录: one entry per phone number in the phone book, with the contact's display name and
 * the number without spaces or dashes. Needs READ_CONTACTS; null when the phone book cannot be
 * read.
 */
public class HB_JW_ContactHelper {
    public static HB_JW_ContactHelper instance;

    public static HB_JW_ContactHelper getInstance() {
        if (instance == null) {
            instance = new HB_JW_ContactHelper();
        }
        return instance;
    }

    public List<HB_JW_MyContacts> getContacts(Context context) {
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        if (cursor == null) {
            return null;
        }
        List<HB_JW_MyContacts> contacts = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                HB_JW_MyContacts contact = new HB_JW_MyContacts();
                contact.name = cursor.getString(0);
                String number = cursor.getString(1);
                contact.phone = number == null ? "" : number.replace(" ", "").replace("-", "");
                contacts.add(contact);
            }
        } finally {
            cursor.close();
        }
        return contacts;
    }
}
