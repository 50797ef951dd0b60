/*
 * Collects a company certification form (industry, company name, area, legal person, phone, SMS
 * code and three photos) and posts it as one map. onCreate starts the industry fetch in getRank
 * and wires the click listeners. A photo tap sets selectTag, then selectpicture leads to take
 * (camera) or chose (album). The picked image comes back in onActivityResult, which shows a
 * preview and has upTouxiang upload it, storing the returned server path in hashMap under a key
 * chosen by selectTag. Submit validates the fields, adds them to the same hashMap and calls
 * sendDate, so the uploads must finish before submit for their paths to be included. The code
 * button calls countDown, which clears iscodeclick for the duration of the countdown.
 */
package com.taldavia.myapplication9998.kotlin.view

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.FileProvider

import com.taldavia.myapplication9998.R
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar
import com.taldavia.myapplication9998.bean.HB_JW_Basebea
import com.taldavia.myapplication9998.bean.HB_JW_PostFileBean
import com.taldavia.myapplication9998.bean.HB_JW_RankChoseBean
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository
import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult
import com.taldavia.myapplication9998.kotlin.Utils.CallUtil
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils
import com.taldavia.myapplication9998.util.HB_JW_PhotoUtil
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil
import com.taldavia.myapplication9998.util.PopUtil
import com.taldavia.myapplication9998.util.SPUtil
import com.taldavia.myapplication9998.util.SpliteUtil

import com.lxj.xpopup.interfaces.OnSelectListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.Flowable

import okhttp3.MediaType
import okhttp3.RequestBody

import java.io.File
import java.util.concurrent.TimeUnit

