/*
 * Declares the Retrofit contract for the app's backend, where each method describes one HTTP call
 * and returns an RxJava Observable that emits the parsed entity. GET methods put their arguments
 * in the query string. Form POSTs encode @Field or @FieldMap values as the request body,
 * uploadFile sends a caller-built RequestBody, and fetchByUrl downloads from an absolute URL. The
 * interface holds no state and imposes no call order, so every method can be called on its own.
 * Several entity types serve more than one endpoint, so one parser handles the matching lists.
 */
package app.network.api;

import androidx.annotation.Nullable;

import com.telnevan.android.daily.dance.entity.AdConfigEntity;
import com.telnevan.android.daily.dance.entity.AlgorithmModelEntity;
import com.telnevan.android.daily.dance.entity.ArticleCollectionEntity;
import com.telnevan.android.daily.dance.entity.ArticleDetailEntity;
import com.telnevan.android.daily.dance.entity.ArticleDetailListEntity;
import com.telnevan.android.daily.dance.entity.AuthorInfoEntity;
import com.telnevan.android.daily.dance.entity.BaseEntity;
import com.telnevan.android.daily.dance.entity.BeiAnEntity;
import com.telnevan.android.daily.dance.entity.CashRecordEntity;
import com.telnevan.android.daily.dance.entity.CategoryEntity;
import com.telnevan.android.daily.dance.entity.CategoryTwoEntity;
import com.telnevan.android.daily.dance.entity.CheckNetWorkPwdEntity;
import com.telnevan.android.daily.dance.entity.CoinRecordEntity;
import com.telnevan.android.daily.dance.entity.CommentArticleEntity;
import com.telnevan.android.daily.dance.entity.CommentReplyEntity;
import com.telnevan.android.daily.dance.entity.CommentResultEntity;
import com.telnevan.android.daily.dance.entity.CommonRuleEntity;
import com.telnevan.android.daily.dance.entity.ContentReportTypeEntity;
import com.telnevan.android.daily.dance.entity.CycleListEntity;
import com.telnevan.android.daily.dance.entity.DanceTypeListEntity;
import com.telnevan.android.daily.dance.entity.ExchangeMoneyResultEntity;
import com.telnevan.android.daily.dance.entity.ExchangeTicketResultEntity;
import com.telnevan.android.daily.dance.entity.FavCommonEntity;
import com.telnevan.android.daily.dance.entity.FollowListEntity;
import com.telnevan.android.daily.dance.entity.FreshUserRewardEntity;
import com.telnevan.android.daily.dance.entity.GlobalConfigEntity;
import com.telnevan.android.daily.dance.entity.LoginEntity;
import com.telnevan.android.daily.dance.entity.PickPublishRewardEntity;
import com.telnevan.android.daily.dance.entity.PublishRewardEntity;
import com.telnevan.android.daily.dance.entity.QiniuConfigEntity;
import com.telnevan.android.daily.dance.entity.SearchCategoryContentEntity;
import com.telnevan.android.daily.dance.entity.SearchCategoryEntity;
import com.telnevan.android.daily.dance.entity.SearchGuessListEntity;
import com.telnevan.android.daily.dance.entity.SelfTeamEntity;
import com.telnevan.android.daily.dance.entity.SplashImageEntity;
import com.telnevan.android.daily.dance.entity.SubjectFamousEntity;
import com.telnevan.android.daily.dance.entity.SubjectVideoEntity;
import com.telnevan.android.daily.dance.entity.TaskCenterHomeEntity;
import com.telnevan.android.daily.dance.entity.TaskSignDoubleResultEntity;
import com.telnevan.android.daily.dance.entity.TaskSignResultEntity;
import com.telnevan.android.daily.dance.entity.TeamApplyEntity;
import com.telnevan.android.daily.dance.entity.TeamDetailEntity;
import com.telnevan.android.daily.dance.entity.TeamMemberEntity;
import com.telnevan.android.daily.dance.entity.TeamPopularEntity;
import com.telnevan.android.daily.dance.entity.TeamStatusEntity;
import com.telnevan.android.daily.dance.entity.TeamVideoTxtEntity;
import com.telnevan.android.daily.dance.entity.TicketHomeEntity;
import com.telnevan.android.daily.dance.entity.TicketRankEntity;
import com.telnevan.android.daily.dance.entity.TicketRecordEntity;
import com.telnevan.android.daily.dance.entity.UpdateVersionEntity;
import com.telnevan.android.daily.dance.entity.UploadFileEntity;
import com.telnevan.android.daily.dance.entity.UseTimeReportEntity;
import com.telnevan.android.daily.dance.entity.UserAccountEntity;
import com.telnevan.android.daily.dance.entity.UserAvatarListEntity;
import com.telnevan.android.daily.dance.entity.UserInfoEntity;
import com.telnevan.android.daily.dance.entity.VideoDetailEntity;
import com.telnevan.android.daily.dance.entity.VideoHistoryEntity;
import com.telnevan.android.daily.dance.entity.VideoListEntity;
import com.telnevan.android.daily.dance.entity.VideoWarpEntity;
import com.telnevan.android.daily.dance.entity.VipDetailRecordEntity;
import com.telnevan.android.daily.dance.entity.VipDetailRollingEntity;
import com.telnevan.android.daily.dance.entity.VoteTicketListEntity;
import com.telnevan.android.daily.dance.entity.WalletHomeEntity;
import com.telnevan.android.daily.dance.entity.WithdrawRecordEntity;
import com.telnevan.android.daily.dance.entity.WxLoginEntity;
import com.telnevan.common.entity.DanceMusicListEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Response;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation at runtime from these annotations. Relative paths resolve
 * against the client's base URL. Because each Observable is cold, the request is only sent on
 * subscribe, and each new subscription sends it again.
 */
