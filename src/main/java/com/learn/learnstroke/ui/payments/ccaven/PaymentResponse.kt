/*
 * Holds the fields of a payment response as a Kotlin data class, where each field is a nullable
 * String defaulting to an empty string, so callers can build it with any subset of named
 * arguments.
 */
package com.learn.learnstroke.ui.payments.ccaven

/**
 * Amounts, codes and dates are all kept as text, so callers must parse them; a field is null only
 * when null is passed in, and equals, hashCode, toString and copy cover every field.
 */
data class PaymentResponse(

	val amount: String? = "",

	val bank_ref_no: String? = "",

	val billing_address: String? = "",

	val billing_city: String? = "",

	val billing_country: String? = "",

	val billing_email: String? = "",

	val billing_name: String? = "",

	val billing_notes: String? = "",

	val billing_state: String? = "",

	val billing_tel: String? = "",

	val billing_zip: String? = "",

	val bin_country: String? = "",

	val card_name: String? = "",

	val currency: String? = "",

	val delivery_address: String? = "",

	val delivery_city: String? = "",

	val delivery_country: String? = "",

	val delivery_name: String? = "",

	val delivery_state: String? = "",

	val delivery_tel: String? = "",

	val delivery_zip: String? = "",

	val discount_value: String? = "",

	val eci_value: String? = "",

	val failure_message: String? = "",

	val mer_amount: String? = "",

	val merchant_param1: String? = "",

	val merchant_param2: String? = "",

	val merchant_param3: String? = "",

	val merchant_param4: String? = "",

	val merchant_param5: String? = "",

	val offer_code: String? = "",

	val offer_type: String? = "",

	val order_id: String? = "",

	val order_status: String? = "",

	val payment_mode: String? = "",

	val response_code: String? = "",

	val retry: String? = "",

	val status_code: String? = "",

	val status_message: String? = "",

	val tracking_id: String? = "",

	val trans_date: String? = "",

	val vault: String? = ""
)
