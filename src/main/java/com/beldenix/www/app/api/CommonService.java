package com.beldenix.www.app.api;

import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.SlikBagListBean;
import com.beldenix.www.mvp.model.bean.forum.ForumListArticleItemBean;
import com.beldenix.www.mvp.model.bean.SlikBagBean;
import com.beldenix.www.mvp.model.bean.LotteryVideoRecordBean;
import com.beldenix.www.mvp.model.bean.BrokenLineBean;
import com.beldenix.www.mvp.model.bean.AnotherBarBean;
import com.beldenix.www.mvp.model.bean.AttributeReferenceBean;
import com.beldenix.www.mvp.model.bean.LotteryeDetailBean;
import com.beldenix.www.mvp.model.bean.LotteryRecordBean;
import com.beldenix.www.mvp.model.bean.BlogInformationBean;
import com.beldenix.www.mvp.model.bean.BlogInformationDetailBean;
import com.beldenix.www.mvp.model.bean.SplashBean;
import com.beldenix.www.mvp.model.bean.MyCollectionBean;
import com.beldenix.www.mvp.model.bean.MyDiscountsListBean;
import com.beldenix.www.mvp.model.bean.UserLevelBean;
import com.beldenix.www.mvp.model.bean.UserPublishList;
import com.beldenix.www.mvp.model.bean.DepositAmountTransferBean;
import com.beldenix.www.mvp.model.bean.NewAmountTransferBean;
import com.beldenix.www.mvp.model.bean.DepositDetailBean;
import com.beldenix.www.mvp.model.bean.OnlineRechargeListBean;
import com.beldenix.www.mvp.model.bean.activity.RechargeOnlineBean;

import java.util.Map;
import com.beldenix.www.mvp.model.bean.ChatGroupBean;
import com.beldenix.www.mvp.model.bean.ChatNoticeBean;
import com.beldenix.www.mvp.model.bean.ChatRoomDetailBean;
import com.beldenix.www.mvp.model.bean.ChatWebsiteBean;
import com.beldenix.www.mvp.model.bean.DetailsRedBean;
import com.beldenix.www.mvp.model.bean.MyShareBetsBean;
import com.beldenix.www.mvp.model.bean.RecordsConstantBean;
import com.beldenix.www.mvp.model.bean.SendRecordBean;
import okhttp3.ResponseBody;
import retrofit2.Call;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import java.util.List;
import retrofit2.http.Field;
import com.beldenix.www.mvp.model.bean.ChatMessagesOverviewBean;
import com.beldenix.www.mvp.model.bean.ChatRoomListBean;
import com.beldenix.www.mvp.model.bean.CodeTrendBean;
import com.beldenix.www.mvp.model.bean.CommAdvertBean;
import com.beldenix.www.mvp.model.bean.GgBean;
import com.beldenix.www.mvp.model.bean.HomeColorBean;
import com.beldenix.www.mvp.model.bean.HomeImageBean;
import com.beldenix.www.mvp.model.bean.HomeImageBeanNew;
import com.beldenix.www.mvp.model.bean.IndexBanner;
import com.beldenix.www.mvp.model.bean.InfoStatisticsBean;
import com.beldenix.www.mvp.model.bean.LastLotteryRecordBean;
import com.beldenix.www.mvp.model.bean.ListYearsBean;
import com.beldenix.www.mvp.model.bean.LotteryTimeBean;
import com.beldenix.www.mvp.model.bean.NewShareBean;
import com.beldenix.www.mvp.model.bean.PieChartBean;
import com.beldenix.www.mvp.model.bean.PieChartNumberBean;
import com.beldenix.www.mvp.model.bean.TailAnimalExcelBean;
import com.beldenix.www.mvp.model.bean.TreasureHuntBean;
import com.beldenix.www.mvp.model.bean.UserSppechStateBean;
import com.beldenix.www.mvp.model.bean.WebVersionBean;
import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import com.beldenix.www.mvp.model.bean.AboutBean;
import com.beldenix.www.mvp.model.bean.AccountBean;
import com.beldenix.www.mvp.model.bean.AccountRecordBean;
import com.beldenix.www.mvp.model.bean.BuyVIPBean;
import com.beldenix.www.mvp.model.bean.CommentListBean;
import com.beldenix.www.mvp.model.bean.FindDetailsBean;
import com.beldenix.www.mvp.model.bean.FindFragmentBean;
import com.beldenix.www.mvp.model.bean.FindHotCommentBean;
import com.beldenix.www.mvp.model.bean.FindLatestCommentBean;
import com.beldenix.www.mvp.model.bean.IndexNoticeBean;
import com.beldenix.www.mvp.model.bean.LevelRankingBean;
import com.beldenix.www.mvp.model.bean.LoginBean;
import com.beldenix.www.mvp.model.bean.MineBean;
import com.beldenix.www.mvp.model.bean.MonthlyStatBean;
import com.beldenix.www.mvp.model.bean.MyPromoteBean;
import com.beldenix.www.mvp.model.bean.MyQrCodeBean;
import com.beldenix.www.mvp.model.bean.ActivitysBannerBean;
import com.beldenix.www.mvp.model.bean.ActivitysCenterBean;
import com.beldenix.www.mvp.model.bean.UserScoreBean;
import com.beldenix.www.mvp.model.bean.PingtaiBean;
import com.beldenix.www.mvp.model.bean.RechargeMenuBean;
import com.beldenix.www.mvp.model.bean.RechargeWithdrawRecordBean;
import com.beldenix.www.mvp.model.bean.RecordDetailBean;
import com.beldenix.www.mvp.model.bean.ShareRankingBean;
import com.beldenix.www.mvp.model.bean.SubCommentListBean;
import com.beldenix.www.mvp.model.bean.activity.ActivityIndexBean;
import com.beldenix.www.mvp.model.bean.activity.ActivityListBean;
import com.beldenix.www.mvp.model.bean.AgentDescBean;
import com.beldenix.www.mvp.model.bean.UserHomePageBean;
import com.beldenix.www.mvp.model.bean.ShareBean;
import com.beldenix.www.mvp.model.bean.activity.InviteFrienedListBean;
import com.beldenix.www.mvp.model.bean.ArticleBean;
import com.beldenix.www.mvp.model.bean.DetailBean;
import com.beldenix.www.mvp.model.bean.GuessDetailBean;
import com.beldenix.www.mvp.model.bean.ListPeriodBean;
import com.beldenix.www.mvp.model.bean.ListYearBean;
import com.beldenix.www.mvp.model.bean.ListPictureTypeBean;
import com.beldenix.www.mvp.model.bean.MuHuYuLeBean;
import com.beldenix.www.mvp.model.bean.GameSubListBean;
import com.beldenix.www.mvp.model.bean.GPCBean;
import com.beldenix.www.mvp.model.bean.NoticeListBean;
import com.beldenix.www.mvp.model.bean.NoticesBean;
import com.beldenix.www.mvp.model.bean.QueryToolBean;
import com.beldenix.www.mvp.model.bean.TypeListBean;
import com.beldenix.www.mvp.model.bean.VoteBean;
import com.beldenix.www.mvp.model.bean.VoteRecordBean;
import com.beldenix.www.mvp.model.bean.AllCommentBean;
import com.beldenix.www.mvp.model.bean.ArticleSearchBean;
import com.beldenix.www.mvp.model.bean.BannerTwo;
import com.beldenix.www.mvp.model.bean.NoticeListsBean;
import com.beldenix.www.mvp.model.bean.CashFlowSearchBean;
import com.beldenix.www.mvp.model.bean.PromotionalRecordsBean;
import com.beldenix.www.mvp.model.bean.PromotionalRecordsDateilBean;
import com.beldenix.www.mvp.model.bean.DiscountsDetailBean;
import com.beldenix.www.mvp.model.bean.CommonCommentsBean;
import com.beldenix.www.mvp.model.bean.activity.HelpUserBean;
import com.beldenix.www.mvp.model.bean.CorporateIncomeBean;
import com.beldenix.www.mvp.model.bean.WithdrawCradInfoBean;
import com.beldenix.www.mvp.model.bean.WithdrawMoneryBean;
import com.beldenix.www.mvp.model.bean.activity.DailyHelpSearchBean;
import com.beldenix.www.mvp.model.bean.activity.ProvideHelpDetailBean;
import com.beldenix.www.mvp.model.bean.ArticleDetailsBean;
import com.beldenix.www.mvp.model.bean.ChatMessageListBean;

