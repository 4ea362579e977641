/*
 * Static helpers over Account: one copies the email and phone into an update DTO, and one treats
 * the phone as verified once its confirmation time is set.
 */
package com.selvedor.part.model.factory;

import com.selvedor.part.model.Account;
import com.selvedor.part.model.dto.AccountUpdateDto;

public class AccountFactory {
    public static AccountUpdateDto toAccountDto(Account account) {
        return new AccountUpdateDto(account.getEmail(), account.getPhone());
    }

    public static boolean isPhoneVerified(Account account) {
        return account.getPhoneConfirmedAt() != null;
    }
}
