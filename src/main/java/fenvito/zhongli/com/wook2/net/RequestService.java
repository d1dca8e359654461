/*
 * Declares every HTTP endpoint this client calls as one Retrofit service interface. Each method
 * turns a map of query parameters into one request and delivers the converted reply as a response
 * bean through an RxJava Flowable. Every method that takes arguments passes a @QueryMap, so its
 * whole payload travels in the URL query string; POST methods with no body parameter send an empty
 * body, and the multipart uploads add file parts on top of the same map. Several paths are bound
 * to more than one method with different bean types, and several beans are reused across unrelated
 * paths, so one reply shape must fit every bean mapped to it. Paths with a leading slash resolve
 * from the host root of the base URL, while paths without one resolve beneath the base URL's own
 * path.
 */
package fenvito.zhongli.com.wook2.net;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.AddressListBean;
import fenvito.zhongli.com.wook2.bean.AfterSalesBean;
import fenvito.zhongli.com.wook2.bean.AnswerDetailBean;
import fenvito.zhongli.com.wook2.bean.AnswerListBean;
import fenvito.zhongli.com.wook2.bean.BidAllDetailsBean;
import fenvito.zhongli.com.wook2.bean.BidCooperationBean;
import fenvito.zhongli.com.wook2.bean.BidListBean;
import fenvito.zhongli.com.wook2.bean.BidListMoreBean;
import fenvito.zhongli.com.wook2.bean.BidOneDetailsBean;
import fenvito.zhongli.com.wook2.bean.BiddingBidsBean;
import fenvito.zhongli.com.wook2.bean.BiddingBookBean;
import fenvito.zhongli.com.wook2.bean.BiddingBookDetailsBean;
import fenvito.zhongli.com.wook2.bean.BiddingDemandReturnBean;
import fenvito.zhongli.com.wook2.bean.BiddingNowBean;
import fenvito.zhongli.com.wook2.bean.BiddingResponseBean;
import fenvito.zhongli.com.wook2.bean.BrandRecommendBean;
import fenvito.zhongli.com.wook2.bean.BrandRecommendTwoBean;
import fenvito.zhongli.com.wook2.bean.BusinessLicenseBean;
import fenvito.zhongli.com.wook2.bean.CategorySelectionBean;
import fenvito.zhongli.com.wook2.bean.CertificationBean;
import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.CommentDetailBean;
import fenvito.zhongli.com.wook2.bean.CommentListBean;
import fenvito.zhongli.com.wook2.bean.DuanXinCodeBean;
import fenvito.zhongli.com.wook2.bean.EquipmentBean;
import fenvito.zhongli.com.wook2.bean.EquipmentLeasingClassifyBean;
import fenvito.zhongli.com.wook2.bean.EquipmentProductDetailsBean;
import fenvito.zhongli.com.wook2.bean.EquipmentProductDetailsSameStyleBean;
import fenvito.zhongli.com.wook2.bean.EquipmentRecommendBean;
import fenvito.zhongli.com.wook2.bean.EquipmentReuseDataBean;
import fenvito.zhongli.com.wook2.bean.EquipmentReuseTabBean;
import fenvito.zhongli.com.wook2.bean.ForeignLabelsBean;
import fenvito.zhongli.com.wook2.bean.ForeignLabelsRangeBean;
import fenvito.zhongli.com.wook2.bean.ForeignLabelsRangeSubmitBean;
import fenvito.zhongli.com.wook2.bean.ForgetPasWordBean;
import fenvito.zhongli.com.wook2.bean.GroupBean;
import fenvito.zhongli.com.wook2.bean.GroupLabelBean;
import fenvito.zhongli.com.wook2.bean.GroupMenberBean;
import fenvito.zhongli.com.wook2.bean.GroupMyDealAllBean;
import fenvito.zhongli.com.wook2.bean.GroupSeckillReuseBean;
import fenvito.zhongli.com.wook2.bean.GroupSeckillReuseDetailsBean;
import fenvito.zhongli.com.wook2.bean.GroupSubscriptionBean;
import fenvito.zhongli.com.wook2.bean.Group_ManufacturerReuseBean;
import fenvito.zhongli.com.wook2.bean.HomeResumeListBean;
import fenvito.zhongli.com.wook2.bean.HotAnswerBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessDetailsBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessDetailsUpCommentBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessfulCaseBean;
import fenvito.zhongli.com.wook2.bean.IntegraBean;
import fenvito.zhongli.com.wook2.bean.InterDetailBean;
import fenvito.zhongli.com.wook2.bean.LatestFrontBean;
import fenvito.zhongli.com.wook2.bean.LoginBean;
import fenvito.zhongli.com.wook2.bean.MainAddressCityBean;
import fenvito.zhongli.com.wook2.bean.MainBannerBean;
import fenvito.zhongli.com.wook2.bean.MainBannerDataBean;
import fenvito.zhongli.com.wook2.bean.MyEarnpointsBean;
import fenvito.zhongli.com.wook2.bean.MyFragmentBean;
import fenvito.zhongli.com.wook2.bean.MyHomePageCaseBean;
import fenvito.zhongli.com.wook2.bean.MyHomePageCaseDeleteBean;
import fenvito.zhongli.com.wook2.bean.MyHomePageDataBean;
import fenvito.zhongli.com.wook2.bean.MyHomePageMyBean;
import fenvito.zhongli.com.wook2.bean.MyHomePageTreasureBean;
import fenvito.zhongli.com.wook2.bean.MyHomePageUpdataDataBean;
import fenvito.zhongli.com.wook2.bean.MyMutualAttentionBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.MySaveLabelsBean;
import fenvito.zhongli.com.wook2.bean.MyUpDataLabelBean;
import fenvito.zhongli.com.wook2.bean.MyUpDataLabelRangeBean;
import fenvito.zhongli.com.wook2.bean.PhoneRegisterBean;
import fenvito.zhongli.com.wook2.bean.PostResumeBean;
import fenvito.zhongli.com.wook2.bean.PraiseBean;
import fenvito.zhongli.com.wook2.bean.PraiseCancelBean;
import fenvito.zhongli.com.wook2.bean.QuestionCommentBean;
import fenvito.zhongli.com.wook2.bean.RecusalBean;
import fenvito.zhongli.com.wook2.bean.RegisterBean;
import fenvito.zhongli.com.wook2.bean.RegisterJudgeBean;
import fenvito.zhongli.com.wook2.bean.RegisterSendBean;
import fenvito.zhongli.com.wook2.bean.RepairDetailBean;
import fenvito.zhongli.com.wook2.bean.RepairListBean;
import fenvito.zhongli.com.wook2.bean.ResumeDetailBean;
import fenvito.zhongli.com.wook2.bean.ResumeListBean;
import fenvito.zhongli.com.wook2.bean.ShareCallBidsBean;
import fenvito.zhongli.com.wook2.bean.ShareRentoutBean;
import fenvito.zhongli.com.wook2.bean.ShareShareBean;
import fenvito.zhongli.com.wook2.bean.ShareTreasureBean;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillBean;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillHigherBean;
import fenvito.zhongli.com.wook2.bean.UpDatePasBean;
import fenvito.zhongli.com.wook2.bean.UpdateProLabelBean;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.UsedRuleSearchBean;
import fenvito.zhongli.com.wook2.bean.UserInfoBean;
import fenvito.zhongli.com.wook2.bean.VersionBean;
import fenvito.zhongli.com.wook2.bean.mybean.AddAccountBean;
import fenvito.zhongli.com.wook2.bean.mybean.AllPreheatBean;
import fenvito.zhongli.com.wook2.bean.mybean.AllPreheatListBean;
import fenvito.zhongli.com.wook2.bean.mybean.BalanceBean;
import fenvito.zhongli.com.wook2.bean.mybean.CaseCommentBean;
import fenvito.zhongli.com.wook2.bean.mybean.CommentReplyBean;
import fenvito.zhongli.com.wook2.bean.mybean.CommissionTaskBean;
import fenvito.zhongli.com.wook2.bean.mybean.EquipmentVenderBean;
import fenvito.zhongli.com.wook2.bean.mybean.FriendBlockBean;
import fenvito.zhongli.com.wook2.bean.mybean.FriendBlockListBean;
import fenvito.zhongli.com.wook2.bean.mybean.GroupBannerBean;
import fenvito.zhongli.com.wook2.bean.mybean.GroupLookNumberBean;
import fenvito.zhongli.com.wook2.bean.mybean.HomePageMyLabelBean;
import fenvito.zhongli.com.wook2.bean.mybean.InformationFriendBean;
import fenvito.zhongli.com.wook2.bean.mybean.IsLoginLabelBean;
import fenvito.zhongli.com.wook2.bean.mybean.LatestFrontDetailsBean;
import fenvito.zhongli.com.wook2.bean.mybean.MainMessageBean;
import fenvito.zhongli.com.wook2.bean.mybean.MainMessageDetailsBean;
import fenvito.zhongli.com.wook2.bean.mybean.MainSeckillBean;
import fenvito.zhongli.com.wook2.bean.mybean.MainWumeixiuListBean;
import fenvito.zhongli.com.wook2.bean.mybean.MessageClearUnreadBean;
import fenvito.zhongli.com.wook2.bean.mybean.MessageOrderBean;
import fenvito.zhongli.com.wook2.bean.mybean.MoreStickBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.bean.mybean.MyCollectBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyCollectMenuBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyFansBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyIssueUsedRuleBean;
import fenvito.zhongli.com.wook2.bean.mybean.OrderDeleteBean;
import fenvito.zhongli.com.wook2.bean.mybean.PayBean;
import fenvito.zhongli.com.wook2.bean.mybean.PreheatRecommendBean;
import fenvito.zhongli.com.wook2.bean.mybean.RongYunBean;
import fenvito.zhongli.com.wook2.bean.mybean.SignInBean;
import fenvito.zhongli.com.wook2.bean.mybean.SignInSubmitBean;
import fenvito.zhongli.com.wook2.bean.mybean.SubmitIntegralBean;
import fenvito.zhongli.com.wook2.bean.mybean.SuperRuleBean;
import fenvito.zhongli.com.wook2.bean.mybean.SuperUsedRuleBean;
import fenvito.zhongli.com.wook2.bean.mybean.SwitchAccountBean;
import fenvito.zhongli.com.wook2.bean.mybean.TaskAlreadyGetBean;
import fenvito.zhongli.com.wook2.bean.mybean.TaskContentOrderBean;
import fenvito.zhongli.com.wook2.bean.mybean.TaskGetUserBean;
import fenvito.zhongli.com.wook2.bean.mybean.TaskMySendBean;
import fenvito.zhongli.com.wook2.bean.mybean.TaskMySendDetailsBean;
import fenvito.zhongli.com.wook2.bean.mybean.TaskRemindBean;
import fenvito.zhongli.com.wook2.bean.mybean.TradingRecordBean;
import fenvito.zhongli.com.wook2.bean.mybean.TradingRecordDetailsBean;
import fenvito.zhongli.com.wook2.bean.mybean.UpLoadBean;
import fenvito.zhongli.com.wook2.bean.mybean.UsedIssueBean;
import fenvito.zhongli.com.wook2.bean.mybean.UsedRuleAdvertisingBean;
import fenvito.zhongli.com.wook2.bean.mybean.UsedRuleDetailsBean;
import fenvito.zhongli.com.wook2.bean.mybean.UsedRuleMenuBean;
import fenvito.zhongli.com.wook2.bean.mybean.UsedRuleYouWantBean;
import fenvito.zhongli.com.wook2.presenter.MyAttentionSaveBean;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * Instances come from a Retrofit create call, which builds each method's request from its
 * annotations; the interface itself holds no state and fixes no call order, so sequences such as
 * sending a code, checking it and then registering are ordered by callers. Calling a method only
 * builds a Flowable. With Retrofit's RxJava 2 adapter the request is sent on subscription, and
 * each new subscription sends it again. A successful reply emits one bean and completes, while a
 * non-2xx status or a network failure arrives through onError. A null map, or a map holding a null
 * key or value, makes Retrofit throw IllegalArgumentException when the request is built.
 */
