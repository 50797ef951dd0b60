/*
 * Lets the user pick a local spreadsheet and import customers from it on the server. onCreate
 * checks whether the template file is in the external storage root and builds one of two prompts,
 * which popHandler shows 500 ms later. Either prompt button leads to a MediaStore query for xls
 * files, and the confirm button first downloads the template through DownLoadUtil. The query runs
 * on an io thread and delivers its list on the main thread, where it is kept in dataList and shown
 * as a single-select list. Tapping sure uploads the selected file, sends the returned server path
 * to a second endpoint, and on success posts an EventBus message, shows a toast and finishes.
 */
package com.taldavia.myapplication9998.view.activity;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_ChooseDocumentBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_PostAutoFileBean;
import com.taldavia.myapplication9998.bean.HB_JW_PostResultBeanHBJW;
import com.taldavia.myapplication9998.hbjwadapter.FileAdapterHBJW;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.DateUtils;
import com.taldavia.myapplication9998.util.DownLoadUtil;
import com.taldavia.myapplication9998.util.HB_JW_DocumentType;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class CrmFileAddCustomerActivityHBJW extends HB_JW_BaseActivity {


    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.sure)
    public TextView sure;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.main)
    public LinearLayout main;
    /**
     * Created lazily by the first non-empty result in showData and null until then.
     */
    public FileAdapterHBJW fileAdapter;
    /**
     * Prompt built by showFirst when no template file is found, and shown by popHandler message 0.
     */
    public HB_JW_CommonPopupWindow HBJWCommonPopupWindow;
    /**
     * Prompt built by showTwoHint when the template file already exists, and shown by popHandler
     * message 1.
     */
    public HB_JW_CommonPopupWindow twoHintPop;
    /**
     * The list last emitted by searchDocumentListByType. The adapter and its click listener hold
     * the same bean objects, so the selection flags set by taps are the ones the sure handler
     * reads. It is null before the first query, and sure then does nothing.
     */
    public List<HB_JW_ChooseDocumentBean> dataList;
    /**
     * Reused for every upload and emptied at the start of each sure tap, so parts from an earlier
     * tap are never sent again.
     */
    public HashMap<String, RequestBody> postMap = new HashMap<String, RequestBody>();
    /**
     * Source of the template that down() hands to DownLoadUtil.
     */
    public String downloadUrl = "https://files.example/UpLoad/xlsx/2020-08-11/20203.xlsx";

    /**
     * Starts the page with no extras, because it needs no input state.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CrmFileAddCustomerActivityHBJW.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_crm_file_addcustomer;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing first means a tap with no selected item leaves the map empty and sends
                // nothing.
                postMap.clear();
                if (dataList != null && dataList.size() > 0) {
                    for (HB_JW_ChooseDocumentBean dataBean : dataList) {
                        // A tap in the list deselects every other item, so at most one item is
                        // selected here.
                        if (dataBean.isSelect()) {
                            String pathStr = dataBean.getPath();
                            File file = new File(pathStr);
                            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
                            RequestBody fileBody = RequestBody.create(mediaType, file);
                            // The key puts a filename attribute, taken from the file's own name,
                            // after the part name "file". Two entries with the same file name
                            // would share one key, and the later would replace the earlier.
                            postMap.put("file\"; filename=\"" + file.getName(), fileBody);
                        }
                    }
                    // Runs once per tap, with the map holding every selected part.
                    if (!postMap.isEmpty()) {
                        postFile(postMap);
                    }
                }
            }
        });
        // Uses the same file name that down() passes to DownLoadUtil. Finding it picks the
        // re-download prompt, and not finding it picks the first-time prompt. Neither prompt is
        // shown here, only built.
        File filePath = new File(Environment.getExternalStorageDirectory().getPath(), "添加客户模板.xls");
        if (filePath.exists()) {
            showTwoHint();
        } else {
            showFirst();
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler popHandler = new Handler() {
        @SuppressLint("WrongConstant")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // The null check covers the prompt that was never built. The isShowing check
                    // stops a repeated message from showing the same popup twice.
                    if (HBJWCommonPopupWindow != null && !HBJWCommonPopupWindow.isShowing()) {
                        HBJWCommonPopupWindow.showAtLocation(main, 17, 0, 0);
                        HBJWCommonPopupWindow.update();
                    }
                    break;
                case 1:
                    if (twoHintPop != null && !twoHintPop.isShowing()) {
                        twoHintPop.showAtLocation(main, 17, 0, 0);
                        twoHintPop.update();
                    }
                    break;
            }

        }
    };

    @Override
    public void onDestroy() {
        // Drops the pending delayed show message, so no prompt is shown against a destroyed window
        // if the page closes within 500 ms.
        popHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void down() {
        DownLoadUtil downLoadUtil = new DownLoadUtil(this, false);
        downLoadUtil.setNeedShuiyin(false);
        downLoadUtil.setFilePathStr("添加客户模板.xls");
        // Once the download finishes, the file list is loaded, so the downloaded template can
        // appear among the choices.
        downLoadUtil.setDownOverListener(new DownLoadUtil.DownOverListener() {
            @Override
            public void downOver(File file) {
                getExcel();
            }
        });
        downLoadUtil.downLoadVideo(downloadUrl);
    }


    /**
     * 获取文件数据
     */
    private void getExcel() {
        // Only the xls type is searched. The empty keyword means no title filter is added.
        List<HB_JW_DocumentType> list = new ArrayList<>();
        list.add(HB_JW_DocumentType.xls);
        searchDocumentListByType(CrmFileAddCustomerActivityHBJW.this, list, "");

    }


    /**
     * 执行文件的上传操作
     *
     * @param postMap 文件参数
     */
    private void postFile(HashMap<String, RequestBody> postMap) {
        // First of two requests. The file is uploaded, and the server path in the response is
        // passed to postFilePath2Internet.
        HB_JW_RemoteRepository.getInstance().postPhoneFile(postMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_PostAutoFileBean>(this, true) {
                    @Override
                    public void success(HB_JW_PostAutoFileBean postFileHBJW) {
                        if (null != postFileHBJW) {
                            HB_JW_PostAutoFileBean.ResultBean resultBean = postFileHBJW.getResult();
                            if (null != resultBean) {
                                // If the response or its result is null, the chain stops here and
                                // the page stays open with no message.
                                String url = resultBean.getCurPathName();
                                postFilePath2Internet(url);
                            }
                        }
                    }
                });
    }

    /**
     * 上传文件路径给服务器
     *
     * @param url 上传后文件的路径
     */
    private void postFilePath2Internet(String url) {
        HashMap<String, Object> map = new HashMap<>();
        // The server reads the uploaded file's location from the "excelUrl" key.
        map.put("excelUrl", url);
        HB_JW_RemoteRepository.getInstance().postToMyCustomerfFromExcel(map)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_PostResultBeanHBJW>(this, true) {
                    @Override
                    public void success(HB_JW_PostResultBeanHBJW postResultBeanHBJW) {
                        //刷新客户列表
                        HB_JW_Message message = new HB_JW_Message();
                        // Receivers match on this exact string. The page closes only after this
                        // second request succeeds.
                        message.setStr("add_or_edit_success");
                        EventBus.getDefault().post(message);
                        HB_JW_ToastUtil.showToast(postResultBeanHBJW.getResult());
                        finish();
                    }
                });
    }

    private void showData(final List<HB_JW_ChooseDocumentBean> HBJWChooseDocumentBeans) {

        // A null or empty result shows the no-data view in place of the list.
        if (HBJWChooseDocumentBeans != null && HBJWChooseDocumentBeans.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            // The adapter and layout manager are set up once, with the first non-empty list. Later
            // calls only refresh the existing adapter.
            if (fileAdapter == null) {
                fileAdapter = new FileAdapterHBJW(this, HBJWChooseDocumentBeans);
                recycleView.setLayoutManager(new LinearLayoutManager(this));
                recycleView.setAdapter(fileAdapter);
            } else {
                fileAdapter.notifyDataSetChanged();
            }
            // The listener is replaced on every call, and the new one captures this call's list.
            fileAdapter.setOnItemClickListener(new HB_JW_BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int p) {

                    // The tapped item is toggled, so a second tap deselects it. Every other item
                    // is cleared, keeping the selection single.
                    for (HB_JW_ChooseDocumentBean bean : HBJWChooseDocumentBeans) {
                        // Compares by reference with the bean at the tapped position, so only that
                        // exact object is toggled.
                        if (bean == HBJWChooseDocumentBeans.get(p)) {
                            bean.setSelect(!bean.isSelect());
                        } else {
                            bean.setSelect(false);
                        }
                    }

                    // A full refresh is used because up to two rows change: the tapped one and the
                    // one it deselected.
                    fileAdapter.notifyDataSetChanged();


                }
            });
        } else {
            noDataView.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
        }
    }

    /**
     * 第一次打开此页面提示
     */
    private void showFirst() {

        // Cancel still loads the local xls list without downloading, while sure downloads first.
        // Both dismiss the prompt.
        HBJWCommonPopupWindow = new HB_JW_CommonPopupWindow.Builder(this)
                .setView(R.layout.pop_tishi_hui_view)
                .setOutsideTouchable(true)
                .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView mTishiText = view.findViewById(R.id.tishi_text);
                        TextView mCacleTv = view.findViewById(R.id.cacle);
                        TextView mSureTv = view.findViewById(R.id.sure);
                        mTishiText.setText("文件添加客户需要下载模板文件，否则可能添加失败，是否下载模板？");
                        mCacleTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getExcel();
                                if (HBJWCommonPopupWindow != null && HBJWCommonPopupWindow.isShowing()) {
                                    HBJWCommonPopupWindow.dismiss();
                                }
                            }
                        });
                        mSureTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                down();
                                if (HBJWCommonPopupWindow != null && HBJWCommonPopupWindow.isShowing()) {
                                    HBJWCommonPopupWindow.dismiss();
                                }
                            }
                        });
                    }
                })
                .create();
        // Shown later through the handler, not here. showAtLocation needs the anchor view main to
        // be attached to a window, which is not yet true during onCreate.
        popHandler.sendEmptyMessageDelayed(0, 500);


    }

    /**
     * 再次打开页面，如果已经下载过模板 提示
     */
    private void showTwoHint() {
        // Same layout and button behaviour as showFirst, with a different message text.
        twoHintPop = new HB_JW_CommonPopupWindow.Builder(this)
                .setView(R.layout.pop_tishi_hui_view)
                .setOutsideTouchable(true)
                .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView mTishiText = view.findViewById(R.id.tishi_text);
                        TextView mCacleTv = view.findViewById(R.id.cacle);
                        TextView mSureTv = view.findViewById(R.id.sure);
                        mTishiText.setText("模板已下载，是否需要重新下载？");
                        mCacleTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getExcel();
                                if (twoHintPop != null && twoHintPop.isShowing()) {
                                    twoHintPop.dismiss();
                                }
                            }
                        });
                        mSureTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                down();
                                if (twoHintPop != null && twoHintPop.isShowing()) {
                                    twoHintPop.dismiss();
                                }
                            }
                        });
                    }
                })
                .create();

        // Same delayed show as showFirst, but with message 1 so the handler picks this popup.
        popHandler.sendEmptyMessageDelayed(1, 500);
    }

    /**
     * 加载本地文档
     *
     * @param context      上下文
     * @param fileTypeList filetypelist
     * @param keyword      搜索关键本字
     */
    public void searchDocumentListByType(final Context context, final List<HB_JW_DocumentType> fileTypeList, final String keyword) {
        // Returns without showing loading or emitting anything, so the list is left as it was.
        if (context == null || fileTypeList == null || fileTypeList.size() == 0) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<List<HB_JW_ChooseDocumentBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<HB_JW_ChooseDocumentBean>> emitter) throws Exception {
                ContentResolver resolver = context.getContentResolver();
                //表面上查询的是file表，实际上是在的files视图，所以我们就需要查询这个视图的字段。
                Uri uri = MediaStore.Files.getContentUri("external");
                String[] projection = new String[]{
                        MediaStore.Files.FileColumns.DATA,
                        MediaStore.MediaColumns.TITLE,
                        MediaStore.Files.FileColumns.DATE_ADDED,
                        MediaStore.Files.FileColumns.DATE_MODIFIED,
                        MediaStore.MediaColumns.SIZE
                };
                //筛选条件选项，Files.FileColumns.DATA为文件路径信息。
                StringBuilder selection = new StringBuilder("");
                List<String> selectionArgs = new ArrayList<>();
                boolean isKeyWordEmpty = TextUtils.isEmpty(keyword);
                if (!isKeyWordEmpty) {
                    // With a keyword, the title test is ANDed with the whole suffix OR-chain, so
                    // an opening parenthesis is written here and closed after the last type.
                    selection.append(MediaStore.MediaColumns.TITLE).append(" like ?").append(" and ( ");
                    selectionArgs.add("%" + keyword + "%");
                }
                for (int i = 0; i < fileTypeList.size(); i++) {
                    HB_JW_DocumentType fileType = fileTypeList.get(i);
                    String[] suffix = fileType.getSuffix();
                    for (int j = 0; j < suffix.length; j++) {
                        // Puts " or " before every suffix condition except the very first one
                        // across all types.
                        if (i != 0 || j != 0) {
                            selection.append(" or ");
                        }
                        // Suffixes go straight into the SQL text, and only the keyword is bound
                        // through a ? argument. Example: keyword "k" and one type with suffixes a
                        // and b give "title like ? and ( _data like '%.a' or _data like '%.b' ) "
                        // with argument "%k%".
                        selection.append(MediaStore.Files.FileColumns.DATA).append(" like '%.").append(suffix[j]).append("'");
                    }
                    // The closing parenthesis is added only after the last type and only when a
                    // keyword opened one.
                    if (!isKeyWordEmpty && i == fileTypeList.size() - 1) {
                        selection.append(" ) ");
                    }
                }
                // Stays empty when the resolver returns no cursor, and the empty list is what gets
                // emitted then.
                List<HB_JW_ChooseDocumentBean> dataList = new ArrayList<>();
                // The selection arguments are passed as null when there is no keyword, because the
                // selection then has no ? placeholder.
                Cursor cursor = resolver.query(
                        uri,
                        null,
                        selection.toString(),
                        selectionArgs.isEmpty() ? null : selectionArgs.toArray(new String[0]),
                        null
                );
                //遍历游标，取出对应信息
                if (cursor != null) {
                    try {
                    // Presized to the row count, replacing the empty list set up before the query.
                    dataList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {

                        HB_JW_ChooseDocumentBean bean = new HB_JW_ChooseDocumentBean();

                        int pathIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                        String path = cursor.getString(pathIndex);
                        bean.setPath(path);

                        // Takes the text after the last "/". A path with no slash gives -1 + 1 =
                        // 0, so the whole path is used.
                        int displayNameIndex = path.lastIndexOf("/");
                        String displayName = path.substring(displayNameIndex + 1);
                        bean.setDisplayName(displayName);

                        int titleIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.TITLE);
                        String title = cursor.getString(titleIndex);
                        bean.setTitle(title);

                        int addedTimeIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED);
                        long addedTime = cursor.getLong(addedTimeIndex);
                        // MediaStore stores these times in seconds, so they are multiplied by 1000
                        // for milliseconds. For example, 90 becomes 90000.
                        bean.setDateAdded(DateUtils.getStringTime(addedTime * 1000, DateUtils.DATE_TO_STRING_SHORT_PATTERN));

                        int modifyTimeIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED);
                        long modifyTime = cursor.getLong(modifyTimeIndex);
                        bean.setDateModified(DateUtils.getStringTime(modifyTime * 1000, DateUtils.DATE_TO_STRING_SHORT_PATTERN));

                        int sizeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
                        long size = cursor.getLong(sizeIndex);
                        // Integer division to whole kilobytes. For example, 1500 bytes gives "1",
                        // and any size under 1024 gives "0".
                        bean.setSize(size / 1024 + "");

                        // Read before the add, so positions run 0, 1, 2 and so on, and each one
                        // equals the bean's index in the list.
                        int position = dataList.size();
                        bean.setPosition(position);

                        if (!TextUtils.isEmpty(displayName)) {
                            // The type comes from the text after the last dot. For example,
                            // "report.xls" gives "xls", and a name with no dot is used whole.
                            String typeStr = displayName.substring(displayName.lastIndexOf(".") + 1);
                            HB_JW_DocumentType type = HB_JW_DocumentType.getBySuffix(typeStr);
                            bean.setFileType(type);
                        }
                        dataList.add(bean);
                    }
                    } finally {
                        // The cursor is closed even if reading a row throws. The exception then
                        // reaches onError.
                        cursor.close();
                    }
                }
                //订阅者收到的回调
                emitter.onNext(dataList);
            }
        }).subscribeOn(Schedulers.io())//上面的代码在子线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<List<HB_JW_ChooseDocumentBean>>() {
                    @Override
                    public void onNext(List<HB_JW_ChooseDocumentBean> dataList) {
                        HB_JW_LogUtil.e("aaaaaa", dataList.toString());
                        dissmissLoading();
                        CrmFileAddCustomerActivityHBJW.this.dataList = dataList;
                        showData(dataList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached when the query or the row mapping throws. The old list and view
                        // stay as they were.
                        dissmissLoading();
                        HB_JW_ToastUtil.showToast("查询失败！");
                    }

                    @Override
                    public void onComplete() {
                        dissmissLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Shows loading before the query starts on the io thread.
                        showLoading();
                    }

                    // The Subject query methods return fixed values, and subscribeActual registers
                    // nothing. Only the four observer callbacks above affect this page.
                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public boolean hasObservers() {
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public void subscribeActual(Observer<? super List<HB_JW_ChooseDocumentBean>> observer) {
                    }
                });

    }


}
