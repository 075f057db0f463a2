/*
 * Holds one course enrollment's payment details and can be serialized with Java serialization; a
 * missing course reads as -1 and a missing string as empty.
 */
package com.learn.learnstroke.models

import java.io.Serializable

/**
 * Only referral_code is a var, so it is the one field that can be changed after construction.
 */
data class EnrollmentData (
        val course : Int? = -1,
        val amount : String? = "",
        val bank_ref_no : String? = "",
        val order_id : String? ="",
        val paid_amount : String? = "",
        val payment_method : String? = "",
        val payment_status : String? = "",
        var referral_code : String? = "",
        val tracking_id : String? = ""
) : Serializable
