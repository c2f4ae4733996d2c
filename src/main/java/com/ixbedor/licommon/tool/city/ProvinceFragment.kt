/*
 * Shows provinces as a three-column grid and opens the city screen for the tapped province. When
 * the view is created, it binds the page and view model to the layout and sets up one row type for
 * Province. It then fills the list by parsing city.json through CityLoader inside a coroutine
 * launched on the view model.
 */
package com.ixbedor.licommon.tool.city

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ixbedor.licommon.R
import com.ixbedor.licommon.base.LIFragment
import com.ixbedor.licommon.bean.Province
import com.ixbedor.licommon.databinding.FragmentProvinceSelectBinding
import com.ixbedor.licommon.help.AppSettings
import recyclerext.setHoverGridLayout
import recyclerext.setModels
import recyclerext.setupBindingAdapter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProvinceFragment : LIFragment<FragmentProvinceSelectBinding, ProvinceVM>() {
    companion object {

    }

    override fun getViewModel(): ProvinceVM = provinceViewModel
    /**
     * Koin resolves the view model lazily on first access, so getViewModel() must not run before
     * the fragment is attached.
     */
    private val provinceViewModel by viewModel<ProvinceVM>()

    override fun isHeaderEnabled()=false

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        AppSettings.initAds(requireActivity())
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = getViewModel()

        // setHoverGridLayout(3) sets the column count, so a list of 34 provinces fills 12 rows,
        // the last row holding one item.
        mViewBinding.recyclerView.setHoverGridLayout(3).setupBindingAdapter {
            addType<Province>(R.layout.item_city)
            onBind {
                val province = getModel<Province>()
                findView<TextView>(R.id.tvCity).text = province.name
                // Registered on the adapter; the clicked holder supplies context and model
                onClick(R.id.tvCity){
                    CityFragment.navigateToCity(context, getModel<Province>())
                }
            }
        }
        // Parsing runs again each time the fragment's view is created, because a fresh loader is
        // made every time.
        getViewModel().launch {
            mViewBinding.recyclerView.setModels(CityLoader.initialize().loadCities(requireContext()))
        }
    }
}
