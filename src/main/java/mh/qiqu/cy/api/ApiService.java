/*
 * Declares the client side of a backend for a mystery-box shop app as a Retrofit interface. It
 * covers SMS and token login, user profile and tasks, box browsing and favourites, box and points
 * payments through Alipay or WeChat, points exchange, mall products, addresses, delivery and
 * after-sale orders, discounts, storage credentials, feedback and messages. Every method is an
 * HTTP POST whose relative path is joined to the Retrofit base URL. Each returns an RxJava
 * Observable that emits the response body parsed into a BaseBean wrapping the payload type.
 * Callers subscribe to run a request, and nothing in the interface enforces an order between
 * calls.
 */
package mh.qiqu.cy.api;

import io.reactivex.Observable;

import java.util.List;

import mh.qiqu.cy.bean.AddressBean;
import mh.qiqu.cy.bean.AfterDetailBean;
import mh.qiqu.cy.bean.AliOssBean;
import mh.qiqu.cy.bean.AliPayResultBean;
import mh.qiqu.cy.bean.AllCategoryBean;
import mh.qiqu.cy.bean.BannerBean;
import mh.qiqu.cy.bean.BaseBean;
import mh.qiqu.cy.bean.BlindBoxBean;
import mh.qiqu.cy.bean.BlindBoxListBean;
import mh.qiqu.cy.bean.BoxFlashSaleBean;
import mh.qiqu.cy.bean.BoxesDetailBean;
import mh.qiqu.cy.bean.FeedbackListBean;
import mh.qiqu.cy.bean.IntegraDetailsBean;
import mh.qiqu.cy.bean.LoginInfoBean;
import mh.qiqu.cy.bean.LotteryBean;
import mh.qiqu.cy.bean.MallBean;
import mh.qiqu.cy.bean.MyBoxesHistoryBean;
import mh.qiqu.cy.bean.MyPrizeBean;
import mh.qiqu.cy.bean.OrderBoxesBean;
import mh.qiqu.cy.bean.OrderInfoBean;
import mh.qiqu.cy.bean.OrderProductQtyBean;
import mh.qiqu.cy.bean.PointRechargeBean;
import mh.qiqu.cy.bean.SignInBean;
import mh.qiqu.cy.bean.StashBean;
import mh.qiqu.cy.bean.SystemMessageBean;
import mh.qiqu.cy.bean.TaskBean;
import mh.qiqu.cy.bean.TrackBean;
import mh.qiqu.cy.bean.UserInfoBean;
import mh.qiqu.cy.bean.UserPrizeBean;
import mh.qiqu.cy.bean.WeChatPayResultBean;
import mh.qiqu.cy.bean.WinnerBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {


    /**
     * Implicitly public static final, as is every field of an interface. The trailing slash
     * matters because the paths below have no leading slash: Retrofit resolves them relative to
     * the base. For example, "user/login" becomes this host's root followed by user/login. A path
     * starting with "/" would instead replace any path segment of the base.
     */
    String BASE_URL_PRODUCT = "https://app.boxshop.example/";


    //短信验证码
    @FormUrlEncoded
    @POST("smsSend")
    Observable<BaseBean<Object>> smsSend(@Field("mobile") String mobile);

    //手机号登录
    @FormUrlEncoded
    @POST("user/login")
    Observable<BaseBean<LoginInfoBean>> login(@Field("mobile") String mobile, @Field("code") String code);

    //token登录
    @POST("user/tokenLogin")
    Observable<BaseBean<LoginInfoBean>> tokenLogin();

    //用户信息
    @POST("user/getById")
    Observable<BaseBean<UserInfoBean>> getUserInfo();

    //用户的盲盒积分和胜利数量
    @FormUrlEncoded
    @POST("user/getUserPrize")
    Observable<BaseBean<UserPrizeBean>> getUserPrize(@Field("type") String type);

    //我的奖品列表  state: 0 可使用, 1 历史
    @FormUrlEncoded
    @POST("user/getUserPrizeListPage")
    Observable<BaseBean<List<MyPrizeBean>>> getUserPrizeListPage(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize, @Field("state") int state);

    //更新用户信息
    @FormUrlEncoded
    @POST("user/saveUserInfoVerify")
    Observable<BaseBean<Object>> saveUserInfoVerify(@Field("avatar") String avatar, @Field("nickname") String nickname);

    //激活
    @POST("user/activate")
    Observable<BaseBean<Object>> activate();

    //激活任务
    @FormUrlEncoded
    @POST("user/activateTask")
    Observable<BaseBean<Object>> activateTask(@Field("id") int id);

    //查询用户任务
    @POST("user/queryTask")
    Observable<BaseBean<List<TaskBean>>> queryTask();

    //获取首页轮播图
    @POST("banner/getAll")
    Observable<BaseBean<List<BannerBean>>> getBanner();

    //获取所有分类编码
    @POST("mysteryBoxes/getAllCategory")
    Observable<BaseBean<List<AllCategoryBean>>> getAllCategory();

    //获取所有盲盒信息
    @FormUrlEncoded
    @POST("mysteryBoxes/getListPage")
    Observable<BaseBean<List<BlindBoxBean>>> getListPage(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize,
                                                         @Field("categoryCode") String categoryCode);

    //获取所有收藏的盲盒信息
    @FormUrlEncoded
    @POST("mysteryBoxes/getListPageFavor")
    Observable<BaseBean<List<BlindBoxBean>>> getListPageFavor(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    //获取收藏盲盒状态
    @FormUrlEncoded
    @POST("mysteryBoxes/checkFavor")
    Observable<BaseBean<Object>> checkBoxesFavor(@Field("boxesId") int boxesId);

    //收藏盲盒
    @FormUrlEncoded
    @POST("mysteryBoxes/saveFavor")
    Observable<BaseBean<Object>> boxesSaveFavor(@Field("boxesId") int boxesId);

    //删除收藏盲盒
    @FormUrlEncoded
    @POST("mysteryBoxes/removeFavor")
    Observable<BaseBean<Object>> boxesRemoveFavor(@Field("boxesId") int boxesId);

    //按盲盒名称获取盲盒详情
    @FormUrlEncoded
    @POST("mysteryBoxes/getBoxesDetailByName")
    Observable<BaseBean<BlindBoxBean>> getBoxesDetailByName(@Field("name") String name);

    //获取盲盒详情
    @FormUrlEncoded
    @POST("mysteryBoxes/getBoxesDetailById")
    Observable<BaseBean<BoxesDetailBean>> getBoxesDetailById(@Field("boxesId") int boxesId);

    //获取盲盒奖品
    @FormUrlEncoded
    @POST("mysteryBoxes/getListByBoxesId")
    Observable<BaseBean<List<BlindBoxListBean>>> getBoxListPage(@Field("boxesId") int boxesId);

    //支付宝支付
    @FormUrlEncoded
    @POST("orderBoxesPay/alipay")
    Observable<BaseBean<AliPayResultBean>> alipay(@Field("boxesId") int boxesId, @Field("price") int price, @Field("qty") int qty,
                                                  @Field("source") int source);

    //微信支付
    @FormUrlEncoded
    @POST("orderBoxesPay/wxPay")
    Observable<BaseBean<WeChatPayResultBean>> wxPay(@Field("boxesId") int boxesId, @Field("price") int price, @Field("qty") int qty,
                                                    @Field("source") int source);

    //积分抽盒--拉取盲盒列表
    @FormUrlEncoded
    @POST("orderBoxesPay/getListPage")
    Observable<BaseBean<List<MyBoxesHistoryBean>>> getOrderBoxesListPage(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize, @Field("state") Integer state);

    //积分兑换
    @FormUrlEncoded
    @POST("orderBoxesPay/exchangeIntegral")
    Observable<BaseBean<Object>> exchangeIntegral(@Field("id") int id);

    //积分兑换 打包
    @FormUrlEncoded
    @POST("orderBoxesPay/exchangeIntegralByPrize")
    Observable<BaseBean<Object>> exchangeIntegralByPrize(@Field("id") int id);

    //奖池去重兑换积分
    @FormUrlEncoded
    @POST("orderBoxesPay/exchangeIntegralList")
    Observable<BaseBean<Object>> exchangeIntegralList(@Field("list") String list);

    //首页开启摇奖
    @FormUrlEncoded
    @POST("mysteryBoxes/openLottery")
    Observable<BaseBean<LotteryBean>> openLottery(@Field("boxesId") int boxesId);

    //中奖名单
    @FormUrlEncoded
    @POST("mysteryBoxes/getShakeTipsList")
    Observable<BaseBean<List<WinnerBean>>> getShakeTipsList(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    //删除账号
    @POST("user/accountDelete")
    Observable<BaseBean<Object>> accountDelete();

    //退出登录
    @POST("member/logout")
    Observable<BaseBean<Object>> logout();

    //获取所有商城商品列表
    @FormUrlEncoded
    @POST("productSpecs/getListPage")
    Observable<BaseBean<List<MallBean>>> getMallListPage(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize,
                                                         @Field("title") String title, @Field("orderType") String orderType);

    //获取商品收藏状态
    @FormUrlEncoded
    @POST("productSpecs/checkFavor")
    Observable<BaseBean<Object>> checkProductFavor(@Field("skuSn") String skuSn);

    //收藏商品
    @FormUrlEncoded
    @POST("productSpecs/saveFavor")
    Observable<BaseBean<Object>> productSaveFavor(@Field("skuSn") String skuSn);

    //删除收藏商品
    @FormUrlEncoded
    @POST("productSpecs/removeFavor")
    Observable<BaseBean<Object>> productRemoveFavor(@Field("skuSn") String skuSn);

    //获取所有收藏的商品信息
    @FormUrlEncoded
    @POST("productSpecs/getListPageFavor")
    Observable<BaseBean<List<MallBean>>> getMallListPageFavor(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    //获取地址列表
    @FormUrlEncoded
    @POST("userAddress/getListPage")
    Observable<BaseBean<List<AddressBean>>> getAddressListPage(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    //获取运费
    @FormUrlEncoded
    @POST("orderDelivery/getExpressFee")
    Observable<BaseBean<Integer>> getFreight(@Field("type") int type, @Field("qty") int qty);

    //提交订单
    @FormUrlEncoded
    @POST("orderDelivery/submit")
    Observable<BaseBean<OrderInfoBean>> submitCommodity(@Field("addressId") int addressId, @Field("qty") int qty, @Field("source") int source,
                                                        @Field("remark") String remark, @Field("productList") String productList,
                                                        @Field("payWay") String payWay);

    //获取库存详情
    @FormUrlEncoded
    @POST("productSpecs/getById")
    Observable<BaseBean<StashBean>> getById(@Field("id") int id);

    //获取库存详情
    @FormUrlEncoded
    @POST("productSpecs/getBySkuSn")
    Observable<BaseBean<StashBean>> getBySkuSn(@Field("skuSn") String skuSn);

    //获取订单列表
    @FormUrlEncoded
    @POST("orderDelivery/getListPage")
    Observable<BaseBean<List<OrderBoxesBean>>> getOrderListPage(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize,
                                                                @Field("title") String title, @Field("source") int source, @Field("state") int state);

    //删除订单历史
    @FormUrlEncoded
    @POST("orderDelivery/delete")
    Observable<BaseBean<Object>> deleteOrder(@Field("orderNo") String orderNo);

    //物流追踪
    @FormUrlEncoded
    @POST("orderDelivery/getTrackList")
    Observable<BaseBean<List<TrackBean>>> getTrackList(@Field("logisticsCode") String logisticsCode);

    //获取订单发货商品数
    @POST("orderDelivery/getOrderProductQty")
    Observable<BaseBean<OrderProductQtyBean>> getOrderProductQty();

    //催发货
    @FormUrlEncoded
    @POST("orderDelivery/deliveryRemind")
    Observable<BaseBean<Object>> deliveryRemind(@Field("orderNo") String orderNo, @Field("skuSn") String skuSn);

    //获取售后订单详情
    @FormUrlEncoded
    @POST("orderAfter/getAfterDetail")
    Observable<BaseBean<AfterDetailBean>> getAfterDetail(@Field("orderId") String orderId);

    //提交售后申请
    @FormUrlEncoded
    @POST("orderAfter/apply")
    Observable<BaseBean<Object>> applyOrder(@Field("afterType") int afterType, @Field("imgUrlList") String imgUrlList, @Field("orderId") String orderId,
                                            @Field("reason") String reason);

    //提交售后物流编号
    @FormUrlEncoded
    @POST("orderAfter/saveBuyerLogisticsCode")
    Observable<BaseBean<Object>> saveOrder(@Field("afterOrderNo") String afterOrderNo, @Field("buyerLogisticsCode") String buyerLogisticsCode);

    //提交取消售后申请
    @FormUrlEncoded
    @POST("orderAfter/cancelApply")
    Observable<BaseBean<Object>> cancelApply(@Field("orderId") int orderId);

    //查询优惠券签到时间
    @POST("user/checkDiscount")
    Observable<BaseBean<Integer>> checkDiscount();

    //领取签到优惠券
    @POST("user/receiveDiscount")
    Observable<BaseBean<Object>> receiveDiscount();

    //查询优惠券到期时间
    @POST("user/getDiscountDueTime")
    Observable<BaseBean<Integer>> getDiscountDueTime();

    //阿里sts
    @POST("stsCert")
    Observable<BaseBean<AliOssBean>> stsCert();

    //意见反馈
    @FormUrlEncoded
    @POST("user/saveFeedback")
    Observable<BaseBean<Object>> saveFeedback(@Field("content") String content, @Field("contact") String contact);

    // 提交地址
    @FormUrlEncoded
    @POST("userAddress/save")
    Observable<BaseBean<Object>> saveAddress(@Field("isDefault") int isDefault, @Field("provinceId") int provinceId, @Field("cityId") int cityId,
                                             @Field("countyId") int countyId, @Field("streetId") int streetId, @Field("province") String province,
                                             @Field("city") String city, @Field("county") String county, @Field("street") String street, @Field("receiver") String receiver,
                                             @Field("detailAddress") String detailAddress, @Field("mobile") String mobile);

    //编辑地址
    @FormUrlEncoded
    @POST("userAddress/updateById")
    Observable<BaseBean<Object>> updateAddress(@Field("isDefault") int isDefault, @Field("provinceId") int provinceId, @Field("cityId") int cityId,
                                               @Field("countyId") int countyId, @Field("streetId") int streetId, @Field("province") String province,
                                               @Field("city") String city, @Field("county") String county, @Field("street") String street, @Field("receiver") String receiver,
                                               @Field("detailAddress") String detailAddress, @Field("mobile") String mobile, @Field("id") int id);

    //删除地址
    @FormUrlEncoded
    @POST("userAddress/removeById")
    Observable<BaseBean<Object>> removeAddressById(@Field("id") int id);

    //系统消息
    @FormUrlEncoded
    @POST("systemMessage/getListPage")
    Observable<BaseBean<List<SystemMessageBean>>> getSystemMessage(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    //积分明细
    @FormUrlEncoded
    @POST("user/getIntegralListPage")
    Observable<BaseBean<List<IntegraDetailsBean>>> getIntegralListPage(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    //支付宝支付积分
    @FormUrlEncoded
    @POST("orderIntegralPay/alipay")
    Observable<BaseBean<AliPayResultBean>> integralAlipay(@Field("integralConfigId") int integralConfigId);

    //微信支付积分
    @FormUrlEncoded
    @POST("orderIntegralPay/wxPay")
    Observable<BaseBean<WeChatPayResultBean>> integralWxPay(@Field("integralConfigId") int integralConfigId);

    //积分充值列表来源
    @POST("orderIntegralPay/getIntegralConfigList")
    Observable<BaseBean<List<PointRechargeBean>>> getIntegralConfigList();

    //积分抽盒--仓库列表
    @FormUrlEncoded
    @POST("orderBoxesPay/getWarehouseList")
    Observable<BaseBean<List<MyBoxesHistoryBean>>> getWarehouseList(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize,
                                                                    @Field("title") String title, @Field("minPrice") int minPrice, @Field("maxPrice") int maxPrice,
                                                                    @Field("startTime") String startTime, @Field("endTime") String endTime);

    //积分抽盒-获取中盒商品
    @FormUrlEncoded
    @POST("orderBoxesPay/getWinProduct")
    Observable<BaseBean<List<MyBoxesHistoryBean>>> getWinProduct(@Field("orderNo") String orderNo);

    //积分抽盒-测试开启盲盒
    @FormUrlEncoded
    @POST("mysteryBoxes/testOpenBoxes")
    Observable<BaseBean<MyBoxesHistoryBean>> testOpenBoxes(@Field("boxesId") int boxesId);

    //获取盲盒所有反馈
    @FormUrlEncoded
    @POST("mysteryBoxes/getFeedbackListPage")
    Observable<BaseBean<List<FeedbackListBean>>> getFeedbackListPage(@Field("boxesId") int boxesId, @Field("currentPage") int currentPage,
                                                                     @Field("pageSize") int pageSize);

    //落单反馈盲盒
    @FormUrlEncoded
    @POST("mysteryBoxes/saveFeedback")
    Observable<BaseBean<Object>> saveFeedback(@Field("boxesId") int boxesId, @Field("content") String content);

    //获取预购盲盒折扣活动
    @FormUrlEncoded
    @POST("mysteryBoxes/getBoxesDiscountById")
    Observable<BaseBean<BoxFlashSaleBean>> getBoxesDiscountById(@Field("boxesId") int boxesId);


    //签到
    @POST("user/signIn")
    Observable<BaseBean<SignInBean>> signIn();

    //验证状态
    @POST("user/checkUserInfoVerify")
    Observable<BaseBean<Integer>> checkUserInfoVerify();

}
