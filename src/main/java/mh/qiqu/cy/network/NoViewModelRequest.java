/*
 * Sends requests to the backend and delivers each outcome to a RequestDataCallback. Each public
 * method gets an Observable of an enveloped response from ApiManager and passes it unchanged to
 * performApiRequest. performApiRequest subscribes with the network work on the io scheduler and
 * delivery on the Android main thread. An instance may carry one LoadingDialog, fixed when it is
 * created, which is shown when a request starts and dismissed when it ends either way. getInstance
 * builds a fresh object on every call, so dialog state belongs to whoever created that instance,
 * and no method returns anything to its caller.
 */
package mh.qiqu.cy.network;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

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
import mh.qiqu.cy.dialog.LoadingDialog;

/**
 * Thin wrapper over ApiManager. Each public method builds one request and hands it to
 * performApiRequest, so every endpoint gets the same threading, loading dialog handling and
 * result/error routing. Responses arrive as BaseBean envelopes, and callbacks only ever see the
 * unwrapped data or an error message (the server's, or that of a failed request).
 */
public class NoViewModelRequest {

    /**
     * Used only by the Log.e call in the failure path. Because it is an instance field, each new
     * instance holds its own copy of the same value.
     */
    private String TAG = "NoViewModelRequest";

    /**
     * Stays null unless the instance came from getInstance(LoadingDialog), and nothing else writes
     * it, so an instance either always or never shows a dialog. One dialog serves every request
     * made through the same instance, so when requests overlap, the first one to finish dismisses
     * it for all of them.
     */
    private LoadingDialog loadingDialog = null;

    /**
     * Not a singleton: each call builds a new instance with no dialog, so requests made through it
     * show no progress indicator.
     */
    public static NoViewModelRequest getInstance(){
        return new NoViewModelRequest();
    }

    /**
     * Passing null here behaves exactly like getInstance(), because every show and dismiss in
     * performApiRequest is guarded by a null check.
     */
    public static NoViewModelRequest getInstance(LoadingDialog loadingDialog){
        NoViewModelRequest noViewModelRequest=new NoViewModelRequest();
        noViewModelRequest.loadingDialog = loadingDialog;
        return noViewModelRequest;
    }

    /**
     * Both strings are forwarded without validation, so empty or null input still reaches the
     * server, and any rejection comes back through error().
     */
    public void login(String mobile, String captchaCode, RequestDataCallback<LoginInfoBean> callback){
        Observable<BaseBean<LoginInfoBean>> login = ApiManager.getInstance().login(mobile, captchaCode);
        performApiRequest(login,callback);
    }

    /**
     * Takes no arguments; everything the request carries is assembled inside ApiManager, not here.
     */
    public void tokenLogin(RequestDataCallback<LoginInfoBean> callback){
        Observable<BaseBean<LoginInfoBean>> tokenLogin = ApiManager.getInstance().tokenLogin();
        performApiRequest(tokenLogin,callback);
    }

    /**
     * The payload is typed Object, so the signature says nothing about its shape; for this and the
     * other Object-typed calls, the call to result() is itself the success signal.
     */
    public void smsSend(String mobile, RequestDataCallback<Object> callback){
        Observable<BaseBean<Object>> smsSend = ApiManager.getInstance().smsSend(mobile);
        performApiRequest(smsSend,callback);
    }

    public void getAllCategory(RequestDataCallback<List<AllCategoryBean>> callback){
        Observable<BaseBean<List<AllCategoryBean>>> getAllCategory = ApiManager.getInstance().getAllCategory();
        performApiRequest(getAllCategory,callback);
    }

    /**
     * first, max and category are passed through as given, with no range, sign or null checks in
     * this class, so any paging arithmetic belongs to the caller.
     */
    public void getListPage(int first, int max, String category, RequestDataCallback<List<BlindBoxBean>> callback){
        Observable<BaseBean<List<BlindBoxBean>>> getListPage = ApiManager.getInstance().getListPage(first, max, category);
        performApiRequest(getListPage,callback);
    }

