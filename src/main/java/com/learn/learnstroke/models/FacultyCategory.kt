/*
 * Holds a faculty category's id, image and name, with -1 and empty-string defaults.
 */
package com.learn.learnstroke.models

data class FacultyCategory(
    val id: Int? = -1,
    val image: String? = "",
    val name: String? = ""
)