public interface DanceApiService {


    @Streaming //响应体按流读取，不整体载入内存
    @GET
    Observable<Response<ResponseBody>> fetchByUrl(@Url String url);

    /**
     * Sends only the code field. It shares the user/update/phone path prefix with
     * sendPhoneUpdateCode and updatePhone.
     */
    @FormUrlEncoded
    @POST( "user/update/phone/verify" )
    Observable<BaseEntity> verifyPhoneUpdate(
            @Field("code") String code
    );

    /**
     * A parameterless GET whose result is parsed as DanceTypeListEntity.
     */
    @GET( "index/cate/option" )
    Observable<DanceTypeListEntity> getCategoryOptions();



    /**
     * 获取备案信息
     */
    @GET("filings")
    Observable<BeiAnEntity> getBeiAnInfo(@Query("packagaName") String pkgName);

    /**
     * 广告配置
     */
    @GET("/index/advertisement")
    Observable<AdConfigEntity> getAdConfig();

    /**
     * 任务中心首页
     */
    @GET("coins/index")
    Observable<TaskCenterHomeEntity> getTaskCenterHome();

    /**
     * 校验网络口令
     */
    @FormUrlEncoded
    @POST("v2/index/hasString")
    Observable<CheckNetWorkPwdEntity> checkNetWorkPwd(@Field("str") String str);

    /**
     * 获取算法模型
     */
    @GET("algorithm/model")
    Observable<AlgorithmModelEntity> getAlgorithmModel();

    /**
     * 领取发布作品奖励
     */
    @FormUrlEncoded
    @POST("wallet/exquisite/claim")
    Observable<PickPublishRewardEntity> claimPickReward(@Field("id") String id);

    /**
     * 更新手机号
     */
    @FormUrlEncoded
    @POST("user/update/phone")
    Observable<BaseEntity> updatePhone(@Field("phone") String phone, @Field("code") String smsCode);

    /**
     * 获取视频列表
     */
    @GET("index/videoList")
    Observable<VideoListEntity> getVideoList(@Query("page") int page, @Query("offset") int offset,
                                             @Query("order") int order, @Query("name") String category);

    /**
     * 发送登录验证码
     */
    @FormUrlEncoded
    @POST("login/send/code")
    Observable<BaseEntity> sendLoginCode(@Field("phone") String phone);

    /**
     * 获取票券明细记录
     */
    @GET("ticket/detail")
    Observable<TicketRecordEntity> getTicketDetail(@Query("status") String status,
                                                   @Query("page") int page, @Query("offset") int offset);


    /**
     * 邀请轮播图
     */
    @GET("index/banner/invite")
    Observable<VipDetailRollingEntity> getInviteBanner();



