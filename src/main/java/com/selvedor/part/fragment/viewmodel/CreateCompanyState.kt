/*
 * Immutable MvRx state for the company-creation form, holding three text fields, an optional
 * document image, and the create request's async result.
 */
package com.selvedor.part.fragment.viewmodel

import android.net.Uri
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.selvedor.part.model.Company

data class CreateCompanyState(
        val name: String = "",
        val vat: String = "",
        val address: String = "",
        val imageUri: Uri? = null,
        val createRequest: Async<Company> = Uninitialized
) : MvRxState
