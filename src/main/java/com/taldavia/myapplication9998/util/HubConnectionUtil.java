package com.taldavia.myapplication9998.util;

import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.taldavia.myapplication9998.internet.HB_JW_ApiService;

import io.reactivex.Single;

/**
 * 聊天（SignalR）连接
 * One hub connection to HB_JW_ApiService.IMBaseUrl, shared by the chat list and the chat screens.
 * The screens register their handlers on hubConnection, start it themselves and stop it through
 * stopHucConnection; the next getInstance after a stop builds a fresh connection.
 */
public class HubConnectionUtil {
    public static HubConnectionUtil hubConnectionUtil;
    public static HubConnection hubConnection;
    public String token;

    private HubConnectionUtil(String token) {
        this.token = token;
        // The hub takes the bearer token (without its "Bearer " prefix) as access_token.
        hubConnection = HubConnectionBuilder.create(HB_JW_ApiService.IMBaseUrl)
                .withAccessTokenProvider(Single.just(token))
                .build();
    }

    public static HubConnectionUtil getInstance(String token) {
        if (hubConnectionUtil == null || !hubConnectionUtil.token.equals(token)) {
            stopHucConnection();
            hubConnectionUtil = new HubConnectionUtil(token);
        }
        return hubConnectionUtil;
    }

    /**
     * 断开连接
     */
    public static void stopHucConnection() {
        if (hubConnection != null) {
            hubConnection.stop();
        }
        hubConnectionUtil = null;
    }
}
