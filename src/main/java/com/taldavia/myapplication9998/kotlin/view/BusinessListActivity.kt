/*
 * Shows one short message by its "ID" extra, with a paged list of recommended short messages and a
 * paged comment list, and lets the user like, follow and post comments. onCreate wires the views,
 * then starts the detail, recommendation and comment requests through RemoteRepository. Each
 * response arrives in a DefaultDisposableSubscriber whose success method changes the bean in place
 * and then refreshes an adapter or the views directly. Recommendations page through page and the
 * refresh layout's load-more, and comments page through commenPage and open_more_tv. Row taps in
 * the recommendation list come back through getlekeposition, which dispatches to the like or
 * follow request.
 */
package com.taldavia.myapplication9998.kotlin.view

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager

import com.taldavia.myapplication9998.IViewback.IPosition
import com.taldavia.myapplication9998.R
import com.taldavia.myapplication9998.adapter.CommenAdapter
import com.taldavia.myapplication9998.base.BaseActivity
import com.taldavia.myapplication9998.base.BaseFragment
import com.taldavia.myapplication9998.base.GlobalStaticVar
import com.taldavia.myapplication9998.bean.Basebea
import com.taldavia.myapplication9998.bean.BsShortMsgsBean
import com.taldavia.myapplication9998.bean.BusinessdetailBena
import com.taldavia.myapplication9998.bean.DynamicDetailCommentBean
import com.taldavia.myapplication9998.bean.FocusBean
import com.taldavia.myapplication9998.bean.LikeBean
import com.taldavia.myapplication9998.bean.MakeCommentBean
import com.taldavia.myapplication9998.custom.ClassicsHeader
import com.taldavia.myapplication9998.custom.WarmReminder
import com.taldavia.myapplication9998.internet.DefaultDisposableSubscriber
import com.taldavia.myapplication9998.internet.RemoteRepository
import com.taldavia.myapplication9998.kotlin.adpter.BusinessListAdpter
import com.taldavia.myapplication9998.mentions.edit.MentionEditText
import com.taldavia.myapplication9998.util.KeyboardUtil
import com.taldavia.myapplication9998.util.SoftKeyBoardListener
import com.taldavia.myapplication9998.util.ToastUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.activity_business_list.*

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

