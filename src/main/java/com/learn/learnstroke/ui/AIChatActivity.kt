/*
 * Shows a tabbed screen where a TabAdapter supplies the fragments to the ViewPager and the
 * TabLayout shows one tab for each page.
 */
package com.learn.learnstroke.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.learn.learnstroke.databinding.ActivityAichatBinding
import com.learn.learnstroke.ui.adapter.TabAdapter

class AIChatActivity : AppCompatActivity() {
    lateinit var binding: ActivityAichatBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAichatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    fun init() {
        val tabAdapter = TabAdapter(supportFragmentManager, applicationContext, applicationContext.packageName)
        binding.viewPager.adapter = tabAdapter
        // This must come after the adapter is set, because the TabLayout builds its tabs from the
        // adapter's pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

    }


}
