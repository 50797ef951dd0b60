/*
 * Shows one page of product categories as a four-column grid and opens the classify screen when a
 * cell is tapped. A caller builds the fragment with start, which stores the page's categories and
 * the full category list in the arguments bundle. Each time the fragment resumes, onResume reads
 * both back, builds a fresh adapter for the page list, and passes the full list plus the tapped
 * position to ClassifyActivityHBJW.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.bean.HB_JW_ProductCategorBean;
import com.taldavia.myapplication9998.hbjwadapter.CategorViewPagerItemViewAdapter;
import com.taldavia.myapplication9998.view.activity.ClassifyActivityHBJW;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CategorItemFragmentHBJW extends HB_JW_BaseFragment {

    @BindView(R.id.categor_recycle_view)
    public RecyclerView categorRecycleView;
    public ArrayList<HB_JW_ProductCategorBean.ResultBean> categorItemList;

    public CategorViewPagerItemViewAdapter categorViewPagerItemViewAdapter;
    public ArrayList<HB_JW_ProductCategorBean.ResultBean> resultData;

    /**
     * The page list is stored under "data" and the full list under "Alldata"; onResume reads these
     * exact keys, so both sides must change together. alldataList is cast to Serializable, so the
     * List passed in must be a serializable implementation or the cast throws.
     */
    public static CategorItemFragmentHBJW start(ArrayList<HB_JW_ProductCategorBean.ResultBean> data,List<HB_JW_ProductCategorBean.ResultBean> alldataList) {
        CategorItemFragmentHBJW fragment = new CategorItemFragmentHBJW();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        args.putSerializable("Alldata", (Serializable) alldataList);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_product_categor;
    }

    @Override
    public void initView() {


    }

    @Override
    public void onResume() {
        super.onResume();
        categorItemList = (ArrayList<HB_JW_ProductCategorBean.ResultBean>) getArguments().getSerializable("data");

        resultData = (ArrayList<HB_JW_ProductCategorBean.ResultBean>) getArguments().getSerializable("Alldata");


        if (categorItemList != null) {
            // Every resume builds a new layout manager and adapter, so the grid is rebuilt from
            // the arguments rather than updated in place.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
            categorViewPagerItemViewAdapter = new CategorViewPagerItemViewAdapter(context, categorItemList);
            categorRecycleView.setLayoutManager(gridLayoutManager);
            categorRecycleView.setAdapter(categorViewPagerItemViewAdapter);
        }

        categorViewPagerItemViewAdapter.setOnItemClickListener(new CategorViewPagerItemViewAdapter.OnItemClicListener() {
            @Override
            public void itemClick(int position) {
                // The tapped position is passed on unchanged together with the full list; when the
                // full list is null or empty the tap does nothing.
                if (null != resultData && resultData.size() > 0) {

                    ClassifyActivityHBJW.start(context, resultData, position);
                }

            }
        });


    }


}
