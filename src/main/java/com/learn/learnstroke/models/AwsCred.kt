/*
 * Gson-mapped storage credentials and bucket name; the JSON keys accesskey and secret_key map to
 * differently named properties.
 */
package com.learn.learnstroke.models

import com.google.gson.annotations.SerializedName

data class AwsCred(
    @SerializedName("accesskey")
    val accessKey : String ?= "",
    @SerializedName("secret_key")
    val secretKey : String ?= "",
    @SerializedName("bucket")
    val bucketName : String ?= ""
)