public interface RequestService {

    /**
     * 注册获取验证码
     *
     * @return
     */
    @POST("/user/sendCode")
    Flowable<RegisterSendBean> getRegisterSendData(@QueryMap Map<String, String> map);

    /**
     * 注册校验
     *
     * @param map
     * @return
     */
    @POST("/user/checkCode")
    Flowable<RegisterJudgeBean> getRegisterJudgeData(@QueryMap Map<String, String> map);

    /**
     * 注册
     *
     * @param map
     * @return
     */
    @POST("/user/register")
    Flowable<RegisterBean> getRegisterData(@QueryMap Map<String, String> map);

    /**
     * 登录
     *
     * @param map
     * @return
     */
    @POST("/user/login")
    Flowable<LoginBean> getLoginData(@QueryMap Map<String, String> map);

    /**
     * 修改逻辑密码
     *
     * @param map
     * @return
     */
    @POST("/user/updatePass")
    Flowable<UpDatePasBean> getUpDatePasData(@QueryMap Map<String, String> map);

    /**
     * 忘记登录密码
     *
     * @param mMap
     * @return
     */
    @POST("/user/updatePass")
    Flowable<ForgetPasWordBean> getForgetPasWordData(@QueryMap Map<String, String> mMap);


    /**
     * 微信登录
     *
     * @param map
     * @return
     */
    @GET("/user/weChat")
    Flowable<LoginBean> getWXChat(@QueryMap Map<String, String> map);

    /**
     * 微信登录绑定手机号码
     *
     * @param map
     * @return
     */
    @GET("/user/weChatBind")
    Flowable<LoginBean> getWXBindingPhone(@QueryMap Map<String, String> map);

    /**
     * 微信登录设置密码
     *
     * @param map
     * @return
     */
    @GET("/user/weChatRe")
    Flowable<MyBeans> getWXSetPas(@QueryMap Map<String, String> map);

    /**
     * 登录手机校验验证码
     *
     * @return
     */
    @POST("/user/checkCode")
    Flowable<PhoneRegisterBean> getPhoneRegisterData(@QueryMap Map<String, String> map);

    //短信验证码
    @GET("/")
    Flowable<DuanXinCodeBean> getDuanXinCodeData(@QueryMap Map<String, String> map);

    //修改昵称
    @POST("/user/updateMyRealName")
    Flowable<MyNIckNameBean> getMyNIckNameData(@QueryMap Map<String, String> map);

    //对外标签
    @POST("/user/lable")
    Flowable<ForeignLabelsBean> getForeignLabelsData(@QueryMap Map<String, String> map);

    //对外标签范围
    @POST("/user/slable")
    Flowable<ForeignLabelsRangeBean> getForeignLabelsRangeData(@QueryMap Map<String, String> map);

    //提交对外标签范围
    @POST("/user/saveLabel")
    Flowable<ForeignLabelsRangeSubmitBean> getForeignLabelsRangeSubmit(@QueryMap Map<String, String> map);

    //保存我的标签
    @POST("/user/saveLabel")
    Flowable<MySaveLabelsBean> getMySaveLabelsData(@QueryMap Map<String, String> map);

    //更新租赁标签
    @GET("/user/updateLeaseLabel")
    Flowable<UpdateProLabelBean> updateLeaseLabel(@QueryMap Map<String, String> map);

    /**
     * 上传单个文件服务器的图片
     *
     * @param map
     * @return
     */
    @Multipart
    @POST("/qiniu/image")
    Flowable<UploadPicturesBean> getUploadPicturesData(@QueryMap Map<String, String> map, @Part MultipartBody.Part parts);


    /**
     * 我的首页
     *
     * @param map
     * @return
     */
    @GET("/sysSign/my")
    Flowable<MyFragmentBean> getMyFragmentData(@QueryMap Map<String, String> map);

    /**
     * 介绍页面
     *
     * @return
     */
    @GET("/orderBrand/getAnnouncement")
    Flowable<LatestFrontBean> getAnnouncement(@QueryMap Map<String, String> map);

    /**
     * 首页缤纷推荐
     *
     * @return
     */
    @GET("/orderRent/getAll")
    Flowable<EquipmentRecommendBean> getEquipmentRecommendData(@QueryMap Map<String, String> map);

    /**
     * 建议及反馈
     *
     * @return
     */

    //建议和反馈提交
    @POST("/sysFeedback/insert")
    Flowable<MyBeans> getProblem(@QueryMap Map<String, String> map);

    /**
     * 新品发布
     *
     * @param map
     * @return
     */
    @POST("orderBrand/insert")
    Flowable<MyNIckNameBean> publishBrand(@QueryMap Map<String, String> map);

    //修改新品发布
    @POST("orderBrand/update")
    Flowable<MyNIckNameBean> updateBrand(@QueryMap Map<String, String> map);

    //删除新品发布
    @POST("orderBrand/delete")
    Flowable<MyNIckNameBean> deleteNotice(@QueryMap Map<String, String> map);

    /**
     * 品牌招商
     *
     * @return
     */
    @GET("/Manufactor/brand")
    Flowable<BrandRecommendBean> getBrandRecommend();


    /**
     * 品牌招商 第二级 Manufactor/brandGenre
     *
     * @return
     */
    @GET("/Manufactor/brandGenre")
    Flowable<BrandRecommendTwoBean> getBrandRecommendTwo(@QueryMap Map<String, String> map);

