/*
 * Bridges ViewPager2 page events to a MagicIndicator by passing selection, scroll offset and
 * scroll state straight through, so the indicator follows the pager.
 */
package com.garrilix.mvvm.ext

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

 class IndicatorPageChangeCallback(private val magicIndicator: MagicIndicator,private val onPageChanged: (Int) -> Unit): ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            magicIndicator.onPageSelected(position)
            // Runs after the indicator has been updated, so the callback sees tabs that already
            // show the new position.
            onPageChanged(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            magicIndicator.onPageScrollStateChanged(state)
        }
    }
