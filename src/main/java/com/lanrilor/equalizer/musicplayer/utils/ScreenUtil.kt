/*
 * Converts sizes between dp and px using the display density, and shows a popup menu of ItemMenu
 * entries below an anchor view. The menu is shown at once at wrap-content size after
 * mView.inVisible() is called. When the adapter's onAddViewDone callback passes a height, the
 * popup is resized to that height plus the root's vertical padding. It is then made visible,
 * dismissed and shown again. While it is open, an image anchor is tinted, and the tint is cleared
 * on dismiss.
 */
package com.lanrilor.equalizer.musicplayer.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.music.adpter.ItemMenuAdapter
import com.lanrilor.equalizer.musicplayer.music.model.ItemMenu

/**
 *Chuyển đổi kích thước từ dp sang px
 */
fun convertDp2Px(dp: Int, context: Context): Float {
    // For example, at density 2.0, 16 dp gives 32f px.
    val scale = context.resources.displayMetrics.density
    return dp * scale
}
/**
 *Chuyển đổi kích thước từ px sang dp
 */
fun convertPx2Dp(px: Int, context: Context): Float {
    val scale = context.resources.displayMetrics.density
    // The Int is divided by a Float, so nothing is truncated: 48 px at density 3.0 gives 16f dp.
    return px / scale
}

/** Same menu, anchored on the receiver view. */
fun View.showMenuOption(context: Context?, items: List<ItemMenu>, callback: (ItemMenu) -> Unit) = showMenuOption(this, context, items, callback)

/**
 *Hiển thị menu option cho item
 */
fun showMenuOption(view: View,context: Context?,items: List<ItemMenu>,callBack: (ItemMenu) -> Unit,popupWindow: PopupWindow?=null ){
    // A given popup is just re-shown, and context and items are ignored; the receiver overload
    // never passes one, so it always builds a new menu.
    if(popupWindow!=null) popupWindow.showAsDropDown(view)
    else{
        // A null context or an empty list shows nothing.
        if(context!=null && items.isNotEmpty()){
            val mView = LayoutInflater.from(context).inflate(R.layout.menu_item_option,null,false)
            mView.inVisible()
            // For example, a reported height of 300 with 8 px top and bottom padding becomes 316.
            val marginItem = mView.paddingBottom + mView.paddingTop
            val mPopupWindow = PopupWindow(mView,WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,true)
            val adapter = ItemMenuAdapter(onClick = {
                callBack.invoke(it)
                mPopupWindow.dismiss()
            } ,
                onAddViewDone = {
                    mPopupWindow.apply {
                        height = it + marginItem
                        isTouchable = true
                        isFocusable = true
                        isOutsideTouchable = true
                        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent)))
                        // This undoes the blue tint applied below once the menu closes.
                        setOnDismissListener {
                            if(view is AppCompatImageView){
                                view.imageTintList = null
                            }
                        }
                    }
                    mView.visible()
                    mPopupWindow.dismiss()
                    mPopupWindow.showAsDropDown(view)
                    if(view is AppCompatImageView){
                        view.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blue_3))
                    }
                }
            )
            // The !! throws if the inflated layout has no rvItem.
            mView.findViewById<RecyclerView>(R.id.rvItem)!!.adapter = adapter
            adapter.setData(items)
            // This first showing happens before the final height is known.
            mPopupWindow.showAsDropDown(view)
        }
    }
}
