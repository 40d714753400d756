/*
 * Contract for a live conversation that sends messages over a WebSocket and uploads images to OSS.
 * The model builds the OSS client from a token and the WebSocket client from a live id.
 * sendIMMessage is the only presenter call that returns a result, and upload outcomes reach the
 * view through callbacks.
 */
package com.galdarix.rendanheyi.contract;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.galdarix.rendanheyi.base.Interface.IModel;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.base.Interface.IView;
import com.galdarix.rendanheyi.websocket.JWebSocketClient;

public interface ConversationContract {

    interface Model extends IModel {

        OSSClient initOSS(String token);

        JWebSocketClient initWebSocket(String liveId);


    }

    interface View extends IView {
        void uploadFailed(String imagePath, ClientException clientException, ServiceException serviceException);

        void uploadSuccess(String objectKey, String imagePath);

        void uploadProgress(long currentSize, long totalSize);

        /**
         * The retry callbacks carry the item's list position, unlike uploadSuccess and
         * uploadFailed, so a re-upload result can be matched to its entry.
         */
        void reupLoadSuccess(int position,String objectKey,String imagePath);
        void reUploadFailed(int position,String imagePath, ClientException clientException, ServiceException serviceException);
    }

    interface Presenter extends IPresenter {

        void initOSS(String token);

        void uploadImage(String liveId, String imagePath);

        void initWebSocket(String liveId);

        boolean sendIMMessage(String content);

        void closeWebSocket();

    }
}