//商务
class BusinessListActivity : BaseActivity(), BusinessListAdpter.Likeback {
    /**
     * Short message id read from the "ID" intent extra (0 when absent); it keys the detail,
     * recommendation, comment and post-comment requests.
     */
    var id = 0
    var categoryid = 0
    var adpter: BusinessListAdpter? = null
    /**
     * Backing list for the recommendation adapter; each successful page is appended here and the
     * whole list is handed to the adapter again.
     */
    var datalist = ArrayList<BsShortMsgsBean.ResultBean>()
    /**
     * Page size shared by the recommendation and comment requests; showCommentData treats more
     * than 9 results as a full page.
     */
    val pageSize = 10
    private var commenAdapter: CommenAdapter? = null
    private var page = 1
    private var commenPage = 1
    /**
     * Request map reused by getShortMsgDetail and getIbsRecommendShortMsgs; each clears it before
     * filling it.
     */
    private val paramsMap = LinkedHashMap<String, Any>()
    private var Is_Select = true
    /**
     * Backing list handed to CommenAdapter when it is created, so later changes here only need a
     * notify call.
     */
    private val commentList = ArrayList<DynamicDetailCommentBean.ResultBean?>()
    var commenParamsMap: HashMap<String, Any> = HashMap()
    private var argee = 1
    override fun getLayoutId(): Int {
        return R.layout.activity_business_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val warm = WarmReminder()
        warm.setView(this@BusinessListActivity, warm_reminder_tv)
        id = intent.getIntExtra("ID", 0)
        categoryid = BaseFragment.mycategoryitem(GlobalStaticVar.hometable)
        back_rela1.visibility = View.VISIBLE
        recycle_view_kt.visibility = View.GONE
        back_rela1.setOnClickListener { finish() }
        // The adapter is attached before getIbsRecommendShortMsgs runs, so its response always
        // finds an adapter to fill.
        adpter = BusinessListAdpter(this@BusinessListActivity)
        recycle_view_tuijian?.layoutManager = LinearLayoutManager(this@BusinessListActivity)
        recycle_view_tuijian?.adapter = adpter
        getShortMsgDetail()
        getIbsRecommendShortMsgs()
        initRefersh()
        adpter?.setlikeback(this)
        // Tapping the message bar swaps the button row for the input area and opens the keyboard
        // on dynamic_edit; tapping the input area or hiding the keyboard swaps them back.
        rela_message.setOnClickListener {
            rale_button.visibility = View.GONE
            rela.visibility = View.VISIBLE
            KeyboardUtil.openKeybord(findViewById(R.id.dynamic_edit), this)
        }
        rela.setOnClickListener(View.OnClickListener {
            KeyboardUtil.closeKeybord(findViewById(R.id.dynamic_edit), this)
            rale_button.visibility = View.VISIBLE
            rela.visibility = View.GONE
        })
        SoftKeyBoardListener(this@BusinessListActivity).setOnSoftKeyBoardChangeListener(object :
            SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {

            }

            override fun keyBoardHide(height: Int) {
                rale_button.visibility = View.VISIBLE
                rela.visibility = View.GONE
            }
        })
        send_rl.setOnClickListener { makeCommen() }
        // Comments load from commenPage, which is 1 at this point, so the first response replaces
        // the comment list.
        getComment()
    }


    /**
     * 评论列表
     */
    private fun getComment() {
        // Filters on this message id and sorts with "-AddTime", one page of pageSize comments per
        // call.
        val map: HashMap<String, Any?> = HashMap()
        map["Filters"] = "shortMsgId==$id"
        map["sorts"] = "-AddTime"
        map["Page"] = commenPage
        map["PageSize"] = pageSize
        RemoteRepository.getInstance().getComment(map)
            .subscribeWith(object :
                DefaultDisposableSubscriber<DynamicDetailCommentBean?>() {
                // A null response changes nothing, so the list and the show-more button keep their
                // last state.
                override fun success(dynamicDetailCommentBean: DynamicDetailCommentBean?) {
                    if (dynamicDetailCommentBean != null) {
                        showCommentData(dynamicDetailCommentBean)
                    }
                }
            })
    }

    /**
     * 展示评论列表
     */
    private fun showCommentData(bean: DynamicDetailCommentBean) {
        // An empty or null result only hides the show-more button and leaves commentList as it
        // was.
        if (bean.getResult() != null && bean.getResult().size > 0) {
            // The listener is set again on each non-empty response; each tap moves to the next
            // page and fetches it, and showCommentData appends that page.
            open_more_tv.setOnClickListener(
                View.OnClickListener {
                    commenPage++
                    getComment()
                })
            // Example: with pageSize 10, a page of 10 shows the button and a page of 7 hides it,
            // since a short page is taken as the last.
            if (bean.getResult().size > 9)
                open_more_tv.visibility = View.VISIBLE
            else open_more_tv.visibility = View.GONE
            // Page 1 replaces the list, which happens on first load and after a successful post;
            // any later page is added at the end.
            if (commenPage == 1) {
                commentList.clear()
                commentList.addAll(bean.result)
            } else {
                commentList.addAll(commentList.size, bean.result)
            }
            // The adapter is built once, with the thumbs-up callback; later pages only notify it,
            // because it already holds commentList.
            if (commenAdapter == null) {
                commenAdapter =
                    CommenAdapter(this, commentList)
                val manager = LinearLayoutManager(this)
                commen_recycle_view.layoutManager = manager
                commen_recycle_view.adapter = commenAdapter
                commenAdapter?.setiPosition(object : IPosition {
                    override fun getposton(position: Int, b: Boolean, id: Int) {
                        val map: HashMap<String, Any> = HashMap()
                        map["id"] = id
                        // The adapter passes the comment id, its current thumbs-up state and its
                        // row position; the map carries only the id.
                        PostShortMsgReplyThumbsUp(map, b, position)
                    }
                })
            } else {
                commenAdapter?.notifyDataSetChanged()
            }
            commenAdapter?.setOnCommentAtClickListener { viewHolder, item, position ->
            }
            commenAdapter?.setOnCommentChildAtClickListener { viewHolder, item, position ->
            }
        } else {
            open_more_tv.visibility = View.GONE
        }
    }

    /**
     * 评论点赞
     */
    fun PostShortMsgReplyThumbsUp(hashMap: HashMap<String, Any>, isThumbsUp: Boolean, position: Int) {
        RemoteRepository.getInstance().PostShortMsgReplyThumbsUp(hashMap)
            .subscribeWith(object : DefaultDisposableSubscriber<Basebea?>() {
                override fun success(basebea: Basebea?) {
                    // The position must still be a valid index in commentList when the response
                    // arrives.
                    val bean: DynamicDetailCommentBean.ResultBean = commentList.get(position)!!
                    val thumbsUpCnt = bean.thumbsUpCnt
                    if (basebea!!.getStatusCode() == 200) {
                        ToastUtil.showToast(basebea.getResult())
                        // isThumbsUp is the state at tap time, so the toggle goes against it: true
                        // with count 5 becomes false with 4, false with 5 becomes true with 6.
                        if (isThumbsUp) {
                            bean.isThumbsUp = false
                            bean.thumbsUpCnt = thumbsUpCnt - 1
                        } else {
                            bean.isThumbsUp = true
                            bean.thumbsUpCnt = thumbsUpCnt + 1
                        }
                        commenAdapter!!.notifyItemChanged(position)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    /**
     * 发表评论
     */
    private fun makeCommen() {
        val editText: AppCompatEditText = findViewById<MentionEditText>(R.id.dynamic_edit)
        // trim here drops every leading and trailing char up to and including the space, control
        // chars too, so input of only whitespace counts as empty.
        val s: String = editText.getText().toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(s)) {
            ToastUtil.showToast("请评论后再发表")
            return
        }
        // The map is cleared so each post carries only Content and ShortMsgId.
        commenParamsMap.clear()
        commenParamsMap["Content"] = s
        commenParamsMap["ShortMsgId"] = id
        val defaultDisposableSubscriber: DefaultDisposableSubscriber<MakeCommentBean?> =
            object : DefaultDisposableSubscriber<MakeCommentBean?>() {
                override fun success(makeCommentBean: MakeCommentBean?) {
                    if (KeyboardUtil.isSoftInputShow(this@BusinessListActivity)) {
                        KeyboardUtil.hideSoftInput(this@BusinessListActivity)
                    }
                    ToastUtil.showToast("评论成功")
                    findViewById<MentionEditText>(R.id.dynamic_edit).setText("")
                    // Going back to page 1 makes the following getComment replace the list, so the
                    // new comment appears under the "-AddTime" sort.
                    commenPage = 1
                    // pinlun2_tv must hold a plain integer; example "3" becomes "4", and
                    // textView_amessage is then set to the same "4".
                    findViewById<TextView>(R.id.pinlun2_tv).setText(
                        "" + (Integer.parseInt(findViewById<TextView>(R.id.pinlun2_tv).getText()
                            .toString()) + 1)
                    )
                    findViewById<TextView>(R.id.textView_amessage).setText(
                        "" + (Integer.parseInt(
                            findViewById<TextView>(R.id.pinlun2_tv).getText().toString()
                        ))
                    )
                    getComment()
                }
            }
        // On the retry signal makeCommen runs again, reading the edit text at that moment and
        // sending a new request.
        defaultDisposableSubscriber.setGetDataAgainListener(object :
            DefaultDisposableSubscriber.getDataAgainListener {
            override fun getDataAgain() {
                makeCommen()
            }
        })
        RemoteRepository.getInstance().poseComment(
            commenParamsMap
        )
            .subscribeWith(defaultDisposableSubscriber)
    }

    /**
     * The response is handled by ShortMsgDetailSubscriber, which gets this activity.
     */
    private fun getShortMsgDetail() {
        paramsMap.clear()
        paramsMap["id"] = id
        RemoteRepository.getInstance().getShortMsgDetail(
            paramsMap
        )
            .subscribeWith(ShortMsgDetailSubscriber(this))
    }

    /**
     * 商务 热点下值推荐
     */
    private fun getIbsRecommendShortMsgs() {
        // Page and PageSize are added after the id, so a request always asks for the current value
        // of page.
        paramsMap.clear()
        paramsMap["id"] = id
        paramsMap["Page"] = page
        paramsMap["PageSize"] = pageSize
        RemoteRepository.getInstance().getIbsRecommendShortMsgs(
            paramsMap
        )
            .subscribeWith(object : DefaultDisposableSubscriber<BsShortMsgsBean>() {
                override fun success(bsShortMsgsBean: BsShortMsgsBean?) {
                    // Each non-empty page is appended to datalist, and the full list is given to
                    // the adapter and redrawn; an empty page adds nothing.
                    if (bsShortMsgsBean?.getResult()!!.size > 0) {
                        for (result in bsShortMsgsBean.getResult()) {
                            datalist.add(result)
                        }
                        adpter?.setDate(datalist)
                        adpter?.notifyDataSetChanged()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A failed load-more moves page back, so the next load-more asks for the same
                    // page again; page never drops below 1.
                    if (page > 1) {
                        page--
                    }
                }
            })
    }

    /**
     * 初始化refresh 加载
     */
    private fun initRefersh() {
        refresh_layout_tuijian?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is raised before the request and lowered again only in onError.
                page++
                getIbsRecommendShortMsgs()
                refreshLayout.c()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshLayout.a()
            }
        })
        refresh_layout_tuijian?.setRefreshHeader(ClassicsHeader(this))
        refresh_layout_tuijian?.f(110.0f)
    }

    /**
     * 点赞
     */
    fun likeClick(shortMsg: BsShortMsgsBean.ResultBean, position: Int) {
        val map: HashMap<String, Any> =
            HashMap<String, Any>()
        map["Id"] = shortMsg.id
        RemoteRepository.getInstance().likeOrNoLike(map)
            .subscribeWith(object : DefaultDisposableSubscriber<LikeBean?>() {
                override fun success(likeBean: LikeBean?) {
                    if (likeBean != null && likeBean.getStatusCode() == 200) {
                        ToastUtil.showToast(likeBean.getMsg())
                        // Example: liked with count 8 becomes not liked with 7; not liked with 8
                        // becomes liked with 9.
                        if (shortMsg.isIsMemberThumbsup()) {
                            shortMsg.setIsMemberThumbsup(false)
                            shortMsg.setThumbsUpCnt(shortMsg.thumbsUpCnt - 1)
                        } else {
                            shortMsg.setIsMemberThumbsup(true)
                            shortMsg.setThumbsUpCnt(shortMsg.thumbsUpCnt + 1)
                        }
                        adpter?.setDate(datalist)
                        adpter?.notifyItemChanged(position)
                    }
                }
            })
    }

    /**
     * Adapter callback; type 1 likes and type 2 follows the message at position in datalist, and
     * any other type does nothing.
     */
    override fun getlekeposition(position: Int, viewHolder: BusinessListAdpter.ViewHolder, type: Int) {
        val shortMsg: BsShortMsgsBean.ResultBean = datalist.get(position)
        when (type) {
            1 -> {
                likeClick(shortMsg, position)
            }
            2 -> {
                focusClick(shortMsg, position)
            }
        }
    }

    /**
     * 关注
     */
    fun focusClick(shortMsg: BsShortMsgsBean.ResultBean, position: Int) {
        val map: HashMap<String, Any> =
            HashMap<String, Any>()
        map["FollowMemberid"] = shortMsg.memberId
        RemoteRepository.getInstance().focuseUser(map)
            .subscribeWith(object : DefaultDisposableSubscriber<FocusBean?>() {
                override fun success(bean: FocusBean?) {
                    if (bean != null && bean.statusCode == 200) {
                        // Only the follow flag is flipped here, with no count; the row is then
                        // redrawn from the shared datalist.
                        shortMsg.isIsMemberFollow = !shortMsg.isIsMemberFollow
                        adpter?.setDate(datalist)
                        adpter?.notifyItemChanged(position)
                    }
                }
            })
    }

    /**
     * Like toggle for the detail view itself: it updates the bean and sets the homezan icon and
     * the tv_dianzan count directly, with no adapter involved.
     */
    fun likeClick(businessDetail: BusinessdetailBena.ResultBean) {
        val map: HashMap<String, Any?> =
            HashMap<String, Any?>()
        map["Id"] = businessDetail.getId()
        RemoteRepository.getInstance().likeOrNoLike(map)
            .subscribeWith(object : DefaultDisposableSubscriber<LikeBean?>() {
                override fun success(likeBean: LikeBean?) {
                    if (likeBean != null && likeBean.getStatusCode() == 200) {
                        ToastUtil.showToast(likeBean.getMsg())
                        // Liked with count 7 becomes not liked with 6, the homezan icon and "6";
                        // not liked turns into liked, homezan2 and 8.
                        if (businessDetail.isIsMemberThumbsup()) {
                            (findViewById<View>(R.id.homezan) as ImageView?)?.setImageResource(R.mipmap.homezan)
                            businessDetail.setIsMemberThumbsup(false)
                            businessDetail.setThumbsUpCnt(businessDetail.getThumbsUpCnt() - 1)
                            (findViewById<View>(R.id.tv_dianzan) as TextView).setText(businessDetail.getThumbsUpCnt().toString())
                        } else {
                            (findViewById<View>(R.id.homezan) as ImageView?)?.setImageResource(R.mipmap.homezan2)
                            businessDetail.setIsMemberThumbsup(true)
                            businessDetail.setThumbsUpCnt(businessDetail.getThumbsUpCnt() + 1)
                            (findViewById<View>(R.id.tv_dianzan) as TextView).setText(businessDetail.getThumbsUpCnt().toString())
                        }
                    }
                }
            })
    }

    /**
     * Follow toggle for the detail view; every lookup of guanzhu_tv is null-checked, so a layout
     * without that view only updates the bean.
     */
    fun focusClick(businessDetail: BusinessdetailBena.ResultBean) {
        val map: HashMap<String, Any?> =
            HashMap<String, Any?>()
        map["FollowMemberid"] = businessDetail.getMemberId()
        RemoteRepository.getInstance().focuseUser(map)
            .subscribeWith(object : DefaultDisposableSubscriber<FocusBean?>() {
                override fun success(bean: FocusBean?) {
                    if (bean != null && bean.getStatusCode() == 200) {
                        // Unfollowing sets the text back to "关注"; following hides guanzhu_tv,
                        // marks the bean followed and sets "已关注" on the hidden view.
                        if (businessDetail.isIsMemberFollow()) {
                            businessDetail.setIsMemberFollow(false)
                            if ((findViewById<View>(R.id.guanzhu_tv)) != null) {
                                (findViewById<View>(R.id.guanzhu_tv) as TextView).setText("关注")
                            }
                        } else {
                            if ((findViewById<View>(R.id.guanzhu_tv)) != null) {
                                (findViewById<View>(R.id.guanzhu_tv) as TextView).visibility =
                                    View.GONE
                            }
                            businessDetail.setIsMemberFollow(true)
                            if ((findViewById<View>(R.id.guanzhu_tv)) != null) {
                                (findViewById<View>(R.id.guanzhu_tv) as TextView).setText("已关注")
                            }
                        }
                    }
                }
            })
    }

    /**
     * Sends the given map as it is; the response is passed to PostNewsMessageSubscriber.
     */
    fun getPostNewsMessage(hashMap: HashMap<String, Any>) {
        RemoteRepository.getInstance().getPostNewsMessage(
            hashMap
        )
            .subscribeWith(PostNewsMessageSubscriber())
    }

    class PostNewsMessageSubscriber :
        DefaultDisposableSubscriber<Basebea?>() {
        /**
         * A success response is received and its content is not used.
         */
        override fun success(basebea: Basebea?) {}
    }


}