/**
 * Retrofit 接口, 路径相对于 {@link ApiConstants#APP_DOMAIN}
 */
public interface CommonService {

    /**
     * 启动图
     */
    @FormUrlEncoded
    @POST("app/index/startPicture")
    Observable<BaseResponse<SplashBean>> startPicture(@FieldMap Map<String, Object> map);

    /**
     * 首页轮播图
     */
    @FormUrlEncoded
    @POST("app/index/banner")
    Observable<BaseResponse<IndexBanner>> getObserableIndexBanner(@Field("token") String token);

    /**
     * 最新一期开奖 (lotteryType, token)
     */
    @FormUrlEncoded
    @POST("app/index/lastLotteryRecord")
    Observable<BaseResponse<LastLotteryRecordBean>> getObserable_lastLotteryRecord(@FieldMap Map<String, Object> map);

    /**
     * 首页彩色/黑白画廊 (type 1 彩色, 2 黑白)
     */
    @FormUrlEncoded
    @POST("app/index/colorPicture")
    Observable<BaseResponse<HomeColorBean>> getObserableIndexColor(@Field("token") String token, @Field("type") int type);

    /**
     * 首页图片
     */
    @FormUrlEncoded
    @POST("app/index/indexPicture")
    Observable<BaseResponse<HomeImageBean>> getObserableIndexImage(@FieldMap Map<String, Object> map);

    /**
     * 分享内容
     */
    @FormUrlEncoded
    @POST("app/share/info")
    Observable<BaseResponse<NewShareBean>> getObserableShare(@FieldMap Map<String, Object> map);

    /**
     * 分享成功回执
     */
    @FormUrlEncoded
    @POST("app/share/success")
    Observable<BaseResponse> getObserableShareSuccess(@FieldMap Map<String, Object> map);

    /**
     * 首页公告
     */
    @FormUrlEncoded
    @POST("app/index/notice")
    Observable<BaseResponse<GgBean>> getObserableGg(@Field("token") String token);

    /**
     * 聊天室列表
     */
    @FormUrlEncoded
    @POST("app/chat/roomList")
    Observable<BaseResponse<ChatRoomListBean>> getObservableChatList(@Field("token") String token);

    /**
     * 用户聊天室状态
     */
    @FormUrlEncoded
    @POST("app/chat/userSpeechState")
    Observable<BaseResponse<UserSppechStateBean>> getObservableUserSpeechState(@Field("token") String token);

    /**
     * 网页版地址
     */
    @POST("app/index/webVersionUrl")
    Observable<BaseResponse<WebVersionBean>> getObservableWebVersionUrl();

    /**
     * 各彩种开奖时间
     */
    @FormUrlEncoded
    @POST("app/index/lotteryTime")
    Observable<BaseResponse<LotteryTimeBean>> getObserable_getLotteryTime(@Field("token") String token);

    /**
     * 广告位列表 (type: 17 首页顶部, 18 首页中部 ...)
     */
    @FormUrlEncoded
    @POST("app/advert/list")
    Observable<BaseResponse<CommAdvertBean>> getObserable_adlist(@FieldMap Map<String, Object> map);

    /**
     * 聊天消息概览(未读数)
     */
    @FormUrlEncoded
    @POST("app/chat/messageOverview")
    Observable<BaseResponse<ChatMessagesOverviewBean>> getMessageOverview(@Field("token") String token);

    /**
     * 首页图库列表 (pageNum, pageSize)
     */
    @FormUrlEncoded
    @POST("app/index/listPicture")
    Observable<BaseResponse<HomeImageBeanNew>> getIndexListPicture(@FieldMap Map<String, Object> map);

    /**
     * 淘金侦探(网址目录)
     */
    @FormUrlEncoded
    @POST("app/index/treasureHuntList")
    Observable<BaseResponse<List<TreasureHuntBean>>> getTreasureHuntList(@FieldMap Map<String, Object> map);

    /**
     * 生肖冷热统计
     */
    @FormUrlEncoded
    @POST("app/statistics/animalStat")
    Observable<BaseResponse<PieChartBean>> getAnimalStatList(@FieldMap Map<String, Object> map);

    /**
     * 波色冷热统计
     */
    @FormUrlEncoded
    @POST("app/statistics/colorStat")
    Observable<BaseResponse<PieChartBean>> getColorStatList(@FieldMap Map<String, Object> map);

    /**
     * 尾数冷热统计
     */
    @FormUrlEncoded
    @POST("app/statistics/tailStat")
    Observable<BaseResponse<PieChartBean>> getTailStatList(@FieldMap Map<String, Object> map);

    /**
     * 号码区间统计
     */
    @FormUrlEncoded
    @POST("app/statistics/numberRange")
    Observable<BaseResponse<PieChartNumberBean>> getNumberRange(@FieldMap Map<String, Object> map);

    /**
     * 六合统计
     */
    @FormUrlEncoded
    @POST("app/statistics/info")
    Observable<BaseResponse<InfoStatisticsBean>> getStatisticsData(@FieldMap Map<String, Object> map);

    /**
     * 可选年份
     */
    @POST("app/statistics/listYears")
    Observable<BaseResponse<ListYearsBean>> getObservableYearsList();

