/*
 * Builds a form screen for publishing a short message with text, a phone number, a region, an
 * optional location and up to nine pictures. onCreate sets the labels for mode 1 or 3, wires the
 * clicks and loads the category data. onActivityResult and the productkt event handler keep
 * showPhotoList up to date, ending it with a tagged "add" placeholder while there is room. On
 * submit, every picture is compressed or re-encoded to a local file, postFile uploads them, and
 * sendData posts the form with the returned server paths joined by semicolons. Every failure path
 * puts the placeholder back so the grid can still be edited.
 */
package com.taldavia.myapplication9998.kotlin.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taldavia.myapplication9998.R
import com.taldavia.myapplication9998.album.ui.adapter.HB_JW_SelectedImageAdapterHBJW
import com.taldavia.myapplication9998.album.utils.HB_JW_TDevice
import com.taldavia.myapplication9998.album.widget.recyclerview.HB_JW_SpaceGridItemDecoration
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar
import com.taldavia.myapplication9998.bean.HB_JW_AtUserBean
import com.taldavia.myapplication9998.bean.HB_JW_BusinessBean
import com.taldavia.myapplication9998.bean.HB_JW_DynamicTabBean
import com.taldavia.myapplication9998.bean.HB_JW_Message
import com.taldavia.myapplication9998.bean.HB_JW_PostFileBean
import com.taldavia.myapplication9998.bean.HB_JW_ProductDetailListBean
import com.taldavia.myapplication9998.bean.HB_JW_TopicListBean
import com.taldavia.myapplication9998.bean.Image
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository
import com.taldavia.myapplication9998.kotlin.Utils.AddressInfoPO
import com.taldavia.myapplication9998.kotlin.Utils.AddressUtils
import com.taldavia.myapplication9998.kotlin.Utils.CallUtil
import com.taldavia.myapplication9998.kotlin.Utils.FileUtil
import com.taldavia.myapplication9998.kotlin.Utils.PCACodePO
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils
import com.taldavia.myapplication9998.util.GifDecoder
import com.taldavia.myapplication9998.util.HB_JW_AppManagerUtil
import com.taldavia.myapplication9998.util.HB_JW_GifUtil
import com.taldavia.myapplication9998.util.HB_JW_LogUtil
import com.taldavia.myapplication9998.util.HB_JW_PhotoUtil
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil
import com.taldavia.myapplication9998.util.SPUtil
import com.taldavia.myapplication9998.view.activity.MapSearchActivityHBJW

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.ArrayList
import java.util.HashMap

import kotlinx.android.synthetic.main.activity_business.*

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subscribes to EventBus from onCreate until onDestroy, so productkt only receives product lists
 * while the screen exists.
 */
class BusinessActivityHBJW : HB_JW_BaseActivity() {

    var HBJWCommonPopupWindow: HB_JW_CommonPopupWindow? = null

    /**
     * Comes from the "TITLE_ID" extra: 1 and 3 pick the two page modes in onCreate, and the value
     * is sent as ShortMsgType.
     */
    var titleid:Int = 0
    /**
     * Comes from the "CATEGORYITEAM" extra, 0 if absent, and is sent as CategoryIteamId.
     */
    var categoryitem:Int = 0
    /**
     * Both getCatogerData and getAddressData write this, so it holds whichever response arrived
     * last.
     */
    private var result: List<HB_JW_DynamicTabBean.ResultBean>?=null
    /**
     * Reassigned for each picture during submit, and for a GIF it ends up as the re-encoded output
     * file.
     */
    lateinit var file: File

    /**
     * The TAKE_PHOTO result reads this file's absolute path, but only when imageUri is non-null.
     */
    var takePhotoFile:File? = null
    var imageUri: Uri? = null
    /**
     * Adapter for the picture grid. It is rebuilt whenever the list is replaced, and addIma must
     * run again after each rebuild to attach the add-click listener.
     */
    private var mAdapterHBJW: HB_JW_SelectedImageAdapterHBJW? = null
    /**
     * Adapter built by productkt, which attaches its click listener directly instead of going
     * through addIma.
     */
    private var mAdapterback: HB_JW_SelectedImageAdapterHBJW? = null

    /**
     * Three parallel lists filled by initAddressPicker: cityItems[i] belongs to provinceItems[i],
     * and areaItems[i][j] belongs to cityItems[i][j].
     */
    val provinceItems = mutableListOf<AddressInfoPO>()
    val cityItems = mutableListOf<MutableList<AddressInfoPO>>()
    val areaItems = mutableListOf<MutableList<MutableList<AddressInfoPO>>>()

