/*
 * Shows one company's products in a two-column grid and lets the user tick up to nine of them,
 * then hands the ticked list back through EventBus. Pages of 50 rows are fetched by company,
 * category and an optional name search; pull-to-refresh, load-more and the search box all go
 * through getProductDetail, and its results are merged into data by setRightData. The ticked rows
 * live in dataselectpicture as the same objects held in data, so a tick changed in one list shows
 * in the other. Images passed in through the intent pre-tick matching rows as they load. A bottom
 * popup lets the user review the picks, and the ticks are synced back into the grid when it
 * closes.
 */
package com.taldavia.myapplication9998.kotlin.view

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldavia.myapplication9998.IViewback.HB_JW_ILocalViewHolder
import com.taldavia.myapplication9998.R
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity
import com.taldavia.myapplication9998.bean.HB_JW_CompanyDetailItemBean
import com.taldavia.myapplication9998.bean.HB_JW_ProductDetailListBean
import com.taldavia.myapplication9998.bean.HB_JW_ProductDetailListBean.ResultBean.ProductsBean
import com.taldavia.myapplication9998.bean.Image
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_GridSpacingItemDecoration2
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository
import com.taldavia.myapplication9998.kotlin.adpter.ProductListFlowlyouyListAdapterHomeHBJW
import com.taldavia.myapplication9998.kotlin.popup.ProductPopup
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil
import com.taldavia.myapplication9998.util.SoftKeyBoardListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_business_product.*
import org.greenrobot.eventbus.EventBus

/**
 * The adapter reports taps on a grid row through ViewChildholder from HB_JW_ILocalViewHolder.
 */
class BusinessProductActivityHBJW : HB_JW_BaseActivity(), HB_JW_ILocalViewHolder {

    override fun getLayoutId(): Int {
       return R.layout.activity_business_product
    }

