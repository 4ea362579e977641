package com.selvedor.part.app;

import com.trello.rxlifecycle2.components.support.RxDialogFragment;

/**
 * Dialog base with lifecycle-bound Rx support and access to the shared Bean.
 */
public class BaseDialogFragment extends RxDialogFragment {

    protected final Bean bean() {
        return PartApplication.getBean();
    }
}
