/*
 * Hosts the bottom-tab screen. It inflates the view binding and connects the BottomNavigationView
 * to the nav host fragment's controller, so picking a tab switches destinations. It also makes the
 * status bar transparent with dark icons.
 */
package com.galdarix.rendanheyi.view.activity

import android.graphics.Color
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController

import com.blankj.utilcode.util.BarUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.databinding.ActivityBottomTabMainBinding

const val REQUEST_LIVE_COVER = 0x2001

class BottomTabMainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBottomTabMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBottomTabMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navView: BottomNavigationView = binding.navView

        val navController = findNavController(R.id.nav_host_fragment_activity_bottom_tab_main)
        navView.setupWithNavController(navController)
        // A null tint list lets the menu icons keep their own drawable colours instead of the
        // navigation view's tint.
        navView.itemIconTintList = null
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        BarUtils.setStatusBarLightMode(this, true)

    }
}