    /**
     * 获取无忧修列表
     *
     * @param map
     * @return
     */
    @GET("/orderList/homeList")
    Flowable<MainWumeixiuListBean> getMainWumeixiuList(@QueryMap Map<String, String> map);

    //首页秒杀
    @GET("/orderList/homeKill")
    Flowable<MainSeckillBean> getMainSeckill(@QueryMap Map<String, String> map);

    /**
     * 无忧修首页菜单
     *
     * @return
     */
    @GET("Homepage/rentMenu")
    Flowable<EquipmentLeasingClassifyBean> rentMenu();

    /**
     * 获取二手设备信息
     *
     * @param map
     * @return
     */
    @GET("/orderRent/getGenre")
    Flowable<EquipmentReuseDataBean> getEquipmentList(@QueryMap Map<String, String> map);

    /**
     * 首页搜索框查询
     *
     * @param map
     * @return
     */
    @GET("searchList/task")
    Flowable<CommissionTaskBean> getTask(@QueryMap Map<String, Object> map);

    /**
     * Belongs to the searchList family with getTask above. It parses its result as
     * GroupSeckillReuseBean, the same bean getGroupSeckillReuseData uses for /orderList/selectAll,
     * so any change to that bean's fields affects both calls. The path has no leading slash, so it
     * is appended to the base URL's path. With a base path of /api/, the request goes to
     * /api/searchList/product, whereas a slash-led path such as /orderList/selectAll would drop
     * the /api/ part. When the base URL ends at the host, both forms produce the same URL.
     */
    @GET("searchList/product")
    Flowable<GroupSeckillReuseBean> getproduct(@QueryMap Map<String, Object> map);

    /**
     * The map is typed String to Object, so each value is turned into a string before it joins the
     * query; unless a registered converter supplies its own string conversion, this is the value's
     * toString(). For example, a map holding keyword="pump" and page=2 becomes
     * keyword=pump&page=2. The order follows the map's iteration order: a HashMap may reorder the
     * parameters, while a LinkedHashMap keeps insertion order. The reply is read as SuperRuleBean,
     * which getSuperRule (/orderList/secondList) and getMyCollectUsedRule
     * (/orderList/myCollection) also return, so all three replies must share one shape.
     */
    @GET("searchList/second")
    Flowable<SuperRuleBean> getSecond(@QueryMap Map<String, Object> map);

    /**
     * The reply is read as InformationSuccessfulCaseBean, the same bean
     * getInformationSuccessfulCaseData returns for /orderCases/selectAll. That method takes a
     * Map<String, String>, but this one takes a Map<String, Object>. Java generics do not let a
     * Map<String, String> be passed where a Map<String, Object> is declared, so a caller reusing
     * parameters between the two calls must build or copy a map of the declared type for each
     * method. The same rule holds for every Object-map method in the searchList family.
     */
    @GET("searchList/brand")
    Flowable<InformationSuccessfulCaseBean> getBrand(@QueryMap Map<String, Object> map);

    @GET("searchList/user")
    Flowable<MyFansBean> getUserSearch(@QueryMap Map<String, Object> map);

    /**
     * An empty map is allowed and produces a request with no query string at all, so the server
     * receives no filter or paging values for that call. The reply is read as
     * EquipmentReuseDataBean, which getEquipmentList (/orderRent/getGenre) and
     * getEquipmentReuseData (/orderList/search) also return. Those two take String maps while this
     * one takes an Object map, so the same values may need to be placed in a map of a different
     * declared type for each call.
     */
    @GET("searchList/rent")
    Flowable<EquipmentReuseDataBean> getRent(@QueryMap Map<String, Object> map);

    /**
     * The reply is read as BiddingBookBean, which getBiddingBookData and getBiddingBookList also
     * use. Both of those map to /orderBidding/selectAll with String maps, so the bean must fit the
     * reply shape of both paths. This path is relative and the other two start with a slash. If
     * the base URL carries a path, this request is sent under that path, while those two are sent
     * from the host root.
     */
    @GET("searchList/bidding")
    Flowable<BiddingBookBean> getBidding(@QueryMap Map<String, Object> map);


    //获取融云token
    @POST("/imkit/token")
    Flowable<RongYunBean> getRongyun(@QueryMap Map<String, String> map);

    /**
     * 获取二手设备分类信息
     *
     * @param map
     * @return
     */
    @GET("/orderRentMenu/getAll")
    Flowable<EquipmentLeasingClassifyBean> getEquipmentData(@QueryMap Map<String, String> map);

    /**
     * 获取集团订制
     *
     * @param map
     * @return
     */
    @GET("/orderBiddingList/selectBidding")
    Flowable<BidListBean> getBidList(@QueryMap Map<String, String> map);

    /**
     * 加载更多招标需求
     *
     * @param map
     * @return
     */
    @GET("/orderBiddingList/date")
    Flowable<BidListMoreBean> getBidListMore(@QueryMap Map<String, String> map);

    /**
     * 招标http/api/getFrontAd
     *
     * @param map
     * @return
     */
    @GET("api/getFrontAd")
    Flowable<MainBannerBean> getMainBanner(@QueryMap Map<String, String> map);

    /**
     * 获取二手设备细类型
     *
     * @param map
     * @return
     */
    @GET("/orderList/search")
    Flowable<EquipmentReuseDataBean> getEquipmentReuseData(@QueryMap Map<String, String> map);

    /**
     * 获取设备分类的标签
     *
     * @param map
     * @return
     */
    @GET("/orderRentMenu/getAllAcross")
    Flowable<EquipmentReuseTabBean> getEquipmentReuseTabData(@QueryMap Map<String, String> map);

    /**
     * 进入集团招标
     *
     * @param map
     * @return
     */
    @GET("/orderBidding/selectOne")
    Flowable<BidOneDetailsBean> getBidOneDetailsBean(@QueryMap Map<String, String> map);

    //集团招标响应详情
    @GET("/orderBiddingList/selectOne")
    Flowable<BidAllDetailsBean> getBidAllDetailsBean(@QueryMap Map<String, String> map);

    /**
     * 我的集团招标所有招标
     *
     * @param map
     * @return
     */
    @GET("/orderBidding/selectAll")
    Flowable<BiddingBidsBean> getBiddingBidsData(@QueryMap Map<String, String> map);

    /**
     * 搜索查询集团招标
     *
     * @param map
     * @return
     */
    @GET("/orderBidding/selectAll")
    Flowable<BiddingBookBean> getBiddingBookData(@QueryMap Map<String, String> map);

    /**
     * 招标需求
     *
     * @param map
     * @return
     */
    @POST("/orderBidding/save")
    Flowable<BiddingDemandReturnBean> getBiddingDemandReturnData(@QueryMap Map<String, String> map);

    //分享发布招标
    @POST("/orderBidding/save")
    Flowable<ShareCallBidsBean> getShareCallBidsData(@QueryMap Map<String, String> map);

    /**
     * 招标所有单子
     *
     * @param map
     * @return
     */
    @GET("/orderBidding/selectAll")
    Flowable<BiddingBookDetailsBean> getBiddingBookDetailsData(@QueryMap Map<String, String> map);

    /**
     * 查询招标 查询全部
     *
     * @param map
     * @return
     */
    @GET("/orderBidding/selectAll")
    Flowable<BiddingBookBean> getBiddingBookList(@QueryMap Map<String, String> map);

    /**
     * 集团招标我的招标单子解除和换一个
     *
     * @param map
     * @return
     */
    @GET("/orderBiddingList/status")
    Flowable<BidCooperationBean> getBidCooperation(@QueryMap Map<String, String> map);

    /**
     * 选择分类-集团定制
     *
     * @param map
     * @return
     */
    @GET("/orderRentMenu/getAllAcross")
    Flowable<CategorySelectionBean> getCategorySelectionData(@QueryMap Map<String, String> map);

    /**
     * 自定义招标响应
     *
     * @param map
     * @return
     */
    @POST("/orderBiddingList/save")
    Flowable<BiddingNowBean> getBiddingNowData(@QueryMap Map<String, String> map);

    /**
     * 查询全部所有的响应标单和响应数量
     *
     * @param map
     * @return
     */
    @GET("/orderBiddingList/selectBidding")
    Flowable<BiddingResponseBean> getBiddingResponseData(@QueryMap Map<String, String> map);

    /**
     * 购物车
     *
     * @param map
     * @return
     */
    @GET("/orderCollection/select")
    Flowable<MyCollectBean> getMyCollect(@QueryMap Map<String, String> map);

    //我的收藏分类菜单
    @GET("/orderCollection/getMenu")
    Flowable<MyCollectMenuBean> getMyCollectMenu(@QueryMap Map<String, Object> map);

