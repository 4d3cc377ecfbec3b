/*
 * Retrofit declarations for the wallet screens: each method builds a GET call on the service's
 * base URL, sending the user ID as the UserInfoID query parameter.
 */
package app.wallet.api;

import com.braranor.ye.zhen.bean.DetailsActivityBean;
import com.braranor.ye.zhen.bean.walletbean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WalletApi {
    @GET("v2/Record/Index")
    Call<walletbean> getWalletRecord(@Query("UserInfoID") String packageLength);


    /**
     * 明细的账单
     */
    @GET("BillingDetail/GetIndex")
    Call<DetailsActivityBean[]> getBillingDetails(@Query("UserInfoID") String UserInfoID, @Query("Sum") Integer Sum);
}