    public void getBanner(RequestDataCallback<List<BannerBean>> callback){
        Observable<BaseBean<List<BannerBean>>> getBanner = ApiManager.getInstance().getBanner();
        performApiRequest(getBanner,callback);
    }

    public void getBoxListPage(int boxesId, RequestDataCallback<List<BlindBoxListBean>> callback){
        Observable<BaseBean<List<BlindBoxListBean>>> getBoxListPage = ApiManager.getInstance().getBoxListPage(boxesId);
        performApiRequest(getBoxListPage,callback);
    }

    /**
     * Lookup by numeric id yields a BoxesDetailBean, while the lookup by name below yields a
     * BlindBoxBean; the two results are different types and cannot be swapped.
     */
    public void getBoxesDetailById(int id, RequestDataCallback<BoxesDetailBean> callback){
        Observable<BaseBean<BoxesDetailBean>> boxesDetail = ApiManager.getInstance().getBoxesDetailById(id);
        performApiRequest(boxesDetail,callback);
    }

    public void getBoxesDetailByName(String name, RequestDataCallback<BlindBoxBean> callback){
        Observable<BaseBean<BlindBoxBean>> boxesDetailByName = ApiManager.getInstance().getBoxesDetailByName(name);
        performApiRequest(boxesDetailByName,callback);
    }

    public void getBoxesDiscountById(int id, RequestDataCallback<BoxFlashSaleBean> callback){
        Observable<BaseBean<BoxFlashSaleBean>> getBoxesDiscountById = ApiManager.getInstance().getBoxesDiscountById(id);
        performApiRequest(getBoxesDiscountById,callback);
    }

    public void signIn(RequestDataCallback<SignInBean> callback){
        Observable<BaseBean<SignInBean>> signIn = ApiManager.getInstance().signIn();
        performApiRequest(signIn,callback);
    }

    public void queryTask(RequestDataCallback<List<TaskBean>> callback){
        Observable<BaseBean<List<TaskBean>>> queryTask = ApiManager.getInstance().queryTask();
        performApiRequest(queryTask,callback);
    }

    public void getUserInfo(RequestDataCallback<UserInfoBean> callback){
        Observable<BaseBean<UserInfoBean>> getUserInfo = ApiManager.getInstance().getUserInfo();
        performApiRequest(getUserInfo,callback);
    }

    /**
     * title and orderType are forwarded as strings, null included; what they filter or sort on is
     * decided outside this class.
     */
    public void getMallListPage(int first, int max, String title, String orderType, RequestDataCallback<List<MallBean>> callback){
        Observable<BaseBean<List<MallBean>>> getMallListPage = ApiManager.getInstance().getMallListPage(first, max, title, orderType);
        performApiRequest(getMallListPage,callback);
    }

    public void getMallListPageFavor(int first, int max, RequestDataCallback<List<MallBean>> callback){
        Observable<BaseBean<List<MallBean>>> getMallListPageFavor = ApiManager.getInstance().getMallListPageFavor(first, max);
        performApiRequest(getMallListPageFavor,callback);
    }

    /**
     * Removal is keyed by skuSn, while productSaveFavor below takes snSource; both are forwarded
     * unchanged as opaque strings.
     */
    public void productRemoveFavor(String skuSn, RequestDataCallback<Object> callback){
        Observable<BaseBean<Object>> productRemoveFavor = ApiManager.getInstance().productRemoveFavor(skuSn);
        performApiRequest(productRemoveFavor,callback);
    }

    public void productSaveFavor(String snSource, RequestDataCallback<Object> callback){
        Observable<BaseBean<Object>> productSaveFavor = ApiManager.getInstance().productSaveFavor(snSource);
        performApiRequest(productSaveFavor,callback);
    }

