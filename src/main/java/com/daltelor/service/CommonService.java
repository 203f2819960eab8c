/*
 * Declares the app's HTTP API as one Retrofit service interface, in which each method maps to a
 * single server endpoint and returns an RxJava Observable of the decoded response. Apart from
 * searchPoi, every call POSTs a caller-built OkHttp RequestBody unchanged and expects the server's
 * BaseBean envelope around the payload type. Retrofit builds the implementation at runtime, so
 * nothing is sent until a returned Observable is subscribed, and each subscription sends a fresh
 * request. The building Retrofit instance must have an RxJava call adapter and a converter able to
 * decode BaseBean and the other response types. Relative paths resolve against that instance's
 * base URL.
 */
package com.daltelor.service;

import com.lib_base.bean.FollowInfoBean;
import com.lib_base.bean.PersonalInfoBean;
import com.daltelor.entity.AdBasePageBean;
import com.daltelor.entity.AddressBookBean;
import com.daltelor.entity.AliAuthRes;
import com.daltelor.entity.BannerListBean;
import com.daltelor.entity.BaseBean;
import com.daltelor.entity.BasePageBean;
import com.daltelor.entity.BasePageClubBean;
import com.daltelor.entity.BaseResultBean;
import com.daltelor.entity.BoxListBean;
import com.daltelor.entity.BoxTaskDetailBean;
import com.daltelor.entity.BroadcastListBean;
import com.daltelor.entity.CheckCodeBean;
import com.daltelor.entity.ClubInfoBean;
import com.daltelor.entity.ClubListBean;
import com.daltelor.entity.ClubNumBean;
import com.daltelor.entity.ClubUserModel;
import com.daltelor.entity.CommoditySortModel;
import com.daltelor.entity.ConversationGroupBean;
import com.daltelor.entity.ConversationPrivateBean;
import com.daltelor.entity.CreateGameGroupBean;
import com.daltelor.entity.CreateGroupBean;
import com.daltelor.entity.CreateMassResultBean;
import com.daltelor.entity.DailyTasksItemBean;
import com.daltelor.entity.DeviceNewVersionBean;
import com.daltelor.entity.DeviceVersionBean;
import com.daltelor.entity.EggFirstBean;
import com.daltelor.entity.EggMachineFirstResultBean;
import com.daltelor.entity.EggMachineResultBean;
import com.daltelor.entity.EventInviteClubResultBean;
import com.daltelor.entity.EventMemberSubBean;
import com.daltelor.entity.FollowResultBean;
import com.daltelor.entity.GameListBean;
import com.daltelor.entity.GameMatchListBean;
import com.daltelor.entity.GameModeBean;
import com.daltelor.entity.GameNetWorkInviteBean;
import com.daltelor.entity.GameRaceRecordBean;
import com.daltelor.entity.GameRankingBean;
import com.daltelor.entity.GameRoomApplyUserBean;
import com.daltelor.entity.GameRoomDetailBean;
import com.daltelor.entity.GameRoomListBean;
import com.daltelor.entity.GameUnlockBean;
import com.daltelor.entity.GetCodeBean;
import com.daltelor.entity.GiftCountBean;
import com.daltelor.entity.GiftDrawBean;
import com.daltelor.entity.GourdRecordIndexBean;
import com.daltelor.entity.GroupDetailBean;
import com.daltelor.entity.GroupGameRoomDetailBean;
import com.daltelor.entity.H5LastVresionBean;
import com.daltelor.entity.HoorooConfigListBean;
import com.daltelor.entity.ImUserBean;
import com.daltelor.entity.LabelBean;
import com.daltelor.entity.LifeCommentBean;
import com.daltelor.entity.LifeLikeBean;
import com.daltelor.entity.MainADBean;
import com.daltelor.entity.MainSignBean;
import com.daltelor.entity.MallConvertListBean;
import com.daltelor.entity.MallGoodsListBean;
import com.daltelor.entity.MapAllBean;
import com.daltelor.entity.MapNewsBean;
import com.daltelor.entity.MassBean;
import com.daltelor.entity.MassListResultBean;
import com.daltelor.entity.MeetMatchBean;
import com.daltelor.entity.MeetSettingInfo;
import com.daltelor.entity.MeetTaskInfoBean;
import com.daltelor.entity.MeetingDetailBean;
import com.daltelor.entity.MiFriendBean;
import com.daltelor.entity.MibiRecordBean;
import com.daltelor.entity.NearbyBean;
import com.daltelor.entity.OpenBoxBean;
import com.daltelor.entity.OtpTokenBean;
import com.daltelor.entity.PayModel;
import com.daltelor.entity.PersonLifeBean;
import com.daltelor.entity.PersonalDetailBean;
import com.daltelor.entity.PetsDetailListBean;
import com.daltelor.entity.PetsFinishBean;
import com.daltelor.entity.ProtocolListBean;
import com.daltelor.entity.RedPackDetailBean;
import com.daltelor.entity.RedPacketInfoMapBean;
import com.daltelor.entity.AiImgBean;
import com.daltelor.entity.PoiListBean;
import java.util.Map;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import com.daltelor.entity.ResultBoolean;
import com.daltelor.entity.SkinListBean;
import com.daltelor.entity.SkinListResult;
import com.daltelor.entity.SkinPayResult;
import com.daltelor.entity.UserImgBean;
import com.daltelor.entity.UserLevelBean;
import com.daltelor.entity.ValidResultBean;
import com.daltelor.entity.VersionBean;
import com.daltelor.entity.WalletBalanceListBean;
import com.daltelor.entity.WalletDataModel;
import com.daltelor.entity.WatchActivityDetailBean;
import com.daltelor.entity.WatchBusinessStatusBean;
import com.daltelor.entity.WatchConstellationBean;
import com.daltelor.entity.WatchCouponBean;
import com.daltelor.entity.WatchLifeDetailBean;
import com.daltelor.entity.WatchNaoVersionBean;
import com.daltelor.entity.WatchReceiveFortuneBean;
import com.daltelor.entity.WatchSendGiftResultBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Because the return type is the body type rather than a Response wrapper, an HTTP status outside
 * 2xx reaches subscribers as an onError instead of a value. Several paths are shared by more than
 * one method: watchBind and watchUnBind both post to user/v2.5.0_user_device_binding, and
 * getFollowOrFansList, getMailList and getMiFriendList all post to follow/v2.5.0_follow_list. For
 * these, only the request body can tell the server which action or list is meant, and only the
 * declared generic type decides how the reply is decoded. boxInter takes its whole path from the
 * caller, and its encoded flag keeps slashes in that string as path separators rather than
 * escaping them.
 */
