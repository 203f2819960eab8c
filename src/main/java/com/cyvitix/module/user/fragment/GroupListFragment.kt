/*
 * Shows the user's group list and a search overlay that filters it locally. The main adapter from
 * GroupListViewModel holds the full list, and every text change rebuilds searchAadapter from the
 * entries whose gnickname contains the trimmed query. Each change also sets the isEmpty and
 * haveData flags that the layout reads. Focusing the search box shows the overlay, and
 * processHideBoard closes it by hiding the keyboard, clearing the text and dropping focus.
 */
package com.cyvitix.module.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.FragmentGroupListBinding
import com.cyvitix.module.user.viewModel.GroupListViewModel
import com.daltelor.base.BaseFragment
import com.daltelor.listener.SimpleTextWatcher
import com.daltelor.utils.KeyBoardUtils
import com.daltelor.widget.ClearEditText

class GroupListFragment : BaseFragment<FragmentGroupListBinding, GroupListViewModel>() {

    override fun initVariableId(): Int {
        return BR.vm
    }


    override fun initViewModel(): GroupListViewModel {
        return GroupListViewModel(this)
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_group_list
    }

    override fun initViewObservable() {
        // A view keeps only one focus-change listener, so this one is replaced by the listener set
        // further down and does not stay in effect.
        requireView().findViewById<ClearEditText>(R.id.cet_search).setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                requireView().findViewById<FrameLayout>(R.id.fl_search_container).visibility = View.VISIBLE
                viewModel.isEmpty.set(requireView().findViewById<ClearEditText>(R.id.cet_search).text.toString().trim().isEmpty())
            }
        }
        requireView().findViewById<ClearEditText>(R.id.cet_search).addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.isEmpty.set(requireView().findViewById<ClearEditText>(R.id.cet_search).text.toString().trim().isEmpty())
                viewModel.searchAadapter.keyWord = requireView().findViewById<ClearEditText>(R.id.cet_search).text.toString().trim()
                // An empty or whitespace-only query clears the results and marks that there is no
                // data.
                if (requireView().findViewById<ClearEditText>(R.id.cet_search).text.toString().trim().isEmpty()) {
                    viewModel.searchAadapter.setNewInstance(mutableListOf())
                    viewModel.haveData.set(false)
                } else {
                    viewModel.searchAadapter.setNewInstance(mutableListOf())
                    // Filtering runs over the main adapter's current data and is case-sensitive:
                    // with the query "ab", an entry named "Cabin" matches, while "AB Club" does
                    // not.
                    for (bean in viewModel.adapter.data) {
                        if (bean.gnickname.contains(requireView().findViewById<ClearEditText>(R.id.cet_search).text.toString().trim())) {
                            viewModel.searchAadapter.addData(bean)
                        }
                    }
                    // haveData is true only when at least one entry matched.
                    viewModel.haveData.set(viewModel.searchAadapter.data.isEmpty().not())
                }
            }
        })
        // On focus the overlay is shown with isEmpty and haveData both false, whatever text the
        // box already holds.
        requireView().findViewById<ClearEditText>(R.id.cet_search).setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                requireView().findViewById<FrameLayout>(R.id.fl_search_container).visibility = View.VISIBLE
                viewModel.isEmpty.set(false)
                viewModel.haveData.set(false)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_gift_record).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_gift_record).adapter = viewModel.adapter
        requireView().findViewById<RecyclerView>(R.id.recycler_search).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_search).adapter = viewModel.searchAadapter

        requireView().findViewById<FrameLayout>(R.id.fl_search_container).setOnClickListener {
            // While results are listed, a tap on the overlay is ignored; otherwise the tap closes
            // the search. Throws if haveData holds null.
            if (viewModel.haveData.get()!!) return@setOnClickListener
            processHideBoard()
        }
    }


    fun processHideBoard() {
        KeyBoardUtils.hideKeyBoard(context, requireView().findViewById<ClearEditText>(R.id.cet_search))
        // Clearing the text fires the watcher, which empties searchAadapter and sets haveData to
        // false before the overlay is hidden.
        requireView().findViewById<ClearEditText>(R.id.cet_search).setText("")
        requireView().findViewById<FrameLayout>(R.id.fl_search_container).visibility = View.GONE
        // Focus is dropped last; losing focus does not enter the hasFocus branch of the listener,
        // so the overlay stays hidden.
        requireView().findViewById<ClearEditText>(R.id.cet_search).clearFocus()
    }
}