    /**
     * 关注
     *
     * @param map
     * @return
     */
    @GET("/sysFollow/save")
    Flowable<MyAttentionSaveBean> getMyAttentionSaveData(@QueryMap Map<String, String> map);

    /**
     * 取消关注
     *
     * @param map
     * @return
     */
    @GET("/sysFollow/delete")
    Flowable<MyAttentionSaveBean> getMyAttentionCancelData(@QueryMap Map<String, String> map);

    /**
     * 我的关注
     *
     * @param map
     * @return
     */
    @GET("/sysFollow/selectAll")
    Flowable<MyMutualAttentionBean> getMyMutualAttentionData(@QueryMap Map<String, String> map);

    /**
     * 我的关注 我的关注
     *
     * @param map
     * @return
     */
    @GET("/sysFollow/myFollow")
    Flowable<MyFansBean> getMyAttentionData(@QueryMap Map<String, String> map);

    /**
     * 我的关注 我的粉丝
     *
     * @param map
     * @return
     */
    @GET("/sysFollow/myFans")
    Flowable<MyFansBean> getHomeMyFans(@QueryMap Map<String, String> map);

    /**
     * 点赞
     *
     * @param map
     * @return
     */
    @GET("/orderLaud/save")
    Flowable<PraiseBean> getPraiseData(@QueryMap Map<String, String> map);

    /**
     * 取消点赞
     *
     * @param map
     * @return
     */
    @GET("/orderLaud/cancle")
    Flowable<PraiseCancelBean> getPraiseCancelData(@QueryMap Map<String, String> map);

    /**
     * 收藏
     *
     * @param map
     * @return
     */
    @GET("/orderCollection/save")
    Flowable<CollectBean> getCollectData(@QueryMap Map<String, String> map);

    /**
     * 取消收藏
     *
     * @param map
     * @return
     */
    @GET("/orderCollection/cancle")
    Flowable<CollectCancelBean> getCollectCancelData(@QueryMap Map<String, String> map);

    /**
     * 版本更新检查
     *
     * @param map
     * @return
     */
    @POST("Homepage/appVersion")
    Flowable<VersionBean> appVersion(@QueryMap Map<String, Object> map);

    /**
     * 集团制定模块
     *
     * @param map
     * @return
     */
    @GET("/orderRentMenu/getAllAcross")
    Flowable<GroupLabelBean> getGroupLabelData(@QueryMap Map<String, String> map);

    /**
     * 我的集团采购 已经成交
     *
     * @param map
     * @return
     */
    @GET("/orderBusiness/selectAll")
    Flowable<GroupMyDealAllBean> getGroupMyDealAllData(@QueryMap Map<String, String> map);

    //集团采购 认购
    @POST("/orderBusiness/save")
    Flowable<GroupSubscriptionBean> getGroupSubscriptionData(@QueryMap Map<String, String> map);

    //集团采购 回避
    @GET("/orderBusiness/update")
    Flowable<RecusalBean> getRecusal(@QueryMap Map<String, String> map);

    //集团秒杀列表
    @GET("/orderList/selectAll")
    Flowable<GroupSeckillReuseBean> getGroupSeckillReuseData(@QueryMap Map<String, String> map);

    //集团秒杀详情
    @GET("/orderList/getOne")
    Flowable<GroupSeckillReuseDetailsBean> getGroupSeckillReuseDetailsData(@QueryMap Map<String, String> map);

    //查看人数
    @GET("/orderList/selectNotes")
    Flowable<GroupLookNumberBean> getGroupLookNumber(@QueryMap Map<String, String> map);

    /**
     * 成功案例
     *
     * @param map
     * @return
     */
    @GET("/orderCases/selectAll")
    Flowable<InformationSuccessfulCaseBean> getInformationSuccessfulCaseData(@QueryMap Map<String, String> map);

    /**
     * 成功案例头图
     * @param map
     * @return
     */
    @GET("/orderCases/selectFirst")
    Flowable<MoreStickBean> getMoreStick(@QueryMap Map<String, String> map);

    /**
     * 成功案例详情
     * @param map
     * @return
     */
    @GET("/orderCases/click")
    Flowable<InformationSuccessDetailsBean> getInformationSuccessDetailsData(@QueryMap Map<String, String> map);

    /**
     * 主页最新前台发布
     * @param map
     * @return
     */
    @GET("/orderBrand/selectAll")
    Flowable<LatestFrontBean> getLatestFront(@QueryMap Map<String, String> map);

    /**
     * 主页最新前台发布详情
     * @param map
     * @return
     */
    @GET("/orderBrand/selectOne")
    Flowable<LatestFrontDetailsBean> getLatestFrontDetails(@QueryMap Map<String, String> map);
    /**
     * 今日设备列表
     *
     * @param map
     * @return
     */
    @GET("/orderRent/startingToday")
    Flowable<EquipmentBean> startingToday(@QueryMap Map<String, String> map);

    /**
     * 删除服务器的图片
     *
     * @param map
     * @return
     */
    @POST("/qiniu/delete")
    Flowable<MyBeans> getDeletePicture(@QueryMap Map<String, String> map);

    /**
     * 提交设备录入信息
     *
     * @param map
     * @return
     */
    @POST("/orderCases/insert")
    Flowable<ShareShareBean> getShareShareData(@QueryMap Map<String, String> map);

    //修改案例
    @POST("/orderCases/update")
    Flowable<MyBeans> getShareUpdate(@QueryMap Map<String, String> map);

    //发布招财宝
    @POST("/orderList/save")
    Flowable<ShareTreasureBean> getShareTreasureData(@QueryMap Map<String, String> map);

    //发布出租
    @GET("/orderRent/insertRent")
    Flowable<ShareRentoutBean> getShareRentoutData(@QueryMap Map<String, String> map);

    //分享记录
    @GET("/sysShare/save")
    Flowable<MyBeans> getShareId(@QueryMap Map<String, String> map);

    /**
     * 成功案例提交评论
     *
     * @param map
     * @return
     */
    @POST("/sysComment/save")
    Flowable<InformationSuccessDetailsUpCommentBean> getInformationSuccessDetailsUpCommentData(@QueryMap Map<String, String> map);

    /**
     * 我的积分
     *
     * @param map
     * @return
     */
    @GET("/sysIntegralList/list")
    Flowable<IntegraBean> sysIntegralList(@QueryMap Map<String, String> map);

    /**
     * 获取签到列表
     *
     * @param map
     * @return
     */
    @GET("/sysSign/select")
    Flowable<SignInBean> getSignIn(@QueryMap Map<String, String> map);

    /**
     * 签到提交
     *
     * @param map
     * @return
     */
    @GET("/sysSign/in")
    Flowable<SignInSubmitBean> getSignInSubmit(@QueryMap Map<String, String> map);

    /**
     * 发布人脉实名验证
     *
     * @param map
     * @return
     */
    @GET("/Homepage/ifCertification")
    Flowable<IsLoginLabelBean> getIsRealname(@QueryMap Map<String, Object> map);

    /**
     * 发布人脉判断账号是否完善
     *
     * @param map
     * @return
     */
    @GET("/Homepage/ifChooseLabel")
    Flowable<IsLoginLabelBean> getIsLoginLabel(@QueryMap Map<String, Object> map);

    /**
     * 第三方身份验证接口
     *
     * @param map
     * @return
     */
    @Multipart
    @POST("/user/ocr")
    Flowable<CertificationBean> getCertificationData(@QueryMap Map<String, String> map, @Part MultipartBody.Part parts);

    /**
     * 第三方营业执照加上身份证验证信息
     *
     * @param map
     * @return
     */
    @Multipart
    @POST("/user/BusinessLicense")
    Flowable<BusinessLicenseBean> getBusinessLicenseData(@QueryMap Map<String, String> map, @Part MultipartBody.Part parts);

    //消息列表判断是否一键清除未读信息
    @GET("/sysPushList/clearUnread")
    Flowable<MessageClearUnreadBean> getMessageClearUnread(@QueryMap Map<String, Object> map);

    //消息分类列表
    @GET("/sysPushList/classifyList")
    Flowable<MainMessageDetailsBean> getMainMessageDetails(@QueryMap Map<String, Object> map);

    //删除消息
    @GET("/sysPushList/delete")
    Flowable<MyBeans> getMessageDelete(@QueryMap Map<String, Object> map);

    //消息列表获取商家名称和头像
    @GET("/Manufactor/getFactory")
    Flowable<Group_ManufacturerReuseBean> getGroup_ManufacturerReuse(@QueryMap Map<String, String> map);

    //消息列表点击进入消息订单界面
    @GET("/orderBiddingList/getInfoById")
    Flowable<MessageOrderBean> getMessageOrder(@QueryMap Map<String, Object> map);