public interface CommonService {

    /**
     * 获取地图相关数据（附近圈子、附近用户、最新动态）
     */
    @POST("explore/v2.5.0_overall_data")
    Observable<BaseBean<MapAllBean>> getMapAllData(@Body RequestBody body);

    /**
     * 获取红包
     */
    @POST("redpacket/v2.5.0_receivetest")
    Observable<BaseBean<RedPacketInfoMapBean>> getRedPacketInfoByMap(@Body RequestBody body);

    /**
     * 领取红包
     */
    @POST("redpacket/v2.5.0_receive")
    Observable<BaseBean<RedPackDetailBean>> receiveRedPacketByMap(@Body RequestBody body);

    /**
     * 地图最新动态
     */
    @POST("system/v2.5.0_news")
    Observable<BaseBean<BasePageBean<MapNewsBean>>> mapNews(@Body RequestBody body);

    /**
     * 请求上传位置到服务器
     */
    @POST("user/v2.5.0_addr_report")
    Observable<BaseBean<BaseResultBean>> reportlocation(@Body RequestBody body);


    /**
     * 获取H5的最新版本
     */
    @POST("system/last/h5/version")
    Observable<BaseBean<H5LastVresionBean>> getH5LastVersion(@Body RequestBody body);

    /**
     * 获取APP的最新版本
     */
    @POST("system/v2.5.0_edition")
    Observable<BaseBean<VersionBean>> getAppVersion(@Body RequestBody body);

    /**
     * 获取版本更新详情
     */
    @POST("system/last/device/version")
    Observable<BaseBean<DeviceVersionBean>> getDeviceVersionWatch3(@Body RequestBody body);

    /**
     * Posts to the OTA version path and decodes the reply as DeviceNewVersionBean.
     * getDeviceVersionWatch3 and getDeviceVersion both decode their replies as DeviceVersionBean,
     * so callers cannot swap this method for either of them without also changing how they read
     * the result. The device and version fields the server needs go in the caller's body.
     */
    @POST("system/last/ota/version")
    Observable<BaseBean<DeviceNewVersionBean>> getDeviceVersionNew(@Body RequestBody body);

    /**
     * 获取版本更新详情
     */
    @POST("system/v2.5.0_ota")
    Observable<BaseBean<DeviceVersionBean>> getDeviceVersion(@Body RequestBody body);

    /**
     * 查询广告位详情
     */
    @POST("system/v2.5.0_banner_list")
    Observable<BaseBean<BasePageBean<BannerListBean>>> getBannerList(@Body RequestBody body);

    /**
     * 获取手表状态
     */
    @POST("watch/business_state")
    Observable<BaseBean<WatchBusinessStatusBean>> watchBusinessStatus(@Body RequestBody body);

    /**
     * 切换手表状态
     */
    @POST("watch/business_exchange")
    Observable<BaseBean<WatchBusinessStatusBean>> watchBusinessChange(@Body RequestBody body);

    /**
     * 匹配赛事
     */
    @POST("watch/meet_search")
    Observable<BaseBean<MeetMatchBean>> watchMatchMeeting(@Body RequestBody body);

    /**
     * 手表获取赠送的消费券信息
     */
    @POST("watch/coupon_receive")
    Observable<BaseBean<WatchCouponBean>> watchCoupon(@Body RequestBody body);

    /**
     * 活动详情
     */
    @POST("watch/appointment_info")
    Observable<BaseBean<WatchActivityDetailBean>> watchActivityDetail(@Body RequestBody body);

    /**
     * 动态详情
     */
    @POST("watch/dynamic_info")
    Observable<BaseBean<WatchLifeDetailBean>> watchLifeDetail(@Body RequestBody body);

    /**
     * 手表领取红包详情
     */
    @POST("watch/redpk_receive")
    Observable<BaseBean<WatchReceiveFortuneBean>> watchReceiveFortune(@Body RequestBody body);

    /**
     * 手表查询领取的红包详情
     */
    @POST("watch/redpacket_info")
    Observable<BaseBean<WatchReceiveFortuneBean>> watchFortuneInfo(@Body RequestBody body);

    /**
     * 手表赠送礼物
     */
    @POST("watch/send_gift")
    Observable<BaseBean<WatchSendGiftResultBean>> watchSendGift(@Body RequestBody body);


    /**
     * 获取礼物数量
     */
    @POST("watch/gift_count")
    Observable<BaseBean<GiftCountBean>> getGiftCount(@Body RequestBody body);

    /**
     * 获取电台列表
     */
    @POST("watch/radio_list")
    Observable<BaseBean<BroadcastListBean>> watchRadioList(@Body RequestBody body);

    /**
     * 手表游戏运势
     */
    @POST("watch/game_fortune")
    Observable<BaseBean<BasePageBean<WatchConstellationBean>>> watchConstellation(@Body RequestBody body);