    /**
     * 尾大尾小走势
     */
    @FormUrlEncoded
    @POST("app/statistics/tailBigSmall")
    Observable<BaseResponse<TailAnimalExcelBean>> getTailBigSmallList(@FieldMap Map<String, Object> map);

    /**
     * 号码走势 (type 1/2)
     */
    @FormUrlEncoded
    @POST("app/statistics/codeTrend")
    Observable<BaseResponse<CodeTrendBean>> getCodeTrend(@FieldMap Map<String, Object> map);

    /**
     * 生肖类型走势
     */
    @FormUrlEncoded
    @POST("app/statistics/animalType")
    Observable<BaseResponse<TailAnimalExcelBean>> getAnimalTypeList(@FieldMap Map<String, Object> map);

    /**
     * 我的-用户信息
     */
    @FormUrlEncoded
    @POST("app/my/index")
    Observable<BaseResponse<MineBean>> getMineUserData(@Field("token") String token);

    /**
     * 我的邀请二维码
     */
    @FormUrlEncoded
    @POST("app/my/qrCode")
    Observable<BaseResponse<MyQrCodeBean>> getMyQrCode(@Field("token") String token);

    /**
     * 我的账户
     */
    @FormUrlEncoded
    @POST("app/account/index")
    Observable<BaseResponse<AccountBean>> getAccountData(@Field("token") String token);

    /**
     * 我的账户-提现
     */
    @FormUrlEncoded
    @POST("app/account/withdraw")
    Observable<BaseResponse> accountWithdraw(@FieldMap Map<String, Object> map);

    /**
     * 我的账户-兑换 (token, platformId, amount)
     */
    @FormUrlEncoded
    @POST("app/account/exchange")
    Observable<BaseResponse<String>> accountExchange(@FieldMap Map<String, Object> map);

    /**
     * 我的账户-明细
     */
    @FormUrlEncoded
    @POST("app/account/record")
    Observable<BaseResponse<AccountRecordBean>> accountRecord(@FieldMap Map<String, Object> map);

    /**
     * 月度报表
     */
    @FormUrlEncoded
    @POST("app/account/monthlyStat")
    Observable<BaseResponse<MonthlyStatBean>> accountMonthlyStat(@Field("token") String token);

    /**
     * 我的推广
     */
    @FormUrlEncoded
    @POST("app/my/promote")
    Observable<BaseResponse<MyPromoteBean>> promoteList(@FieldMap Map<String, Object> map);

    /**
     * 等级排行榜
     */
    @FormUrlEncoded
    @POST("app/my/levelRanking")
    Observable<BaseResponse<LevelRankingBean>> levelRanking(@Field("token") String token);

    /**
     * 分享排行榜
     */
    @FormUrlEncoded
    @POST("app/my/shareRanking")
    Observable<BaseResponse<ShareRankingBean>> shareRanking(@Field("token") String token);

    /**
     * 绑定游戏平台账号
     */
    @FormUrlEncoded
    @POST("app/platform/bindingAccount")
    Observable<BaseResponse> bindingPlatformAccount(@FieldMap Map<String, Object> map);

    /**
     * 解绑游戏平台账号
     */
    @FormUrlEncoded
    @POST("app/platform/deBindingAccount")
    Observable<BaseResponse> deBindingPlatformAccount(@Field("token") String token);

    /**
     * 游戏平台列表
     */
    @FormUrlEncoded
    @POST("app/platform/list")
    Observable<BaseResponse<PingtaiBean>> getPingtaiList(@Field("token") String token);

    /**
     * 购买VIP
     */
    @FormUrlEncoded
    @POST("app/activity/buyVip")
    Observable<BaseResponse<BuyVIPBean>> activityBuyVip(@FieldMap Map<String, Object> map);

    /**
     * 在线充值H5地址
     */
    @FormUrlEncoded
    @POST("app/charge/h5Url")
    Observable<BaseResponse<String>> getChargeH5Url(@Field("token") String token);

    /**
     * 充值中心菜单
     */
    @FormUrlEncoded
    @POST("app/charge/menu")
    Observable<BaseResponse<List<RechargeMenuBean>>> getRechargeMenu(@Field("token") String token);

    /**
     * 充值中心提醒弹窗
     */
    @FormUrlEncoded
    @POST("app/charge/remindPopList")
    Observable<BaseResponse<IndexNoticeBean>> getCompanyAccountRemindPopList(@FieldMap Map<String, Object> map);

    /**
     * 充值记录
     */
    @FormUrlEncoded
    @POST("app/account/chargeRecord")
    Observable<BaseResponse<RechargeWithdrawRecordBean>> myAccountChargeRecord(@FieldMap Map<String, Object> map);

    /**
     * 提款记录
     */
    @FormUrlEncoded
    @POST("app/account/withdrawRecord")
    Observable<BaseResponse<RechargeWithdrawRecordBean>> myAccountWithdrawRecord(@FieldMap Map<String, Object> map);

    /**
     * 提款记录详情
     */
    @FormUrlEncoded
    @POST("app/account/withdrawRecordDetail")
    Observable<BaseResponse<RecordDetailBean>> getRecordDetail(@FieldMap Map<String, Object> map);

    /**
     * 注册(含头像)
     */
    @Multipart
    @POST("app/user/register")
    Observable<BaseResponse<LoginBean>> regist(@Part List<MultipartBody.Part> parts);

    /**
     * 获取短信验证码
     */
    @FormUrlEncoded
    @POST("app/user/sendCode")
    Observable<BaseResponse> getMobileCode(@FieldMap Map<String, Object> map);

    /**
     * 校验短信验证码
     */
    @FormUrlEncoded
    @POST("app/user/validateCode")
    Observable<BaseResponse> validateMobileCode(@Field("mobile") String mobile, @Field("code") String code, @Field("type") String type);

    /**
     * 微信登录
     */
    @FormUrlEncoded
    @POST("app/user/wxLogin")
    Observable<BaseResponse<LoginBean>> wxLogin(@FieldMap Map<String, Object> map);

    /**
     * 修改头像
     */
    @Multipart
    @POST("app/user/updateHeadPic")
    Observable<BaseResponse> updateHeadPic(@Part List<MultipartBody.Part> parts);

    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("app/user/bindPhone")
    Observable<BaseResponse> bindPhone(@FieldMap Map<String, Object> map);

    /**
     * 关于我们
     */
    @FormUrlEncoded
    @POST("app/my/about")
    Observable<BaseResponse<AboutBean>> getAbout(@Field("token") String token);

    /**
     * 关于我们-联系方式
     */
    @FormUrlEncoded
    @POST("app/my/aboutUs")
    Observable<BaseResponse<Map<String, String>>> getMyAboutUsData(@Field("token") String token);

    /**
     * 发现列表
     */
    @FormUrlEncoded
    @POST("app/discovery/list")
    Observable<BaseResponse<FindFragmentBean>> discoveryList(@FieldMap Map<String, Object> map);

