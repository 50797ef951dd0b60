/*
 * Builds the home screen of one exhibition, whose id arrives as the "meetingid" intent extra.
 * onCreate starts a single introduction request, adds four content fragments to one container,
 * then shows the first one. The response fills a banner (one static image or a looping pager), a
 * tab grid of sub-meetings, the exhibitor and visitor counts and a countdown to opening. The four
 * tab rows switch fragments through changeTextView, which relies on the fixed order of
 * fragmentList. Sub-meeting tab clicks come back from the adapter through getlekeposition and are
 * broadcast over EventBus.
 */
package com.taldavia.myapplication9998.kotlin.exhibition

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.ViewPager
import com.taldavia.myapplication9998.R
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity
import com.taldavia.myapplication9998.bean.IntroduceBean
import com.taldavia.myapplication9998.bean.HB_JW_Message
import com.taldavia.myapplication9998.bean.TabBean
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository
import com.xuexiang.xui.utils.DensityUtils
import com.xuexiang.xui.utils.WidgetUtils
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.android.synthetic.main.activity_exhibition_home.*
import org.greenrobot.eventbus.EventBus

class ExhibitionHomeActivity : HB_JW_BaseActivity(), TabAdpter.Likeback {

    /**
     * Shared by initFragment, hideAllFragment and changeTextView; a committed transaction cannot
     * be reused, so changeTextView begins a new one each time.
     */
    private var transaction: FragmentTransaction? = null
    private var joinCompanyFragment: JoinCompanyFragment? = null
    private var imagetextFragment: ImagetextFragment? = null
    private var introduceFragment: IntroduceFragment? = null
    private var liveReportFragment: LiveReportFragment? = null
    /**
     * The index order is imagetext 0, joinCompany 1, liveReport 2, introduce 3, which is the order
     * changeTextView selects by.
     */
    private val fragmentList: MutableList<Fragment> = ArrayList() //fragment集合
    private var tabAdpter: TabAdpter? = null
    /**
     * Stays 0 when the extra is missing; it is passed to every fragment and sent as the request
     * parameter.
     */
    private var meetingid = 0
    private val paramsMap: LinkedHashMap<String, Any> = LinkedHashMap() //请求参数
    private val mImageList = ArrayList<ImageView>() //装图片集合
    /**
     * The pager position reduced modulo the image count; it is only ever written here.
     */
    private var previousPosition = 0 //图片下标
    private val mUriList: MutableList<String> = ArrayList() //装图片链接
    /**
     * Holds one TabBean per sub-meeting, and isIsboolean marks the selected tab.
     */
    private var textList: ArrayList<TabBean> = ArrayList()
    private var simpleDateFormat: SimpleDateFormat? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        meetingid = intent.getIntExtra("meetingid", 0)
        // Lays out the sub-meeting tabs as a 4-column grid with 8dp spacing.
        WidgetUtils.initGridRecyclerView(recyclerView,4, DensityUtils.dp2px(8.toFloat()))
        tabAdpter = TabAdpter()
        recyclerView.adapter = tabAdpter
        liveReport()
        //获得fragment管理者
        transaction = supportFragmentManager.beginTransaction()
        initFragment() //初始化fragment
        onclickView() //设置monClick
        changeTextView(0) //默认显示图文页
        // success parses dates with this formatter, so it has to be set before a response is
        // handled.
        simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    }


    override fun getLayoutId() = R.layout.activity_exhibition_home

    /**
     * Hides every fragment and clears all eight selected flags, then selects one label, its
     * indicator and its fragment. A type outside 0..3 commits with every fragment hidden.
     */
    private fun changeTextView(type: Int) {
        transaction = supportFragmentManager.beginTransaction()
        hideAllFragment()
        imagetext_tv.isSelected = false
        joincompany_tv.isSelected = false
        livereport_tv.isSelected = false
        introduce_tv.isSelected = false
        imagetext_view.isSelected = false
        joincompany_view.isSelected = false
        livereport_view.isSelected = false
        introduce_view.isSelected = false
        if (type == 0) {
            imagetext_tv.isSelected = true
            imagetext_view.isSelected = true
            transaction?.show(fragmentList[0])
        } else if (type == 1) {
            joincompany_tv.isSelected = true
            joincompany_view.isSelected = true
            transaction?.show(fragmentList[1])
        } else if (type == 2) {
            livereport_tv.isSelected = true
            livereport_view.isSelected = true
            transaction?.show(fragmentList[2])
        } else if (type == 3) {
            introduce_tv.isSelected = true
            introduce_view.isSelected = true
            transaction?.show(fragmentList[3])
        }
        transaction?.commit()
    }

    /**
     * Only queues hide operations on the current transaction; the caller commits them.
     */
    private fun hideAllFragment() {
        for (fragment in fragmentList) {
            transaction?.hide(fragment)
        }
    }

    /**
     * All four fragments share one Bundle. They are added to the same container in a single commit
     * and stay visible until changeTextView hides all but one.
     */
    private fun initFragment() {
        val bundle = Bundle()
        bundle.putInt("meetingid", meetingid)
        imagetextFragment = ImagetextFragment()
        introduceFragment = IntroduceFragment()
        joinCompanyFragment = JoinCompanyFragment()
        liveReportFragment = LiveReportFragment()
        imagetextFragment!!.arguments = bundle
        introduceFragment!!.arguments = bundle
        joinCompanyFragment!!.arguments = bundle
        liveReportFragment!!.arguments = bundle
        fragmentList.add(imagetextFragment!!)
        fragmentList.add(joinCompanyFragment!!)
        fragmentList.add(liveReportFragment!!)
        fragmentList.add(introduceFragment!!)
        transaction?.add(R.id.zhanhui_framelayout, imagetextFragment!!)
        transaction?.add(R.id.zhanhui_framelayout, joinCompanyFragment!!)
        transaction?.add(R.id.zhanhui_framelayout, liveReportFragment!!)
        transaction?.add(R.id.zhanhui_framelayout, introduceFragment!!)
        transaction?.commit()


    }

    private fun liveReport() {
        paramsMap["meetingid"]=meetingid
        HB_JW_RemoteRepository.getInstance().Introduce(paramsMap)
            .subscribeWith(object : HB_JW_DefaultDisposableSubscriber<IntroduceBean?>() {
                override fun success(bean: IntroduceBean?) {
                    dissmissLoading()
                    // Exactly one banner gives a static image. Any other count uses the pager, and
                    // with zero banners mUriList stays empty and no adapter is set.
                    if (bean?.result?.banners?.size == 1) {
                        iamge.visibility= View.VISIBLE
                        HB_JW_GlideUtil.loadImage(
                            this@ExhibitionHomeActivity, bean?.result?.banners?.get(0),
                            iamge
                        )
                    } else {
                        viewpager.visibility = View.VISIBLE
                        for (i in bean?.result?.banners?.indices!!) {
                            // Only non-null URLs are kept, so mImageList matches mUriList one to
                            // one.
                            bean?.result?.banners?.get(i)?.let { mUriList.add(it) }
                        }
                        if (mUriList.isNotEmpty()) {
                            for (i in mUriList.indices) {
                                val imageView = ImageView(this@ExhibitionHomeActivity)
                                imageView.scaleType = ImageView.ScaleType.FIT_XY
                                mImageList.add(imageView) //加入集合
                                HB_JW_GlideUtil.loadImage(
                                    this@ExhibitionHomeActivity,
                                    mUriList.get(i),
                                    imageView
                                )
                            }
                            initView()
                        }
                    }

                    // Tabs appear only with two or more sub-meetings; the one whose id equals
                    // meetingid starts selected, and otherwise the grid is hidden.
                    if (bean.result.hotelSubMeeting.size>1){
                        for (i in bean.result.hotelSubMeeting.indices) {
                            val tabBean = TabBean()
                            tabBean.setUrl(bean.result.hotelSubMeeting[i].shortName)
                            tabBean.setIsboolean(meetingid == bean.result.hotelSubMeeting[i].id)
                            tabBean.setId(bean.result.hotelSubMeeting[i].id)
                            textList.add(tabBean)
                        }
                        tabAdpter?.refresh(textList)
                        tabAdpter?.setlikeback(this@ExhibitionHomeActivity)
                    }else{
                        recyclerView.visibility=View.GONE
                    }
                    // For example, 12 companies and 300 hits give "12家展商 | 300位访问者".
                    number_tv.text = bean.result.companyCount.toString() + "家展商 | "+
                            bean.result.hit.toString() + "位访问者"

                    val start = simpleDateFormat?.parse(bean.result.beginDate)!!
                    val end = simpleDateFormat?.parse(bean.result.endDate)!!
                    // Formatting now and parsing it back drops the time of day, so today is
                    // midnight, as the parsed begin date is.
                    val today = simpleDateFormat?.parse(simpleDateFormat?.format(Date()))!!
                    // Integer division by one day in milliseconds, so a start three days after
                    // today shows 3; a start already past gives a negative number.
                    distance_tv.text = "距离开幕仅剩"+(start.time-today.time)/(1000*60*60*24)+"天"
                }
            })
    }

    /**
     * The indices match the fragmentList order used by changeTextView.
     */
    private fun onclickView() {
        imagetext_rl.setOnClickListener { v: View? -> changeTextView(0) }
        joincompany_rl.setOnClickListener { v: View? -> changeTextView(1) }
        livereport_rl.setOnClickListener { v: View? -> changeTextView(2) }
        introduce_rl.setOnClickListener { v: View? -> changeTextView(3) }
    }

    /**
     * 设置第一张图片的位置
     */
    private fun setFirstLocation() {
        // Starts near the middle so the loop can be scrolled both ways. With 4 images, 1073741823
        // % 4 = 3, giving item 1073741820, and 1073741820 % 4 = 0, which is the first image. It is
        // only called once mImageList is non-empty, so the modulo never divides by zero.
        val middle = Int.MAX_VALUE / 2
        val remainder = middle % mImageList.size
        viewpager.currentItem = middle - remainder
    }

    /**
     * Selects the clicked tab and clears all others. If the clicked tab was already selected, id
     * stays 0 and the posted message carries 0.
     */
    override fun getlekeposition(position: Int) {
        var id = 0
        for (i in textList.indices) {
            if (i == position) {
                if (!textList[i].isIsboolean) {
                    textList[i].setIsboolean(true)
                    id = textList[i].getId()
                }
            } else {
                textList[i].setIsboolean(false)
            }
        }
        tabAdpter?.notifyDataSetChanged()
        // Subscribers receive the fixed str tag together with the chosen sub-meeting id.
        val msg = HB_JW_Message()
        msg.str="展会发送meetingid"
        msg.id = id
        EventBus.getDefault().post(msg)
    }

    /**
     * Called only after mImageList is filled, because setFirstLocation and onPageSelected divide
     * by its size.
     */
    fun initView() {
        //图片适配器
        val pagerAdapter = ImageLoopPagerAdapter(mImageList, viewpager)
        viewpager.adapter = pagerAdapter
        viewpager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Maps the very large pager position back to a real image index; for example,
                // position 1073741821 with 4 images gives 1.
                previousPosition = position % mImageList.size
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })


        setFirstLocation() //设置viewPager第一张图片位置
    }


}
