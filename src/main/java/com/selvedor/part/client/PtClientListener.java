/*
 * Callbacks through which PtAccountClient reports login, sign-up and logout results; offline login
 * means the account was restored from stored data without any request.
 */
package com.selvedor.part.client;

import com.selvedor.part.model.Account;
import com.selvedor.part.model.PtError;

/**
 * PT上下文发生变化后被通知到的接口
 */
public interface PtClientListener {

    void onOfflineLoginSuccess(Account localAccount);

    void onLoginSuccess(Account account);

    void onSignUpSuccess(Account account);

    void onLoginFailed(Exception error, PtError decodePtError);

    void onSignUpFailed(Exception error, PtError decodePtError);

    void onLogOutSuccess();
}
