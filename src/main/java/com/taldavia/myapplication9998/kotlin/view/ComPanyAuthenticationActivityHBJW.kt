/*
 * Runs the company-pass screen: it loads the industry list and lets the user open a membership
 * popup that collects an account, a password and an industry, then logs in. getRank fills the
 * parallel id and name arrays and marks the stored CATEGORIES_ID industry. getQuanxian reads those
 * arrays when it builds the popup, and showpopu updates the chosen id and index. On confirm,
 * vIPLogin sends that id, fetches user info and hands off to BusinessVIPActivityHBJW. Because
 * getRank is asynchronous, a popup opened before its reply has no industry list and sends the
 * default id.
 */
package com.taldavia.myapplication9998.kotlin.view

import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import com.taldavia.myapplication9998.R
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity
import com.taldavia.myapplication9998.bean.HB_JW_Basebea
import com.taldavia.myapplication9998.bean.HB_JW_RankChoseBean
import com.taldavia.myapplication9998.bean.HB_JW_RegisteBean
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository
import com.taldavia.myapplication9998.kotlin.Utils.CallUtil
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil
import com.taldavia.myapplication9998.util.SPUtil

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener

import java.util.HashMap

/**
 * 企业通行证
 */
class ComPanyAuthenticationActivityHBJW : HB_JW_BaseActivity() {

    /**
     * Popup built on each tap of unvipTv; the dismiss listener and the cancel button read it to
     * decide whether to close.
     */
    private var quanxianPop: HB_JW_CommonPopupWindow? = null
    private var rankChoseBean: HB_JW_RankChoseBean? = null
    /**
     * Parallel to categoryIteamdataName: index i pairs an id with its display name. Null until
     * getRank receives a non-empty list.
     */
    var categoryIteamdataId: IntArray? = null
    var categoryIteamdataName = arrayOfNulls<String>(7)
    /**
     * Industry id sent as CategoryIteam and passed to the next screen. It stays 0 unless a
     * stored-id match or a picker selection sets it.
     */
    private var categoryIteamid: Int = 0
    /**
     * Row index that the bottom list opens with as its current selection.
     */
    private var parent_position: Int = 0

    var categoryitem = 0

    override fun getLayoutId(): Int {
        return R.layout.companyauthentication_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Defaults to 0 when the launching intent carries no CATEGORYITEAM extra.
        categoryitem = intent.getIntExtra("CATEGORYITEAM",0)
        
        // Runs asynchronously, so the click handlers below may fire before the industry arrays
        // exist.
        getRank()
        // 联系客服
        findViewById<TextView>(R.id.lianxikefu_tv).setOnClickListener {
            // Phone number read from local preferences; this screen only reads it.
            val webcontactPhone = SPUtil.getInstance().getString("WEBCONTACT_PHONE")
            CallUtil.call(this@ComPanyAuthenticationActivityHBJW, webcontactPhone)
        }

        // 返回
        findViewById<RelativeLayout>(R.id.back_rela).setOnClickListener {
            finish()
        }

        // 注册
        findViewById<TextView>(R.id.sure_tv).setOnClickListener{
            val intent = Intent()
            intent.setClass(this@ComPanyAuthenticationActivityHBJW,CompanyAuthenticationSureActivityHBJW::class.java)
            startActivity(intent)
        }

        // 开通会员
        findViewById<TextView>(R.id.unvipTv).setOnClickListener{
            // Each tap builds a fresh popup and replaces the previous reference.
            getQuanxian()
        }
    }

