/*
 * Shows a paged list of business-circle posts from the remote repository and lets the user like a
 * post or follow its author. Each getData call sends the shared paramsMap with the current page
 * and appends any returned items to datalist, which is then passed whole to the adapter.
 * Pull-to-refresh, load-more and a matching EventBus message either reset page to 1 or advance it,
 * then call getData. Row taps come back through getlekeposition, which routes them to likeClick or
 * focusClick; these change the bean in place and redraw only that row.
 */
package com.taldavia.myapplication9998.kotlin.view.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository
import com.taldavia.myapplication9998.kotlin.adpter.BusinessListAdpter
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.businesslitktfragmnet.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * 商圈列表页
 */
class BusinessListfragment(): HB_JW_BaseFragment() ,BusinessListAdpter.Likeback{
    /**
     * Holds every item loaded so far across pages, in request order; only a refresh or the
     * EventBus reset empties it.
     */
    var  datalist= ArrayList<HB_JW_BsShortMsgsBean.ResultBean>()
    var  adpter : BusinessListAdpter ?= null
    val pageSize =10  //十条一页
    /**
     * Page numbers start at 1; onError lowers the page after a failed load-more, so page 3 failing
     * drops it to 2 and the next load-more asks for page 3 again.
     */
    private  var page =1   //第一页开始
    /**
     * Shared by every request and cleared at the start of each getData call, so no keys carry over
     * between calls.
     */
    private   val paramsMap = LinkedHashMap<String, Any>()

