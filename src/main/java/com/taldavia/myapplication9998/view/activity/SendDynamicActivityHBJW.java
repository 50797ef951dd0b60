/*
 * Lets a user compose and publish a post made of 5 to 300 characters of text with @mentions and
 * #topics, images in a three-column grid, and an optional place, category, company and product.
 * Pickers for mentions, topics, images, the camera, places, companies and products are each
 * started for a result, and onActivityResult folds every answer into fields and views. The grid is
 * backed by showPhotoList, whose trailing "add" tile opens the photo popup, and addIma must be
 * called each time a new adapter is set so that tile keeps its listener. Publishing runs from
 * onViewClicked to postDynamic, which turns images into files and uploads them through postFile,
 * and then to postDynamicAll, which sends the text, the uploaded paths and every pick. Throughout,
 * the publish button's selected state serves as its enabled flag.
 */
package com.taldavia.myapplication9998.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.ui.HB_JW_SelectImageActivityHBJW;
import com.taldavia.myapplication9998.album.ui.adapter.HB_JW_SelectedImageAdapterHBJW;
import com.taldavia.myapplication9998.album.utils.HB_JW_TDevice;
import com.taldavia.myapplication9998.album.widget.recyclerview.HB_JW_SpaceGridItemDecoration;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.base.HB_JW_GlobalStaticVar;
import com.taldavia.myapplication9998.bean.HB_JW_AtUserBean;
import com.taldavia.myapplication9998.bean.HB_JW_DynamicTabBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_PostCynamicBean;
import com.taldavia.myapplication9998.bean.HB_JW_PostFileBean;
import com.taldavia.myapplication9998.bean.HB_JW_TopicListBean;
import com.taldavia.myapplication9998.bean.Image;
import com.taldavia.myapplication9998.hbjwadapter.CategorAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.mentions.edit.MentionEditText;
import com.taldavia.myapplication9998.recoder.FileUtil;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.GifDecoder;
import com.taldavia.myapplication9998.util.HB_JW_AppManagerUtil;
import com.taldavia.myapplication9998.util.HB_JW_GifUtil;
import com.taldavia.myapplication9998.util.HB_JW_KeyboardUtil;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_PhotoUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.util.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布商圈页面
 */
