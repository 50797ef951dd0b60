/*
 * Lists companies for one category with paged loading, a name search and a phone chooser. The
 * fields page and et_context hold the current query state, and every fetch reads them. Refresh,
 * load-more and search each change that state and then call getZizhiLis. Its success handler
 * replaces the adapter's list when page is 1 and appends otherwise. The adapter reports a tapped
 * row through getlekeposition, which opens a bottom sheet of that company's numbers and places a
 * call once CALL_PHONE is granted.
 */
package com.taldavia.myapplication9998.kotlin.exhibition

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taldavia.myapplication9998.R
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity
import com.taldavia.myapplication9998.bean.LookCompanyBean
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils
import com.taldavia.myapplication9998.util.HB_JW_KeyboardUtil
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import com.xuexiang.xui.utils.WidgetUtils
import com.lxj.xpopup.XPopup.Builder
import com.lxj.xpopup.interfaces.OnSelectListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class LookCompanyActivity :HB_JW_BaseActivity() ,LookCompanyAdpter.Likeback{
    override fun getLayoutId(): Int {
        return R.layout.activity_look_company
    }
    /**
     * Read from the launching intent in onCreate. It is sent with every request and handed to the
     * adapter.
     */
    var categoryIteam = 0
    var mdata : LookCompanyBean?=null
    /**
     * 1-based page number. Refresh and search reset it to 1, and load-more increments it.
     */
    var page = 1
    /**
     * Trimmed search text. When it is empty, no company-name filter is sent.
     */
    var et_context :String = ""
    var lookCompanyAdpter: LookCompanyAdpter?=null
    private fun getZizhiLis( ) {
        val map = HashMap<String, Any>()
        map["categoryIteam"] = categoryIteam
        map["page"] = page
        map["pageSize"] = 20
        // The filter is added only for non-empty text. An empty search returns the unfiltered
        // list.
        if(et_context.length > 0){
            map["Filters"] = "CompanyName@="+et_context
        }

        HB_JW_RemoteRepository.getInstance().getZizhiLis(map)
            .subscribeWith(object : HB_JW_DefaultDisposableSubscriber<LookCompanyBean?>() {
                override fun success(bean: LookCompanyBean?) {
                    dissmissLoading();
                    mdata = bean
                    // Page 1 means a refresh or a new search, so the old rows are replaced. Any
                    // later page is appended.
                    if(page == 1){
                        lookCompanyAdpter?.refresh(bean?.result)
                    }else{
                        lookCompanyAdpter?.loadMore(bean?.result)
                    }
                }

                // The page counter is rolled back so the next load-more asks for the same page
                // again. Page 1 is never decremented.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    if(page > 1){
                        page--
                    }
                }
            })
    }

    private fun initRefresh() {
        val refresh_layout = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The loading indicator is closed right away and does not wait for the network
                // reply.
                refreshLayout.finishLoadMore();
                page += 1
                getZizhiLis()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshLayout.finishRefresh();
                page = 1
                getZizhiLis()
            }
        });
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This key must match the one used in start.start. A missing extra falls back to category
        // 0.
        categoryIteam = intent.getIntExtra("CATEGORYITEAM",0)
        lookCompanyAdpter = LookCompanyAdpter(this,categoryIteam)
        WidgetUtils.initRecyclerView(findViewById<MyRecycleView>(R.id.recyclerView), 0)
        findViewById<RecyclerView>(R.id.recyclerView).adapter =lookCompanyAdpter
        // The first page loads immediately. Later loads come from the refresh listener set up in
        // initRefresh.
        getZizhiLis()
        initRefresh()
        lookCompanyAdpter?.setlikeback(this)
        findViewById<EditText>(R.id.look_et).setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action is handled here. It hides the keyboard, stores
                // the trimmed query and reloads from page 1.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    HB_JW_KeyboardUtil.closeKeybord(findViewById<EditText>(R.id.look_et),this@LookCompanyActivity)
                    et_context = findViewById<EditText>(R.id.look_et).getText().toString().trim()
                    page = 1
                    getZizhiLis()
                    return true
                }
                // Returning false leaves other editor actions to the default handling.
                return false
            }
        })
        findViewById<RelativeLayout>(R.id.back_rela1).setOnClickListener {
            finish()
        }
    }

    /**
     * Merges the non-empty entries of listPhone and listTel into one chooser list, phones first.
     * listTel items are converted with toString. A null list adds nothing.
     */
    fun showSimpleBottomSheetList( itemPosition:Int){
        var listsdataphone = ArrayList<String>()
        // The adapter item at the tapped position is cast to ResultBean. If the adapter is
        // missing, mresult is null and both loops add nothing.
        var mresult = lookCompanyAdpter?.getItem(itemPosition) as LookCompanyBean.ResultBean?
        var listphone = mresult?.companyContact?.listPhone
        for (item in listphone.orEmpty()){
            if(item != null && item.length>0){
                listsdataphone.add(item)
            }
        }
        var listtel = mresult?.companyContact?.listTel
        for (item in listtel.orEmpty()){
            if(item != null && item.toString().length>0){
                listsdataphone.add(item.toString())
            }
        }
        // asBottomList takes an array, so the merged list is copied into one.
        var strs = arrayOf<String>().plus(listsdataphone)
        Builder(this@LookCompanyActivity).isDarkTheme(false).hasShadowBg(true)
            .asBottomList("请选择电话", strs, object : OnSelectListener {
                override fun onSelect(position: Int, text: String?) {
                    // The call goes out only after CALL_PHONE is granted. The chosen text is used
                    // directly as the tel: number.
                    AutoForcePermissionUtils.requestPermissions(this@LookCompanyActivity, object : AutoForcePermissionUtils.PermissionCallback {
                        override fun onPermissionGranted() {
                            val intent = Intent(Intent.ACTION_CALL)
                            val data = Uri.parse("tel:" + text)
                            intent.data = data
                            startActivity(intent)
                        }

                        override fun onPermissionDenied() {
                            HB_JW_ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！")
                        }
                    }, Manifest.permission.CALL_PHONE)
                }
            })
            .show()
    }
    /**
     * Called by the adapter with the row's position, and opens the phone chooser for that row.
     */
    override fun getlekeposition(position: Int) {
        showSimpleBottomSheetList(position)
    }
    object start{
        /**
         * Opens this screen for a category, using the extra key that onCreate reads.
         */
        fun start(context: Context,categoryIteam: Int){
            val intent = Intent(context, LookCompanyActivity::class.java)
            intent.putExtra("CATEGORYITEAM",categoryIteam)
            context.startActivity(intent)
        }
    }
}