    /**
     * 手表当前专注游戏分数
     */
    @POST("watch/game_brain")
    Observable<BaseBean<BasePageBean<WatchNaoVersionBean>>> watchNaoList(@Body RequestBody body);

    /**
     * 查询最新版本
     */
    @POST("watch/game_brain_edition")
    Observable<BaseBean<WatchNaoVersionBean>> watchNaoVersion(@Body RequestBody body);


    /**
     * 手表绑定
     */
    @POST("user/v2.5.0_user_device_binding")
    Observable<BaseBean<BaseResultBean>> watchBind(@Body RequestBody body);

    /**
     * 手表解绑
     */
    @POST("user/v2.5.0_user_device_binding")
    Observable<BaseBean<BaseResultBean>> watchUnBind(@Body RequestBody body);

    /**
     * 获取标签列表
     */
    @POST("system/v2.5.0_label_list")
    Observable<BaseBean<LabelBean>> getLabel(@Body RequestBody body);

    /**
     * 获取IM用户信息
     */
    @POST("user/v2.5.0_user_dia")
    Observable<BaseBean<ImUserBean>> getIMUserInfo(@Body RequestBody body);

    /**
     * 圈子信息
     */
    @POST("club/club_info")
    Observable<BaseBean<ClubListBean>> getClubInfo(@Body RequestBody body);

    /**
     * The payload type is Object, so the converter decodes the data part without a bean class.
     * Callers can rely only on the BaseBean envelope fields, and any data they read must be cast
     * or inspected at runtime. Declaring a concrete bean here would change what subscribers
     * receive.
     */
    @POST("dynamic/v2.5.0_dynamic_share")
    Observable<BaseBean<Object>> shareLife(@Body RequestBody body);

    /**
     * 协议列表
     */
    @POST("system/protocol")
    Observable<BaseBean<List<ProtocolListBean>>> getProtocolList(@Body RequestBody body);

    /**
     * 查询特定商品
     */
    @POST("mall/v2.5.3_convert_info")
    Observable<BaseBean<MallGoodsListBean>> getMallGoodsDetail(@Body RequestBody body);

    /**
     * 查询商品集合
     */
    @POST("mall/v2.5.3_convert_list")
    Observable<BaseBean<BasePageBean<MallGoodsListBean>>> getMallGoodsList(@Body RequestBody body);

    /**
     * 查询商品
     */
    @POST("mall/v2.5.3_convert_ware_info")
    Observable<BaseBean<MallConvertListBean>> getMallConvertDetail(@Body RequestBody body);

    /**
     * 查询集合
     */
    @POST("mall/v2.5.3_convert_ware_list")
    Observable<BaseBean<BasePageBean<MallConvertListBean>>> getMallConvertList(@Body RequestBody body);

    /**
     * 兑换商品
     */
    @POST("mall/v2.5.3_convert_ware")
    Observable<BaseBean<BaseResultBean>> mallGoodsConvertWare(@Body RequestBody body);

    /**
     * 查询赛事配置说明
     */
    @POST("meet/v2.5.0_conf_info")
    Observable<BaseBean<MeetSettingInfo>> getMeetSettingInfo(@Body RequestBody body);

    /**
     * 赛事列表
     */
    @POST("meet/v2.5.0_lists")
    Observable<BaseBean<List<MeetingDetailBean>>> getMeetListNew(@Body RequestBody body);

    /**
     * 获取个人赛事任务
     */
    @POST("meet/v2.5.0_gettask")
    Observable<BaseBean<MeetTaskInfoBean>> getMeetTaskInfo(@Body RequestBody body);

    /**
     * 设置赛事任务计步数据
     */
    @POST("meet/v2.5.0_report")
    Observable<BaseBean<BaseResultBean>> deviceSureMeetReport(@Body RequestBody body);

    /**
     * 关闭个人赛事任务
     */
    @POST("meet/v2.5.0_closetask")
    Observable<BaseBean<BaseResultBean>> closeMeetTaskInfo(@Body RequestBody body);

    /**
     * 创建个人赛事任务（新版）
     */
    @POST("meet/v2.5.0_createtask")
    Observable<BaseBean<BaseResultBean>> createMeetTaskInfo(@Body RequestBody body);

    /**
     * 盲盒接口，路径由调用方传入
     */
    @POST("{domain}")
    Observable<BaseBean<BaseResultBean>> boxInter(@Body RequestBody body, @Path(value = "domain", encoded = true) String domain);

    /**
     * 免费领取盲盒
     */
    @POST("box/v2.5.0_box_gratis")
    Observable<BaseBean<BaseResultBean>> boxGratis(@Body RequestBody body);

    /**
     * 首页盲盒
     */
    @POST("box/v2.5.0_box_obtain")
    Observable<BaseBean<BoxListBean>> getBox(@Body RequestBody body);

    /**
     * 打开盲盒
     */
    @POST("box/v2.5.0_open_box")
    Observable<BaseBean<OpenBoxBean>> openBox(@Body RequestBody body);

    /**
     * 领取任务
     */
    @POST("box/v2.5.0_box_receive")
    Observable<BaseBean<BoxTaskDetailBean>> takeBoxTask(@Body RequestBody body);

    /**
     * 盲盒失败
     */
    @POST("box/v2.5.0_box_fail")
    Observable<BaseBean<BaseResultBean>> boxFail(@Body RequestBody body);


    /**
     * 商品分类
     */
    @POST("original/business_sort")
    Observable<BaseBean<List<CommoditySortModel>>> loadSotreType(@Body RequestBody body);


    /**
     * 获取内容审核接口
     */
    @POST("system/sensitive/replace")
    Observable<BaseBean<String>> sensitiveReplace(@Body RequestBody body);