    override fun getLayoutId()= R.layout.businesslitktfragmnet
    override fun initView() {
        // Registration here must be paired with the unregister in onDestroy, or the bus keeps a
        // reference to this fragment.
        EventBus.getDefault().register(this);
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    /**
     * Null messages, empty strings and other strings are ignored; only the business-district
     * string clears the list and reloads from page 1.
     */
    @Subscribe
    fun EventData(message: HB_JW_Message?){
        message?.apply {
            if (!TextUtils.isEmpty(message.str)){
                 if (message.str==EStringType.EVENTBUS_BUSINESS_DISTRICT_STRING_TYPE.desc){
                     datalist.clear()
                     adpter?.setDate(datalist)
                     adpter?.notifyDataSetChanged()
                     page=1
                     getData()

                 }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        statusBarHigh(bar_view, activity)
        // Writes to a property of an enum entry, which is shared by all code that reads that
        // entry, not only by this fragment.
        EStringType.SREACHACTIVITY_TYPE.code=3
        titleSearchReleaseView.onEditeSearchListener()
        titleSearchReleaseView.line_bottom.setVisibility(View.GONE)
        initRefersh()

        // The adapter is built before the first getData call so that the success callback has an
        // adapter to update.
        adpter =BusinessListAdpter(context)
        recycle_view?.apply {
            layoutManager= LinearLayoutManager(context)
        }
        recycle_view?.apply {
            adapter=adpter
        }
        getData()

        adpter?.apply { setlikeback(this@BusinessListfragment) }

        // The logo view is hidden when no logo URI is available; otherwise Glide loads the URI
        // into it.
        if (getLogeUri()==null||getLogeUri().isEmpty()){
            titleSearchReleaseView.bar_logo.visibility=View.GONE

        }else{
            Glide.with(context).load(getLogeUri()).into(titleSearchReleaseView.bar_logo)



        }
    }

    private fun getData() {
        paramsMap.clear()
        // The category is taken from the global hometable value, so whatever it holds when the
        // request is sent decides which posts come back.
        paramsMap["categoryIteam"]=HB_JW_BaseFragment.mycategoryitem(HB_JW_GlobalStaticVar.hometable)
        paramsMap["Page"]=page
        paramsMap["PageSize"]=pageSize
       HB_JW_RemoteRepository.getInstance()
                .getIbsShortMsgs(paramsMap)
                .subscribe(object : HB_JW_DefaultDisposableSubscriber<HB_JW_BsShortMsgsBean>(){
                    override fun success(bean: HB_JW_BsShortMsgsBean?) {
                          bean?.result!!.let {
                              // A response with no items leaves the list and adapter untouched.
                              if (it.size>0){
                                  for (i in it){
                                      datalist.add(i)
                                  }
                                  adpter?.setDate(datalist)
                                  adpter?.notifyDataSetChanged()

                              }
                          }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        // The page never drops below 1, so a failed first-page load keeps page at
                        // 1.
                        if (page > 1) {
                            page--
                        }
                    }

                })
    }





    private fun initRefersh() {

        refresh_layout?.apply {
            setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener {
                /**
                 * 加载更多
                 */
                override fun onLoadMore(refreshLayout: RefreshLayout) {

                    // The page is raised before the request is sent, and finishLoadMore runs right
                    // away instead of waiting for the response.
                    ++page
                    getData()
                    refreshLayout.finishLoadMore()
                }

                /**
                 * 刷新
                 */
                override fun onRefresh(refreshLayout: RefreshLayout) {

                    // After a 1000 ms delay, the list is emptied and reloaded from page 1;
                    // finishRefresh runs once that request is sent, not when it returns.
                    refreshLayout.layout.postDelayed({
                        datalist.clear()
                        adpter?.setDate(datalist)
                        adpter?.notifyDataSetChanged()
                        page=1
                        getData()
                        refreshLayout.finishRefresh()
                    }, 1000)
                }

            })
        }
        refresh_layout?.apply {
            setRefreshHeader(HB_JW_ClassicsHeader(activity))
            setHeaderHeight(110f)
        }
    }


    /**
     * The follow flag flips only when the response status is 200; any other status leaves the row
     * as it was.
     */
    fun focusClick(bean: HB_JW_BsShortMsgsBean.ResultBean, positon: Int) {
        val  map=HashMap<String,Any>()
        map["FollowMemberid"]=bean.memberId
        HB_JW_RemoteRepository.getInstance()
                .focuseUser(map)
                .subscribe(object : HB_JW_DefaultDisposableSubscriber<HB_JW_FocusBean>(){
                    override fun success(focusBean: HB_JW_FocusBean?) {
                     focusBean?.apply {
                         if (focusBean.statusCode==200){
                             bean.isIsMemberFollow=!bean.isIsMemberFollow
                             adpter?.setDate(datalist)
                             adpter?.notifyItemChanged(positon)

                         }
                     }

                    }

                })


    }

    /**
     * On status 200 the server message is shown as a toast and the like state is toggled, with the
     * count moving to match: a liked post with 5 likes becomes unliked with 4.
     */
    fun likeClick(bean: HB_JW_BsShortMsgsBean.ResultBean, positon: Int) {
        val  map=HashMap<String,Any>()
        map["Id"]=bean.id
        HB_JW_RemoteRepository.getInstance()
                .likeOrNoLike(map)
                .subscribe(object :HB_JW_DefaultDisposableSubscriber<HB_JW_LikeBean>(){
                    override fun success(likeBean: HB_JW_LikeBean?) {
                    likeBean?.apply {
                        if (likeBean.statusCode==200){
                            HB_JW_ToastUtil.showToast(likeBean.msg)
                            if(bean.isIsMemberThumbsup){
                                bean.isIsMemberThumbsup=false
                                bean.thumbsUpCnt=bean.thumbsUpCnt-1
                            }else{
                                bean.isIsMemberThumbsup=true
                                bean.thumbsUpCnt=bean.thumbsUpCnt+1
                            }
                            adpter?.setDate(datalist)
                            adpter?.notifyItemChanged(positon)
                        }
                    }
                    }

                })


    }

    /**
     * The position indexes datalist directly; tag 1 means like, tag 2 means follow, and any other
     * tag does nothing.
     */
    override fun getlekeposition(position: Int, viewhodler: BusinessListAdpter.ViewHolder,tag: Int) {
        val bean = datalist[position]
        if (tag==1){
            likeClick(bean,position)
        }else if(tag==2) {
            focusClick(bean,position)
        }
    }

}