    public void getBySkuSn(String skuSn, RequestDataCallback<StashBean> callback){
        Observable<BaseBean<StashBean>> getBySkuSn = ApiManager.getInstance().getBySkuSn(skuSn);
        performApiRequest(getBySkuSn,callback);
    }

    /**
     * Yields the same StashBean type as getBySkuSn, but the key is an int id instead of a string.
     */
    public void getById(int idSource, RequestDataCallback<StashBean> callback){
        Observable<BaseBean<StashBean>> getById = ApiManager.getInstance().getById(idSource);
        performApiRequest(getById,callback);
    }

    /**
     * Removal and saving of box favourites both take an int id, unlike the string keys used for
     * products above.
     */
    public void boxesRemoveFavor(int boxesId, RequestDataCallback<Object> callback){
        Observable<BaseBean<Object>> boxesRemoveFavor = ApiManager.getInstance().boxesRemoveFavor(boxesId);
        performApiRequest(boxesRemoveFavor,callback);
    }

    public void boxesSaveFavor(int boxesIdSource, RequestDataCallback<Object> callback){
        Observable<BaseBean<Object>> boxesSaveFavor = ApiManager.getInstance().boxesSaveFavor(boxesIdSource);
        performApiRequest(boxesSaveFavor,callback);
    }

    public void getListPageFavor(int first, int max, RequestDataCallback<List<BlindBoxBean>> callback){
        Observable<BaseBean<List<BlindBoxBean>>> getListPageFavor = ApiManager.getInstance().getListPageFavor(first, max);
        performApiRequest(getListPageFavor,callback);
    }

    public void getIntegralListPage(int first, int max, RequestDataCallback<List<IntegraDetailsBean>> callback){
        Observable<BaseBean<List<IntegraDetailsBean>>> getIntegralListPage = ApiManager.getInstance().getIntegralListPage(first, max);
        performApiRequest(getIntegralListPage,callback);
    }

    public void getAddressListPage(int first, int max, RequestDataCallback<List<AddressBean>> callback){
        Observable<BaseBean<List<AddressBean>>> getAddressListPage = ApiManager.getInstance().getAddressListPage(first, max);
        performApiRequest(getAddressListPage,callback);
    }

    public void removeAddressById(int id, RequestDataCallback<Object> callback){
        Observable<BaseBean<Object>> removeAddressById = ApiManager.getInstance().removeAddressById(id);
        performApiRequest(removeAddressById,callback);
    }

    /**
     * The twelve address values go to ApiManager positionally, in the same order. Swapping two
     * neighbouring String or int arguments still compiles, so keep the order identical on both
     * sides.
     */
    public void saveAddress(int isDefault, int provinceId, int cityId, int countyId, int streetId, String province, String city, String county, String street, String receiver, String detailAddress, String mobile, RequestDataCallback<Object> callback){
        Observable<BaseBean<Object>> saveAddress = ApiManager.getInstance().saveAddress(isDefault, provinceId, cityId, countyId, streetId, province, city, county, street, receiver, detailAddress, mobile);
        performApiRequest(saveAddress,callback);
    }

    /**
     * Same positional list as saveAddress, with the record id appended as the thirteenth argument.
     */
    public void updateAddress(int isDefault, int provinceId, int cityId, int countyId, int streetId, String province, String city, String county, String street, String receiver, String detailAddress, String mobile, int id, RequestDataCallback<Object> callback){
        Observable<BaseBean<Object>> updateAddress = ApiManager.getInstance().updateAddress(isDefault, provinceId, cityId, countyId, streetId, province, city, county, street, receiver, detailAddress, mobile, id);
        performApiRequest(updateAddress,callback);
    }

