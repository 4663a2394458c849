package com.talrera.module.dolls.dollsorder;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.TownEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the user's delivery addresses.
 */
public interface IEditAddrModel {

    /**
     * 收货地址列表
     */
    @GET("business/user/userAddress")
    Call<AddressEntity> requestUserAddress();

    /**
     * 新增或修改收货地址：addressId 为空时新增，否则修改该地址。isDefault 为 1 时设为默认地址
     */
    @GET("business/user/saveUserAddress")
    Call<BaseEntity> requestAddUserAddress(@Query("addressId") String addressId,
                                           @Query("phone") String phone,
                                           @Query("address") String address,
                                           @Query("name") String name,
                                           @Query("province") String province,
                                           @Query("city") String city,
                                           @Query("area") String area,
                                           @Query("isDefault") int isDefault,
                                           @Query("town") String town);

    /**
     * 删除收货地址
     */
    @GET("business/user/delUserAddress")
    Call<BaseEntity> requestDelUserAddress(@Query("addressId") String addressId);

    /**
     * 区县下的乡镇
     */
    @GET("userController/townList")
    Call<BaseEntity<TownEntity>> requestGetTownListAddr(@Query("sessionId") String sessionId,
                                                        @Query("zipCode") String zipCode);
}
