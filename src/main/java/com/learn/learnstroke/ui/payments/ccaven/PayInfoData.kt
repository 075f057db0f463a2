/*
 * Holds a payment result as nullable strings that default to empty; only status can change.
 */
package com.learn.learnstroke.ui.payments.ccaven

data class PayInfoData(
    val amount: String? = "",
    val bank_ref_no: String? = "",
    val order_id: String? = "",
    val payment_type: String? = "",
    var status: String? = "",
    val tracking_id: String? = ""
)
