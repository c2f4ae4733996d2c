/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, so Retrofit builds the
 * implementation and each suspend method becomes one request. Each method returns the response
 * body converted into its declared type by the client's configured converter. Methods declared as
 * Any keep no typed result. Arguments become the body, query parameters, path segments or headers
 * according to their annotations.
 */
package com.welsalia.common.net

import com.welsalia.common.data.bean.AdOptionInfo
import com.welsalia.common.data.bean.Feedback
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.LoginResp
import com.welsalia.common.data.bean.UpdateInfo
import com.welsalia.common.data.bean.User

import statistics.LoginLog

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path begins with a slash, so Retrofit resolves it from the host root of the base URL and
 * drops any path segment that the base URL carries.
 */
interface MainApi {

    /**
     * 退出登录
     */
    @DELETE("/api/auth/app/logout")
    suspend fun logout(): Any

    /**
     * 登录
     */
    @POST("/api/auth/app/login")
    suspend fun login(
        @Body req: LoginReq
    ): LoginResp

    /**
     * 获取用户信息
     */
    @GET("/api/auth/app/info")
    suspend fun getUserInfo(): User

    /**
     * 提交意见反馈
     */
    @POST("/api/app_opinion_feedback/app")
    suspend fun submitFeedback(@Body feedback: Feedback): Any

    /**
     * 获取广告配置
     */
    @GET("/api/app/ad_op/info")
    suspend fun getAdOptionInfo(
        @Query("packetSha") packetSha: String,
        @Query("versionNum") versionCode: Int,
        @Query("channel") channel: String,
        @Query("deviceNum") deviceId: String,
        @Query("startTime") startTime: Long
    ): AdOptionInfo

    @Retention(AnnotationRetention.SOURCE)
    annotation class GoodType

    /**
     * 获取商品列表
     */
    @GET("/api/app/goods/group/type/{groupId}")
    suspend fun listGoodsByGroup(
        @Path("groupId") group: String,
        @Query("type") @GoodType type: String? = null
    ): List<GoodInfo>


    /**
     * 获取商品列表
     */
    @GET("/api/app/goods/group/type/{groupId}/not")
    suspend fun listGoodsGroupNot(
        @Path("groupId") group: String,
        @Query("type") @GoodType type: String? = null
    ): List<GoodInfo>


    /**
     * 上传登录日志
     */

    @POST("/api/app/login_log/list")
    suspend fun uploadLoginLogs(
        @Body statisticsList: List<LoginLog>,
        @Header("appId") appId: String,
        @Header("channel") channel: String
    ): Any


    /**
     * 检查更新
     */
    @GET("/api/app/ad_op/new_update")
    suspend fun checkUpdate(
        @Query("packetSha") packetSha: String,
        @Query("channel") channel: String
    ): UpdateInfo
}