    /**
     * Request codes that onActivityResult matches, next to the literal codes 110 (image picker)
     * and 111 (map search).
     */
    private val AT_REQUEST_CODE = 10
    private val TOPIC_REQUEST_CODE = 11
    private val CHOSE_COMPANY_REQUEST_CODE = 12
    private val CHOSE_PRODUCT_REQUEST_CODE = 13
    private var choseCatogerId = -1
    /**
     * Grid data shared with every adapter. It holds at most nine entries, and while fewer than
     * nine are real pictures it ends with one entry tagged "add".
     */
    val showPhotoList = ArrayList<Image>()
    /**
     * Request code matched for camera results in onActivityResult.
     */
    val TAKE_PHOTO = 0x70

    /**
     * Location chosen on the map screen. It is filled from the 111 result, with defaults when no
     * data comes back.
     */
    private var choseAddress = ""
    private var choseName = ""
    private var choseJingdu = ""
    private var choseWeidu = ""

    var atUserMap: HashMap<String, Int> = HashMap()
    var topicMap: HashMap<String, Int> = HashMap()

    /**
     * -1 means no company or product has been chosen yet.
     */
    private var choseCompanyId = -1
    private var choseCompanyName: String? = null
    private var choseProductId = -1
    private var choseProductName: String? = null
    /**
     * Request body reused across calls to sendData; each call overwrites the same keys.
     */
    var hashMap = HashMap<String, Any>()
    /**
     * Zero-based indexes of pictures whose compression returned null in the last submit, used to
     * word the error when the upload returns no file list.
     */
    private val  nullBitmapList:MutableList<Int> = arrayListOf()
    var comapnyname = ""

    /**
     * Passed to every adapter through setVip. Only the value 3 switches adpterback and the 110
     * result to their product branches.
     */
    private var vipTag = 2

    /**
     * Loads the same dynamic tab as getCatogerData but only stores the result list, without
     * touching any view.
     */
    private fun getAddressData() {
        HB_JW_RemoteRepository.getInstance().getDynamicTab(HB_JW_BaseActivity.mycategoryitem(HB_JW_GlobalStaticVar.hometable))
                .subscribe(object : HB_JW_DefaultDisposableSubscriber<HB_JW_DynamicTabBean>() {
                    override fun success(bean: HB_JW_DynamicTabBean?) {
                        result = bean!!.result
                    }
                })
    }

    /**
     * Sets choseCatogerId and the category label from the first entry of the response; an empty or
     * null list leaves both unchanged.
     */
    private fun getCatogerData() {
        HB_JW_RemoteRepository.getInstance().getDynamicTab(HB_JW_BaseActivity.mycategoryitem(HB_JW_GlobalStaticVar.hometable))
                .subscribe(object : HB_JW_DefaultDisposableSubscriber<HB_JW_DynamicTabBean>() {
                    override fun success(bean: HB_JW_DynamicTabBean?) {
                        result = bean!!.result
                        if (result != null && result!!.size > 0) {
                            for (i in result!!.indices) {
                                // Always reads index 0, so every pass of the loop writes the same
                                // values.
                                choseCatogerId = result!![0].categoryId
                                if (!TextUtils.isEmpty(result!![0].name)) {
                                    catoger_text.text = result!![0].name
                                }
                            }
                        }
                    }
                })
    }

