/*
 * Callbacks a chat fragment supplies: the current user's id and handlers for send, load earlier,
 * view job and view candidate.
 */
package com.selvedor.part.fragment.chat;

import java.util.Date;

public interface MessageFragmentImplement {

    String senderId();

    void onClickSendButton(String message, Date createdAt);

    void onClickEarlierMessageButton();

    void onClickViewJobButton();

    void onClickViewCandidateButton();

}
