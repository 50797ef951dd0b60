/*
 * Shows live reports for one meeting, ten per page. The meeting id comes from the arguments and
 * can be replaced by an EventBus message, which reloads page 1. Refresh resets page and load more
 * advances it; liveReport replaces the list for page 1, appends for later pages and rolls page
 * back when a later page fails.
 */
package com.taldavia.myapplication9998.kotlin.exhibition

import android.os.Bundle
import com.taldavia.myapplication9998.R
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment
import com.taldavia.myapplication9998.bean.LiveReportBean
import com.taldavia.myapplication9998.bean.HB_JW_Message
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository
import com.xuexiang.xui.utils.WidgetUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.livereportfragment.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.LinkedHashMap

class LiveReportFragment : HB_JW_BaseFragment() {
    var page: Int = 1
    private val paramsMap = LinkedHashMap<String, Any>()
    var meetingid = 0
    lateinit var bundle: Bundle
    var liveReportAdpter: LiveReportAdpter? = null

    override fun getLayoutId() = R.layout.livereportfragment

    /**
     * Runs on the main thread and acts only on the message whose str equals that marker; other
     * messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun Message(event: HB_JW_Message) {
        if (event.str.equals("展会发送meetingid")) {
            meetingid = event.id
            page = 1
            liveReport()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBus.getDefault().register(this)
        // Throws if the fragment was created without arguments; a missing meetingid key yields 0.
        bundle = arguments!!
        meetingid = bundle.getInt("meetingid")
        liveReportAdpter = LiveReportAdpter(context)
        WidgetUtils.initRecyclerView(my_recycle_view)
        my_recycle_view?.apply {
            adapter = liveReportAdpter
        }
        initRefresh()
        liveReport()
    }

    override fun initView() {

    }

    private fun initRefresh() {
        refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The spinner closes at once, before the request finishes, and page is advanced
                // first so the request asks for the next page.
                refreshLayout.finishLoadMore()
                page++
                liveReport()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshLayout.finishRefresh()
                page = 1
                liveReport()
            }
        })
    }

    private fun liveReport() {
        showLoading()
        // Snapshot of the page this request asks for, since page may change while it is in flight,
        // e.g. a refresh resetting it to 1.
        val requestedPage = page
        paramsMap["Page"] = requestedPage
        paramsMap["Filters"] = "MeetingId==$meetingid"
        paramsMap["Sorts"] = "-sequence,-id"
        paramsMap["PageSize"] = 10
        HB_JW_RemoteRepository.getInstance().liveReport(paramsMap).subscribeWith(object :
            HB_JW_DefaultDisposableSubscriber<LiveReportBean>() {
            override fun success(t: LiveReportBean?) {
                dissmissLoading()
                if (requestedPage == 1) {
                    liveReportAdpter?.refresh(t?.getResult())
                } else {
                    liveReportAdpter?.loadMore(t?.getResult())
                }
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                // A failed page is undone only if it was a later page and nothing moved page
                // meanwhile: page 3 failing while page is still 3 drops it to 2, so the next load
                // more asks for 3 again.
                if (requestedPage > 1 && page == requestedPage) {
                    page--
                }
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
