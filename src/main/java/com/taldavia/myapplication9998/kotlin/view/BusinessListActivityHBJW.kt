/*
 * Shows one business message, chosen by the id in the launching intent: its detail, a paged list
 * of recommended messages and its comments, plus an input bar for posting a comment. onCreate
 * wires the views, then starts the detail, recommendation and comment requests. Each request goes
 * through HB_JW_RemoteRepository to a HB_JW_DefaultDisposableSubscriber, whose success callback
 * changes in-memory beans and then refreshes the matching views or adapter. Like and follow taps
 * on recommendation rows come back through the Likeback callback, getlekeposition, which routes
 * them by tag. Paging state lives in page and commenPage.
 */
package com.taldavia.myapplication9998.kotlin.view

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taldavia.myapplication9998.IViewback.HB_JW_IPosition
import com.taldavia.myapplication9998.R
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity
import com.taldavia.myapplication9998.bean.HB_JW_Basebea
import com.taldavia.myapplication9998.bean.HB_JW_BsShortMsgsBean
import com.taldavia.myapplication9998.bean.HB_JW_BusinessdetailBena
import com.taldavia.myapplication9998.bean.HB_JW_DynamicDetailCommentBean
import com.taldavia.myapplication9998.bean.HB_JW_FocusBean
import com.taldavia.myapplication9998.bean.HB_JW_LikeBean
import com.taldavia.myapplication9998.bean.HB_JW_MakeCommentBean
import com.taldavia.myapplication9998.hbjwadapter.CommenAdapter
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ClassicsHeader
import com.taldavia.myapplication9998.hbjwcustom.MyNineGridLayout
import com.taldavia.myapplication9998.hbjwcustom.MyRecycleView
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository
import com.taldavia.myapplication9998.kotlin.adpter.BusinessListAdpter
import com.taldavia.myapplication9998.mentions.edit.MentionEditText
import com.taldavia.myapplication9998.util.HB_JW_KeyboardUtil
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil
import com.taldavia.myapplication9998.util.SoftKeyBoardListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 推荐列表页  kotlin
 */
class BusinessListActivityHBJW : HB_JW_BaseActivity(), BusinessListAdpter.Likeback {
    /*
    商机id
     */
    var id=0
    /**
     * Created in onCreate before the first recommendation request, so the success callback has an
     * adapter to fill. The safe calls skip the refresh if it is still null.
     */
    var adpter: BusinessListAdpter? = null
    /**
     * Collects every recommendation page in arrival order. The whole list, not just the newest
     * page, goes to setDate after each load. Positions reported by getlekeposition index into this
     * list.
     */
    var datalist = java.util.ArrayList<HB_JW_BsShortMsgsBean.ResultBean>()

    //思否推荐每页条数
    val pageSize = 10
    //思否推荐默认页数
    private var page = 1

    //评论列表 默认页面
    private var commenPage = 1

    /**
     * Shared by the detail and recommendation requests. Each request clears it first, so keys from
     * the other request never leak into its parameters.
     */
    private val paramsMap = LinkedHashMap<String, Any>()

    //是否同意条款服务（我要咨询）
    var  Is_Select=true

    //同类厂家是否可见：0 可见，1 不可见
    var argee = 1

