/*
 * A conversation list that keeps only group chats whose target id is exactly 8 characters long,
 * with a header offering join-room and create-room actions. subscribeUi sets a data processor on
 * the config returned by RongConfigCenter.conversationListConfig() before calling
 * super.subscribeUi. It then inflates the header, measures it to the screen size and adds it.
 * Creating a room calls the server, caches the new group's name and image in the IM kit, then
 * opens that group's conversation. A null result or an error shows a one-button dialog, but only
 * while the fragment is still added.
 */
package com.cyvitix.module.message.fragment

import android.net.Uri
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.cyvitix.module.message.R
import com.cyvitix.module.message.adapter.ConversationListAdapterEx
import com.daltelor.Constent
import com.daltelor.entity.CreateGameGroupBean
import com.daltelor.http.RxSubscribe
import com.daltelor.manager.TokenManager
import com.daltelor.provider.IChatModuleService
import com.daltelor.service.CommonInteractor
import com.daltelor.widget.OnMultiClickListener
import com.daltelor.widget.dialog.GameJoinRoomFragment
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import io.rong.imkit.RongIM
import io.rong.imkit.config.DataProcessor
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversationlist.ConversationListAdapter
import io.rong.imkit.conversationlist.ConversationListFragment
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Group

class ConversationGameRoomListFragment : ConversationListFragment() {
    var adapter: ConversationListAdapterEx? = null

    /**
     * Keeps a reference to the custom adapter that the base list renders with.
     */
    override fun onResolveAdapter(): ConversationListAdapter? {
        adapter = ConversationListAdapterEx()
        return adapter
    }

    override fun subscribeUi() {
        RongConfigCenter.conversationListConfig()
            .dataProcessor = object : DataProcessor<Conversation> {
            // Only GROUP conversations are requested, so private and other types never reach
            // filtered.
            override fun supportedTypes(): Array<ConversationType> {
                val list: MutableList<ConversationType> = java.util.ArrayList()
                list.add(ConversationType.GROUP)
                return list.toTypedArray()
            }

            // Keeps a group only if its targetId has exactly 8 characters: "12345678" stays, while
            // "1234567" and "123456789" are dropped; null or empty input returns an empty list.
            override fun filtered(data: List<Conversation>?): List<Conversation> {
                var newList: MutableList<Conversation> =
                    java.util.ArrayList<Conversation>()
                if (data != null && data.isNotEmpty()) {
                    for (conversation in data) {
                        if (conversation.conversationType == ConversationType.GROUP && conversation.targetId.length == 8) {
                            newList.add(conversation)
                        }
                    }
                }
                return newList
            }

            // Returning false keeps each group as its own row instead of folding them into one
            // gathered entry.
            override fun isGathered(type: ConversationType): Boolean {
                return false
            }
        }
        // The processor is in place before the base class starts observing data, so the first load
        // is filtered too.
        super.subscribeUi()
        val headerView =
            LayoutInflater.from(context).inflate(R.layout.conversation_game_room_list_header, null)
        // Casting context to AppCompatActivity throws ClassCastException if the fragment is hosted
        // in any other kind of context.
        val wm: WindowManager = (context as AppCompatActivity).getWindowManager()
        val outMetrics = DisplayMetrics()
        wm.getDefaultDisplay().getMetrics(outMetrics)
        val width: Int = outMetrics.widthPixels
        val height: Int = outMetrics.heightPixels

        // EXACTLY specs ask the header to take the full screen size, for example 1080 by 2340
        // pixels on such a screen.
        val widthSpecmy = View.MeasureSpec.makeMeasureSpec(
            width,
            View.MeasureSpec.EXACTLY
        )
        val hightSpecmy = View.MeasureSpec.makeMeasureSpec(
            height,
            View.MeasureSpec.EXACTLY
        )

        // The header is measured before addHeaderView so it has a size when the list first lays it
        // out.
        headerView.measure(widthSpecmy, hightSpecmy)
        addHeaderView(headerView)
        headerView.findViewById<LinearLayout>(R.id.ll_add_room)
            .setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(view: View?) {
                    // Opens the join-room dialog on the host activity's fragment manager with an
                    // empty tag; the !! and the cast fail if the fragment has no activity context.
                    GameJoinRoomFragment.getInstance()
                        .showAllowingStateLoss((context as AppCompatActivity?)!!.supportFragmentManager, "")
                }
            });
        headerView.findViewById<LinearLayout>(R.id.ll_create_room)
            .setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(view: View?) {
                    val commonInteractor = CommonInteractor()
                    // Asks the server for a new game group; _onNext gets the created group or
                    // null, and _onError gets a message.
                    commonInteractor.createGameGroup(object :
                        RxSubscribe<CreateGameGroupBean?>(context) {
                        override fun _onNext(createGameGroupBean: CreateGameGroupBean?) {
                            if (createGameGroupBean != null) {
                                // Caches the group's id, name and image in the IM kit before
                                // opening it; the name is the logged-in user's nickname followed
                                // by a fixed suffix.
                                RongIM.getInstance().refreshGroupInfoCache(
                                    Group(
                                        createGameGroupBean.imGroupId.toString(),
                                        TokenManager.getInstance().login.nickname +"的游戏房间",
                                        Uri.parse(createGameGroupBean.img)
                                    )
                                )
                                // Opens the new group's conversation through the chat module
                                // service that ARouter looks up, passing the numeric group id as a
                                // string.
                                ARouter.getInstance()
                                    .navigation(IChatModuleService::class.java)
                                    .routeToConversationActivity(
                                        this@ConversationGameRoomListFragment.context,
                                        Constent.conversationType_Group,
                                        createGameGroupBean.imGroupId.toString(),
                                        null
                                    )
                            } else if (this@ConversationGameRoomListFragment.isAdded) {
                                // Reached only for a null result while the fragment is still
                                // added; the guard matters because getString and the activity cast
                                // need an attached fragment.
                                TwoBtnDialogFragment.getSingleButtonInstance(
                                    "提示",
                                    "创建房间失败",
                                    getString(R.string.close),
                                    0,
                                    com.daltelor.R.color.color_222222,
                                    com.daltelor.R.color.color_222222,
                                    Gravity.CENTER,
                                    null
                                )
                                    .showAllowingStateLoss(
                                        (this@ConversationGameRoomListFragment.context as AppCompatActivity).getSupportFragmentManager(),
                                        ""
                                    );
                            }
                        }


                        override fun _onError(message: String?) {
                            // Returns early once detached, for the same reason as the null-result
                            // branch; the server's message is shown as it is.
                            if (!this@ConversationGameRoomListFragment.isAdded) return
                            TwoBtnDialogFragment.getSingleButtonInstance(
                                "提示",
                                message,
                                getString(R.string.close),
                                0,
                                com.daltelor.R.color.color_222222,
                                com.daltelor.R.color.color_222222,
                                Gravity.CENTER,
                                null
                            )
                                .showAllowingStateLoss(
                                    (this@ConversationGameRoomListFragment.context as AppCompatActivity).getSupportFragmentManager(),
                                    ""
                                );

                        }
                    })


                }
            })
    }
}