    /**
     * 发现详情
     */
    @FormUrlEncoded
    @POST("app/discovery/detail")
    Observable<BaseResponse<FindDetailsBean>> discoveryDetail(@FieldMap Map<String, Object> map);

    /**
     * 举报发现内容
     */
    @FormUrlEncoded
    @POST("app/discovery/report")
    Observable<BaseResponse> discoveryReport(@FieldMap Map<String, Object> map);

    /**
     * 热门评论
     */
    @FormUrlEncoded
    @POST("app/comment/listHot")
    Observable<BaseResponse<FindHotCommentBean>> listHotComment(@FieldMap Map<String, Object> map);

    /**
     * 最新评论
     */
    @FormUrlEncoded
    @POST("app/comment/listLatest")
    Observable<BaseResponse<FindLatestCommentBean>> listLatestComment(@FieldMap Map<String, Object> map);

    /**
     * 评论回复(返回子评论)
     */
    @FormUrlEncoded
    @POST("app/comment/comment")
    Observable<BaseResponse<SubCommentListBean>> comment(@FieldMap Map<String, Object> map);

    /**
     * 评论详情内容(返回评论)
     */
    @FormUrlEncoded
    @POST("app/comment/comment")
    Observable<BaseResponse<CommentListBean>> commentForDetail(@FieldMap Map<String, Object> map);

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("app/comment/thumbUp")
    Observable<BaseResponse> thumbUp(@FieldMap Map<String, Object> map);

    /**
     * 关注
     */
    @FormUrlEncoded
    @POST("app/concern/concern")
    Observable<BaseResponse> concern(@FieldMap Map<String, Object> map);

    /**
     * 取消关注
     */
    @FormUrlEncoded
    @POST("app/concern/concernCancel")
    Observable<BaseResponse> concernCancel(@FieldMap Map<String, Object> map);

    /**
     * 游戏打开链接
     */
    @FormUrlEncoded
    @POST("app/game/open/url")
    Observable<BaseResponse<String>> gameOpenUrl(@FieldMap Map<String, Object> map);

    /**
     * 购彩大厅的彩种
     */
    @FormUrlEncoded
    @POST("app/game/lotteryList")
    Observable<BaseResponse<GPCBean>> lotteryList(@Field("token") String token);

    /**
     * 活动中心头部信息
     */
    @FormUrlEncoded
    @POST("app/activity/index")
    Observable<BaseResponse<ActivityIndexBean>> activityIndex(@Field("token") String token);

    /**
     * 活动中心轮播
     */
    @FormUrlEncoded
    @POST("app/activity/banner")
    Observable<BaseResponse<IndexBanner>> activityBanner(@Field("token") String token);

    /**
     * 我的活动列表 (token, type 1 日常 / 2 任务)
     */
    @FormUrlEncoded
    @POST("app/activity/mineActivityList")
    Observable<BaseResponse<List<ActivityListBean>>> mineActivityList(@FieldMap Map<String, Object> map);

    /**
     * 活动处理(领取) (token, activityId)
     */
    @FormUrlEncoded
    @POST("app/activity/activityHandle")
    Observable<BaseResponse> activityHandle(@FieldMap Map<String, Object> map);

    /**
     * 代理人说明
     */
    @FormUrlEncoded
    @POST("app/agent/desc")
    Observable<BaseResponse<AgentDescBean>> agentGgentDesc(@Field("token") String token);

    /**
     * 申请代理人
     */
    @FormUrlEncoded
    @POST("app/agent/apply")
    Observable<BaseResponse> agentApply(@Field("token") String token);

    /**
     * 账号登录 (type 1 密码, 2 验证码)
     */
    @FormUrlEncoded
    @POST("app/user/login")
    Observable<BaseResponse<LoginBean>> login(@FieldMap Map<String, Object> map);

    /**
     * 用户主页 (concernedUserId)
     */
    @FormUrlEncoded
    @POST("app/user/homePage")
    Observable<BaseResponse<UserHomePageBean>> getUserHomePage(@FieldMap Map<String, Object> map);

    /**
     * 每日礼包红包领取, data 为领取金额
     */
    @FormUrlEncoded
    @POST("app/activity/dailyRedPacket")
    Observable<BaseResponse<Double>> receiveDailyRedPacket(@Field("token") String token);

    /**
     * 邀请好友分享内容
     */
    @FormUrlEncoded
    @POST("app/share/info")
    Observable<BaseResponse<ShareBean>> getInviteShare(@Field("token") String token);

    /**
     * 我的邀请信息
     */
    @FormUrlEncoded
    @POST("app/activity/myInviteInfo")
    Observable<BaseResponse<InviteFrienedListBean>> activityMyInviteInfo(@Field("token") String token);

    /**
     * 领取邀请红包
     */
    @FormUrlEncoded
    @POST("app/activity/receiveInviteRedPacket")
    Observable<BaseResponse> receiveInviteRedPacket(@Field("token") String token);

    /**
     * 图库详情: 年份列表
     */
    @FormUrlEncoded
    @POST("app/picture/listYear")
    Observable<BaseResponse<ListYearBean>> getObserable_listYear(@FieldMap Map<String, Object> map);

    /**
     * 图库详情: 某年的期数
     */
    @FormUrlEncoded
    @POST("app/picture/listPeriod")
    Observable<BaseResponse<ListPeriodBean>> getObserable_listPeriod(@FieldMap Map<String, Object> map);

    /**
     * 图库详情
     */
    @FormUrlEncoded
    @POST("app/picture/detail")
    Observable<BaseResponse<DetailBean>> getObserable_detail(@FieldMap Map<String, Object> map);

    /**
     * 图库详情: 按期数
     */
    @FormUrlEncoded
    @POST("app/picture/getByPeriod")
    Observable<BaseResponse<DetailBean>> getObserable_getByPeriod(@FieldMap Map<String, Object> map);

    /**
     * 投票开奖记录
     */
    @FormUrlEncoded
    @POST("app/vote/voteRecord")
    Observable<BaseResponse<VoteRecordBean>> getObserable_voteRecord(@FieldMap Map<String, Object> map);

    /**
     * 投票
     */
    @FormUrlEncoded
    @POST("app/vote/vote")
    Observable<BaseResponse<VoteBean>> getObserable_vote(@FieldMap Map<String, Object> map);

    /**
     * 幽默猜测详情
     */
    @FormUrlEncoded
    @POST("app/guess/detail")
    Observable<BaseResponse<GuessDetailBean>> getObserable_guessDetail(@FieldMap Map<String, Object> map);

    /**
     * 幽默猜测: 某年的期数
     */
    @FormUrlEncoded
    @POST("app/guess/listPeriod")
    Observable<BaseResponse<ListPeriodBean>> getObserable_guessListPeriod(@FieldMap Map<String, Object> map);

