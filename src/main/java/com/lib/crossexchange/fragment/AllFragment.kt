/*
 * Shows the apps of the first group in the host activity's data list, or a no-data view when that
 * list is empty. It binds once when the view is created and again on each LiveData update, and the
 * reload button asks the activity to fetch again.
 */
package com.lib.crossexchange.fragment

import android.view.View
import com.example.crossexchange.R
import com.example.crossexchange.databinding.FragmentAllCrossExchangeBinding

class AllFragment : BaseFragment<FragmentAllCrossExchangeBinding>() {

    override fun onLayout(): Int {
        return R.layout.fragment_all_cross_exchange
    }

    /**
     * Reads the current value at once; null leaves the no-data view untouched, while an empty list
     * shows it.
     */
    fun bindAdapterData() {
        crossExchangeActivity?.let { activity ->
            binding.rvCrossExchange.adapter = crossExchangeAdapter
            val data = activity.data.value
            data?.let {
                if (data.isNotEmpty()) {
                    crossExchangeAdapter.setData(data[0].apps)
                    binding.viewNoData.visibility = View.GONE
                } else {
                    binding.viewNoData.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun initView() {
        bindAdapterData()
        crossExchangeActivity?.let { activity ->
            activity.data?.observe(this.viewLifecycleOwner) {
                // Here a null value also shows the no-data view.
                if (it != null && it.isNotEmpty()) {
                    crossExchangeAdapter.setData(it.get(0).apps)
                    binding.viewNoData.visibility = View.GONE
                } else {
                    binding.viewNoData.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun setupListener() {
        binding.tvReload.setOnClickListener {
            crossExchangeActivity?.loadDataAgain()
        }
    }
}
