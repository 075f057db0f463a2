/*
 * Holds a user's profile fields, each nullable, with id defaulting to 0.
 */
package com.learn.learnstroke.models

data class User(var id: Int?=0,
  var   mobile: String?="",
var name: String?="",
var profile_photo: String?="",
var username: String?="",
var email: String?="") {
}
