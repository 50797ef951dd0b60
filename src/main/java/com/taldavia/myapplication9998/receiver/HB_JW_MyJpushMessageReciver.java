/*
 * Handles JPush callbacks: it stores the registration id, logs connection, command and
 * custom-message events, and keeps a launcher badge count. Arriving notifications are sorted by a
 * type parsed with Gson from their extras. Chat messages post im_message_refresh on EventBus and
 * query the server for the unread total. Staff-join messages post im_oa_refresh. Any other type
 * increments messageCnt. Opening a notification lowers messageCnt for those other types, updates
 * or clears the badge, and routes by type to the fans/focus, collection or OA screens.
 */
package com.taldavia.myapplication9998.receiver;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.taldavia.myapplication9998.bean.HB_JW_JpushMessageInfo;
import com.taldavia.myapplication9998.bean.HB_JW_Message;
import com.taldavia.myapplication9998.bean.HB_JW_UnReadMessageBean;
import com.taldavia.myapplication9998.internet.HB_JW_DefaultDisposableSubscriber;
import com.taldavia.myapplication9998.internet.HB_JW_RemoteRepository;
import com.taldavia.myapplication9998.util.HB_JW_LogUtil;
import com.taldavia.myapplication9998.util.SPUtil;
import com.taldavia.myapplication9998.view.activity.FensAndFocusActivityHBJW;
import com.taldavia.myapplication9998.view.activity.MineCollectActivityHBJW;
import com.taldavia.myapplication9998.view.activity.OaActivityHBJW;

import org.greenrobot.eventbus.EventBus;

public class HB_JW_MyJpushMessageReciver extends JPushMessageReceiver {

    /**
     * Counts arrived notifications that are neither chat nor staff-join; it is held only in this
     * instance, so it lasts as long as the receiver object does.
     */
    public int messageCnt = 0;
    /**
     * Last unread total reported by the server; zero until a success callback sets it, and left
     * unchanged on failure or a null body.
     */
    public int unReadMsg;

    /**
     * Starts the unread-count request; the count reaches unReadMsg only through the subscriber's
     * success callback, never through this method's own flow.
     */
    private void getImMsgNum() {

        HB_JW_DefaultDisposableSubscriber<HB_JW_UnReadMessageBean> subscriber = new HB_JW_DefaultDisposableSubscriber<HB_JW_UnReadMessageBean>() {

            @Override
            public void success(HB_JW_UnReadMessageBean dataBean) {
                if (dataBean != null) {
                    unReadMsg = dataBean.getResult();
                }
            }

            @Override
            public void failure(String errMsg) {
                // Failures get only the base subscriber's handling; unReadMsg keeps its old value.
                super.failure(errMsg);
            }
        };

        HB_JW_RemoteRepository.getInstance().getUnReadMsg().subscribeWith(subscriber);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        super.onCommandResult(context, cmdMessage);
        HB_JW_LogUtil.e("极光推送==注册失败==", cmdMessage.msg + "===" + cmdMessage.errorCode);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        super.onConnected(context, isConnected);
        // Logs the id that onRegister saved under the same key, if one has been stored.
        HB_JW_LogUtil.e("极光推送==场链接==", isConnected + "====" + SPUtil.getInstance().getString("JUPSH_REGISTERID"));
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        HB_JW_LogUtil.e("极光推送==收到自定义消息回调==", "收到自定义消息回调==" + customMessage.message);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);

        HB_JW_LogUtil.e("极光推送==收到通知回调==", "收到通知回调==" + notificationMessage.context);

        // Gson yields null for null or empty extras, which the check below covers; malformed JSON
        // throws instead.
        HB_JW_JpushMessageInfo beantest = new Gson().fromJson(notificationMessage.notificationExtras, HB_JW_JpushMessageInfo.class);

        if (beantest != null) {

            String typeTest = beantest.getType();

            if ("Message".equals(typeTest)) {

                //更新消息列表
                HB_JW_Message message = new HB_JW_Message();
                message.setStr("im_message_refresh");
                EventBus.getDefault().post(message);

                getImMsgNum();

            } else if ("PostJoinStaffMessage".equals(typeTest)) {

                HB_JW_Message message = new HB_JW_Message();
                message.setStr("im_oa_refresh");
                EventBus.getDefault().post(message);

            } else {
                // Example: two such notifications take messageCnt from 0 to 2.
                messageCnt++;
            }

        }