    /**
     * 获取多个视频的集合数据
     */
    @GET("index/lovelyVideo")
    Observable<VideoWarpEntity> getLovelyVideos(@Query("id") String id, @Query( "page" ) int page, @Query( "offset" ) int offset);

    /**
     * The page and offset ints are always sent, even when zero. For example, page 1 and offset 20
     * produce user/followList?page=1&offset=20.
     */
    @GET( "user/followList" )
    Observable<FollowListEntity> getFollowList(
            @Query( "page" ) int PageNum,
            @Query( "offset" ) int PageSize
    );

    /**
     * 获取用户金币记录
     */
    @GET( "coins/detail" )
    Observable<CoinRecordEntity> getCoinDetail(
            @Query( "status" ) String type,
            @Query( "page" ) int PageNum,
            @Query( "offset" ) int PageSize
    );

    /**
     * A GET with no parameters. Its JSON is parsed into UserInfoEntity.
     */
    @GET( "user/intel" )
    Observable<UserInfoEntity> getUserInfo();


    /**
     * 发送登录验证码
     */
    @FormUrlEncoded
    @POST( "login/send/code" )
    Observable<BaseEntity> sendLoginCodeByType(
            @Field( "phone" ) String userPhone,
            @Field( "type" ) String type
    );

    /**
     * 视频投票排行
     */
    @GET( "ticket/videoTicketRank" )
    Observable<TicketRankEntity> getVideoTicketRank(
            @Query( "video_id" ) String videoId,
            @Query( "type" ) String type
    );



    /***
     * 文章类列表
     */
    @GET( "user/userTextList" )
    Observable<ArticleDetailListEntity> getUserTextList(
            @Query( "page" ) int PageNum,
            @Query( "offset" ) int PageSize,
            @Query("status") String status,
            @Query("author_id") String authorId,
            @Query("order") String order
    );

    /**
     * 上传
     */
    @POST("index/upload")
    Observable<UploadFileEntity> uploadFile(@Body @Nullable RequestBody file);

    /**
     * 获取提现记录
     */
    @GET( "wallet/withdrawal/detail" )
    Observable<WithdrawRecordEntity> getWithdrawalDetail(
            @Query("page") int PageNum,
            @Query("offset") int PageSize
    );

    /**
     * 获取分类列表
     */
    @GET( "index/category" )
    Observable<CategoryEntity> getCategories(@Query( "type" ) int type);

    /**
     * The code and sign fields are form-encoded. Retrofit leaves out any field whose value is
     * null, so a null sign sends only code.
     */
    @FormUrlEncoded
    @POST( "login/wx/empower" )
    Observable<WxLoginEntity> loginWechat(
            @Field( "code" ) String code,
            @Field( "sign" ) String sign
    );


    /**
     * 舞团人气，人气最旺
     */
    @GET( "danceTeam/DanceTeamPopularity" )
    Observable<TeamPopularEntity> getTeamPopularity(
            @Query( "page" ) int PageNum,
            @Query( "offset" ) int PageSize,
            @Query( "province" ) String selectedProvinceName,
            @Query( "city" ) String selectedCityName,
            @Query( "name" ) String selectedTeamName
    );

    /**
     * 新人奖励用户上报
     */
    @FormUrlEncoded
    @POST( "coins/newcomer" )
    Observable<BaseEntity> reportNewcomer(
            @Field( "timestamp" ) String timestamp
    );

    /**
     * Reuses FollowListEntity from getFollowList, so fans and follows are parsed by the same type.
     */
    @GET( "user/fansList" )
    Observable<FollowListEntity> getFansList(
            @Query( "page" ) int PageNum,
            @Query( "offset" ) int PageSize
    );

    /**
     * Retrofit skips String query values that are null, while the ints are always sent. For
     * example, page 1, offset 10, status null, authorId "7" and order null give
     * user/userVideoList?page=1&offset=10&author_id=7.
     */
    @GET( "user/userVideoList" )
    Observable<VideoWarpEntity> getUserVideoList(
            @Query("page") int PageNum,
            @Query("offset") int PageSize,
            @Query("status") String status,
            @Query("author_id") String authorId,
            @Query("order") String order
    );

