package com.welsalia.common.module.main

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

/**
 * Base of the main screen: inflates the binding VB (the subclass's first type argument) as the
 * content, creates the view model, then calls initViews.
 */
abstract class AhzyMainActivity<VB : ViewDataBinding, VM : AhzyMainViewModel> : AppCompatActivity() {

    lateinit var mViewBinding: VB
    lateinit var mViewModel: VM

    abstract fun createViewModel(): VM

    abstract fun initViews(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        @Suppress("UNCHECKED_CAST")
        mViewBinding = bindingClass.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
        setContentView(mViewBinding.root)
        mViewModel = createViewModel()
        initViews(savedInstanceState)
    }
}
