/*
 * Declares the single ad-unit list call, a suspending POST whose request and reply pass through
 * the client's JSON converter.
 */
package app.device

import com.welsalia.common.data.bean.AdUnitListReq
import com.welsalia.common.data.bean.AdUnitListResp
import retrofit2.http.Body
import retrofit2.http.POST

interface AdUnitApi {

    @POST("/zy_ad_network_api/v1/ad_unit/list")
    suspend fun getAdUnitList(@Body data: AdUnitListReq): AdUnitListResp
}