    /**
     * 收藏
     */
    @FormUrlEncoded
    @POST("app/collect/collect")
    Observable<BaseResponse> collect(@FieldMap Map<String, Object> map);

    /**
     * 取消收藏
     */
    @FormUrlEncoded
    @POST("app/collect/collectCancel")
    Observable<BaseResponse> collectCancel(@FieldMap Map<String, Object> map);

    /**
     * 帖子类型列表
     */
    @FormUrlEncoded
    @POST("app/article/listType")
    Observable<BaseResponse<TypeListBean>> getObservableTypeList(@FieldMap Map<String, Object> map);

    /**
     * 最近一期帖子内容
     */
    @FormUrlEncoded
    @POST("app/article/lastPeriod")
    Observable<BaseResponse<ArticleBean>> getArticleLastPeriod(@FieldMap Map<String, Object> map);

    /**
     * 发布 / 修改帖子
     */
    @FormUrlEncoded
    @POST("app/article/submit")
    Observable<BaseResponse> articleSubmit(@FieldMap Map<String, Object> map);

    /**
     * 通知列表
     */
    @FormUrlEncoded
    @POST("app/notice/list")
    Observable<BaseResponse<NoticeListBean>> listNotice(@FieldMap Map<String, Object> map);

    /**
     * 消息列表
     */
    @FormUrlEncoded
    @POST("app/message/list")
    Observable<BaseResponse<NoticesBean>> listMessage(@FieldMap Map<String, Object> map);

    /**
     * 查询助手
     */
    @FormUrlEncoded
    @POST("app/statistics/queryTool")
    Observable<BaseResponse<QueryToolBean>> getQueryResult(@FieldMap Map<String, Object> map);

    /**
     * 某条评论的二级评论
     */
    @FormUrlEncoded
    @POST("app/comment/listSecondComment")
    Observable<BaseResponse<AllCommentBean>> listSecondComment(@FieldMap Map<String, Object> map);

    /**
     * 文章搜索(用户文章)
     */
    @FormUrlEncoded
    @POST("app/article/search")
    Observable<BaseResponse<ArticleSearchBean>> getObservableArticleSearch(@FieldMap Map<String, Object> map);

    /**
     * 文章列表
     */
    @FormUrlEncoded
    @POST("app/article/list")
    Observable<BaseResponse<ArticleSearchBean>> getObservableArticleSearch2(@FieldMap Map<String, Object> map);

    /**
     * 论坛公告
     */
    @FormUrlEncoded
    @POST("app/article/noticeList")
    Observable<BaseResponse<NoticeListsBean>> getObservableNoticeList(@Field("token") String token);

    /**
     * 论坛轮播图
     */
    @FormUrlEncoded
    @POST("app/article/banner")
    Observable<BaseResponse<BannerTwo>> getObservableBannerTwo(@FieldMap Map<String, Object> map);

    /**
     * 绑定银行卡
     */
    @FormUrlEncoded
    @POST("app/bank/bindCard")
    Observable<BaseResponse> setMyBindingCard(@FieldMap Map<String, Object> map);

    /**
     * 资金明细
     */
    @FormUrlEncoded
    @POST("app/account/detailList")
    Observable<BaseResponse<CashFlowSearchBean>> getAccountDetailList(@FieldMap Map<String, Object> map);

    /**
     * CG钱包教程
     */
    @FormUrlEncoded
    @POST("app/charge/CGPay/guide")
    Observable<BaseResponse<DiscountsDetailBean>> chargeCGPayguide(@Field("token") String token);

    /**
     * 购宝钱包教程
     */
    @FormUrlEncoded
    @POST("app/charge/GBPay/guide")
    Observable<BaseResponse<DiscountsDetailBean>> chargeGBPayguide(@Field("token") String token);

    /**
     * Go钱包教程
     */
    @FormUrlEncoded
    @POST("app/charge/GoPay/guide")
    Observable<BaseResponse<DiscountsDetailBean>> chargeGoPayguide(@Field("token") String token);

    /**
     * 钱包教程 (type)
     */
    @FormUrlEncoded
    @POST("app/charge/guide")
    Observable<BaseResponse<DiscountsDetailBean>> getGoPayguide(@FieldMap Map<String, Object> map);

    /**
     * 帮助说明详情 (advertId)
     */
    @FormUrlEncoded
    @POST("app/articleMarket/helpDetail")
    Observable<BaseResponse<DiscountsDetailBean>> getArticleMarketHelpDetail(@FieldMap Map<String, Object> map);

    /**
     * 优惠活动详情 (advertId)
     */
    @FormUrlEncoded
    @POST("app/activity/discountDetail")
    Observable<BaseResponse<DiscountsDetailBean>> discountActivityDetail(@FieldMap Map<String, Object> map);

    /**
     * 我的评论 (type, pageNum, pageSize)
     */
    @FormUrlEncoded
    @POST("app/comment/myCommentList")
    Observable<BaseResponse<CommonCommentsBean>> commentList(@FieldMap Map<String, Object> map);

    /**
     * 助力信息
     */
    @FormUrlEncoded
    @POST("app/activity/dailyHelp/search")
    Observable<BaseResponse<DailyHelpSearchBean>> dailyHelpSearch(@Field("token") String token);

    /**
     * 查找助力用户
     */
    @FormUrlEncoded
    @POST("app/activity/dailyHelp/userFind")
    Observable<BaseResponse<HelpUserBean>> dailyHelpUserFind(@FieldMap Map<String, String> map);

    /**
     * 提供助力
     */
    @FormUrlEncoded
    @POST("app/activity/dailyHelp/provideHelp")
    Observable<BaseResponse> dailyHelpProvideHelp(@FieldMap Map<String, Object> map);

    /**
     * 助力明细
     */
    @FormUrlEncoded
    @POST("app/activity/dailyHelp/detail")
    Observable<BaseResponse<List<ProvideHelpDetailBean>>> provideHelpDetail(@Field("token") String token);

    /**
     * 公司入款账户列表
     */
    @FormUrlEncoded
    @POST("app/charge/companyAccount")
    Observable<BaseResponse<List<CorporateIncomeBean>>> chargeCompanyAccount(@FieldMap Map<String, Object> map);

    /**
     * 钱包下载地址 (type)
     */
    @FormUrlEncoded
    @POST("app/charge/payDownloadUrl")
    Observable<BaseResponse<String>> getPayDownloadUrl(@FieldMap Map<String, Object> map);

    /**
     * USDT充值地址
     */
    @FormUrlEncoded
    @POST("app/charge/usdt")
    Observable<BaseResponse<String>> getRechargeByUsdtUrl(@FieldMap Map<String, Object> map);

    /**
     * 修改昵称
     */
    @FormUrlEncoded
    @POST("app/user/updateUsername")
    Observable<BaseResponse> getObservableUsername(@Field("username") String username, @Field("token") String token);

