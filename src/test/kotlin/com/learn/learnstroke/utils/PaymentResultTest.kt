/*
 * Runs gateway answer strings through the parse, pay-info and enrollment conversions that
 * enrollmentFor chains. The tests check which fields reach the enrollment and how order_status
 * becomes payment_status.
 */
package com.learn.learnstroke.utils

import com.learn.learnstroke.models.CourseItem
import org.junit.Assert.assertEquals
import org.junit.Test

/** The gateway's answer, as the payment screen turns it into an enrollment. */
class PaymentResultTest {
    private val course = CourseItem(id = 7, name = "Kickstart", price = "1500.00")

    private fun enrollmentFor(answer: String) =
        convertUrlEncodedStringToPaymentResponse(answer).toPayInfoData().run {
            // status must be set from getStatusCode before toEnrollmentData; in these tests
            // Success gives "paid" and Failure gives "failed".
            status = getStatusCode()
            toEnrollmentData(course)
        }

    @Test
    fun successfulAnswerBecomesPaidEnrollment() {
        val e = enrollmentFor("order_id=42&tracking_id=T9&bank_ref_no=B5&order_status=Success&amount=1500.00")
        assertEquals(7, e.course)
        assertEquals("1500.00", e.amount)
        assertEquals("1500.00", e.paid_amount)
        assertEquals("42", e.order_id)
        assertEquals("B5", e.bank_ref_no)
        assertEquals("T9", e.tracking_id)
        assertEquals("online", e.payment_method)
        assertEquals("paid", e.payment_status)
    }

    @Test
    fun failedAnswerIsNotPaid() {
        // Both the empty "tracking_id=" and the bare "bank_ref_no", which has no '=', must come
        // out as "".
        val e = enrollmentFor("order_id=43&order_status=Failure&amount=1500.00&tracking_id=&bank_ref_no")
        assertEquals("failed", e.payment_status)
        assertEquals("", e.tracking_id)
        assertEquals("", e.bank_ref_no)
    }

    @Test
    fun statusMatchIgnoresCaseAndMalformedPairsAreDropped() {
        // "amount=1=2" must leave amount empty, and "x" is ignored. Once amount is set to "1",
        // upper-case SUCCESS still counts as paid.
        val r = convertUrlEncodedStringToPaymentResponse("order_status=SUCCESS&amount=1=2&x")
        assertEquals("", r.amount)
        assertEquals("paid", r.copy(amount = "1").toPayInfoData().getStatusCode())
    }
}
