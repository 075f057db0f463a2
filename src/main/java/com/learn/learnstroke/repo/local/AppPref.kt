/*
 * Stores app settings and the signed-in user's data in the app's private SharedPreferences file,
 * named after the package. Every write goes through one shared editor and is committed
 * synchronously, so a read right after a write sees the new value. User and UserSession objects
 * are saved as Gson JSON strings under fixed keys, and reads fall back to placeholder objects when
 * parsing throws. Logout signs out of Google first, and only on success clears the stored keys and
 * restarts the login screen in a fresh task.
 */
package com.learn.learnstroke.repo.local

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.gson.Gson
import com.learn.learnstroke.app.LearnStroke
import com.learn.learnstroke.models.User
import com.learn.learnstroke.models.UserSession
import com.learn.learnstroke.ui.auth.LoginWithGoogleActivity

class AppPref(val context: Context) {
    val sharedPref = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    /**
     * Created once and reused by every put and remove below, each of which calls commit before
     * returning.
     */
    var editor: SharedPreferences.Editor = sharedPref.edit()
    val gson = Gson()


    val SKEY_USER_SESSION = "userSession"
    val SKEY_USER_INFO = "userInformation"
    val SKEY_MY_BUSINESS = "myBusiness"

    fun getData(name: String): String {
        // A missing key yields the default "", so callers never get null.
        return sharedPref.getString(name, "").toString()
    }

    fun putData(name: String, value: String) {
        editor.putString(name, value)
        editor.commit()
    }

    fun putBoolean(name: String, value: Boolean) {
        editor.putBoolean(name, value)
        editor.commit()
    }

    fun getBoolean(key: String): Boolean {
        return sharedPref.getBoolean(key, false)
    }

    fun deletePref(key: String) {
        editor.remove(key)
        editor.commit()
    }

    fun setPendingRefresh(stat: Boolean) {
        putBoolean("pendingRefresh", stat)
    }

    fun getPendingRefresh(): Boolean {
        return getBoolean("pendingRefresh")
    }

    fun saveCurrentUserInformation(userInfo: User) {
        putData(SKEY_USER_INFO, gson.toJson(userInfo))
    }
    /**
     * If the stored JSON cannot be parsed, Gson throws and a placeholder User with 0 and empty
     * strings is returned instead.
     */
    fun getCurrentUserInformation(): User {
        return try {
            gson.fromJson(getData(SKEY_USER_INFO), User::class.java)
        } catch (e: Exception) {
            User(0, "", "", "", "")
        }
    }


    fun saveUserSession(userSession: UserSession) {
        putData(SKEY_USER_SESSION, gson.toJson(userSession))
    }

    fun getUserSession(): UserSession {
        return try {
            gson.fromJson(getData(SKEY_USER_SESSION), UserSession::class.java)
        } catch (e: Exception) {
            UserSession("", "", "", "")
        }
    }

    fun clearUserSession() {
        // The keys are overwritten with "" rather than removed, so getData later returns "" for
        // them, the same as for a key that was never set.
        putData(SKEY_USER_SESSION, "")
        putData(SKEY_MY_BUSINESS, "")
        putData(SKEY_USER_INFO, "")
    }

    fun logoutUser(context: Context) {
        try {

            Log.e("logoutstat", "logiut called")

            val gsc = GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN)
            // The listener runs on the main thread; context may be the application's (the 401
            // interceptor), so it is not tied to an activity's lifecycle.
            gsc.signOut().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.e("logoutstat", "logout success")
                    //send user back to login screen on successful logout
                    val intent = Intent(context, LoginWithGoogleActivity::class.java)
                    LearnStroke.appPref.clearUserSession()
                    // NEW_TASK lets startActivity work from a non-activity context, and CLEAR_TASK
                    // empties the back stack so Back cannot return to signed-in screens.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    context.startActivity(intent)
                    (context as? Activity)?.finish()
                } else {
                    // When sign-out fails, the failure is only logged, and the stored session and
                    // the current screen stay as they are.
                    task.exception?.run {
                        Log.e("logoutstat", message.toString())
                    }
                }
            }
        } catch (e: Exception) {

            Log.e("logoutstat", e.message.toString())
        }
    }
}
