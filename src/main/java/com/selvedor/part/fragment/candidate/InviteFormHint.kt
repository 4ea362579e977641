/*
 * Per-field warning flags for the invite form; anyWarning is true when at least one field is
 * flagged.
 */
package com.selvedor.part.fragment.candidate

data class InviteFormHint(
    val typeWarning : Boolean = false,
    val dateWarning : Boolean = false,
    val descWarning : Boolean = false,
    val addressWarning : Boolean = false
) {

    fun anyWarning() : Boolean {
        return typeWarning || dateWarning || descWarning || addressWarning
    }
}
