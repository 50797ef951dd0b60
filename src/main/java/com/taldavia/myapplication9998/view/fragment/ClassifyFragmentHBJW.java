/*
 * Shows the subcategories of one parent category as a three-column grid, plus an "all" entry for
 * the parent itself. Both open CompanyProductListActivityHBJW with a name and a category id. start
 * packs the subcategories, the parent's index and the full category list into the arguments.
 * onStart unpacks them each time the fragment starts, then builds or refreshes the grid.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.bean.HB_JW_ProductCategorBean;
import com.taldavia.myapplication9998.hbjwadapter.SecondClassifyAdapter;
import com.taldavia.myapplication9998.view.activity.CompanyProductListActivityHBJW;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassifyFragmentHBJW extends HB_JW_BaseFragment {

    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    public List<HB_JW_ProductCategorBean.ResultBean.SubCategoriesBean> data;
    public SecondClassifyAdapter secondClassifyAdapter;
    @BindView(R.id.all_class)
    public TextView allClass;
    public ArrayList<HB_JW_ProductCategorBean.ResultBean> allData;
    public int parentIndex;

    /**
     * The adapter is created only once, from the first list passed in, and later calls reuse it.
     * The grid is set up only while the RecyclerView holds some other adapter; otherwise the
     * existing adapter is just notified.
     */
    private void showSecClassify(final List<HB_JW_ProductCategorBean.ResultBean.SubCategoriesBean> data) {

        if (secondClassifyAdapter == null) {
            secondClassifyAdapter = new SecondClassifyAdapter(context, data);
        }
        if (recycleView.getAdapter() != secondClassifyAdapter) {
            recycleView.setLayoutManager(new GridLayoutManager(context, 3));
            recycleView.setAdapter(secondClassifyAdapter);
        } else {
            secondClassifyAdapter.notifyDataSetChanged();
        }

        secondClassifyAdapter.setOnItemClickListener(new SecondClassifyAdapter.OnItemClickListener() {
            @Override
            public void ItemClick(int position) {
                // The tapped subcategory's name and category id go to the product list. The other
                // arguments match those used by the all entry below.
                CompanyProductListActivityHBJW.start(context, -1, 2, data.get(position).getName(), -1, data.get(position).getCategoryId(), "");
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify;
    }

    @Override
    public void initView() {

    }

    public static ClassifyFragmentHBJW start(List<HB_JW_ProductCategorBean.ResultBean.SubCategoriesBean> data, int parentIndex, ArrayList<HB_JW_ProductCategorBean.ResultBean> alldata) {
        ClassifyFragmentHBJW fragment = new ClassifyFragmentHBJW();
        Bundle args = new Bundle();
        args.putSerializable("data", (Serializable) data);
        args.putSerializable("alldata", alldata);
        // putSerializable stores the index as a boxed Integer, and onStart reads it back with
        // getInt, which Bundle resolves from an Integer value.
        args.putSerializable("parentIndex", parentIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        data = (List<HB_JW_ProductCategorBean.ResultBean.SubCategoriesBean>) getArguments().getSerializable("data");
        allData = (ArrayList<HB_JW_ProductCategorBean.ResultBean>) getArguments().getSerializable("alldata");
        parentIndex = getArguments().getInt("parentIndex");
        if (data != null) {
            showSecClassify(data);
        }
        // parentIndex selects the parent within the full list; for example, index 2 opens products
        // using the name and category id of allData.get(2).
        if (null != allData) {
            allClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    CompanyProductListActivityHBJW.start(context, -1, 2, allData.get(parentIndex).getName(), -1, allData.get(parentIndex).getCategoryId(), "");

                }
            });
        }

    }


}
