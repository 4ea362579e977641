/*
 * Gives presenters, which have no Android lifecycle, a simulated activity lifecycle so Rx streams
 * can be bound with RxLifecycle. The BehaviorSubject emits CREATE and then RESUME on construction,
 * and onDestroy emits PAUSE, STOP and DESTROY before disposing the shared CompositeDisposable.
 * Streams passed through bind end when the matching end event arrives and deliver on the main
 * thread.
 */
package com.selvedor.part.app

import com.trello.rxlifecycle3.LifecycleTransformer
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

open class BasePresenter {
    private val lifecycleSubject: BehaviorSubject<ActivityEvent> = BehaviorSubject.create()
    protected val disposable = CompositeDisposable()

    init {
        lifecycleSubject.onNext(ActivityEvent.CREATE)
        // Ending at RESUME makes streams bound later stop at PAUSE, the event bindActivity pairs
        // with RESUME.
        lifecycleSubject.onNext(ActivityEvent.RESUME)
    }

    fun bean(): Bean = PartApplication.getBean()

    internal fun <T> bindToLifecycle(): LifecycleTransformer<T> {
        return RxLifecycleAndroid.bindActivity(lifecycleSubject)
    }

    open fun onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE)
        lifecycleSubject.onNext(ActivityEvent.STOP)
        lifecycleSubject.onNext(ActivityEvent.DESTROY)
        // Subclasses that override onDestroy must call super, or bound streams and disposable stay
        // alive.
        disposable.dispose()
    }

    protected fun <T> bind(observable: Observable<T>): Observable<T> =
        observable.compose(bindToLifecycle<T>()).observeOn(AndroidSchedulers.mainThread())

    protected fun bind(completable: Completable): Completable =
        completable.compose(bindToLifecycle<Any>()).observeOn(AndroidSchedulers.mainThread())

    protected fun <T> bind(single: Single<T>): Single<T> =
        single.compose(bindToLifecycle<T>()).observeOn(AndroidSchedulers.mainThread())

    protected fun <T> bind(maybe: Maybe<T>): Maybe<T> =
        maybe.compose(bindToLifecycle<T>()).observeOn(AndroidSchedulers.mainThread())
}