    //获取推荐列表
    private fun getIbsRecommendShortMsgs() {
        // onCreate calls getShortMsgDetail just before this, and that call's "id" entry is removed
        // here before the paging keys are added.
        paramsMap.clear()
        paramsMap["id"] = id
        paramsMap["Page"] = page
        paramsMap["PageSize"] = pageSize
        HB_JW_RemoteRepository.getInstance().getIbsRecommendShortMsgs(paramsMap)
                .subscribe(object : HB_JW_DefaultDisposableSubscriber<HB_JW_BsShortMsgsBean>() {
                    // A non-empty page is appended to datalist. An empty page changes nothing, so
                    // the list just stops growing when the server runs out of items.
                    override fun success(bean: HB_JW_BsShortMsgsBean?) {
                        if (bean?.result!!.size > 0) {
                            bean.result.forEach {
                                datalist.add(it)
                            }
                            adpter?.setDate(datalist)
                            adpter?.notifyDataSetChanged()
                        }
                    }

                    // Undoes the page++ from onLoadMore so the next pull retries the same page.
                    // For example, if loading page 3 fails, page goes back to 2, and the next
                    // load-more asks for 3 again. Page 1 is never lowered below 1.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        if (page > 1) {
                            page--
                        }
                    }
                })
    }

    //商机详情数据
    private fun  getShortMsgDetail(){
        // Only the id is sent. The result is handled by ShortMsgDetailSubscriber, which receives
        // this activity.
        paramsMap.clear()
        paramsMap["id"] = id
        HB_JW_RemoteRepository.getInstance().getShortMsgDetail(paramsMap)
                .subscribe(ShortMsgDetailSubscriber(this))
    }

    //初始化刷新控件
    private  fun  initRefersh(){
        // The same layout view is looked up three times to set the listener, header and header
        // height. The safe calls skip all three if the layout lacks it.
        findViewById<SmartRefreshLayout>(R.id.refresh_layout_tuijian)
                ?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    // Pull-to-refresh does not reload anything; the indicator is simply closed
                    // straight away.
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        //没有加载 事件
                        refreshLayout.finishRefresh()
                    }
                    // The page number is advanced before the request is sent. finishLoadMore runs
                    // right away, without waiting for the response to arrive.
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        page++
                        getIbsRecommendShortMsgs()
                        refreshLayout.finishLoadMore()
                    }
                })
        findViewById<SmartRefreshLayout>(R.id.refresh_layout_tuijian)
                ?.setRefreshHeader(HB_JW_ClassicsHeader(this) as RefreshHeader?)
        findViewById<SmartRefreshLayout>(R.id.refresh_layout_tuijian)
                ?.setHeaderHeight(110f);

    }

    /**
     * Entries may be null by type. This same list object is given to CommenAdapter when it is
     * created, so later clear and addAll calls are seen by the adapter after notifyDataSetChanged.
     */
    private val commentListHBJW=ArrayList<HB_JW_DynamicDetailCommentBean.ResultBean?>()

    //评论列表相关
    private  var commenAdapter:CommenAdapter?=null

    /**
     * Asks for the current commenPage of comments that belong to this message, using the same page
     * size as the recommendation list. A null response body is ignored.
     */
    private  fun  getComment(){
        val  map= HashMap<String,Any>()
        map.put("Filters","shortMsgId=="+id)
        map.put("sorts","-AddTime")
        map.put("Page",commenPage)
        map.put("PageSize",pageSize)
        HB_JW_RemoteRepository.getInstance().getComment(map)
                .subscribe(object : HB_JW_DefaultDisposableSubscriber<HB_JW_DynamicDetailCommentBean>() {
                    override fun success(bean: HB_JW_DynamicDetailCommentBean?) {
                        if (bean!=null){
                            showCommentData(bean)
                        }
                    }
                })
    }

    /**
     * Reused for every post and cleared each time, so a retry through makeCommen rebuilds it from
     * the current input text.
     */
    var commenParamsMap=HashMap<String,Any>()
    //回复商机详细
    private  fun makeCommen(){
        val dynamicEdit = findViewById<MentionEditText>(R.id.dynamic_edit)
        val content = dynamicEdit.getText().toString()
        // The trim drops every character up to and including a space, so control characters go
        // too. An input of only spaces or newlines becomes empty and is rejected below.
        var  contents=content.trim { it <= ' ' }
        if (TextUtils.isEmpty(contents)){
            HB_JW_ToastUtil.showToast("请评论后再发表")
            return
        }
        commenParamsMap.clear()
        commenParamsMap.put("Content",contents)
        commenParamsMap.put("ShortMsgId",id)
        var  subscribes= object  : HB_JW_DefaultDisposableSubscriber<HB_JW_MakeCommentBean>(){
            override fun success(bean: HB_JW_MakeCommentBean?) {
                // The keyboard is only hidden if it is showing, so a post sent with the keyboard
                // already closed does not call hideSoftInput.
                if(HB_JW_KeyboardUtil.isSoftInputShow(this@BusinessListActivityHBJW)) {
                    HB_JW_KeyboardUtil.hideSoftInput(this@BusinessListActivityHBJW)
                }
                HB_JW_ToastUtil.showToast("评论成功")
                dynamicEdit.setText("")
                // Resetting to page 1 makes the getComment call below replace the comment list
                // instead of appending to it, so the new comment appears in a fresh first page.
                commenPage=1
                // The count shown in pinlun2_tv is parsed, increased by one, and written to both
                // count views. For example, "7" becomes 8 in pinlun2_tv and textView_amessage.
                var  size=findViewById<TextView>(R.id.pinlun2_tv).text.toString().toInt()
                size++
                findViewById<TextView>(R.id.pinlun2_tv).setText(""+size)
                findViewById<TextView>(R.id.textView_amessage).setText("" + size)
                getComment()
            }
        }
        // On a retry request from the subscriber, makeCommen runs again from the start. That means
        // the edit text is read and validated once more.
        subscribes.setGetDataAgainListener(object :HB_JW_DefaultDisposableSubscriber.getDataAgainListener{
            override fun getDataAgain() {
                makeCommen()
            }
        })
        // The response goes to subscribes, the object that already holds the retry listener set
        // above.
        HB_JW_RemoteRepository.getInstance().poseComment(commenParamsMap)
                .subscribe(subscribes)
    }

    //显示评论列表数据
    private  fun showCommentData(bean: HB_JW_DynamicDetailCommentBean){
        // A null or empty result leaves the list and adapter untouched. If that happens on the
        // first load, the comment RecyclerView never gets an adapter.
        if (bean.result!=null&&bean.result.size>0){
            // Page 1 replaces the list, and any later page is appended to the end.
            if (commenPage==1){
                commentListHBJW.clear()
                commentListHBJW.addAll(bean.result)
            }else{
                commentListHBJW.addAll(bean.result)
            }

            // The adapter and layout manager are attached only once, on the first non-empty
            // result. Later results just notify the existing adapter.
            if (commenAdapter==null){
                commenAdapter=CommenAdapter(this,commentListHBJW)
                val layoutManager = LinearLayoutManager(this)
                findViewById<MyRecycleView>(R.id.commen_recycle_view).setLayoutManager(layoutManager)
                findViewById<MyRecycleView>(R.id.commen_recycle_view).setAdapter(commenAdapter)
                commenAdapter?.setHBJWIPosition(object :HB_JW_IPosition{
                    // The adapter reports the tapped row, its current liked state as b, and the
                    // comment id, which is sent as "id".
                    override fun getposton(position: Int, b: Boolean,id :Int) {
                        val  map= HashMap<String,Any>()
                        map.put("id",id)
                        PostShortMsgReplyThumbsUp(map,b,position)
                    }

                })
            }else{
                commenAdapter?.notifyDataSetChanged()
            }
            // The two click listeners are set again on every non-empty load, not just when the
            // adapter is created.
            commenAdapter?.setOnCommentAtClickListener(CommentAtClickListener)
            commenAdapter?.setOnCommentChildAtClickListener(CommentChildAtClickListener)
        }
    }

    //对商机下的评论 点赞
    fun PostShortMsgReplyThumbsUp(hashMap: HashMap<String,Any>,b :Boolean,positon :Int){
        HB_JW_RemoteRepository.getInstance().PostShortMsgReplyThumbsUp(hashMap)
            .subscribe(object : HB_JW_DefaultDisposableSubscriber<HB_JW_Basebea>() {
                override fun onError(t: Throwable) {
                    super.onError(t)
                }

                // Nothing changes unless statusCode is 200. b is the state before the tap: true
                // means the comment was already liked, so it becomes unliked and loses one. For
                // example, thumbsUpCnt 5 with b true gives 4 with isThumbsUp false, and b false
                // gives 6 with isThumbsUp true.
                override fun success(basebea: HB_JW_Basebea?) {
                    // positon must still index the same comment in commentListHBJW. If the list
                    // was reloaded in between, a different row's bean is changed.
                    val bean = commentListHBJW[positon]!!
                    var likenum=bean.thumbsUpCnt
                    if (basebea!!.statusCode==200){
                        HB_JW_ToastUtil.showToast(basebea.result)
                        if (b){
                            bean.isThumbsUp=false
                            bean.thumbsUpCnt=likenum-1
                        }else{
                            bean.isThumbsUp=true
                            bean.thumbsUpCnt=likenum+1
                        }
                        commenAdapter!!.notifyItemChanged(positon)
                    }

                }
            })
    }

    //商机详情 关注
    fun focusClick(bean: HB_JW_BusinessdetailBena.ResultBean){
        // Sends the detail author's memberId as FollowMemberid. The server reply, not the request,
        // decides whether the local follow flag flips.
        val  map= HashMap<String,Any>()
        map.put("FollowMemberid",bean.memberId)
        HB_JW_RemoteRepository.getInstance().focuseUser(map)
                .subscribe(object : HB_JW_DefaultDisposableSubscriber<HB_JW_FocusBean>() {
                    override fun success(focusBean: HB_JW_FocusBean?) {
                        if (focusBean!=null&&focusBean.statusCode==200){
                            // Following hides guanzhu_tv as well as setting its text. Unfollowing
                            // only changes the text, so the view's visibility is left as it was.
                            if (bean.isIsMemberFollow){
                                bean.isIsMemberFollow=false
                                findViewById<TextView>(R.id.guanzhu_tv)?.setText("关注")
                            }else{
                                findViewById<TextView>(R.id.guanzhu_tv)?.visibility=View.GONE
                                bean.isIsMemberFollow=true
                                findViewById<TextView>(R.id.guanzhu_tv)?.setText("已关注")
                            }
                        }
                    }
                })
    }

    //商机详情 点赞
    fun likeClick(bean: HB_JW_BusinessdetailBena.ResultBean){
        // Sends the detail's id as "Id". On status 200, the icon, the isIsMemberThumbsup flag and
        // the count in tv_dianzan all flip together from the bean's current state.
        val  map= HashMap<String,Any>()
        map.put("Id",bean.id)
        HB_JW_RemoteRepository.getInstance().likeOrNoLike(map)
                .subscribe(object : HB_JW_DefaultDisposableSubscriber<HB_JW_LikeBean>() {
                    override fun success(likeBean: HB_JW_LikeBean?) {
                        if (likeBean!=null&&likeBean.statusCode==200){
                            HB_JW_ToastUtil.showToast(likeBean.msg)
                            if (bean.isIsMemberThumbsup){
                                findViewById<ImageView>(R.id.homezan)?.setImageResource(R.mipmap.homezan)
                                bean.isIsMemberThumbsup=false
                                bean.thumbsUpCnt--
                                findViewById<TextView>(R.id.tv_dianzan).setText(bean.thumbsUpCnt.toString())
                            }else{
                                findViewById<ImageView>(R.id.homezan)?.setImageResource(R.mipmap.homezan2)
                                bean.isIsMemberThumbsup=true
                                bean.thumbsUpCnt++
                                findViewById<TextView>(R.id.tv_dianzan).setText(bean.thumbsUpCnt.toString())
                            }
                        }
                    }
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 when the intent has no "ID" extra. Every request below then uses that
        // value.
        id=intent.getIntExtra("ID",0)
        // The back bar is shown and the nine-grid area is hidden for this screen. Tapping the bar
        // closes the activity.
        findViewById<RelativeLayout>(R.id.back_rela1).visibility=View.VISIBLE
        findViewById<MyNineGridLayout>(R.id.recycle_view_kt).visibility=View.GONE
        findViewById<RelativeLayout>(R.id.back_rela1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@BusinessListActivityHBJW.finish()
            }

        })
        adpter = BusinessListAdpter(this)
        findViewById<RecyclerView>(R.id.recycle_view_tuijian)
                ?.setLayoutManager(LinearLayoutManager(this))
        findViewById<RecyclerView>(R.id.recycle_view_tuijian)
                ?.setAdapter(adpter)
        // The detail, recommendation and comment requests all start here without waiting for each
        // other. Their responses may arrive in any order.
        getShortMsgDetail()
        getIbsRecommendShortMsgs()
        initRefersh()

        // Registered after the requests start. It only matters for row taps, which come from the
        // adapter after rows exist.
        adpter?.setlikeback(this)

        //显示评论输入框
        findViewById<RelativeLayout>(R.id.rela_message).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opening the input swaps the button bar rale_button for the input panel rela and
                // opens the keyboard on dynamic_edit. Tapping rela closes the keyboard and swaps
                // the two back.
                findViewById<RelativeLayout>(R.id.rale_button).visibility =
                        View.GONE
                findViewById<RelativeLayout>(R.id.rela).visibility = View.VISIBLE
                HB_JW_KeyboardUtil.openKeybord(findViewById<MentionEditText>(R.id.dynamic_edit),
                        this@BusinessListActivityHBJW)
            }

        })
        //隐藏评论输入框
        findViewById<RelativeLayout>(R.id.rela).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                HB_JW_KeyboardUtil.closeKeybord(findViewById<MentionEditText>(R.id.dynamic_edit),
                        this@BusinessListActivityHBJW)
                findViewById<RelativeLayout>(R.id.rale_button).visibility =
                        View.VISIBLE
                findViewById<RelativeLayout>(R.id.rela).visibility = View.GONE
            }

        })

        //设置键盘显示监听
        SoftKeyBoardListener(this).setOnSoftKeyBoardChangeListener(object :SoftKeyBoardListener.OnSoftKeyBoardChangeListener{
            override fun keyBoardShow(height: Int) {

            }

            // When the keyboard hides by any means, the button bar comes back and the input panel
            // is hidden.
            override fun keyBoardHide(height: Int) {
                this@BusinessListActivityHBJW.findViewById<RelativeLayout>(R.id.rale_button).setVisibility(View.VISIBLE)
                this@BusinessListActivityHBJW.findViewById<RelativeLayout>(R.id.rela).setVisibility(View.GONE)
            }
        })

        // Sending reads the current input text through makeCommen. An empty input only shows a
        // toast.
        findViewById<RelativeLayout>(R.id.send_rl)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        //回复评论
                        makeCommen()
                    }

                })

        // The first page of comments is requested last, with commenPage still at 1.
        getComment()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    //关注
    fun  focusClick(beanHBJW: HB_JW_BsShortMsgsBean.ResultBean, positon: Int){
        // Same follow request as the detail version, but the flipped flag is shown by refreshing
        // only the tapped recommendation row.
        val  map= HashMap<String,Any>()
        map.put("FollowMemberid",beanHBJW.memberId)
        HB_JW_RemoteRepository.getInstance().focuseUser(map)
                .subscribe(object : HB_JW_DefaultDisposableSubscriber<HB_JW_FocusBean>() {
                    override fun success(bean: HB_JW_FocusBean?) {
                        if (bean!=null&&bean.statusCode==200){
                            if (beanHBJW.isIsMemberFollow==true){
                                beanHBJW.isIsMemberFollow=false
                            }else{
                                beanHBJW.isIsMemberFollow=true
                            }
                            adpter?.setDate(datalist)
                            adpter?.notifyItemChanged(positon)
                        }
                    }
                })
    }

    /**
     * tag 1 means like and tag 2 means follow. Any other tag is ignored. position indexes
     * datalist.
     */
    override fun getlekeposition(position: Int, viewhodler: BusinessListAdpter.ViewHolder, tag: Int) {
        //判断是点赞 还是关注
        var  beanHBJW=datalist.get(position)
        if (tag==1){
            likeClick(beanHBJW, position)
        }else if (tag==2){
            focusClick(beanHBJW, position)
        }

    }

    fun getPostNewsMessage(hashMap: HashMap<String,Any>){

        // A new PostNewsMessageSubscriber is created for each call and handles the response. The
        // caller supplies the whole map.
        HB_JW_RemoteRepository.getInstance().getPostNewsMessage(hashMap)
                .subscribe(PostNewsMessageSubscriber())
    }
    //点赞
    fun  likeClick(beanHBJW: HB_JW_BsShortMsgsBean.ResultBean, positon: Int){

        // On status 200, thumbsUpCnt moves by one against the current flag. For example, 3 and not
        // liked gives 4 and liked. Then only that row is refreshed.
        val  map= HashMap<String,Any>()
        map.put("Id",beanHBJW.id)
        HB_JW_RemoteRepository.getInstance().likeOrNoLike(map)
                .subscribe(object : HB_JW_DefaultDisposableSubscriber<HB_JW_LikeBean>() {
                    override fun success(bean: HB_JW_LikeBean?) {
                        if (bean!=null&&bean.statusCode==200){
                            HB_JW_ToastUtil.showToast(bean.msg)
                            if (beanHBJW.isIsMemberThumbsup==true){
                                beanHBJW.isIsMemberThumbsup=false
                                beanHBJW.thumbsUpCnt--
                            }else{
                                beanHBJW.isIsMemberThumbsup=true
                                beanHBJW.thumbsUpCnt++
                            }
                            adpter?.setDate(datalist)
                            adpter?.notifyItemChanged(positon)
                        }
                    }
                })
    }

    /**
     * Returns activity_business_list to HB_JW_BaseActivity. The view ids looked up in this
     * activity are expected to come from that layout.
     */
    override fun getLayoutId(): Int {
       return R.layout.activity_business_list
    }
}
