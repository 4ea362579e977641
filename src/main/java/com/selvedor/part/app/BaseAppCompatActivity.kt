/*
 * Base activity that ties Rx streams to the activity lifecycle and routes account login and logout
 * events to overridable hooks. onCreate subscribes to the account daemon's user state subject
 * through bind, so the subscription ends with the lifecycle and its events arrive on the main
 * thread, and subclasses override onUserLoggedIn and onUserLoggedOut to react. The bind overloads
 * give each Rx type the same lifecycle binding and main-thread delivery, while disposables gathers
 * other subscriptions and is disposed in onDestroy.
 */
package com.selvedor.part.app

import android.os.Bundle
import android.util.TypedValue
import com.selvedor.part.R
import com.selvedor.part.event.UserLoggedInEvent
import com.selvedor.part.event.UserLoggedOutEvent
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

abstract class BaseAppCompatActivity : RxAppCompatActivity() {
    protected val disposables by lazy { CompositeDisposable() }
    protected val actionBarSize: Int
        get() {
            val tv = TypedValue()
            val attrs = intArrayOf(R.attr.actionBarSize)
            val ta = obtainStyledAttributes(tv.data, attrs)
            // Resolves actionBarSize from the theme in pixels, falling back to -1 when it cannot
            // be resolved.
            val navActionBarSize = ta.getDimensionPixelSize(0, -1)
            ta.recycle()
            return navActionBarSize
        }

    fun bean(): Bean = PartApplication.getBean()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind(bean().accountDaemon.getUserStateSubject())
            .subscribe { it ->
                it?.let {
                    if (it is UserLoggedInEvent) {
                        this.onUserLoggedIn()
                    }
                    if (it is UserLoggedOutEvent) {
                        this.onUserLoggedOut()
                    }
                }
            }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    protected open fun onUserLoggedIn() { }

    protected open fun onUserLoggedOut() {  }

    protected fun <T> bind(observable: Observable<T>): Observable<T> =
        observable.compose(bindToLifecycle<T>()).observeOn(AndroidSchedulers.mainThread())

    protected fun bind(completable: Completable): Completable =
        completable.compose(bindToLifecycle<Any>()).observeOn(AndroidSchedulers.mainThread())

    protected fun <T> bind(single: Single<T>): Single<T> =
        single.compose(bindToLifecycle<T>()).observeOn(AndroidSchedulers.mainThread())

    protected fun <T> bind(maybe: Maybe<T>): Maybe<T> =
        maybe.compose(bindToLifecycle<T>()).observeOn(AndroidSchedulers.mainThread())
}
