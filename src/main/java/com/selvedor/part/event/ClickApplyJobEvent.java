/*
 * Event carrying the applyAnswer string given to the constructor in a public final field.
 */
package com.selvedor.part.event;

import com.selvedor.part.app.subject.BaseRxEvent;

public class ClickApplyJobEvent extends BaseRxEvent {
    public final String applyAnswer;

    public ClickApplyJobEvent(String applyAnswer) {
        this.applyAnswer = applyAnswer;
    }

    @Override
    public String toString() {
        // The answer is wrapped in single quotes, so a null shows as 'null'.
        return "ClickApplyJobEvent{" +
                "applyAnswer='" + applyAnswer + '\'' +
                '}';
    }
}