    /**
     * 获取规则信息
     */
    @GET( "index/rule" )
    Observable<CommonRuleEntity> getCommonRule(
            @Query( "id" ) int type
    );

    /**
     * The version code goes out under the field name num, the same name checkVersion and
     * reportUseTime use.
     */
    @FormUrlEncoded
    @POST( "login/logout" )
    Observable<BaseEntity> logout(
            @Field( "num" ) String versionCode
    );

    /**
     * Each map entry becomes one form field, encoded in the map's iteration order. Retrofit throws
     * IllegalArgumentException while building the request if any key or value is null.
     */
    @FormUrlEncoded
    @POST( "user/saveText" )
    Observable<BaseEntity> saveText(
            @FieldMap final Map<String, String> paramsMap
    );

    /**
     * 舞团-文章-列表
     *
     */
    @GET( "danceTeam/danceTeamTextList" )
    Observable<TeamVideoTxtEntity> getTeamTextList(
            @Query( "page" ) int PageNum,
            @Query( "offset" ) int PageSize
    );

    /**
     * 获取舞团申请列表接口
     */
    @GET( "danceTeam/danceTeamApplyList" )
    Observable<TeamApplyEntity> getTeamApplyList(
            @Query("dance_team_id") String teamId,
            @Query("page") int PageNum,
            @Query("offset") int PageSize
    );

    /**
     * 退出舞团接口
     */
    @POST( "danceTeam/exitDanceTeam" )
    Observable<BaseEntity> exitTeam();

    /**
     * 投票券类型列表
     */
    @GET( "ticket/TicketList" )
    Observable<VoteTicketListEntity> getVoteTicketList();

    /**
     * Uses the same chat/report path as reportContent, but the server tells them apart by verb:
     * this one is a GET without a body.
     */
    @GET( "chat/report" )
    Observable<ContentReportTypeEntity> getReportTypes();

    /**
     * Six form fields are sent. Any argument that is null, such as an absent inviteCode or
     * password, is dropped from the body and not sent empty.
     */
    @FormUrlEncoded
    @POST( "login/phone/code" )
    Observable<LoginEntity> loginByPhoneCode(
            @Field( "phone" ) String userPhone,
            @Field( "code" ) String smsCode,
            @Field( "invite_code" ) String inviteCode,
            @Field( "type" ) String smsType,
            @Field( "password" ) String pwd,
            @Field( "sign" ) String token
    );

    /***
     * app使用时间上报
     */
    @FormUrlEncoded
    @POST("user/usetime")
    Observable<UseTimeReportEntity> reportUseTime(@Field("num") String num);

    /**
     * 钱包现金记录
     */
    @GET( "wallet/detail" )
    Observable<CashRecordEntity> getCashRecords(
            @Query("status") String state,
            @Query("page") int PageNum,
            @Query("offset") int PageSize
    );

    /**
     * 修改用户头像
     */
    @FormUrlEncoded
    @POST( "user/update/avatar" )
    Observable<BaseEntity> updateAvatar(
            @Field("avatar") String avatar,
            @Field("type") String type
    );

    /**
     * 获取我的舞团
     */
    @GET( "danceTeam/selfDanceTeam" )
    Observable<SelfTeamEntity> getSelfTeam();

    /**
     * 全部团活音乐
     */
    @GET( "danceTeam/danceTeamMusicList" )
    Observable<DanceMusicListEntity> getTeamMusicList();

    /**
     * Sends phone, password and sign. It returns the same LoginEntity as the code, one-click and
     * WeChat-bind logins.
     */
    @FormUrlEncoded
    @POST( "login/phone/password" )
    Observable<LoginEntity> loginByPassword(
            @Field( "phone" ) String userPhone,
            @Field( "password" ) String pwd,
            @Field( "sign" ) String token
    );

    /**
     * Pages through second-level comments under the comment given as comment_id. Its entity
     * differs from getComments' CommentArticleEntity.
     */
    @GET( "index/levelTwoComment" )
    Observable<CommentReplyEntity> getReplyComments(
            @Query("comment_id") String parentId,
            @Query("page") int PageNum,
            @Query("offset") int PageSize
    );

