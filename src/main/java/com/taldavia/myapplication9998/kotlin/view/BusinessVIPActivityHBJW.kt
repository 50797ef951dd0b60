/*
 * Collects a business-invitation post and sends it to the server. The post holds text, a contact
 * phone, a region from a province, city and area picker, a map-picked address and up to nine
 * chosen products, each of which can get a replacement picture. onCreate reads the intent extras,
 * wires the listeners, builds the product grid with a trailing add tile and fetches the
 * categories. The add tile opens the product screen, and its selection comes back through the
 * EventBus handler productkt, which rebuilds showPhotoList. Tapping a product opens the camera or
 * album, and onActivityResult uploads the result through updatepicture into list. The publish
 * button validates the input, merges list with the selected products and posts hashMap.
 */
package com.taldavia.myapplication9998.kotlin.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taldavia.myapplication9998.R
import com.taldavia.myapplication9998.album.utils.HB_JW_TDevice
import com.taldavia.myapplication9998.album.widget.recyclerview.HB_JW_SpaceGridItemDecoration
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar
import com.taldavia.myapplication9998.bean.HB_JW_BusinessBean
import com.taldavia.myapplication9998.bean.HB_JW_DynamicTabBean
import com.taldavia.myapplication9998.bean.HB_JW_Message
import com.taldavia.myapplication9998.bean.HB_JW_PostFileBean
import com.taldavia.myapplication9998.bean.HB_JW_ProductDetailListBean
import com.taldavia.myapplication9998.bean.Image
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository
import com.taldavia.myapplication9998.kotlin.Utils.AddressInfoPO
import com.taldavia.myapplication9998.kotlin.Utils.AddressUtils
import com.taldavia.myapplication9998.kotlin.Utils.CallUtil
import com.taldavia.myapplication9998.kotlin.Utils.FileUtil
import com.taldavia.myapplication9998.kotlin.Utils.PCACodePO
import com.taldavia.myapplication9998.kotlin.adpter.SelectedImagektAdapterHBJW
import com.taldavia.myapplication9998.mentions.edit.MentionEditText
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils
import com.taldavia.myapplication9998.util.HB_JW_AppManagerUtil
import com.taldavia.myapplication9998.util.HB_JW_PhotoUtil
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil
import com.taldavia.myapplication9998.util.PopUtil
import com.taldavia.myapplication9998.util.SPUtil
import com.taldavia.myapplication9998.view.activity.MapSearchActivityHBJW

import java.io.File

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements OnAddImaClickListener so that every adapter instance built here can report taps on
 * its tiles to addImaClick.
 */