    /**
     * 每日任务
     */
    @POST("extension/daily_task")
    Observable<BaseBean<List<DailyTasksItemBean>>> dailyTaskList(@Body RequestBody body);

    /**
     * 查询转盘
     */
    @POST("gashapon/v2.5.0_gashapon")
    Observable<BaseBean<EggMachineResultBean>> eggMachine(@Body RequestBody body);

    /**
     * 转盘记录
     */
    @POST("gashapon/v2.5.0_gashapon_list")
    Observable<BaseBean<BasePageBean<EggMachineResultBean>>> eggRecord(@Body RequestBody body);

    /**
     * 首次是否再开转盘
     */
    @POST("extension/gashapon_judge")
    Observable<BaseBean<EggFirstBean>> isEggMachine(@Body RequestBody body);

    /**
     * 首次查询转盘
     */
    @POST("extension/gashapon_novice")
    Observable<BaseBean<EggMachineFirstResultBean>> firstEggMachine(@Body RequestBody body);


    /**
     * 查询警告，禁言，状态
     */
    @POST("explore/v2.5.0_validcheck")
    Observable<BaseBean<ValidResultBean>> exploreValidcheck(@Body RequestBody body);

    /**
     * 创建圈子
     */
    @POST("club/add_club")
    Observable<BaseBean<CreateGroupBean>> createClub(@Body RequestBody body);


    /**
     * 退出圈子
     */
    @POST("club/out_club")
    Observable<BaseBean<BaseResultBean>> outClub(@Body RequestBody body);

    /**
     * Posts to club/fix_club and reports the outcome only through BaseResultBean, with no club
     * data in the reply. The club to change and its new values all come from the caller's body.
     * modifyClub posts to the separate club/modify_club path, so the two methods are not
     * interchangeable.
     */
    @POST("club/fix_club")
    Observable<BaseBean<BaseResultBean>> fixClub(@Body RequestBody body);

    /**
     * 附近的圈子查询
     */
    @POST("club/nearby_club")
    Observable<BaseBean<BasePageClubBean>> getNearbyClub(@Body RequestBody body);

    /**
     * 同意加入圈子
     */
    @POST("club/agree_club")
    Observable<BaseBean<BaseResultBean>> agreeClub(@Body RequestBody body);

    /**
     * 圈子成员列表（广场）
     */
    @POST("party/member_club")
    Observable<BaseBean<List<ClubUserModel>>> getClubUsers(@Body RequestBody body);


    /**
     * 我的圈子查询
     */
    @POST("club/user_club")
    Observable<BaseBean<BasePageBean<ClubListBean>>> getMyClub(@Body RequestBody body);


    /**
     * 搜索圈子
     */
    @POST("club/search_club")
    Observable<BaseBean<BasePageBean<ClubListBean>>> searchClub(@Body RequestBody body);


    /**
     * 用户加入圈子的简单信息
     */
    @POST("party/join_club")
    Observable<BaseBean<List<EventMemberSubBean>>> getClubPeopleInfo(@Body RequestBody body);

    /**
     * 修改圈子信息
     */
    @POST("club/modify_club")
    Observable<BaseBean<BaseResultBean>> modifyClub(@Body RequestBody body);

    /**
     * 圈子活动简介
     */
    @POST("party/sum_party")
    Observable<BaseBean<ClubInfoBean>> getMyClubInfo(@Body RequestBody body);

    /**
     * 查询群数量
     */
    @POST("club/num_club")
    Observable<BaseBean<ClubNumBean>> numClub(@Body RequestBody body);

    /**
     * 群聊信息查询
     */
    @POST("follow/v2.5.0_group_club")
    Observable<BaseBean<ConversationGroupBean>> getConversationGroupInfo(@Body RequestBody body);

    /**
     * 私聊查询
     */
    @POST("follow/v2.5.0_follow_info")
    Observable<BaseBean<ConversationPrivateBean>> getConversationPrivateInfo(@Body RequestBody body);

    /**
     * 获取用户信息
     */
    @POST("club/cuser")
    Observable<BaseBean<PersonalInfoBean>> createGetUser(@Body RequestBody body);

    /**
     * 关注用户
     */
    @POST("follow/v2.5.0_follow_add")
    Observable<BaseBean<FollowResultBean>> followUser(@Body RequestBody body);

    /**
     * 取消关注
     */
    @POST("follow/v2.5.0_follow_cancel")
    Observable<BaseBean<FollowResultBean>> cancelFollow(@Body RequestBody body);

    /**
     * 粉丝和关注
     */
    @POST("follow/v2.5.0_follow_list")
    Observable<BaseBean<BasePageBean<FollowInfoBean>>> getFollowOrFansList(@Body RequestBody body);

    /**
     * 通讯录
     */
    @POST("follow/v2.5.0_follow_list")
    Observable<BaseBean<BasePageBean<AddressBookBean>>> getMailList(@Body RequestBody body);

    /**
     * 更改用户群备注
     */
    @POST("user/add/remark")
    Observable<BaseBean<String>> setRemark(@Body RequestBody body);

    /**
     * 删除用户群备注
     */
    @POST("user/del/remark")
    Observable<BaseBean<String>> delRemark(@Body RequestBody body);

    /**
     * 投诉原因
     */
    @POST("original/complaint_reason")
    Observable<BaseBean<List<String>>> getGroupReportList(@Body RequestBody body);

    /**
     * 群成员
     */
    @POST("follow/v2.5.0_group_info")
    Observable<BaseBean<GroupDetailBean>> getGroupUser(@Body RequestBody body);


