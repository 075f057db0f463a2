/*
 * Holds one live class and can be serialized with Java serialization; Gson fills isAvailable from
 * the JSON key is_available.
 */
package com.learn.learnstroke.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LiveClass (
    val id: Int? = -1,
    val date: String? = "",
    val image: String? = "",
    @SerializedName("is_available") val isAvailable: Boolean? = false,
    val subtitle: String? = "",
    val teacher: Int? = -1,
    val title: String? = "",
    val url: String): Serializable
