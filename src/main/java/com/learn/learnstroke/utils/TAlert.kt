package com.learn.learnstroke.utils

/**
 * Content of the popup built by showAlertPopup. An icon of 0 keeps the layout's own image, and
 * exit = true finishes the activity when the popup is dismissed.
 */
data class TAlert(
    val title: String,
    val subtitle: String? = "",
    val icon: Int? = 0,
    val exit: Boolean? = false,
    val isSuccess: Boolean? = true
)
