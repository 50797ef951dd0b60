/*
 * Shows a side-drawer popup that lists the subcategories of one category entry under a title. On
 * creation it picks the entry from SJFLList whose category id and item match popuid and popuoitem.
 * It keeps subcategories that have their own children as separate groups, and gathers the
 * childless ones into one appended group labelled "其他". The list goes to a HomeMenuAdpter in a
 * RecyclerView, and clicks are passed on to the listener stored through setiBase_view_id.
 */
package com.taldavia.myapplication9998.popu;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.IViewback.HB_JW_IBase_View_Id;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeTabBean;
import com.taldavia.myapplication9998.hbjwadapter.HomeMenuAdpter;
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.ArrayList;
import java.util.List;

public class HB_JW_HomeClassiFicationPopu extends DrawerPopupView {

    public Context context;

    public List<HB_JW_NewHomeTabBean.ResultBeanHBJW> SJFLList;

    /**
     * Groups handed to the adapter: subcategories with children, in source order, followed by the
     * synthetic "其他" group when one is built.
     */
    public List<HB_JW_NewHomeTabBean.SubCategoriesBean> SJFLList_child = new ArrayList<>();
    public List<HB_JW_NewHomeTabBean.SubCategoriesBean> SJFLList_child_null = new ArrayList<>();
    /**
     * Copies of the childless subcategories, used as the children of the "其他" group.
     */
    public ArrayList<HB_JW_NewHomeTabBean.SubCategoriesBean2> subCategories = new ArrayList<>();

    public MyRecycleView my_recycle_view;
    public HomeMenuAdpter homeMenuAdpter;

    public TextView tv_title_name;

    /**
     * Together with popuoitem, selects the entry whose getCategoryId and getCategoryIteam both
     * match.
     */
    public int popuid;

    public int popuoitem;

    public HB_JW_IBase_View_Id HBJWIBase_view_id;

    public void setiBase_view_id(HB_JW_IBase_View_Id iBase_view_id) {
        HBJWIBase_view_id = iBase_view_id;
    }

    public HB_JW_NewHomeTabBean.ResultBeanHBJW resultBean;

    public String name;

    public HB_JW_HomeClassiFicationPopu(@NonNull Context context, List<HB_JW_NewHomeTabBean.ResultBeanHBJW> SJFLList,
                                        int popuid, int popuoitem, String name) {
        super(context);

        this.SJFLList = SJFLList;
        this.name = name;
        this.context = context;
        this.popuid = popuid;
        this.popuoitem = popuoitem;
    }

    @Override
    public void onCreate() {

        // The loop has no break, so if several entries match, the last one wins.
        for (int j = 0; j < SJFLList.size(); j++) {
            if (SJFLList.get(j).getCategoryId() == popuid &&
                    SJFLList.get(j).getCategoryIteam() == popuoitem) {
                resultBean = SJFLList.get(j);
            }
        }

        // For example, subcategories A (2 children), B (0) and C (0) give SJFLList_child = [A],
        // and then later [A, 其他{B, C}].
        for (int i = 0; i < resultBean.getSubCategories().size(); i++) {
            HB_JW_NewHomeTabBean.SubCategoriesBean subCategoriesBean = resultBean.getSubCategories().get(i);
            if (subCategoriesBean.getSubCategories().size() > 0) {
                SJFLList_child.add(subCategoriesBean);
            }
        }

        /**
         *  分类中没有二级分类的数据
         */
        SJFLList_child_null.clear();
        for (int i = 0; i < resultBean.getSubCategories().size(); i++) {
            HB_JW_NewHomeTabBean.SubCategoriesBean subCategoriesBean = resultBean.getSubCategories().get(i);
            if (subCategoriesBean.getSubCategories().size() <= 0) {
                SJFLList_child_null.add(subCategoriesBean);
            }
        }

        // The "其他" group is built only when at least one childless subcategory exists, so no empty
        // group is shown.
        if (SJFLList_child_null.size() > 0) {
            HB_JW_NewHomeTabBean.SubCategoriesBean subNullCategoriesBean =
                    new HB_JW_NewHomeTabBean.SubCategoriesBean();

            subNullCategoriesBean.setName("其他");

            subCategories.clear();
            for (int i = 0; i < SJFLList_child_null.size(); i++) {
                HB_JW_NewHomeTabBean.SubCategoriesBean groupCategoryy = SJFLList_child_null.get(i);

                HB_JW_NewHomeTabBean.SubCategoriesBean2 subCategory =
                        new HB_JW_NewHomeTabBean.SubCategoriesBean2();

                // Only the picture URL, category id and name are carried over into each
                // SubCategoriesBean2.
                subCategory.setPicUrl(groupCategoryy.getPicUrl());
                subCategory.setCategoryId(groupCategoryy.getCategoryId());
                subCategory.setName(groupCategoryy.getName());

                subCategories.add(subCategory);

            }
            subNullCategoriesBean.setSubCategories(subCategories);
            // Appended after every group that has children, so it always appears last.
            SJFLList_child.add(subNullCategoriesBean);
        }


        my_recycle_view = findViewById(R.id.my_recycle_view);
        tv_title_name = findViewById(R.id.tv_title_name);

        tv_title_name.setText(name);


        // The adapter is created only once; a later onCreate reuses it and refreshes its data.
        if (homeMenuAdpter == null) {
            homeMenuAdpter = new HomeMenuAdpter(context);
            homeMenuAdpter.setData(SJFLList_child);

            my_recycle_view.setLayoutManager(new LinearLayoutManager(context));
            my_recycle_view.setAdapter(homeMenuAdpter);

            // Reads HBJWIBase_view_id when a click happens, not when this is set up, so a listener
            // assigned after creation still receives the view, pid and sid.
            homeMenuAdpter.setiBase_view_id(new HB_JW_IBase_View_Id() {
                @Override
                public void setViewOrId(View view, int pid, String sid) {
                    HBJWIBase_view_id.setViewOrId(view, pid, sid);
                }
            });

        } else {
            homeMenuAdpter.setData(SJFLList_child);
            homeMenuAdpter.notifyDataSetChanged();
        }

    }


    @Override
    public int getImplLayoutId() {
        // This layout must contain my_recycle_view and tv_title_name, which onCreate looks up.
        return R.layout.popu_list_fenlei;
    }
}
