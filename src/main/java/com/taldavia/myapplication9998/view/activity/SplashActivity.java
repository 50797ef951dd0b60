/*
 * Launch screen that plays a frame animation and reports a tapped push notification to JPush when
 * the notification's JSON arrives as the intent's data URI. onCreate parses the launching intent
 * first, then may finish at once; otherwise it registers for EventBus, creates a PEntry and sets
 * up the animated image. onNewIntent parses a later intent delivered to the running instance.
 * onMessage handles Message events on the main thread, and onDestroy unregisters from EventBus.
 */
package com.taldavia.myapplication9998.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.base.BaseActivity;
import com.taldavia.myapplication9998.bean.Message;
import com.taldavia.myapplication9998.custom.FrameAnimationDrawable;
import com.taldavia.myapplication9998.danli.ServiceDataSingleton;
import com.taldavia.myapplication9998.huodong.ActivityView;
import com.taldavia.myapplication9998.mvp.PEntry;
import com.taldavia.myapplication9998.util.ScreenTools;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Laid out from activity_splash; in onCreate the PEntry must exist before initView runs, because
 * initView hands the root layout to it.
 */
public class SplashActivity extends BaseActivity {
    public PEntry pEntry;
    public LinearLayout main;
    public ImageView image;
    /**
     * Assigned in initFrameAnimationDrawable and stopped in onMessage; it stays null when onCreate
     * returns early, before initView.
     */
    public FrameAnimationDrawable frameAnimationDrawable;
    /**
     * 推送平台通知点击回调参数的键
     */
    public static final String KEY_EXTRAS = "n_extras";
    /**
     * These keys are read from the notification JSON with the opt getters, so a missing key gives
     * an empty string, or 0 for KEY_WHICH_PUSH_SDK.
     */
    public static final String KEY_MSGID = "msg_id";
    public static final String KEY_WHICH_PUSH_SDK = "rom_type";
    public static final String KEY_TITLE = "n_title";
    public static final String KEY_CONTENT = "n_content";
    public static final String TAG = "华为ClickActivity";

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The restored state is only logged; nothing is read back from it.
        if (null != savedInstanceState) {
            Log.e(TAG, "savedInstanceState: " + savedInstanceState.toString());
        }
        /**
         * 点击通知打开项目，通知栏跳转回调处理
         * 在项目已被杀掉或在后台运行时
         */
        handleOpenClick();
        //已经运行项目
        if (!isTaskRoot() && getIntent().getAction() != null) {
            // Returning here skips EventBus registration, PEntry creation and view setup, so
            // pEntry, image and the animation stay null for this instance.
            finish();
            return;
        }
        ActivityView.getInstance().send12Activity();
        EventBus.getDefault().register(this);
        // Created before initView because initView calls pEntry.setMyview with the root layout.
        pEntry = new PEntry((Activity) wr.get());
        pEntry.setSplashActivity();
        initView();
    }

    private void initView() {
        main = findViewById(R.id.main_splash);
        image = findViewById(R.id.image);

        ViewGroup.LayoutParams params = image.getLayoutParams();
        // Height is width * 1619 / 1080 in integer arithmetic; a 720-pixel-wide screen gives
        // 1165680 / 1080 = 1079 pixels, the fraction being dropped.
        params.height = ScreenTools.instance(this).getScreenWidth() * 1619 / 1080;
        image.setLayoutParams(params);
        initFrameAnimationDrawable(image);
        pEntry.setMyview(main);
    }

    public void initFrameAnimationDrawable(ImageView giveLike) {
        frameAnimationDrawable = FrameAnimationDrawable.create();
        // Plays the animation_qd drawable on the given view; it runs until onMessage stops it.
        frameAnimationDrawable.animateRawManuallyFromXML(R.drawable.animation_qd, giveLike);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first because handleOpenClick reads getIntent(); without it the
        // original launching intent would be parsed again.
        setIntent(intent);

        /**
         * 点击通知栏跳转到指定Activity
         * 在项目处于前台运行时
         */
        handleOpenClick();
    }

    /**
     * 获取通知参数 则点击通知启动应用
     */
    private void handleOpenClick() {
        Log.d(TAG, "用户点击打开了通知");

        String content = null;
        // Only the data URI's string form is parsed as JSON; the extras below are logged but never
        // parsed.
        if (getIntent().getData() != null) {
            content = getIntent().getData().toString();
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Set<String> keys = bundle.keySet();
            for (String key : keys) {
                // Bundle.getString returns null for values that are not strings, so such entries
                // are logged as null.
                String value = bundle.getString(key);
                Log.i(TAG,"receive data from push, key = " + key + ", content = " + value);
            }
        }

        Log.w(TAG, "msg content is 2222" + content);
        // A launch without a data URI, or with an empty one, ends here and reports nothing.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        //解析华为云下发的参数
        try {
            JSONObject contentJson = new JSONObject(content);
            String msgId = contentJson.optString(KEY_MSGID);
            // optInt gives 0 when the key is missing or not numeric; the byte cast keeps only the
            // low 8 bits, so 300 becomes 44.
            byte platform = (byte) contentJson.optInt(KEY_WHICH_PUSH_SDK);
            String title = contentJson.optString(KEY_TITLE);
            String contentMsg = contentJson.optString(KEY_CONTENT);
            String extras = contentJson.optString(KEY_EXTRAS);

            String tempMsgId = "msgId:" + String.valueOf(msgId);
            String tempTitle = "title:" + String.valueOf(title);
            String tempContent = "content:" + String.valueOf(contentMsg);
            String tempExtras = "extras:" + String.valueOf(extras);
            String tempPlatform = "platform:";

            Log.w(TAG,"华为消息数据 " + tempMsgId + "\n" + tempTitle + "\n" + tempContent + "\n" + tempExtras + "\n" + tempPlatform);
            // Reports the open with the parsed id and platform byte; an empty msgId is passed on
            // as it is.
            JPushInterface.reportNotificationOpened(this, msgId, platform);
        } catch (JSONException e) {
            Log.w(TAG, "parse notification error");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        if (message != null) {
            // Type 4 is forwarded to pEntry whatever its id; type 3 acts only with id 71, and
            // every other message is ignored.
            if (message.getType() == 4) {
                pEntry.noticeToUsers();
            } else if (message.getType() == 3 && message.getId() == 71) {
                // Stops the splash animation before asking ServiceDataSingleton for member
                // categories.
                frameAnimationDrawable.stopAnimation(true);
                ServiceDataSingleton.getInstance().getMemberCategories();
            }
        }
    }


    @Override
    public void onPostResume() {
        super.onPostResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so Message events stop reaching this instance
        // once it is destroyed.
        EventBus.getDefault().unregister(this);//反注册EventBus
    }


}
