/*
 * Keeps a private list of items for a RecyclerView and pairs each change to it with the matching
 * notify call, so only the affected rows are redrawn. Subclasses give the layout for each view
 * type and wrap the inflated data binding in a BaseViewHolder. On bind, the adapter passes that
 * holder the item at the position through populateData.
 */
package com.lanrilor.equalizer.musicplayer.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<V : ViewDataBinding, T>() :
    RecyclerView.Adapter<BaseViewHolder<V, T>>() {

    /**
     * Backing list for all rows; each mutator below changes it first and then notifies the same
     * range, so the RecyclerView stays in step with it.
     */
    private val data = mutableListOf<T>()

    abstract fun getLayoutRes(viewType: Int): Int
    abstract fun createHolder(binding: V, viewType: Int): BaseViewHolder<V, T>

    open fun getItem(position: Int): T = data[position]

    open fun addAll(data: List<T>) {

        // Returning early avoids notifying an empty range.
        if (data.isEmpty()) {
            return
        }

        // Example: with 3 items and 2 added, rows 3 and 4 are reported as inserted.
        val startPosition = this.data.size
        this.data.addAll(data)
        val itemCount = data.size
        notifyItemRangeInserted(startPosition, itemCount)
    }

    open fun addAll(index:Int, data: List<T>) {
        // index must be within 0..size, or addAll throws before anything is notified.
        this.data.addAll(index, data)
        notifyItemRangeInserted(index, data.size)
    }

    open fun addData(data: T) {
        this.data.add(data)
        notifyItemInserted(this.data.size - 1)
    }

    open fun addData(index: Int, data: T) {
        this.data.add(index, data)
        notifyItemInserted(index)
    }

    open fun getPositionInData(data: T): Int {
        return this.data.indexOf(data)
    }

    open fun updateItemPosition(position: Int, data: T) {
        // Out-of-range positions are ignored silently, while updateData throws for them.
        if (position in 0 until this.data.size) {
            this.data[position] = data
            notifyItemChanged(position)
        }
    }

    open fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    open fun remove(data: T): T? {
        var itemRemoved: T? = null
        // indexOf matches by equals and finds the first equal item; no match returns null and
        // notifies nothing.
        val index = this.data.indexOf(data)
        if (index != -1) {
            itemRemoved = this.data.removeAt(index)
            notifyItemRemoved(index)
        }
        return itemRemoved
    }

    open fun removeAll(from: Int) {
        if (from < this.data.size) {
            // subList is a view, so clearing it removes the tail from data; the size is read
            // before clear empties the view. Example: 5 items from 2 removes rows 2 to 4.
            val subList = this.data.subList(from, this.data.size)
            val listSize = subList.size
            subList.clear()
            notifyItemRangeRemoved(from, listSize)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Returns the backing list itself, so changes made through it send no notifications.
     */
    open fun getData(): MutableList<T> {
        return data
    }

    fun getMData(): MutableList<T> {
        return data
    }

    open fun replaceAll(data: List<T>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }



    open fun updateData(position: Int, newData: T) {

        if (position < 0 || position >= data.size) {
            throw IndexOutOfBoundsException("request index [$position], data length: ${data.size}")
        }
        data[position] = newData
        notifyItemChanged(position)
    }

    open fun updateData(newData: T, comparator: Comparator<T>) {
        // Each item the comparator rates equal to newData is replaced and its row refreshed;
        // indexOf gives the first item equal by equals, and the writes run only after all indices
        // are found.
        data.filter {
            comparator.compare(newData, it) == 0
        }.map {
            data.indexOf(it)
        }.map {
            return@map {
                this.data[it] = newData
                notifyItemChanged(it)
            }
        }.forEach(Function0<Unit>::invoke)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<V, T>, position: Int) {
        val item = data[position]
        holder.populateData(position, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<V, T> {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated without attaching to parent, because the RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<V>(inflater, getLayoutRes(viewType), parent, false)
        return createHolder(binding, viewType)
    }
}
