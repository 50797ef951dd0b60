/*
 * Shows one staff member's detail screen for the id passed in the launching intent. It fetches the
 * member's profile to fill the name, phone, avatar and total amount, and loads this month's report
 * in a WebView. After each same-origin page finishes, it writes the logged-in user's session JSON
 * into that page's localStorage. The action rows open other screens for the same id, place a call
 * once CALL_PHONE is granted, or confirm and delete the member, which posts an EventBus message
 * and closes the screen. The field userId is set in onCreate and read by every request. The field
 * phone is filled only by getUserData, so the call rows do nothing until that request succeeds.
 */
package com.taldavia.myapplication9998.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.taldavia.myapplication9998.MyApplication;
import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.album.utils.HB_JW_MyStatusBarUtil;
import com.taldavia.myapplication9998.base.HB_JW_BaseActivity;
import com.taldavia.myapplication9998.bean.HB_JW_MemberContentBean;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_PostResultBeanHBJW;
import com.taldavia.myapplication9998.bean.HB_JW_SelfLogInfoBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_CommonPopupWindow;
import com.taldavia.myapplication9998.imageload.HB_JW_GlideUtil;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.AutoForcePermissionUtils;
import com.taldavia.myapplication9998.util.DateUtils;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.HB_JW_ToastUtil;
import com.taldavia.myapplication9998.util.HB_JW_UserInfoUtil;
import com.taldavia.myapplication9998.util.SPUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class CrmMemberDetailActivityHBJW extends HB_JW_BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.user_name)
    public TextView userName;
    @BindView(R.id.user_phone)
    public TextView userPhone;
    @BindView(R.id.user_chengjiao_money)
    public TextView userChengjiaoMoney;
    @BindView(R.id.call_phone)
    public ImageView callPhone;
    @BindView(R.id.kehu_ziyuan_line)
    public LinearLayout kehuZiyuanLine;
    @BindView(R.id.order_recoder_line)
    public LinearLayout orderRecoderLine;
    @BindView(R.id.chengjiao_recoder_line)
    public LinearLayout chengjiaoRecoderLine;
    @BindView(R.id.find_daylog_line)
    public LinearLayout findDaylogLine;
    @BindView(R.id.quanxian_manage_line)
    public LinearLayout quanxianManageLine;
    @BindView(R.id.call_phone_line)
    public LinearLayout callPhoneLine;
    @BindView(R.id.delete_line)
    public LinearLayout deleteLine;
    @BindView(R.id.bottom_line)
    public LinearLayout bottomLine;
    @BindView(R.id.user_icon)
    public CircleImageView userIcon;
    @BindView(R.id.main)
    public LinearLayout main;
    @BindView(R.id.web_view)
    public WebView webView;

    /**
     * Read from the "userId" extra in onCreate, or -1 when the extra is absent; the value is used
     * unchecked in every request and launched screen.
     */
    public int userId;
    /**
     * Null until getUserData succeeds with a non-empty phone; the call rows check it before
     * dialing.
     */
    public String phone;
    /**
     * Holds the most recent confirmation popup; the popup's button listeners read this field, so
     * they dismiss whichever instance is stored at click time.
     */
    public HB_JW_CommonPopupWindow tishiPop;

    @Override
    public int getLayoutId() {
        return R.layout.activity_crm_member_detail;
    }

    /**
     * Puts the id under the same "userId" key that onCreate reads back.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, CrmMemberDetailActivityHBJW.class);
        intent.putExtra("userId", id);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HB_JW_MyStatusBarUtil.setStatusBarTrans(this, true);

        barBack.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        barTitle.setVisibility(View.VISIBLE);
        barTitle.setText("个人主页");

        // Must be assigned before getUserData and webSet run, because both build their requests
        // from userId.
        userId = getIntent().getIntExtra("userId", -1);
        getUserData();
        webSet();

    }

    /**
     * Requests the member's profile asynchronously, and each view is updated only when its value
     * is non-empty, so otherwise the layout's own text stays. The total is always written through
     * double-to-string concatenation, so 1500 shows as "1500.0".
     */
    private void getUserData() {
        HB_JW_RemoteRepository.getInstance()
                .getGetUnionMemberContent(userId)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_MemberContentBean>() {
                    @Override
                    public void success(HB_JW_MemberContentBean memberContentBean) {
                        if (memberContentBean != null) {
                            HB_JW_MemberContentBean.ResultBean result = memberContentBean.getResult();
                            if (result != null) {
                                String name = result.getName();
                                phone = result.getPhone();
                                double totalAmount = result.getTotalAmount();
                                String photo = result.getPhoto();


                                if (!TextUtils.isEmpty(name)) {
                                    userName.setText(name);
                                }
                                if (!TextUtils.isEmpty(phone)) {
                                    userPhone.setText(phone);
                                }
                                if (!TextUtils.isEmpty(photo)) {
                                    HB_JW_GlideUtil.loadImage(CrmMemberDetailActivityHBJW.this, photo, userIcon);
                                }
                                userChengjiaoMoney.setText("成交总额 : " + totalAmount + " 元");


                            }
                        }
                    }
                });
    }

    /**
     * Configures the WebView, builds the session JSON, computes the current month's range, loads
     * the report URL, and installs the client that hides the loader and injects the session.
     */
    private void webSet() {
        showLoading();
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);// 设置js可用
        webSettings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放 
        webSettings.setLoadWithOverviewMode(true);// h5中自动适配屏幕
        webView.requestFocusFromTouch();
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //允许JS自动打开窗口
        webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        webSettings.setAppCacheMaxSize(8388608L); //设置缓冲大小，我设的是8M
        webSettings.setAppCachePath(MyApplication.myApplicationContext.getCacheDir().getAbsolutePath());
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);//启用地理定位

        //支持插件
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }//支持https

        webSettings.setBlockNetworkImage(false);//解决图片不显示
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setLoadWithOverviewMode(true);


        // The token is split on a single space: part 0 becomes token_type and part 1 becomes
        // access_token, so "Bearer abc" gives "Bearer" and "abc". The token must contain a space
        // for index 1 to exist.
        String token = HB_JW_UserInfoUtil.getInstance().getToken();

        Gson gson = new Gson();
        HB_JW_SelfLogInfoBean logBean = new HB_JW_SelfLogInfoBean();
        logBean.setStatusCode(200);
        logBean.setAccess_token(token.split(" ")[1]);
        logBean.setToken_type(token.split(" ")[0]);
        logBean.setExpires_in(9.596277570887E09);
        HB_JW_SelfLogInfoBean.MemberBean memberBean = new HB_JW_SelfLogInfoBean.MemberBean();
        // The member id and nickname come from SPUtil at the moment the page is built, not from
        // the profile fetched in getUserData.
        memberBean.setId(SPUtil.getInstance().getInt("USER_MEAMBER_ID"));
        memberBean.setNick(SPUtil.getInstance().getString("USER_NIKE"));
        logBean.setMember(memberBean);

        // token_json is already JSON text; it is encoded again in onPageFinished, which turns it
        // into a quoted, escaped JS string literal.
        String token_json = gson.toJson(logBean);

        // Derives the first and last day of the current month: setting day 1 gives the start;
        // adding one month and then subtracting one day gives the end, so a 30-day month yields
        // day 1 and day 30.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String start_time = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        String end_time = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);

        // The query carries the month range, timetype=1 and memberid set to the viewed member's
        // id.
        final String url = " https://app.example/meeting/app/crm/report/report?begintime=" + start_time + "&endtime=" + end_time + "&timetype=1&memberid=" + userId;
        HB_JW_LogUtil.e("time+++url", url);
        // Parsed once from the trimmed URL and captured by the client, where it is the origin that
        // every finished page is compared against.
        final Uri reportUri = Uri.parse(url.trim());
        webView.loadUrl(url);
        webView.setWebChromeClient(new WebChromeClient());

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The loader is hidden before the origin check, so it clears for every page,
                // including pages that receive no session data.
                dissmissLoading();

                // Only an https page with the same host and port as the report URL gets USER_INFO
                // written to its localStorage; other pages return here.
                if (!isSameOrigin(reportUri, url)) {
                    return;
                }

                // 用户信息以转义后的JS字符串写入localStorage
                String script = "window.localStorage.setItem('USER_INFO'," + gson.toJson(token_json) + ");";
                // evaluateJavascript exists from KitKat on; older versions run the same script
                // through a javascript: URL.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webView.evaluateJavascript(script, null);
                } else {
                    webView.loadUrl("javascript:" + script);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Pairs with onPageFinished, so the loader appears again for each navigation
                // inside the WebView.
                showLoading();
            }

            //接管跳转的页面在此处进行
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links open in VipWebActivityHBJW. Every URL returns true, so this
                // WebView never follows a link itself, and links with other schemes are simply
                // dropped.
                if (url.startsWith("http") || url.startsWith("https")) {
                    VipWebActivityHBJW.start(CrmMemberDetailActivityHBJW.this, url);
                    return true;
                }
                return true;
            }

        });


    }

    /**
     * Dispatches the bound rows by view id; the numeric modes passed to the other screens are
     * forwarded as given.
     */
    @OnClick({R.id.quanxian_manage_line, R.id.call_phone, R.id.chengjiao_recoder_line, R.id.call_phone_line, R.id.delete_line, R.id.kehu_ziyuan_line, R.id.order_recoder_line, R.id.find_daylog_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.call_phone:
            case R.id.call_phone_line: //电话
                // Until the profile request has stored a phone number, both call views do nothing.
                if (!TextUtils.isEmpty(phone)) {
                    callPhone(phone);
                }
                break;
            case R.id.kehu_ziyuan_line://客户资源 - 全部资源
                MineCustomerActivityHBJW.start(this, userId, 2);
                break;
            case R.id.order_recoder_line://全部订单
                MineOrderActivityHBJW.start(this, userId, 4);
                break;
            case R.id.chengjiao_recoder_line://我的成交
                MineOrderActivityHBJW.start(this, userId, 5);
                break;
            case R.id.find_daylog_line://查看日志
                DayLogManageActivityHBJW.start(this, userId, 1, 2);
                break;
            case R.id.quanxian_manage_line://权限管理
                // The permission editor takes a list of ids, here holding only this member, and
                // its result returns under request code 100.
                ArrayList<Integer> arrayList = new ArrayList<>();
                arrayList.add(userId);
                Intent intent = new Intent(this, MemberPermissionEditActivityHBJW.class);
                intent.putIntegerArrayListExtra("id", arrayList);
                startActivityForResult(intent, 100);
                break;


            case R.id.delete_line://删除员工

                // A new popup is built on every tap and replaces tishiPop; the cancel and confirm
                // listeners are wired when the builder inflates the layout.
                tishiPop = new HB_JW_CommonPopupWindow.Builder(this)
                        .setView(R.layout.pop_tishi_view)
                        .setBackGroundLevel(0.9f)
                        .setOutsideTouchable(true)
                        .setViewOnclickListener(new HB_JW_CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                TextView tishi_text = view.findViewById(R.id.tishi_text);
                                TextView cacle = view.findViewById(R.id.cacle);
                                TextView sure = view.findViewById(R.id.sure);


                                tishi_text.setText("是否确定删除此员工？");

                                cacle.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (tishiPop != null && tishiPop.isShowing()) {
                                            tishiPop.dismiss();
                                        }
                                    }
                                });

                                sure.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        // The popup is dismissed before deleteMember starts, so it
                                        // is already gone while the request runs.
                                        if (tishiPop != null && tishiPop.isShowing()) {
                                            tishiPop.dismiss();
                                        }

                                        deleteMember();

                                    }
                                });

                            }
                        })
                        .create();


                // The popup is centered over the root layout, and only if it is not already
                // showing.
                if (tishiPop != null && !tishiPop.isShowing()) {
                    tishiPop.showAtLocation(main, Gravity.CENTER, 0, 0);
                }


                break;
        }

    }

    //网络请求 删除员工
    private void deleteMember() {
        // The request body has the single key "id" holding the member id.
        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("id", userId);

        HB_JW_RemoteRepository.getInstance()
                .postDeleteStaff(objectMap)
                .subscribeWith(new HB_JW_DefaultDisposableSubscriber<HB_JW_PostResultBeanHBJW>() {
                    @Override
                    public void success(HB_JW_PostResultBeanHBJW postResultBeanHBJW) {
                        // On success, the server's result text is shown as a toast. Listeners then
                        // get a string built from the id (userId 42 gives
                        // "delete_member_succsee_42"), and the screen closes.
                        HB_JW_ToastUtil.showToast(postResultBeanHBJW.getResult());

                        HB_JW_Message message = new HB_JW_Message();
                        message.setStr("delete_member_succsee_" + userId);
                        EventBus.getDefault().post(message);

                        finish();
                    }
                });

    }

    private static boolean isSameOrigin(Uri expected, String url) {
        if (url == null) {
            return false;
        }
        Uri actual = Uri.parse(url.trim());
        return "https".equalsIgnoreCase(actual.getScheme())
                && "https".equalsIgnoreCase(expected.getScheme())
                && expected.getHost() != null
                && expected.getHost().equalsIgnoreCase(actual.getHost())
                && expected.getPort() == actual.getPort();
    }

    /**
     * Asks for CALL_PHONE through AutoForcePermissionUtils. If granted, ACTION_CALL dials the tel:
     * URI directly without the dialer step; if denied, only a toast is shown.
     */
    private void callPhone(final String phone) {
        AutoForcePermissionUtils.requestPermissions(this, new AutoForcePermissionUtils.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                //权限被允许
                startActivity(intent);
            }

            @Override
            public void onPermissionDenied() {
                //权限被拒绝
                HB_JW_ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
            }
        }, Manifest.permission.CALL_PHONE);
    }
}
