/*
 * Dialog fragment base with lifecycle-bound Rx support and shortcut access to the shared Bean.
 */
package com.selvedor.part.app;

import com.trello.rxlifecycle3.components.support.RxDialogFragment;

public class BaseDialogFragment extends RxDialogFragment {

    protected final Bean bean() {
        return PartApplication.getBean();
    }
}
