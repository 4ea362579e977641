/*
 * Read-only property delegate that inflates a view binding into its owning ViewGroup on the first
 * read and returns the cached binding afterwards.
 */
package com.selvedor.part.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MergedViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
    val fragment: ViewGroup
) : ReadOnlyProperty<ViewGroup, T> {

    private var binding: T? = null

    override operator fun getValue(thisRef: ViewGroup, property: KProperty<*>): T {
        binding?.let {
            return it
        }

        // Looks up the binding class's static inflate(LayoutInflater, ViewGroup) by reflection and
        // invokes it with a null receiver, attaching the inflated views to thisRef. A class
        // without that method makes getMethod throw.
        val layoutInflaterMethod = bindingClass
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
        @Suppress("UNCHECKED_CAST")
        return (layoutInflaterMethod.invoke(
            null,
            LayoutInflater.from(thisRef.context),
            thisRef
        ) as T).also { this.binding = it }

    }


}