    /**
     * 提现账户信息
     */
    @FormUrlEncoded
    @POST("app/account/userAccount")
    Observable<BaseResponse<WithdrawCradInfoBean>> getUserAccount(@FieldMap Map<String, Object> map);

    /**
     * 提现第一步(校验)
     */
    @FormUrlEncoded
    @POST("app/account/withdrawFirstStep")
    Observable<BaseResponse<WithdrawMoneryBean>> getWithdrawFirstStep(@FieldMap Map<String, Object> map);

    /**
     * 绑定USDT地址
     */
    @FormUrlEncoded
    @POST("app/account/bindUsdt")
    Observable<BaseResponse> getBandUsdtPay(@FieldMap Map<String, Object> map);

    /**
     * 上传收款码
     */
    @Multipart
    @POST("app/account/updatePayCode")
    Observable<BaseResponse> getObservablePayCode(@Part List<MultipartBody.Part> parts);

    /**
     * 修改登录密码 (token, oldPassword, newPassword)
     */
    @FormUrlEncoded
    @POST("app/user/updatePassword")
    Observable<BaseResponse> updatePassword(@FieldMap Map<String, Object> map);

    /**
     * 更换手机号 (token, mobile, code)
     */
    @FormUrlEncoded
    @POST("app/user/updatePhone")
    Observable<BaseResponse> updatePhone(@FieldMap Map<String, Object> map);

    /**
     * 帖子详情 (token, articleId, reload)
     */
    @FormUrlEncoded
    @POST("app/article/detail")
    Observable<BaseResponse<ArticleDetailsBean>> articleDetail(@FieldMap Map<String, Object> map);

    /**
     * 帖子关联的分享注单 (token, articleId)
     */
    @FormUrlEncoded
    @POST("app/article/orderDetail")
    Observable<BaseResponse<ChatMessageListBean.ListBean.ShareOrderVOBean>> articleOrderDetail(@FieldMap Map<String, Object> map);

    /**
     * 跟单投注 (token, orderId, buyDouble, singleMoney 分)
     */
    @FormUrlEncoded
    @POST("app/lottery/submitUserBet")
    Observable<BaseResponse> submitLotteryUserBet(@FieldMap Map<String, Object> map);

    /**
     * 忘记密码 (mobile, code, password)
     */
    @FormUrlEncoded
    @POST("app/user/forgetPassword")
    Observable<BaseResponse> forgetPassword(@FieldMap Map<String, Object> map);

    /**
     * 设置支付密码 (token, payPassword)
     */
    @FormUrlEncoded
    @POST("app/user/setPayPassword")
    Observable<BaseResponse> setPayPassword(@FieldMap Map<String, Object> map);

    /**
     * 修改支付密码 (token, oldPayPassword, newPayPassword)
     */
    @FormUrlEncoded
    @POST("app/user/updatePayPassword")
    Observable<BaseResponse> updatePayPassword(@FieldMap Map<String, Object> map);

    /**
     * 绑定CG钱包账号 (token, account, payPassword)
     */
    @FormUrlEncoded
    @POST("app/account/bindCG")
    Observable<BaseResponse> bindCG(@FieldMap Map<String, Object> map);

    /**
     * 解绑微信
     */
    @FormUrlEncoded
    @POST("app/user/unbindWx")
    Observable<BaseResponse> unbindWx(@Field("token") String token);

    /**
     * 意见反馈 (token, content)
     */
    @FormUrlEncoded
    @POST("app/my/feedback")
    Observable<BaseResponse> feedback(@FieldMap Map<String, Object> map);

    /**
     * 我的收藏
     */
    @FormUrlEncoded
    @POST("app/my/collectionList")
    Observable<BaseResponse<MyCollectionBean>> collectionList(@FieldMap Map<String, Object> map);

    /**
     * 个人主页: 他的收藏
     */
    @FormUrlEncoded
    @POST("app/user/homePageCollection")
    Observable<BaseResponse<MyCollectionBean>> userHomePageCollection(@FieldMap Map<String, Object> map);

    /**
     * 个人主页: 他的发布
     */
    @FormUrlEncoded
    @POST("app/user/homePagePublish")
    Observable<BaseResponse<UserPublishList>> userHomePagePublish(@FieldMap Map<String, Object> map);

    /**
     * 个人主页: 六合公式 (authorId 在当前彩种高手论坛的帖子)
     */
    @FormUrlEncoded
    @POST("app/forum/history")
    Observable<BaseResponse<List<ForumListArticleItemBean>>> forumHistory(@FieldMap Map<String, Object> map);

    /**
     * 用户等级
     */
    @FormUrlEncoded
    @POST("app/my/userLevel")
    Observable<BaseResponse<UserLevelBean>> userLevel(@Field("token") String token);

    /**
     * 优惠活动
     */
    @FormUrlEncoded
    @POST("app/activity/discountList")
    Observable<BaseResponse<List<MyDiscountsListBean>>> discountList(@Field("token") String token);

    /** 聊天室和群组列表 */
    @FormUrlEncoded
    @POST("app/chat/chatRoomAndGroup")
    Observable<BaseResponse<ChatGroupBean>> requestChatRoomAndGroup(@Field("token") String token);

    /** 聊天记录 (token, chatRoomId, minRecordId: 比它早的一页) */
    @FormUrlEncoded
    @POST("app/chat/messageList")
    Observable<BaseResponse<ChatMessageListBean>> getChatMessageList(@FieldMap Map<String, Object> map);

    /** 聊天室公告 */
    @FormUrlEncoded
    @POST("app/chat/noticeList")
    Observable<BaseResponse<ChatNoticeBean>> getChatNoticeList(@Field("token") String token);

    /** 聊天室网址 */
    @FormUrlEncoded
    @POST("app/chat/websiteList")
    Observable<BaseResponse<ChatWebsiteBean>> getChatWebsiteData(@Field("token") String token);

    /** 发文字消息 (token, chatRoomId, content, toUserId) */
    @FormUrlEncoded
    @POST("app/chat/sendText")
    Observable<BaseResponse<ChatMessageListBean.ListBean>> sendChatText(@FieldMap Map<String, Object> map);

    /** 发图片消息 (token, chatRoomId, file) */
    @Multipart
    @POST("app/chat/sendImage")
    Observable<BaseResponse<ChatMessageListBean.ListBean>> postChatImage(@Part List<MultipartBody.Part> parts);

    /** 消息已读 */
    @FormUrlEncoded
    @POST("app/chat/confirmHasRead")
    Observable<BaseResponse> confirmHasRead(@Field("token") String token, @Field("chatRoomId") int chatRoomId, @Field("recordId") int recordId);

    /** 处理入群邀请 (status 1 同意, 2 拒绝) */
    @FormUrlEncoded
    @POST("app/chat/processInvite")
    Observable<BaseResponse> processInvite(@FieldMap Map<String, Object> map);

