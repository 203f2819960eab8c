/*
 * Integer codes that select which relationship list to show.
 */
package com.daltelor.utils.constant;

public class FriendConstants {
    public final static int FANS_LIST = 2;//粉丝列表
    public final static int FOLLOW_LIST = 1;//关注列表
    public final static int FRIEND_LIST = 3;//朋友列表
}