    /**
     * 举报
     */
    @POST("system/v2.5.0_report")
    Observable<BaseBean<BaseResultBean>> userReport(@Body RequestBody body);

    /**
     * 举报原因
     */
    @POST("system/v2.5.0_report_reason")
    Observable<BaseBean<BasePageBean<String>>> getReportReason(@Body RequestBody body);

    /**
     * 申请加入群
     */
    @POST("club/v2.5.0_club_apply")
    Observable<BaseBean<CreateMassResultBean>> applyMass(@Body RequestBody body);

    /**
     * 查询群详情
     */
    @POST("club/v2.5.0_club_info")
    Observable<BaseBean<MassBean>> getMassDetail(@Body RequestBody body);

    /**
     * 用户消息中心获取全部群
     */
    @POST("club/v2.5.0_club_all_list")
    Observable<BaseBean<MassListResultBean>> getMassListByMessage(@Body RequestBody body);

    /**
     * 群管理员操作
     */
    @POST("club/v2.5.0_club_auditor")
    Observable<BaseBean<BaseResultBean>> auditorMass(@Body RequestBody body);

    /**
     * 踢出群成员
     */
    @POST("club/v2.5.0_club_remove")
    Observable<BaseBean<BaseResultBean>> massKickOut(@Body RequestBody body);

    /**
     * 邀请群成员
     */
    @POST("club/v2.5.0_club_invite")
    Observable<BaseBean<BaseResultBean>> massInvite(@Body RequestBody body);

    /**
     * 退出群
     */
    @POST("club/v2.5.0_club_quit")
    Observable<BaseBean<BaseResultBean>> quitMass(@Body RequestBody body);

    /**
     * 同意活动邀请
     */
    @POST("party/agreeinvite")
    Observable<BaseBean<EventInviteClubResultBean>> agreeClubInviteEvent(@Body RequestBody body);

    /**
     * 商家报名
     */
    @POST("pay/store_appointment_pay")
    Observable<BaseBean<PayModel>> merchantEventDepositPay(@Body RequestBody body);

    /**
     * 活动定金支付
     */
    @POST("pay/appointment_pay")
    Observable<BaseBean<PayModel>> eventDepositPay(@Body RequestBody body);

    /**
     * 圈子活动支付
     */
    @POST("pay/party")
    Observable<BaseBean<PayModel>> newEventDepositPay(@Body RequestBody body);

    /**
     * 检查是否已加入活动
     */
    @POST("party/checkjoin")
    Observable<BaseBean<ClubUserModel>> clubEventCheckJoin(@Body RequestBody body);

    /**
     * Posts to party/invite and returns only a BaseResultBean. The separate party/agreeinvite
     * call, agreeClubInviteEvent, returns an EventInviteClubResultBean instead. The event and the
     * users to invite are carried entirely in the caller's body.
     */
    @POST("party/invite")
    Observable<BaseBean<BaseResultBean>> clubEventInvite(@Body RequestBody body);

    /**
     * 动态列表
     */
    @POST("dynamic/dynamic_list")
    Observable<BaseBean<BasePageBean<PersonLifeBean>>> getPersonLifeList(@Body RequestBody body);

    /**
     * 分享活动
     */
    @POST("extension/cwxrl_share")
    Observable<BaseBean<Object>> cwxrlShare(@Body RequestBody body);

    /**
     * 删除动态
     */
    @POST("dynamic/v2.5.0_dynamic_del")
    Observable<BaseBean<BaseResultBean>> deleteDynamic(@Body RequestBody body);

    /**
     * 删除动态的评论或者回复
     */
    @POST("dynamic/v2.5.0_help_evaluate_delete")
    Observable<BaseBean<BaseResultBean>> deleteReplyOrComment(@Body RequestBody body);

    /**
     * 点赞记录
     */
    @POST("follow/fabulous_list")
    Observable<BaseBean<BasePageBean<LifeLikeBean>>> getLikeRecord(@Body RequestBody body);

    /**
     * 评论记录
     */
    @POST("follow/evaluate_list")
    Observable<BaseBean<BasePageBean<LifeCommentBean>>> getCommentRecord(@Body RequestBody body);

    /**
     * 葫芦兑换
     */
    @POST("wallet/gourd/convert")
    Observable<BaseBean<BaseResultBean>> walletConvert(@Body RequestBody body);

    /**
     * 获取支持葫芦兑换配置列表
     */
    @POST("wallet/gourd/convert/conf")
    Observable<BaseBean<HoorooConfigListBean>> getHoorooConfigList(@Body RequestBody body);

    /**
     * Returns one page of balance-flow entries wrapped in BasePageBean, so any paging values the
     * server reads come from the caller's body. It posts to wallet/balance/flow/list, a different
     * path and element type from getMibiLog's wallet/v2.5.0_mibilog. Results from the two calls
     * therefore cannot be merged into one list without converting between the entry types.
     */
    @POST("wallet/balance/flow/list")
    Observable<BaseBean<BasePageBean<WalletBalanceListBean>>> getWalletRecordList(@Body RequestBody body);

    /**
     * 奇迹葫芦列表
     */
    @POST("gashapon/v2.5.0_gourd_list")
    Observable<BaseBean<BasePageBean<GourdRecordIndexBean>>> gourdList(@Body RequestBody body);

    /**
     * 获取用户信息
     *
     * @param jsonDate
     * @return
     */
    @POST("user/user_info")
    Observable<BaseBean<PersonalInfoBean>> getUserInfo(@Body RequestBody jsonDate);

    /**
     * 获取用户信息
     */
    @POST("user/v2.5.0_user_info")
    Observable<BaseBean<PersonalDetailBean>> getUserInfoNew(@Body RequestBody jsonDate);