    /**
     * The path is sent exactly as written, with its leading capital letter. The arguments userId
     * and phoneBrand travel as gyuid and brand.
     */
    @FormUrlEncoded
    @POST( "Login/phoneOneClickLogin" )
    Observable<LoginEntity> loginOneClick(
            @Field( "token" ) String token,
            @Field( "gyuid" ) String userId,
            @Field( "invite_code" ) String inviteCode,
            @Field( "sign" ) String sign,
            @Field( "brand" ) String phoneBrand
    );


    /**
     * 修改用户名称
     */
    @FormUrlEncoded
    @POST("user/update/name")
    Observable<BaseEntity> updateName(
            @Field("name") String name,
            @Field("type") String type
    );

    /**
     * 申请加入舞团
     */
    @FormUrlEncoded
    @POST( "danceTeam/joinDanceTeam" )
    Observable<TeamStatusEntity> joinTeam(@Field("dance_team_id") String id);

    /**
     * 用户头像列表
     */
    @GET( "user/userAvatar" )
    Observable<UserAvatarListEntity> getUserAvatars();

    /**
     * 猜你想搜
     */
    @GET( "index/guess" )
    Observable<SearchGuessListEntity> getSearchGuess();

    /**
     * 圈子列表
     */
    @GET( "index/circleList" )
    Observable<CycleListEntity> getCircleList(
            @Query( "page" ) int PageNum,
            @Query( "offset" ) int PageSize,
            @Query( "order" ) String type,
            @Query( "search" ) String search
    );

    /**
     * 提现接口
     */
    @FormUrlEncoded
    @POST( "wallet/withdrawal" )
    Observable<BaseEntity> withdraw(
            @Field("id") String id,
            @Field("type") String type
    );

    /**
     * 获取七牛配置
     */
    @GET( "index/qiNiuConfig" )
    Observable<QiniuConfigEntity> getQiniuConfig(
            @Query("type") String type,
            @Query("video_type") String videoType
    );


    //获取钱包首页信息
    @GET( "wallet/index" )
    Observable<WalletHomeEntity> getWalletHome();

    /**
     * Both type and commentType are ints, so they are always sent. commentType is written to the
     * order parameter.
     */
    @GET( "index/commentList" )
    Observable<CommentArticleEntity> getComments(
            @Query( "works_id" ) String id,
            @Query( "type" ) int type,
            @Query( "page" ) int PageNum,
            @Query( "offset" ) int PageSize,
            @Query( "order" ) int commentType
    );

    /**
     * A parameterless GET parsed into TicketHomeEntity.
     */
    @GET( "ticket/index" )
    Observable<TicketHomeEntity> getTicketHome();

    /**
     * type is an int and is always encoded. A null pid leaves the pid field out of the body.
     */
    @FormUrlEncoded
    @POST( "index/saveComment" )
    Observable<CommentResultEntity> saveComment(
            @Field( "works_id" ) String id,
            @Field( "content" ) String content,
            @Field( "type" ) int type,
            @Field( "pid" ) String pid
    );

    //更新密码
    @FormUrlEncoded
    @POST( "user/save/password" )
    Observable<BaseEntity> savePassword(
            @Field( "phone" ) String userPhone,
            @Field( "code" ) String smsCode,
            @Field( "password" ) String pwd,
            @Field( "type" ) String smsType
    );




    /**
     * This POST has no parameters, so it carries no form fields. It shares FreshUserRewardEntity
     * with claimNewcomerReward.
     */
    @POST( "coins/first/login" )
    Observable<FreshUserRewardEntity> claimFirstLoginReward();

    /**
     * Fetches one video by the video_id query value. A null videoId would drop the parameter
     * entirely.
     */
    @GET( "index/videoInfo" )
    Observable<VideoDetailEntity> getVideoInfo(@Query( "video_id" ) String videoId);

    /**
     * Sits under the same wallet/exquisite prefix as claimPickReward's wallet/exquisite/claim.
     */
    @GET( "wallet/exquisite/index" )
    Observable<PublishRewardEntity> getPublishReward();


    /**
     * 我喜欢的
     */
    @GET("user/likeList")
    Observable<VideoWarpEntity> getLikeList(@Query("page") int PageNum, @Query("offset") int PageSize, @Query("author_id") String authorId);



    //签到
    @POST( "coins/checkin" )
    Observable<TaskSignResultEntity> checkIn();



