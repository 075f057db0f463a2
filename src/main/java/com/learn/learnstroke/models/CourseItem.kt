/*
 * Serializable course record; Gson fills numberOfHours from number_of_hours, and the other
 * properties use their own names as JSON keys.
 */
package com.learn.learnstroke.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Price, schedules and created_at are kept as strings; counts default to 0 and ids to -1.
 */
data class CourseItem(
    val id : Int ?= -1,
    val category : String ?= "",
    val description : String ?= "",
    val highlights : String ?= "",
    val image : String ?= "",
    val name : String ?= "",
    val price : String ?= "",
    val trailer : String ?= "",
    val status: String?="",
    val created_at : String?="",
    val number_of_classes : Int?=0,
    @SerializedName("number_of_hours")
    val numberOfHours : Int?=0,
    val purchased : Boolean?=false,
    val teacher : Int?=-1,
    val schedules : String ?=""
) : Serializable
