/*
 * Converts network and payment data into app models: Retrofit error bodies, Gson JSON wrapped as
 * data.results or data, URL-encoded payment results, and payment records turned into enrollment
 * data. The list and object parsers catch their own exceptions and return an empty list, null or
 * an exception message. The payment converters use !! and throw on a missing amount or status.
 */
package com.learn.learnstroke.utils

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.learn.learnstroke.models.CourseItem
import com.learn.learnstroke.models.EnrollmentData
import com.learn.learnstroke.models.User
import com.learn.learnstroke.network.response.ErrorResponse
import com.learn.learnstroke.ui.payments.ccaven.PayInfoData
import com.learn.learnstroke.ui.payments.ccaven.PaymentResponse
import retrofit2.Response

fun RecyclerView.hasItems():Boolean{
    return try {
        // A null adapter makes !! throw, which the catch turns into false.
        this.adapter?.itemCount!! > 0
    } catch (_: Exception) {
        false
    }
}
fun Response<JsonObject>.getErrorMessage():String{
    return try {
        // Reading string() consumes the OkHttp body, so the error body can't be read again after
        // this call; any parse failure returns the exception's message instead.
        val json = Gson().fromJson(errorBody()?.string(), ErrorResponse::class.java)
        json.message
    } catch (e: Exception) {
        e.message.toString()
    }
}

inline fun <reified T> String.toObjectList(): ArrayList<T> {
    val gson = Gson()
    val listType = object : TypeToken<ArrayList<T>>() {}.type
    return try {
        val jsonObject: JsonObject = JsonParser.parseString(this).asJsonObject
        Log.e("slkda1",jsonObject.toString())
        // Expects an object shaped as data.results holding an array; any missing key or wrong type
        // lands in the catch and yields an empty list.
        val jsonArray = jsonObject.get("data").asJsonObject.get("results").asJsonArray
        val objectList: ArrayList<T> =
            gson.fromJson(jsonArray, listType)
        objectList

    }catch (e:Exception){
        e.printStackTrace()
        Log.e("slkda1",e.message.toString())
        arrayListOf()
    }
}
fun PaymentResponse.toPayInfoData():PayInfoData{
    return with(this){
        PayInfoData(
            amount!!,
            this.bank_ref_no,order_id,payment_mode,order_status,tracking_id)
    }

}
fun PayInfoData.getStatusCode():String{
    // The check ignores case: Success or SUCCESS gives paid, and every other status gives failed.
    return if (status!!.lowercase()=="success") "paid" else "failed"
}
fun PayInfoData.toEnrollmentData(courseItem: CourseItem):EnrollmentData{
    return EnrollmentData(
        courseItem.id,
        amount = courseItem.price,
        bank_ref_no = this.bank_ref_no,
        order_id = order_id,
        paid_amount = amount,
        payment_method = "online",
        payment_status = status,
        tracking_id = this.tracking_id
    )
}
fun convertUrlEncodedStringToPaymentResponse(inputString: String): PaymentResponse {
    val pairs = inputString.split("&")
    val data = pairs.map { it.split("=") }

    val jsonObject = JsonObject()
    for (pair in data) {
        // Only pieces with exactly one '=' are kept, so a field like a=b=c or a bare flag is
        // dropped. Values are not URL-decoded, and a repeated key keeps its last value.
        if (pair.size == 2) {
            jsonObject.addProperty(pair[0], pair[1])
        }
    }
    return Gson().fromJson(jsonObject, PaymentResponse::class.java)
}
fun <T> ArrayList<T>.reverseList(): ArrayList<T> {
    // Reverses the receiver in place and returns the same list, unlike reverseArray below, which
    // returns a new array and leaves the original untouched.
    this.reverse()
    return this
}
fun Array<String>.reverseArray(): Array<String> {
    return this.reversedArray()
}
inline fun <reified T> JsonObject.toObjectList(): ArrayList<T> {
    val gson = Gson()
    val listType = object : TypeToken<ArrayList<T>>() {}.type
    return try {
        val jsonArray = this.get("data").asJsonObject.get("results").asJsonArray
        val objectList: ArrayList<T> =
            gson.fromJson(jsonArray, listType)
        objectList
    } catch (e: Exception) {
        Log.e("HomeApiCalls", e.message.toString())
        arrayListOf()
    }
}

inline fun <reified T> JsonObject.toObject(): T? {
    val gson = Gson()
    return try {
        val jsonObject = this.get("data").asJsonObject
        gson.fromJson(jsonObject, T::class.java)
    } catch (e: Exception) {
        null
    }
}

fun JsonObject.toUserModel(): User {
    // Reads fields from this object directly, not from data; a missing id becomes 0 and each
    // missing or JSON-null string becomes empty.
    return User(
        id = this.get("id")?.asInt?:0,
        mobile = this.get("mobile").asStringOrEmpty(),
        name = this.get("name").asStringOrEmpty(),
        profile_photo = this.get("profile_photo").asStringOrEmpty(),
        username = this.get("username").asStringOrEmpty(),
        email = this.get("email").asStringOrEmpty())
}

fun JsonElement?.asStringOrEmpty(): String {
    return this?.let {
        if (it.isJsonNull) null else it.asString
    } ?: ""


}

fun Int?.addCurrencySymbol():String{
    val currencySymbol = "\u20B9" // Indian Rupee symbol
    return "$currencySymbol$this".replace(".00","")
}

fun String?.addCurrencySymbol():String{
    val currencySymbol = "\u20B9" // Indian Rupee symbol
    // Every '.00' is removed, so 1250.00 becomes the rupee sign followed by 1250.
    return "$currencySymbol$this".replace(".00","")
}

fun Array<String>.indexOfFirstMatch(searchKey: String): Int {
    for (i in this.indices) {
            Log.e("aslkdhsad", "${this[i].lowercase()} == $searchKey")
        // Only the array entry is lowercased, so searchKey must already be lowercase: with Pune in
        // the array, pune matches and Pune returns -1.
        if (this[i].lowercase() == searchKey) {
            return i
        }
    }
    return -1 // Return -1 if no match is found
}
