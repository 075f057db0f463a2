/*
 * Bundles an access string and a refresh string with the User they belong to.
 */
package com.learn.learnstroke.models

data class Data(
    val access: String,
    val refresh: String,
    val user: User

)
