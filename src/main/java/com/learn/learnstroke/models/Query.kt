/*
 * Holds one user query and its reply; all fields are nullable, with id defaulting to -1.
 */
package com.learn.learnstroke.models

data class Query(
    var title: String?="",
    var created_at: String?="",
    var id:Int?=-1,
    var is_resolved: Boolean?=false,
    var query: String?="",
    var resolved_at: String?="",
    var response: String?="",
    var response_at: String?=""
)
