package com.selvedor.part.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * This is for fragments that inflate their own layout in onCreateView. The binding class's static
 * bind(View) is called on the fragment's view on first access, from onViewCreated onward.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
    val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    override operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val view = thisRef.requireView()
        // The cached binding is returned only while it belongs to the current view, so a view
        // created again after onDestroyView gets a new binding.
        binding?.let {
            if (it.root === view) {
                return it
            }
        }

        val bindMethod = bindingClass.getMethod("bind", View::class.java)
        @Suppress("UNCHECKED_CAST")
        val newBinding = bindMethod.invoke(null, view) as T

        // The view lifecycle is destroyed just before onDestroyView runs. A binding made from then
        // on is returned but not kept, so the old views are not held after the view is gone.
        val viewLifecycle = thisRef.viewLifecycleOwner.lifecycle
        if (viewLifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            binding = newBinding
            viewLifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    binding = null
                }
            })
        }
        return newBinding
    }
}
