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

        OSSClient initOSS(String uuid);

        JWebSocketClient initWebSocket(String url);


    }

    interface View extends IView {
        /**
         * Failures carry both OSS exception kinds, client-side and service-side, in the same way
         * as the SDK's failure callback.
         */
        void uploadFailed(String uuid, ClientException e, ServiceException e1);

        void uploadSuccess(String uuid, String path);

        void uploadProgress(long progress, long sumProgress);

        /**
         * Re-upload callbacks add the list position so the view can update the entry that was
         * retried.
         */
        void reupLoadSuccess(int position,String uuid,String path);
        void reUploadFailed(int position,String uuid, ClientException e, ServiceException e1);
    }

    interface Presenter extends IPresenter {

        void initOSS(String path);

        void uploadImage(String uuid, String path);

        void initWebSocket(String url);

        /**
         * Returns a flag instead of using a view callback, so the caller learns the outcome at
         * once.
         */
        boolean sendIMMessage(String content);

        void closeWebSocket();

    }
}
