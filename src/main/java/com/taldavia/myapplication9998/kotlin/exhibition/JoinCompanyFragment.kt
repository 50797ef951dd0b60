/*
 * Lists the exhibiting companies of a meeting ten at a time, with an optional side list of areas
 * that narrows the list to one area. JoinCompany reads page, meetingid and region to build each
 * request: page 1 replaces the adapter's rows and any later page appends. getarea fetches the
 * areas and, when there are several, lets a tap switch meetingid to the area id with region set.
 * Pull-to-refresh, load-more and EventBus messages only change those three fields and then call
 * JoinCompany.
 */
package com.taldavia.myapplication9998.kotlin.exhibition

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taldavia.myapplication9998.R
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment
import com.taldavia.myapplication9998.bean.JoinCompanyBean
import com.taldavia.myapplication9998.bean.HB_JW_Message
import com.taldavia.myapplication9998.bean.ZhanHuiAreaBean
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import com.xuexiang.xui.utils.WidgetUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 参展单位
 * */
class JoinCompanyFragment : HB_JW_BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.joincompanyfragment

    }

    override fun initView() {

    }

    lateinit var bundle: Bundle
    var meetingid = 0
    var joinCompanyAdpter: JoinCompanyAdpter? = null
    var tabRigthAdpter: TabRigthAdpter? = null
    private val paramsMap = LinkedHashMap<String, Any>()
    private val areaParamsMap = LinkedHashMap<String, Any>()
    var page = 1

    private fun JoinCompany() {
        showLoading()
        // The page is captured so the callback tests the page this request asked for, not one
        // moved on by a later refresh or load-more.
        val requestedPage = page
        paramsMap["Page"] = requestedPage
        paramsMap["PageSize"] = 10
        paramsMap["Sorts"] = "-Sequence,-Hit"
        // The same id goes under a different filter: meetingid 5 with region false gives
        // MeetingId==5, while after tapping area 12 it gives MeetingAreaId==12.
        if (region) {
            paramsMap["Filters"] = "MeetingAreaId==$meetingid"
        } else {
            paramsMap["Filters"] = "MeetingId==$meetingid"
        }
        HB_JW_RemoteRepository.getInstance().JoinCompany(paramsMap).subscribe(object : HB_JW_DefaultDisposableSubscriber<JoinCompanyBean>() {
            override fun success(bean: JoinCompanyBean?) {
                dissmissLoading()
                if (requestedPage == 1) {
                    joinCompanyAdpter?.refresh(bean?.result)
                } else {
                    joinCompanyAdpter?.loadMore(bean?.result)
                }
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                // Undoes a failed load-more so the next one asks for the same page again: if page
                // 3 fails, page returns to 2. If page changed in the meantime, for example a
                // refresh reset it to 1, it is left alone.
                if (requestedPage > 1 && page == requestedPage) {
                    page--
                }
            }
        })
    }

    private var region = false
    private fun getarea() {
        areaParamsMap["meetingId"] = meetingid
        // The subscriber doubles as the adapter's tap callback, so a tapped area id restarts the
        // list at page 1, filtered by area.
        HB_JW_RemoteRepository.getInstance().getarea(areaParamsMap).subscribe(object : HB_JW_DefaultDisposableSubscriber<ZhanHuiAreaBean>(), TabRigthAdpter.Likeback {
            override fun getlekeposition(id: Int) {
                region = true
                page = 1
                meetingid = id
                JoinCompany()
            }

            override fun success(bean: ZhanHuiAreaBean?) {
                // With more than one area the side list is filled and wired to the callback;
                // otherwise it is hidden.
                if (bean?.result?.size!! > 1) {
                    tabRigthAdpter?.refresh(bean?.result)
                    tabRigthAdpter?.setlikeback(this)
                } else {
                    view?.findViewById<RecyclerView>(R.id.second_recycle_view)?.visibility = View.GONE
                }
            }
        })
    }

    private fun initRefresh() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The load-more indicator is closed at once, before the request runs, and the page
                // is advanced first so JoinCompany asks for the next one.
                refreshLayout.finishLoadMore()
                page++
                JoinCompany()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshLayout.finishRefresh()
                page = 1
                JoinCompany()
            }

        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Message(event: HB_JW_Message) {
        if (event.str.equals("展会发送meetingid")) {
            // A new meeting id from the bus clears any area filter and restarts at page 1.
            region = false
            meetingid = event.id
            page = 1
            JoinCompany()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBus.getDefault().register(this)
        requireView().findViewById<RecyclerView>(R.id.second_recycle_view).layoutManager = LinearLayoutManager(context)
        bundle = requireArguments()
        meetingid = bundle.getInt("meetingid")
        joinCompanyAdpter = JoinCompanyAdpter(context)
        tabRigthAdpter = TabRigthAdpter()
        requireView().findViewById<RecyclerView>(R.id.second_recycle_view).adapter = tabRigthAdpter
        WidgetUtils.initRecyclerView(requireView().findViewById<MyRecycleView>(R.id.my_recycle_view))
        requireView().findViewById<MyRecycleView>(R.id.my_recycle_view)?.let {
            it.setAdapter(joinCompanyAdpter)
        }
        initRefresh()
        JoinCompany()
        getarea()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
