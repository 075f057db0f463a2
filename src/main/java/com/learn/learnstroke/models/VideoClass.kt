/*
 * Describes one video item with its order, free flag, thumbnail, video and notes file.
 */
package com.learn.learnstroke.models

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON key notes_file into notesFile; other properties keep their own names.
 */
data class VideoClass (
    val id:Int?=-1,
    val order:Int?=-1,
    val description:String?="",
    val is_free:Boolean?=false,
    val thumbnail: String?="",
    val title: String?="",
    val video: String?="",
    val type:String?="",
    @SerializedName("notes_file")
    val notesFile:String?=""
)