    /**
     * h5获取钱包余额
     */
    @POST("wallet/v2.5.0_walletinfo")
    Observable<BaseBean<WalletDataModel>> loadWalletInfo(@Body RequestBody body);

    /**
     * 获取用户图像
     *
     * @param body
     * @return
     */
    @POST("user/v2.5.0_get_img")
    Observable<BaseBean<UserImgBean>> getUserImg(@Body RequestBody body);

    /**
     * 设置隐私
     *
     * @param body
     * @return
     */
    @POST("user/v2.5.0_privacyconf")
    Observable<BaseBean<BaseResultBean>> setPrivacyConf(@Body RequestBody body);

    /**
     * 注销账号
     *
     * @param body
     * @return
     */
    @POST("user/cancel")
    Observable<BaseBean<BaseResultBean>> accountCancel(@Body RequestBody body);

    /**
     * 获取OSS临时鉴权密钥
     *
     * @param body
     * @return
     */
    @POST("system/getOssToken")
    Observable<BaseBean<AliAuthRes>> getOssSts(@Body RequestBody body);

    /**
     * 激活用户
     *
     * @param body
     * @return
     */
    @POST("user/active")
    Observable<BaseBean<BaseResultBean>> accountActive(@Body RequestBody body);

    /**
     * 意见反馈
     *
     * @param map
     * @return
     */
    @POST("system/v2.5.0_feedback")
    Observable<BaseBean<BaseResultBean>> appFeedback(@Body RequestBody map);

    /**
     * 用户等级
     *
     * @param body
     * @return
     */
    @POST("user/v2.5.0_user_grade")
    Observable<BaseBean<UserLevelBean>> getUserLevel(@Body RequestBody body);

    /**
     * 获取Token
     *
     * @param body
     * @return
     */
    @POST("system/otp/token")
    Observable<BaseBean<OtpTokenBean>> getOtpToken(@Body RequestBody body);

    /**
     * 校验Token
     *
     * @param body
     * @return
     */
    @POST("system/otp/valid")
    Observable<BaseBean<BaseResultBean>> otpTokenValid(@Body RequestBody body);

    /**
     * 获取皮肤详情
     *
     * @param body
     * @return
     */
    @POST("user/panel/detail")
    Observable<BaseBean<SkinListBean>> getSkinDetails(@Body RequestBody body);

    /**
     * 获取皮肤列表
     *
     * @param body
     * @return
     */
    @POST("user/panel/list")
    Observable<BaseBean<SkinListResult>> getSkinList(@Body RequestBody body);

    /**
     * 安装更新手表皮肤面板
     *
     * @param body
     * @return
     */
    @POST("user/panel/install")
    Observable<BaseBean<ResultBoolean>> getSkinInstall(@Body RequestBody body);

    /**
     * 手表皮肤充值
     *
     * @param body
     * @return
     */
    @POST("wallet/android/watch/panel/recharge")
    Observable<BaseBean<SkinPayResult>> getSkinRecharge(@Body RequestBody body);

    /**
     * 首页弹窗广告
     *
     * @param body
     * @return
     */
    @POST("system/v2.5.3_popup")
    Observable<BaseBean<AdBasePageBean<MainADBean>>> getMainAd(@Body RequestBody body);

    /**
     * 首页公告信息
     *
     * @param body
     * @return
     */
    @POST("system/v2.5.0_notice")
    Observable<BaseBean<BasePageBean<MainADBean>>> getMainAdNotice(@Body RequestBody body);

    /**
     * 获取首页游戏列表
     *
     * @param body
     * @return
     */
    @POST("game/v2.5.0_game_list")
    Observable<BaseBean<BasePageBean<GameListBean>>> getMainGameList(@Body RequestBody body);

    /**
     * 首页签到
     *
     * @param body
     * @return
     */
    @POST("festival/newyear_sign")
    Observable<BaseBean<MainSignBean>> getNewYearSign(@Body RequestBody body);


    /**
     * 余额记录
     */
    @POST("wallet/v2.5.0_mibilog")
    Observable<BaseBean<BasePageBean<MibiRecordBean>>> getMibiLog(@Body RequestBody body);

    /**
     * h5米币充值
     */
    @POST("wallet/v2.5.0_mibirecharge")
    Observable<BaseBean<PayModel>> miBiRecharge(@Body RequestBody body);

    /**
     * h5设置支付密码
     */
    @POST("wallet/v2.5.0_setpwd")
    Observable<BaseBean<Object>> payPwdSetting(@Body RequestBody body);

    /**
     * 支付优惠券支付
     */
    @POST("pay/shimipay")
    Observable<BaseBean<PayModel>> couponPay(@Body RequestBody body);

    /**
     * h5重置支付密码
     */
    @POST("wallet/v2.5.0_findPwd")
    Observable<BaseBean<Object>> setFindPwdSetting(@Body RequestBody body);

    /**
     * 手表3兑换赠送葫芦积分
     */
    @POST("gift/convertgift")
    Observable<BaseBean<BaseResultBean>> convertGift(@Body RequestBody body);

    /**
     * 礼物列表
     */
    @POST("gift/giftlist")
    Observable<BaseBean<List<GiftDrawBean>>> getGiftList(@Body RequestBody body);

    /**
     * 赠送礼物
     */
    @POST("gift/sendgift")
    Observable<BaseBean<BaseResultBean>> sendGift(@Body RequestBody body);

    /**
     * 用户登录
     *
     * @param body
     * @return
     */
    @POST("user/v2.5.0_fast_login")
    Observable<BaseBean<CheckCodeBean>> fastLogin(@Body RequestBody body);

    /**
     * h5支付接口
     */
    @POST("pay/wares_pay")
    Observable<BaseBean<PayModel>> buyProduct(@Body RequestBody body);