    //设备租赁列表获取商家名称和头像
    @GET("/Manufactor/getManufacturers")
    Flowable<Group_ManufacturerReuseBean> getManufacturers(@QueryMap Map<String, String> map);

    //获取我的任务
    @GET("/sysSign/myTask")
    Flowable<MyEarnpointsBean> getIntegral(@QueryMap Map<String, String> map);
    //我的任务提交并获得积分
    @GET("/sysTask/submitTask")
    Flowable<SubmitIntegralBean> getSubmitIntegral(@QueryMap Map<String, String> map);
    //自动获取我的圈子作品集数量
    @GET("Firstpage/getCircleFriendsNums")
    Flowable<MyNIckNameBean> getCircleFriendsNums(@QueryMap Map<String, String> map);
    //朋友圈列表
    @GET("/Firstpage/selectAll")
    Flowable<InformationFriendBean> getInformationFriend(@QueryMap Map<String, String> map);
    //获取用户更新的数据
    @GET("/Homepage/getBalance")
    Flowable<BalanceBean> getBalance(@QueryMap Map<String, Object> map);

    //获取通讯列表
    @GET("imkit/getGrop")
    Flowable<GroupBean> getGroupList(@QueryMap Map<String, String> map);

    //获取组成员
    @GET("imkit/groupUser")
    Flowable<GroupMenberBean> getGroupUser(@QueryMap Map<String, String> map);

    //查询是否该用户在黑名单中
    @POST("/imkit/ifBlack")
    Flowable<MyBeans> getIsBlock(@QueryMap Map<String, String> map);

    //加入黑名单
    @POST("/imkit/addBlack")
    Flowable<FriendBlockBean> getFriendBolck(@QueryMap Map<String, String> map);

    //获取黑名单列表
    @POST("/imkit/blacklist")
    Flowable<FriendBlockListBean> getFriendBlockList(@QueryMap Map<String, String> map);

    //移出黑名单
    @POST("/imkit/remove")
    Flowable<FriendBlockBean> getCancelBolck(@QueryMap Map<String, String> map);

    //:技能发布-二级
    @GET("/technology/search")
    Flowable<TechSavvySkillHigherBean> getLaboutSearch(@QueryMap Map<String, String> map);

    //:技能发布-二级
    @POST("/orderList/update")
    Flowable<MyBeans> getSkillUpdate(@QueryMap Map<String, Object> map);

    //技能发布添加选择为标签
    @POST("maintenanceResume/insetMaintenanceLabel")
    Flowable<MyNIckNameBean> insetMaintenanceLabel(@QueryMap Map<String, String> map);


    //自定义招标更新
    @POST("/orderBidding/update")
    Flowable<BiddingDemandReturnBean> updateDemand(@QueryMap Map<String, String> map);

    //我的集团采购 定制与回收删除
    @GET("/orderBiddingList/delete")
    Flowable<OrderDeleteBean> getOrderDeletes(@QueryMap Map<String, String> map);

    //我的集团采购 删除
    @GET("/orderBidding/delete")
    Flowable<OrderDeleteBean> getOrderDelete(@QueryMap Map<String, String> map);

    //我的集团采购 关闭
    @GET("/orderBidding/shutdown")
    Flowable<OrderDeleteBean> getOrderClose(@QueryMap Map<String, String> map);

    //我的集团采购 发布
    @GET("/orderBidding/reset")
    Flowable<OrderDeleteBean> getRepublishOrder(@QueryMap Map<String, String> map);

    //二手设备详情页
    @GET("/orderRent/click")
    Flowable<EquipmentProductDetailsBean> getEquipmentProductDetailsData(@QueryMap Map<String, String> map);

    //二手设备详情页同款首页
    @GET("/orderRent/getGenreRecom")
    Flowable<EquipmentProductDetailsSameStyleBean> getEquipmentProductDetailsSameStyleData(@QueryMap Map<String, String> map);

    //校验是否有密码
    @POST("/transactionRecords/ifPayPassword")
    Flowable<MyBeans> getIsPayPass(@QueryMap Map<String, Object> map);

    //校验是否有密码
    @GET("/transactionRecords/ifPay")
    Flowable<MyBeans> getIsPayPassExist(@QueryMap Map<String, Object> map);

    //设置支付密码
    @POST("/transactionRecords/updatePayPassword")
    Flowable<MyBeans> getSetPayPass(@QueryMap Map<String, Object> map);

    //购买无忧修用户点进去用户信息
    @GET("recruitmentUser/getById")
    Flowable<UserInfoBean> getUserInfo(@QueryMap Map<String, String> map);

    //修改用户信息
    @POST("recruitmentUser/update")
    Flowable<MyNIckNameBean> updateUserInfo(@QueryMap Map<String, String> map);

    //check用户是否有支付密码
    @POST("/transactionRecords/ifPassword")
    Flowable<MyBeans> getIsLoginPass(@QueryMap Map<String, Object> map);

    //alipay接入
    @POST("/alipay")
    Flowable<PayBean> getPay(@QueryMap Map<String, Object> map);
    //提现
    @POST("/withdrawal")
    Flowable<MyBeans> getPayWithdraw(@QueryMap Map<String, Object> map);

    /**
     * 发布需求添加成功案例中设备列表无忧修市场
     * @param map
     * @return
     */
    @GET("/user/selectClass")
    Flowable<TechSavvySkillBean> getTechSavvySkillData(@QueryMap Map<String, String> map);

    /**
     * 发布需求添加成功案例中设备列表无忧修市场二级
     * @param map
     * @return
     */
    @GET("/technology/select")
    Flowable<TechSavvySkillHigherBean> getTechSavvySkillHigherData(@QueryMap Map<String, String> map);

    /**
     * 介绍页面里的招商管理领取任务
     * @param map
     * @return
     */
    @POST("/brokerageTaskList/insert")
    Flowable<MyBeans> getTaskGet(@QueryMap Map<String, String> map);

    //领取后删除任务
    @POST("/brokerageTaskList/delete")
    Flowable<MyBeans> getTaskDeleteList(@QueryMap Map<String, Object> map);
    //领取任务的用户列表
    @GET("/brokerageTaskList/list")
    Flowable<TaskGetUserBean> getTaskUser(@QueryMap Map<String, String> map);
    //轮播图数据
    @GET("/Rotationchart")
    Flowable<MainBannerDataBean> getMainBannerDatas(@QueryMap Map<String, String> map);
    //为我提交的动态列表绑定标签
    @POST("/user/updateLable")
    Flowable<MyUpDataLabelBean> getMyUpDataLabelData(@QueryMap Map<String, String> map);
    //为我发布的资源绑定标签
    @POST("/user/updateSlable")
    Flowable<MyUpDataLabelRangeBean> getMyUpDataLabelRangeData(@QueryMap Map<String, String> map);
    //删除我的案例
    @GET("/orderCases/delete")
    Flowable<MyHomePageCaseDeleteBean> getMyHomePageCaseDeleteData(@QueryMap Map<String, String> map);
    //个人主页删除发布
    @GET("/orderList/delete")
    Flowable<MyHomePageCaseDeleteBean> getMyHomePageDelete(@QueryMap Map<String, String> map);
    //个人主页案例
    @GET("/Homepage/selectCases")
    Flowable<MyHomePageCaseBean> getMyHomePageCaseData(@QueryMap Map<String, String> map);
    //个人主页资料
    @GET("/Homepage/selectMy")
    Flowable<MyHomePageMyBean> getMyHomePageMyData(@QueryMap Map<String, String> map);
    //个人主页发布列表
    @GET("/Homepage/selectList")
    Flowable<MyHomePageTreasureBean> getMyHomePageTreasureData(@QueryMap Map<String, String> map);
    //个人主页修改资料
    @GET("/Homepage/updateMy")
    Flowable<MyHomePageDataBean> getMyHomePageDataData(@QueryMap Map<String, String> map);
    //个人主页修改资料
    @GET("/Homepage/updateMy")
    Flowable<MyHomePageUpdataDataBean> getMyHomePageUpdataData(@QueryMap Map<String, String> map);
    //个人主页标签
    @GET("Homepage/selectLable")
    Flowable<HomePageMyLabelBean> getHomePageMyLabel(@QueryMap Map<String, String> map);
    //任务市场派发任务
    @POST("/brokerageTask/insert")
    Flowable<MyBeans> getTaskIssue(@QueryMap Map<String, Object> map);

    //任务市场领取任务 判断账号是否用删除重复
    @GET("/brokerageTask/ifDelete")
    Flowable<MyBeans> getIsTaskDelete(@QueryMap Map<String, Object> map);
    //获取任务市场
    @GET("/brokerageTask/list")
    Flowable<CommissionTaskBean> getCommissionTask(@QueryMap Map<String, String> map);