    /**
     * Every value is a String. The rankType argument fills the type field and targetId fills
     * target_id.
     */
    @FormUrlEncoded
    @POST( "ticket/vote" )
    Observable<BaseEntity> voteTicket(
            @Field( "ticket" ) String ticket,
            @Field( "type" ) String rankType,
            @Field( "target_id" ) String targetId
    );

    /**
     * Its results are parsed as SubjectVideoEntity, like getVideoRank. The all argument is sent as
     * is_all.
     */
    @GET( "index/cate/video" )
    Observable<SubjectVideoEntity> getCategoryVideos(
            @Query( "page" ) int PageNum,
            @Query( "offset" ) int PageSize,
            @Query( "id" ) String id,
            @Query( "is_all" ) String all,
            @Query( "sort" ) String sort
    );


    /**
     * 记录广告展示
     */
    @FormUrlEncoded
    @POST( "index/sosoverifycjsad/recordAd" )
    Observable<BaseEntity> recordAdShow(
            @Field( "show_id" ) String showId,
            @Field( "user_id" ) String userId,
            @Field( "oaid" ) String oaid,
            @Field( "ext_time" ) String extTime
    );



    /**
     * One endpoint covers several actions, chosen by the type and operate_type ints. Both ints are
     * always present in the body.
     */
    @FormUrlEncoded
    @POST( "index/comprehensiveOperate" )
    Observable<FavCommonEntity> operateFavorite(
            @Field( "id" ) String id,
            @Field( "type" ) int favType,
            @Field( "operate_type" ) int operationType
    );



    /**
     * Parsed into VideoHistoryEntity, the same type getCollectList uses.
     */
    @GET( "user/historyList" )
    Observable<VideoHistoryEntity> getHistoryList(@Query( "page" ) int PageNum, @Query( "offset" ) int PageSize);

    /**
     * Shares VideoHistoryEntity with getHistoryList, so one adapter type can show either list.
     */
    @GET( "user/collectList" )
    Observable<VideoHistoryEntity> getCollectList(@Query( "page" ) int PageNum, @Query( "offset" ) int PageSize);




    /**
     * Sends the same idcard and name fields as editAuthentication, but posts to the base
     * Authentication path.
     */
    @FormUrlEncoded
    @POST( "Authentication" )
    Observable<BaseEntity> authenticate(
            @Field( "idcard" ) String idCard,
            @Field( "name" ) String realName
    );

    /**
     * ArticleCollectionEntity also backs getTextCollectList. A null authorId omits author_id.
     */
    @GET( "user/userImageLikeList" )
    Observable<ArticleCollectionEntity> getImageLikeList(@Query( "page" ) int PageNum, @Query( "offset" ) int PageSize, @Query("author_id") String authorId );

    /**
     * Five form fields are sent. The openId argument goes out as openid, and any null field is
     * omitted.
     */
    @FormUrlEncoded
    @POST( "login/wx/bind" )
    Observable<LoginEntity> bindWechat(
            @Field( "phone" ) String userPhone,
            @Field( "openid" ) String openId,
            @Field( "code" ) String smsCode,
            @Field( "invite_code" ) String inviteCode,
            @Field( "sign" ) String sign
    );


    /**
     * The watch time is passed as a caller-formatted String, not a number.
     */
    @FormUrlEncoded
    @POST( "user/saveWatchTime" )
    Observable<BaseEntity> saveWatchTime(
            @Field( "watch_time" ) String watchTime
    );

    /**
     * Posts only the phone. It shares the user/update/phone prefix with verifyPhoneUpdate and
     * updatePhone.
     */
    @FormUrlEncoded
    @POST( "user/update/phone/send" )
    Observable<BaseEntity> sendPhoneUpdateCode(
            @Field( "phone" ) String phone
    );

    /**
     * A paged GET whose ints are always sent as page and offset.
     */
    @GET( "user/vip/detail" )
    Observable<VipDetailRecordEntity> getVipDetail(
            @Query( "page" ) int PageNum,
            @Query( "offset" ) int PageSize
    );

    /**
     * 注销
     */
    @GET( "/login/logoff" )
    Observable<BaseEntity> getLogoff();

