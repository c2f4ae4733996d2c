/*
 * Fetches audit-ad material from the API and opens a chosen material. requestMaterial resolves
 * AhzyApi through Koin and stores the response. getMaterialResp returns null until that request
 * has finished. openMaterial picks a launcher by the material's type string.
 */
package com.welsalia.common.auditad

import android.content.Context
import com.welsalia.common.data.bean.AuditAdMaterial
import com.welsalia.common.data.bean.AuditAdMaterialResp
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.AdLauncher
import org.koin.java.KoinJavaComponent

class AuditAdLoader {

    // 数据
    private var materialResp: AuditAdMaterialResp? = null

    fun getMaterialResp(): AuditAdMaterialResp? {
        return materialResp
    }

    // 加载
    suspend fun requestMaterial() {
        val ahzyApi: AhzyApi = KoinJavaComponent.get(AhzyApi::class.java)
        materialResp = ahzyApi.fetchAuditAdMaterial()
    }

    // 打开广告素材
    fun openMaterial(context: Context, auditAdMaterial: AuditAdMaterial) {
        val target = auditAdMaterial.materialConf
        // A null or empty materialConf opens nothing.
        if (target == null || target.isEmpty()) {
            return
        }

        // "0" opens materialConf as a web page, and "1" passes it to AdLauncher as a path. Any
        // other type does nothing.
        when (auditAdMaterial.materialConfType) {
            "0" -> { // 网页
                WebPageFragment.WebPageLauncher.launch(context, auditAdMaterial.materialConf)
            }
            "1" -> {
                AdLauncher.launch(context, true, path = auditAdMaterial.materialConf)
            }
        }

    }
}
