// Stand-in for the one-key login SDK's result callback (Aliyun number authentication).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
