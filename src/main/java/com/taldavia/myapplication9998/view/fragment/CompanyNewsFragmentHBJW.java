/*
 * A company news page that has no data source; it always shows its no-data view. start gives it an
 * empty arguments bundle.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;

/**
 * 公司详情 NEWS
 */
public class CompanyNewsFragmentHBJW extends HB_JW_BaseFragment {

    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_company_news;
    }

    @Override
    public void initView() {
       // Made visible on every view setup, so the no-data message is all this page shows.
       noDataView.setVisibility(View.VISIBLE);
    }

    public static CompanyNewsFragmentHBJW start() {
        CompanyNewsFragmentHBJW fragment = new CompanyNewsFragmentHBJW();
        Bundle bundle = new Bundle();
        // An empty bundle means getArguments is non-null, though nothing is stored in it.
        fragment.setArguments(bundle);
        return fragment;
    }

}