    /**
     * Shows a live "n/300" counter under the message field and caps the text at 300 characters.
     */
    private fun initEdit() {
        dynamic_edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                val content = editable.toString()
                // Updated before truncation, so a 305-character paste briefly shows "305/300" and
                // then "300/300".
                edittext_text_num.text = content.length.toString() + "/300"
                if (content.length > 300) {
                    HB_JW_ToastUtil.showToast("字数限制在300字以内")
                    // setText fires afterTextChanged again with exactly 300 characters, which
                    // passes the check, so the truncation does not repeat.
                    dynamic_edit.setText(content.substring(0, 300))
                }
            }
        })
    }

    /**
     * Resets the grid to a single "add" placeholder, sets up a three-column vertical grid with 1dp
     * spacing, and attaches the click handler.
     */
    private fun initPhotoRecycle() {
        showPhotoList.clear()
        val uploadHeadImage = Image()
        uploadHeadImage.tag = "add"
        uploadHeadImage.path = ""
        uploadHeadImage.isSelect = false
        showPhotoList.add(uploadHeadImage)
        photo_recycle_view.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        photo_recycle_view.addItemDecoration(HB_JW_SpaceGridItemDecoration(HB_JW_TDevice.dipToPx(resources, 1f).toInt()))
        mAdapterHBJW = HB_JW_SelectedImageAdapterHBJW(this, showPhotoList, R.layout.selected_image_item)
        mAdapterHBJW!!.setVip(vipTag)
        photo_recycle_view.adapter = mAdapterHBJW
        // Must come after the adapter is assigned, because addIma does nothing while mAdapterHBJW
        // is null.
        addIma()
    }

    override fun getLayoutId(): Int = R.layout.activity_business

    private fun showError(message: String) {
        HB_JW_ToastUtil.showToast(message)
    }

    /**
     * Called on every failed or aborted submit to undo the placeholder removal done before the
     * upload. Example: with 4 pictures and no placeholder it appends one; with 9 pictures it adds
     * nothing and only refreshes the grid.
     */
    private fun restoreAddPlaceholder() {
        if (showPhotoList.size < 9 && showPhotoList.none { it.tag == "add" }) {
            val uploadHeadImage = Image()
            uploadHeadImage.tag = "add"
            uploadHeadImage.path = ""
            uploadHeadImage.isSelect = false
            showPhotoList.add(uploadHeadImage)
        }
        photo_recycle_view.adapter?.notifyDataSetChanged()
    }

    /**
     * Attaches the add-click listener to the current mAdapterHBJW. Each rebuild of that adapter
     * needs another call, or taps on the grid do nothing.
     */
    fun addIma(){
        if (mAdapterHBJW !=null){
            if (mAdapterHBJW != null) {
                mAdapterHBJW?.setOnAddImaClickListener(object : HB_JW_SelectedImageAdapterHBJW.OnAddImaClickListener {
                    override fun addImaClick(position:Int) {
                     adpterback(position)
                    }
                })
            }
        }
    }

    /**
     * The adapter reports a tapped position. Position 0 in mode vipTag 3 opens the product screen
     * with the current picture list; every other case asks for storage and camera permissions
     * through popup.
     */
    fun adpterback(tag:Int){
        if (tag == 0){
            if (vipTag == 3){
                val intent = Intent()
                intent.setClass(this,BusinessProductActivityHBJW::class.java)
                intent.putExtra("companyid",18649)
                intent.putExtra("categoryIteam",1)
                intent.putParcelableArrayListExtra("selected_images", showPhotoList)
                startActivity(intent)
            }else {
                popup()
            }
        }else{
            popup()
        }
    }
    /**
     * Shows message and returns null for blank text, so callers can write checkBlank(...) ?:
     * return.
     */
    fun TextView.checkBlank(message: String): String? {
        val s = text.toString()
        if (s.isBlank()) {
            showError(message)
            return null
        }
        return s
    }

    /**
     * Parses the assets file pcacode.json into province, city and area levels. Example: a province
     * with two cities adds one province item, a two-item city list and two area lists, all at the
     * same outer index. The lists are appended to and never cleared.
     */
    fun initAddressPicker(activity: BusinessActivityHBJW) {
        val json = FileUtil.getAssetsFileText(activity, "pcacode.json")
        val list: List<PCACodePO> = Gson().fromJson(json, object : TypeToken<List<PCACodePO>>() {}.type)
        list.forEach { pca ->
            val cityList = mutableListOf<AddressInfoPO>()
            val areaList = mutableListOf<MutableList<AddressInfoPO>>()

            pca.children.forEach { city ->
                cityList.add(AddressInfoPO(city.code, city.name))
                // The area list copies the city's children as they are; only the city and province
                // levels are wrapped in new AddressInfoPO objects.
                val list = arrayListOf(*city.children.toTypedArray())
                areaList.add(list)
            }
            provinceItems.add(AddressInfoPO(pca.code, pca.name))
            cityItems.add(cityList)
            areaItems.add(areaList)
        }
    }

    /**
     * Dispatches on requestCode for RESULT_OK results. A cancelled image picker (code 110) instead
     * falls to the final branch, which restores the placeholder.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // The image picker returns its full selection under "EXTRA_RESULT".
            if (requestCode == 110) {
                if (data != null){
                val imageAll: MutableList<Image> = data.getParcelableArrayListExtra("EXTRA_RESULT")
                for (image in imageAll){
                    HB_JW_LogUtil.e("image==",image.folderName+"--------"+image.path+"====="+image.thumbPath)
                }
                // In product mode the returned selection is added to the current list rather than
                // replacing it.
                if (vipTag ==3){
                    // Drops the returned list's last entry before counting.
                    imageAll.removeAt(imageAll.size - 1)
                    // Example: a current list of 4 entries plus 6 returned entries gives 10, so
                    // the toast is shown and nothing is added.
                    if (imageAll.size+showPhotoList.size>=10){
                        HB_JW_ToastUtil.showToast("产品数量最多选择9张")
                    }else{
                        // A placeholder is appended only if the combined size stays under 9; at
                        // exactly 9 the list is added without one.
                        if (imageAll.size+showPhotoList.size<9) {
                            val uploadHeadImage = Image()
                            uploadHeadImage.tag = "add"
                            uploadHeadImage.path = ""
                            uploadHeadImage.isSelect = false
                            imageAll.add(imageAll.size, uploadHeadImage)
                        }
                        showPhotoList.addAll(imageAll)
                        mAdapterHBJW = HB_JW_SelectedImageAdapterHBJW(this, showPhotoList, R.layout.selected_image_item)
                        mAdapterHBJW?.setVip(vipTag)
                        photo_recycle_view.adapter = mAdapterHBJW
                        addIma()
                    }
                } else {
                    // Outside product mode the picker's selection replaces the list entirely, with
                    // a placeholder appended when fewer than 9 pictures came back.
                    showPhotoList.clear()
                    if (imageAll.size < 9) {
                        val uploadHeadImage = Image()
                        uploadHeadImage.tag = "add"
                        uploadHeadImage.path = ""
                        uploadHeadImage.isSelect = false
                        imageAll.add(imageAll.size, uploadHeadImage)
                    }
                    showPhotoList.addAll(imageAll)
                    mAdapterHBJW = HB_JW_SelectedImageAdapterHBJW(this, showPhotoList, R.layout.selected_image_item)
                    mAdapterHBJW?.setVip(vipTag)
                    photo_recycle_view.adapter = mAdapterHBJW
                    addIma()

                    // Runs after the new adapter is set, removing any entry with id 99 from the
                    // same list that adapter shows.
                    showPhotoList.removeAll { image -> image.id == 99 }

                }
            }
            } else if (requestCode == TAKE_PHOTO) {
                // A camera shot is inserted only when imageUri is set, using the path of
                // takePhotoFile.
                if (null != imageUri) {
                    val image = Image()
                    image.isSelect = true
                    image.path = takePhotoFile!!.absolutePath

                    if (showPhotoList != null){

                        // More than nine entries means the grid is already full, so the shot is
                        // dropped.
                        if (showPhotoList!!.size > 9) {
                            HB_JW_ToastUtil.showToast("最多支持九张图片")
                            return
                        } else if (showPhotoList!!.size == 9) {
                            val iterator = showPhotoList.iterator()
                            while (iterator.hasNext()) {
                                val uploadHeadImage = iterator.next()
                                if (!TextUtils.isEmpty(uploadHeadImage.tag) && uploadHeadImage.tag =="add"){
                                    iterator.remove()
                                }
                            }
                            showPhotoList.add(showPhotoList.size, image)
                        } else {
                            // Inserts just before the last slot, where the placeholder sits: [a,
                            // b, add] becomes [a, b, shot, add].
                            showPhotoList.add(showPhotoList!!.size - 1, image)
                        }
                        mAdapterHBJW = HB_JW_SelectedImageAdapterHBJW(this@BusinessActivityHBJW, showPhotoList, R.layout.selected_image_item)
                        mAdapterHBJW?.setVip(vipTag)
                        photo_recycle_view.adapter = mAdapterHBJW
                    } else{
                        HB_JW_LogUtil.e("toaaof",showPhotoList.toString())
                    }
                    addIma()
                }
            } else if (requestCode == 111) {
                // The map screen returns address, name, jingdu and weidu, and the chosen name is
                // shown.
                if (data != null){
                    choseAddress = data.getStringExtra("address")
                    choseName = data.getStringExtra("name")
                    choseJingdu = data.getStringExtra("jingdu")
                    choseWeidu = data.getStringExtra("weidu")
                    address_belone.text = choseName
                    address_content_rela.visibility = View.VISIBLE
                }else{
                    // Without data, empty choseAddress and choseJingdu become "0.0", while empty
                    // choseName and choseWeidu stay empty strings.
                    choseAddress = if (TextUtils.isEmpty(choseAddress)) "0.0" else choseAddress
                    choseJingdu = if (TextUtils.isEmpty(choseJingdu)) "0.0" else choseJingdu
                    choseName = if (TextUtils.isEmpty(choseName)) "" else choseName
                    choseWeidu = if (TextUtils.isEmpty(choseWeidu)) "" else choseWeidu
                    address_belone.text = address_belone.text
                    address_content_rela.visibility = View.VISIBLE

                }
            } else if (requestCode == AT_REQUEST_CODE) {
                if (data != null){
                    // The chosen member arrives as a Serializable under "user"; its nick is
                    // inserted into the message as "@nick ".
                    val userBean: HB_JW_AtUserBean.ResultBean = data.getSerializableExtra("user") as HB_JW_AtUserBean.ResultBean
                    if (userBean != null) {
                        // Entries are never removed from this map here, even if the text is later
                        // edited away.
                        atUserMap.put(userBean.getNick(), userBean.getMemberId())
                        val str = "@" + userBean.getNick() + " "
                        dynamic_edit.insert(str)
                    }
                }
            } else if (requestCode == TOPIC_REQUEST_CODE) {
                if (data != null){
                    val topicBean: HB_JW_TopicListBean.ResultBean = data.getSerializableExtra("topicData") as HB_JW_TopicListBean.ResultBean
                    if (topicBean != null) {
                        val str = "#" + topicBean.name + "#"
                        // The key includes both # marks, for example "#news#", matching the text
                        // inserted into the message.
                        topicMap.put(str, topicBean.id)
                        dynamic_edit.insert(str)
                    }
                }
            } else if (requestCode == CHOSE_COMPANY_REQUEST_CODE) {
                if (data != null){
                    // Defaults to -1 when the picker returns no "companyId".
                    choseCompanyId = data.getIntExtra("companyId", -1)
                    choseCompanyName = data.getStringExtra("companyName")
                    company_content_text.text = choseCompanyName
                    company_content_text.isSelected = true
                    company_content_rela.visibility = View.VISIBLE
                }
            } else if(requestCode == CHOSE_PRODUCT_REQUEST_CODE){
                if (data != null){
                // The product screen sends its ids as strings; toInt throws NumberFormatException
                // if one is not numeric.
                choseCompanyId =  data.getStringExtra("companyId").toInt()
                choseCompanyName = data.getStringExtra("companyName")
                choseProductId = data.getStringExtra("productId").toInt()
                choseProductName = data.getStringExtra("productName")

                company_content_text.text = choseCompanyName
                company_content_text.isSelected = true
                company_content_text.visibility = View.VISIBLE

                product_content_text.text = choseProductName
                product_content_text.isSelected = true
                product_content_text.visibility = View.VISIBLE
                }

            }
        } else if (requestCode == 110){
            val iterator = showPhotoList.iterator()
            while (iterator.hasNext()) {
                val uploadHeadImage = iterator.next()
                if (!TextUtils.isEmpty(uploadHeadImage.tag) && uploadHeadImage.tag =="add"){
                    iterator.remove()
                }
            }
            if (showPhotoList.size<9){
                val uploadHeadImage = Image()
                uploadHeadImage.tag = "add"
                uploadHeadImage.path = ""
                uploadHeadImage.isSelect = false
                showPhotoList.add(uploadHeadImage)
            }
            mAdapterHBJW = HB_JW_SelectedImageAdapterHBJW(this, showPhotoList, R.layout.selected_image_item)
            mAdapterHBJW?.setVip(vipTag)
            photo_recycle_view.adapter = mAdapterHBJW
            addIma()

        }

    }

    /**
     * Reads the page mode and category from the intent, pre-fills the phone field from the stored
     * "USER_ACCOUNT", and wires all clicks. The grid and category data are set up last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so each register has a matching
        // unregister.
        EventBus.getDefault().register(this)

        titleid = intent.getIntExtra("TITLE_ID",0);
        categoryitem = intent.getIntExtra("CATEGORYITEAM",0);

        val phone = SPUtil.getInstance().getString("USER_ACCOUNT")
        phone_edit.setText(phone)

        initEdit()

        // Mode 1 shows the map-location row and a nationwide default region; mode 3 hides it and
        // defaults the region to HB_JW_GlobalStaticVar.provinceCity. Any other value keeps the
        // layout's own texts.
        if (titleid==1){

            dynamic_edit.hint = "请输入招商信息"
            tv_title.text = "发招商"
            dynamic_edit.hint = "请输入招商信息"
            textView_address.text = "招商范围:"
            ad_tv.text = "全国"
            log_out_but.text = "发布招商"
            tv_17.visibility = View.GONE
            address_rela.visibility = View.VISIBLE
            tv_2.visibility = View.VISIBLE
        }else if (titleid == 3){

            dynamic_edit.hint = "求购说明"
            tv_title.text = "发求购"
            dynamic_edit.hint = "求购说明"
            textView_address.text = "收货地:"
            ad_tv.text = HB_JW_GlobalStaticVar.provinceCity
            log_out_but.text = "发布求购"
            tv_17.visibility = View.VISIBLE
            address_rela.visibility = View.GONE
            tv_2.visibility = View.GONE

        }

        back_rela1.setOnClickListener{
            finish()
        }

        initAddressPicker(this)

        lianxikefu_tv.setOnClickListener {
            var phone = SPUtil.getInstance().getString("WEBCONTACT_PHONE")
            CallUtil.call(this@BusinessActivityHBJW, phone)
        }
        select_address_rela.setOnClickListener {
            AddressUtils.showAddressPicker(this@BusinessActivityHBJW, provinceItems, cityItems, areaItems, ad_tv)
        }
        address_rela.setOnClickListener {
            val intent = Intent(this@BusinessActivityHBJW, MapSearchActivityHBJW::class.java)
            startActivityForResult(intent,111)

        }

        // Submit flow: check the text and phone, strip the placeholder, then either send with no
        // pictures or convert every picture to a file and upload the batch through postFile.
        log_out_but.setOnClickListener {
            showLoading()
            if (titleid==1){
                dissmissLoading()

                // checkBlank has already shown the toast when it returns null, so the handler
                // simply returns here.
                dynamic_edit.checkBlank("请输入招商信息") ?: return@setOnClickListener
            }else if (titleid == 3){
                dissmissLoading()
                dynamic_edit.checkBlank("请输入求购说明") ?: return@setOnClickListener
            }

            if (dynamic_edit.getText().toString().length<5){
                dissmissLoading()
               HB_JW_ToastUtil.showToast("内容至少6个字")
                return@setOnClickListener
            }
            if (phone_edit.length() == 0) {
                dissmissLoading()
                return@setOnClickListener
            }

            // The "add" placeholder must not be uploaded. Every later failure path calls
            // restoreAddPlaceholder to put it back.
            val iterator = showPhotoList.iterator()
            while (iterator.hasNext()) {
                val uploadHeadImage = iterator.next()
                if (!TextUtils.isEmpty(uploadHeadImage.tag) && uploadHeadImage.tag =="add"){
                    iterator.remove()
                }
            }

            photo_recycle_view.adapter?.notifyDataSetChanged()
            showLoading()
            // With no pictures left, the form goes out directly with an empty Picture value.
            if (showPhotoList == null || showPhotoList.size <= 0) {
                sendData("")
            } else {
                // One request body per picture, keyed by a string that puts the file's name after
                // the part name.
                val files = HashMap<String, RequestBody>()
                val fileList      = arrayListOf<File>()
                nullBitmapList.clear()
                for (i in showPhotoList.indices){
                    var imagePath = showPhotoList[i].path
                    // GIFs are decoded frame by frame and re-encoded smaller; any other path goes
                    // through HB_JW_PhotoUtil.sizeCompres.
                    if (imagePath.endsWith(".gif")){
                        try {
                            //目录
                            val dir = Environment.getExternalStorageDirectory().absolutePath

                            //gif
                            val gifFile = File(dir, System.currentTimeMillis().toString()+".gif")
                            if (gifFile.exists()) {
                                gifFile.delete()
                            }
                            gifFile.createNewFile()

                            val gif = File(imagePath)
                            // On API 24 and above the source file is opened through the
                            // FileProvider authority, and below that through a plain file URI.
                            var gifUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                FileProvider.getUriForFile(this, "com.taldavia.myapplication.fileprovider", gif)
                            }else {
                                Uri.fromFile(gif)
                            }
                            val ips: InputStream = contentResolver.openInputStream(gifUri)
                            val gifDecoder = GifDecoder()
                            val decodeResult = ips.use { gifDecoder.read(it) }
                            // GifDecoder.read returns 0 on success. Going by the code's own
                            // comments, 1 means the data is not a GIF and any other value is a
                            // read error; either case aborts the whole submit.
                            if (decodeResult != 0) {
                                // decode error
                                if (decodeResult == 1) {
                                    // not a gif
                                    HB_JW_LogUtil.e("eeeee","图片格式不是GIF")
                                    HB_JW_ToastUtil.showToast("Gif图片损坏无法上传")
                                    dissmissLoading()
                                    restoreAddPlaceholder()
                                    return@setOnClickListener
                                } else {
                                    HB_JW_LogUtil.e("eeeee","gifshibai")
                                    HB_JW_ToastUtil.showToast("Gif图片读取失败无法上传")
                                    dissmissLoading()
                                    restoreAddPlaceholder()
                                    return@setOnClickListener
                                }
                            }
                            //解码gif
                            var bitmap = gifDecoder.getFrames()

                            //copy每张图片
                            var imagePathList = arrayListOf<String>()
                            // Each frame is written to its own file in external storage, named
                            // with the current time plus the frame index so that frames written in
                            // the same millisecond still differ.
                            for (frameIndex in bitmap.indices) {
                                //图片路径
                                val imageName = File(dir, System.currentTimeMillis().toString() + frameIndex.toString()+".png")
                                if (imageName.exists()) {
                                    imageName.delete()
                                }
                                imageName.createNewFile()

                                val baos = ByteArrayOutputStream()
                                var frameImage = bitmap[frameIndex].image


                                // Halves both sides of the frame, so a 400x300 frame becomes
                                // 200x150, and then compresses it as JPEG at quality 70.
                                val matrix= Matrix()
                                val scale = 0.5f
                                matrix.setScale(scale,scale)
                                var bitmap= Bitmap.createBitmap(frameImage,0,0,frameImage.width,frameImage.height,matrix,true)
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos)

                                val fos: FileOutputStream = FileOutputStream(imageName)
                                fos.write(baos.toByteArray())
                                fos.flush()
                                fos.close()
                                baos.close()
                                val imagePath = imageName.absolutePath
                                imagePathList.add(imagePath)
                            }

                            //修改快慢
                            val delay: Int = bitmap[0].delay
                            // The new GIF uses the delay of the first frame for every frame.
                            val outPath = HB_JW_GifUtil.createGif(
                                    "", imagePathList, delay, 32, 48)
                            //output为输出的gif文件
                            file = File(outPath)
                            file.createNewFile()

                            HB_JW_LogUtil.e("wenjiandaxiao===","${file?.length().toString()}")

                            var requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), file)
                            // The map is keyed by file name, so two pictures that produce the same
                            // name would keep only the last body.
                            files["file\"; filename=\"" + file.name] = requestBody


                            fileList.add(file)
                        }catch (e:Exception){
                            e.printStackTrace()
                            HB_JW_ToastUtil.showToast("Gif图片读取失败无法上传")
                            dissmissLoading()
                            restoreAddPlaceholder()
                            return@setOnClickListener
                        }
                    }else{
                        // Scales the picture to fit 480x800; a null result is recorded in
                        // nullBitmapList but the file is still built from it.
                        val bitmap = HB_JW_PhotoUtil.sizeCompres(imagePath, 480, 800)
                        HB_JW_LogUtil.e("bitmap===","${bitmap.toString()}")
                        // Stores the zero-based index i, which postFile later reports as position
                        // i + 1.
                        if (bitmap==null){
                            nullBitmapList.add(i)
                        }
                        val dir = Environment.getExternalStorageDirectory().absolutePath
                        val imageFile = File(dir, "" + System.currentTimeMillis() + "" + "" + i + ".jpg")
                        file = HB_JW_PhotoUtil.getFile(imageFile.absolutePath, bitmap)
                        var requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), file)
                        files["file\"; filename=\"" + file?.name] = requestBody

                        fileList.add(file)
                    }
                }

                // The same file list is handed on, so postFile can delete these local files after
                // a successful upload.
                postFile(files,fileList)
            }
        }

        // Runs after the click wiring; the two data loads are asynchronous and fill their fields
        // only when the responses arrive.
        initPhotoRecycle()
        getCatogerData()
        getAddressData()
    }

    /**
     * Matches the register call in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Requests storage-read, camera and storage-write permissions; PopupPermissionCallback handles
     * the outcome.
     */
    fun popup(){

        AutoForcePermissionUtils.requestPermissions(
                NewestPermissionImplActivityHBJW@this,
                PopupPermissionCallback(NewestPermissionImplActivityHBJW@this),
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)


    }

    /**
     * Uploads the prepared parts. On success it joins the returned server paths and passes them to
     * sendData. Every failure path hides the loading state and restores the placeholder. The retry
     * listener repeats the call with the same map and file list.
     */
    fun postFile(hashMap: HashMap<String, RequestBody>,deleteList:List<File>?) {
        val defaultDisposableSubscriber = object : HB_JW_DefaultDisposableSubscriber<HB_JW_PostFileBean>() {
            override fun failure(errMsg: String) {
                super.failure(errMsg)
                dissmissLoading()
                restoreAddPlaceholder()
            }

            override fun onError(pThrowable: Throwable) {
                super.onError(pThrowable)
                dissmissLoading()
                restoreAddPlaceholder()
            }

            override fun success(bean: HB_JW_PostFileBean?) {
                var reason = ""

                // A missing file list is treated as rejected input and reported through
                // nullBitmapList, not as a network error.
                if (bean!!.result?.files != null){
                    for (i in bean.result.files.indices){
                        // The first file with isIsSuccess false aborts the whole post and shows
                        // its index and errMsg; any paths already collected are dropped.
                        if (bean.result.files[i].isIsSuccess){

                            // The separator is left off after the last file, so three files give
                            // "a;b;c".
                            if (i==bean.result.files.size-1){
                                reason = reason + bean.result.files[i].curPathName
                            }else{
                                reason = reason + bean.result.files[i].curPathName+";"
                            }

                        }else{
                            // Local files are not deleted on this path.
                            dissmissLoading()
                            restoreAddPlaceholder()
                            HB_JW_ToastUtil.showToast("错误"+i+bean.result.files[i].errMsg)
                            return
                        }
                    }
                    // Local temporary files are deleted only after every part has succeeded;
                    // directories are removed through deleteDirectory.
                    deleteList?.let {
                        for (file in deleteList!!){
                            if (file.isFile){
                                com.taldavia.myapplication9998.recoder.FileUtil.deleteSingleFile(file.absolutePath)
                            }
                            if (file.isDirectory){
                                com.taldavia.myapplication9998.recoder.FileUtil.deleteDirectory(file.absolutePath)
                            }
                        }
                    }
                    sendData(reason)
                }else{
                    // Converts the stored indexes to one-based positions, so index 1 is shown as
                    // 2.
                    for (i in nullBitmapList){
                        reason = reason + (i + 1)
                    }
                    HB_JW_ToastUtil.showToast("不支持第"+reason+"张照片")
                    dissmissLoading()
                    restoreAddPlaceholder()
                }
            }
        }
        // When the subscriber asks for the data again, the upload is repeated with the same parts
        // and files.
        defaultDisposableSubscriber.setGetDataAgainListener(object : HB_JW_DefaultDisposableSubscriber.getDataAgainListener {
            override fun getDataAgain() {
                postFile(hashMap, deleteList)
            }
        })
        HB_JW_RemoteRepository.getInstance().postFile(hashMap).subscribe(defaultDisposableSubscriber)
    }

    /**
     * Receives the product list posted on EventBus on the main thread and replaces the grid with
     * one entry per product image URL, keeping the product id as the image id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun productkt(dataselect: ArrayList<HB_JW_ProductDetailListBean.ResultBean.ProductsBean>) {


        val array = java.util.ArrayList<Image>()
        var uploadHeadImage :Image? = null
        // A placeholder with id 0 is appended only for fewer than 8 products; 8 or more products
        // leave the grid with no "add" entry.
        if (dataselect.size < 8) {
            uploadHeadImage = Image()
            uploadHeadImage.id = 0
            uploadHeadImage.tag = "add"
            uploadHeadImage.path = ""
            uploadHeadImage.isSelect = false
        }
        for (i in dataselect.indices) {
            val image = Image()
            image.path = dataselect.get(i).getImageUrl()
            image.id = dataselect.get(i).getId()

            array.add(image)
        }
        if (uploadHeadImage != null) {
            array.add(array.size, uploadHeadImage)
        }
        showPhotoList.clear()
        showPhotoList.addAll(array)
        // A separate adapter is built and wired directly, because addIma only attaches its
        // listener to mAdapterHBJW.
        mAdapterback = HB_JW_SelectedImageAdapterHBJW(this, showPhotoList, R.layout.selected_image_item)
        mAdapterback?.setVip(vipTag)
        mAdapterback?.setOnAddImaClickListener(object : HB_JW_SelectedImageAdapterHBJW.OnAddImaClickListener {
            override fun addImaClick(position: Int) {
                adpterback(position)
            }
        })
        photo_recycle_view.adapter = mAdapterback
    }

    /**
     * Fills the shared request map from the current fields and posts it. On status 200 it
     * broadcasts the "shangquan" message, sets the home-screen flags, and closes the home
     * activities and this screen.
     */
    fun sendData(imageIurl: String) {
        // Address is sent as the TextView's CharSequence, while the other text fields are sent as
        // Strings.
        hashMap.put("CategoryIteamId",categoryitem)
        hashMap.put("Content", dynamic_edit.getText().toString())
        hashMap.put("Picture", imageIurl)
        hashMap.put("Address",address_belone.text)
        hashMap.put("ShortMsgType",titleid)
        hashMap.put("Contact",phone_edit.text.toString())
        hashMap.put("Provinces",ad_tv.text.toString())

        HB_JW_RemoteRepository.getInstance().postShortMsg(hashMap).
                subscribe(object :HB_JW_DefaultDisposableSubscriber<HB_JW_BusinessBean>(){
                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        dissmissLoading()
                        restoreAddPlaceholder()
                    }

                    override fun success(bean: HB_JW_BusinessBean?) {
                        dissmissLoading()
                        if (bean != null) {
                            // Only status 200 counts as published; a null bean or any other status
                            // falls through to restore the placeholder.
                            if (bean.statusCode == 200){

                                HB_JW_ToastUtil.showToast("发布成功")
                                val message = HB_JW_Message()
                                message.str = "shangquan"
                                EventBus.getDefault().post(message)
                                HB_JW_GlobalStaticVar.product_back_home_state = 103
                                HB_JW_GlobalStaticVar.homeTuijianShopping = 100
                                HB_JW_AppManagerUtil.getInstance().finishAllHomeActivity()
                                finish()
                                return
                            }
                        }
                        // Reached after a null or non-200 response, so the user can edit and
                        // submit again.
                        restoreAddPlaceholder()
                    }
                })
    }
}
