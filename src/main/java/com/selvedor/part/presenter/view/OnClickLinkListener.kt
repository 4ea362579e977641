/*
 * Single-method callback that receives a link string.
 */
package com.selvedor.part.presenter.view

interface OnClickLinkListener{
    fun onClickLink(link:String)
}
