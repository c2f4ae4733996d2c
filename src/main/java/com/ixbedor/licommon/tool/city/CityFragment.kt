/*
 * City picker page for one province. The companion puts the chosen Province into the start intent
 * under "select_province_city", and CityVM reads it back into LiveData. The fragment then lists
 * that province's child cities in the recycler view. Tapping a city saves the province name, city
 * name and city code through AppSettings, then finishes both the ProvinceFragment and CityFragment
 * pages.
 */
package com.ixbedor.licommon.tool.city

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.welsalia.base.util.IntentStarter
import com.welsalia.base.util.PageStack
import com.ixbedor.licommon.R
import com.ixbedor.licommon.base.LIFragment
import com.ixbedor.licommon.bean.City
import com.ixbedor.licommon.bean.Province
import com.ixbedor.licommon.databinding.FragmentCitySelectBinding
import com.ixbedor.licommon.help.AppSettings
import org.koin.androidx.viewmodel.ext.android.viewModel
import recyclerext.setHoverGridLayout
import recyclerext.setModels
import recyclerext.setupBindingAdapter

class CityFragment : LIFragment<FragmentCitySelectBinding, CityVM>() {

    companion object CityNavigator {
        /**
         * any is handed straight to IntentStarter.create. The data key must match the one
         * CityVM.onLoadArguments reads.
         */
        fun navigateToCity(any: Any, province: Province) {
            IntentStarter.create(any)
                .withData("select_province_city", province)
                .startFragment(CityFragment::class.java)
        }
    }

    override val viewModel: CityVM by viewModel()

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        AppSettings.initAds(requireActivity())
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = viewModel
        mViewBinding.recyclerView.setHoverGridLayout(3).setupBindingAdapter {
            addType<City>(R.layout.item_city)
            onBind {
                getModel<City>().apply {
                    findView<TextView>(R.id.tvCity).text = name
                }
                onClick(R.id.tvCity) {
                    // 保存所选城市并关闭省份、城市页面
                    getModel<City>().let {
                        // Falls back to an empty string when the province LiveData holds no value.
                        val provinceName = viewModel.getProvince().value?.name ?: ""
                        AppSettings.saveSelectedCity(
                            context, provinceName,
                            it.name, it.code
                        )
                        // Both pages are finished so that neither stays on the page stack after a
                        // city is chosen.
                        PageStack.finish(ProvinceFragment::class.java)
                        PageStack.finish(CityFragment::class.java)
                    }
                }
            }
        }
        // The province is read once at creation, so later LiveData changes don't refresh the list;
        // a missing province passes null as the models.
        mViewBinding.recyclerView.setModels(viewModel.getProvince().value?.child)
    }

    override val autoLoad: Boolean = false

}
