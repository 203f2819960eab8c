/*
 * Customizes the Rong IM conversation list. It swaps in ConversationListAdapterEx, installs a
 * processor that keeps only private and group conversations, and adds a clickable header.
 * subscribeUi sets the processor on the shared conversation-list config before running the base
 * setup, then inflates, measures and attaches the header.
 */
package com.cyvitix.module.message.fragment

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.cyvitix.module.message.R
import com.cyvitix.module.message.adapter.ConversationListAdapterEx
import com.daltelor.utils.RouterUtil
import com.daltelor.widget.OnMultiClickListener
import io.rong.imkit.config.DataProcessor
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversationlist.ConversationListAdapter
import io.rong.imlib.model.Conversation

class ConversationListFragment : io.rong.imkit.conversationlist.ConversationListFragment() {

    /**
     * Null until the base class asks for an adapter; then it holds the same instance returned to
     * it.
     */
    var adapter: ConversationListAdapterEx? = null

    /**
     * Creates a new ConversationListAdapterEx on each call and stores it in adapter before
     * returning it.
     */
    override fun onResolveAdapter(): ConversationListAdapter {
        adapter = ConversationListAdapterEx()
        return adapter!!
    }

    override fun subscribeUi() {
        RongConfigCenter.conversationListConfig()
            .setDataProcessor(object :
                DataProcessor<Conversation> {
                // Only group and private conversations reach this processor.
                override fun supportedTypes(): Array<Conversation.ConversationType> {
                    return listOf(
                        Conversation.ConversationType.GROUP,
                        Conversation.ConversationType.PRIVATE
                    ).toTypedArray()
                }

                // Returns a new list, never null, and an empty one for null or empty input.
                // Private chats always stay. A group stays only if its targetId length is not 8,
                // so "12345678" is dropped and "1234567" is kept.
                override fun filtered(data: MutableList<Conversation>?): MutableList<Conversation> {
                    var list = mutableListOf<Conversation>()
                    if (data.isNullOrEmpty()) {
                        return list
                    }
                    // Keep private chats and group chats whose target id is not 8 characters long
                    data.forEach {
                        if(it.conversationType == Conversation.ConversationType.PRIVATE || (it.conversationType == Conversation.ConversationType.GROUP && it.targetId.length!=8)){
                            list.add(it)
                        }
                    }
                    return list
                }

                // Returning false keeps every conversation as its own row instead of gathering a
                // type into one entry.
                override fun isGathered(type: Conversation.ConversationType): Boolean {
                    return false
                }
            })

        // Runs after setDataProcessor so the base list setup already has the filter.
        super.subscribeUi()

        var headView = LayoutInflater.from(context).inflate(R.layout.conversation_list_header, null)

        // The host must be an AppCompatActivity, otherwise this cast throws.
        val windowManger: WindowManager = (context as AppCompatActivity).windowManager
        val displayMetrics = DisplayMetrics()
        windowManger.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        // Both specs are the exact screen size in pixels, so on a 1080 by 2340 display the header
        // is measured at those bounds.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val heigthSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        headView.measure(widthSpec,heigthSpec)
        addHeaderView(headView)

        // A click on the header opens the add-friend route.
        headView.setOnClickListener(object: OnMultiClickListener(){
            override fun onMultiClick(v: View?) {
                RouterUtil.build("/message/add_friend/activity").launch()
            }
        })
    }

}