    //更新任务状态
    @POST("/brokerageTask/update")
    Flowable<MyBeans> getTaskUpdate(@QueryMap Map<String, Object> map);
    //删除任务
    @POST("/brokerageTask/delete")
    Flowable<MyBeans> getTaskDelete(@QueryMap Map<String, Object> map);

    //关闭任务
    @POST("/brokerageTask/updateStatus")
    Flowable<MyBeans> getTaskClose(@QueryMap Map<String, Object> map);

    //点击任务详情 获取任务详细信息
    @GET("/brokerageTask/get")
    Flowable<TaskMySendDetailsBean> getTaskMySendDetails(@QueryMap Map<String, String> map);

    //绑定任务标签
    @GET("/brokerageTask/getLabel")
    Flowable<ForeignLabelsRangeBean> getTaskLabelSelect(@QueryMap Map<String, String> map);

    //获取消息需要参
    @GET("/Homepage/message")
    Flowable<MyBeans> getIfMessage(@QueryMap Map<String, Object> map);

    //集团采购 厂家轮播图
    @GET("/Rotationchart/factory")
    Flowable<GroupBannerBean> getGroupBanner();

    //清除极光推送注册id
    @GET("/user/clearUroryaId")
    Flowable<MyBeans> getRegistrationIDClear(@QueryMap Map<String, Object> map);

    //获取推送消息多条数据
    @GET("/sysPushList/list")
    Flowable<MainMessageBean> getMainMessage(@QueryMap Map<String, Object> map);

    //提交营业执照，认证信息
    @POST("/user/pushInfo")
    Flowable<MyBeans> getSubmitRealName(@QueryMap Map<String, Object> map);

    //判断账号在另一个设备是否登录
    @POST("/user/switchAccount")
    Flowable<SwitchAccountBean> getSwitchAccount(@QueryMap Map<String, Object> map);

    //添加账号
    @POST("/Homepage/getUserName")
    Flowable<AddAccountBean> getAddAccount(@QueryMap Map<String, Object> map);

    //获取用户地址
    @GET("/Homepage/getCity")
    Flowable<MyBeans> getAddress(@QueryMap Map<String, String> map);

    //后台保存用户选择的城市
    @GET("/Homepage/saveCity")
    Flowable<MyBeans> getSaveAddress(@QueryMap Map<String, String> map);

    //获取无忧修分类服务商
    @GET("/orderRent/recommended")
    Flowable<EquipmentVenderBean> getEquipmentVender(@QueryMap Map<String, Object> map);


    //直接发布的硬体设备手续第三步
    @POST("/orderRent/updateRent")
    Flowable<MyBeans> getRentouUpdate(@QueryMap Map<String, String> map);


    //上传图片云服务器七牛云
    @Multipart
    @POST("qiNiu/imgs")
    Flowable<UpLoadBean> getUpLoad(@QueryMap Map<String, String> map, @Part List<MultipartBody.Part> parts);


    //获取我收藏的设备
    @GET("/orderList/myCollection")
    Flowable<SuperRuleBean> getMyCollectUsedRule(@QueryMap Map<String, Object> map);


    //无忧修 获取设备订单列表
    @GET("/orderList/getUserSecond")
    Flowable<MyIssueUsedRuleBean> getMyIssueUsedRule(@QueryMap Map<String, Object> map);

    //无忧修 获取广告位
    @GET("/orderList/getAdvertising")
    Flowable<UsedRuleAdvertisingBean> getUsedRuleAdvertising(@QueryMap Map<String, Object> map);

    //无忧修获取上传招财宝全部分类
    @GET("/orderList/getMenu")
    Flowable<UsedRuleMenuBean> getUsedRuleMenu(@QueryMap Map<String, Object> map);

    //小本生意 无忧修搜索
    @GET("/orderList/searchSecond")
    Flowable<UsedRuleSearchBean> getUsedRuleSearch(@QueryMap Map<String, Object> map);

    //无忧修获取二手设备列表
    @GET("/orderList/getSecond")
    Flowable<UsedRuleDetailsBean> getUsedRuleDetails(@QueryMap Map<String, Object> map);

    //小本生意 广告轮播特实时总榜超级榜
    @GET("/orderList/getSuperRule")
    Flowable<SuperUsedRuleBean> getSuperUsedRule(@QueryMap Map<String, Object> map);

    //二手设备列表
    @GET("/orderList/secondList")
    Flowable<SuperRuleBean> getSuperRule(@QueryMap Map<String, Object> map);

    //猜你想要
    @GET("/orderList/getYouWant")
    Flowable<UsedRuleYouWantBean> getUsedRuleYouWant(@QueryMap Map<String, Object> map);

    //修改二手设备
    @POST("/orderList/updateSecond")
    Flowable<MyBeans> getUsedRuleUpdate(@QueryMap Map<String, Object> map);

    //二手设备上下架
    @POST("/orderList/updateSecondStatus")
    Flowable<MyBeans> getUsedRuleOpenClose(@QueryMap Map<String, Object> map);


    //我的Fragment点击用户信息,用ID获取用户详情信息
    @GET("recruitmentUser/info")
    Flowable<UserInfoBean> HomeUserInfo(@QueryMap Map<String, String> map);


    //交易记录
    @GET("/transactionRecords/list")
    Flowable<TradingRecordBean> getTradingRecord(@QueryMap Map<String, Object> map);

    //交易记录详情
    @GET("/transactionRecords/get")
    Flowable<TradingRecordDetailsBean> getTradingRecordDetails(@QueryMap Map<String, Object> map);

    //用户注册上传设备
    @POST("/orderList/secondInsert")
    Flowable<UsedIssueBean> getUsedIssue(@QueryMap Map<String, Object> map);

    //评论回复
    @POST("/sysReply/save")
    Flowable<CommentReplyBean> getCommentReply(@QueryMap Map<String, Object> map);

    //删除二级设备
    @GET("/orderList/delete")
    Flowable<MyBeans> getUsedRuleDelete(@QueryMap Map<String, Object> map);

    /**
     * Part of the brokerageTaskList group, together with getTaskGet (insert), getTaskDeleteList
     * (delete), getTaskUser (list) and getAffirmPayment (status). Those four use slash-led paths
     * and this one does not, so with a base URL that has a path segment, this request resolves
     * under that segment while the others resolve from the host root. The reply is read as
     * MyNIckNameBean, the same bean that many write calls in this interface return, such as
     * publishBrand, submitResume and deleteResume.
     */
    @GET("brokerageTaskList/getListId")
    Flowable<MyNIckNameBean> getListId(@QueryMap Map<String, String> map);

    //介绍页面的招标预热
    @GET("/brokerageTask/preheatLabel")
    Flowable<AllPreheatBean> getAllPreheat(@QueryMap Map<String, String> map);

    //介绍页面的招标预热加载更多
    @GET("/brokerageTask/preheatLists")
    Flowable<AllPreheatListBean> getAllPreheatList(@QueryMap Map<String, String> map);

    //介绍页面的招标预热更多页面任务取消按钮
    @POST("/brokerageRemind/cancel")
    Flowable<MyBeans> getPreheatCancel(@QueryMap Map<String, String> map);

    //介绍页面的招标预热更多页面任务提醒按钮
    @POST("/brokerageRemind/insert")
    Flowable<MyBeans> getPreheatRemind(@QueryMap Map<String, String> map);

    //发现页推荐
    @GET("/brokerageTask/preheatRecommended")
    Flowable<PreheatRecommendBean> getPreheatRecommend(@QueryMap Map<String, String> map);

    //发现页仅提醒
    @GET("/brokerageTask/remind")
    Flowable<TaskRemindBean> getTaskRemind(@QueryMap Map<String, String> map);

    //发布单签印我的任务
    @GET("/brokerageTask/myDraw")
    Flowable<TaskAlreadyGetBean> getTaskAlreadGet(@QueryMap Map<String, String> map);

    //任务市场我的派单任务
    @GET("/brokerageTask/mySend")
    Flowable<TaskMySendBean> getTaskMySend(@QueryMap Map<String, String> map);

    //任务市场我的派单任务
    @GET("/orderBidding/list")
    Flowable<TaskContentOrderBean> getTaskContentOrder(@QueryMap Map<String, String> map);

    //小本生意省份城市
    @POST("/sysBasedictCity/selectCity")
    Flowable<MainAddressCityBean> getMainAddressCityData(@QueryMap Map<String, String> map);

    //获取城市
    @GET("/orderList/getCity")
    Flowable<MyNIckNameBean> getCity(@QueryMap Map<String, String> map);

    //评论案例
    @GET("/sysComment/selectAll")
    Flowable<CaseCommentBean> getCaseComment(@QueryMap Map<String, Object> map);