    /**
     * state is a boxed Integer, so a caller can pass null; it is forwarded as given.
     */
    public void getOrderBoxesListPage(int first, int max, Integer state, RequestDataCallback<List<MyBoxesHistoryBean>> callback){
        Observable<BaseBean<List<MyBoxesHistoryBean>>> getOrderBoxesListPage = ApiManager.getInstance().getOrderBoxesListPage(first, max, state);
        performApiRequest(getOrderBoxesListPage,callback);
    }

    /**
     * The price bounds are ints and the time bounds are strings. None are checked against each
     * other here, so a minPrice above maxPrice is sent as it is.
     */
    public void getWarehouseList(int first, int max, String title, int minPrice, int maxPrice, String startTime, String endTime, RequestDataCallback<List<MyBoxesHistoryBean>> callback){
        Observable<BaseBean<List<MyBoxesHistoryBean>>> getWarehouseList = ApiManager.getInstance().getWarehouseList(first, max, title, minPrice, maxPrice, startTime, endTime);
        performApiRequest(getWarehouseList,callback);
    }

    /**
     * Takes the same four int arguments as alipay below; the two differ only in the result bean
     * the callback receives.
     */
    public void wxPay(int boxesId, int price, int qty, int source, RequestDataCallback<WeChatPayResultBean> callback){
        Observable<BaseBean<WeChatPayResultBean>> wxPay = ApiManager.getInstance().wxPay(boxesId, price, qty, source);
        performApiRequest(wxPay,callback);
    }

    public void alipay(int boxesId, int price, int qty, int source, RequestDataCallback<AliPayResultBean> callback){
        Observable<BaseBean<AliPayResultBean>> alipay = ApiManager.getInstance().alipay(boxesId, price, qty, source);
        performApiRequest(alipay,callback);
    }

    public void getWinProduct(String orderNo, RequestDataCallback<List<MyBoxesHistoryBean>> callback){
        Observable<BaseBean<List<MyBoxesHistoryBean>>> getWinProduct = ApiManager.getInstance().getWinProduct(orderNo);
        performApiRequest(getWinProduct,callback);
    }

    /**
     * The favour check comes back as an Object payload, so any state it reports must be read from
     * that Object or from whether result() or error() fires.
     */
    public void checkProductFavor(String skuSn, RequestDataCallback<Object> callback){
        Observable<BaseBean<Object>> checkProductFavor = ApiManager.getInstance().checkProductFavor(skuSn);
        performApiRequest(checkProductFavor,callback);
    }

    public void checkBoxesFavor(int boxerId, RequestDataCallback<Object> callback){
        Observable<BaseBean<Object>> checkBoxesFavor = ApiManager.getInstance().checkBoxesFavor(boxerId);
        performApiRequest(checkBoxesFavor,callback);
    }

    public void exchangeIntegral(int id, RequestDataCallback<Object> callback){
        Observable<BaseBean<Object>> exchangeIntegral = ApiManager.getInstance().exchangeIntegral(id);
        performApiRequest(exchangeIntegral,callback);
    }

    public void exchangeIntegralByPrize(int id, RequestDataCallback<Object> callback){
        Observable<BaseBean<Object>> exchangeIntegralByPrize = ApiManager.getInstance().exchangeIntegralByPrize(id);
        performApiRequest(exchangeIntegralByPrize,callback);
    }

    /**
     * list is a single String, so the caller must encode the whole collection before calling.
     */
    public void exchangeIntegralList(String list, RequestDataCallback<Object> callback){
        Observable<BaseBean<Object>> exchangeIntegralList = ApiManager.getInstance().exchangeIntegralList(list);
        performApiRequest(exchangeIntegralList,callback);
    }

    public void activateTask(int idSource, RequestDataCallback<Object> callback){
        Observable<BaseBean<Object>> activateTask = ApiManager.getInstance().activateTask(idSource);
        performApiRequest(activateTask,callback);
    }

