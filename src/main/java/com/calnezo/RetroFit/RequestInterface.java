/*
 * Declares the app's network calls as a Retrofit service interface. Each method sends one POST
 * whose body is the given request object, converted by whatever converter the Retrofit instance
 * was built with. It returns an unexecuted Call typed to the response class. No method fixes its
 * own path: the caller passes the endpoint through the @Url argument every time, and Retrofit
 * resolves a relative value against the instance's base URL. Every method except login, signUp and
 * isUserExist also puts a token into the auth-token request header, so those three are the only
 * calls that can run before a session token exists.
 */
package com.calnezo.RetroFit;

import com.calnezo.Requests.AddCouponAfterScheduled.AddCouponLaterRequestFields;
import com.calnezo.Requests.AddCouponAfterScheduled.AddCouponLaterResponceFields;
import com.calnezo.Requests.BillDetail.BillDetailRequestFields;
import com.calnezo.Requests.BillDetail.BillDetailsResponceFields;
import com.calnezo.Requests.CancelRide.CancelRideRequestFields;
import com.calnezo.Requests.CancelRide.CancelRideResponce;
import com.calnezo.Requests.CancelScheduledRide.CancelRideResponceFields;
import com.calnezo.Requests.ChangePaymentMode.ChangePAymentRequestFields;
import com.calnezo.Requests.ChangePaymentMode.ChangePaymentResponceFields;
import com.calnezo.Requests.CheckUserExist.CheckUserExistsRequestFields;
import com.calnezo.Requests.CheckUserExist.CheckUserExistsResponceFields;
import com.calnezo.Requests.ConfirmBooking.FieldsGetBooking;
import com.calnezo.Requests.ConfirmBooking.ResponceBooking;
import com.calnezo.Requests.ConfirmIntercityBooking.ConfirmIntercityRequestFields;
import com.calnezo.Requests.ConfirmIntercityBooking.ConfirmIntercityResponceFields;
import com.calnezo.Requests.EditDestination.EditDestinationResponceFields;
import com.calnezo.Requests.EditDestination.EditDestinationrequestFields;
import com.calnezo.Requests.GetCabs.GetCabsFields;
import com.calnezo.Requests.GetCabs.ResponceModel;
import com.calnezo.Requests.GetCategoyRateCard.GetCategoryRateCardRequestFields;
import com.calnezo.Requests.GetCategoyRateCard.GetCategoryRateCardResponceFields;
import com.calnezo.Requests.GetCityId.GetCityIdRequestFields;
import com.calnezo.Requests.GetCityId.GetCityIdResponceFields;
import com.calnezo.Requests.GetCoupons.CouponResponceFields;
import com.calnezo.Requests.GetCoupons.GetCoupons;
import com.calnezo.Requests.GetDriverPosition.GetDriverPositionResponce;
import com.calnezo.Requests.GetDriverPosition.GetDriverRequestFields;
import com.calnezo.Requests.GetRateCard.GetRateCardRequestFields;
import com.calnezo.Requests.GetRateCard.GetRateCardResponceFields;
import com.calnezo.Requests.GetRideById.RequestFieldsGetCabById;
import com.calnezo.Requests.GetRideById.RequestModelGetCabById;
import com.calnezo.Requests.HopNGo.RequestFieldsHopnGo;
import com.calnezo.Requests.HopNGo.ResponceHopnGo;
import com.calnezo.Requests.IntercityCities.GetCitiesRequest;
import com.calnezo.Requests.IntercityCities.GetCitiesResponceFields;
import com.calnezo.Requests.IntercityDestination.GetIntercityDestsRequestFields;
import com.calnezo.Requests.IntercityDestination.GetIntercityDestsResponceFields;
import com.calnezo.Requests.IntercityRideRstimate.GetRideEstimateRequestFields;
import com.calnezo.Requests.IntercityRideRstimate.GetRideEstimateResponceFields;
import com.calnezo.Requests.IsRatingDone.IsRatingDoneRequestFields;
import com.calnezo.Requests.IsRatingDone.IsRatingDoneResponceFields;
import com.calnezo.Requests.Login.LoginRequestFields;
import com.calnezo.Requests.Login.LoginResponceFields;
import com.calnezo.Requests.ResendBooking.RequestFields;
import com.calnezo.Requests.ResendBooking.ResponceFields;
import com.calnezo.Requests.RideHistory.RideHIstoryRequestFields;
import com.calnezo.Requests.RideHistory.RideHIstoryResponceFields;
import com.calnezo.Requests.RideHistoryDetail.RideHistoryDetailRequestField;
import com.calnezo.Requests.RideHistoryDetail.RideHistoryDetailResponceField;
import com.calnezo.Requests.SendRefferal.SendReferalRequestFields;
import com.calnezo.Requests.SendRefferal.SendReferalResponceFields;
import com.calnezo.Requests.ShareRideDetail.ShareRideDetailFields;
import com.calnezo.Requests.ShareRideDetail.ShareRideDetailResponceData;
import com.calnezo.Requests.SignUp.SignUpRequestFields;
import com.calnezo.Requests.SubmitQuerry.SubmitQuerryRequestFields;
import com.calnezo.Requests.SubmitQuerry.SubmitQuerryResponceFields;
import com.calnezo.Requests.SubmitRating.SubmitRatingRequetFields;
import com.calnezo.Requests.SubmitRating.SubmitRatingResponce;
import com.calnezo.Requests.SyncContacts.SyncContactsRequestFields;
import com.calnezo.Requests.SyncContacts.SyncContactsResponceFields;
import com.calnezo.Requests.WalletBalanceRequest.RequestWalletBalance;
import com.calnezo.Requests.WalletBalanceRequest.ResponceWalletBalance;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RequestInterface {


    /**
     * Sent with no auth-token header, since login is how a token is obtained. The reply is parsed
     * into the same LoginResponceFields class that signUp uses.
     */
    @POST
    Call<LoginResponceFields> login(@Url String url, @Body LoginRequestFields albumData);

    /**
     * Shares LoginResponceFields with login, so one response-handling path can read the result of
     * either call. Like login, it carries no token header.
     */
    @POST
    Call<LoginResponceFields> signUp(@Url String url, @Body SignUpRequestFields albumData);

    /**
     * Also unauthenticated, so it can run before login or signUp.
     */
    @POST
    Call<CheckUserExistsResponceFields> isUserExist(@Url String url, @Body CheckUserExistsRequestFields albumData);

    /**
     * From here on, the first String becomes the auth-token header and the second becomes the
     * request URL. Both are String, so swapping them still compiles but sends the token as the URL
     * and the URL as the header.
     */
    @POST
    Call<ResponceModel> getOrders(@Header("auth-token") String authToken, @Url String url, @Body GetCabsFields albumData);

    @POST
    Call<GetCityIdResponceFields> getCities(@Header("auth-token") String authToken, @Url String url, @Body GetCityIdRequestFields cityIdRequestFields);

    @POST
    Call<GetRateCardResponceFields> getRateCard(@Header("auth-token") String authToken, @Url String url, @Body GetRateCardRequestFields getRateCardRequestFields);

    /**
     * A Retrofit Call can be executed or enqueued only once, and a second attempt throws
     * IllegalStateException. To retry a booking, clone the Call or call this method again.
     */
    @POST
    Call<ResponceBooking> requestBooking(@Header("auth-token") String authToken, @Url String url, @Body FieldsGetBooking fieldsGetBooking);

    /**
     * The Call's type argument is the class the reply is converted into, here
     * RequestFieldsGetCabById. The object sent is a RequestModelGetCabById.
     */
    @POST
    Call<RequestFieldsGetCabById> requestCabById(@Header("auth-token") String authToken, @Url String url, @Body RequestModelGetCabById requestModelGetCabById);

    @POST
    Call<GetDriverPositionResponce> getDriverPosition(@Header("auth-token") String authToken, @Url String url, @Body GetDriverRequestFields requestFields);

    /**
     * cancelRide and cancelScheduledRide send the same CancelRideRequestFields body type but
     * convert the reply into different classes. The method chosen must match the endpoint passed
     * in, or the reply is read into the wrong shape.
     */
    @POST
    Call<CancelRideResponce> cancelRide(@Header("auth-token") String authToken, @Url String url, @Body CancelRideRequestFields cancelRideRequestFields);

    @POST
    Call<CancelRideResponceFields> cancelScheduledRide(@Header("auth-token") String authToken, @Url String url, @Body CancelRideRequestFields cancelRideRequestFields);

    @POST
    Call<RideHIstoryResponceFields> rideHistory(@Header("auth-token") String authToken, @Url String url, @Body RideHIstoryRequestFields rideHIstoryRequestFields);

    /**
     * The body type decides the JSON field names sent, so renaming a field in
     * RideHistoryDetailRequestField changes the request unless the converter maps names
     * explicitly.
     */
    @POST
    Call<RideHistoryDetailResponceField> rideHistoryDetail(@Header("auth-token") String authToken, @Url String url, @Body RideHistoryDetailRequestField greequestFields);

    @POST
    Call<BillDetailsResponceFields> getBillDetail(@Header("auth-token") String authToken, @Url String url, @Body BillDetailRequestFields billDetailRequestFields);

    @POST
    Call<SubmitRatingResponce> submitrating(@Header("auth-token") String authToken, @Url String url, @Body SubmitRatingRequetFields submitRatingRequetFields);

    /**
     * RequestFields and ResponceFields are the classes from the ResendBooking package, per the
     * imports above. Classes with the same simple name in other packages cannot be used here
     * without a full name.
     */
    @POST
    Call<ResponceFields> resendBooking(@Header("auth-token") String authToken, @Url String url, @Body RequestFields request);

    @POST
    Call<EditDestinationResponceFields> editDestination(@Header("auth-token") String authToken, @Url String url, @Body EditDestinationrequestFields editDestinationrequestFields);

    /**
     * Sends an AddCouponLaterRequestFields body and reads an AddCouponLaterResponceFields reply.
     */
    @POST
    Call<AddCouponLaterResponceFields> changeCoupon(@Header("auth-token") String authToken, @Url String url, @Body AddCouponLaterRequestFields addCouponLaterRequestFields);

    @POST
    Call<ChangePaymentResponceFields> changePayment(@Header("auth-token") String authToken, @Url String url, @Body ChangePAymentRequestFields changePAymentRequestFields);

    @POST
    Call<CouponResponceFields> getCoupons(@Header("auth-token") String authToken, @Url String url, @Body GetCoupons getCoupons);

    /**
     * The intercity calls cover cities, destinations, ride estimates and this confirmation. Each
     * takes its own request class, so none of their bodies can be swapped for another.
     */
    @POST
    Call<ConfirmIntercityResponceFields> confirmIntercityRequest(@Header("auth-token") String authToken, @Url String url, @Body ConfirmIntercityRequestFields confirmIntercityRequestFields);

    @POST
    Call<ResponceHopnGo> getHopnGoCabs(@Header("auth-token") String authToken, @Url String url, @Body RequestFieldsHopnGo request);

    @POST
    Call<IsRatingDoneResponceFields> isRatingDone(@Header("auth-token") String authToken, @Url String url, @Body IsRatingDoneRequestFields isRatingDoneRequestFields);

    @POST
    Call<GetCategoryRateCardResponceFields> getCategoryRateCard(@Header("auth-token") String authToken, @Url String url, @Body GetCategoryRateCardRequestFields getCategoryRateCardRequestFields);

    @POST
    Call<GetCitiesResponceFields> getIntercityCities(@Header("auth-token") String authToken, @Url String url, @Body GetCitiesRequest getCitiesRequest);

    @POST
    Call<GetIntercityDestsResponceFields> getIntercityDestination(@Header("auth-token") String authToken, @Url String url, @Body GetIntercityDestsRequestFields getIntercityDestsRequestFields);

    @POST
    Call<GetRideEstimateResponceFields> getIntercityRideEstimate(@Header("auth-token") String authToken, @Url String url, @Body GetRideEstimateRequestFields getRideEstimateRequestFields);

    /**
     * The wallet balance arrives as a ResponceWalletBalance object; turning it into the string
     * SessionManager.saveWalletBalance accepts happens outside this interface.
     */
    @POST
    Call<ResponceWalletBalance> getWalletBalance(@Header("auth-token") String authToken, @Url String url, @Body RequestWalletBalance requestWalletBalance);

    @POST
    Call<SendReferalResponceFields> sendReferal(@Header("auth-token") String authToken, @Url String url, @Body SendReferalRequestFields sendReferalRequestFields);

    @POST
    Call<SyncContactsResponceFields> syncContacts(@Header("auth-token") String authToken, @Url String url, @Body SyncContactsRequestFields syncContactsRequestFields);

    @POST
    Call<SubmitQuerryResponceFields> submitQuerry(@Header("auth-token") String authToken, @Url String url, @Body SubmitQuerryRequestFields submitQuerryRequestFields);

    /**
     * Like every authenticated method above, this only builds the Call. No request leaves the
     * device until the caller runs execute or enqueue on it.
     */
    @POST
    Call<ShareRideDetailResponceData> getShareDetails(@Header("auth-token") String authToken, @Url String url, @Body ShareRideDetailFields shareRideDetailFields);
}
