/*
 * Holds the Province handed to CityFragment as LiveData, filled from the fragment arguments.
 */
package com.ixbedor.licommon.tool.city

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.ixbedor.licommon.bean.Province

class CityVM(app: Application) : BaseViewModel(app) {

    private val mProvince = MutableLiveData<Province>()
    override fun onLoadArguments(args: Bundle?) {
        // The key must match the one CityNavigator writes into the intent.
        mProvince.value = args?.getSerializable("select_province_city") as Province
    }

    fun getProvince() = mProvince
}