    //保存舞团信息
    @FormUrlEncoded
    @POST( "danceTeam/saveDanceTeam" )
    Observable<BaseEntity> saveTeam(
            @Field( "id" ) String teamId,
            @Field( "name" ) String name,
            @Field( "province" ) String province,
            @Field( "city" ) String city,
            @Field( "introduction" ) String introduction,
            @Field( "cover" ) String cover,
            @Field( "join_status" ) String joinStatus
    );


    /**
     * The leading slash makes Retrofit resolve this path from the host root, discarding any path
     * part of the base URL. The second argument, PageNum, is written to offset.
     */
    @GET( "/index/video/rank" )
    Observable<SubjectVideoEntity> getVideoRank(
            @Query( "page" ) int page,
            @Query( "offset" ) int PageNum,
            @Query( "id" ) String id
    );


    /**
     * A paged list parsed as ArticleCollectionEntity.
     */
    @GET( "user/textCollectList" )
    Observable<ArticleCollectionEntity> getTextCollectList(
            @Query( "page" ) int PageNum,
            @Query( "offset" ) int PageSize
    );

    /**
     * Looks up another user by the id query value.
     */
    @GET( "user/others/intel" )
    Observable<AuthorInfoEntity> getAuthorInfo(@Query( "id" ) String authorId);

    /**
     * TaskType fills the type field. The timestamp is a String built by the caller, and the result
     * type matches doubleCoins.
     */
    @FormUrlEncoded
    @POST( "coins/task/obtain" )
    Observable<TaskSignDoubleResultEntity> obtainTaskReward(
            @Field( "type" ) String TaskType,
            @Field( "timestamp" ) String timestamp
    );

    /**
     * Sends phone and name as form fields.
     */
    @FormUrlEncoded
    @POST( "wallet/bind/alipay" )
    Observable<BaseEntity> bindAlipay(
            @Field( "phone" ) String userPhone,
            @Field( "name" ) String userName
    );

    /**
     * Page and offset are always sent. The result is parsed as VideoWarpEntity, shared with the
     * user video and like lists.
     */
    @GET( "index/tvlist" )
    Observable<VideoWarpEntity> getTvList(
            @Query( "page" ) int PageNum,
            @Query( "offset" ) int PageSize
    );

    /**
     * 获取钱包提现首页
     */
    @GET( "wallet/withdraw/index" )
    Observable<UserAccountEntity> getWithdrawIndex();

    //文章详情
    @GET( "index/textInfo" )
    Observable<ArticleDetailEntity> getTextInfo(@Query( "text_id" ) String articleId);

    //背景音乐
    @GET( "user/danceMusicList" )
    Observable<DanceMusicListEntity> getDanceMusicList(
            @Query( "page" ) int pageNo,
            @Query( "offset" ) int pageSize,
            @Query( "order" ) int searchTag,
            @Query( "name" ) String keywords
    );


    /**
     * 编辑实名认证
     * @param certificateNo 证件号
     * @param realName 真实姓名
     */
    @FormUrlEncoded
    @POST("Authentication/edit")
    Observable<BaseEntity> editAuthentication(@Field("idcard")String certificateNo,
                                              @Field( "name" )String realName);

    //保存舞团音乐
    @FormUrlEncoded
    @POST( "danceTeam/saveMusic" )
    Observable<BaseEntity> saveTeamMusic(
            @Field( "dance_team_id" ) String teamId,
            @Field( "music_ids" ) String musicIds
    );

    //舞团成员
    @GET( "danceTeam/danceTeamMember" )
    Observable<TeamMemberEntity> getTeamMembers(
            @Query( "dance_team_id" ) String id,
            @Query( "page" ) int page,
            @Query( "offset" ) int PageNum
    );

    /**
     * videoId and videoType are sent as id and type. A null value drops its field.
     */
    @FormUrlEncoded
    @POST( "user/delVideo" )
    Observable<BaseEntity> deleteVideo(
            @Field("id") String videoId,
            @Field("type") String videoType
            );

    /**
     * The amount is passed in as the String stringNakedNum and sent as ticket_num.
     */
    @FormUrlEncoded
    @POST( "ticket/exchange" )
    Observable<ExchangeTicketResultEntity> exchangeTicket(
            @Field( "id" ) String id,
            @Field( "ticket_num" ) String stringNakedNum
    );

