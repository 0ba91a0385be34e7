/*
 * Keeps a MagicIndicator in step with a ViewPager2 and recolors the selected title and the line
 * indicator by page: white on the first page and dark grey on every other page. The title view and
 * the indicator are read from Ref.ObjectRef holders at each selection, so whatever object a holder
 * contains at that moment is the one recolored.
 */
package com.garrilix.mvvm.ext

import android.graphics.Color
import androidx.viewpager2.widget.ViewPager2
import com.garrilix.mvvm.magic.ScaleTransitionPagerTitleView
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

 class MagicPageChangeCallback( private val magicIndicator: MagicIndicator,private val titleView: Ref.ObjectRef<ScaleTransitionPagerTitleView>,private val indicator: Ref.ObjectRef<LinePagerIndicator>): ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            magicIndicator.onPageSelected(position)
            // Both holders must contain an element by the first selection. Selecting page 0 sets
            // both colors to #FFFFFF, and selecting page 2 sets both to #2B2B2B.
            if(position==0){
                titleView.element.setSelectedColor(Color.parseColor("#FFFFFF"))
                indicator.element.setColors(Color.parseColor("#FFFFFF"))
            }else{
                titleView.element.setSelectedColor(Color.parseColor("#2B2B2B"))
                indicator.element.setColors(Color.parseColor("#2B2B2B"))
            }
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
