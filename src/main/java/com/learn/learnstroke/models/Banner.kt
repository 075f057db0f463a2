/*
 * Serializable banner record whose nullable fields default to -1, empty strings or false.
 */
package com.learn.learnstroke.models

import java.io.Serializable

data class Banner(
    val id : Int ?= -1,
    val image : String ?= "",
    val name : String ?= "",
    val order : Int ?= -1,
    val url : String ?= "",
    val is_active : Boolean ?= false
) : Serializable