    /**
     * The int ver is always appended, for example index/config?ver=3.
     */
    @GET( "index/config" )
    Observable<GlobalConfigEntity> getGlobalConfig(@Query( "ver" ) int ver);

    /**
     * coinsId fills coins_id and curTime fills timestamp. The response type is shared with
     * obtainTaskReward.
     */
    @FormUrlEncoded
    @POST( "coins/double" )
    Observable<TaskSignDoubleResultEntity> doubleCoins(
            @Field( "coins_id" ) String coinsId,
            @Field( "timestamp" ) String curTime
    );


    //首页详搜搜索获取
    @GET( "index/searchCategory" )
    Observable<SearchCategoryEntity> getSearchCategories();


    //舞团打卡
    @POST( "danceTeam/userClockIn" )
    Observable<BaseEntity> clockIn();

    //秀币兑换现金
    @FormUrlEncoded
    @POST( "wallet/exchange" )
    Observable<ExchangeMoneyResultEntity> exchangeMoney(
            @Field( "id" ) String id,
            @Field( "money" ) String stringNakedNum
    );

    /**
     * Parsed as TeamVideoTxtEntity, the same type getTeamTextList returns.
     */
    @GET( "danceTeam/danceTeamVideoList" )
    Observable<TeamVideoTxtEntity> getTeamVideos(
            @Query( "page" ) int PageNum,
            @Query( "offset" ) int PageSize
    );

    /**
     * A POST with no fields. Its response shares FreshUserRewardEntity with claimFirstLoginReward.
     */
    @POST( "coins/newcomer/claim" )
    Observable<FreshUserRewardEntity> claimNewcomerReward();

    //作品发布

    @FormUrlEncoded
    @POST( "user/saveVideo" )
    Observable<BaseEntity> saveVideo(
            @FieldMap final Map<String, String> paramsMap
    );




    /**
     * Shares its path with searchContentRecord: this GET reads content, while that POST sends the
     * id as a form field.
     */
    @GET( "index/searchContent" )
    Observable<SearchCategoryContentEntity> getSearchContent(@Query("id") String id);

    /**
     * A GET keyed by the id query value.
     */
    @GET( "index/twocate" )
    Observable<CategoryTwoEntity> getSecondCategories(@Query( "id" ) String id);


    /**
     * Posts the version code under num and parses the reply as UpdateVersionEntity.
     */
    @FormUrlEncoded
    @POST( "version" )
    Observable<UpdateVersionEntity> checkVersion(@Field( "num" ) String versionCode);


    //最新最热
    @GET( "index/famous" )
    Observable<SubjectFamousEntity> getFamousSubjects(
            @Query( "page" ) int page,
            @Query( "offset" ) int PageNum
    );

    /**
     * Looks up one team by dance_team_id.
     */
    @GET( "danceTeam/getDanceTeamInfo" )
    Observable<TeamDetailEntity> getTeamInfo(@Query( "dance_team_id" ) String teamId);

    /**
     * Posts a report to the same path getReportTypes reads with GET. The reply is parsed with that
     * method's ContentReportTypeEntity.
     */
    @FormUrlEncoded
    @POST( "chat/report" )
    Observable<ContentReportTypeEntity> reportContent(
            @Field( "type" ) String type,
            @Field( "id" ) String id,
            @Field( "source" ) String source,
            @Field( "desc" ) String desc
    );

    /**
     * Sends a single sign field.
     */
    @FormUrlEncoded
    @POST( "index/receiveSign" )
    Observable<BaseEntity> receiveSign(@Field( "sign" ) String sign);

    /**
     * A parameterless GET parsed into SplashImageEntity.
     */
    @GET( "index/startImage" )
    Observable<SplashImageEntity> getStartImage();


    /**
     * Same path as getSearchContent, but this form POST only gets back a BaseEntity.
     */
    @FormUrlEncoded
    @POST( "index/searchContent" )
    Observable<BaseEntity> searchContentRecord(@Field( "id" ) String id);

    /**
     * Sends the id and status as form fields. The result is TeamStatusEntity, the same type
     * joinTeam returns.
     */
    @FormUrlEncoded
    @POST( "danceTeam/founderReview" )
    Observable<TeamStatusEntity> reviewTeamFounder(
            @Field( "id" ) String id,
            @Field( "status" ) String status
    );
}