class BusinessVIPActivityHBJW : HB_JW_BaseActivity(), SelectedImagektAdapterHBJW.OnAddImaClickListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_business
    }

    //图片返回TAG
    var positionTag = -1

    /**
     * Assigned by take() just before the camera opens and read for request code 100; being
     * lateinit, reading it before take() has run throws UninitializedPropertyAccessException.
     */
    private lateinit var file: File
    private var imageUri: Uri? = null

    //标题类型
    var titleid=0
    //分类id
    private var result: List<HB_JW_DynamicTabBean.ResultBean>? = null
    //公司
    var companyid=0
    //首页哪个类型
    var categoryitem=0


    /**
     * The three lists run in parallel: cityItems[i] holds the cities of provinceItems[i], and
     * areaItems[i][j] holds the areas of city j of province i.
     */
    val provinceItems: MutableList<AddressInfoPO> = mutableListOf()//省
    val cityItems = mutableListOf<MutableList<AddressInfoPO>>()//市
    val areaItems = mutableListOf<MutableList<MutableList<AddressInfoPO>>>()//区


    /**
     * Requests the same tab data as getCatogerData and only stores it, so whichever of the two
     * responses arrives last decides what result holds.
     */
    private fun getAddressData() {
        HB_JW_RemoteRepository.getInstance().getDynamicTab(mycategoryitem(HB_JW_GlobalStaticVar.hometable))
            .subscribe(object : HB_JW_DefaultDisposableSubscriber<HB_JW_DynamicTabBean>() {
                override fun success(bean: HB_JW_DynamicTabBean?) {
                    result = bean!!.result
                }
            })
    }

    /**
     * 获取分类数据
     */
    private var choseCatogerId: Int = -1
    /**
     * choseCatogerId gets the first category's id and catoger_text shows its name; when the result
     * is null or empty the id stays -1 and the label is left unchanged.
     */
    private fun getCatogerData() {
        HB_JW_RemoteRepository.getInstance().getDynamicTab(mycategoryitem(HB_JW_GlobalStaticVar.hometable))
            .subscribe(object : HB_JW_DefaultDisposableSubscriber<HB_JW_DynamicTabBean>() {
                override fun success(bean: HB_JW_DynamicTabBean?) {
                    result = bean!!.result
                    //默认第一个
                    if (result != null && result!!.isNotEmpty()) {
                        for (i in result!!.indices) {
                            choseCatogerId = result!![0].categoryId
                            //展示
                            if (!TextUtils.isEmpty(result!![0].name)) {
                                findViewById<TextView>(R.id.catoger_text).text = result!![0].name
                            }
                        }
                    }
                }
            })
    }

    /**
     * 输入框监听
     */
    private fun initEdit() {
        findViewById<MentionEditText>(R.id.dynamic_edit).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Updates the counter as "length/300". Past 300 characters it toasts and keeps only
            // the first 300. The setText call runs this watcher again with exactly 300 characters,
            // so pasting 320 characters ends with the text cut to 300 and the counter at
            // "300/300".
            override fun afterTextChanged(s: Editable) {
                val inputText = s.toString()
                findViewById<TextView>(R.id.edittext_text_num).text = inputText.length.toString() + "/" + 300
                if (inputText.length > 300) {
                    HB_JW_ToastUtil.showToast("字数限制在300字以内")
                    var sub = inputText.substring(0, 300)
                    findViewById<MentionEditText>(R.id.dynamic_edit).setText(sub)
                    return
                }
            }
        })
    }

    /**
     * 九宫格初始化
     */
    private var mAdapter: SelectedImagektAdapterHBJW? = null

    //添加view
    private val showPhotoList = ArrayList<Image>()

    /**
     * The grid starts with one entry, the add tile, which is the only path to product selection.
     * The adapter receives showPhotoList itself, so later edits to that list reach the same
     * instance. The item decoration is added on every call, and onCreate makes this call only
     * once.
     */
    private fun initPhotoRecycle() {
        showPhotoList.clear()
        val picturebeend = Image()
        picturebeend.tag = "add"
        picturebeend.path = ""
        picturebeend.isSelect = false
        showPhotoList.add(picturebeend)
        findViewById<RecyclerView>(R.id.photo_recycle_view).layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.photo_recycle_view).addItemDecoration(
            HB_JW_SpaceGridItemDecoration(HB_JW_TDevice.dipToPx(resources, 1f).toInt())
        )
        mAdapter = SelectedImagektAdapterHBJW(this, showPhotoList, R.layout.selected_image_item)
        mAdapter!!.setVip(vipTag)
        findViewById<RecyclerView>(R.id.photo_recycle_view).adapter = mAdapter
        // Registers the tap listener on the adapter that was just built; a newly built adapter has
        // no listener until this runs.
        addIma()
    }

    private var choseAddress = ""
    private var choseName = ""
    private var choseJingdu = ""
    private var choseWeidu = ""
    private var name = ""

    /**
     * 网络公共参数
     */
    var hashMap: HashMap<String, Any> = HashMap()
    /**
     * Entries of proId and imgUrl for uploaded pictures. updatepicture fills it, productkt clears
     * it when a new product selection arrives, and the publish handler copies it.
     */
    val list = java.util.ArrayList<HashMap<String, Any>>()
    /**
     * Handed to every adapter instance through setVip, including the ones rebuilt after results
     * and events.
     */
    private var vipTag = 3
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        titleid = intent.getIntExtra("TITLE_ID", 0)

        categoryitem = intent.getIntExtra("CATEGORYITEAM", 0)
        companyid = intent.getIntExtra("COMPANYID", 0)
        // The !! means that starting this screen without a "NAME" extra throws
        // NullPointerException here.
        name = intent.getStringExtra("NAME")!!

        //手机号
        val account = SPUtil.getInstance().getString("USER_ACCOUNT")
        findViewById<EditText>(R.id.phone_edit).setText(account)

        //输入框监听
        initEdit()
        findViewById<MentionEditText>(R.id.dynamic_edit).hint = "请输入招商信息"
        //title
        findViewById<TextView>(R.id.tv_title).text = "发招商"
        //hint
        findViewById<MentionEditText>(R.id.dynamic_edit).hint = "请输入招商信息"
        findViewById<TextView>(R.id.textView_address).text = "招商范围:"
        findViewById<TextView>(R.id.ad_tv).text = "全国"
        findViewById<Button>(R.id.log_out_but).text = "发布招商"
        var tv17 = findViewById<TextView>(R.id.tv_17)
        tv17.visibility = View.GONE
        findViewById<TextView>(R.id.add_tv).text = "添加招商产品（最多9款产品）"
        //返回
        findViewById<RelativeLayout>(R.id.back_rela1).setOnClickListener {
            finish()
        }
        //-初始化省市区
        initAddressPicker(this)
        //联系客服
        findViewById<TextView>(R.id.lianxikefu_tv).setOnClickListener {
            var phoneNumber = SPUtil.getInstance().getString("WEBCONTACT_PHONE")
            CallUtil.call(this, phoneNumber)
        }
        //地址选择
        findViewById<RelativeLayout>(R.id.select_address_rela).setOnClickListener {
            // These locals point to the same lists as the fields; nothing is copied.
            var provinceItems = this.provinceItems
            var cityItems = this.cityItems
            var areaItems = this.areaItems
            // The picker writes the chosen region into ad_tv, which starts as "全国" and later
            // becomes the Provinces field.
            AddressUtils.showAddressPicker(this, provinceItems, cityItems, areaItems, findViewById(R.id.ad_tv))
        }
        // 地址选择
        findViewById<RelativeLayout>(R.id.address_rela).setOnClickListener {
            val intent = Intent(this, MapSearchActivityHBJW::class.java)
            startActivityForResult(intent, 111)
        }
        //发布发布招商产品
        findViewById<Button>(R.id.log_out_but).setOnClickListener {
            // titleid only selects the blank-check message. Any value other than 1 or 2 skips the
            // blank check, and only the length check below applies.
            if (titleid == 1) {
                var checkBuyVipEdit = findViewById<MentionEditText>(R.id.dynamic_edit).checkBlank("请输入招商信息")
                    ?: return@setOnClickListener
            } else if (titleid == 2) {
                var checkBuyVipEdit = findViewById<MentionEditText>(R.id.dynamic_edit).checkBlank("请输入求购说明")
                    ?: return@setOnClickListener
            }
            //进行参数判空
            val dynamicText = findViewById<MentionEditText>(R.id.dynamic_edit).text
            val current = dynamicText!!.length
            // Editable length counts characters: 0 to 4 are rejected with a toast, and 5 or more
            // pass.
            if (current < 5) {
                HB_JW_ToastUtil.showToast("内容至少6个字")
                return@setOnClickListener
            }
            // A size above 1 means at least one item besides the add tile. The loop stops at the
            // add tile, and only selected items with a non-empty path add a proId entry, to a copy of
            // the uploaded pictures' entries, so each tap posts the chosen products once.
            val pictureList = ArrayList(list)
            if (showPhotoList.isNotEmpty() && showPhotoList.size > 1) {
                for (image in showPhotoList) {
                    if (image.tag == "add") {
                        break
                    }
                    if (!TextUtils.isEmpty(image.path)) {
                        if (image.isSelect) {
                            val hashMap = HashMap<String, Any>()
                            hashMap["proId"] = image.id
                            pictureList.add(hashMap)
                        }
                    }
                }
            }
            val ad_tv = findViewById<TextView>(R.id.ad_tv).text
            val phone = findViewById<EditText>(R.id.phone_edit).text

            // The empty check uses the untrimmed text, while Contact below is sent trimmed.
            if (phone.isEmpty()) {
                HB_JW_ToastUtil.showToast("请输入手机号")
                return@setOnClickListener
            }
            //发布商圈
            hashMap["CategoryIteamId"] = categoryitem   //首页哪个类型
            hashMap["Content"] = findViewById<MentionEditText>(R.id.dynamic_edit).text.toString()//内容
            Log.e("图片集合", "onCreate: " + Gson().toJson(pictureList))
            // The picture list goes to the server as a single JSON string. For example, an upload
            // for product 7 plus product 7 still selected gives
            // [{"proId":7,"imgUrl":...},{"proId":7}].
            hashMap["Picture"] = Gson().toJson(pictureList)
            // Sends the text of address_belone, which the map result (request 111) sets to the
            // chosen place name.
            hashMap["Address"] = findViewById<TextView>(R.id.address_belone).text   //标记地址
            hashMap["CompanyId"] = companyid //公司ID
            hashMap["CompanyName"] = name//公司名称
            hashMap["ShortMsgType"] = "2"//类型
            hashMap["Contact"] = findViewById<EditText>(R.id.phone_edit).text.trim().toString()//手机号
            hashMap["Provinces"] = ad_tv
            // sendData reads the hashMap field, so every key must be set before this call.
            sendData()

        }
        // Runs after the listeners are wired. The two tab requests are independent and may finish
        // in either order.
        initPhotoRecycle()
        //获取 分类
        getCatogerData()
        getAddressData()
    }
    public override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * 文字提示判空
     */
    fun TextView.checkBlank(message: String): String? {
        val valuetext = text.toString()
        return when {
            valuetext.isBlank() -> {
                showError(message)
                null
            }
            else -> {
                valuetext
            }
        }
    }
    private fun showError(msg: String) {
        HB_JW_ToastUtil.showToast(msg)
    }

    /**
     * 点击添加
     */
    fun addIma() {
        mAdapter?.setOnAddImaClickListener(this)
    }

    /**
     * 点击图片
     */
    override fun addImaClick(tag: Int) {
        positionTag = tag
        adpterback(tag)
    }

    /**
     * The last index leads to product selection whatever that tile is. With 3 products the list
     * has 4 entries: index 3, the add tile, opens the product screen, and 0 to 2 open the photo
     * popup. With 9 products no add tile exists, so tapping index 8 also opens the product screen.
     */
    fun adpterback(position: Int) {
        if (showPhotoList.size - 1 == position) {
            //选择产品
            var intent = Intent()
            intent.setClass(this, BusinessProductActivityHBJW::class.java)
            intent.putExtra("companyid", companyid)//公司id
            intent.putExtra("categoryIteam", categoryitem)//id
            // Sends the current grid so the product screen can see what is already chosen;
            // putParcelableArrayListExtra requires Image to be Parcelable.
            intent.putParcelableArrayListExtra("selected_images", showPhotoList);
            startActivity(intent)
        } else {
            //图片处理
            popup()
        }
    }

    /**
     * Reads assets/pcacode.json as a list of PCACodePO. Each province appends one entry at the
     * same index to all three lists. City entries are rebuilt from code and name, while area
     * children are added as they are. The lists are never cleared, so a second call would
     * duplicate every province.
     */
    fun initAddressPicker(activity: BusinessVIPActivityHBJW) {
        val pcaCodeList = Gson().fromJson<List<PCACodePO>>(FileUtil.getAssetsFileText(activity, "pcacode.json"),
            object : TypeToken<List<PCACodePO>>() {}.type)
        pcaCodeList.forEach { provinceInfo ->

            val cityList = mutableListOf<AddressInfoPO>()
            val areaList = mutableListOf<MutableList<AddressInfoPO>>()
            provinceInfo.children.forEach { cityInfo ->
                cityList.add(AddressInfoPO(cityInfo?.code, cityInfo?.name))
                val areaTempItems = mutableListOf<AddressInfoPO>()
                cityInfo.children.forEach {
                    areaTempItems.add(it)
                }
                areaList.add(areaTempItems)
            }
            provinceItems.add(AddressInfoPO(provinceInfo.code, provinceInfo.name))
            cityItems.add(cityList)
            areaItems.add(areaList)

        }
    }

    /**
     * After the storage permission is granted, opens the album with request code 101. A denial
     * does nothing, and the tile keeps its picture.
     */
    fun chose() {
        AutoForcePermissionUtils.requestPermissions(this, object : AutoForcePermissionUtils.PermissionCallback {
            override fun onPermissionGranted() {
                HB_JW_PhotoUtil.openAlbum(this@BusinessVIPActivityHBJW, 101)
            }

            override fun onPermissionDenied() {

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }


    /**
     * Handles only RESULT_OK: 100 comes from the camera in take(), 101 from the album in chose(),
     * and 111 from the map search screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                //拍照成功后更新图片并上传
                val path: String? = file.absolutePath
                // A camera result is applied only when the tapped tile is not at the last index,
                // which is where the add tile sits when present.
                if (positionTag != showPhotoList.size - 1) {
                    showPhotoList[positionTag].path = path
                    showPhotoList[positionTag].isSelect = false
                    // A new adapter does not keep the old listener, so it is set again. isSelect
                    // becomes false, which keeps this tile out of the publish step's proId-only
                    // entries.
                    mAdapter = SelectedImagektAdapterHBJW(this@BusinessVIPActivityHBJW, showPhotoList, R.layout.selected_image_item)
                    mAdapter!!.setVip(vipTag)
                    findViewById<RecyclerView>(R.id.photo_recycle_view).adapter = mAdapter
                    mAdapter!!.setOnAddImaClickListener(this@BusinessVIPActivityHBJW)
                    // Uploads the new picture under the tile's product id, so the server path is
                    // keyed to that product in list.
                    updatepicture(path!!, showPhotoList[positionTag].id)
                }
            } else if (requestCode == 101) {
                //从相册中获取后更新图片并上传
                if (null != data) {
                    // Turns the album content URI into a file path. Unlike the camera branch, no
                    // index check runs here.
                    val path: String? = HB_JW_PhotoUtil.getPath(this, data.data)
                    showPhotoList[positionTag].path = path
                    showPhotoList[positionTag].isSelect = false
                    mAdapter = SelectedImagektAdapterHBJW(this@BusinessVIPActivityHBJW, showPhotoList, R.layout.selected_image_item)
                    mAdapter!!.setVip(vipTag)
                    findViewById<RecyclerView>(R.id.photo_recycle_view).adapter = mAdapter
                    mAdapter!!.setOnAddImaClickListener(this@BusinessVIPActivityHBJW)
                    updatepicture(path!!, showPhotoList[positionTag].id)
                }
            } else if (requestCode == 111) {
                if (data != null) {
                    // The place name appears in address_belone and is sent as Address. The other
                    // three values are only stored in fields.
                    choseAddress = data.getStringExtra("address")!!
                    choseName = data.getStringExtra("name")!!
                    choseJingdu = data.getStringExtra("jingdu")!!
                    choseWeidu = data.getStringExtra("weidu")!!
                    findViewById<TextView>(R.id.address_belone).text = choseName
                    findViewById<LinearLayout>(R.id.address_content_rela).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 给服务器上传图片
     */
    fun updatepicture(path: String, id: Int) {
        // Decodes the picture into a bitmap and gets a file through HB_JW_PhotoUtil.getFile. The
        // map key puts the file's name after the part name "file".
        val file = HB_JW_PhotoUtil.getFile(path, BitmapFactory.decodeFile(path))
        val requesfile = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), file)
        val hashMap = HashMap<String, RequestBody>()
        hashMap["file\"; filename=\"" + file.name] = requesfile

        HB_JW_RemoteRepository.getInstance().postFile(hashMap)
            .subscribe(object : HB_JW_DefaultDisposableSubscriber<HB_JW_PostFileBean>() {
                override fun success(bean: HB_JW_PostFileBean?) {
                    // The list changes only when statusCode is 200 and at least one file comes
                    // back. Otherwise the tile shows the new picture, but no imgUrl is recorded
                    // for it.
                    if (bean!!.statusCode == 200) {
                        if (bean.result != null) {
                            if (bean.result.files != null && bean.result.files.size > 0) {
                                var flag = false
                                // The server path of the first uploaded file is recorded. If an
                                // entry with this proId already exists, its imgUrl is overwritten
                                // with the path. Otherwise a new entry holding both proId and
                                // imgUrl is added.
                                for (stringStringHashMap in list) {
                                    if (stringStringHashMap["proId"] == id) {
                                        stringStringHashMap["imgUrl"] = bean.result.files[0].curPathName
                                        flag = true
                                        break
                                    }
                                }
                                if (!flag) {
                                    var hashMap = HashMap<String, Any>()
                                    hashMap["proId"] = id
                                    hashMap["imgUrl"] = bean.result.files[0].curPathName
                                    list.add(hashMap)
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Needs both storage and camera permissions. Without mounted external storage, nothing
     * happens.
     */
    fun take() {
        AutoForcePermissionUtils.requestPermissions(this, object : AutoForcePermissionUtils.PermissionCallback {
            override fun onPermissionGranted() {
                val sdStatus = Environment.getExternalStorageState()
                if (sdStatus == Environment.MEDIA_MOUNTED) {
                    val externalStorageDirectory = Environment.getExternalStorageDirectory()
                    // The file name is the current time in milliseconds under the external storage
                    // root, so each capture gets a new path.
                    val targetPath = externalStorageDirectory.path.toString() + "/" + System.currentTimeMillis() + ".jpg"
                    //生成文件，拍照结果保存至该文件的Uri中
                    file = File(targetPath)
                    if (file.exists()) {
                        file.delete()
                        file.mkdirs()
                    }
                    imageUri = Uri.fromFile(file)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imageUri = FileProvider.getUriForFile(this@BusinessVIPActivityHBJW, this@BusinessVIPActivityHBJW.packageName + ".fileprovider", file)
                    }
                    // Request code 100 sends the result to the camera branch of onActivityResult,
                    // which reads file.
                    HB_JW_PhotoUtil.takePhoto(this@BusinessVIPActivityHBJW, imageUri, 100)
                }
            }

            override fun onPermissionDenied() {

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    }

    /**
     * The popup's two actions lead to chose() for the album and take() for the camera, and both
     * return through onActivityResult at positionTag.
     */
    fun popup() {
        PopUtil.getInstance().showCapturePop(this, findViewById<LinearLayout>(R.id.rootView), object : PopUtil.PopCameraClickListener {
            override fun chosePhoto() {
                chose()
            }

            override fun takePhoto() {
                take()
            }
        })
    }

    /**
     * Runs on the main thread when an ArrayList of products is posted. Clearing list drops every
     * uploaded picture, because the tiles are replaced by the new selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun productkt(dataselect: ArrayList<HB_JW_ProductDetailListBean.ResultBean.ProductsBean>) {
        list.clear()
        //选中
        var listOf = ArrayList<Image>()
        var picturebeend: Image? = null
        // The add tile is appended only when fewer than 9 products were chosen. For example, 3
        // products give a list of 4 with the add tile at index 3, and 9 or more products give no
        // add tile.
        if (dataselect.size < 9) {
            picturebeend = Image()
            picturebeend.id = 0
            picturebeend.tag = "add"
            picturebeend.path = ""
            picturebeend.isSelect = false
        }
        // Each product becomes a selected tile with its server image URL and product id. Selected
        // tiles with a path are what the publish step turns into proId entries.
        dataselect.forEach {
            val image = Image()
            image.path = it.imageUrl
            image.isSelect = true
            image.id = it.id
            listOf.add(image)
        }
        if (picturebeend != null) {
            // Inserting at index size is an append, so the add tile is always last.
            listOf.add(listOf.size, picturebeend)
        }
        showPhotoList.clear()
        showPhotoList.addAll(listOf)
        mAdapter = SelectedImagektAdapterHBJW(this, showPhotoList, R.layout.selected_image_item)
        mAdapter!!.setVip(vipTag)
        mAdapter!!.setOnAddImaClickListener(this)
        // The safe call allows this to run even if the view is not found; the adapter is still
        // rebuilt with a fresh listener.
        findViewById<RecyclerView>(R.id.photo_recycle_view)?.adapter = mAdapter
    }

    /**
     * Shows loading and posts hashMap. Only a non-null response with statusCode 200 leads to the
     * toast, the event, the global state change and the finish. Any other response leaves the
     * screen open.
     */
    fun sendData() {
        showLoading()
        HB_JW_RemoteRepository.getInstance().postShortMsg(hashMap)
            .subscribe(object : HB_JW_DefaultDisposableSubscriber<HB_JW_BusinessBean>() {
                override fun success(bean: HB_JW_BusinessBean?) {
                    if (bean != null && bean.statusCode == 200) {
                        HB_JW_ToastUtil.showToast("发布成功")
                        //发送消息
                        val message = HB_JW_Message()
                        message.str="shangquan"
                        // Posts an HB_JW_Message whose str is "shangquan" to other EventBus
                        // subscribers, and only after a successful publish.
                        EventBus.getDefault().post(message)
                        HB_JW_GlobalStaticVar.product_back_home_state=103
                        HB_JW_GlobalStaticVar.homeTuijianShopping=100
                        // Closes the home activities tracked by HB_JW_AppManagerUtil and then this
                        // screen, after the global flags above are set.
                        HB_JW_AppManagerUtil.getInstance().finishAllHomeActivity()
                        finish()
                    }
                }
            })
    }
}