        // The badge shows messageCnt plus the latest unReadMsg; unReadMsg is not stored in messageCnt.
        int badgeCnt = messageCnt+unReadMsg;

        //小圆点
        if (badgeCnt > 0) {

            // Example: messageCnt 2 and unReadMsg 3 give a badge of 5. When the sum is 0, the
            // badge is left as it was rather than cleared.
            me.leolin.shortcutbadger.ShortcutBadger.applyCount(context,badgeCnt);

        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageDismiss(context, notificationMessage);

    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);

        HB_JW_LogUtil.e("极光推送==点击通知==", "点击通知==" + notificationMessage.notificationExtras);

        // Each opened notification of a counted type lowers the count by one. Once it reaches zero or below,
        // me.leolin.shortcutbadger.ShortcutBadger.c is called instead of passing the count.
        HB_JW_JpushMessageInfo openedInfo = new Gson().fromJson(notificationMessage.notificationExtras, HB_JW_JpushMessageInfo.class);
        // Uses the same type split as on arrival, so opening a chat or staff-join notification
        // leaves messageCnt unchanged.
        if (openedInfo != null && !"Message".equals(openedInfo.getType()) && !"PostJoinStaffMessage".equals(openedInfo.getType())) {
            messageCnt = messageCnt -1;
        }

        //小圆点
        if (messageCnt > 0) {

            // Unlike on arrival, this badge uses messageCnt alone: messageCnt 1 and unReadMsg 3
            // show 1.
            me.leolin.shortcutbadger.ShortcutBadger.applyCount(context,messageCnt);

        }else{

            me.leolin.shortcutbadger.ShortcutBadger.removeCount(context);

        }

        // The extras are parsed again here, only when non-empty; the null check on the type keeps
        // the equals calls below from failing.
        if (!TextUtils.isEmpty(notificationMessage.notificationExtras)) {

            HB_JW_JpushMessageInfo beantest = new Gson().fromJson(notificationMessage.notificationExtras, HB_JW_JpushMessageInfo.class);

            //点击跳转操作
            if (beantest != null && beantest.getType() != null) {

                String typeTest = beantest.getType();
                String typeId = beantest.getContentId();
                String toFansId = beantest.getFid();
                String fansCount = beantest.getFansCnt();
                String focusCount = beantest.getFollowCnt();
                String toLiveId = beantest.getCa();

                // Type 1 needs contentId, followCnt and fansCnt as decimal strings, since
                // Integer.parseInt throws on null or non-numeric text; the focus count is passed
                // before the fans count.
                if (typeTest.equals("1")) {

                    FensAndFocusActivityHBJW.start(
                            context, 1, Integer.parseInt(typeId), Integer.parseInt(focusCount), Integer.parseInt(fansCount), 2);

                } else if (typeTest.equals("2")) {

                    // Type 2 opens the collection screen for the parsed content id, with the same
                    // parsing rule.
                    MineCollectActivityHBJW.start(
                            context, Integer.parseInt(typeId));

                } else if (typeTest.equals("3")) {

                } else if (typeTest.equals("Message")) {

                    //更新消息列表
                    HB_JW_Message message = new HB_JW_Message();
                    message.setStr("im_message_refresh");
                    // Opening a chat notification only refreshes the list; no screen is started.
                    EventBus.getDefault().post(message);


                } else if (typeTest.equals("PostJoinStaffMessage")) {

                    // Staff-join notifications open the OA screen here, while on arrival they only
                    // posted a refresh.
                    OaActivityHBJW.start(context, 1, true);

                }


            }

        }

    }

    @Override
    public void onRegister(Context context, String registrationId) {
        super.onRegister(context, registrationId);
        HB_JW_LogUtil.e("极光推送==注册成功==","registrationId=="+registrationId);
        // Stored so that onConnected can log it later.
        SPUtil.getInstance().put("JUPSH_REGISTERID",registrationId);

    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }
}
