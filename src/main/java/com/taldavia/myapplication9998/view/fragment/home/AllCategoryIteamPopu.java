/*
 * Builds the drawer's grid from rank data given through setAllDate, which has to be called before
 * the popup's onCreate for cells to appear on first show. buildData flattens each industry into
 * blocks of eight cells in a four-column grid, so each block fills two rows. updateCurrentapdate
 * repeats that flattening later. The close button and the category adapter report only through the
 * two listeners, which are read at click time, so the listeners may be set before or after the
 * drawer is created.
 */
package com.taldavia.myapplication9998.view.fragment.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lxj.xpopup.core.DrawerPopupView;
import com.taldavia.myapplication9998.IViewback.HB_JW_IBase_View_Id;
import com.taldavia.myapplication9998.IViewback.HB_JW_IsetOnClickPostion;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_AllCategoryIteamBean;
import com.taldavia.myapplication9998.bean.HB_JW_MemberCategoriesBean;
import com.taldavia.myapplication9998.bean.HB_JW_RankChoseBean;
import com.taldavia.myapplication9998.hbjwadapter.AllCategoryIteamAdpter;

import java.util.ArrayList;
import java.util.List;

/**
 * 行业分类抽屉: every industry of the rank list with its categories, four cells a row. Each
 * industry takes blocks of eight cells: the industry itself first, then up to seven of its
 * categories, the block padded with empty cells ("我是假的"). A pick reports (industry id,
 * category id), 0 for the industry as a whole, through setHBJWIsetOnClickPostion; the close
 * button reports through setiBase_view_id.
 */
public class AllCategoryIteamPopu extends DrawerPopupView {

    public Context context;
    public HB_JW_RankChoseBean HBJWRankChoseBean;
    public HB_JW_MemberCategoriesBean HBJWMemberCategoriesBean;
    /**
     * This is the one list given to the adapter. buildData clears and refills this same instance,
     * and this class never assigns it a new list.
     */
    public List<HB_JW_RankChoseBean.ResultBean> data = new ArrayList<>();
    public RecyclerView recyclerView;
    public AllCategoryIteamAdpter allCategoryIteamAdpter;
    public HB_JW_IBase_View_Id iBase_view_id;
    public HB_JW_IsetOnClickPostion HBJWIsetOnClickPostion;

    public AllCategoryIteamPopu(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popu_all_category_iteam;
    }

    @Override
    public void onCreate() {
        recyclerView = findViewById(R.id.all_category_recycle);
        TextView close = findViewById(R.id.all_category_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iBase_view_id != null) {
                    // The close button reports id 0 and an empty name; it does not dismiss the
                    // drawer itself.
                    iBase_view_id.setViewOrId(v, 0, "");
                }
            }
        });
        allCategoryIteamAdpter = new AllCategoryIteamAdpter(context);
        buildData();
        allCategoryIteamAdpter.setData(data);
        allCategoryIteamAdpter.setiBase_view_id(new HB_JW_IsetOnClickPostion() {
            @Override
            public void onClick(int industryId, int categoryId) {
                if (HBJWIsetOnClickPostion != null) {
                    HBJWIsetOnClickPostion.onClick(industryId, categoryId);
                }
            }
        });
        // With four columns, each eight-cell block from buildData takes exactly two rows, so every
        // industry starts at the left edge.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(allCategoryIteamAdpter);
    }

    public void setAllDate(HB_JW_RankChoseBean HBJWRankChoseBean) {
        this.HBJWRankChoseBean = HBJWRankChoseBean;
    }

    public void setGetHBJWMemberCategoriesBean(HB_JW_MemberCategoriesBean HBJWMemberCategoriesBean) {
        this.HBJWMemberCategoriesBean = HBJWMemberCategoriesBean;
    }

    public void setiBase_view_id(HB_JW_IBase_View_Id iBase_view_id) {
        this.iBase_view_id = iBase_view_id;
    }

    public void setHBJWIsetOnClickPostion(HB_JW_IsetOnClickPostion HBJWIsetOnClickPostion) {
        this.HBJWIsetOnClickPostion = HBJWIsetOnClickPostion;
    }

    /**
     * Builds the cells again from the rank data and redraws them, so the marked choice follows
     * the current selection.
     */
    public void updateCurrentapdate() {
        if (allCategoryIteamAdpter == null) {
            return;
        }
        buildData();
        allCategoryIteamAdpter.notifyDataSetChanged();
    }

    private void buildData() {
        data.clear();
        if (HBJWRankChoseBean == null || HBJWRankChoseBean.getResult() == null) {
            return;
        }
        Gson gson = new Gson();
        for (HB_JW_RankChoseBean.ResultBean industry : HBJWRankChoseBean.getResult()) {
            List<HB_JW_AllCategoryIteamBean.ResultBean.SubShortCategoriesBean> subs = industry.getSubShortCategories();
            // A category cell carries the industry's settings (they are stored on a pick), so
            // each cell starts as a copy of the industry, made from this one serialisation.
            String industryJson = gson.toJson(industry);
            int index = 0;
            // A do-while gives an industry with no categories, or with a null list, still one
            // block: its head followed by seven empty cells.
            do {
                // The head cell repeats at the start of every block. For example, ten categories
                // give a first block of the head plus categories 0 to 6. The second block holds
                // the head, categories 7 to 9 and four empty cells, sixteen cells in all.
                HB_JW_RankChoseBean.ResultBean head = gson.fromJson(industryJson, HB_JW_RankChoseBean.ResultBean.class);
                head.setParent_position(industry.getId());
                // Child position 0 marks the whole-industry cell, a category id marks a category,
                // and -1 marks padding.
                head.setChild_position(0);
                data.add(head);
                for (int cell = 1; cell < 8; cell++) {
                    if (subs != null && index < subs.size()) {
                        HB_JW_AllCategoryIteamBean.ResultBean.SubShortCategoriesBean sub = subs.get(index++);
                        // Each cell gets its own copy from the JSON, so setting its name and
                        // positions changes neither the industry bean nor the other cells.
                        HB_JW_RankChoseBean.ResultBean item = gson.fromJson(industryJson, HB_JW_RankChoseBean.ResultBean.class);
                        item.setSubFirstShortCategoryName(sub.getName());
                        item.setParent_position(industry.getId());
                        item.setChild_position(sub.getCategoryId());
                        data.add(item);
                    } else {
                        // Padding cells are new beans, not copies, so they carry none of the
                        // industry's settings, only the placeholder name and the positions.
                        HB_JW_RankChoseBean.ResultBean empty = new HB_JW_RankChoseBean.ResultBean();
                        empty.setSubFirstShortCategoryName("我是假的");
                        empty.setParent_position(industry.getId());
                        empty.setChild_position(-1);
                        data.add(empty);
                    }
                }
            } while (subs != null && index < subs.size());
        }
    }
}
