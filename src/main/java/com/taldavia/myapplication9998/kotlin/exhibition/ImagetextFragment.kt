/*
 * Loads an exhibition's image-and-text posts through a chain of requests and passes them to
 * ExhibitionModel along with the rootView container. liveReport fetches the exhibition name,
 * gethbmeetinglivetypes picks the first live type, and then gethbmeetinglivetopinfos and imagetext
 * each fetch posts for that type and append them to list and listuriBig. Only imagetext builds the
 * view. Every request reuses one paramsMap, so keys set in earlier steps are still present in
 * later requests. An EventBus message with a new meeting id clears the view and both lists and
 * restarts the chain.
 */
package com.taldavia.myapplication9998.kotlin.exhibition

import android.os.Bundle
import android.widget.RelativeLayout

import com.taldavia.myapplication9998.R
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment
import com.taldavia.myapplication9998.bean.HB_JW_CompanyHomeBean
import com.taldavia.myapplication9998.bean.GetHbMeetingLiveTypesBean
import com.taldavia.myapplication9998.bean.ImageTextBean
import com.taldavia.myapplication9998.bean.ImageTextUriBean
import com.taldavia.myapplication9998.bean.IntroduceBean
import com.taldavia.myapplication9998.bean.HB_JW_Message
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ImagetextFragment : HB_JW_BaseFragment() {
    /**
     * Assigned from arguments in onActivityCreated; the !! there throws if the fragment has no
     * arguments.
     */
    lateinit var bundle: Bundle
    var meetingid = 0
    /**
     * Running id counter shared by both post requests. A post takes the current value and each of
     * its pictures takes the next one. For example, starting at 0, a post with two pictures gets
     * id 0, its pictures get 0 and 1, and the next post gets 2. The counter is not reset in
     * Message.
     */
    var record_id = 0

    @Override
    override fun initView(){}

    @Override
    override fun getLayoutId(): Int {
        return R.layout.fragment_imagetext
    }
    /**
     * A single mutable query map that every request fills. Keys are overwritten but never removed.
     */
    private val paramsMap = LinkedHashMap<String, Any>()
    /**
     * Stays 1 in this code; gethbmeetinglivetypes always sends Page 1 regardless.
     */
    var page = 1

    @Override
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bundle = arguments!!
        meetingid = bundle.getInt("meetingid")
        liveReport()
        // Registration follows the first load; onDestroy unregisters so the bus drops its
        // reference to this fragment.
        EventBus.getDefault().register(this)
    }

    @Override
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Message(event: HB_JW_Message) {
        // Only this exact string triggers a reload; every other message is ignored.
        if (event.str.equals("展会发送meetingid")) {
            // Drops the views built for the previous meeting so the new content does not stack on
            // top of them.
            val layoutView: RelativeLayout = view!!.findViewById(R.id.rootView)
            layoutView.removeAllViews()
            list.clear()
            listuriBig.clear()
            meetingid = event.id
            liveReport()
        }
    }

    private fun gethbmeetinglivetypes() {
        showLoading()
        paramsMap["Page"] = 1
        paramsMap["Filters"] = "meetingId==$meetingid"
        // The leading minus sorts descending, so firstOrNull below picks the type with the largest
        // Sequence.
        paramsMap["Sorts"] = "-Sequence"
        paramsMap["PageSize"] = 2000
        HB_JW_RemoteRepository.getInstance().gethbmeetinglivetypes(paramsMap)
                .subscribeWith(object : HB_JW_DefaultDisposableSubscriber<GetHbMeetingLiveTypesBean>() {
                    @Override
                    override fun success(t: GetHbMeetingLiveTypesBean?) {
                        if (t != null) {
                            // A null or empty result ends the chain by dismissing the loading
                            // indicator; otherwise only the first type's posts are loaded.
                            t.result?.firstOrNull()?.let { resultBean ->
                                gethbmeetinglivetopinfos(resultBean.id)
                            } ?: dissmissLoading()
                        }
                    }

                    @Override
                    override fun onError(throwable: Throwable?) {
                        super.onError(throwable)
                        dissmissLoading()
                    }
                })
    }

    //listuriBig 传入整个对象
    val list = ArrayList<HB_JW_CompanyHomeBean.ResultBean.hbMeetingLiveListsBean>()
    val listuriBig = ArrayList<ImageTextUriBean>()
    /**
     * Fetches the first group of posts for a type. Both success and error continue to imagetext,
     * so the second source is always requested.
     */
    private fun gethbmeetinglivetopinfos(id: Int) {
        showLoading()
        paramsMap["Page"] = page
        paramsMap["Filters"] = "TypeId==$id"
        paramsMap["Sorts"] = "-id"
        paramsMap["PageSize"] = 2000
        HB_JW_RemoteRepository.getInstance().gethbmeetinglivetopinfos(paramsMap)
                .subscribeWith(object : HB_JW_DefaultDisposableSubscriber<ImageTextBean>() {
                    @Override
                    override fun success(t: ImageTextBean?) {
                        t!!.result!!.let {
                            for (i in it.indices) {
                                val hbMeetingLiveListsBean = HB_JW_CompanyHomeBean.ResultBean.hbMeetingLiveListsBean()
                                hbMeetingLiveListsBean.id = record_id
                                hbMeetingLiveListsBean.content = it[i].content
                                val imageTextUriList = ArrayList<ImageTextUriBean>()
                                for (j in 0 until it[i].listPicture.size) {
                                    var imageTextUriBean = ImageTextUriBean()
                                    imageTextUriBean.uri = it[i].listPicture[j]
                                    // Captions come from listPictureDesc by position and fall back
                                    // to mName when there are fewer descriptions than pictures.
                                    // With 3 pictures and 1 description, j=0 uses desc[0], and j=1
                                    // and j=2 use mName.
                                    imageTextUriBean.name = if (j <= it[i].listPictureDesc.size - 1) {
                                        it[i].listPictureDesc[j]
                                    } else {
                                        mName
                                    }
                                    // Post-increment: this picture gets the current value and the
                                    // counter moves on.
                                    imageTextUriBean.id = record_id++
                                    imageTextUriBean.time = it[i].addTime

                                    imageTextUriList.add(imageTextUriBean)
                                    listuriBig.add(imageTextUriBean)
                                }
                                hbMeetingLiveListsBean.listuri = imageTextUriList
                                list.add(hbMeetingLiveListsBean)
                            }
                        }
                        imagetext(id)

                    }

                    @Override
                    override fun onError(throwable: Throwable?) {
                        super.onError(throwable)
                        imagetext(id)
                    }
                })
    }

    /**
     * Exhibition name set by liveReport, used as the default picture caption; empty until that
     * response arrives.
     */
    var mName = ""
    /**
     * 文本动态
     */
    private fun imagetext(id: Int) {
        paramsMap["Page"] = page
        paramsMap["Filters"] = "TypeId==$id"
        paramsMap["Sorts"] = "-id"
        paramsMap["PageSize"] = 2000
        HB_JW_RemoteRepository.getInstance().imagetext(paramsMap)
                .subscribeWith(object : HB_JW_DefaultDisposableSubscriber<ImageTextBean>() {
                    @Override
                    override fun success(t: ImageTextBean?) {
                        // Dismisses the indicator that was shown by the earlier steps of the
                        // chain.
                        dissmissLoading()

                        t!!.result!!.let {
                            for (i in it.indices) {
                                val hbMeetingLiveListsBean = HB_JW_CompanyHomeBean.ResultBean.hbMeetingLiveListsBean()
                                hbMeetingLiveListsBean.id = record_id
                                hbMeetingLiveListsBean.content = it[i].content
                                val imageTextUriList = ArrayList<ImageTextUriBean>()
                                for (j in 0 until (it[i].listPicture.size)) {
                                    var imageTextUriBean = ImageTextUriBean()
                                    imageTextUriBean.uri = it[i].listPicture[j]
                                    imageTextUriBean.name = if (j <= it[i].listPictureDesc.size - 1) {
                                        it[i].listPictureDesc[j]
                                    } else {
                                        mName
                                    }
                                    imageTextUriBean.id = record_id++
                                    imageTextUriBean.time = it[i].addTime

                                    imageTextUriList.add(imageTextUriBean)
                                    listuriBig.add(imageTextUriBean)
                                }
                                hbMeetingLiveListsBean.listuri = imageTextUriList
                                list.add(hbMeetingLiveListsBean)
                            }
                        }
                        // Wraps the whole accumulated list, including posts added by
                        // gethbmeetinglivetopinfos.
                        var ss = HB_JW_CompanyHomeBean.ResultBean(list)
                        // If the fragment's view is gone by the time the response arrives, nothing
                        // is built.
                        val rootView = view ?: return
                        // The instance is only constructed here; the reference is not stored.
                        var exhibitionModel = ExhibitionModel(activity, rootView.findViewById(R.id.rootView), ss, listuriBig)
                    }

                    @Override
                    override fun onError(throwable: Throwable?) {
                        super.onError(throwable)
                        dissmissLoading()
                    }
                })
    }

    /**
     * 获取展会详情
     */
    private fun liveReport() {
        // This key stays in paramsMap and is also sent with every later request.
        paramsMap["meetingid"] = meetingid;
        // No onError override here, so a failure does not start gethbmeetinglivetypes.
        HB_JW_RemoteRepository.getInstance().Introduce(paramsMap)
                .subscribeWith(object : HB_JW_DefaultDisposableSubscriber<IntroduceBean>() {
                    @Override
                    override fun success(t: IntroduceBean?) {
                        dissmissLoading()
                        t!!.result!!.let {
                            mName = it.name
                            gethbmeetinglivetypes()
                        }
                    }
                })
    }
}
