/*
 * Serves a fixed list of fragment instances to a ViewPager2 and lets one be removed at runtime. An
 * out-of-range position passed to removeItem does nothing.
 */
package com.lib.crossexchange.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val fragments: ArrayList<Fragment>,
) : FragmentStateAdapter(fragmentActivity) {
    fun removeItem(position: Int) {
        if (fragments.size > position) {
            fragments.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    override fun getItemCount(): Int = fragments.size

    /**
     * Ids come from each fragment's hashCode. containsItem checks the same ids, which lets the
     * pager drop the saved state of a removed page.
     */
    override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = fragments.any { it.hashCode().toLong() == itemId }

    override fun createFragment(position: Int): Fragment = fragments[position]
}
