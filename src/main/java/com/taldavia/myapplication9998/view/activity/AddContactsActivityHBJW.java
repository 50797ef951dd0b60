package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_ContactsBean;
import com.taldavia.myapplication9998.bean.HB_JW_MyContacts;
import com.taldavia.myapplication9998.hbjwadapter.ContactsAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ContactHelper;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;
import com.taldavia.myapplication9998.util.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加通讯录好友: the phone's contacts (READ_CONTACTS is granted by the caller) go to the server,
 * which answers with the members among them; each can be followed, a row opens the member.
 */
public class AddContactsActivityHBJW extends HB_JW_BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;

    public List<HB_JW_ContactsBean.ResultBean> dataList = new ArrayList<>();
    public ContactsAdapter contactsAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, AddContactsActivityHBJW.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_contacts;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        barBack.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        barTitle.setText("添加通讯录好友");
        postContacts();
    }

    /**
     * The contacts' numbers and names, one entry per number (the phone book as HB_JW_ContactHelper
     * reads it, numbers without spaces or dashes); a contact without a number is left out.
     */
    private List<Map<String, String>> readContacts() {
        List<Map<String, String>> phoneList = new ArrayList<>();
        List<HB_JW_MyContacts> contacts = HB_JW_ContactHelper.getInstance().getContacts(this);
        if (contacts == null) {
            return phoneList;
        }
        for (HB_JW_MyContacts myContacts : contacts) {
            if (!TextUtils.isEmpty(myContacts.phone)) {
                Map<String, String> contact = new LinkedHashMap<>();
                contact.put("Phone", myContacts.phone);
                contact.put("PhoneName", myContacts.name);
                phoneList.add(contact);
            }
        }
        return phoneList;
    }

    private void postContacts() {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("PhoneList", new Gson().toJson(readContacts()));
        HB_JW_RemoteRepository.getInstance().postContacts(map).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult>() {
            @Override
            public void success(HB_JW_SimpleResult result) {
                getContacts();
            }

            @Override
            public void failure(String message) {
                super.failure(message);
                dissmissLoading();
            }
        });
    }

    private void getContacts() {
        HB_JW_RemoteRepository.getInstance().getContacts(new HashMap<String, Object>()).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_ContactsBean>() {
            @Override
            public void success(HB_JW_ContactsBean bean) {
                dissmissLoading();
                showData(bean.getResult());
            }

            @Override
            public void failure(String message) {
                super.failure(message);
                dissmissLoading();
            }
        });
    }

    private void showData(List<HB_JW_ContactsBean.ResultBean> result) {
        dataList.clear();
        if (result != null) {
            dataList.addAll(result);
        }
        if (dataList.size() == 0) {
            noDataView.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
            return;
        }
        noDataView.setVisibility(View.GONE);
        recycleView.setVisibility(View.VISIBLE);
        if (contactsAdapter == null) {
            // 自己的关注列表: following someone here updates the follow count on the screen below
            contactsAdapter = new ContactsAdapter(this, dataList, SPUtil.getInstance().getInt("USER_MEAMBER_ID"));
            recycleView.setLayoutManager(new LinearLayoutManager(this));
            recycleView.setAdapter(contactsAdapter);
            contactsAdapter.setOnItemClickListener(new ContactsAdapter.OnItemClickListener() {
                @Override
                public void itemClick(int position) {
                    LookUserActivityHBJW.start(AddContactsActivityHBJW.this, dataList.get(position).getId());
                }
            });
        } else {
            contactsAdapter.notifyDataSetChanged();
        }
    }
}