    /**
     * productList, payWay and remark are plain strings, so encoding the product list is the
     * caller's job. The only result the caller sees is the returned OrderInfoBean.
     */
    public void submitCommodity(int addressId, int qty, int source, String remark, String productList, String payWay, RequestDataCallback<OrderInfoBean> callback){
        Observable<BaseBean<OrderInfoBean>> submitCommodity = ApiManager.getInstance().submitCommodity(addressId, qty, source, remark, productList, payWay);
        performApiRequest(submitCommodity,callback);
    }

    /**
     * The data is a boxed Integer. If a callback unboxes a null it throws inside the success
     * consumer, and the observer then reports that exception through error().
     */
    public void getFreight(int type, int qty, RequestDataCallback<Integer> callback){
        Observable<BaseBean<Integer>> getFreight = ApiManager.getInstance().getFreight(type, qty);
        performApiRequest(getFreight,callback);
    }

    public void getOrderListPage(int first, int max, String title, int source, int state, RequestDataCallback<List<OrderBoxesBean>> callback){
        Observable<BaseBean<List<OrderBoxesBean>>> getOrderListPage = ApiManager.getInstance().getOrderListPage(first, max, title, source, state);
        performApiRequest(getOrderListPage,callback);
    }

    public void getTrackList(String logisticsCode, RequestDataCallback<List<TrackBean>> callback){
        Observable<BaseBean<List<TrackBean>>> getTrackList = ApiManager.getInstance().getTrackList(logisticsCode);
        performApiRequest(getTrackList,callback);
    }

    public void deliveryRemind(String orderNo, String skuSn, RequestDataCallback<Object> callback){
        Observable<BaseBean<Object>> deliveryRemind = ApiManager.getInstance().deliveryRemind(orderNo, skuSn);
        performApiRequest(deliveryRemind,callback);
    }

    public void deleteOrder(String orderNo, RequestDataCallback<Object> callback){
        Observable<BaseBean<Object>> deleteOrder = ApiManager.getInstance().deleteOrder(orderNo);
        performApiRequest(deleteOrder,callback);
    }

    /**
     * imgUrlList is one String, and orderId is a String here, while cancelApply takes an int
     * orderId, so callers convert between the two forms.
     */
    public void applyOrder(int afterType, String imgUrlList, String orderId, String reason, RequestDataCallback<Object> callback){
        Observable<BaseBean<Object>> applyOrder = ApiManager.getInstance().applyOrder(afterType, imgUrlList, orderId, reason);
        performApiRequest(applyOrder,callback);
    }

    public void getAfterDetail(String orderId, RequestDataCallback<AfterDetailBean> callback){
        Observable<BaseBean<AfterDetailBean>> getAfterDetail = ApiManager.getInstance().getAfterDetail(orderId);
        performApiRequest(getAfterDetail,callback);
    }

    public void cancelApply(int orderId, RequestDataCallback<Object> callback){
        Observable<BaseBean<Object>> cancelApply = ApiManager.getInstance().cancelApply(orderId);
        performApiRequest(cancelApply,callback);
    }

    /**
     * Nothing is cached in this class, so every call makes a fresh request for the AliOssBean.
     */
    public void stsCert(RequestDataCallback<AliOssBean> callback){
        Observable<BaseBean<AliOssBean>> stsCert = ApiManager.getInstance().stsCert();
        performApiRequest(stsCert,callback);
    }

    public void getSystemMessage(int first, int max, RequestDataCallback<List<SystemMessageBean>> callback){
        Observable<BaseBean<List<SystemMessageBean>>> getSystemMessage = ApiManager.getInstance().getSystemMessage(first, max);
        performApiRequest(getSystemMessage,callback);
    }

    public void saveOrder(String afterOrderNo, String buyerLogisticsCode, RequestDataCallback<Object> callback){
        Observable<BaseBean<Object>> saveOrder = ApiManager.getInstance().saveOrder(afterOrderNo, buyerLogisticsCode);
        performApiRequest(saveOrder,callback);
    }

