/*
 * Gives a ViewPager2 one page for each fragment in the list the caller supplies, and each page
 * shows the fragment at that index.
 */
package com.lanrilor.equalizer.musicplayer.music.adpter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MusicViewPagerAdapter(fragment: Fragment, private val fragments: List<Fragment>) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

}