class CompanyAuthenticationSureActivityHBJW : HB_JW_BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_company_authenticatio
    }

    /**
     * 用于控制点击事件，false的时候不进行计时操作，防止多次计时
     */
    private var iscodeclick = true

    /**
     * Request codes passed to the album and camera launchers; onActivityResult compares against
     * them to know where the image path comes from.
     */
    private val REQUEST_IMAGE_GETTER = 101
    private val REQUEST_CAMERA_PHOTO = 100

    /**
     * Camera output target created in take(); onActivityResult reads its absolute path for
     * REQUEST_CAMERA_PHOTO, so take() must have set it before the camera returns.
     */
    private var file: File? = null
    private var imageUri: Uri? = null

    /**
     * 保存用户分类id
     */
    private var categoryIteamid = 0

    /**
     * 用户选择位置
     */
    private var parent_position = 0
    /**
     * 行业分类id集合
     */
    var categoryIteamdataId: IntArray? = null

    /*
     * 存放行业名的集合
     */
    var categoryIteamdataName = arrayOfNulls<String>(7)
    private var rankChoseBean: HB_JW_RankChoseBean? = null
    /**
     * Request body for postCertificate; upload callbacks add the picture keys and submit adds the
     * form keys, and since the map is reused, a later value for a key replaces the earlier one.
     */
    var hashMap: HashMap<String, Any> = HashMap<String, Any>()

    /**
     * 用于区分所选的图片
     */
    private var selectTag //1.营业执照 2.身份证正面 3.身份证反面
            = 0


    /**
     * onDestroy disposes this inside a try that swallows the RuntimeException thrown by !! when it
     * is still null.
     */
    private var disposable: Disposable? = null
    /**
     * intervalRange(0, 61, 0, 1 s) emits 0..60, the first at once and then one per second,
     * observed on the main thread so the TextView may be updated; 61 ticks show 60 down to 0, then
     * completion re-enables the button.
     */
    private fun countDown() {
        Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(Consumer<Long> { aLong ->
                iscodeclick = false //计时的时候不能再点击获取验证码
                // For example, tick 15 gives 60 - 15 = 45 and shows "剩余 45 s"; the last tick, 60,
                // shows 0.
                val l = 60 - aLong
                findViewById<TextView>(R.id.yzm_tv).setText("剩余 $l s")
            }).doOnComplete(Action {
                iscodeclick = true
                findViewById<TextView>(R.id.yzm_tv).setText("重新获取验证码")
            }).subscribe()
    }

    /**
     * 获取行业分类
     */
    private fun getRank() {
        // Called once from onCreate; on success fills the id and name arrays at matching indices,
        // then preselects the entry whose id equals the saved CATEGORIES_ID.
        HB_JW_RemoteRepository.getInstance().rank.subscribeWith(object : HB_JW_DefaultDisposableSubscriber<HB_JW_RankChoseBean?>(
        ) {
            override fun success(bean: HB_JW_RankChoseBean?) {
                // With an empty result nothing is set and categoryIteamdataId stays null, so the
                // industry tap in onCreate returns without a popup.
                if (bean!!.result.size > 0) {
                    rankChoseBean = bean
                    // The id array is sized to the result, while the name array was created with 7
                    // slots.
                    categoryIteamdataId = IntArray(bean.result.size)
                    for (i in bean.result.indices) {
                        val id = (bean.result[i] as HB_JW_RankChoseBean.ResultBean).id
                        val name = (bean.result[i] as HB_JW_RankChoseBean.ResultBean).subFirstShortCategoryName
                        categoryIteamdataName[i] = name
                        categoryIteamdataId!![i] = id
                    }
                    // If several ids match the saved one, the last match wins; if none matches,
                    // categoryIteamid and parent_position keep 0.
                    for (i in categoryIteamdataId!!.indices) {
                        if (SPUtil.getInstance().getInt("CATEGORIES_ID") == categoryIteamdataId!![i]) {
                            findViewById<TextView>(R.id.comapanyhengye_tv).text =
                                categoryIteamdataName[i]
                            categoryIteamid = categoryIteamdataId!![i]
                            parent_position = i
                        }
                    }
                }
            }

            override fun failure(errMsg: String) {
                super.failure(errMsg)
            }

        })
    }

    /**
     * 发送验证码
     */
    private fun getVercationCode(userNumber: String) {
        // Checks run in order: an empty number or a bad format only toasts; only a valid number
        // starts the countdown and the request.
        if (TextUtils.isEmpty(userNumber)) {
            HB_JW_ToastUtil.showToast(resources.getString(R.string.usename_null_error))
        } else if (!SpliteUtil.isMobileNO(userNumber)) {
            HB_JW_ToastUtil.showToast("手机号格式错误")
        } else {
            // The countdown starts before the request is sent, so the button stays locked for the
            // full countdown whatever the request's outcome.
            countDown() //开始倒计时
            val map = HashMap<String, String>()
            map["Phone"] = userNumber
            HB_JW_RemoteRepository.getInstance().getVercationCode(map)
                .subscribeWith(object : HB_JW_DefaultDisposableSubscriber<HB_JW_SimpleResult?>(
                    this, true
                ) {
                    override fun success(result: HB_JW_SimpleResult?) {
                        HB_JW_ToastUtil.showToast(resources.getString(R.string.verification_send_sucess))
                    }
                })
        }
    }

    /**
     * 输出错误提示
     */
    private fun showError(message: String) {
        HB_JW_ToastUtil.showToast(message)
    }

    /**
     * 封装的弹框
     */
    private fun showpopu(
        type: Int,
        dataid: IntArray,
        datename: Array<String?>,
        title: String,
        position: Int,
        hangyeView: TextView
    ) {
        // Shows a bottom list with position preselected; for type 1 a pick stores the index in
        // parent_position (so reopening highlights it), takes the id at the same index of dataid
        // and puts the text into the view.
        com.lxj.xpopup.XPopup.Builder(this).isDarkTheme(false).asBottomList(
            title, datename, null,
            position, object : OnSelectListener {
                override fun onSelect(position: Int, text: String) {
                    if (type == 1) {
                        parent_position = position
                        for (id in dataid) {
                            categoryIteamid = dataid[position]
                        }
                        hangyeView.text = text
                    }
                }

            }).show()
    }

    /**
     * Used by submit with the elvis return: blank or whitespace-only text toasts the message and
     * yields null; otherwise the text is returned untrimmed.
     */
    fun TextView.checkBlank(message: String): String? {
        return if (text.toString().isBlank()) {
            showError(message)
            null
        } else {
            text.toString()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored.
        if (resultCode == RESULT_OK) {
            var imagePath = ""
            if (requestCode == REQUEST_CAMERA_PHOTO) {
                imagePath = file!!.absolutePath
            } else if (requestCode == REQUEST_IMAGE_GETTER && data != null) {
                imagePath = HB_JW_PhotoUtil.getPath(this, data.data)
            }
            //处理图片
            if (imagePath != null && imagePath.isNotEmpty()) {
                val bitmap = BitmapFactory.decodeFile(imagePath)
                val file = HB_JW_PhotoUtil.getFile(imagePath, bitmap)
                // selectTag is set by the tapped ImageView before picking. 1 maps to
                // BusinessLicensePic, 2 to IDCardPic_Positive and 3 to IDCardPic_Back, and each
                // has its own preview view. The upload rewrites the file first, so the preview
                // doesn't read it while it is rewritten.
                if (selectTag == 1) {
                    upTouxiang(imagePath, "BusinessLicensePic")
                    com.bumptech.glide.Glide.with(this).load(file).into(findViewById<ImageView>(R.id.yyzz_IV))
                } else if (selectTag == 2) {
                    upTouxiang(imagePath, "IDCardPic_Positive")
                    com.bumptech.glide.Glide.with(this).load(file).into(findViewById<ImageView>(R.id.sfz_IV_1))
                } else if (selectTag == 3) {
                    upTouxiang(imagePath, "IDCardPic_Back")
                    com.bumptech.glide.Glide.with(this).load(file).into(findViewById<ImageView>(R.id.sfzun_IV_1))
                }

            }
        }
    }

    /**
     * 上传图片
     */
    private fun upTouxiang(path: String, keypath: String) {
        // Decodes the picture, passes it through HB_JW_PhotoUtil.getFile and sends the resulting
        // file as the request body.
        if (!TextUtils.isEmpty(path)) {
            val bitmap = BitmapFactory.decodeFile(path)
            val file = HB_JW_PhotoUtil.getFile(path, bitmap)
            val requestBody: RequestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), file)
            val imgbody = HashMap<String, RequestBody>()
            // The key closes a quoted part name and appends a filename attribute, so placed inside
            // name="..." it reads as name "file" with this file's name.
            imgbody["file\"; filename=\"" + file.name] = requestBody

            val subscriber: HB_JW_DefaultDisposableSubscriber<HB_JW_PostFileBean?> =
                object : HB_JW_DefaultDisposableSubscriber<HB_JW_PostFileBean?>() {

                    override fun success(bean: HB_JW_PostFileBean?) {
                        // Only status 200 with at least one returned file stores the first file's
                        // curPathName under keypath; any other answer leaves the key absent or
                        // holding an earlier upload's path.
                        if (bean!!.statusCode == 200 && bean.result != null && bean.result.files != null && bean.result.files.size > 0) {
                            //存起来
                            hashMap[keypath] = bean.result.files[0].curPathName
                        }
                    }
                }
            //请求失败后重试
            subscriber.setGetDataAgainListener(object : HB_JW_DefaultDisposableSubscriber.getDataAgainListener {
                // The retry rebuilds the whole request from the same path and key.
                override fun getDataAgain() {
                    upTouxiang(path, keypath)
                }
            })
            HB_JW_RemoteRepository.getInstance().postFile(imgbody).subscribeWith(subscriber)
        }
    }

    /**
     * The album needs write-storage permission; denial does nothing.
     */
    fun chose() {
        AutoForcePermissionUtils.requestPermissions(this, object : AutoForcePermissionUtils.PermissionCallback {
            override fun onPermissionGranted() {
                HB_JW_PhotoUtil.openAlbum(
                    this@CompanyAuthenticationSureActivityHBJW,
                    REQUEST_IMAGE_GETTER
                )
            }

            override fun onPermissionDenied() {

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Until this request succeeds the industry tap does nothing, because categoryIteamdataId
        // is still null.
        getRank()

        //返回
        findViewById<RelativeLayout>(R.id.back_rela).setOnClickListener { finish() }

        //联系客服
        findViewById<TextView>(R.id.lianxikefu_tv).setOnClickListener {
            // The contact number is read from shared preferences at tap time, not when the screen
            // opens.
            val contactphone: String =
                SPUtil.getInstance().getString("WEBCONTACT_PHONE")
            CallUtil.call(this@CompanyAuthenticationSureActivityHBJW, contactphone)
        }
        //行业
        findViewById<RelativeLayout>(R.id.hengyeselect_rela).setOnClickListener {
            showpopu(
                1,
                categoryIteamdataId ?: return@setOnClickListener,
                categoryIteamdataName,
                "选择行业",
                parent_position,
                findViewById<TextView>(R.id.comapanyhengye_tv)
            )
        }
        //营业执照
        findViewById<ImageView>(R.id.yyzz_IV).setOnClickListener {
            selectTag = 1
            selectpicture()
        }
        //身份证正面
        findViewById<ImageView>(R.id.sfz_IV_1).setOnClickListener {
            selectTag = 2
            selectpicture()
        }
        //身份证反面
        findViewById<ImageView>(R.id.sfzun_IV_1).setOnClickListener {
            selectTag = 3
            selectpicture()
        }
        Log.e("省份", "onCreate: " + HB_JW_GlobalStaticVar.provinceCity)
        // Prefills the area from the global province/city when one is set; the field stays
        // editable.
        if (HB_JW_GlobalStaticVar.provinceCity.isNotEmpty()) {
            findViewById<EditText>(R.id.comapanyadress_et).setText(HB_JW_GlobalStaticVar.provinceCity)
        }
        //获取验证码
        findViewById<TextView>(R.id.yzm_tv).setOnClickListener {
            // iscodeclick is false during a countdown, so taps are ignored until it completes.
            if (iscodeclick) {
                getVercationCode(findViewById<EditText>(R.id.phone).text.toString())
            }

        }
        //提交

        findViewById<TextView>(R.id.sure_tv).setOnClickListener {
            // The photo checks look at the preview drawables, which Glide sets after a pick, not
            // at whether the upload has stored its path in hashMap.
            if (findViewById<ImageView>(R.id.yyzz_IV).drawable == null) {
                HB_JW_ToastUtil.showToast("请点击上传营业执照")
            } else if (findViewById<ImageView>(R.id.sfz_IV_1).drawable == null) {
                HB_JW_ToastUtil.showToast("请点击上传身份证正面")
            } else if (findViewById<ImageView>(R.id.sfzun_IV_1).drawable == null) {
                HB_JW_ToastUtil.showToast("请点击上传身份证反面")
            } else {
                // Fields are checked in this order; the first blank one toasts and ends the click,
                // and the later ones are not checked.
                val comapanyname = findViewById<EditText>(R.id.comapanyname_et).checkBlank("公司名称不能为空") ?: return@setOnClickListener
                val conmapanyhye = findViewById<TextView>(R.id.comapanyhengye_tv).checkBlank("请选择行业") ?: return@setOnClickListener
                val comapanyaddr = findViewById<EditText>(R.id.comapanyadress_et).checkBlank("请选择地区") ?: return@setOnClickListener
                val name = findViewById<EditText>(R.id.name).checkBlank("请输入法人名称") ?: return@setOnClickListener
                val phone = findViewById<EditText>(R.id.phone).checkBlank("请输入电话号码") ?: return@setOnClickListener
                val code = findViewById<EditText>(R.id.code_edit).checkBlank("请输入验证码") ?: return@setOnClickListener
                //发送
                hashMap["Name"] = comapanyname
                // Type is fixed at 2; CategoryIteam is the popup choice or the preselected id, 0
                // if neither happened.
                hashMap["Type"] = 2
                hashMap["Phone"] = phone
                hashMap["CategoryIteam"] = categoryIteamid
                hashMap["Area"] = comapanyaddr
                hashMap["Faren"] = name
                hashMap["SmsCode"] = code
                // The loading state is ended by sendDate's success or error callback.
                showLoading()
                sendDate()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            disposable!!.dispose()
        } catch (e: RuntimeException) {
        }
    }

    /**
     * 选择拍照或者相册照片
     */
    fun selectpicture() {
        // The popup is anchored on main1 and routes to chose for the album and take for the
        // camera.
        PopUtil.getInstance()
            .showCapturePop(this, findViewById<LinearLayout>(R.id.main1),
                object : PopUtil.PopCameraClickListener {

                    override fun chosePhoto() {
                        chose()
                    }

                    override fun takePhoto() {
                        take()
                    }
                })
    }


    /**
     * 提交认证信息
     */
    fun sendDate() {
        // Posts the whole hashMap, picture paths included; success toasts the server message and
        // closes the screen, while an error only dismisses the loading so the form can be sent
        // again.
        HB_JW_RemoteRepository.getInstance().postCertificate(hashMap)
            .subscribeWith(object :
                HB_JW_DefaultDisposableSubscriber<HB_JW_Basebea?>() {
                override fun success(basebea: HB_JW_Basebea?) {
                    dissmissLoading()
                    HB_JW_ToastUtil.showToast(basebea!!.msg)
                    finish()
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    dissmissLoading()
                }
            })

    }

    /**
     * 拍照
     */
    fun take() {

        AutoForcePermissionUtils.requestPermissions(this, object : AutoForcePermissionUtils.PermissionCallback {
            override fun onPermissionGranted() {
                // Works only with mounted external storage; the photo file is named after the
                // current time in milliseconds in the storage root.
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    file =
                        File(Environment.getExternalStorageDirectory().path + "/" + System.currentTimeMillis() + ".jpg")
                    if (file!!.exists()) {
                        file!!.delete()
                        file!!.mkdirs()
                    }
                    imageUri = Uri.fromFile(file)
                    //版本判断
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //7.0及以上使用此方法
                        imageUri =
                            FileProvider.getUriForFile(this@CompanyAuthenticationSureActivityHBJW, "$packageName.fileprovider", file!!)
                    }
                    // The camera writes to imageUri; onActivityResult then reads the picture from
                    // file's path, not from the returned Intent.
                    HB_JW_PhotoUtil.takePhoto(this@CompanyAuthenticationSureActivityHBJW, imageUri, REQUEST_CAMERA_PHOTO)
                }
            }

            override fun onPermissionDenied() {

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)


    }
}