    public void getShakeTipsList(int first, int max, RequestDataCallback<List<WinnerBean>> callback){
        Observable<BaseBean<List<WinnerBean>>> getShakeTipsList = ApiManager.getInstance().getShakeTipsList(first, max);
        performApiRequest(getShakeTipsList,callback);
    }

    /**
     * This overload takes (String content, String mobile); the overload further down takes (int
     * id, String content). Java picks between them by argument types alone.
     */
    public void saveFeedback(String content, String mobile, RequestDataCallback<Object> callback){
        Observable<BaseBean<Object>> saveFeedback = ApiManager.getInstance().saveFeedback(content, mobile);
        performApiRequest(saveFeedback,callback);
    }

    /**
     * Only issues the request; no local session or cached data is touched in this class.
     */
    public void accountDelete(RequestDataCallback<Object> callback){
        Observable<BaseBean<Object>> accountDelete = ApiManager.getInstance().accountDelete();
        performApiRequest(accountDelete,callback);
    }

    public void getOrderProductQty(RequestDataCallback<OrderProductQtyBean> callback){
        Observable<BaseBean<OrderProductQtyBean>> getOrderProductQty = ApiManager.getInstance().getOrderProductQty();
        performApiRequest(getOrderProductQty,callback);
    }

    /**
     * Same boxed Integer rule as getFreight: a null result unboxed by the callback ends up in
     * error().
     */
    public void checkUserInfoVerify(RequestDataCallback<Integer> callback){
        Observable<BaseBean<Integer>> checkUserInfoVerify = ApiManager.getInstance().checkUserInfoVerify();
        performApiRequest(checkUserInfoVerify,callback);
    }

    public void saveUserInfoVerify(String avatar, String nickname, RequestDataCallback<Object> callback){
        Observable<BaseBean<Object>> saveUserInfoVerify = ApiManager.getInstance().saveUserInfoVerify(avatar, nickname);
        performApiRequest(saveUserInfoVerify,callback);
    }

    public void testOpenBoxes(int id, RequestDataCallback<MyBoxesHistoryBean> callback){
        Observable<BaseBean<MyBoxesHistoryBean>> testOpenBoxes = ApiManager.getInstance().testOpenBoxes(id);
        performApiRequest(testOpenBoxes,callback);
    }

    public void getIntegralConfigList(RequestDataCallback<List<PointRechargeBean>> callback){
        Observable<BaseBean<List<PointRechargeBean>>> getIntegralConfigList = ApiManager.getInstance().getIntegralConfigList();
        performApiRequest(getIntegralConfigList,callback);
    }

    public void integralWxPay(int id, RequestDataCallback<WeChatPayResultBean> callback){
        Observable<BaseBean<WeChatPayResultBean>> integralWxPay = ApiManager.getInstance().integralWxPay(id);
        performApiRequest(integralWxPay,callback);
    }

    public void integralAlipay(int id, RequestDataCallback<AliPayResultBean> callback){
        Observable<BaseBean<AliPayResultBean>> integralAlipay = ApiManager.getInstance().integralAlipay(id);
        performApiRequest(integralAlipay,callback);
    }

    public void getFeedbackListPage(int boxesId, int first, int max, RequestDataCallback<List<FeedbackListBean>> callback){
        Observable<BaseBean<List<FeedbackListBean>>> getFeedbackListPage = ApiManager.getInstance().getFeedbackListPage(boxesId, first, max);
        performApiRequest(getFeedbackListPage,callback);
    }

    /**
     * Differs from the earlier saveFeedback only in parameter types, so passing a String where the
     * int id belongs selects the other overload or fails to compile.
     */
    public void saveFeedback(int id, String content, RequestDataCallback<Object> callback){
        Observable<BaseBean<Object>> saveFeedback = ApiManager.getInstance().saveFeedback(id, content);
        performApiRequest(saveFeedback,callback);
    }

