package com.selvedor.part.app

import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.withState

/**
 * Creates a [MvRxEpoxyController] that builds its models with the given callback.
 */
fun simpleController(
    fragment: Fragment,
    buildModels: EpoxyController.() -> Unit
) = MvRxEpoxyController {
    // Models are built asynchronously, so this can run after the fragment's view is gone.
    if (fragment.view == null || fragment.isRemoving) return@MvRxEpoxyController
    buildModels()
}

/**
 * Creates a [MvRxEpoxyController] that builds its models from the current state of [viewModel].
 */
fun <S : MavericksState, A : MavericksViewModel<S>> simpleController(
    viewModel: A,
    buildModels: EpoxyController.(state: S) -> Unit
) = MvRxEpoxyController {
    withState(viewModel) { state ->
        buildModels(state)
    }
}

/**
 * Like the one above, but builds nothing once [fragment]'s view is gone or it is being removed.
 */
fun <S : MavericksState, A : MavericksViewModel<S>> simpleController(
    fragment: Fragment,
    viewModel: A,
    buildModels: EpoxyController.(state: S) -> Unit
) = MvRxEpoxyController {
    // Models are built asynchronously, so this can run after the fragment's view is gone.
    if (fragment.view == null || fragment.isRemoving) return@MvRxEpoxyController
    withState(viewModel) { state ->
        buildModels(state)
    }
}

/**
 * Builds its models from the current states of two view models.
 */
fun <S1 : MavericksState, A1 : MavericksViewModel<S1>, S2 : MavericksState, A2 : MavericksViewModel<S2>> simpleController(
    viewModel1: A1,
    viewModel2: A2,
    buildModels: EpoxyController.(state1: S1, state2: S2) -> Unit
) = MvRxEpoxyController {
    withState(viewModel1, viewModel2) { state1, state2 ->
        buildModels(state1, state2)
    }
}
