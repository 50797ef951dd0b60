/*
 * Fills the business detail screen of BusinessListActivityHBJW from a fetched
 * HB_JW_BusinessdetailBena once the network subscriber delivers it to success. The result's
 * shortMsgType decides several things: the title text, which contact, verification, scope and
 * address views are shown, and whether the company card is filled. Only type 2 shows that card,
 * with up to two product images. Picture URLs and HTML descriptions are appended to a container as
 * new image views and WebViews in list order. Click listeners and a posted runnable receive this
 * subscriber, and most also receive the result.
 */
package com.taldavia.myapplication9998.kotlin.view

import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide
import com.taldavia.myapplication9998.R
import com.taldavia.myapplication9998.bean.HB_JW_BusinessdetailBena
import com.taldavia.myapplication9998.bean.HB_JW_ConsultingDetailBean
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_ResizableImageView
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber
import com.taldavia.myapplication9998.util.BackDifferentProjectScale
import com.taldavia.myapplication9998.util.HB_JW_ScreenTools
import com.xuexiang.xui.widget.imageview.RadiusImageView

/**
 * The activity is an overriding property, and every view lookup below goes through it. A
 * findViewById result used without ?. throws if the current layout lacks that id.
 */
class ShortMsgDetailSubscriber(override val activity: BusinessListActivityHBJW) :
    HB_JW_DefaultDisposableSubscriber<HB_JW_BusinessdetailBena>(), ShortMsgDetailCallback {
    /**
     * A null bean or a null result leaves the screen untouched, because all the work runs inside
     * that double null check.
     */
    override fun success(bena: HB_JW_BusinessdetailBena?) {
        bena?.let {
            val result = it.result
            if (result != null) {

                // Type 0 shows addTime under the first title. Types 1 and 2 show the company name,
                // which is blank when company is null because the ?. yields null. Every other
                // value, such as 3 or 4, falls to the last title with addTime.
                if (result.shortMsgType == 0) {
                    activity.findViewById<TextView>(R.id.lianxikefu_tv).setText("商圈详情")
                    activity.findViewById<TextView>(R.id.textView_companyname)?.setText(result.addTime)
                } else if (result.shortMsgType == 1 || result.shortMsgType == 2) {
                    activity.findViewById<TextView>(R.id.lianxikefu_tv).setText("招商详情")

                    activity.findViewById<TextView>(R.id.textView_companyname)?.setText(
                        result.company?.name
                    )
                } else {
                    activity.findViewById<TextView>(R.id.lianxikefu_tv).setText("求购详情")
                    activity.findViewById<TextView>(R.id.textView_companyname)?.setText(result.addTime)
                }



                // The contact bar is hidden only for type 0. For any other type it is shown and
                // wired to PhoneClickListener, and a type above 3 keeps whatever title_phone text
                // the layout already had.
                if (result.shortMsgType == 0) {
                    activity.findViewById<LinearLayout>(R.id.lin_phone).setVisibility(View.GONE)
                } else {
                    activity.findViewById<LinearLayout>(R.id.lin_phone).setVisibility(View.VISIBLE)

                    if (result.shortMsgType == 1 || result.shortMsgType == 2) {

                        activity.findViewById<TextView>(R.id.title_phone).setText("立即咨询")
                    } else if (result.shortMsgType == 3) {
                        activity.findViewById<TextView>(R.id.title_phone).setText("立即联系")
                    }

                    activity.findViewById<LinearLayout>(R.id.lin_phone).setOnClickListener(PhoneClickListener(this,result))
                }

                // The member photo loads into the avatar regardless of type.
                HB_JW_GlideUtil.loadImage(
                    activity,
                    result.memberPhoto,
                    activity.findViewById<RadiusImageView>(R.id.iamge_phone)
                )

                activity.findViewById<TextView>(R.id.textView_name)?.setText(result.memberUserName)
                // The verification badge appears only for types 1 and 2.
                if (result.shortMsgType == 1 || result.shortMsgType == 2) {
                    activity.findViewById<TextView>(R.id.tv_renzheng)
                        ?.setVisibility(View.VISIBLE)
                } else {
                    activity.findViewById<TextView>(R.id.tv_renzheng)?.setVisibility(View.GONE)
                }
                activity.findViewById<TextView>(R.id.textView_content)?.setText(result.content)

                // Each picture entry can add an image view, an HTML WebView, both or neither to
                // lin_iamgeView_root. Each new view goes after the existing children, so an entry
                // with both puts its image before its description.
                if (result.listPicture != null && result.listPicture.size > 0) {
                    activity.findViewById<LinearLayout>(R.id.lin_iamgeView_root).setVisibility(View.VISIBLE)
                    for (bean: HB_JW_BusinessdetailBena.ResultBean.ListPictureBean in result.listPicture) {

                        if (bean.imgUrl!=null&&bean.imgUrl.length>0){
                            // A new HB_JW_ResizableImageView is created for each non-empty URL and
                            // attached before loading starts, and ImageLoadListener receives that
                            // same view.
                            val imageView = HB_JW_ResizableImageView(activity)
                            activity.findViewById<LinearLayout>(R.id.lin_iamgeView_root)
                                .addView(imageView)
                        Glide.with(activity).asBitmap().load(bean.imgUrl)
                            .listener(ImageLoadListener(imageView))
                            .into(imageView)
                        }



                        if (bean.description!=null&&bean.description.length>0){
                            val webView = WebView(activity)
                            val webSettings = webView.settings
                            // The screen width from HB_JW_ScreenTools is passed to px2dip, and the
                            // converted value drives the font size.
                            var dip = HB_JW_ScreenTools.instance(activity).screenWidth

                            var px2dip = HB_JW_ScreenTools.instance(activity).px2dip(dip)
                            Log.e("屏幕宽度", "success: $px2dip")
                            // The default font size scales linearly with the converted width and
                            // is 20 at 320. For example, 360 gives 20 * 360 / 320.0 = 22.5,
                            // truncated to 22.
                            webSettings.setDefaultFontSize(((20 * px2dip / 320.0).toInt()))

                            // The HTML is loaded as UTF-8 text/html with a null base URL and a
                            // null history URL.
                            webView.loadDataWithBaseURL(
                               null,
                                bean.description,
                                "text/html",
                                "UTF-8",
                                null
                                //没有历史记录
                            )
                            activity.findViewById<LinearLayout>(R.id.lin_iamgeView_root).addView(webView)
                        }
                    }



                }



                // isshow records whether the scope text or the address text got content, and it
                // decides lin_button visibility at the end.
                var isshow = false
                // tvzhaoshangfanwei is hidden for type 0 and for any type other than 1 and 2. For
                // types 1 and 2 it stays visible but gets provinces plus a suffix only when
                // provinces is non-empty; otherwise it keeps its previous text.
                if (result.shortMsgType == 0) {
                    activity.findViewById<TextView>(R.id.tvzhaoshangfanwei)?.setVisibility(View.GONE)
                } else {
                    activity.findViewById<TextView>(R.id.tvzhaoshangfanwei)?.setVisibility(View.VISIBLE)
                    if (result.shortMsgType == 1 || result.shortMsgType == 2) {

                        if (it.result.provinces.length > 0) {
                            isshow = true
                            activity.findViewById<TextView>(R.id.tvzhaoshangfanwei)
                                ?.setText(it.result.provinces + "招商")
                        }
                    } else {
                        activity.findViewById<TextView>(R.id.tvzhaoshangfanwei)?.setVisibility(View.GONE)
                    }


                }
                // Type 3 fills tv_zhaoshangdizhi from provinces with a prefix, while every other
                // type, 0 included, uses address. Either way an empty string hides the view. For
                // example, type 1 with empty provinces and empty address leaves isshow false and
                // hides lin_button.
                if (result.shortMsgType == 3) {

                    if (it.result.provinces.length > 0) {
                        isshow = true
                        activity.findViewById<TextView>(R.id.tv_zhaoshangdizhi)?.setVisibility(View.VISIBLE)
                        activity.findViewById<TextView>(R.id.tv_zhaoshangdizhi)
                            ?.setText("收货地:" + it.result.provinces)
                    } else {
                        activity.findViewById<TextView>(R.id.tv_zhaoshangdizhi)?.setVisibility(View.GONE)
                    }
                } else {

                    if (it.result.address.length > 0) {

                        isshow = true

                        activity.findViewById<TextView>(R.id.tv_zhaoshangdizhi)?.setVisibility(View.VISIBLE)
                        activity.findViewById<TextView>(R.id.tv_zhaoshangdizhi)
                            ?.setText(it.result.address)
                    } else {
                        activity.findViewById<TextView>(R.id.tv_zhaoshangdizhi)?.setVisibility(View.GONE)
                    }
                }
                if (isshow) {
                    activity.findViewById<LinearLayout>(R.id.lin_button)?.setVisibility(View.VISIBLE)
                } else {
                    activity.findViewById<LinearLayout>(R.id.lin_button)?.setVisibility(View.GONE)
                }


                // tv_pinlun shows hits, while textView_amessage and pinlun2_tv show replyCnt, and
                // both thumbs-up views show thumbsUpCnt.
                activity.findViewById<TextView>(R.id.tv_dianzan)?.setText(it.result.thumbsUpCnt.toString())
                activity.findViewById<TextView>(R.id.tv_pinlun)?.setText(it.result.hits.toString() + "")

                activity.findViewById<TextView>(R.id.textView_amessage)?.setText(it.result.replyCnt.toString() + "")
                activity.findViewById<TextView>(R.id.pinlun2_tv).setText(it.result.replyCnt.toString() + "")
                activity.findViewById<TextView>(R.id.daiznan2_tv).setText(it.result.thumbsUpCnt.toString() + "")
                // guanzhu_tv is hidden when isIsMemberFollow is true and visible otherwise.
                // FollowClickListener is attached in both states.
                if (result.isIsMemberFollow) {
                    activity.findViewById<TextView>(R.id.guanzhu_tv)?.setVisibility(View.GONE)
                    activity.findViewById<TextView>(R.id.guanzhu_tv)?.setText("已关注")
                } else {
                    activity.findViewById<TextView>(R.id.guanzhu_tv)?.setVisibility(View.VISIBLE)
                    activity.findViewById<TextView>(R.id.guanzhu_tv)?.setText("关注")
                }
                activity.findViewById<TextView>(R.id.guanzhu_tv)?.setOnClickListener(FollowClickListener(this,result))


                // The thumbs-up icon uses homezan2 when isIsMemberThumbsup is set and homezan
                // otherwise, and the rela_zan listener is attached either way.
                if (result.isIsMemberThumbsup) {
                    activity.findViewById<ImageView>(R.id.homezan)?.setImageResource(R.mipmap.homezan2)
                } else {
                    activity.findViewById<ImageView>(R.id.homezan)?.setImageResource(R.mipmap.homezan)
                }
                activity.findViewById<RelativeLayout>(R.id.rela_zan)?.setOnClickListener(ZanClickListener(this,result))
                activity.findViewById<ImageView>(R.id.liuyan_yes_imageview)
                    .setOnClickListener(MessageClickListener(this))
                // Only type 2 shows the consulting message include and the company card and wires
                // the service and submit views; every other type hides both.
                if (result.shortMsgType == 2) {
                    activity.findViewById<View>(R.id.include_consuiting_detail_liuyan)
                        .setVisibility(View.VISIBLE)
                    activity.findViewById<CardView>(R.id.company_CardView).setVisibility(View.VISIBLE)
                    // The service name that BackDifferentProjectScale returns for categoryIteam is
                    // shown wrapped in book-title brackets.
                    activity.findViewById<TextView>(R.id.dalifuwu_tv).setText(
                        "《" + BackDifferentProjectScale.getSverName(
                            result.categoryIteam
                        ) + "》"
                    )
                    activity.findViewById<TextView>(R.id.dalifuwu_tv)
                        .setOnClickListener(ServiceClickListener(this,result))
                    activity.findViewById<TextView>(R.id.submit_tv)
                        .setOnClickListener(SubmitClickListener(this,result))
                    val company: HB_JW_ConsultingDetailBean.ResultBean.CompanyBean? = result.company
                    // A null company, or one with id 0, leaves the card visible but unfilled. It
                    // gets no logo, hits, name, product images, posted runnable or card click
                    // listener.
                    if (company != null && company.getId() != 0) {
                        activity.findViewById<LinearLayout>(R.id.continue_ll)
                            .setBackgroundColor(
                                Color.parseColor("#1AAF52")
                            )
                        Glide.with(activity).load(company.logo)
                            .into(activity.findViewById<RadiusImageView>(R.id.image_loge))
                        activity.findViewById<TextView>(R.id.number_tv).setText(
                            company.hits.toString() + ""
                        )
                        // These two values set the image aspect as height = width * with / hight
                        // in integer math, multiplying first so truncation happens only once. For
                        // example, width 360 with with = 3 and hight = 4 gives 360 * 3 / 4 = 270.
                        val hight: Int =
                            BackDifferentProjectScale.getwithproduct(result.categoryIteam)
                        val with: Int =
                            BackDifferentProjectScale.gethightproduct(result.categoryIteam)
                        activity.findViewById<TextView>(R.id.name_tv_company)
                            .setText(company.getName())
                        val dimension = activity.getResources().getDimension(R.dimen.dimen_120)
                        // Only the first two products are used: index 0 goes to image_left and
                        // index 1 to image_right. Later entries are looped over but ignored, and a
                        // single product leaves image_right unsized and empty.
                        if (company.productList.size > 0) {
                            val size = company.productList.size
                            for (i in 0 until size) {
                                var params: ViewGroup.LayoutParams
                                if (i == 0) {
                                    val imageUrl =
                                        company.productList.get(0).imageUrl
                                    params =
                                        activity.findViewById<RadiusImageView>(R.id.image_left)
                                            .layoutParams
                                    // Half of what is left after subtracting dimension, truncated. For
                                    // example, (1080 - 360) / 2 = 360 px.
                                    params.width =
                                        ((HB_JW_ScreenTools.instance(activity).screenWidth - dimension) / 2).toInt()
                                    val realheight: Int = params.width * with / hight
                                    params.height = realheight
                                    activity.findViewById<RadiusImageView>(R.id.image_left)
                                        .setLayoutParams(params)
                                    Glide.with(activity).load(imageUrl)
                                        .into(activity.findViewById<RadiusImageView>(R.id.image_left))
                                } else if (i == 1) {
                                    // The right image uses the same width and height rule as the
                                    // left one, applied before its URL is read.
                                    params =
                                        activity.findViewById<RadiusImageView>(R.id.image_right)
                                            .layoutParams
                                    params.width =
                                        ((HB_JW_ScreenTools.instance(activity).screenWidth - dimension) / 2).toInt()
                                    val realheight: Int = params.width * with / hight
                                    params.height = realheight
                                    activity.findViewById<RadiusImageView>(R.id.image_right)
                                        .setLayoutParams(params)
                                    val imageUrl =
                                        company.productList.get(1).imageUrl
                                    Glide.with(activity).load(imageUrl)
                                        .into(activity.findViewById<RadiusImageView>(R.id.image_right))
                                }
                            }
                        }
                        // ProductImageRunnable is queued through image_left's message queue, so it
                        // runs later rather than inside this call. It is posted even when
                        // productList is empty.
                        activity.findViewById<RadiusImageView>(R.id.image_left).post(ProductImageRunnable(this))
                        activity.findViewById<CardView>(R.id.company_CardView)
                            .setOnClickListener(CompanyClickListener(this,result))
                    }
                } else {
                    activity.findViewById<CardView>(R.id.company_CardView).setVisibility(View.GONE)
                    activity.findViewById<View>(R.id.include_consuiting_detail_liuyan)
                        .setVisibility(View.GONE)
                }

            }
        }

    }

}
