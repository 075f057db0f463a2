/*
 * Application subclass whose onCreate fills two app-wide companion values: a file-provider
 * authority and a preferences wrapper; being lateinit, reading either earlier throws.
 */
package com.learn.learnstroke.app

import android.app.Application
import com.learn.learnstroke.repo.local.AppPref

class LearnStroke : Application(){

    companion object {
        lateinit var FILE_PROVIDER: String
        lateinit var appPref: AppPref
    }

    override fun onCreate() {
        super.onCreate()
        FILE_PROVIDER = packageName + ".fileprovider"
        initVariables()
    }

    fun initVariables() {
        appPref = AppPref(applicationContext)
    }
}