    /** 抢红包 (token, chatRoomId, redEnvelopeId) */
    @FormUrlEncoded
    @POST("app/chat/grabRedEnvelope")
    Observable<BaseResponse> grabRedEnvelope(@FieldMap Map<String, Object> map);

    /** 长连接收到消息的回执 */
    @FormUrlEncoded
    @POST("app/chat/confirmReceived")
    Call<ResponseBody> confirmReceived(@Field("token") String token, @Field("chatRoomId") int chatRoomId, @Field("recordId") int recordId);

    /** 长连接重连后请服务器重发消息 */
    @FormUrlEncoded
    @POST("app/chat/notifyReconnect")
    Call<ResponseBody> notifyServerReconnect(@Field("token") String token);

    /** 红包详情 (token, chatRoomId, redEnvelopeId) */
    @FormUrlEncoded
    @POST("app/chat/redEnvelopeDetail")
    Observable<BaseResponse<DetailsRedBean>> getDetailsRedBean(@FieldMap Map<String, Object> map);

    /** 发红包的限额 */
    @FormUrlEncoded
    @POST("app/chat/redEnvelopeConstant")
    Observable<BaseResponse<RecordsConstantBean>> getDedaultRecord(@Field("token") String token);

    /** 发红包 (token, chatRoomId, totalCount, totalAmount, message) */
    @FormUrlEncoded
    @POST("app/chat/sendRedEnvelope")
    Observable<BaseResponse<ChatMessageListBean.ListBean>> sendRecord(@FieldMap Map<String, Object> map);

    /** 红包记录 (type 19: 收到的) */
    @FormUrlEncoded
    @POST("app/chat/redEnvelopeRecord")
    Observable<BaseResponse<SendRecordBean>> getSendRecordData(@FieldMap Map<String, Object> map);

    /** 可分享的注单 */
    @FormUrlEncoded
    @POST("app/chat/shareOrderList")
    Observable<BaseResponse<List<MyShareBetsBean>>> getShareOrderList(@FieldMap Map<String, Object> map);

    /** 分享注单到聊天室 (token, chatRoomId, orderId) */
    @FormUrlEncoded
    @POST("app/chat/shareOrder")
    Observable<BaseResponse> getGmaeShareOrder(@FieldMap Map<String, Object> map);

    /** 群组成员 */
    @FormUrlEncoded
    @POST("app/chat/groupMember")
    Observable<BaseResponse<ChatRoomDetailBean>> requestGroupMember(@Field("token") String token, @Field("chatRoomId") int chatRoomId);

    /** 删除群成员 (token, chatRoomId, userIds) */
    @FormUrlEncoded
    @POST("app/chat/deleteMember")
    Observable<BaseResponse> deleteMemberFromGroup(@FieldMap Map<String, Object> map);

    /** 退出群组, 群主则解散 */
    @FormUrlEncoded
    @POST("app/chat/exitOrDismissGroup")
    Observable<BaseResponse> exitOrDismissGroup(@Field("token") String token, @Field("chatRoomId") int chatRoomId);

    /** 发出的红包记录 */
    @FormUrlEncoded
    @POST("app/chat/redEnvelopeSendRecord")
    Observable<BaseResponse<SendRecordBean>> getSendRedEnvelopeRecord(@FieldMap Map<String, Object> map);

    /**
     * 全部图库类别 (token, year, color 1 彩色 2 黑白)
     */
    @FormUrlEncoded
    @POST("app/picture/listPictureType")
    Observable<BaseResponse<ListPictureTypeBean>> listPictureType(@FieldMap Map<String, Object> map);

    /**
     * 图库搜索 (token, year, color, keyword)
     */
    @FormUrlEncoded
    @POST("app/picture/search")
    Observable<BaseResponse<ListPictureTypeBean>> searchPicture(@FieldMap Map<String, Object> map);

    /**
     * 游戏大厅列表 (token, pageNum, pageSize)
     */
    @FormUrlEncoded
    @POST("app/game/list")
    Observable<BaseResponse<MuHuYuLeBean>> gameList(@FieldMap Map<String, Object> map);

    /**
     * 平台下的游戏 (token, platformCode, pageNum, pageSize)
     */
    @FormUrlEncoded
    @POST("app/game/subList")
    Observable<BaseResponse<List<GameSubListBean>>> gameSubList(@FieldMap Map<String, Object> map);

    /**
     * 开奖记录 (lotteryType, year 可选, pageNum, pageSize)
     */
    @FormUrlEncoded
    @POST("app/lottery/recordList")
    Observable<BaseResponse<LotteryRecordBean>> lotteryRecordList(@FieldMap Map<String, Object> map);

    /**
     * 一期开奖详情 (id)
     */
    @FormUrlEncoded
    @POST("app/lottery/lotteryHistory")
    Observable<BaseResponse<LotteryeDetailBean>> lotteryHistory(@Field("id") String id);

    /**
     * 属性参照: 当年生肖/波色/五行/家禽野兽对应的号码
     */
    @FormUrlEncoded
    @POST("app/statistics/attributeReference")
    Observable<BaseResponse<AttributeReferenceBean>> getAttributeReference(@FieldMap Map<String, Object> map);

    /**
     * 两面统计 (period, type 1 正码 / 2 特码)
     */
    @FormUrlEncoded
    @POST("app/statistics/codeTwoSides")
    Observable<BaseResponse<AnotherBarBean>> getCodeTwoSidesList(@FieldMap Map<String, Object> map);

    /**
     * 正码/特码历史 (period, type 1 正码 / 2 特码)
     */
    @FormUrlEncoded
    @POST("app/statistics/codeHistory")
    Observable<BaseResponse<BrokenLineBean>> getCodeHistoryList(@FieldMap Map<String, Object> map);

    /**
     * 开奖回放列表 (lotteryType, pageNum, pageSize)
     */
    @FormUrlEncoded
    @POST("app/lottery/listLotteryVideo")
    Observable<BaseResponse<List<LotteryVideoRecordBean>>> listLotteryVideo(@FieldMap Map<String, Object> map);

    /**
     * 一期开奖回放 (id)
     */
    @FormUrlEncoded
    @POST("app/lottery/lotteryVideo")
    Observable<BaseResponse<LotteryVideoRecordBean>> getLotteryVideo(@Field("id") String id);

    /**
     * 最新一期的推荐 (lotteryType)
     */
    @FormUrlEncoded
    @POST("app/index/lotteryRecommend")
    Observable<BaseResponse<LastLotteryRecordBean>> getIndexlotteryRecommend(@FieldMap Map<String, Object> map);

    /**
     * 今日锦囊 (token, jpushId)
     */
    @FormUrlEncoded
    @POST("app/silkBag/today")
    Observable<BaseResponse<SlikBagBean>> getTodaySilkBag(@FieldMap Map<String, Object> map);

