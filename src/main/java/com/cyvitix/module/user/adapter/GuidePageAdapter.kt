/*
 * Multi-type adapter for guide pages given as drawable resource ids: every page uses
 * GuidePageNormalProvider except the last, which uses GuidePageLastProvider with its launcher
 * button.
 */
package com.cyvitix.module.user.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import io.reactivex.functions.Consumer

class GuidePageAdapter(data: MutableList<Int>) :
    BaseProviderMultiAdapter<Int>(data) {
    init {
        addItemProvider(GuidePageNormalProvider())
        addItemProvider(GuidePageLastProvider())
    }

    var launcherConsumer: Consumer<Int>? = null
        set(value) {
            // The consumer is passed on to the type-2 provider each time it is set.
            field = value
            (getItemProvider(2) as? GuidePageLastProvider)?.launcherConsumer = value
        }

    override fun getItemType(data: List<Int>, position: Int): Int {
        // With 3 items, positions 0 and 1 get type 1 and position 2 gets type 2; a single item is
        // only the last page.
        return if (position == data.size - 1) 2 else 1
    }
}
