/*
 * Shows a two-pane category browser. The left list holds top-level category names; the right list
 * is built from the selected entry's ads, sub-category groups and brand companies. initView sets
 * up the search field, status-bar spacer and logo, registers with EventBus and requests the
 * category tree through getFirstLab. Its success callback stores the response in mdata and calls
 * setData, which fills the left adapter and shows entry 0 via setRightData; left clicks then
 * rebuild the right pane from mdata. The channel button reads select_tuijian_id in
 * getDataisHidden. The host activity must implement both callback interfaces cast in onAttach and
 * also be a MainActivityHBJW.
 */
package com.taldavia.myapplication9998.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.taldavia.myapplication9998.IViewback.HB_JW_IfindProducthome;
import com.taldavia.myapplication9998.IViewback.HB_JW_IsetOnClickPostionpra;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_AllProductBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_NewHomeTabBean;
import com.taldavia.myapplication9998.bean.HB_JW_ProdouctBean;
import com.taldavia.myapplication9998.bean.HB_JW_ProductBeanchildBean;
import com.taldavia.myapplication9998.hbjwadapter.ChildClassifyAdapter;
import com.taldavia.myapplication9998.hbjwadapter.ClasscifyAdapter;
import com.taldavia.myapplication9998.hbjwadapter.NewFindProductAdpter;
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView;
import com.taldavia.myapplication9998.hbjwcustom.SingletonDbDao;
import com.taldavia.myapplication9998.hbjwcustom.SreachComm;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.shangquan.HB_JW_JoinBusiness;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.MainActivityHBJW;
import com.taldavia.myapplication9998.view.activity.NewCompanyProductListActivityHBJW;
import com.taldavia.myapplication9998.view.activity.SearchActivityHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ActivityCompanyBlogHBJW;

import com.orhanobut.logger.Logger;

