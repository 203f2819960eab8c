/*
 * Lets the user edit hometown match settings from a MeetSettingInfo passed as a fragment argument.
 * initData fills two flexbox lists. The upper list offers the stored province and city fellow
 * values as cards. The lower list holds up to two hometown cities parsed from a comma-separated
 * string. Every tap or dialog pick updates a list and pushes the new value straight to
 * RadarSettingActivity, which must host this fragment because of the unchecked casts.
 */
package com.cyvitix.module.explore.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.activity.RadarSettingActivity
import com.cyvitix.module.explore.adapter.RadarSettingHomeTownFirstAdapter
import com.cyvitix.module.explore.adapter.RadarSettingHomeTownSecondAdapter
import com.cyvitix.module.explore.databinding.FragmentRadarSetHometownBinding
import com.google.android.flexbox.FlexboxLayoutManager
import com.daltelor.base.BaseFragment
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.CardBean
import com.daltelor.entity.MeetSettingInfo
import com.daltelor.utils.constant.CityConstants
import com.daltelor.widget.TwoBottomSheetDialog

class RadarSetHomeTownFragment : BaseFragment<FragmentRadarSetHometownBinding, BaseViewModel>() {

    var bean: MeetSettingInfo? = null
    private var tagFirstAdapter: RadarSettingHomeTownFirstAdapter? = null
    private var tagSecondAdapter = RadarSettingHomeTownSecondAdapter(ArrayList())

    /**
     * Filled from CityConstants in initData; arrayProvinceseAndCity[i] holds the cities of
     * arrayProvincese[i], which setHometown relies on when it indexes with the picker's two
     * positions.
     */
    var arrayProvincese = arrayListOf<CardBean>()
    var arrayProvinceseAndCity = arrayListOf<ArrayList<CardBean>>()

    companion object {
        // Stores info under "bean" so that initData can read it back, so the fragment must be
        // created through this method.
        fun getInstance(info: MeetSettingInfo): RadarSetHomeTownFragment {
            val bundle = Bundle()
            bundle.putSerializable("bean", info)
            val fragment = RadarSetHomeTownFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_radar_set_hometown
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }

    override fun initData() {
        arrayProvincese = CityConstants.getInstance(context).allArrayProvincese
        arrayProvinceseAndCity = CityConstants.getInstance(context).allArrayProvinceseAndCity

        val info = requireArguments().getSerializable("bean") as MeetSettingInfo
        bean = info

        val list = ArrayList<CardBean>()
        tagFirstAdapter = RadarSettingHomeTownFirstAdapter(list, bean)
        requireView().findViewById<RecyclerView>(R.id.recycler_change_hometown_first).layoutManager =
            FlexboxLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_change_hometown_first).adapter = tagFirstAdapter
        requireView().findViewById<RecyclerView>(R.id.recycler_change_hometown_second).layoutManager =
            FlexboxLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_change_hometown_second).adapter = tagSecondAdapter

        val fellowCards = ArrayList<CardBean>()
        // Province fellow cards get id 2 and city fellow cards get id 1; the click handler uses
        // that id to choose which activity setter receives the name.
        if (!bean!!.provinceFellow.isNullOrEmpty()) {
            fellowCards.add(CardBean(2, bean!!.provinceFellow))
        }
        // A city fellow equal to the province fellow is skipped so the same name is not shown
        // twice.
        if (!bean!!.cityFellow.isNullOrEmpty() && bean!!.provinceFellow != bean!!.cityFellow) {
            fellowCards.add(CardBean(1, bean!!.cityFellow))
        }
        tagFirstAdapter!!.setList(fellowCards)

        if (!bean!!.homeTown.isNullOrEmpty()) {
            // Each entry has the form province-city. A card shows the city part, or the province
            // part when the city equals the localized "all" string; for example "P-C" shows C. The
            // full entry is kept as the card's extra.
            val homeTown = bean!!.homeTown.split(",")
            val cardBeans = homeTown.filter { it.isNotEmpty() }.map {
                CardBean(if (it.split("-")[1] == getString(R.string.all)) it.split("-")[0] else it.split("-")[1], it)
            }.toMutableList()
            tagSecondAdapter.setList(cardBeans)
            // At most two hometown cities are allowed, so the add button is hidden once two are
            // loaded.
            if (tagSecondAdapter.itemCount == 2) {
                requireView().findViewById<TextView>(R.id.tv_add_city).visibility = View.GONE
            }
        }
        tagFirstAdapter!!.setOnItemClickListener { adapter, view, position ->
            bean!!.meetFellow = (adapter.data[position] as CardBean).cardName
            adapter.notifyDataSetChanged()
            // Setting one fellow type clears the other in the activity, so only one of them is
            // ever set.
            if ((adapter.data[position] as CardBean).id == 2) {
                (activity as RadarSettingActivity).setProvinceFellow((adapter.data[position] as CardBean).cardName)
                (activity as RadarSettingActivity).setCityFellow("")
            } else {
                (activity as RadarSettingActivity).setCityFellow((adapter.data[position] as CardBean).cardName)
                (activity as RadarSettingActivity).setProvinceFellow("")
            }
        }
        tagSecondAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.removeAt(position)
            (activity as RadarSettingActivity).setCity(getStringResult(adapter.data))
            // After a removal the list is back under the two-city limit, so the add button
            // returns.
            if (adapter.data.size < 2) {
                requireView().findViewById<TextView>(R.id.tv_add_city).visibility = View.VISIBLE
            }
        }
        requireView().findViewById<TextView>(R.id.tv_add_city).setOnClickListener {
            CityConstants.getInstance(context).unlimitedArrayProvincese
            setHometown()
        }

    }

    private fun setHometown() {
        // The callback's first index selects a province and its second index selects that
        // province's city. The new card follows the same display rule as initData, and the joined
        // city string is sent to the activity again.
        TwoBottomSheetDialog(
            requireContext(), getString(R.string.provincial_capital), 0, false, arrayProvincese,
            arrayProvinceseAndCity
        ) { first, second ->
            val city = arrayProvinceseAndCity[first][second]
            val cityName = city.cardName
            val province = arrayProvincese[first]

            val provinceName = province.cardName
            tagSecondAdapter.addData(
                CardBean(
                    if (cityName == getString(R.string.all)) provinceName else cityName,
                    "$provinceName-$cityName"
                )
            )

            (activity as RadarSettingActivity).setCity(getStringResult(tagSecondAdapter.data))
            if (tagSecondAdapter.itemCount == 2) {
                requireView().findViewById<TextView>(R.id.tv_add_city).visibility = View.GONE
            }
        }.show()
    }

    override fun initViewObservable() {

    }

    /**
     * Joins each CardBean's extra with commas and then trims commas at the edges; for example,
     * extras "A-B" and "C-D" give "A-B,C-D". An empty list gives an empty string, and every
     * element must be a CardBean.
     */
    private fun getStringResult(list: List<*>): String {
        var result = ""
        if (list.isNotEmpty()) {
            list.forEach {
                val cardBean = it as CardBean
                result += "${cardBean.extra},"
            }
            result = result.trim(',')
        }
        return result
    }

}
