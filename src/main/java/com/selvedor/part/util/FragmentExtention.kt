/*
 * Fragment helpers that reach the hosting activity or context, each doing nothing when that
 * reference is null, plus a helper that stacks a new fragment over the current one.
 */
package com.selvedor.part.util

import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.selvedor.part.R
import com.selvedor.part.app.BaseFragmentV4
import com.selvedor.part.view.ViewHelper

/**
 * Blocks all touches on the whole activity window until enableUserInteraction clears the same
 * flag, so each disable call needs a matching enable.
 */
fun BaseFragmentV4.disableUserInteraction() {
    activity?.window?.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
    )
}

fun BaseFragmentV4.enableUserInteraction() {
    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

fun BaseFragmentV4.showError(t:Throwable) {
    context?.let {
        ViewHelper.showError(
            it,
            t
        )
    }
}

fun BaseFragmentV4.showToast(res: Int) {
    context?.let { Toast.makeText(it, res, Toast.LENGTH_SHORT).show() }
}

fun BaseFragmentV4.showToast(string: String) {
    context?.let { Toast.makeText(it, string, Toast.LENGTH_SHORT).show() }
}

/**
 * Arguments are stored under the mavericks:arg key. The new fragment is added on top of
 * R.id.fragmentContainer and pushed on the back stack, so pressing back removes it. Nothing
 * happens when fragmentManager is null.
 */
@JvmOverloads
fun Fragment.showFragment(fragment: Fragment, args: Parcelable? = null) {
    if(fragmentManager != null) {
        if(args != null) {
            fragment.arguments = Bundle().apply {
                this.putParcelable("mavericks:arg", args)
            }
        }
        fragmentManager!!.beginTransaction()
            .add(R.id.fragmentContainer, fragment, "javaClass")
            .addToBackStack(null).commit()
    }
}