    /**
     * h5充值红包接口
     */
    @POST("redpacket/v2.5.0_send")
    Observable<BaseBean<PayModel>> sendBonus(@Body RequestBody body);

    /**
     * 发送验证码
     *
     * @param body
     * @return
     */
    @POST("user/v2.5.0_note_send")
    Observable<BaseBean<GetCodeBean>> getCodeByLoginOrRegister(@Body RequestBody body);

    /**
     * 校验验证码
     *
     * @param body
     * @return
     */
    @POST("user/v2.5.0_note_verify")
    Observable<BaseBean<CheckCodeBean>> checkCodeByLoginOrRegister(@Body RequestBody body);

    /**
     * 发送验证码
     *
     * @param body
     * @return
     */
    @POST("user/v2.5.0_updata_note_send")
    Observable<BaseBean<GetCodeBean>> getCode(@Body RequestBody body);

    /**
     * 校验验证码
     *
     * @param body
     * @return
     */
    @POST("user/v2.5.0_updata_note_verify")
    Observable<BaseBean<CheckCodeBean>> checkCode(@Body RequestBody body);

    /**
     * 游戏排名
     *
     * @param body
     * @return
     */
    @POST("game/game_ranking")
    Observable<BaseBean<GameRankingBean>> getGameRanking(@Body RequestBody body);

    /**
     * 开始游戏时调用
     *
     * @return
     */
    @POST("game/start/statistic")
    Observable<BaseBean<BaseResultBean>> gameStart(@Body RequestBody body);

    /**
     * 游戏结束
     *
     * @param body
     * @return
     */
    @POST("game/gameover")
    Observable<BaseBean<BaseResultBean>> gameOver(@Body RequestBody body);

    /**
     * 游戏用户信息
     *
     * @param body
     * @return
     */
    @POST("game/game_user")
    Observable<BaseBean<PersonalInfoBean>> getGameUser(@Body RequestBody body);

    /**
     * 游戏详情
     *
     * @param body
     * @return
     */
    @POST("game/detail")
    Observable<BaseBean<GameListBean>> getGameDetail(@Body RequestBody body);

    /**
     * 解锁游戏
     *
     * @param body
     * @return
     */
    @POST("wallet/unlock/game")
    Observable<BaseBean<GameUnlockBean>> gameUnLock(@Body RequestBody body);

    /**
     * 游戏模式列表
     *
     * @param body
     * @return
     */
    @POST("game/v2.5.3_game_mode")
    Observable<BaseBean<List<GameModeBean>>> getGameModeList(@Body RequestBody body);

    /**
     * 创建游戏房间
     *
     * @param body
     * @return
     */
    @POST("game/v2.5.3_create_room")
    Observable<BaseBean<BaseResultBean>> createGameRoom(@Body RequestBody body);

    /**
     * 游戏房间列表
     *
     * @param body
     * @return
     */
    @POST("game/v2.5.3_roomlist")
    Observable<BaseBean<BasePageBean<GameRoomListBean>>> getGameRoomList(@Body RequestBody body);

    /**
     * 游戏房间详情
     *
     * @param body
     * @return
     */
    @POST("game/v2.5.3_roominfo")
    Observable<BaseBean<GameRoomDetailBean>> getGameRoomDetail(@Body RequestBody body);

    /**
     * 查找游戏房间
     *
     * @param body
     * @return
     */
    @POST("game/v2.5.3_checkroom")
    Observable<BaseBean<BaseResultBean>> gameRoomSearch(@Body RequestBody body);

    /**
     * 加入游戏房间
     *
     * @param body
     * @return
     */
    @POST("game/v2.5.3_joinroom")
    Observable<BaseBean<BaseResultBean>> joinGameRoom(@Body RequestBody body);

    /**
     * 退出游戏房间
     *
     * @param body
     * @return
     */
    @POST("game/v2.5.3_quitroom")
    Observable<BaseBean<BaseResultBean>> quitGameRoom(@Body RequestBody body);

    /**
     * 游戏房间设置
     *
     * @param body
     * @return
     */
    @POST("game/v2.5.3_setroom")
    Observable<BaseBean<BaseResultBean>> gameRoomSetting(@Body RequestBody body);

    /**
     * 设置准备状态
     *
     * @param body
     * @return
     */
    @POST("game/v2.5.3_gameready")
    Observable<BaseBean<BaseResultBean>> setGameReadyStatus(@Body RequestBody body);

    /**
     * 移除房间玩家
     *
     * @param body
     * @return
     */
    @POST("game/v2.5.3_removeplayer")
    Observable<BaseBean<BaseResultBean>> gameRemovePlayer(@Body RequestBody body);

    /**
     * 房间开始游戏
     *
     * @param body
     * @return
     */
    @POST("game/v2.5.3_gamestart")
    Observable<BaseBean<GameRoomDetailBean>> gameRoomStart(@Body RequestBody body);

    /**
     * 创建游戏群
     *
     * @param body
     * @return
     */
    @POST("game/group/create")
    Observable<BaseBean<CreateGameGroupBean>> createGameGroup(@Body RequestBody body);

    /**
     * 游戏群详情
     *
     * @param body
     * @return
     */
    @POST("game/group/detail")
    Observable<BaseBean<CreateGameGroupBean>> getGameGroupDetail(@Body RequestBody body);

    /**
     * 游戏群成员列表
     *
     * @param body
     * @return
     */
    @POST("game/group/user/list")
    Observable<BaseBean<List<GroupGameRoomDetailBean>>> getGameGroupDetailList(@Body RequestBody body);

    /**
     * 修改游戏群信息
     *
     * @param body
     * @return
     */
    @POST("game/group/alter")
    Observable<BaseBean<BaseResultBean>> updateGameGroupInfo(@Body RequestBody body);