    /**
     * 开通会员
     */
    private fun getQuanxian(){

        quanxianPop = HB_JW_CommonPopupWindow.Builder(this)
                .setView(R.layout.oaapply_vip)
                .setBackGroundLevel(0.9f)
                .setOutsideTouchable(true)
                .setViewOnclickListener(object : HB_JW_CommonPopupWindow.ViewInterface {
                    override fun getChildView(view: View, layoutResId: Int) {
                        val rela_hangye = view.findViewById<RelativeLayout>(R.id.rela_hangye)
                        val tv_hangye =  view.findViewById<TextView>(R.id.tv_hangye)
                        val et_name =   view.findViewById<EditText>(R.id.et_name)
                        val et_password = view.findViewById<EditText>(R.id.et_password)
                        val tv_cancel =   view.findViewById<TextView>(R.id.tv_cancel)
                        val srue =   view.findViewById<TextView>(R.id.tv_srue)

                        // Masks the password input, then moves the cursor to the end of any
                        // existing text.
                        et_password.transformationMethod = PasswordTransformationMethod.getInstance()
                        et_password.setSelection(et_password.length())
                        // categoryIteamdataId is only assigned when getRank() has succeeded with a
                        // non-empty list; until then no industry is marked and the industry row
                        // opens nothing. If several ids match, the last match wins. If none match,
                        // the label keeps its layout text and categoryIteamid keeps its previous value.
                        for ( i in categoryIteamdataId?.indices ?: IntRange.EMPTY) {
                            //当前哪个值相等
                            if(SPUtil.getInstance().getInt("CATEGORIES_ID")== categoryIteamdataId!![i]){
                                tv_hangye.text = categoryIteamdataName[i]
                                this@ComPanyAuthenticationActivityHBJW.categoryIteamid = categoryIteamdataId!![i]
                                this@ComPanyAuthenticationActivityHBJW.parent_position = i
                            }
                        }


                        // 选择行业
                        rela_hangye.setOnClickListener{
                            // If the list has not loaded, the click returns early and no picker
                            // opens.
                            this@ComPanyAuthenticationActivityHBJW.showpopu(tv_hangye,categoryIteamdataId ?: return@setOnClickListener, categoryIteamdataName,
                                    "选择行业",this@ComPanyAuthenticationActivityHBJW.parent_position)
                        }

                        // 取消
                        tv_cancel.setOnClickListener {
                            // Dismissing also runs the dismiss listener set in getQuanxian, which
                            // finishes the activity as well.
                            if(quanxianPop!=null){
                              if(quanxianPop!!.isShowing){
                                  quanxianPop!!.dismiss()
                              }
                            }
                            finish()
                        }

                        // 确定
                         srue.setOnClickListener{
                             // Checks the account before the password, so only one toast shows at
                             // a time. The loading indicator starts before the request, and
                             // vIPLogin's callbacks hide it.
                             val name = et_name.text.toString().trim()
                             if(name.isNotEmpty()){
                                 val password = et_password.text.toString().trim()
                                 if (password.isNotEmpty()){
                                     showLoading()
                                    this@ComPanyAuthenticationActivityHBJW.vIPLogin(name,password,categoryIteamid)
                                 }else{
                                     HB_JW_ToastUtil.showToast("请输入密码")
                                 }

                             }else{
                                 HB_JW_ToastUtil.showToast("请输入账号")
                             }
                         }
                    }
                }).create()

        val window = window
        // Posting to the decor view delays the popup until the window is laid out, because
        // showAtLocation needs the anchor view attached to a window.
        window.decorView.post {
                if (quanxianPop != null && !quanxianPop!!.isShowing) {
                    quanxianPop?.showAtLocation(findViewById<RelativeLayout>(R.id.main), Gravity.CENTER, 0, 0)

                    // Any dismissal closes the whole screen, including a touch outside the popup.
                    quanxianPop?.setOnDismissListener {
                        //pop消失的状态处理
                        finish()
                    }

                }
            }
    }

