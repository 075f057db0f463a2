/*
 * Mutable category and search-text filter pair, both nullable and defaulting to empty strings.
 */
package com.learn.learnstroke.models

data class DFilter(
    var category : String ?= "",
    var search : String ?= ""
)
