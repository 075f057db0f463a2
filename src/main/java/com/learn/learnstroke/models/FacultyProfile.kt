/*
 * Holds one faculty member's details, all nullable with defaults; the default category is a
 * FacultyCategory built from its own defaults.
 */
package com.learn.learnstroke.models

data class FacultyProfile(
    val description: String? = "",
    val email: String? = "",
    val highlights: String? = "",
    val id: Int? = -1,
    val image: String? = "",
    val mobile: String? = "",
    val name: String? = "",
    val order: Int? = -1,
    val category: FacultyCategory? = FacultyCategory()
)
