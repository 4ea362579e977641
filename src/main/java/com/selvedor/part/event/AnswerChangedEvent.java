package com.selvedor.part.event;

import com.selvedor.part.app.subject.BaseRxEvent;

/**
 * Carries the apply answer as it stands after an edit; an empty string when the field was
 * cleared.
 */
public class AnswerChangedEvent extends BaseRxEvent {

    private final String answer;

    public AnswerChangedEvent(String answer) {
        this.answer = answer;
    }

    public String getAnswer() {
        return answer;
    }

    @Override
    public String toString() {
        return "AnswerChangedEvent{" +
                "answer='" + answer + '\'' +
                '}';
    }
}
