/*
 * Sets up two channels for a conversation: an OSS client that gets credentials through an
 * STS-backed auth provider, and a chat websocket whose incoming text is rebroadcast on EventBus.
 * initWebSocket reads its base address from a system property and falls back to the built-in
 * default. It then appends the stream id and the stored token and starts the connection before
 * returning.
 */
package com.galdarix.rendanheyi.model;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.galdarix.rendanheyi.base.BaseApplication;
import com.galdarix.rendanheyi.base.BaseModel;
import com.galdarix.rendanheyi.contract.ConversationContract;
import com.galdarix.rendanheyi.eventbus.EventBusEvent;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.util.MyOSSAuthProvider;
import com.galdarix.rendanheyi.websocket.JWebSocketClient;

import java.net.URI;

import org.greenrobot.eventbus.EventBus;

public class ConversationModel extends BaseModel implements ConversationContract.Model {
    /** Setting (system property) for the chat websocket address; defaults to the code's own. */
    public static final String WS_URL_SETTING = "rendanheyi.ws.url";

    @Override
    public OSSClient initOSS(String token) {
        // Timeouts are in milliseconds, so 20 * 1000 gives 20 seconds for both connect and socket
        // reads.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(20 * 1000); // 连接超时
        conf.setSocketTimeout(20 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(3); // 失败后最大重试次数

        // The caller's token goes to the auth provider. FileUploadModel and UserInfoModel build
        // their clients with the same STS address and OSS endpoint.
        MyOSSAuthProvider ossAuthProvider = new MyOSSAuthProvider("https://www.app-server.example/api/getStsAssume", token);
        OSSClient ossClient = new OSSClient(BaseApplication.getContext(), MyOSSAuthProvider.endpoint("https://oss-cn-zhangjiakou.aliyuncs.com"), ossAuthProvider, conf);
        return ossClient;
    }

    @Override
    public JWebSocketClient initWebSocket(String streamId) {
        // The stream id is appended directly, so the setting's value must end with a slash: base
        // B/ with stream 42 and token t gives B/42/t. URI.create throws IllegalArgumentException
        // if the joined string holds illegal characters.
        URI uri = URI.create(System.getProperty(WS_URL_SETTING, "ws://203.0.113.10:8848/ws/") + streamId + "/" + CommonUtil.getToken());
        JWebSocketClient client = new JWebSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                //消息回调
                EventBusEvent<String> busEvent = new EventBusEvent<>(EventBusEvent.CODE_IM_MSG, message);
                // Every text message is posted raw under CODE_IM_MSG, so subscribers on the
                // default bus, not this class, must parse and show it.
                EventBus.getDefault().post(busEvent);
                Log.e("ai-live", message);
            }
        };
        // The connection is started before the client is returned.
        client.connect();
        return client;
    }
}
