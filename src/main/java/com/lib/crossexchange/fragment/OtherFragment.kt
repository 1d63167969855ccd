/*
 * Shows the apps of the second group in the host activity's data list, or a no-data view when
 * fewer than two groups exist. It binds once when the view is created and again on each LiveData
 * update, and the reload button asks the activity to fetch again.
 */
package com.lib.crossexchange.fragment

import android.view.View
import com.example.crossexchange.R
import com.example.crossexchange.databinding.FragmentOtherCrossExchangeBinding

class OtherFragment : BaseFragment<FragmentOtherCrossExchangeBinding>() {

    override fun onLayout(): Int {
        return R.layout.fragment_other_cross_exchange
    }

    fun bindAdapterData() {
        crossExchangeActivity?.let { activity ->
            binding.rvCrossExchange.adapter = crossExchangeAdapter
            val data = activity.data.value
            data?.let {
                // Needs two groups: a one-element list shows the no-data view, while null leaves
                // it untouched.
                if (data.size > 1) {
                    crossExchangeAdapter.setData(data[1].apps)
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
                // Same two-group test as above, but null also shows the no-data view.
                if (it != null && it.size >= 2) {
                    crossExchangeAdapter.setData(it.get(1).apps)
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
