/*
 * Holds an email and a token, both required and non-null.
 */
package com.learn.learnstroke.models

data class LoginModel(
    val email: String,
    val token: String
)
