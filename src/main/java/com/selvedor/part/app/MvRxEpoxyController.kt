/*
 * Async Epoxy controller whose buildModels runs the given callback with itself as receiver; the
 * default builds nothing.
 */
package com.selvedor.part.app

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyController

open class MvRxEpoxyController(val buildModelsCallback: EpoxyController.() -> Unit = {}) :
    AsyncEpoxyController() {
    override fun buildModels() {
        buildModelsCallback()
    }
}
