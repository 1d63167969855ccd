package com.lib.crossexchange.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val fragments: ArrayList<Fragment>,
) : FragmentStateAdapter(fragmentActivity) {
    /**
     * Positions at or past the list size are ignored.
     */
    fun removeItem(position: Int) {
        if (fragments.size > position) {
            fragments.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the stored instance, not a new fragment.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
