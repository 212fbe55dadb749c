/*
 * Declares the backend HTTP calls as a Retrofit interface: each method maps to one relative path
 * and returns an unexecuted Call, which the caller runs with execute or enqueue and whose reply is
 * converted into the named model type. Form methods send their arguments as url-encoded fields,
 * register and onUpdateUser send multipart bodies, and path or query annotations put values into
 * the URL instead. Almost every method takes the Authorization value as its own argument, so the
 * caller supplies the token on each call; onLogin, data_orders_new and register send none.
 */
package com.quanelia.brashout.activities.webservices;

import com.quanelia.brashout.activities.models.AboutUsModel.AboutUsModel;
import com.quanelia.brashout.activities.models.BaseResponse;
import com.quanelia.brashout.activities.models.ContactUs.ContactUsModel;
import com.quanelia.brashout.activities.models.EarningModel;
import com.quanelia.brashout.activities.models.Login.user_login_model;
import com.quanelia.brashout.activities.models.StatusModel;
import com.quanelia.brashout.activities.models.UserData.GetUserData;
import com.quanelia.brashout.activities.models.choose_date.ChoosedateModel;
import com.quanelia.brashout.activities.models.contact_data;
import com.quanelia.brashout.activities.models.DateModels.DDateModel;
import com.quanelia.brashout.activities.models.delgate_date.AppeardateModel;
import com.quanelia.brashout.activities.models.details_order_delegate.DetailsOrdersDelgate;
import com.quanelia.brashout.activities.models.done_delivery_order;
import com.quanelia.brashout.activities.models.logout;
import com.quanelia.brashout.activities.models.notificationModel;
import com.quanelia.brashout.activities.models.orderBynum.OrderBynumModel;
import com.quanelia.brashout.activities.models.order_id.OrderModel;
import com.quanelia.brashout.activities.models.order_response_last.OrdersModel;
import com.quanelia.brashout.activities.models.orders_delgate.OrdersDelgate;
import com.quanelia.brashout.activities.models.post_review;
import com.quanelia.brashout.activities.models.register.user_register_model;
import com.quanelia.brashout.activities.models.send_accounts.SendaccountsModel;
import com.quanelia.brashout.activities.models.skip_delegate_order.SkipOrdersDelgate;
import com.quanelia.brashout.activities.models.skiporder.SkipOrderModel;
import com.quanelia.brashout.activities.models.status_accept;
import com.quanelia.brashout.activities.models.wallet_client;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface API {

    /**
     * No Authorization header is sent here. The first argument goes out as the "mobile" form
     * field.
     */
    @FormUrlEncoded
    @POST("auth/tyaar/login")
    Call<user_login_model> onLogin(

            @Field("mobile") String mobile,
            @Field("password") String password);

    /**
     * Unlike the finished and delivering lists below, the pending list is requested by POSTing the
     * user_id field with no Authorization header, so the server learns the user only from that
     * field.
     */
    @POST("orders/pending")
    @FormUrlEncoded
    Call<OrdersModel> data_orders_new(@Field("user_id") String user_id);

    /**
     * Sends no parameters, so the user is identified by the Authorization header alone; the reply
     * uses the same OrdersModel type as the pending and delivering lists.
     */
    @GET("orders/finished")
    Call<OrdersModel> data_orders_finish(@Header("Authorization") String auth);

    @GET("orders/delivering")
    Call<OrdersModel> data_orders_react(@Header("Authorization") String auth);


    /**
     * Posts to the same tyaar/rejected path as skip_delegate_orders, but names the order field
     * "id" rather than "order_id" and parses a SkipOrderModel instead of a SkipOrdersDelgate.
     */
    @FormUrlEncoded
    @POST("tyaar/rejected")
    Call<SkipOrderModel> skip_order(@Field("id") String id,
                                    @Field("type") String type,
                                    @Header("Authorization") String auth
    );


    @FormUrlEncoded
    @POST("tyaar/rejected")
    Call<SkipOrdersDelgate> skip_delegate_orders(@Field("order_id") String order_id,
                                                 @Field("type") String type,
                                                 @Header("Authorization") String auth
    );


    /**
     * Accept and finish differ only in path; both send the order as the "id" field and parse the
     * same status_accept reply.
     */
    @FormUrlEncoded
    @POST("tyaar/accept")
    Call<status_accept> accept_delegate_orders(@Field("id") String id,
                                               @Header("Authorization") String auth
    );

    @FormUrlEncoded
    @POST("tyaar/finish")
    Call<status_accept> finish_delegate_orders(@Field("id") String id,
                                               @Header("Authorization") String auth
    );

    /**
     * Every amount and coordinate travels as a string exactly as the caller formats it, so a
     * charge of 12.5 goes out as whatever text is passed, such as "12.5". The remaining parameter
     * is sent under the field name "remained", and Retrofit leaves out any field whose value is
     * null.
     */
    @FormUrlEncoded
    @POST("tyaar/payment")
    Call<status_accept> cost_delegate_orders(@Field("order_id") String order_id,
                                             @Field("to_lat") String to_lat,
                                             @Field("to_long") String to_long,
                                             @Field("to_place") String to_place,
                                             @Field("charge_cost") String charge_cost,
                                             @Field("net_total") String net_total,
                                             @Field("paid") String paid,
                                             @Field("order_price") String order_price,
                                             @Field("remained") String remaining,
                                             @Header("Authorization") String auth
    );

    /**
     * GET of the date list for the token's user; getDate_delgat below instead POSTs an explicit
     * user_id and parses an AppeardateModel.
     */
    @GET("tyaar/dates")
    Call<DDateModel> getDate(@Header("Authorization") String auth
    );

    @FormUrlEncoded
    @POST("tyaar/getdates")
    Call<AppeardateModel> getDate_delgat(
            @Field("user_id") String user_id,
            @Header("Authorization") String auth
    );

    @FormUrlEncoded
    @POST("tyaar/postdates")
    Call<ChoosedateModel> choose_date(@Field("time_id") String time_id,
                                      @Field("day_id") String day_id,
                                      @Header("Authorization") String auth
    );


    /**
     * accept_order and done_order both post the order as "id" under order/delgate/ and parse
     * done_delivery_order, differing only in the last path segment.
     */
    @FormUrlEncoded
    @POST("order/delgate/Receipt")
    Call<done_delivery_order> accept_order(@Field("id") String id,
                                           @Header("Authorization") String auth
    );

    /**
     * The id is placed in the path, so "42" requests captin-orders/42; this POST has no form
     * annotation and carries no body fields.
     */
    @POST("captin-orders/{id}")
    Call<OrderModel> getOrderById(
            @Path("id") String id,
            @Header("Authorization") String auth
    );


    @FormUrlEncoded
    @POST("order/delgate/finish")
    Call<done_delivery_order> done_order(@Field("id") String id,
                                         @Header("Authorization") String auth
    );

    @Multipart
    @POST("auth/tyaar/info")
    Call<user_register_model> register(

            @Part("name") RequestBody name,
            @Part("mobile") RequestBody mobile,
            @Part("address") RequestBody address,
            @Part MultipartBody.Part image,
            @Part MultipartBody.Part front_id,
            @Part MultipartBody.Part back_id
    );

    @GET("tyaar/user")
    Call<GetUserData> onGetUserData(@Header("Authorization") String auth);


    /**
     * Replies with the same GetUserData shape as onGetUserData, and sends only one image part.
     */
    @POST("tyaar/user/update")
    @Multipart
    Call<GetUserData> onUpdateUser(
            @Part("name") RequestBody name,
            @Part("mobile") RequestBody mobile,
            @Part("address") RequestBody address,
            @Part MultipartBody.Part image,
            @Header("Authorization") String auth
    );

    @GET("tyaar/earnings")
    Call<EarningModel> earning(@Header("Authorization") String auth);

    /**
     * user_id is an Integer, which Retrofit writes as decimal text, so 7 becomes "7"; a null id
     * leaves the field out.
     */
    @FormUrlEncoded
    @POST("tyaar/remaining")
    Call<wallet_client> get_wallet(@Field("user_id") Integer user_id,
                                   @Header("Authorization") String auth
    );


    @GET("supports/tyaar")
    Call<contact_data> contact_data(@Header("Authorization") String auth);


    @FormUrlEncoded
    @POST("tyaar/messages")
    Call<ContactUsModel> onGetMessage(
            @Field("messages") String messages,
            @Header("Authorization") String auth);


    @GET("tyaar/about_us")
    Call<AboutUsModel> OnGetAboutUs(@Header("Authorization") String auth);

    /**
     * order_id and user_id are Integers written as decimal text, while each money value is a
     * caller-formatted string sent under the exact field name shown.
     */
    @FormUrlEncoded
    @POST("tyaar/delgate_price")
    Call<SendaccountsModel> send_accounts(@Field("order_id") Integer order_id,
                                          @Field("delgate_price") String delgate_price,
                                          @Field("user_id") Integer user_id,
                                          @Field("total_price") String total_price,
                                          @Field("amount_paid") String amount_paid,
                                          @Field("remaining_amount") String remaining_amount,
                                          @Field("product_price") String product_price,
                                          @Header("Authorization") String auth
    );


    @FormUrlEncoded
    @POST("tyaar/status")
    Call<StatusModel> status(@Field("status") String status,
                             @Header("Authorization") String auth);

    @POST("tyaar/delegateorders/pending")
    Call<OrdersDelgate> delegate_orders_new(@Header("Authorization") String auth);

    @POST("tyaar/delegateorders/delivering")
    Call<OrdersDelgate> delegate_orders_react(@Header("Authorization") String auth);

    @POST("tyaar/delegateorders/finished")
    Call<OrdersDelgate> delegate_orders_finish(@Header("Authorization") String auth);

    /**
     * The parameter named id fills the {input} placeholder, so an id of "15" requests
     * tyaar/order_details/15.
     */
    @GET("tyaar/order_details/{input}")
    Call<DetailsOrdersDelgate> details_order_delgate(@Path("input") String id,
                                                     @Header("Authorization") String auth
    );

    /**
     * Field names, including "coment", are sent exactly as spelled, and stars travels as a string.
     */
    @POST("delegate/reviews")
    @FormUrlEncoded
    Call<post_review> post_rate(
            @Field("user_id") String user_id,
            @Field("coment") String coment,
            @Field("stars") String stars,
            @Header("Authorization") String auth);

    /**
     * The reply is converted directly into a List of notificationModel, not into a wrapper object.
     */
    @GET("notifications")
    Call<List<notificationModel>> getnotification(@Header("Authorization") String auth);


    /**
     * Deleting posts user_id and parses the reply as the same list type that getnotification
     * returns.
     */
    @POST("delete-notifications")
    @FormUrlEncoded
    Call<List<notificationModel>> DELETE_notification(
            @Field("user_id") String user_id,
            @Header("Authorization") String auth);


    @GET("delgatelogout")
    Call<logout> logout(@Header("Authorization") String auth);

    @FormUrlEncoded
    @POST("notification/order/delgate")
    Call<OrderBynumModel> getorderByNUMnotification(
            @Field("num") String num,
            @Header("Authorization") String auth);

    @FormUrlEncoded
    @POST("notification/delgate/user")
    Call<done_delivery_order> arriveClient(@Field("id") String id,
                                           @Field("type") String type,
                                           @Header("Authorization") String auth
    );

    /**
     * device_token goes in the form body while handleLang is appended as a query parameter, so
     * "en" yields device_token/tyaar?lang=en; Retrofit leaves the parameter out when handleLang is
     * null.
     */
    @FormUrlEncoded
    @POST("device_token/tyaar")
    Call<BaseResponse> getDeviceToken(@Field("device_token") String device_token,
                                      @Query("lang") String handleLang,
                                      @Header("Authorization") String auth);

}
