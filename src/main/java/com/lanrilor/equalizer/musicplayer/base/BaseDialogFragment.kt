/*
 * Dialog fragment base with the same setup as BaseBottomDialog, but for a centered dialog: a
 * lazily inflated binding serves as the view, the window is full-screen, untitled and transparent,
 * and init runs before setupListener once the view exists.
 */
package com.lanrilor.equalizer.musicplayer.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.lanrilor.equalizer.musicplayer.R

abstract class BaseDialogFragment<B : ViewBinding>(
    val bindingFactory: (LayoutInflater) -> B
) : DialogFragment() {

    /**
     * Created once per fragment, so a later onCreateView returns the same root view.
     */
    val binding: B by lazy { bindingFactory(layoutInflater) }
    abstract fun init()
    abstract fun setupListener()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen)

    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Requested before any content is added to the window, which requestFeature needs.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        return dialog
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Init comes first so that setupListener can depend on state it prepares.
        init()
        setupListener()
    }
}
