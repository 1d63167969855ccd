/*
 * Inflates the data-binding layout a subclass names, records the host when it is a
 * CrossExchangeActivity, then runs initView before setupListener. Each instance owns one adapter
 * whose item clicks open that app or, if no launch intent exists, its store page.
 */
package com.lib.crossexchange.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.lib.crossexchange.CrossExchangeActivity
import com.lib.crossexchange.adapter.CrossExchangeAdapter
import com.lib.crossexchange.utils.CPUtils

abstract class BaseFragment<V : ViewDataBinding> : Fragment() {

    lateinit var binding: V
    var crossExchangeActivity: CrossExchangeActivity? = null
    val crossExchangeAdapter = CrossExchangeAdapter {
        openAppOrMarket(it.id)
    }
    abstract fun onLayout(): Int

    abstract fun initView()

    abstract fun setupListener()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the root itself.
        binding = DataBindingUtil.inflate(inflater, onLayout(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays null under any other host, so subclasses then skip data binding.
        activity?.let {
            if (it is CrossExchangeActivity) {
                crossExchangeActivity = it
            }
        }
        // Runs after the host is set, so initView can read it.
        initView()
        setupListener()
    }

    // Launches the installed app, otherwise opens its store page.
    fun openAppOrMarket(packageName: String) {
        try {
            context?.let {
                // Null when no launchable activity exists for the package; exceptions are printed
                // and swallowed.
                val intent = it.packageManager?.getLaunchIntentForPackage(packageName)
                if (intent != null) {
                    it.startActivity(intent)
                } else {
                    CPUtils.openMarket(it, packageName, CrossExchangeActivity.source)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