    //删除评论
    @POST("/sysComment/delete")
    Flowable<MyNIckNameBean> deleteComment(@QueryMap Map<String, Object> map);
    //删除评论回复
    @POST("/sysReply/delete")
    Flowable<MyNIckNameBean> deleteReplyComment(@QueryMap Map<String, Object> map);

    //提交简历
    @POST("/recruitmentResume/insert")
    Flowable<MyNIckNameBean> submitResume(@QueryMap Map<String, String> map);
    //首页 简历详情信息
    @GET("recruitmentResume/getById")
    Flowable<ResumeDetailBean> resumeDetail(@QueryMap Map<String, String> map);
    //首页 简历列表信息
    @GET("recruitmentResume/getList")
    Flowable<ResumeListBean> getResumeList(@QueryMap Map<String, String> map);
    //首页 简历上下架
    @GET("recruitmentResume/updateStatus")
    Flowable<MyNIckNameBean> updateStatus(@QueryMap Map<String, String> map);
    //首页 简历列表搜索
    @GET("recruitmentUser/search")
    Flowable<ResumeListBean> search(@QueryMap Map<String, String> map);
    //简历倒数
    @GET("recruitmentUser/generate")
    Flowable<MyNIckNameBean> generate(@QueryMap Map<String, String> map);
    //获取单催
    @GET("recruitmentList/getUser")
    Flowable<PostResumeBean> getUser(@QueryMap Map<String, String> map);
    //获取多催
    @GET("recruitmentList/getVender")
    Flowable<PostResumeBean> getVender(@QueryMap Map<String, String> map);
    //获取招聘列表
    @GET("/recruitmentRecruitments/getList")
    Flowable<ResumeListBean> getRecruitList(@QueryMap Map<String, String> map);

    //首页 简历删除
    @GET("/recruitmentResume/delete")
    Flowable<MyNIckNameBean> deleteResume(@QueryMap Map<String, String> map);

    //删除售后
    @GET("/afterSales/delete")
    Flowable<MyNIckNameBean> afterSalesDelete(@QueryMap Map<String, String> map);

    //招聘详情
    @GET("recruitmentRecruitments/getById")
    Flowable<ResumeDetailBean> recruitDetail(@QueryMap Map<String, String> map);

    //招聘上下架
    @GET("recruitmentRecruitments/updateStatus")
    Flowable<MyNIckNameBean> updateRecruitStatus(@QueryMap Map<String, String> map);

    //收藏招聘
    @POST("recruitmentCollection/insert")
    Flowable<MyNIckNameBean> recruitmentCollection(@QueryMap Map<String, String> map);

    //取消收藏招聘
    @GET("recruitmentCollection/delete")
    Flowable<MyNIckNameBean> cancelCollect(@QueryMap Map<String, String> map);

    //获取面试详情
    @GET("recruitmentList/get")
    Flowable<InterDetailBean> interviewDetails(@QueryMap Map<String, String> map);

    /**
     * Belongs to the recruitmentList group with interviewDetails (get), updateInterview (update)
     * and postResume (insert). This call is a GET, so the identifying parameters travel only in
     * the URL and the request carries no body, unlike the POST update and insert calls beside it.
     * The reply is read as MyNIckNameBean, not a detail bean, so it reports only the outcome of
     * the call and gives back no interview data.
     */
    @GET("recruitmentList/delete")
    Flowable<MyNIckNameBean> deleteinterview(@QueryMap Map<String, String> map);

    //修改面试
    @POST("recruitmentList/update")
    Flowable<MyNIckNameBean> updateInterview(@QueryMap Map<String, String> map);

    //获取收藏
    @GET("recruitmentUser/getCollection")
    Flowable<HomeResumeListBean> getCollection(@QueryMap Map<String, String> map);

    //获取邀请
    @GET("recruitmentUser/getInterview")
    Flowable<HomeResumeListBean> getInterViewList(@QueryMap Map<String, String> map);

    //获取招聘
    @GET("/recruitmentUser/getRecruitment")
    Flowable<HomeResumeListBean> getRecruitment(@QueryMap Map<String, String> map);

    //获取简历列表
    @GET("recruitmentRecruitments/otherList")
    Flowable<HomeResumeListBean> otherList(@QueryMap Map<String, String> map);

    //投递简历
    @POST("recruitmentList/insert")
    Flowable<MyNIckNameBean> postResume(@QueryMap Map<String, String> map);

    //获取搜索标签
    @GET("recruitmentRecruitments/getMenu")
    Flowable<EquipmentReuseTabBean> getMenus(@QueryMap Map<String, String> map);

    //招聘页面 我发布的 我的投递
    @GET("/recruitmentResume/getMenu")
    Flowable<EquipmentReuseTabBean> getMenu(@QueryMap Map<String, String> map);

    //小本生意 招聘 招财宝
    //首页 技能需求列表信息
    @GET("maintenanceOrder/list")
    Flowable<RepairListBean> RepairOrderList(@QueryMap Map<String, Object> map);

    /**
     * The reply is read as ResumeDetailBean, the same bean that resumeDetail
     * (recruitmentResume/getById) and recruitDetail (recruitmentRecruitments/getById) return. That
     * bean must cover the reply shape of all three paths. The maintenanceResume calls that read or
     * write data here take String maps, whereas the maintenanceOrder calls below take Object maps.
     * A caller switching between the two groups has to build a map of the declared type for each
     * call.
     */
    @GET("maintenanceResume/get")
    Flowable<ResumeDetailBean> repairResumeDetail(@QueryMap Map<String, String> map);

    /**
     * Issues a GET to maintenanceOrder/get with an Object map and reads the reply as
     * RepairDetailBean. repairDetail below carries the same verb, path, parameter type and return
     * type, so both produce an identical request for the same map. RepairDetailBean is also the
     * reply type of employeeCard (maintenanceResume/employeeCard), so that bean has to match both
     * the order detail reply and that reply.
     */
    @GET("maintenanceOrder/get")
    Flowable<RepairDetailBean> repariOrderDetail(@QueryMap Map<String, Object> map);

    /**
     * Each Flowable returned here or by repariOrderDetail sends its own request on every
     * subscription, and nothing in this interface caches a reply between them. Subscribing to both
     * methods with the same map therefore hits the server twice and can yield two beans that
     * differ if the order changed in between. A caller that needs one consistent view should
     * subscribe once and share the result.
     */
    @GET("maintenanceOrder/get")
    Flowable<RepairDetailBean> repairDetail(@QueryMap Map<String, Object> map);

    /**
     * A POST whose order fields go entirely into the URL query string, URL-encoded, and whose body
     * is empty, because no body or field parameter is declared. Long text values therefore
     * lengthen the URL rather than the body. The reply is read only as MyNIckNameBean. Within the
     * maintenanceOrder group, deleteRepairOrder uses a slash-led path while the others here, such
     * as insert, update and updateStatus, are relative, so the two kinds resolve differently when
     * the base URL has a path.
     */
    @POST("maintenanceOrder/insert")
    Flowable<MyNIckNameBean> insertRepairOrder(@QueryMap Map<String, Object> map);

    /**
     * The reply is read as PhoneRegisterBean, the same bean getPhoneRegisterData returns for
     * /user/checkCode. That bean has to fit both the code-check reply and this order list reply.
     * myList below uses the same bean and map type, and differs only in path. The related mySend
     * call instead returns RepairListBean, so the three list calls of this group do not share one
     * reply type.
     */
    @GET("maintenanceOrder/myListSend")
    Flowable<PhoneRegisterBean> myListSend(@QueryMap Map<String, Object> map);

    /**
     * Matches myListSend in verb, map type and reply bean, and differs only in its path. Any field
     * a caller reads from PhoneRegisterBean must therefore be present in the replies of both
     * paths, and of /user/checkCode as well. As with the other Object-map calls, numeric values
     * such as a page number are sent as their string form, for example page=1.
     */
    @GET("maintenanceOrder/myList")
    Flowable<PhoneRegisterBean> myList(@QueryMap Map<String, Object> map);

    /**
     * The reply is read as RepairListBean, the same bean RepairOrderList (maintenanceOrder/list)
     * and maintenanceOrderList (maintenanceOrder/maintenanceOrderList) return. All three replies
     * must fit one bean. This differs from myListSend and myList, which return PhoneRegisterBean,
     * so code that handles the replies of these maintenanceOrder list calls cannot treat them as
     * one type.
     */
    @GET("maintenanceOrder/mySend")
    Flowable<RepairListBean> mySend(@QueryMap Map<String, Object> map);

    //首页 技能需求列表信息 自营
    @GET("maintenanceEvaluation/list")
    Flowable<CommentListBean> RepariCommentlist(@QueryMap Map<String, Object> map);