    public void activate(RequestDataCallback<Object> callback){
        Observable<BaseBean<Object>> activate = ApiManager.getInstance().activate();
        performApiRequest(activate,callback);
    }

    /**
     * checkDiscount and getDiscountDueTime both return a boxed Integer, so callbacks that unboxes
     * them must handle a possible null.
     */
    public void checkDiscount(RequestDataCallback<Integer> callback){
        Observable<BaseBean<Integer>> checkDiscount = ApiManager.getInstance().checkDiscount();
        performApiRequest(checkDiscount,callback);
    }

    public void receiveDiscount(RequestDataCallback<Object> callback){
        Observable<BaseBean<Object>> receiveDiscount = ApiManager.getInstance().receiveDiscount();
        performApiRequest(receiveDiscount,callback);
    }

    public void getDiscountDueTime(RequestDataCallback<Integer> callback){
        Observable<BaseBean<Integer>> getDiscountDueTime = ApiManager.getInstance().getDiscountDueTime();
        performApiRequest(getDiscountDueTime,callback);
    }

    /**
     * first, max and status are forwarded unchanged; status is a primitive int here, so, unlike
     * getOrderBoxesListPage, no null can be sent.
     */
    public void getUserPrizeListPage(int first, int max, int status, RequestDataCallback<List<MyPrizeBean>> callback){
        Observable<BaseBean<List<MyPrizeBean>>> getUserPrizeListPage = ApiManager.getInstance().getUserPrizeListPage(first, max, status);
        performApiRequest(getUserPrizeListPage,callback);
    }

    public void getUserPrize(String type, RequestDataCallback<UserPrizeBean> callback){
        Observable<BaseBean<UserPrizeBean>> getUserPrize = ApiManager.getInstance().getUserPrize(type);
        performApiRequest(getUserPrize,callback);
    }

    public void openLottery(int boxesId, RequestDataCallback<LotteryBean> callback){
        Observable<BaseBean<LotteryBean>> openLottery = ApiManager.getInstance().openLottery(boxesId);
        performApiRequest(openLottery,callback);
    }

   /**
    * The type parameter ties each callback to the data type inside its envelope, so a mismatched
    * callback fails to compile. If a dialog is set, show() runs on the calling thread before
    * subscribing, so the call must come from a thread where showing it is allowed. Both consumers
    * run on the main thread, which is where dismiss and the callback execute.
    */
   private <T> void performApiRequest(Observable<BaseBean<T>> observable,final RequestDataCallback<T> callback){
        if (loadingDialog != null){
            loadingDialog.show();
        }
        // subscribeOn moves the request onto the io pool, and observeOn hands each result back to
        // the Android main thread. The subscription is not returned and runs until the Observable
        // terminates.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseBean<T>>() {
            @Override
            public void accept(BaseBean<T> t) throws Exception {
                // The dialog is dismissed before the callback runs, so a callback that opens a new
                // screen or dialog starts with this one already gone.
                if (loadingDialog != null){
                    loadingDialog.dismiss();
                }

                // code 1 means the server accepted the request
                if (t.getCode() == 1){
                    // getData() is handed over as it is, with no null check, so a success whose
                    // envelope carries no data reaches result() as null.
                    callback.result(t.getData());
                }else{
                    // Any code other than 1 lands here, e.g. 0 or 2 alike, and the server's
                    // message is forwarded without change, null included.
                    callback.error(t.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Transport and parsing failures end here, as do exceptions thrown by the
                // callback. The dialog is dismissed, the throwable logged and its message handed
                // to error().
                if (loadingDialog != null){
                    loadingDialog.dismiss();
                }
                // Throwable.getMessage() can be null. In that case the log reads
                // "Throwable:===null" and error() receives null, so error handlers must accept a
                // null message.
                Log.e(TAG,"Throwable:===" + throwable.getMessage());
                callback.error(throwable.getMessage());
            }
        });
    }
}
