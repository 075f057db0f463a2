/*
 * Login reply holding its payload, a message text and a status.
 */
package com.learn.learnstroke.models

data class LoginResponse(
    val data: Data,
    val message: String,
    val status: String
)