    private var adapterHome: ProductListFlowlyouyListAdapterHomeHBJW? = null
    /**
     * Next page to fetch; it starts at 1 and is reset to 1 by a refresh or a new search.
     */
    private var page = 1
    /**
     * Every row loaded so far, across pages, and the same list is handed to the adapter.
     */
    var data : ArrayList<ProductsBean> = ArrayList()
    /**
     * The ticked rows, capped at nine by ViewChildholder.
     */
    var dataselectpicture : ArrayList<ProductsBean> = ArrayList()
    private var companyId = 0
    private var categoryIteam = 0
    /**
     * Set to true by refresh, search and load-more, and set to false by a tap; while it is true,
     * setRightData does not rewrite the count on sure_tv.
     */
    var recordSelectPicture = false
    var pagerBottomPopup : ProductPopup? = null
    var pagerBottomshow : BasePopupView? = null
    var showPhotoList: ArrayList<Image> = arrayListOf()  //已选中的图片，用于标记已选产品


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the caller did not pass "selected_images".
        showPhotoList = intent.getParcelableArrayListExtra("selected_images")!!
        // companyId and categoryIteam fall back to 0 when the extras are missing.
        companyId = intent.getIntExtra("companyid",0)
        categoryIteam = intent.getIntExtra("categoryIteam",0)
        val dividerSpacing = resources.getDimension(R.dimen.dp_6)
        // Spacing for the two columns, in whole pixels; toInt drops the fraction of the dp_6
        // dimension.
        recycle_view_kt.addItemDecoration(HB_JW_GridSpacingItemDecoration2(2, dividerSpacing.toInt(), false))
        initRefresh()
        getProductDetail("")
        back_rela1.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
            finish()
            }

        })
        tv.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
            // The popup opens only when something is ticked, and not while a dismiss is still
            // syncing.
            if(dataselectpicture.size > 0 && !quickclick){
                pagerBottomPopup = ProductPopup(this@BusinessProductActivityHBJW)
                // The popup is given the dataselectpicture list itself, and onDismiss below reads
                // the ticks back from that list.
                pagerBottomPopup!!.getdata(dataselectpicture)
                pagerBottomshow =  XPopup.Builder(this@BusinessProductActivityHBJW)
                        .setPopupCallback(object : XPopupCallback{
                            override fun onShow() {

                            }

                            // Ticks are copied into data by id before resentpopu runs, because
                            // resentpopu drops unticked rows from dataselectpicture and the untick
                            // would otherwise never reach the grid.
                            override fun onDismiss() {
                                quickclick = true
                                for(productsBean in data){
                                    for(product in dataselectpicture){
                                        if(productsBean.id == product.id){
                                            productsBean.isSelect = product.isSelect
                                        }
                                    }
                                }
                                resentpopu()
                                adapterHome?.notifyDataSetChanged()
                                setSureText(dataselectpicture.size)
                                quickclick = false
                            }

                            override fun onBackPressed(): Boolean {
                                return true
                            }

                            override fun onCreated() {

                            }

                            override fun beforeShow() {

                            }

                        })
                        .dismissOnTouchOutside(false)
                        .asCustom(pagerBottomPopup).show()

            }else{
               HB_JW_ToastUtil.showToast("请勾选产品")
            }
            }

        })
        sure_tv.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
             // Subscribers receive the dataselectpicture list object itself, and then the screen
             // closes.
             EventBus.getDefault().post(dataselectpicture)
             finish()
            }

        })
        sreachtoActivity(this, edit_search_et)
    }

    /**
     * With companyId 12 and name "tea", Filters becomes "CompanyId==12,name@=tea"; with an empty
     * name it is just "CompanyId==12".
     */
    private fun getProductDetail(name : String) {
        showLoading()
        val map = HashMap<String, Any>()
        if(name.length > 0){
            map["Filters"] = "CompanyId==" + companyId+",name@=" + name
        }else{
            map["Filters"] = "CompanyId==" + companyId
        }
        map["categoryIteam"] = categoryIteam
        map["Page"] = page
        map["PageSize"] = 50
        HB_JW_RemoteRepository.getInstance().getCompanyDetailItem(map)
                .subscribe(object : HB_JW_DefaultDisposableSubscriber<HB_JW_CompanyDetailItemBean>() {
                    override fun success(bean: HB_JW_CompanyDetailItemBean?) {
                        dissmissLoading()
                        // An empty result page adds no rows; the grid is still redrawn in case data
                        // was cleared before the request.
                        if(bean!!.result.size > 0){
                         setRightData(bean)
                        }else{
                         adapterHome?.notifyDataSetChanged()
                        }
                    }

                    // A failed load-more steps page back, so the next load-more asks for the same
                    // page again; page 1 is never lowered.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        if(page > 1){
                            page--
                        }
                    }
                })

    }

    private fun initRefresh(){
        refresh_layout_kt.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // After a one-second delay, the refresh clears the rows and reloads page 1 with no
                // name filter, whatever is in the search box. finishRefresh runs as soon as the
                // request is sent, not when it returns.
                refreshLayout!!.layout.postDelayed( Runnable {
                    data.clear()
                    page = 1
                    recordSelectPicture = true
                    getProductDetail("")
                    refreshLayout.finishRefresh()
                }, 1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // data is not cleared here, so the next page is appended and the current search
                // text is kept.
                page++
                recordSelectPicture = true
                getProductDetail(edit_search_et.text.toString())
                refreshLayout.finishLoadMore()
            }

        })
        refresh_layout_kt.setRefreshHeader(HB_JW_ClassicsHeader(this))
        refresh_layout_kt.setHeaderHeight(110f)
    }

    /**
     * Builds a fresh ProductsBean for each result row and appends it to data, so each call adds
     * one page.
     */
    private fun setRightData(bean: HB_JW_CompanyDetailItemBean) {
        for (list in bean.result){
            val productsbean = HB_JW_ProductDetailListBean.ResultBean.ProductsBean()
            productsbean.imageUrl = list.imageUrl
            productsbean.hits = list.hits
            productsbean.id = list.id
            productsbean.name = list.name
            productsbean.categoryIteam = list.categoryIteam
            // A product already chosen keeps its tick, and the chosen list now holds this new row.
            val selectIndex = dataselectpicture.indexOfFirst { it.id == productsbean.id }
            if (selectIndex >= 0){
                productsbean.isSelect = true
                // After this swap, a later untick on the grid row also changes the entry held in
                // the chosen list.
                dataselectpicture[selectIndex] = productsbean
            }
            data.add(productsbean)
        }
        if (showPhotoList.size > 0){
            // Each preselected image ticks its row once, on the load that first shows it, and is
            // then dropped from showPhotoList so later loads keep the user's own picks.
            for (list in data){
                for(image in showPhotoList){
                    if(list.id == image.id && !list.isSelect){
                        list.isSelect = true
                        dataselectpicture.add(list)
                    }
                }
            }
            // For example, with images 3 and 7 passed in and only product 3 loaded, 3 is removed
            // and 7 waits for a later page.
            showPhotoList.removeAll { image -> data.any { it.id == image.id } }
            if (!recordSelectPicture){
              setSureText(dataselectpicture.size)
            }
        }
       // The grid manager and adapter are set up on the first successful load only; later loads
       // pass the same data list again and redraw.
       if (adapterHome == null) {
            adapterHome = ProductListFlowlyouyListAdapterHomeHBJW()
           recycle_view_kt.layoutManager = GridLayoutManager(this,2)//两列网格布局
           recycle_view_kt.adapter = adapterHome
           adapterHome?.setData(this@BusinessProductActivityHBJW,data)
           adapterHome?.notifyDataSetChanged()
        }else{
           adapterHome?.setData(this@BusinessProductActivityHBJW,data)
           adapterHome?.notifyDataSetChanged()
        }
        adapterHome?.setILocalViewHolder(this)
        dissmissLoading()
    }

    /**
     * A tap on the row at position toggles its tick, keeps dataselectpicture in step, and updates
     * the count on sure_tv.
     */
    override fun ViewChildholder(position: Int, holder: RecyclerView.ViewHolder?) {
        // Nine picks already made (size 9 > 8) rejects ticking another row; unticking still works.
        if(dataselectpicture.size > 8 && !data[position].isSelect){
            HB_JW_ToastUtil.showToast("最多选取9个产品")
        }else{
            // Null while no holder is bound at this position (e.g. before the next layout), and
            // then the tap is ignored.
            val viewHolder = recycle_view_kt.findViewHolderForAdapterPosition(position)
            //根据返回控件的类型
            if (viewHolder is ProductListFlowlyouyListAdapterHomeHBJW.ViewHolder){

                holder as ProductListFlowlyouyListAdapterHomeHBJW.ViewHolder
                // It is cleared here, so the count refresh at the end runs for every accepted tap.
                recordSelectPicture = false
                val detailbean = data[position]
                if (detailbean.isSelect ){
                    detailbean.isSelect = false
                    holder.checkbo.isChecked = false
                    // The loop breaks right after remove, because stepping the for-each iterator
                    // again after a removal would throw ConcurrentModificationException.
                    for (bean in dataselectpicture){
                        if (bean.id == detailbean.id){
                            dataselectpicture.remove(bean)
                            break
                        }
                    }
                }else {
                    detailbean.isSelect = true
                    holder.checkbo.isChecked = true
                    // The row object itself is added, so the grid and the chosen list share it.
                    dataselectpicture.add(detailbean)
                }
                if (!recordSelectPicture){
                setSureText(dataselectpicture.size)
                }
            }
        }
    }

    /**
     * True only while the popup's onDismiss is syncing ticks, and the tv click is ignored during
     * that time.
     */
    var quickclick = false

    /**
     * Drops unticked rows from dataselectpicture in place. The iterator's remove avoids
     * ConcurrentModificationException.
     */
    fun resentpopu() {
        val iterator: MutableIterator<ProductsBean> = dataselectpicture.iterator()
        while (iterator.hasNext()) {
            if (!iterator.next().isSelect) {
                iterator.remove()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * A count of 0 shows the plain label, and a count of 3 shows the same label followed by "(3)".
     */
    fun setSureText(count : Int ) {
        if(count == 0){
            sure_tv.text = "完成"
        }else{
            sure_tv.text = "完成("+count+")"
        }
    }


    /**
     * The search action on the keyboard starts a fresh search from page 1 with the typed text, and
     * returning true consumes that action.
     */
    fun sreachtoActivity( activity: Activity?,editText: EditText) {
        editText.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    data.clear()
                    page = 1
                    recordSelectPicture = true
                    getProductDetail(editText.text.toString())
                    return true
                }
                return false
            }

        })
        // The cursor is shown only while the soft keyboard is up.
        editText.isCursorVisible = false
        SoftKeyBoardListener.setListener(activity, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                editText.isCursorVisible = true
            }

            override fun keyBoardHide(height: Int) {
                editText.isCursorVisible = false
                // Each time the keyboard hides with an empty box, the full list is reloaded from
                // page 1, which also clears an earlier search result.
                if(editText.text.toString().length <= 0){
                    data.clear()
                    page = 1
                    recordSelectPicture = true
                    getProductDetail("")
                }
            }
        })
    }
}
