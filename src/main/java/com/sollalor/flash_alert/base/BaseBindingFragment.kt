/*
 * Builds each subclass's view binding by reflection from the binding type it passes as VB, and
 * returns its root as the fragment's view. Once the view exists, init runs before onShowAd, and
 * both can use binding.
 */
package com.sollalor.flash_alert.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding class named as VB as the fragment's view, then calls init() and onShowAd().
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {
    lateinit var binding: VB

    abstract fun init()

    abstract fun onShowAd()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the direct superclass's type argument is read, so a subclass must extend this class
        // with a concrete binding type, not through another generic class.
        val bindingClass =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) with false,
        // because the fragment manager attaches the returned root itself.
        @Suppress("UNCHECKED_CAST")
        binding = bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        onShowAd()
    }
}
