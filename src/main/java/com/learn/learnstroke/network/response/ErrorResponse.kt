/*
 * Data class pairing a status string with a message string, with equality and printing by value.
 */
package com.learn.learnstroke.network.response

data class ErrorResponse(
    val status: String,
    val message: String
)
