/*
 * Shows a paged, pull-to-refresh list of short business messages fetched from the remote
 * repository, and lets the user like an item or follow its author. onActivityCreated hides unused
 * header views, wires the refresh layout and adapter, then requests page 1. getData appends each
 * returned page to datalist, which the adapter renders. Refresh and a matching EventBus message
 * reset the shared page counter to 1 before calling getData, while load-more advances it. Like and
 * follow responses change fields on the bean held in datalist and redraw only that row; initView
 * registers with EventBus and onDestroy unregisters.
 */
package com.taldavia.myapplication9998.kotlin.view.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.taldavia.myapplication9998.R
import com.taldavia.myapplication9998.base.HB_JW_BaseFragment
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar
import com.taldavia.myapplication9998.bean.HB_JW_BsShortMsgsBean
import com.taldavia.myapplication9998.bean.HB_JW_FocusBean
import com.taldavia.myapplication9998.bean.HB_JW_LikeBean
import com.taldavia.myapplication9998.bean.HB_JW_Message
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader
import com.taldavia.myapplication9998.custom.EStringType
import com.taldavia.myapplication9998.custom.TitleSearchReleaseView
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository
import com.taldavia.myapplication9998.kotlin.adpter.BusinessListAdpter
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BusinessListfragment_2: HB_JW_BaseFragment(),
    BusinessListAdpter.Likeback{
    var adpter: BusinessListAdpter? =null
    /**
     * Holds every loaded page in order; positions passed to getlekeposition index into this list.
     */
    var datalist =  ArrayList<HB_JW_BsShortMsgsBean.ResultBean>()
    val pageSize=10
    /**
     * One-based page number sent as "Page": load-more raises it, refresh and the reload event set
     * it back to 1, and a failed request lowers it again.
     */
    private var page=1
    /**
     * Reused for every list request, so getData clears it first to drop values left from the
     * previous call.
     */
    private val paramsMap = LinkedHashMap<String, Any>()
    override fun getLayoutId(): Int =R.layout.businesslitktfragmnet
    override fun initView() {
        //注册eventbus
        EventBus.getDefault().register(this)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EStringType.SREACHACTIVITY_TYPE.setCode(3)
        requireView().findViewById<View>(R.id.bar_view).visibility=View.GONE

        requireView().findViewById<TitleSearchReleaseView>(R.id.titleSearchReleaseView).visibility=View.GONE
        requireView().findViewById<LinearLayout>(R.id.line_bottom).visibility=View.GONE

      // Runs after the view exists, because initRefersh looks up the refresh layout through
      // requireView.
      initRefersh()
        adpter = BusinessListAdpter(context)
        requireView().findViewById<RecyclerView>(R.id.recycle_view)?.run {
            this.layoutManager = LinearLayoutManager(this@BusinessListfragment_2.context)
        }
        requireView().findViewById<RecyclerView>(R.id.recycle_view)?.run {
            this.adapter = adpter
        }
        //请求首页数据
        getData()
        adpter?.setlikeback(this)
        // The logo is loaded only for a non-null, non-empty URI; otherwise the ImageView is
        // hidden.
        if(HB_JW_BaseFragment.getLogeUri()!=null&&HB_JW_BaseFragment.getLogeUri().length>0){
            Glide.with(context).load(HB_JW_BaseFragment.getLogeUri()).into(requireView().findViewById<ImageView>(R.id.bar_logo))
        }else{
            requireView().findViewById<ImageView>(R.id.bar_logo).visibility = View.GONE
        }

    }
    /**
     * Results are appended, never replaced, so callers wanting a fresh list clear datalist first:
     * page 1 then page 2, each with 10 items, leaves 20 entries.
     */
    private fun getData(){
        paramsMap.clear()
        paramsMap.put("categoryIteam", HB_JW_BaseFragment.mycategoryitem(HB_JW_GlobalStaticVar.hometable))
        paramsMap.put("Page",page)
        paramsMap.put("PageSize",pageSize)
        HB_JW_RemoteRepository.getInstance().getIbsShortMsgs(paramsMap)
            .subscribeWith(object : HB_JW_DefaultDisposableSubscriber<HB_JW_BsShortMsgsBean?>() {
                override fun success(bean: HB_JW_BsShortMsgsBean?) {
                    // A null result is signalled by throwing, while an empty result leaves the
                    // list and adapter unchanged.
                    if(bean?.result==null){
                        throw java.lang.NullPointerException()
                    }else{
                        if(bean!!.result.size>0){
                            for (i in bean!!.result){
                                datalist.add(i)
                            }
                            adpter?.setDate(datalist)
                            adpter?.notifyDataSetChanged()
                        }

                    }

                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    // Undoes the increment from a failed load-more, e.g. page 3 goes back to 2 so
                    // the next attempt asks for the same page; page 1 is never lowered.
                    if (page > 1) {
                        page--
                    }
                }
            })
    }
    /**
     * Reloads only for a non-empty string equal to the business-district event text; the adapter
     * is not notified until new data arrives.
     */
    @Subscribe
    fun EventData(message: HB_JW_Message?) {
        if (message!=null){
            //判断是否是商圈更新的事件,如果是则重新加载列表
            val str=message.getStr()
            if (!TextUtils.isEmpty(str)&&str.equals(EStringType.EVENTBUS_BUSINESS_DISTRICT_STRING_TYPE.desc)){
                datalist.clear()
                page=1
                getData()
            }
        }
    }
    private fun initRefersh() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.run {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // After a 1000 ms delay the list is emptied and the adapter notified at once,
                    // page resets to 1 and the first page is requested; finishRefresh is called
                    // without waiting for the response.
                    refreshLayout.getLayout().postDelayed(Runnable {
                        datalist.clear()
                        adpter?.setDate(datalist)
                        adpter?.notifyDataSetChanged()
                        page=1
                        getData()
                        refreshLayout.finishRefresh()
                    }, 1000)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page is advanced before the request, and finishLoadMore is called
                    // without waiting for the response.
                    page++;
                    getData()
                    refreshLayout.finishLoadMore()
                }


            })
        }
        // Replaces the default refresh header with the custom header and sets its height to 110.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.setRefreshHeader(
            HB_JW_ClassicsHeader(
                activity
            )
        )
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.setHeaderHeight(110f)
    }

    override fun onDestroy() {
        super.onDestroy()
        //注销eventbus
        EventBus. getDefault().unregister(this);

    }

    /**
     * Tag 1 means like and tag 2 means follow; any other tag does nothing. The position must be a
     * valid index into datalist.
     */
    override fun getlekeposition(position: Int, viewhodler: BusinessListAdpter.ViewHolder, tag: Int) {
        val bean = datalist.get(position)
        if (tag == 1) {
            //喜欢
            likeClick(bean,position)
        } else if (tag == 2) {
            //关注
            focusClick(bean,position)
        }
    }
    fun focusClick(resultBean: HB_JW_BsShortMsgsBean.ResultBean,positon:Int){
        val map = HashMap<String, Any?>()
        map["FollowMemberid"] = resultBean.memberId
        HB_JW_RemoteRepository.getInstance().focuseUser(map).subscribeWith(object : HB_JW_DefaultDisposableSubscriber<HB_JW_FocusBean?>() {
            override fun success(bean: HB_JW_FocusBean?) {
                if (bean != null && bean.statusCode == 200) {
                    // Only a response with status 200 flips the follow flag; other responses leave
                    // the row unchanged.
                    resultBean.isMemberFollow=!resultBean.isMemberFollow
                    adpter?.setDate(datalist)
                    adpter?.notifyItemChanged(positon)
                }
            }
        })
    }
    fun likeClick(resultBean: HB_JW_BsShortMsgsBean.ResultBean,positon:Int){
        val map = HashMap<String, Any?>()
        map["Id"] = resultBean.id
        HB_JW_RemoteRepository.getInstance().likeOrNoLike(map).subscribeWith(object : HB_JW_DefaultDisposableSubscriber<HB_JW_LikeBean?>() {
            override fun success(bean: HB_JW_LikeBean?) {
                if (bean != null && bean.statusCode == 200) {
                    HB_JW_ToastUtil.showToast(bean.msg)
                    // Toggles the like flag and moves the count by one, e.g. a liked item with
                    // count 5 drops to 4 and is unliked.
                    if (resultBean.isMemberThumbsup){
                        resultBean.isMemberThumbsup=false
                        resultBean.thumbsUpCnt-=1
                    }else{
                        resultBean.isMemberThumbsup=true
                        resultBean.thumbsUpCnt+=1


                    }
                    // Only the tapped row is redrawn.
                    adpter?.setDate(datalist)
                    adpter?.notifyItemChanged(positon)
                }
            }
        })
    }

}