import ezy.ui.view.BannerView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewFindProductFragmentHBJW extends HB_JW_BaseFragment {

    @BindView(R.id.search_ima)
    public ImageView searchIma;
    @BindView(R.id.find_product_text)
    public TextView findProductText;
    @BindView(R.id.find_product_line)
    public LinearLayout findProductLine;
    @BindView(R.id.find_company_text)
    public TextView findCompanyText;
    @BindView(R.id.find_company_line)
    public LinearLayout findCompanyLine;
    @BindView(R.id.product_indictor)
    public View productIndictor;
    @BindView(R.id.company_indictor)
    public View companyIndictor;
    @BindView(R.id.edit_search_et)
    public EditText edit_search_et;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.category_child_recycle)
    public MyRecycleView categoryChildRecycle;
    @BindView(R.id.recomment_title_line)
    public LinearLayout recommentTitleLine;
    @BindView(R.id.recomment_recycle)
    public MyRecycleView recommentRecycle;
    @BindView(R.id.rl)
    public RelativeLayout rl;
    @BindView(R.id.line_top)
    public LinearLayout linetop;
    @BindView(R.id.line_bottom)
    public LinearLayout line_bottom;
    @BindView(R.id.search_edit)
    public RelativeLayout searchedit;
    @BindView(R.id.bar_photo_RelativeLayout)
    public RelativeLayout barPhotoRelativeLayout;
    @BindView(R.id.textView3)
    public TextView textView3;
    @BindView(R.id.textbaView_background)
    public LinearLayout textbaViewBackground;
    @BindView(R.id.bar_logo)
    public ImageView barLogo;
    @BindView(R.id.bar_message_ima)
    public ImageView barMessageIma;
    @BindView(R.id.bar_message_red)
    public TextView barMessageRed;
    @BindView(R.id.image_prodouct)
    public ImageView imageProdouct;
    @BindView(R.id.banner2)
    public BannerView bannerView;
    @BindView(R.id.bar_view)
    public View barView;
    @BindView(R.id.pindao_tv)
    public TextView pindaoTv;
    /**
     * False while the product tab is selected and true for the company tab; only onViewClicked
     * changes it, and it drives the selected state of the two tab labels.
     */
    public boolean productOrCompany = false;


    public ClasscifyAdapter classcifyAdapter;
    /**
     * Written from the fragment arguments, from left-list clicks and from jumptoindex_ messages;
     * it holds a zero-based position.
     */
    public int tempIndex = 0;
    /**
     * Rows of the right-hand list; setRightData clears and refills this same instance, and the
     * adapter keeps using it across rebuilds.
     */
    public ArrayList<HB_JW_AllProductBean> TotalListAllProduct = new ArrayList<>();
    /**
     * Parallel to result_data, in response order; ClasscifyAdapter is built on this list, so
     * refilling it in place plus notifyDataSetChanged updates the left pane.
     */
    public ArrayList<String> arrayList_name = new ArrayList<>();
    public List<HB_JW_ProdouctBean.ResultBean> result_data = new ArrayList<>(); //分类数据

    public NewFindProductAdpter newFindProductAdpter;
    public HB_JW_IfindProducthome isetOnClickPostion;
    /**
     * Name and id of the currently chosen top-level category; both stay null until a response
     * supplies an entry with a non-empty id, and getDataisHidden reads them.
     */
    public String select_tuijian_name;
    public String select_tuijian_id;
    /**
     * Reset to 100 before each hidden-category request and set to 101 when the chosen id is found
     * in that response.
     */
    public int is_select = 100; //帅选是否显示
    /**
     * Both host callbacks are assigned in onAttach by casting the activity.
     */
    public HB_JW_IsetOnClickPostionpra HBJWIsetOnClickPostionpra;
    /**
     * Last category response; the left-click handler rebuilds the right pane from it.
     */
    public HB_JW_ProdouctBean mdata;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_find_product;
    }


    private void EditeSearchListener() {
        // Hooks the search field to the search flow with the same mode value 3 that the search
        // icon passes to SearchActivityHBJW.
        SreachComm.sreachtoActivity(getActivity(), edit_search_et, SingletonDbDao.getInstance().initDao(getActivity()), 3);

    }


    @Override
    public void initView() {

        EditeSearchListener();

        searchedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


        //初始化根布局背景
        linetop.setBackgroundColor(Color.parseColor("#1AAF52"));
        line_bottom.setVisibility(View.GONE);
        //注册EventBus
        EventBus.getDefault().register(this);

        // Sizes the spacer to the host's status-bar height; the cast fails if the host is not
        // MainActivityHBJW.
        ViewGroup.LayoutParams params = barView.getLayoutParams();
        params.height = ((MainActivityHBJW) context).statusBarHeight;
        barView.setLayoutParams(params);

        // getArguments() must be non-null here; a missing key falls back to position 0.
        tempIndex = getArguments().getInt("findProductSelectIndex", 0);

        // With productOrCompany false, the product label starts selected and the company label
        // does not.
        findProductText.setSelected(!productOrCompany);
        findCompanyText.setSelected(productOrCompany);


        // Neither list is filled until this request succeeds; a failed or null response leaves
        // both panes empty.
        getFirstLab(mycategoryitem(HB_JW_GlobalStaticVar.hometable));


        // TextUtils.isEmpty already covers the zero-length case; the logo is hidden whenever no
        // URI is stored.
        if (!TextUtils.isEmpty(getLogeUri()) && getLogeUri().length() > 0) {
            Glide.with(context).load(HB_JW_BaseFragment.getLogeUri()).into(barLogo);
        } else {
            barLogo.setVisibility(View.GONE);
        }
        barLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards position 0 to the host callback captured in onAttach.
                HBJWIsetOnClickPostionpra.onClick(0);
            }
        });


    }

    public void setIsetOnClickPostion(HB_JW_IfindProducthome isetOnClickPostion) {
        this.isetOnClickPostion = isetOnClickPostion;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host does not implement HB_JW_IfindProducthome;
        // setIsetOnClickPostion can replace this value later.
        isetOnClickPostion = (HB_JW_IfindProducthome) getActivity();
        HBJWIsetOnClickPostionpra = (HB_JW_IsetOnClickPostionpra) getActivity();
    }

    @OnClick({R.id.search_ima, R.id.find_product_line, R.id.find_company_line, R.id.bar_photo_RelativeLayout, R.id.pindao_tv, R.id.textbaView_background})
    public void onViewClicked(View view) {
        // The search icon and the search background both open SearchActivityHBJW in mode 3; the
        // two tab rows only swap indicators and the selection flag, and load nothing.
        switch (view.getId()) {
            case R.id.search_ima:
                SearchActivityHBJW.start(context, 3);
                break;
            case R.id.find_product_line:
                productIndictor.setVisibility(View.VISIBLE);
                companyIndictor.setVisibility(View.INVISIBLE);
                productOrCompany = false;
                findProductText.setSelected(!productOrCompany);
                findCompanyText.setSelected(productOrCompany);
                break;
            case R.id.find_company_line:
                productIndictor.setVisibility(View.INVISIBLE);
                companyIndictor.setVisibility(View.VISIBLE);

                productOrCompany = true;
                findProductText.setSelected(!productOrCompany);
                findCompanyText.setSelected(productOrCompany);
                break;

            case R.id.textbaView_background:
                SearchActivityHBJW.start(context, 3);
                break;
            case R.id.bar_photo_RelativeLayout:
                HB_JW_JoinBusiness.HBshowpopu(getActivity());
                break;
            case R.id.pindao_tv:
                getDataisHidden();

                break;
        }
    }

    //跳转到频道页
    private void getDataisHidden() {
        // Reset first so that a match from an earlier request cannot carry over into this one.
        is_select = 100;
        // Fetches the hidden short categories and checks whether the chosen id is among them. If
        // it is, the host switches back to its home view with the chosen name. If not, a numeric
        // id opens the product list directly.
        HB_JW_RemoteRepository.getInstance().getAllShortCategoriesisHidden(mycategoryitem(HB_JW_GlobalStaticVar.hometable)).subscribe(new HB_JW_DefaultDisposableSubscriber<HB_JW_NewHomeTabBean>() {
            @Override
            public void success(HB_JW_NewHomeTabBean newHomeTabBean) {
                List<HB_JW_NewHomeTabBean.ResultBeanHBJW> data = newHomeTabBean.getResult();
                List<HB_JW_NewHomeTabBean.ResultBeanHBJW> selectclasslist = new ArrayList<>();
                selectclasslist.clear();
                for (int i = 0; i < data.size(); i++) {
                    selectclasslist.add(data.get(i));
                }
                for (int i = 0; i < selectclasslist.size(); i++) {
                    int categoryid = selectclasslist.get(i).getCategoryId();
                    String name = data.get(i).getName();
                    // Compares strings, so select_tuijian_id must be non-null whenever the
                    // response has entries. For example, "12" matches categoryId 12, but "012"
                    // does not.
                    if (select_tuijian_id.equals(String.valueOf(categoryid))) {
                        is_select = 101;
                    }
                }
                if (is_select == 101) {
                    isetOnClickPostion.setView_findproduct_back_home(null, 1, select_tuijian_name);
                } else {
                    // The length check is needed because isNumeric also accepts the empty string.
                    if (select_tuijian_id != null && select_tuijian_id.length() > 0 && isNumeric(select_tuijian_id)) {
                        // An all-digit id can still overflow int. For example, "99999999999"
                        // passes isNumeric but parseInt throws, and this catch shows a toast
                        // instead.
                        try {
                            NewCompanyProductListActivityHBJW.start(context, Integer.parseInt(select_tuijian_id), Integer.parseInt(select_tuijian_id), true, "");
                        } catch (Exception e) {
                            HB_JW_ToastUtil.showToast("数据异常,请检查分类id配置");
                        }
                    }

                }
            }

        });
    }


    private void getFirstLab(int categoryId) {
        HB_JW_RemoteRepository.getInstance().getCategoryPathByIteam(categoryId).subscribe(new HB_JW_DefaultDisposableSubscriber<HB_JW_ProdouctBean>() {
            @Override
            public void success(HB_JW_ProdouctBean HBJWProdouctBean) {
                // A null response is ignored, so mdata keeps its previous value.
                if (HBJWProdouctBean != null) {
                    mdata = HBJWProdouctBean;
                    setData(mdata);
                }


            }
        });
    }

    /**
     * Accepts only a string made entirely of ASCII digits, and the * also accepts the empty
     * string; signs and decimals fail. The pattern is compiled again on each call.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    /**
     * Clears and refills both left-pane lists from the response, wires the left-item click handler
     * and shows entry 0 on the right.
     */
    private void setData(HB_JW_ProdouctBean HBJWProdouctBean) {
        arrayList_name.clear();
        result_data.clear();

        for (int i = 0; i < HBJWProdouctBean.getResult().size(); i++) {
            // The condition tests entry i, but the text and selection always come from entry 0, so
            // the last entry decides the final visibility. For example, with results [A with id
            // "5", B with no id], the loop ends with the button GONE while the selection is still
            // A and "5".
            if (HBJWProdouctBean.getResult().get(i).getCategoryId() != null && HBJWProdouctBean.getResult().get(i).getCategoryId().length() > 0) {


                pindaoTv.setText("进入" + HBJWProdouctBean.getResult().get(0).getName() + "频道");
                select_tuijian_name = HBJWProdouctBean.getResult().get(0).getName();
                select_tuijian_id = HBJWProdouctBean.getResult().get(0).getCategoryId();
                // Also published in a global static so that other screens can read the current
                // selection.
                HB_JW_GlobalStaticVar.Find_Product = select_tuijian_id;
                pindaoTv.setVisibility(View.VISIBLE);
            } else {
                pindaoTv.setVisibility(View.GONE);
            }
            // If entry 0 is named 推荐, the channel button is hidden whatever the ids are.
            if (HBJWProdouctBean.getResult().get(0).getName().equals("推荐")) {
                pindaoTv.setVisibility(View.GONE);
            }
            HB_JW_ProdouctBean.ResultBean bean = HBJWProdouctBean.getResult().get(i);
            arrayList_name.add(bean.getName());
            result_data.add(bean);
        }


        try {
            // The adapter is created on the first response; later responses reuse it and only
            // notify it, because it already holds arrayList_name.
            if (classcifyAdapter == null && recycleView != null) {
                classcifyAdapter = new ClasscifyAdapter(context, arrayList_name);
                recycleView.setLayoutManager(new LinearLayoutManager(context));
                recycleView.setAdapter(classcifyAdapter);
            } else {
                classcifyAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {

        }
        // Reassigned on every setData so that the handler reads positions from the latest
        // response.
        classcifyAdapter.setOnitemClickListener(new ClasscifyAdapter.OnitemClickListener() {
            @Override
            public void itemClick(ClasscifyAdapter.ViewHolder view, int postion) {
                // Marks the clicked row and redraws the left list before updating the selection
                // and the right pane.
                classcifyAdapter.setSelect(postion);
                classcifyAdapter.notifyDataSetChanged();
                HB_JW_ProdouctBean.ResultBean bean = HBJWProdouctBean.getResult().get(postion);
                tempIndex = postion;

                if (bean.getCategoryId() != null && bean.getCategoryId().length() > 0) {
                    pindaoTv.setText("进入" + bean.getName() + "频道");
                    select_tuijian_name = bean.getName();
                    select_tuijian_id = bean.getCategoryId();
                    HB_JW_GlobalStaticVar.Find_Product = select_tuijian_id;
                    pindaoTv.setVisibility(View.VISIBLE);
                } else {
                    pindaoTv.setVisibility(View.GONE);
                }
                setRightData(mdata, postion);
            }
        });
        // The right pane always starts on the first entry after a fresh response.
        setRightData(HBJWProdouctBean, 0);
    }


    /**
     * Builds rows in a fixed order: an optional ad row (viewType 0), one header row per category
     * path (viewType 1), then a 品牌推荐 header listing the companies. For example, 2 ads, 3 paths and
     * 4 companies give 1 + 3 + 1 = 5 rows. An empty result clears the pane, and postion must be a
     * valid index.
     */
    private void setRightData(HB_JW_ProdouctBean HBJWProdouctBean, int postion) {


        TotalListAllProduct.clear();
        //子类分类中添加头部广告实体
        if (HBJWProdouctBean.getResult().size() > 0) {
            HB_JW_ProdouctBean.ResultBean resultBean = HBJWProdouctBean.getResult().get(postion);
            if (resultBean.getAds().size() > 0) {
                HB_JW_AllProductBean ifindproductAdpterchild = new HB_JW_AllProductBean();
                ifindproductAdpterchild.setViewType(0);//广告
                ArrayList<HB_JW_ProductBeanchildBean> getCategoryPaths = new ArrayList<>();
                for (int j = 0; j < resultBean.getAds().size(); j++) {
                    HB_JW_ProdouctBean.ResultBean.AdsBean childbean = resultBean.getAds().get(j);
                    HB_JW_ProductBeanchildBean childBean = new HB_JW_ProductBeanchildBean();
                    childBean.setCategoryId(childbean.getCategoryId());
                    childBean.setPicUrl(childbean.getImageUrl());
                    // The tags 100, 101 and 102 come back as dataitem in the click listener below
                    // and pick the destination.
                    childBean.setCompany_product(100); //100是广告
                    childBean.setType(childbean.getType());
                    childBean.setIdInApp(childbean.getIdInApp());
                    childBean.setColor(childbean.getBackGroundColor());
                    childBean.setCategoryIteam(childbean.getCategoryIteam());
                    getCategoryPaths.add(childBean);
                }
                ifindproductAdpterchild.setHBJWProductBeanchildBeans(getCategoryPaths);
                TotalListAllProduct.add(ifindproductAdpterchild);
            }
            //子类分类中添加中间分类
            for (int i = 0; i < resultBean.getCategoryPaths().size(); i++) {
                String name = resultBean.getCategoryPaths().get(i).getName();
                HB_JW_AllProductBean ifindproductAdpterchild = new HB_JW_AllProductBean();
                ifindproductAdpterchild.setViewType(1);//头部
                ifindproductAdpterchild.setName(name);
                HB_JW_ProdouctBean.ResultBean.CategoryPathsBean categoryPathsBean = resultBean.getCategoryPaths().get(i);
                ArrayList<HB_JW_ProductBeanchildBean> getCategoryPaths = new ArrayList<>();
                // A null path or a null child list still adds the header, just with no children.
                if (categoryPathsBean != null) {
                    if (categoryPathsBean.getCategorys() != null) {
                        for (int j = 0; j < categoryPathsBean.getCategorys().size(); j++) {
                            HB_JW_ProdouctBean.ResultBean.CategoryPathsBean.CategorysBean childd = categoryPathsBean.getCategorys().get(j);
                            HB_JW_ProductBeanchildBean childBean = new HB_JW_ProductBeanchildBean();
                            childBean.setCategoryId(childd.getCategoryId());
                            childBean.setName(childd.getName());
                            childBean.setPicUrl(childd.getPicUrl());
                            childBean.setCompany_product(101);
                            getCategoryPaths.add(childBean);
                        }
                    }
                }
                ifindproductAdpterchild.setHBJWProductBeanchildBeans(getCategoryPaths);
                TotalListAllProduct.add(ifindproductAdpterchild);
            }
            //子类分类中添加品牌推荐
            HB_JW_AllProductBean ifindproductAdpterchild = new HB_JW_AllProductBean();
            ifindproductAdpterchild.setViewType(1);//头部
            // Only this header carries a category id, the current select_tuijian_id.
            ifindproductAdpterchild.setCategoryId(select_tuijian_id);
            ifindproductAdpterchild.setName("品牌推荐");
            ArrayList<HB_JW_ProductBeanchildBean> getCategoryPaths = new ArrayList<>();
            for (int i = 0; i < resultBean.getCompanys().size(); i++) {
                HB_JW_ProdouctBean.ResultBean.CompanysBean companysBean = resultBean.getCompanys().get(i);
                HB_JW_ProductBeanchildBean childBean = new HB_JW_ProductBeanchildBean();
                childBean.setCategoryId(companysBean.getId());
                childBean.setName(companysBean.getName());
                childBean.setPicUrl(companysBean.getPicUrl());
                childBean.setCompany_product(102);
                getCategoryPaths.add(childBean);
            }
            ifindproductAdpterchild.setHBJWProductBeanchildBeans(getCategoryPaths);
            TotalListAllProduct.add(ifindproductAdpterchild);
        }


        // Created once; later calls hand the same TotalListAllProduct instance back and notify.
        if (newFindProductAdpter == null) {
            newFindProductAdpter = new NewFindProductAdpter(context);
            newFindProductAdpter.setData(TotalListAllProduct);
            categoryChildRecycle.setLayoutManager(new LinearLayoutManager(context));
            categoryChildRecycle.setAdapter(newFindProductAdpter);
        } else {
            newFindProductAdpter.setData(TotalListAllProduct);
            newFindProductAdpter.notifyDataSetChanged();
        }
        newFindProductAdpter.setOnItemClickListener(new ChildClassifyAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int categoryId, int dataitem) {
                Logger.d("我是点击的数据" + dataitem);
                // Ad children (100) get no action here; sub-categories (101) open the product
                // list, with the id passed twice; companies (102) open the company page with the
                // stored CATEGORIES_ID value.
                if (dataitem == 100) {

                } else if (dataitem == 101) {
                    NewCompanyProductListActivityHBJW.start(context, categoryId, categoryId, true, "");

                } else if (dataitem == 102) {
                    ActivityCompanyBlogHBJW.start(context, categoryId, SPUtil.getInstance().getInt("CATEGORIES_ID"));
                }

            }
        });
    }

    //处理跳转到指定分类的消息
    @Subscribe
    public void eventData(HB_JW_Message message) {
        // Uses EventBus's default POSTING mode, so this runs on the thread that posted the
        // message.
        if (message == null) {
            return;
        }
        String str = message.getStr();
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (str.contains("jumptoindex_")) {
            //获取跳转的index
            int jumpIndex = Integer.parseInt(str.split("_")[1]) - 1;
            tempIndex = jumpIndex < 0 ? 0 : jumpIndex;
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the registration made in initView so that EventBus stops delivering to this
        // destroyed fragment.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Runs on the main thread and only logs each tab name. Generic types are erased at runtime, so
     * EventBus matches on the list type alone and not on what the list holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetNewHomeTabBean(List<HB_JW_NewHomeTabBean.ResultBeanHBJW> newHomeTabBean) {
        for (int i = 0; i < newHomeTabBean.size(); i++) {
            Log.e("--------", "onGetNewHomeTabBean: " + newHomeTabBean.get(i).getName());
        }
    }
}
