/*
 * Shows contacts from HB_JW_ContactHelper as a selectable list with every row selected at first,
 * and submits the chosen names and phones as the user's customers. getData copies the contacts
 * into dataList. showData sorts that list by the Cn2Spell.getPinYin form of each name, with
 * non-letter initials last, and setAdapter binds it. Row clicks, the select-all toggle and the
 * side bar all work on this one dataList, so the side bar's positions match the rows on screen.
 * isAll records whether every row is selected and drives the select-all label and the count text.
 * The confirm button turns the selected rows into indexed form fields and posts them; on success
 * it sends an EventBus message and closes the screen.
 */
package com.taldavia.myapplication9998.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_CrmUserBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_MyContacts;
import com.taldavia.myapplication9998.bean.HB_JW_PostResultBeanHBJW;
import com.taldavia.myapplication9998.hbjwadapter.AddCustomerFormContactAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ContactHelper;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.Cn2Spell;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddCustomerFormContactActivityHBJW extends HB_JW_BaseActivity {


    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.side_bar)
    public SideBar sideBar;

    public int selectNumber;
    public ArrayList<HB_JW_MyContacts> allContacts;
    @BindView(R.id.select_num)
    public TextView selectNum;
    @BindView(R.id.sure)
    public TextView sure;
    @BindView(R.id.cacle)
    public TextView cacle;
    @BindView(R.id.select_line)
    public LinearLayout selectLine;
    /**
     * Number of selected rows packed into the current submit, also used as the next index in the
     * field names; reset to zero on each confirm click.
     */
    public int countNum = 0;
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.main)
    public LinearLayout main;
    @BindView(R.id.chose_all)
    public TextView choseAll;
    /**
     * Rows shown by the adapter, which holds this same list, so sorting or toggling entries here
     * changes what it shows after notifyDataSetChanged.
     */
    public List<HB_JW_CrmUserBean.ResultBean> dataList = new ArrayList<>();
    public ArrayList<Integer> selectList = new ArrayList<>();
    public int selectMemberId;
    public AddCustomerFormContactAdapterHBJW addCustomerFormContactAdapter;
    /**
     * Form fields for the submit request, reused across clicks and cleared before each build.
     */
    public HashMap<String, Object> postHasmap = new HashMap<>();
    /**
     * True while every row is selected; it starts true because getData marks each contact
     * selected.
     */
    public boolean isAll = true;


    /**
     * Opens this screen with no extras, since all data comes from the contacts helper.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, AddCustomerFormContactActivityHBJW.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_customer_form_contact;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The listeners below use the bound view fields straight away, so those fields must
        // already be set once super.onCreate returns.
        super.onCreate(savedInstanceState);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //确定添加
        sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Keys come out as postToMyCustomerFromInfo[0].name, [0].phone, [1].name and so
                // on, numbered over selected rows only: with rows A, B, C and B unselected, A gets
                // index 0 and C gets index 1.
                postHasmap.clear();
                countNum = 0;

                if (dataList != null && dataList.size() > 0) {
                    for (HB_JW_CrmUserBean.ResultBean bean : dataList) {
                        if (bean.isSelect()) {
                            postHasmap.put("postToMyCustomerFromInfo[" + countNum + "].name", bean.getName());
                            postHasmap.put("postToMyCustomerFromInfo[" + countNum + "].phone", bean.getPhone());
                            countNum++;
                        }
                    }
                }
                // Nothing is posted when no row is selected.
                if (countNum > 0) {
                    postCustomer(postHasmap);
                }
            }
        });

        choseAll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (dataList != null && dataList.size() > 0) {
                    for (HB_JW_CrmUserBean.ResultBean bean : dataList) {
                        // isAll still holds the old state here, so a click while everything was
                        // selected clears every row, and any other click selects them all; the
                        // flag flips only afterwards.
                        if (isAll) {
                            bean.setSelect(false);
                        } else {
                            bean.setSelect(true);
                        }
                    }
                    if (addCustomerFormContactAdapter != null) {
                        addCustomerFormContactAdapter.notifyDataSetChanged();
                    }
                }
                // The flag flips even when dataList is empty, and setAll then refreshes the label
                // and the count to match.
                isAll = !isAll;
                setAll();
            }
        });

        getData();
        sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                for (int i = 0; i < dataList.size(); i++) {
                    // Appending # keeps substring(0, 1) from throwing on an empty string; for
                    // example zhang gives Z, while a string that starts with a digit falls outside
                    // A-Z and lands in the # group.
                    String initial = (Cn2Spell.getPinYin(dataList.get(i).getName()) + "#").substring(0, 1).toUpperCase();
                    if (!initial.matches("[A-Z]")) {
                        initial = "#";
                    }
                    // Scrolls to the first row whose initial matches, which works because dataList
                    // is already sorted by initial with the # group last.
                    if (selectStr.equalsIgnoreCase(initial)) {
                        LinearLayoutManager mLayoutManager =
                                (LinearLayoutManager) recycleView.getLayoutManager();
                        // Offset 0 places the matched row at the top of the list rather than just
                        // scrolling it into view.
                        mLayoutManager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });
    }

    private void getData() {
        // When the helper returns null nothing on screen changes, so neither the list nor the
        // empty view is toggled.
        List<HB_JW_MyContacts> contacts = HB_JW_ContactHelper.getInstance().getContacts(AddCustomerFormContactActivityHBJW.this);

        if (contacts != null) {
            // Every contact starts selected, so the count equals the number of contacts.
            selectNum.setText("添加到我的客户:已选" + contacts.size() + "人");
            dataList.clear();
            for (HB_JW_MyContacts contact : contacts) {
                HB_JW_CrmUserBean.ResultBean bean = new HB_JW_CrmUserBean.ResultBean();
                bean.setName(contact.name);
                bean.setPhone(contact.phone);
                bean.setSelect(true);
                dataList.add(bean);
            }
            setAll();
            showData(dataList);
        }
    }

    private void showData(List<HB_JW_CrmUserBean.ResultBean> dataContacts) {
        if (dataContacts != null && dataContacts.size() > 0) {
            recycleView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            // Sorts the dataList field in place rather than the parameter; getData passes that
            // same list, so the two are one object.
            Collections.sort(dataList, new Comparator<HB_JW_CrmUserBean.ResultBean>() {
                @Override
                public int compare(HB_JW_CrmUserBean.ResultBean mContacts, HB_JW_CrmUserBean.ResultBean t1) {

                    String pian1 = mContacts.getName();
                    String pian2 = t1.getName();
                    pian1 = Cn2Spell.getPinYin(pian1);
                    pian2 = Cn2Spell.getPinYin(pian2);

                    String str1 = (pian1 + "#").substring(0, 1).toUpperCase();
                    String str2 = (pian2 + "#").substring(0, 1).toUpperCase();

                    // Any initial outside A-Z is grouped under #.
                    if (!str1.matches("[A-Z]")) {
                        str1 = "#";
                    }

                    if (!str2.matches("[A-Z]")) {
                        str2 = "#";
                    }

                    // Rows in the # group sort after lettered rows; otherwise, including two #
                    // rows, the full strings are compared ignoring case, so li comes before wang.
                    if (str1.equals("#") && !str2.equals("#")) {
                        return 1;
                    } else if (!str1.equals("#") && str2.equals("#")) {
                        return -1;
                    } else {
                        return pian1.compareToIgnoreCase(pian2);
                    }

                }
            });
            setAdapter();
        } else {
            noDataView.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter is created once around dataList and later calls only refresh it, but the click
     * listener is set again on every call.
     */
    private void setAdapter() {
        if (addCustomerFormContactAdapter == null) {
            addCustomerFormContactAdapter = new AddCustomerFormContactAdapterHBJW(AddCustomerFormContactActivityHBJW.this, dataList);
            recycleView.setLayoutManager(new LinearLayoutManager(AddCustomerFormContactActivityHBJW.this));
            recycleView.setAdapter(addCustomerFormContactAdapter);
        } else {
            addCustomerFormContactAdapter.notifyDataSetChanged();
        }
        addCustomerFormContactAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Toggles the tapped row, then recounts the selected rows to update isAll, the
                // select-all label and the count; for example 5 rows with 4 selected gives isAll
                // false and a count of 4.
                dataList.get(position).setSelect(!dataList.get(position).isSelect());
                addCustomerFormContactAdapter.notifyDataSetChanged();
                int chooseNum = 0;
                for (HB_JW_CrmUserBean.ResultBean bean : dataList) {
                    if (bean.isSelect()) {
                        chooseNum = chooseNum + 1;
                    }

                }

                if (chooseNum == dataList.size()) {
                    isAll = true;
                    choseAll.setText("取消全选");
                    choseAll.setTextColor(getResources().getColor(R.color.black_2));

                } else {
                    isAll = false;
                    choseAll.setText("全选");
                    choseAll.setTextColor(getResources().getColor(R.color.app_blue));
                }
                selectNum.setText("添加到我的客户:已选" + chooseNum + "人");
            }
        });


    }


    private void postCustomer(HashMap<String, Object> postHasmap) {

        // The request runs through the stream the repository returns, and only the success path is
        // handled here.
        HB_JW_RemoteRepository.getInstance().postToMyCustomerFromInfo(postHasmap)
                .subscribe(new HB_JW_DefaultDisposableSubscriber<HB_JW_PostResultBeanHBJW>(this,true) {
                    @Override
                    public void success(HB_JW_PostResultBeanHBJW response) {
                        HB_JW_ToastUtil.showToast(response.getResult());
                        // Screens listening on EventBus can react to this message string before
                        // this one closes.
                        HB_JW_Message message = new HB_JW_Message();
                        message.setStr("add_or_edit_success");
                        EventBus.getDefault().post(message);
                        AddCustomerFormContactActivityHBJW.this.finish();
                    }

                });

    }

    private void setAll() {
        if (isAll) {
            choseAll.setText("取消全选");
            choseAll.setTextColor(getResources().getColor(R.color.black_2));
            // Reports either all rows or none as selected, matching what the select-all click has
            // just applied to every row.
            selectNum.setText("添加到我的客户:已选" + dataList.size() + "人");
        } else {
            choseAll.setText("全选");
            choseAll.setTextColor(getResources().getColor(R.color.app_blue));
            selectNum.setText("添加到我的客户:已选" + 0 + "人");
        }

    }
}
