/*
 * Base for full-screen dialogs that pair a view binding with a ViewModel. onCreateView gets the
 * ViewModel scoped to this fragment and returns the binding root. onViewCreated then calls init
 * and setupListener in that order, so both can use viewModel and binding.
 */
package com.lanrilor.equalizer.musicplayer.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.lanrilor.equalizer.musicplayer.R

abstract class BaseViewModelDialogFragment<B : ViewBinding, VM : BaseViewModel>(
    val bindingFactory: (LayoutInflater) -> B
) : DialogFragment() {


    /**
     * Set in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var viewModel: VM
    /**
     * Built on first access, normally in onCreateView; reading it before the fragment is attached
     * to an activity makes requireActivity throw.
     */
    val binding: B by lazy {
        bindingFactory(requireActivity().layoutInflater)
    }

    abstract fun getViewModelClass(): Class<VM>
    abstract fun setupListener()
    abstract fun init()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is in place before onCreateDialog builds the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFullScreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature must run before the dialog's content is set, so it is called here, before
        // the dialog is returned.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.init()
        this.setupListener()
    }

}
