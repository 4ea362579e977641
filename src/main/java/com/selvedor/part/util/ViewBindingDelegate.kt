package com.selvedor.part.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * This is for bindings whose static inflate(LayoutInflater, ViewGroup, Boolean) inflates a layout
 * with its own root, which is then attached to the given view.
 */
class ViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
    val view: ViewGroup
) : ReadOnlyProperty<ViewGroup, T> {

    private var binding: T? = null

    override operator fun getValue(thisRef: ViewGroup, property: KProperty<*>): T {
        // The cached binding is returned so the layout is inflated into the view only once.
        binding?.let {
            return it
        }

        val layoutInflaterMethod = bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        @Suppress("UNCHECKED_CAST")
        return (layoutInflaterMethod.invoke(
            null,
            LayoutInflater.from(thisRef.context),
            thisRef,
            true
        ) as T).also { this.binding = it }
    }
}