    /**
     * 获取行业
     */
    private fun getRank() {
        HB_JW_RemoteRepository.getInstance().rank
                .subscribeWith(object : HB_JW_DefaultDisposableSubscriber<HB_JW_RankChoseBean>() {

                    override fun failure(errMsg: String) {
                        super.failure(errMsg)
                    }

                    // Example: ids [3,5,8] with stored CATEGORIES_ID 5 give comapanyname_tv the
                    // second name, categoryIteamid 5 and parent_position 1. An empty result leaves
                    // the arrays and the selection unchanged.
                    override fun success(bean: HB_JW_RankChoseBean?) {
                        if (bean!!.result.size > 0) {
                            rankChoseBean = bean
                            categoryIteamdataId = IntArray(bean.result.size)
                            categoryIteamdataName = arrayOfNulls(bean.result.size)
                            for (index in bean.result.indices) {
                                val id = bean.result[index].id
                                val name = bean.result[index].name
                                categoryIteamdataName[index] = name
                                categoryIteamdataId!![index] = id
                            }

                            for ( i in categoryIteamdataId!!.indices) {
                                //当前哪个值相等
                                if(SPUtil.getInstance().getInt("CATEGORIES_ID")== categoryIteamdataId!![i]){
                                    // Labels the activity's own layout, while the popup's loop
                                    // labels its tv_hangye row.
                                    findViewById<TextView>(R.id.comapanyname_tv).text = categoryIteamdataName[i]
                                    categoryIteamid = categoryIteamdataId!![i]
                                    parent_position = i
                                }
                            }

                        }

                    }
                })
    }

    /**
     * 选择行业
     */
    private fun showpopu(hangyetv: TextView, dataid: IntArray, datename: Array<String?>, title: String, position: Int) {
        XPopup.Builder(this).isDarkTheme(false)
                .asBottomList(title, datename, null, position, object : OnSelectListener {
                    override fun onSelect(which: Int, text: String) {
                        // which is the tapped row. Example: tapping the third row stores index 2
                        // and id dataid[2], so the next opening of the list preselects that row.
                        this@ComPanyAuthenticationActivityHBJW.parent_position = which
                        for (i in dataid.indices) {
                            this@ComPanyAuthenticationActivityHBJW.categoryIteamid = dataid[which]
                        }
                        hangyetv.text = text
                    }

                })
                .show()
    }

    /**
     *  开通会员
     */
    private fun vIPLogin(name: String,paw: String,c_id: Int){
        // The map keys are the request field names: the trimmed account, the password and the
        // industry id.
        val params: HashMap<String,Any> = HashMap()
        params["UserName"] = name // 账号
        params["Pwd"] = paw  // 密码
        params["CategoryIteam"] = c_id // 行业id
        HB_JW_RemoteRepository.getInstance().vIPLogin(params)
                .subscribeWith(object : HB_JW_DefaultDisposableSubscriber<HB_JW_Basebea?>(){
                    override fun success(basebea: HB_JW_Basebea?) {
                        // The login reply body is not read; success only triggers a user-info
                        // request for the same industry id.
                        HB_JW_RemoteRepository.getInstance().getUserInfo(c_id)
                                .subscribeWith(object : HB_JW_DefaultDisposableSubscriber<HB_JW_RegisteBean?>(){
                                    override fun onError(e: Throwable?) {
                                        super.onError(e)
                                        dissmissLoading()
                                    }

                                    override fun success(bean: HB_JW_RegisteBean?) {
                                        dissmissLoading()
                                        val intent = Intent(this@ComPanyAuthenticationActivityHBJW,BusinessVIPActivityHBJW::class.java)
                                        intent.putExtra("CATEGORYITEAM",c_id)
                                        // The safe-call chain yields null when the result, the
                                        // role info or the company id is missing.
                                        intent.putExtra("COMPANYID",bean?.result?.memberRoleInfo?.companyId)
                                        intent.putExtra("TITLE_ID",1)
                                        intent.putExtra("NAME",name)
                                        startActivity(intent)
                                        // Closes this screen, so Back from the membership page
                                        // does not return here.
                                        finish()
                                    }
                                })
                    }

                    // Shows the server's error text and hides the loading indicator; the popup
                    // stays open so the user can retry.
                    override fun failure(errMsg: String) {
                        super.failure(errMsg)
                        HB_JW_ToastUtil.showToast(errMsg)
                        dissmissLoading()
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        dissmissLoading()
                    }
                })

    }

}
