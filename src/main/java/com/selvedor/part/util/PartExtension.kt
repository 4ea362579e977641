/*
 * List helpers that return new lists and leave the receiver unchanged, plus small view utilities.
 */
package com.selvedor.part.util

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar

/**
 * Replaces the first element that matches finder, or appends value when none match; for example,
 * [a, b] with a finder matching b gives [a, value].
 */
fun <T> List<T>.upsert(value: T, finder: (T) -> Boolean): List<T> {

    val index = indexOfFirst(finder)
    return if(index >= 0) copy(index, value) else this + value
}

/**
 * Works like upsert, except that a value with no match goes to the front.
 */
fun <T> List<T>.upsertToFront(value: T, finder: (T) -> Boolean): List<T> {

    val index = indexOfFirst(finder)
    return if(index >= 0) copy(index, value) else listOf(value) + this
}

fun <T> List<T>.update(value: T, finder: (T) -> Boolean): List<T> {

    val index = indexOfFirst(finder)
    return if(index >= 0) copy(index, value) else this
}

fun <T> List<T>.copy(i: Int, value: T) = toMutableList().apply { set(i, value) }

/**
 * Removes only the first match, so later matches remain.
 */
fun <T> List<T>.delete(filter: (T) -> Boolean): MutableList<T> {
    val list = toMutableList()

    val index = list.indexOfFirst(filter)
    if (index >= 0) list.removeAt(index)
    return list
}

fun CoordinatorLayout.showLongSnackbar(stringRes: Int){
    Snackbar.make(this, stringRes, Snackbar.LENGTH_LONG).show()
}

/**
 * Lazily yields the direct children in index order, without visiting nested descendants.
 */
fun ViewGroup.asSequence(): Sequence<View> = (0 until childCount).asSequence().map { getChildAt(it) }