    /**
     * 往期锦囊 (year)
     */
    @FormUrlEncoded
    @POST("app/silkBag/list")
    Observable<BaseResponse<SlikBagListBean>> getSilkBagList(@FieldMap Map<String, Object> map);

    /**
     * 余额宝转入(type 1)/转出(type 2)页: 可用余额, 今日剩余转出次数
     */
    @FormUrlEncoded
    @POST("app/deposit/amountTransferPage")
    Observable<BaseResponse<DepositAmountTransferBean>> getAmountTransferPage(@FieldMap Map<String, Object> map);

    /**
     * 余额宝转入/转出 (type, amount)
     */
    @FormUrlEncoded
    @POST("app/deposit/amountTransfer")
    Observable<BaseResponse> getDepositAmountTransfer(@FieldMap Map<String, Object> map);

    /**
     * 余额宝资金明细 (type, time, pageNum, pageSize)
     */
    @FormUrlEncoded
    @POST("app/deposit/accountDetail")
    Observable<BaseResponse<List<DepositDetailBean>>> getDepositAccountDetail(@FieldMap Map<String, Object> map);

    /**
     * 在线充值金额选项 (type)
     */
    @FormUrlEncoded
    @POST("app/charge/listRechargeOnlineConfig")
    Observable<BaseResponse<List<OnlineRechargeListBean>>> listRechargeOnlineConfig(@FieldMap Map<String, Object> map);

    /**
     * 在线充值下单 (id), 以表单提交到支付地址
     */
    @FormUrlEncoded
    @POST("app/charge/rechargeOnlineUrl")
    Observable<BaseResponse<RechargeOnlineBean>> getRechargeOnlineUrl(@FieldMap Map<String, Object> map);

    /**
     * 在线充值下单 (id), 直接打开支付地址
     */
    @FormUrlEncoded
    @POST("app/charge/rechargeOnlineUrl0")
    Observable<BaseResponse<RechargeOnlineBean>> getRechargeOnlineUrl0(@FieldMap Map<String, Object> map);

    /**
     * 公司入款: 提交存款人和金额 (生成待审核的充值订单)
     */
    @FormUrlEncoded
    @POST("app/charge/saveBankCharge")
    Observable<BaseResponse> accountSaveBankCharge(@FieldMap Map<String, Object> map);

    /**
     * 钱包充值: 按渠道 code 和金额下单, 返回支付地址
     */
    @FormUrlEncoded
    @POST("app/charge/walletRechargeUrl")
    Observable<BaseResponse<String>> getWalletRechargeUrl(@FieldMap Map<String, Object> map);

    /**
     * 额度转换: 中心钱包和各游戏平台的余额
     */
    @FormUrlEncoded
    @POST("app/platform/amountTransferList")
    Observable<BaseResponse<NewAmountTransferBean>> getNewAmountTransfer(@FieldMap Map<String, Object> map);

    /**
     * 发布 / 编辑发现 (token, title, description, discoveryId 编辑时, imageUrls 保留的图片, file 新图片)
     */
    @Multipart
    @POST("app/discovery/submit")
    Observable<BaseResponse> discoverySubmit(@Part List<MultipartBody.Part> parts);

    /**
     * 博文资讯列表 (category, pageNum, pageSize)
     */
    @FormUrlEncoded
    @POST("app/info/list")
    Observable<BaseResponse<List<BlogInformationBean>>> infoList(@FieldMap Map<String, Object> map);

    /**
     * 博文资讯详情 (infoId)
     */
    @FormUrlEncoded
    @POST("app/info/detail")
    Observable<BaseResponse<BlogInformationDetailBean>> infoDetail(@FieldMap Map<String, Object> map);

    /**
     * 取消点赞
     */
    @FormUrlEncoded
    @POST("app/comment/thumbUp/cancel")
    Observable<BaseResponse> thumbUpCancel(@FieldMap Map<String, Object> map);

    /**
     * 踩
     */
    @FormUrlEncoded
    @POST("app/comment/thumbDown")
    Observable<BaseResponse> thumbDown(@FieldMap Map<String, Object> map);

    /**
     * 取消踩
     */
    @FormUrlEncoded
    @POST("app/comment/thumbDown/cancel")
    Observable<BaseResponse> thumbDownCancel(@FieldMap Map<String, Object> map);

    /**
     * 额度转换: 中心钱包与游戏平台互转 (platformId, type 1 转入 2 转出, amount)
     */
    @FormUrlEncoded
    @POST("app/platform/amountTransfer")
    Observable<BaseResponse> amountTransfer(@FieldMap Map<String, Object> map);

    /**
     * 活动中心(旧): 各项活动的金额和领取状态
     */
    @FormUrlEncoded
    @POST("app/activity/activitysIndex")
    Observable<BaseResponse<ActivitysCenterBean>> getActivitysIndex(@Field("token") String token);

    /**
     * 活动中心(旧)轮播
     */
    @FormUrlEncoded
    @POST("app/activity/banner")
    Observable<BaseResponse<ActivitysBannerBean>> getActivitysBanner(@Field("token") String token);

    /**
     * 领取新手注册红包
     */
    @FormUrlEncoded
    @POST("app/activity/receiveRegisterRedPacket")
    Observable<BaseResponse> receiveRegisterRedPacket(@Field("token") String token);

    /**
     * 领取分享红包
     */
    @FormUrlEncoded
    @POST("app/activity/receiveShareRedPacket")
    Observable<BaseResponse> receiveShareRedPacket(@Field("token") String token);

    /**
     * 领取补填邀请码红包
     */
    @FormUrlEncoded
    @POST("app/activity/receiveFillInviteCodeRedPacket")
    Observable<BaseResponse> receiveFillInviteCodeRedPacket(@Field("token") String token);

    /**
     * 成长/礼品中心: 用户积分
     */
    @FormUrlEncoded
    @POST("app/activity/userScore")
    Observable<BaseResponse<UserScoreBean>> getUserScore(@Field("token") String token);

    /**
     * 推广记录: 佣金记录 (type 1 彩票类, 2 游戏类)
     */
    @FormUrlEncoded
    @POST("app/my/brokerageHistory")
    Observable<BaseResponse<PromotionalRecordsBean>> getMyBrokerageHistory(@FieldMap Map<String, Object> map);

    /**
     * 推广记录: 下级每日投注额
     */
    @FormUrlEncoded
    @POST("app/my/betHistory")
    Observable<BaseResponse<PromotionalRecordsBean>> getMyBetHistory(@FieldMap Map<String, Object> map);

    /**
     * 推广记录: 某日各下级投注额 (date yyyy-MM-dd)
     */
    @FormUrlEncoded
    @POST("app/my/betHistoryDetail")
    Observable<BaseResponse<PromotionalRecordsDateilBean>> getMyBetHistoryDetail(@FieldMap Map<String, Object> map);
}
