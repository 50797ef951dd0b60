/*
 * Shows a meeting's introduction, which the server returns as HTML, in a web view. On activity
 * creation the fragment registers for EventBus, reads meetingid from its arguments, sets up the
 * web view and requests the content through liveReport. A matching EventBus message swaps in a new
 * id and requests again. The subscription is dropped in onDestroy.
 */
package com.taldavia.myapplication9998.kotlin.exhibition

import android.os.Bundle
import android.webkit.WebSettings

import com.taldavia.myapplication9998.R
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment
import com.taldavia.myapplication9998.bean.IntroduceBean
import com.taldavia.myapplication9998.bean.HB_JW_Message
import com.taldavia.myapplication9998.hbjwcustom.MyWebView
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 会议介绍
 * */
class IntroduceFragment : HB_JW_BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.introducefragment

    }

    override fun initView() {

    }

    lateinit var bundle: Bundle
    var meetingid = 0
    private val paramsMap = LinkedHashMap<String, Any>()
    /**
     * Sends the current meetingid and, on success, loads result.content into the web view as UTF-8
     * HTML with no base URL; if the fragment has no view by then, nothing is loaded.
     */
    private fun liveReport() {
        showLoading()
        paramsMap["meetingid"] = meetingid
        HB_JW_RemoteRepository.getInstance().Introduce(paramsMap).subscribe(object : HB_JW_DefaultDisposableSubscriber<IntroduceBean>() {
            override fun success(bean: IntroduceBean?) {
                dissmissLoading()
                view?.findViewById<MyWebView>(R.id.web_view)?.loadDataWithBaseURL(null,
                        bean?.result?.content, "text/html", "UTF-8", null)
            }

        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Message(event: HB_JW_Message) {
        // Only events carrying this exact tag string reload the introduction, using the id they
        // carry.
        if (event.str.equals("展会发送meetingid")) {
            meetingid = event.id
            liveReport()
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBus.getDefault().register(this)
        // requireArguments throws if the fragment was created without arguments, and a missing
        // meetingid key reads as 0.
        bundle = requireArguments()
        meetingid = bundle.getInt("meetingid")
        requireView().findViewById<MyWebView>(R.id.web_view).settings.apply {
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            javaScriptEnabled = true
            builtInZoomControls = false
            setSupportZoom(true)
        }
        liveReport()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
