package com.taldavia.myapplication9998.view.fragment.newcompany;

import android.content.Intent;
import android.view.View;

import com.taldavia.myapplication9998.bean.HB_JW_ProductDetailListBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.view.activity.ActivityProductDetailHBJW;

import java.util.List;

/**
 * A tap on a product of the company news tab's product grid opens that product's detail page. An
 * entry with id 0 has no page and is ignored.
 */
public class ProductClickListener implements HB_JW_BaseRecyclerAdapter.OnItemClickListener {

    public ACompanyNewsFragmentHBJW fragment;
    public List<HB_JW_ProductDetailListBean.ResultBean.ProductsBean> productList;

    public ProductClickListener(ACompanyNewsFragmentHBJW fragment, List<HB_JW_ProductDetailListBean.ResultBean.ProductsBean> productList) {
        this.fragment = fragment;
        this.productList = productList;
    }

    @Override
    public void onItemClick(View view, int position) {
        HB_JW_ProductDetailListBean.ResultBean.ProductsBean product = productList.get(position);
        if (product.getId() != 0) {
            Intent intent = new Intent(fragment.getActivity(), ActivityProductDetailHBJW.class);
            intent.putExtra("PRODUCT_ID", product.getId());
            intent.putExtra("CATEGORY_ITEAM", product.getCategoryIteam());
            fragment.startActivity(intent);
        }
    }
}