public class SendDynamicActivityHBJW extends HB_JW_BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.dynamic_edit)
    public MentionEditText dynamicEdit;
    @BindView(R.id.photo_recycleView)
    public RecyclerView photoRecycleView;
    /**
     * Shows the name of the picked category; getCatogerData fills it with the first category once
     * the list loads.
     */
    @BindView(R.id.category_text)
    public TextView catogerText;

    /**
     * Shows the picked place name; address_close clears it.
     */
    @BindView(R.id.address_belone)
    public TextView addressBelone;
    @BindView(R.id.main_layout)
    public RelativeLayout main;
    @BindView(R.id.at_text)
    public TextView atText;
    @BindView(R.id.huati_text)
    public TextView huatiText;
    /**
     * Character counter in the form "length/300", kept current by afterTextChanged.
     */
    @BindView(R.id.edittext_text_num)
    public TextView edittextTextNum;
    /**
     * Bar with the @ and # shortcuts, shown only while the soft keyboard is judged to be open.
     */
    @BindView(R.id.chose_athuati_rela)
    public RelativeLayout choseAthuatiRela;
    @BindView(R.id.chose_categro_rela)
    public RelativeLayout choseCategroRela;
    /**
     * Publish button. Its selected state works as an enabled flag: afterTextChanged sets it from
     * the text length, it is cleared while a post is in flight, and every failure path sets it
     * again.
     */
    @BindView(R.id.log_out_but)
    public Button logOutBut;

    @BindView(R.id.product_content_text)
    public TextView productContentText;//选择产品
    @BindView(R.id.company_content_text)
    public TextView companyContentText;//选择公司
    @BindView(R.id.address_close)
    public ImageView addressClose;
    @BindView(R.id.address_text)
    public TextView addressText;

    @BindView(R.id.address_content_rela)
    public LinearLayout addressContentRela;
    @BindView(R.id.product_content_rela)
    public LinearLayout productContentRela;
    @BindView(R.id.company_content_rela)
    public LinearLayout companyContentRela;


    @BindView(R.id.company_close)
    public ImageView companyClose;

    @BindView(R.id.product_close)
    public ImageView productClose;

    @BindView(R.id.address_rela)
    public RelativeLayout addressRela;

    /**
     * Photo source popup, rebuilt on each tap of the add tile; its three handlers dismiss it
     * through this field.
     */
    public HB_JW_CommonPopupWindow HBJWCommonPopupWindow;
    public HB_JW_CommonPopupWindow categroHBJWCommonPopupWindow;
    /**
     * Category id sent as CategoryId and used in the refresh event; it stays -1 until the category
     * list loads or the user picks one.
     */
    public int choseCatogerId=-1;
    /**
     * Images in display order, plus at most one entry tagged "add", which every code path here
     * keeps in last place.
     */
    public ArrayList<Image> showPhotoList=new ArrayList<>();
    /**
     * Post text captured by postDynamic and read by postDynamicAll, including on retries.
     */
    public String contentStr;
    /**
     * Member id loaded in initView from SPUtil and sent as MemberId.
     */
    public int meamberId=-1;
    public HB_JW_SelectedImageAdapterHBJW mAdapter;//适配器
    /**
     * Place fields filled by the map search result (request 111) and reset to "" by address_close;
     * choseName is sent as Address, choseJingdu as Longitude and choseWeidu as Latitude.
     */
    public String choseAddress="";
    public String choseName="";
    public String choseJingdu="";
    public String choseWeidu="";
    /**
     * Request parameters, reused across attempts and cleared at the start of each postDynamic
     * call.
     */
    public HashMap<String, Object> paramsMap=new HashMap<>();
    /**
     * Camera request code. Together with the literal codes 110 (image picker) and 111 (map
     * search), it must stay distinct from the constants 10 to 13 below so onActivityResult can
     * route each result.
     */
    public int TAKE_PHOTO = 112;


    /**
     * Set together with takePhotoFile just before the camera starts; the TAKE_PHOTO branch treats
     * a non-null imageUri as proof that a capture was started and reads the path from
     * takePhotoFile.
     */
    public Uri imageUri=null;
    public File takePhotoFile=null;
    /**
     * Positions in the upload list whose compressed bitmap came back null; postFile reports them
     * when the upload returns no file list.
     */
    public List<Integer> nullBitmapList=new ArrayList<>();
    /**
     * Maps a mentioned nick to its member id. A second pick of the same nick overwrites the id,
     * and postDynamicAll looks nicks up here.
     */
    public Map<String,Integer> atUserMap=new HashMap<>();
    /**
     * Maps the full "#name#" text, hashes included, to a topic id so it matches the regex groups
     * found in postDynamicAll.
     */
    public Map<String,Integer> topicMap=new HashMap<>();
    /**
     * Company and product picks, with -1 meaning none; product_close resets both, while
     * company_close resets only the company.
     */
    public int choseCompanyId=-1;
    public int choseProductId=-1;
    public String choseCompanyName;
    public String choseProductName;
    public static final int AT_REQUEST_CODE=10;
    public static final int TOPIC_REQUEST_CODE=11;
    public static final int CHOSE_COMPANY_REQUEST_CODE=12;
    public static final int CHOSE_PRODUCT_REQUEST_CODE=13;
    /**
     * Category id from the launch intent, or -1 when the extra is absent.
     */
    public int currentCategoryId;
    /**
     * Category list from the tab request, shared by both popups and their item clicks, which read
     * it by position.
     */
    public List<HB_JW_DynamicTabBean.ResultBean> result;

    //图片拖动排序，“添加”项不参与移动
    public ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            //网格可上下左右拖动（15），列表只可上下拖动（3）；侧滑方向为左右（12）
            return ItemTouchHelper.Callback.makeMovementFlags(recyclerView.getLayoutManager() instanceof GridLayoutManager ? 15 : 3, 12);
        }

        // Rejects any move that starts or ends on the "add" tile, so that tile stays put while
        // real images are reordered.
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            if (showPhotoList != null) {
                String fromTag = showPhotoList.get(fromPosition).getTag();
                String toTag = showPhotoList.get(toPosition).getTag();
                if (!TextUtils.isEmpty(fromTag) && fromTag.equalsIgnoreCase("add")) {
                    return false;
                }
                if (!TextUtils.isEmpty(toTag) && toTag.equalsIgnoreCase("add")) {
                    return false;
                }
            }
            // Swaps step by step so the dragged item slides into place and the others shift by
            // one; moving from 0 to 2 swaps 0 with 1 and then 1 with 2, so the old item 0 lands at
            // 2 and items 1 and 2 move up.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(showPhotoList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(showPhotoList, i, i - 1);
                }
            }
            // Reports only the move so the adapter can animate it without rebinding every cell.
            mAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }
    });

    /**
     * 传值
     */
    public static void start(Context context, int currentTab, int currentCategoryId) {
        // Puts the tab and the category id into the intent; onCreate reads currentCategoryId and
        // falls back to -1.
        Intent starter = new Intent(context, SendDynamicActivityHBJW.class);
        starter.putExtra("currentTab", currentTab);
        starter.putExtra("currentCategoryId", currentCategoryId);
        context.startActivity(starter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_send_dynamic;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets finishAllHomeActivity close this screen after a successful post.
        HB_JW_AppManagerUtil.getInstance().addHomeActivity(this);
        currentCategoryId = getIntent().getIntExtra("currentCategoryId", -1);
        initView();
    }

    /**
     * Wires the back arrow to the discard check, then sets up the editor and the image grid and
     * starts both category fetches.
     */
    private void initView() {
        barBack.setVisibility(View.VISIBLE);
        barTitle.setText("发布商圈");
        meamberId=SPUtil.getInstance().getInt("USER_MEAMBER_ID");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog();
            }
        });
        initEdit();
        initPhotoRecycle();
        getCatogerData();
        getAddressData();
    }

    private void initEdit() {
        dynamicEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reacts only when exactly one character was inserted, so a pasted "@" inside
                // longer text does not open a picker.
                if (count == 1 && !TextUtils.isEmpty(s)) {
                    char inputChar = s.toString().charAt(start);

                    // The caret sits right after the typed trigger, so deleting from
                    // selectionStart-1 to selectionStart removes it; typing "@" at index 4 puts
                    // the caret at 5 and deletes 4 to 5. The picker's result later inserts the
                    // full "@nick " or "#name#" at the caret.
                    final int selectionStart = dynamicEdit.getSelectionStart();
                    if(inputChar=='@')
                    {
                        Intent intent=new Intent(SendDynamicActivityHBJW.this, AtUserActivityHBJW.class);
                        startActivityForResult(intent,AT_REQUEST_CODE);
                        // This deletion reaches onTextChanged with count 0, so it does not start
                        // the picker a second time.
                        dynamicEdit.getText().delete(selectionStart-1,selectionStart);
                    }
                    else if(inputChar=='#')
                    {
                        Intent intent=new Intent(SendDynamicActivityHBJW.this, HuaTiActivityHBJW.class);
                        startActivityForResult(intent,TOPIC_REQUEST_CODE);
                        dynamicEdit.getText().delete(selectionStart-1,selectionStart);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Updates the counter and the button state on every edit; 4 characters leave the
                // button unselected, while 5 up to 300 select it.
                String copyStr = editable.toString();
                int length = copyStr.length();
                edittextTextNum.setText(length+"/300");
                if(copyStr.length()>300)
                {
                    HB_JW_ToastUtil.showToast("字数限制在300字以内");
                    // Cutting the text back to 300 characters runs this watcher again with a
                    // length of 300, which selects the button.
                    dynamicEdit.setText(copyStr.substring(0,300));
                }
                else if(copyStr.length()<5)
                {
                    logOutBut.setSelected(false);
                }
                else
                {
                    logOutBut.setSelected(true);
                }
            }
        });

        // Compares the visible window frame with the root view's height on every layout pass to
        // tell whether the keyboard is open.
        dynamicEdit.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                dynamicEdit.getWindowVisibleDisplayFrame(r);
                int screenHeight = dynamicEdit.getRootView().getHeight();
                // r.bottom is the position above soft keypadNum or device button.
                // if keypadNum is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;
                // A gap of more than 200 pixels below the visible frame is taken to mean the
                // keyboard is open, and only then is the @/# bar shown.
                if (keypadHeight > 200) {
                    choseAthuatiRela.setVisibility(View.VISIBLE);
                } else {
                    choseAthuatiRela.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Sends the same tab request as getCatogerData and only stores the list in result; whichever
     * response arrives last sets result.
     */
    private void getAddressData() {
        HB_JW_RemoteRepository.getInstance().getDynamicTab(mycategoryitem(HB_JW_GlobalStaticVar.hometable)).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_DynamicTabBean>() {
            @Override
            public void success(HB_JW_DynamicTabBean dynamicTabBean) {
                result = dynamicTabBean.getResult();

            }
        });

    }

    /**
     * Loads the categories into result and preselects one. Each pass of the loop reads index 0, so
     * the first entry's id and name are applied, and an empty name leaves the label unchanged.
     */
    private void getCatogerData() {
        HB_JW_RemoteRepository.getInstance().getDynamicTab(mycategoryitem(HB_JW_GlobalStaticVar.hometable)).subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_DynamicTabBean>() {
            @Override
            public void success(HB_JW_DynamicTabBean dynamicTabBean) {
                result = dynamicTabBean.getResult();
                if(result!=null&&result.size()>0)
                {
                    for (int i=0;i<result.size();i++)
                    {
                        choseCatogerId=result.get(0).getCategoryId();
                        if(!TextUtils.isEmpty(result.get(0).getName()))
                        {
                            catogerText.setText(result.get(0).getName());
                        }
                    }
                }
            }
        });
    }

    /**
     * 初始化图片recycleView
     */
    private void initPhotoRecycle() {
        // The grid starts with only the "add" tile, so the first cell opens the photo popup.
        showPhotoList.clear();
        Image addImage=new Image();
        addImage.setTag("add");
        addImage.setPath("");
        addImage.setSelect(false);
        showPhotoList.add(addImage);
        // Three columns with 1dp of spacing, converted to pixels for the decoration.
        photoRecycleView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        photoRecycleView.addItemDecoration(new HB_JW_SpaceGridItemDecoration((int) HB_JW_TDevice.dipToPx(getResources(), 1f)));
        mAdapter = new HB_JW_SelectedImageAdapterHBJW(this, showPhotoList, R.layout.selected_image_item);

        photoRecycleView.setAdapter(mAdapter);
        // Binds the add-tile listener to the adapter just created.
        addIma();
    }


    /**
     * Handles RESULT_OK by request code; for any other result code only the image picker (110) is
     * handled, to restore the "add" tile removed before the picker opened.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //显示选中照片
        if (resultCode == RESULT_OK) {
            if (requestCode == 110 && data != null) {
                // The picker returns the full selection, which replaces the list. With 4 images a
                // tile is appended, giving 5 entries; with 9 images no tile is added, so the grid
                // offers no add cell.
                ArrayList<Image> imagePaths = data.getParcelableArrayListExtra("EXTRA_RESULT");
                for (Image i:imagePaths
                     ) {
                    HB_JW_LogUtil.e("image==",i.getFolderName()+"--------"+i.getPath()+"====="+i.getThumbPath());
                }
                if(imagePaths.size()<9)
                {
                    Image addImage=new Image();
                    addImage.setTag("add");
                    addImage.setPath("");
                    addImage.setSelect(false);
                    imagePaths.add(imagePaths.size(),addImage);
                }
                showPhotoList.clear();
                showPhotoList.addAll(imagePaths);
                //设置适配器
                mAdapter = new HB_JW_SelectedImageAdapterHBJW(this, showPhotoList, R.layout.selected_image_item);
                photoRecycleView.setAdapter(mAdapter);
                addIma();

            } else if (requestCode == TAKE_PHOTO) {
                //如果用户拍照了
                if (imageUri != null) {
                    Image takePhotoImage=new Image();
                    takePhotoImage.setSelect(true);
                    takePhotoImage.setPath(takePhotoFile.getAbsolutePath());
                    if(showPhotoList!=null)
                    {
                        // With more than 9 entries the photo is dropped and a toast is shown.
                        if(showPhotoList.size()>9)
                        {
                            HB_JW_ToastUtil.showToast("最多支持九张图片");
                            return;
                        }
                        else if (showPhotoList.size()==9)
                        {
                            Iterator<Image> iterator = showPhotoList.iterator();
                            while (iterator.hasNext()) {
                                Image p = iterator.next();
                                if(!TextUtils.isEmpty(p.getTag()))
                                {
                                    if (p.getTag().equals("add")) {
                                        iterator.remove();
                                    }
                                }

                            }
                            showPhotoList.add(showPhotoList.size(),takePhotoImage);
                        }
                        else
                        {
                            // Below 9 entries the last entry is the tile, so inserting at size-1
                            // places the photo just before it; with 3 photos plus the tile (size
                            // 4) the photo goes to index 3.
                            showPhotoList.add(showPhotoList.size()-1,takePhotoImage);
                        }


                        //设置适配器
                        mAdapter = new HB_JW_SelectedImageAdapterHBJW(this, showPhotoList, R.layout.selected_image_item);
                        photoRecycleView.setAdapter(mAdapter);
                    }else {
                        HB_JW_LogUtil.e("toaaof",showPhotoList.toString());
                    }
                    addIma();
                }
            } else if (requestCode == 111) {

                // Place result. Without data the previous pick is kept, an empty address or
                // longitude becomes "0.0", an empty name or latitude becomes "", and the place row
                // is shown anyway.
                if (data != null) {
                    choseAddress = data.getStringExtra("address");
                    choseName = data.getStringExtra("name");
                    choseJingdu = data.getStringExtra("jingdu");
                    choseWeidu = data.getStringExtra("weidu");
                    addressBelone.setText(choseName);
                    addressContentRela.setVisibility(View.VISIBLE);
                } else {
                    if (TextUtils.isEmpty(choseAddress)) {
                        choseAddress = "0.0";
                    } else {
                        choseAddress = choseAddress;
                    }
                    if (TextUtils.isEmpty(choseJingdu)) {
                        choseJingdu = "0.0";
                    } else {
                        choseJingdu = choseJingdu;
                    }
                    if (TextUtils.isEmpty(choseName)) {
                        choseName = "";
                    } else {
                        choseName = choseName;
                    }
                    if (TextUtils.isEmpty(choseWeidu)) {
                        choseWeidu = "";
                    } else {
                        choseWeidu = choseWeidu;
                    }
                    addressBelone.setText(addressBelone.getText());
                    addressContentRela.setVisibility(View.VISIBLE);

                }
            }
            else if(requestCode==AT_REQUEST_CODE)
            {
                if(data!=null)
                {
                   // Records the nick's id and inserts "@nick " with a trailing space, because
                   // postDynamicAll ends each mention at the next space.
                   HB_JW_AtUserBean.ResultBean atUserBean = (HB_JW_AtUserBean.ResultBean) data.getSerializableExtra("user");
                   if(atUserBean!=null)
                   {
                       atUserMap.put(atUserBean.getNick(),atUserBean.getMemberId());
                       String atUserStr="@"+atUserBean.getNick()+" ";
                       dynamicEdit.insert(atUserStr);
                   }
                }
            }
            else if (requestCode==TOPIC_REQUEST_CODE)
            {
                if(data!=null)
                {
                    HB_JW_TopicListBean.ResultBean topicBean = (HB_JW_TopicListBean.ResultBean) data.getSerializableExtra("topicData");
                    if(topicBean!=null)
                    {
                        // Both the key and the inserted text are "#name#", so the regex groups in
                        // postDynamicAll find this id.
                        String topicStr="#"+topicBean.getName()+"#";
                        topicMap.put(topicStr,topicBean.getId());
                        dynamicEdit.insert(topicStr);
                    }
                }
            }
            else if(requestCode==CHOSE_COMPANY_REQUEST_CODE)
            {
                if(data!=null)
                {
                    // The company picker returns the id as an int, with -1 when the extra is
                    // absent.
                    choseCompanyId = data.getIntExtra("companyId", -1);
                    choseCompanyName = data.getStringExtra("companyName");
                    companyContentText.setText(choseCompanyName);
                    companyContentText.setSelected(true);
                    companyContentRela.setVisibility(View.VISIBLE);
                }
            }
            else if(requestCode==CHOSE_PRODUCT_REQUEST_CODE)
            {
                if(data!=null)
                {
                    // In product mode the picker returns the ids as strings, which are parsed;
                    // both the company and the product rows are filled.
                    choseCompanyId = Integer.parseInt(data.getStringExtra("companyId"));
                    choseCompanyName=data.getStringExtra("companyName");
                    choseProductId= Integer.parseInt(data.getStringExtra("productId"));
                    choseProductName=data.getStringExtra("productName");
                    companyContentText.setText(choseCompanyName);
                    companyContentText.setSelected(true);
                    companyContentRela.setVisibility(View.VISIBLE);
                    productContentText.setText(choseProductName);
                    productContentText.setSelected(true);
                    productContentRela.setVisibility(View.VISIBLE);
                }
            }
        }
        else if (requestCode == 110) {
                // The chose-photo handler strips the "add" tile before starting the picker. On
                // cancel the tile is put back here, but only while the list has fewer than nine
                // entries.
                Iterator<Image> iterator = showPhotoList.iterator();
                while (iterator.hasNext()) {
                    Image p = iterator.next();
                    if(!TextUtils.isEmpty(p.getTag()))
                    {
                        if (p.getTag().equals("add")) {
                            iterator.remove();
                        }
                    }

                }
            if(showPhotoList.size()<9)
            {
                Image addImage=new Image();
                addImage.setTag("add");
                addImage.setPath("");
                addImage.setSelect(false);
                showPhotoList.add(addImage);
            }


            //设置适配器
            mAdapter = new HB_JW_SelectedImageAdapterHBJW(this, showPhotoList, R.layout.selected_image_item);
            photoRecycleView.setAdapter(mAdapter);
            addIma();
        }
    }


    /**
     * Sets the add-tile listener on the current adapter, so it has to be called again after each
     * new adapter. The tap asks for read-storage and camera permissions before showing the popup
     * and shows a toast if they are denied.
     */
    public void addIma() {
        if (mAdapter != null) {
            mAdapter.setOnAddImaClickListener(new HB_JW_SelectedImageAdapterHBJW.OnAddImaClickListener() {
                @Override
                public void addImaClick(int pos) {
                    AutoForcePermissionUtils.requestPermissions(SendDynamicActivityHBJW.this, new AutoForcePermissionUtils.PermissionCallback() {
                        @Override
                        public void onPermissionGranted() {
                            // Hides the keyboard first so the bottom popup is not covered.
                            if (HB_JW_KeyboardUtil.isSoftInputShow(SendDynamicActivityHBJW.this))
                            {
                                HB_JW_KeyboardUtil.hideSoftInput(SendDynamicActivityHBJW.this);
                            }
                            HBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(SendDynamicActivityHBJW.this)
                                    .setOutsideTouchable(true)
                                    .setView(R.layout.pop_photon_view)
                                    .setBackGroundLevel(0.5f)
                                    .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                                        @Override
                                        public void getChildView(View view, int layoutResId) {
                                            TextView takePhotoText = view.findViewById(R.id.take_photo);
                                            TextView chosePhotoText = view.findViewById(R.id.chose_photo);
                                            TextView cacleText = view.findViewById(R.id.cacle);

                                            // Camera choice: after write-storage and camera
                                            // permissions, a capture file is made in the external
                                            // storage root, named by the current time in
                                            // milliseconds with ".jpg".
                                            takePhotoText.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (HBJWCommonPopupWindow != null) {
                                                        HBJWCommonPopupWindow.dismiss();
                                                    }
                                                    AutoForcePermissionUtils.requestPermissions(SendDynamicActivityHBJW.this, new AutoForcePermissionUtils.PermissionCallback() {
                                                        @Override
                                                        public void onPermissionGranted() {
                                                            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                                                                takePhotoFile = new File(Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg");

                                                                if (takePhotoFile.exists()) {
                                                                    takePhotoFile.delete();
                                                                    takePhotoFile.mkdirs();
                                                                }

                                                                imageUri = Uri.fromFile(takePhotoFile);
                                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                                    imageUri = FileProvider.getUriForFile(SendDynamicActivityHBJW.this, getPackageName()+".fileprovider", takePhotoFile);
                                                                }

                                                                // Uses TAKE_PHOTO as the request code so the capture
                                                                // returns to the camera branch of onActivityResult.
                                                                HB_JW_PhotoUtil.takePhoto(SendDynamicActivityHBJW.this, imageUri, TAKE_PHOTO);
                                                            }
                                                        }

                                                        @Override
                                                        public void onPermissionDenied() {

                                                        }
                                                    }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
                                                }
                                            });

                                            chosePhotoText.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (HBJWCommonPopupWindow != null) {
                                                        HBJWCommonPopupWindow.dismiss();
                                                    }
                                                    Intent intent = new Intent(SendDynamicActivityHBJW.this, HB_JW_SelectImageActivityHBJW.class);
                                                    // Removes the "add" tile before sending the list as
                                                    // the preselected images; the 110 handler puts it
                                                    // back whether the picker returns OK or is
                                                    // cancelled.
                                                    Iterator<Image> iterator = showPhotoList.iterator();
                                                    while (iterator.hasNext()) {
                                                        Image p = iterator.next();
                                                        if(!TextUtils.isEmpty(p.getTag()))
                                                        {
                                                            if (p.getTag().equals("add")) {
                                                                iterator.remove();
                                                            }
                                                        }

                                                    }
                                                    intent.putParcelableArrayListExtra("selected_images", showPhotoList);

                                                    startActivityForResult(intent, 110);
                                                }
                                            });

                                            cacleText.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (HBJWCommonPopupWindow != null) {
                                                        HBJWCommonPopupWindow.dismiss();
                                                    }
                                                }
                                            });

                                        }
                                    }).create();

                            // Shows the popup at the bottom of the main layout unless it is
                            // already showing.
                            if (HBJWCommonPopupWindow != null && !HBJWCommonPopupWindow.isShowing()) {
                                HBJWCommonPopupWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);
                            }
                        }

                        @Override
                        public void onPermissionDenied() {
                            HB_JW_ToastUtil.showToast("需要您的相机权限和存储权限，否则无法上传");
                        }
                    }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
                }
            });
        }

    }

    /**
     * Dispatches clicks on the bound views. Publish runs only while the button is selected; the
     * picker entries start activities for a result, and the close icons clear their picks.
     */
    @OnClick({R.id.log_out_but, R.id.at_text, R.id.chose_categro_rela, R.id.huati_text, R.id.address_rela,R.id.chose_company_rela,R.id.chose_product_rela,R.id.address_close,R.id.product_close,R.id.company_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.log_out_but:
                // Clearing the selection before posting ignores further taps until a failure path
                // selects the button again, and the loading view can't be cancelled while the post
                // is in flight.
                if(logOutBut.isSelected()){
                    showLoading();
                    HBJWLoadingView.setCancelable(false);
                    logOutBut.setSelected(false);
                    postDynamic();
                }

                break;
            case R.id.at_text:
                startActivityForResult(new Intent(this, AtUserActivityHBJW.class),AT_REQUEST_CODE);
                break;
            case R.id.huati_text:
                startActivityForResult(new Intent(this, HuaTiActivityHBJW.class),TOPIC_REQUEST_CODE);
                break;
            case R.id.address_rela:
                startActivityForResult(new Intent(this, MapSearchActivityHBJW.class), 111);

                break;
            case R.id.chose_categro_rela:
                // Opens the category popup once the list has loaded; otherwise it fetches the list
                // again and the user has to tap again.
                if(result!=null&&result.size()>0)
                {
                    initCatogerPop();
                }
                else
                {
                    getCatogerData();
                }

                break;
            case R.id.chose_company_rela:
                Intent intent=new Intent(this, ChoseDynamicCompanyActivityHBJW.class);
                intent.putExtra("formWhere",0);
                startActivityForResult(intent,CHOSE_COMPANY_REQUEST_CODE);
                break;
            // Product mode ("formWhere" 1) passes the current company, which may be -1 and null
            // when none was picked.
            case R.id.chose_product_rela:
                Intent intent1=new Intent(this, ChoseDynamicCompanyActivityHBJW.class);
                intent1.putExtra("formWhere",1);
                intent1.putExtra("companyId",choseCompanyId);
                intent1.putExtra("companyName",choseCompanyName);
                startActivityForResult(intent1,CHOSE_PRODUCT_REQUEST_CODE);
                break;
            case R.id.address_close:
                choseAddress="";
                choseName="";
                choseJingdu="";
                choseWeidu="";
                addressBelone.setText("");
                addressContentRela.setVisibility(View.GONE);
                break;
            // Closing the product also clears the company, since the product result had set both.
            case R.id.product_close:
                choseCompanyName="";
                choseCompanyId=-1;
                companyContentText.setText("");
                companyContentRela.setVisibility(View.GONE);
                choseProductId=-1;
                choseProductName="";
                productContentText.setText("");
                productContentRela.setVisibility(View.GONE);
                break;
            case R.id.company_close:
                choseCompanyName="";
                choseCompanyId=-1;
                companyContentText.setText("");
                companyContentRela.setVisibility(View.GONE);


                break;

        }
    }



    /**
     * Routes the first back-key press through the discard check and consumes it; key repeats and
     * other keys return false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

            exitDialog();
            return true;
        }
        return false;
    }

    /**
     * Leaves at once when there is nothing to lose and otherwise asks before finishing.
     */
    private void exitDialog() {
        HB_JW_LogUtil.e("asdfsad",showPhotoList+"==="+dynamicEdit.getText().toString().trim());
        int selectedImageSize = 0;
        if (showPhotoList != null && showPhotoList.size() > 0) {
            // Counts every entry not tagged "add", including untagged camera photos.
            for (Image p: showPhotoList)
            {
               if(!TextUtils.isEmpty(p.getTag())) {
                   if(p.getTag().equals("add"))
                   {
                       continue;
                   }
                   else {
                       selectedImageSize++;
                   }
               }else {
                   selectedImageSize++;
               }
            }

        }
        // The text check is not trimmed, so text made only of spaces still brings up the confirm
        // dialog.
        if(TextUtils.isEmpty(dynamicEdit.getText().toString())&&selectedImageSize<=0)
        {
            onBackPressed();
        }
        else
        {
            new AlertDialog.Builder(this)
                    .setMessage("是否放弃此次编辑？")
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create().show();
        }

    }

    /**
     * Builds a list popup over result whose pick shows the category name in the place row. It
     * shares the inflate view with the category popup, so both bind the same RecyclerView and
     * cancel label.
     */
    private void initAddressPop() {

        if (inflate == null) {
            inflate = View.inflate(this,R.layout.view_list_dynamic_rategor,null);
        }
        HB_JW_CommonPopupWindow addressHBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(this)
                .setView(inflate)
                .setBackGroundLevel(0.4f)
                .setOutsideTouchable(true)
                .create();
        addressHBJWCommonPopupWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);
        TextView cacle = inflate.findViewById(R.id.cacle);
        cacle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmissPop(addressHBJWCommonPopupWindow);
            }
        });
        RecyclerView ratgeRecucle = inflate.findViewById(R.id.rategor_recycle);
        // The adapter is created once; later calls only refresh it.
        if(addressAdapter==null) {
            addressAdapter = new CategorAdapter(this,result);
            ratgeRecucle.setLayoutManager(new LinearLayoutManager(this));
            ratgeRecucle.setAdapter(addressAdapter);
        }
        else {
            addressAdapter.notifyDataSetChanged();
        }
        addressAdapter.setOnItemClickListener(new CategorAdapter.OnItemClickListener() {
            @Override
            public void itemClik(int position) {
                addressBelone.setText(result.get(position).getName());
                addressContentRela.setVisibility(View.VISIBLE);
                dissmissPop(addressHBJWCommonPopupWindow);
            }
        });
    }
    public View inflate;
    public CategorAdapter addressAdapter;
    public CategorAdapter categorAdapter;

    /**
     * Shows a fresh popup over the shared inflate view on each call and reattaches the cancel and
     * item listeners, so they act on the popup being shown now.
     */
    private void initCatogerPop() {

        if (inflate == null) {
            inflate = View.inflate(this,R.layout.view_list_dynamic_rategor,null);
        }
        categroHBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(this)
                .setView(inflate)
                .setBackGroundLevel(0.4f)
                .setOutsideTouchable(true)
                .create();
        categroHBJWCommonPopupWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);
        TextView cacle = inflate.findViewById(R.id.cacle);
        cacle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmissPop(categroHBJWCommonPopupWindow);
            }
        });
        RecyclerView ratgeRecucle = inflate.findViewById(R.id.rategor_recycle);
        // The layout manager and adapter are set on the first call only; later calls ask the
        // existing adapter to redraw.
        if(categorAdapter==null) {
            categorAdapter = new CategorAdapter(this,result);
            ratgeRecucle.setLayoutManager(new LinearLayoutManager(this));
            ratgeRecucle.setAdapter(categorAdapter);
        }
        else {
            categorAdapter.notifyDataSetChanged();
        }
        categorAdapter.setOnItemClickListener(new CategorAdapter.OnItemClickListener() {
            @Override
            public void itemClik(int position) {
                // Reads the picked entry from result by position and stores its id for CategoryId.
                catogerText.setText(result.get(position).getName());
                choseCatogerId=result.get(position).getCategoryId();
                dissmissPop(categroHBJWCommonPopupWindow);
            }
        });
    }

    /**
     * Dismisses only a popup that exists and is showing.
     */
    private void dissmissPop(HB_JW_CommonPopupWindow commonPopupWindow) {
        if (commonPopupWindow != null && commonPopupWindow.isShowing()) {
            commonPopupWindow.dismiss();
        }
    }

    /**
     * Checks the text, then turns each real image into a file and uploads them through postFile,
     * which calls postDynamicAll with the stored paths; with no images it calls postDynamicAll
     * with an empty string.
     */
    private void postDynamic() {
        // Clearing here keeps keys such as callMemberIds or Topic from an earlier attempt out of a
        // post whose text no longer has them.
        paramsMap.clear();
        contentStr = dynamicEdit.getText().toString();
        // Posting accepts 5 to 300 characters. Each rejection hides the loading view and
        // re-enables the button before returning.
        if(TextUtils.isEmpty(contentStr))
        {
            HB_JW_ToastUtil.showToast("请输入动态内容！");
            dissmissLoading();
            logOutBut.setSelected(true);
            return;
        }
        else if(contentStr.length()<5)
        {
            HB_JW_ToastUtil.showToast("动态内容过短");
            dissmissLoading();
            logOutBut.setSelected(true);
            return;
        }
        else if(contentStr.length()>300) {
            HB_JW_ToastUtil.showToast("动态内容过长");
            dissmissLoading();
            logOutBut.setSelected(true);
            return;
        }
        // The "add" tile is left out of a copy of the list before upload, so only real images are
        // turned into files.
        ArrayList<Image> uploadList=new ArrayList<>(showPhotoList);
        Iterator<Image> iterator = uploadList.iterator();
        while (iterator.hasNext()) {
            Image p = iterator.next();
            if(!TextUtils.isEmpty(p.getTag()))
            {
                if (p.getTag().equals("add")) {
                    iterator.remove();
                }
            }

        }

        if(uploadList!=null&&uploadList.size()>0)
        {
            HashMap<String, RequestBody> map=new HashMap<>();
            List<File> deleteList=new ArrayList<>();
            nullBitmapList.clear();
            // Processes images in list order, so index i matches the position reported through
            // nullBitmapList.
            int year=uploadList.size();
            for (int i=0;i<year;i++)
            {
                String path = uploadList.get(i).getPath();
                // A GIF is decoded and its frames are written at half size as JPEG data at quality
                // 70, then passed to HB_JW_GifUtil.createGif with the first frame's delay; the
                // file it returns is uploaded.
                if(path.endsWith(".gif"))
                {
                    try {
                        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        File toFile = new File(rootPath, System.currentTimeMillis() + ".gif");
                        if (toFile.exists()) {
                            toFile.delete();
                        }
                        toFile.createNewFile();


                        File src = new File(path);
                        Uri uri = null;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            uri = FileProvider.getUriForFile(SendDynamicActivityHBJW.this, "com.taldavia.myapplication.fileprovider", src);
                        } else {
                            uri = Uri.fromFile(src);
                        }
                        InputStream inputStream = getContentResolver().openInputStream(uri);
                        GifDecoder gd = new GifDecoder();
                        // A status of 1 and any other non-zero status stop the whole post with
                        // different toasts and re-enable the button; 0 continues.
                        int status = gd.read(inputStream);
                        if (status == 1) {
                            HB_JW_LogUtil.e("eeeee","图片格式不是GIF");
                            HB_JW_ToastUtil.showToast("Gif图片损坏无法上传");
                            dissmissLoading();
                            logOutBut.setSelected(true);
                            return;
                        } else if (status != 0) {
                            HB_JW_LogUtil.e("eeeee","gifshibai");
                            HB_JW_ToastUtil.showToast("Gif图片读取失败无法上传");
                            dissmissLoading();
                            logOutBut.setSelected(true);
                            return;
                        }
                        GifDecoder.GifFrame[] gifs = gd.getFrames();

                        List<String> list = new ArrayList<String>();
                        for (int j = 0; j < gifs.length; j++) {
                            // The index is added to the millisecond time as numbers, so j=2 at
                            // time 1000 gives "1002.png".
                            File toImageFile = new File(rootPath, (j + System.currentTimeMillis()) + ".png");
                            if (toImageFile.exists()) {
                                toImageFile.delete();
                            }
                            toImageFile.createNewFile();
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            Bitmap bitmap = gifs[j].image;
                            Matrix matrix=new Matrix();
                            matrix.setScale(0.5f, 0.5f);
                            Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            newBitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
                            FileOutputStream iStream = new FileOutputStream(toImageFile);
                            iStream.write(baos.toByteArray());
                            iStream.flush();
                            iStream.close();
                            baos.close();
                            list.add(toImageFile.getAbsolutePath());
                        }
                        String fileName = "";
                        String gifFile = HB_JW_GifUtil.createGif(fileName, list, gifs[0].delay, 32, 48);
                        File newGif = new File(gifFile);
                        newGif.createNewFile();
                        HB_JW_LogUtil.e("wenjiandaxiao===",""+newGif.length());
                        RequestBody avatarRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), newGif);
                        // The key embeds quote characters so that, placed inside a quoted
                        // multipart part name, it reads as the field file plus a filename. Keys
                        // are file names, so two files with the same name share a key and the
                        // later one replaces the earlier.
                        map.put("file\"; filename=\"" + newGif.getName(), avatarRequestBody);
                        deleteList.add(newGif);

                    } catch (Exception e) {
                        e.printStackTrace();
                        dissmissLoading();
                        logOutBut.setSelected(true);
                        return;
                    }

                }else
                {
                    // Other images are passed with 480 and 800 to sizeCompres. A null bitmap is
                    // noted by position, and the code still goes on to build a file for that
                    // entry.
                    Bitmap bitmap = HB_JW_PhotoUtil.sizeCompres(path, 480, 800);

                    HB_JW_LogUtil.e("bitmap===",""+bitmap);
                    if(bitmap==null)
                    {
                        nullBitmapList.add(i);
                    }
                    String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                    // Time and index are added as numbers before ".jpg" is appended, so index 2 at
                    // time 1000 gives "1002.jpg".
                    File imageFile = new File(rootPath, System.currentTimeMillis()+i+".jpg");
                    File file=HB_JW_PhotoUtil.getFile(imageFile.getAbsolutePath(),bitmap);
                    RequestBody avatarRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), file);
                    map.put("file\"; filename=\"" + file.getName(), avatarRequestBody);
                    deleteList.add(file);
                }
            }

            // Uploads all files in one request; postFile deletes them only after every file
            // reports success.
            postFile(map,deleteList);


        }
        else
        {
            postDynamicAll("");
        }





    }

    /**
     * Adds mention ids, topic ids, the text, the member, the place and the picks to paramsMap and
     * sends the post; photoStr holds the uploaded paths joined by ";", or is empty.
     */
    private void postDynamicAll(String photoStr) {
        HB_JW_LogUtil.e("callMemberIds=======",contentStr);

        if(contentStr.contains("@"))
        {
            // This builds callMemberIds as "id,nick" pairs joined by ";". With atUserMap {ab=5,
            // cd=7}, the text "hi @ab x @cd y" yields "5,ab;7,cd". A nick that is not in atUserMap
            // is left out.
            int size=new StringUtils().countStr(contentStr,"@");
            String stringBuffer="";
            int searchStart=0;
            for (int i=0;i<size;i++)
            {
                // Each mention is taken to run from its @ up to the next space, which is why the @
                // and # handlers insert "@nick " with a trailing space. An @ with no space after
                // it takes the rest of the text and ends the loop.
                int atIndex =contentStr.indexOf("@", searchStart);
                int spaceIndex=contentStr.indexOf(" ",atIndex);
                int endIndex=spaceIndex<0?contentStr.length():spaceIndex+1;
                String substringB = contentStr.substring(atIndex, endIndex);
                searchStart=endIndex;
                // Drops the leading @ and, when a space was found, the trailing space, so "@ab "
                // becomes the lookup key "ab".
                String substring = substringB.substring(1, spaceIndex<0?substringB.length():substringB.length()-1);
                Integer atId=atUserMap.get(substring);
                if(atId!=null)
                {
                    if(!stringBuffer.isEmpty())
                    {
                        stringBuffer=stringBuffer+";";
                    }
                    stringBuffer=stringBuffer+atId+","+substring;
                }
                if(spaceIndex<0)
                {
                    break;
                }

            }
            paramsMap.put("callMemberIds",stringBuffer);
        }
        // This split count is only logged.
        int changdu = contentStr.split("#[^#]+#").length;
        HB_JW_LogUtil.e("changdu=====",""+changdu);
        if(contentStr.contains("#"))
        {
            // Each "#...#" match is looked up in topicMap and the ids are joined by ";"; with
            // {#a#=3, #b#=9}, "#a# x #b#" gives "3;9;", and the last ";" is removed to send "3;9".
            Pattern pattern = Pattern.compile("#[^#]+#");
            Matcher matcher = pattern.matcher(contentStr);
            String topicStr="";

            while (matcher.find()) {
                String group = matcher.group();
                Integer id=topicMap.get(group);
                topicStr=topicStr+id+";";
            }
            if(topicStr.length()>0)
            {
                paramsMap.put("Topic",topicStr.substring(0,topicStr.length()-1));
            }
        }
        paramsMap.put("Content",contentStr);
        paramsMap.put("MemberId",meamberId);
        paramsMap.put("CategoryIteamId",mycategoryitem(HB_JW_GlobalStaticVar.hometable));
        paramsMap.put("Picture",photoStr);
        // An empty longitude or latitude is sent as the integer 0; otherwise the picked string is
        // sent.
        paramsMap.put("Longitude",TextUtils.isEmpty(choseJingdu)?0:choseJingdu);
        paramsMap.put("Latitude",TextUtils.isEmpty(choseWeidu)?0:choseWeidu);
        // The place name, not the full address, is sent as Address.
        paramsMap.put("Address",choseName);
        // The picked category, company and product (-1: none picked) go with the post.
        paramsMap.put("CategoryId",choseCatogerId);
        paramsMap.put("CompanyId",choseCompanyId);
        paramsMap.put("ProductId",choseProductId);
        HB_JW_DefaultDisposableSubscriber<HB_JW_PostCynamicBean> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_PostCynamicBean>() {
            @Override
            public void success(HB_JW_PostCynamicBean postCynamicBean) {
                // Only status 200 counts as published. The refresh event carries the category id,
                // and finishAllHomeActivity closes the activities registered with addHomeActivity,
                // this one included.
                if(postCynamicBean.getStatusCode()==200)
                {
                    HB_JW_ToastUtil.showToast("发布成功！");
                    dissmissLoading();
                    HB_JW_Message message=new HB_JW_Message();
                    message.setStr("refreshdynamic_"+choseCatogerId);
                    EventBus.getDefault().post(message);
                    HB_JW_AppManagerUtil.getInstance().finishAllHomeActivity();
                }

            }

            // The failure and error paths both hide the loading view and re-enable the button so
            // the user can try again.
            @Override
            public void failure(String failureMessage) {
                super.failure(failureMessage);
                dissmissLoading();
                logOutBut.setSelected(true);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dissmissLoading();
                logOutBut.setSelected(true);
            }
        };
        // When the subscriber asks for a retry, the same post is sent again with the same photo
        // string and the current paramsMap.
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                postDynamicAll(photoStr);
            }
        });
        HB_JW_RemoteRepository.getInstance().postDynamic(paramsMap).subscribeWith(subscriber);
    }

    /**
     * Uploads the files, collects the stored path of each one, removes the local temporary files
     * and hands the joined paths to postDynamicAll.
     */
    public void postFile(HashMap<String, RequestBody> map, List<File> deleteList) {
        HB_JW_DefaultDisposableSubscriber<HB_JW_PostFileBean> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_PostFileBean>() {
            @Override
            public void success(HB_JW_PostFileBean hbJwPostFileBean) {
                HB_JW_PostFileBean.ResultBean result = hbJwPostFileBean.getResult();
                String stringBuffer="";
                // With no file list in the reply, the toast lists the 1-based positions of images
                // whose bitmap was null, run together with no separator; positions 0 and 2 give
                // "13".
                if(result==null||hbJwPostFileBean.getResult().getFiles()==null)
                {
                    String nullBitmap = "";
                    if(nullBitmapList!=null&&nullBitmapList.size()>0)
                    {
                        for (int i:nullBitmapList
                             ) {
                            nullBitmap=nullBitmap+(i+1);
                        }
                    }
                    HB_JW_ToastUtil.showToast("不支持第"+nullBitmap+"张照片");
                    dissmissLoading();
                }
                else
                {
                    // Joins the stored path names with ";" and no trailing separator, so three
                    // files a, b and c give "a;b;c".
                    for (int i=0;i<hbJwPostFileBean.getResult().getFiles().size();i++)
                    {
                        if(hbJwPostFileBean.getResult().getFiles().get(i).isIsSuccess())
                        {
                            if(i==hbJwPostFileBean.getResult().getFiles().size()-1)
                            {
                                stringBuffer=stringBuffer+hbJwPostFileBean.getResult().getFiles().get(i).getCurPathName();
                            }
                            else {
                                stringBuffer=stringBuffer+hbJwPostFileBean.getResult().getFiles().get(i).getCurPathName()+";";
                            }
                        }
                        else
                        {
                            // The first file that failed stops the post with its index and error
                            // message, before the temporary files are deleted and before
                            // postDynamicAll runs.
                            dissmissLoading();
                            HB_JW_ToastUtil.showToast("错误"+i+hbJwPostFileBean.getResult().getFiles().get(i).getErrMsg());
                            logOutBut.setSelected(true);
                            return;
                        }

                    }
                    // Deletes the temporary files made by postDynamic, using the directory helper
                    // for any entry that is a directory.
                    if(deleteList!=null&&deleteList.size()>0)
                    {
                        for (File file:deleteList
                        ) {
                            if (file.isFile()) {
                                FileUtil.deleteSingleFile(file.getAbsolutePath());
                            }
                            if (file.isDirectory()) {
                                FileUtil.deleteDirectory(file.getAbsolutePath());
                            }
                        }
                    }

                    postDynamicAll(stringBuffer);
                }


                // Re-enables the button on both branches that reach here, including the one with
                // no file list.
                logOutBut.setSelected(true);

            }

            @Override
            public void failure(String failureMessage) {
                super.failure(failureMessage);
                dissmissLoading();
                logOutBut.setSelected(true);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dissmissLoading();
                logOutBut.setSelected(true);
            }
        };
        subscriber.setGetDataAgainListener(new HB_JW_DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                // A retry resends the same parts and keeps the same list of files to delete.
                postFile(map,deleteList);
            }
        });
        HB_JW_RemoteRepository.getInstance().postFile(map).subscribeWith(subscriber);
    }
}
