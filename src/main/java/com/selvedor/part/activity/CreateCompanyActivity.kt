/*
 * Opens the company-creation screen from an intent with no extras; onCreate only sets the layout,
 * so whatever the screen does comes from views or fragments declared in that layout.
 */
package com.selvedor.part.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvedor.part.R
import com.selvedor.part.app.BaseAppCompatActivity

class CreateCompanyActivity : BaseAppCompatActivity() {
    companion object {
        fun createIntent(context: Context) =
            Intent(context, CreateCompanyActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_company)


    }

}
