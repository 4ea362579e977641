/*
 * Base class for screens that reacts to login and logout events and ties Rx streams to the
 * fragment lifecycle. In onCreate it subscribes to the account state subject and calls the two
 * overridable login hooks. That subscription, and any added through disposeOnDestroy, lives in one
 * shared CompositeDisposable that is cleared in onDestroy. The bind helpers end a stream by the
 * lifecycle and deliver it on the main thread.
 */
package com.selvedor.part.app

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.airbnb.mvrx.MvRxView
import com.selvedor.part.event.UserLoggedInEvent
import com.selvedor.part.event.UserLoggedOutEvent
import com.trello.rxlifecycle3.components.support.RxFragment
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseFragmentV4 : RxFragment(), MvRxView {

    /**
     * True only between onResume and onPause.
     */
    protected var appeared = false

    protected val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    fun bean(): Bean {
        return PartApplication.getBean()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Events of any other type are ignored; the subscription lasts until onDestroy disposes
        // it.
        disposables.add(bean().accountDaemon.userStateSubject.subscribe {
            if (it is UserLoggedInEvent) onUserLoggedIn()
            if (it is UserLoggedOutEvent) onUserLoggedOut()
        })
    }

    protected open fun onUserLoggedIn() {

    }

    protected open fun onUserLoggedOut() {

    }

    /**
     * lifecycle
     */

    override val subscriptionLifecycleOwner: LifecycleOwner get() {
        // When no view exists, the value is null and the fragment itself is the owner.
        return viewLifecycleOwnerLiveData.value ?: this
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

    }

    override fun invalidate() {

    }

    override fun onStart() {
        super.onStart()
        // Requests an invalidate pass on every start; subclasses override invalidate to render.
        postInvalidate()
    }

    override fun onResume() {
        super.onResume()
        appeared = true
    }

    override fun onPause() {
        super.onPause()
        appeared = false
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    /*
    reactive bonds
     */
    protected fun <T> bind(observable: Observable<T>): Observable<T> =
        observable.compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())

    /**
     * The explicit Any type argument is needed because Completable has no item type to infer.
     */
    protected fun bind(completable: Completable): Completable =
        completable.compose(bindToLifecycle<Any>()).observeOn(AndroidSchedulers.mainThread())

    protected fun <T> bind(single: Single<T>): Single<T> =
        single.compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())

    protected fun <T> bind(maybe: Maybe<T>): Maybe<T> =
        maybe.compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Ties the disposable to the fragment's onDestroy, not to the view's lifecycle.
     */
    protected fun Disposable.disposeOnDestroy(): Disposable {
        disposables.add(this)
        return this
    }
}
