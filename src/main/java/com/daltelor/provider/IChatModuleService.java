/*
 * Declares, as an ARouter provider contract, the chat operations: connecting and logging out,
 * opening conversation screens, voice call controls, and sending custom, share, invite and
 * notification messages. Many send methods report the outcome through an RxJava Consumer<Boolean>
 * rather than a return value, so callers act on it inside that callback. Connection results arrive
 * through the IRongConnectCallback passed to getConnect.
 */
package com.daltelor.provider;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;

import io.reactivex.functions.Consumer;

/**
 * Extending IProvider lets ARouter create an implementation and hand it out from a service lookup;
 * init(Context) below is the IProvider hook ARouter calls on creation, documented here as
 * connecting IM.
 */
public interface IChatModuleService extends IProvider {

    /**连接IM
     *
     */
    @Override
    public void init(Context context);

    /**
     *  网路请求没有已登录
     */
    public void logOut();

    /**
     * 连接云服务器
     * @param token   用户 Token
     */
    public void getConnect(String token,IRongConnectCallback callback);

    /**
     * Identifies users by String, as getConnect does, while call and message methods such as
     * startCallTo and sendFollowUserMessage take int ids, so callers convert between the two
     * forms.
     */
    public void setUserInfo(String userId,String userName,String userPortrait) ;


    /**
     * 用户会话
     */
    public void routeToConversationActivity(Context context, String targetId, String title, Bundle bundle);

    /**
     * 设置是否开启扬声器
     */
    public void setCallSpeakerEnabled(boolean enable);

    /**
     * 设置是否静音
     */
    public void setCallMuted(boolean isMuted);

    /**
     * Only the target user id is passed; speaker and mute are set separately through
     * setCallSpeakerEnabled and setCallMuted, and hangup takes no argument.
     */
    public void startCallTo(int userId);
    /**
     * 发送通话结束信息
     */
    public void hangup();

    /**发送关注用户消息
     *
     * @param fromUserId    消息发起者的 id
     * @param fromNickName  消息发起者的名称
     * @param fromAvatar    消息发起者的头像
     * @param toUserId      消息目标用户 id
     */
    public void sendFollowUserMessage(int fromUserId,String fromNickName,String fromAvatar,int toUserId);

    /**发送取消关注用户消息
     *
     * @param toUserId      消息目标用户 id
     */
    public void sendCancelFollowUserMessage( int toUserId);

    /**
     * 发送对方点赞的动态消息
     */
    public void sendLikeMessage(int messageId);

    /**
     * 发送对方评论我的动态消息
     */
    public void sendCommentMessage(int messageId);

    /**
     * 发送自定义消息
     */
    public void sendCustCommandMessage(int type, String message);

    /**
     * 发送自定义消息到群
     */
    public void sendCustCommandMessageToGroup(int type, String message);

    /**
     * 发送通知，对方删除其评论或者回复
     **/
    public void sendDeleteCommentOrReplayMessage(int commentId, int type, int messageId);

    /**
     * 个人群发
     */
    public void sharePersonMessage(int to, String userId, String avatar, String nickName, String body, Consumer<Boolean> result);

    /**
     * 分享动态
     */
    public void shareDynamicMessage(int to, int dynamicId, String title, String desc, int interactionType, String image, String url,  Consumer<Boolean> result);

    /**
     * 分享游戏房间
     */
    public void shareGameRoomMessage(int to, String roomId, String title, String desc, String image, String url, Consumer<Boolean> result);

    /**
     * 分享游戏战绩
     */
    public void shareGameResultMessage(int to, int id, String title, String desc, String nickName, String image, String url, Consumer<Boolean> result);

    /**
     * 发送约局消息
     */
    public void sendHelloMessage(int to, String content);

    /**
     * 发送表情消息
     */
    public void sendHuluhanEmoticon(int to, int emoticonId, String emoticonUrl, int emoticonType, String emoticonKey, Consumer<Boolean> result);

    /**发送邀请加入亲友圈自定义消息
     *
     * @param to 被邀请人用户 id
     * @param friendshipId 亲友圈 id
     * @param friendshipName 亲友圈名称
     * @param messageBody 邀请消息
     */
    //邀请用户申请加入亲友圈
    public void sendInviteClubCommandMessage(int to, int friendshipId, String friendshipName, String messageBody,Consumer<Boolean> result);

    /**发送申请加入到亲友圈自定义消息
     * @param friendshipId 亲友圈 id
     * @param friendshipName 亲友圈名称
     * @param messageBody 申请消息
     */
    public void sendApplyClubCommandMessage(int to, int friendshipId, String friendshipName, String messageBody,Consumer<Boolean> result);


    /**
     * Shares its parameter list with routeToConversationActivity, so callers can switch between
     * the two without changing arguments.
     */
    public void routeToConversationDialogActivity(Context context, String targetId, String title, Bundle bundle);

    //群发
    public void shareMassMessage(long createRecordId, String coverUrl, String title, String content, String snapshotUrl, Consumer<Boolean> result);

    //群发游戏
    public void shareGameMessage(int to, String id, String gameId, String gameName, String pageName, String image, Consumer<Boolean> result);

    /**
     * The status for uid is not returned but delivered as a Boolean to result, so callers must act
     * on it inside the callback.
     */
    void getBlackStatus(int uid, Consumer<Boolean> result);

    //清空历史
    void clearGroupMessage(String conversationId, Consumer<Boolean> result);

    /**
     * Reports success through the Consumer like the other result-taking methods; type and clubId
     * are plain ints with no range enforced by this contract.
     */
    void joinChatRoom(int type, int clubId, Consumer<Boolean> result);
}
