package com.daltelor.provider;

/**
 * Passed to IChatModuleService.getConnect to report how the connection ended.
 */
public interface IRongConnectCallback {

    /**
     * 连接服务器成功
     *
     * @param userid 当前用户 id
     */
    public void onSuccess(String userid);

    /**
     * token 不正确
     */
    public void onTokenIncorrect();

    /**
     * 连接服务器失败
     *
     * @param errorCode 错误码
     */
    public void onError(int errorCode);
}
