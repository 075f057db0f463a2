/*
 * Activity that inflates its view binding and sets the root as its content; it adds no behaviour
 * beyond showing that layout.
 */
package com.learn.learnstroke.ui.player

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.learn.learnstroke.databinding.ActivityPlayerExoBinding

class PlayerExo : AppCompatActivity() {
    lateinit var binding: ActivityPlayerExoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayerExoBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
