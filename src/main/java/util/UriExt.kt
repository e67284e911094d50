/*
 * True only for a non-null Uri whose string form is non-empty; the contract lets callers treat the
 * Uri as non-null afterwards.
 */
@file:OptIn(ExperimentalContracts::class)

package util

import android.net.Uri
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

fun Uri?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return this != null && toString().isNotEmpty()
}