    /**
     * Posts an evaluation with all of its values in the query string and an empty body. The reply
     * type is MyNIckNameBean rather than CommentDetailBean, so the stored evaluation comes back
     * only through RepariCommentlist (maintenanceEvaluation/list, CommentListBean) or
     * RepairCommentDetail (maintenanceEvaluation/get). All three calls of this group use relative
     * paths and Object maps.
     */
    @POST("maintenanceEvaluation/insert")
    Flowable<MyNIckNameBean> RepairInsertComment(@QueryMap Map<String, Object> map);

    /**
     * Reads one evaluation as CommentDetailBean with an Object map. A failure that the server
     * reports inside a successful HTTP reply still reaches onNext as a bean; only transport errors
     * and non-2xx statuses reach onError. Callers must inspect the bean itself to tell an
     * application-level failure from a successful read.
     */
    @GET("maintenanceEvaluation/get")
    Flowable<CommentDetailBean> RepairCommentDetail(@QueryMap Map<String, Object> map);

    /**
     * Belongs to the maintenanceList group with insertRepair (insert), updateStatusRepair
     * (updateStatus), toApply and deleteRepairList. Of these, deleteRepairList alone uses a
     * slash-led path. Like the others, this call is a POST with its parameters in the query
     * string, an empty body, and only MyNIckNameBean as its reply. Any state it changes on the
     * server becomes visible only through a later read call.
     */
    @POST("maintenanceList/confirmExceptional")
    Flowable<MyNIckNameBean> confirmExceptional(@QueryMap Map<String, Object> map);

    //小本生意 提交技能 查询未清算
    @GET("transactionRecords/listSummary")
    Flowable<BalanceBean> listSummary(@QueryMap Map<String, Object> map);

    //小本生意 提交技能 查询未清算细节
    @GET("transactionFreeze/list")
    Flowable<ForzenBean> transactionFreezeList(@QueryMap Map<String, Object> map);

    //工牌信息
    @GET("maintenanceResume/employeeCard")
    Flowable<RepairDetailBean> employeeCard(@QueryMap Map<String, Object> map);

    //发布技能简历
    @POST("maintenanceResume/insert")
    Flowable<MyNIckNameBean> publishRepairResume(@QueryMap Map<String, String> map);

    //查看用户个人信息
    @GET("maintenanceResume/getUserInfo")
    Flowable<UserInfoBean> getRealUserInfo(@QueryMap Map<String, String> map);

    //首页 招聘 提交抢单
    @POST("maintenanceList/updateStatus")
    Flowable<MyNIckNameBean> updateStatusRepair(@QueryMap Map<String, Object> map);

    //首页 招聘 提交抢单
    @POST("maintenanceOrder/updateStatus")
    Flowable<MyNIckNameBean> updateStatusRepairOrder(@QueryMap Map<String, Object> map);

    //首页 招聘 批准错误点击
    @POST("maintenanceOrder/updateSend")
    Flowable<MyNIckNameBean> updateSend(@QueryMap Map<String, Object> map);

    //首页发布设备
    @POST("maintenanceList/insert")
    Flowable<MyNIckNameBean> insertRepair(@QueryMap Map<String, Object> map);

    //首页 删除技能需求
    @POST("/maintenanceList/delete")
    Flowable<MyNIckNameBean> deleteRepairList(@QueryMap Map<String, Object> map);

    //首页 删除技能需求
    @POST("/maintenanceOrder/delete")
    Flowable<MyNIckNameBean> deleteRepairOrder(@QueryMap Map<String, Object> map);

    //首页发布设备 无忧修 抢单
    @POST("maintenanceList/toApply")
    Flowable<MyNIckNameBean> toApply(@QueryMap Map<String, Object> map);

    //技能提交-二级
    @POST("maintenanceResume/update")
    Flowable<MyNIckNameBean> updateRepairResume(@QueryMap Map<String, String> map);

    //获取维修订单列表
    @GET("maintenanceOrder/maintenanceOrderList")
    Flowable<RepairListBean> maintenanceOrderList(@QueryMap Map<String, Object> map);

    //修改技能需求
    @POST("maintenanceOrder/update")
    Flowable<MyNIckNameBean> updateRepairOrder(@QueryMap Map<String, Object> map);

    //获取地址列表
    @GET("yuancangUseraddress/list")
    Flowable<AddressListBean> getMyAddress(@QueryMap Map<String, String> map);

    //添加编辑新地址
    @POST("yuancangUseraddress/insert")
    Flowable<MyNIckNameBean> addAddress(@QueryMap Map<String, String> map);

    //修改编辑新地址
    @POST("yuancangUseraddress/update")
    Flowable<MyNIckNameBean> updateAddress(@QueryMap Map<String, Object> map);

    //删除地址
    @POST("yuancangUseraddress/delete")
    Flowable<MyNIckNameBean> deleteAddress(@QueryMap Map<String, Object> map);

    //我的售后列表
    @GET("afterSales/list")
    Flowable<AfterSalesBean> afterSaleslist(@QueryMap Map<String, Object> map);

    //添加售后
    @POST("afterSales/insert")
    Flowable<MyNIckNameBean> addAfterSales(@QueryMap Map<String, Object> map);

    //设为默认地址
    @GET("yuancangUseraddress/setDefault")
    Flowable<MyNIckNameBean> setDefaultAddress(@QueryMap Map<String, Object> map);

    //修改我的售后
    @POST("afterSales/update")
    Flowable<MyNIckNameBean> updateAfterSales(@QueryMap Map<String, Object> map);

    //ims验证是否是好友关系
    @GET("imkit/sendMessage")
    Flowable<MyNIckNameBean> sendMessage(@QueryMap Map<String, String> map);

    //获取启动页图片
    @GET("Homepage/startImage")
    Flowable<MyBeans> startImage();

    //编辑个人信息
    @GET("/Homepage/updateMy")
    Flowable<MyNIckNameBean> updateMy(@QueryMap Map<String, String> map);
		
		//获取问题列表
    @GET("questionList/list")
    Flowable<AnswerListBean> questionList(@QueryMap Map<String, String> map);

    //获取问题列表详情
    @GET("questionList/get")
    Flowable<AnswerDetailBean> answerDetails(@QueryMap Map<String, String> map);

    //获取评论列表
    @GET("sysComment/questionComment")
    Flowable<QuestionCommentBean> questionComment(@QueryMap Map<String, Object> map);

    //获取我的问题
    @GET("questionList/myQuestion")
    Flowable<AnswerListBean> myQuestion(@QueryMap Map<String, String> map);

    //获取我的回答
    @GET("questionList/myAnswer")
    Flowable<AnswerListBean> myAnswer(@QueryMap Map<String, String> map);

    //获取我的关注
    @GET("questionList/myFollow")
    Flowable<AnswerListBean> myFollow(@QueryMap Map<String, String> map);

    //删除
    @POST("questionList/delete")
    Flowable<MyNIckNameBean> deleteQuestion(@QueryMap Map<String, String> map);

    //删除招聘
    @GET("recruitmentRecruitments/delete")
    Flowable<MyNIckNameBean> deleteRecruit(@QueryMap Map<String, String> map);
        
    //问题上下架
    @POST("questionList/updateStaus")
    Flowable<MyNIckNameBean> updateStaus(@QueryMap Map<String, String> map);

    //编辑问题
    @POST("questionList/update")
    Flowable<MyBeans> editQuestion(@QueryMap Map<String, String> map);

    //编辑招聘
    @POST("recruitmentRecruitments/update")
    Flowable<MyNIckNameBean> editRecruit(@QueryMap Map<String, String> map);

    //获取最热问题
    @GET("/questionList/getHotList")
    Flowable<HotAnswerBean> getHotList(@QueryMap Map<String, String> map);

    //发布问题
    @POST("questionList/insert")
    Flowable<ShareShareBean> publishQuestion(@QueryMap Map<String, String> map);

    //推送问题到任务
    @GET("/questionList/pushTask")
    Flowable<MyNIckNameBean> pushTask(@QueryMap Map<String, String> map);

    //发布招聘
    @POST("/recruitmentRecruitments/insert")
    Flowable<MyNIckNameBean> submitRecruit(@QueryMap Map<String, String> map);

    //举报
    @POST("sysToReport/insert")
    Flowable<MyBeans> report(@QueryMap Map<String, String> map);

    //编辑招聘简历
    @POST("/recruitmentResume/update")
    Flowable<MyNIckNameBean> editResume(@QueryMap Map<String, String> map);
		    
    //确认支付定金
    @POST("/brokerageTaskList/status")
    Flowable<MyBeans> getAffirmPayment(@QueryMap Map<String, Object> map);

    //更新用户类型
    @POST("/Homepage/updateUserType")
    Flowable<MyNIckNameBean> updateUserType(@QueryMap Map<String, Object> map);

}