    /**
     * 邀请加入游戏群
     *
     * @param body
     * @return
     */
    @POST("game/group/invite")
    Observable<BaseBean<BaseResultBean>> gameGroupInvite(@Body RequestBody body);

    /**
     * 游戏群踢人
     *
     * @param body
     * @return
     */
    @POST("game/group/kick")
    Observable<BaseBean<BaseResultBean>> gameGroupKickPerson(@Body RequestBody body);

    /**
     * 退出游戏群
     *
     * @param body
     * @return
     */
    @POST("game/group/quit")
    Observable<BaseBean<BaseResultBean>> gameGroupQuit(@Body RequestBody body);

    /**
     * 申请加入游戏群
     *
     * @param body
     * @return
     */
    @POST("game/group/apply")
    Observable<BaseBean<BaseResultBean>> joinGameGroup(@Body RequestBody body);

    /**
     * 游戏群申请列表
     *
     * @param body
     * @return
     */
    @POST("game/group/apply/list")
    Observable<BaseBean<BasePageBean<GameRoomApplyUserBean>>> getGameGroupApplyList(@Body RequestBody body);

    /**
     * 游戏群申请数量
     *
     * @param body
     * @return
     */
    @POST("game/group/apply/num")
    Observable<BaseBean<Integer>> getGameGroupApplyNum(@Body RequestBody body);

    /**
     * 处理游戏群申请
     *
     * @param body
     * @return
     */
    @POST("game/group/apply/handler")
    Observable<BaseBean<BaseResultBean>> handleGameGroupApply(@Body RequestBody body);

    /**
     * 联网游戏列表
     *
     * @param body
     * @return
     */
    @POST("game/network/list")
    Observable<BaseBean<List<GameListBean>>> getFitnessGameList(@Body RequestBody body);

    /**
     * 发送联网游戏邀请
     *
     * @param body
     * @return
     */
    @POST("game/network/send/invite")
    Observable<BaseBean<GameNetWorkInviteBean>> gameNetWorkInvite(@Body RequestBody body);

    /**
     * 确认联网游戏邀请
     *
     * @param body
     * @return
     */
    @POST("game/network/invite/confirm")
    Observable<BaseBean<BaseResultBean>> gameNetWorkConfirm(@Body RequestBody body);

    /**
     * 首页公益宠物DK的结束接口
     *
     * @param body
     * @return
     */
    @POST("pets/v2.5.0_pets_finish")
    Observable<BaseBean<PetsFinishBean>> petsFinish(@Body RequestBody body);

    /**
     * 首页公益宠物DK的设置接口
     *
     * @param body
     * @return
     */
    @POST("pets/v2.5.0_pets_set")
    Observable<BaseBean<BaseResultBean>> petsSet(@Body RequestBody body);

    /**
     * 公益宠物DK查询界面
     *
     * @param body
     * @return
     */
    @POST("pets/v2.5.0_pets_list")
    Observable<BaseBean<BasePageBean<PetsDetailListBean>>> getPetsDetailList(@Body RequestBody body);

    /**
     * 我的竞赛历史记录
     *
     * @param body
     * @return
     */
    @POST("game/my/race/record")
    Observable<BaseBean<BasePageBean<GameRaceRecordBean>>> getRaceRecord(@Body RequestBody body);

    /**
     * 加入竞赛
     *
     * @param body
     * @return
     */
    @POST("game/join/race")
    Observable<BaseBean<GameRaceRecordBean>> joinRace(@Body RequestBody body);

    /**
     * 游戏竞赛列表
     *
     * @param body
     * @return
     */
    @POST("game/race/list")
    Observable<BaseBean<BasePageBean<GameMatchListBean>>> getGameRaceList(@Body RequestBody body);

    /**
     * 搜索用户
     *
     * @param body
     * @return
     */
    @POST("follow/v2.5.0_searchuser")
    Observable<BaseBean<BasePageBean<NearbyBean>>> getSearchUser(@Body RequestBody body);

    /**
     * MI好友
     *
     * @param body
     * @return
     */
    @POST("follow/v2.5.0_follow_list")
    Observable<BaseBean<BasePageBean<MiFriendBean>>> getMiFriendList(@Body RequestBody body);

    /**
     * 附近的用户
     *
     * @param body
     * @return
     */
    @POST("follow/v2.5.0_nearbyuser")
    Observable<BaseBean<BasePageBean<NearbyBean>>> getNearbyUser(@Body RequestBody body);

    /**
     * 黑名单列表
     *
     * @param body
     * @return
     */
    @POST("follow/v2.5.0_blacklist_list")
    Observable<BaseBean<BasePageBean<NearbyBean>>> getBlackList(@Body RequestBody body);

    /**
     * 加入黑名单
     *
     * @param body
     * @return
     */
    @POST("follow/v2.5.0_blacklist_add")
    Observable<BaseBean<BaseResultBean>> addBlackList(@Body RequestBody body);

    /**
     * 移出黑名单
     *
     * @param body
     * @return
     */
    @POST("follow/v2.5.0_blacklist_remove")
    Observable<BaseBean<BaseResultBean>> removeBlackList(@Body RequestBody body);

    /**
     * 图片识别: tags for an uploaded picture.
     */
    @POST("system/v2.5.0_img_ai")
    Observable<BaseBean<AiImgBean>> getImgAiInfo(@Body RequestBody body);

    /**
     * 地点检索 (a map place search, not wrapped in BaseBean): keyword, or location "lat,lng" with
     * radius; page_size, page_index.
     */
    @GET("ws/place/v1/search")
    Observable<PoiListBean> searchPoi(@QueryMap Map<String, Object> query);
}
