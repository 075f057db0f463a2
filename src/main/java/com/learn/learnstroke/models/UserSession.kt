/*
 * Holds the access and refresh tokens, user id and email for a session.
 */
package com.learn.learnstroke.models

import java.io.Serializable

data class UserSession (
        var tokenAccess:String,
        var tokenRefresh:String,
        var userId:String,
        var email:String
):Serializable
