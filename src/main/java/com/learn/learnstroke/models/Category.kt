/*
 * Serializable category record; nullable fields default to -1 or empty strings.
 */
package com.learn.learnstroke.models

import java.io.Serializable

data class Category(
    val id : Int ?= -1,
    val name : String ?= "",
    val description : String ?= "",
    val image : String ?= ""
) : Serializable
