/*
 * Lets the user create a game room, or edit one when detailBean is set, by choosing a game, a mode
 * and an optional four-character password. The game grid is filled from GameDataManager's cached
 * list, or from a request that also fills that cache when it is empty. Choosing a game calls
 * processGameMode, which loads that game's modes and sets gameMode. adapter.checkId and gameMode
 * hold the current choice, and the submit button reads them to call gameRoomSetting in edit mode
 * or createGameRoom otherwise. isClickGame records that the user picked a game, which stops edit
 * mode from reselecting the room's saved mode.
 */
package com.cyvitix.module.game.activity

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvitix.module.game.BR
import com.cyvitix.module.game.R
import com.cyvitix.module.game.adapter.GameModeAdapter
import com.cyvitix.module.game.databinding.ActivityGameCreateBinding
import com.daltelor.adapter.ScreenGameRoomAdapter
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.BasePageBean
import com.daltelor.entity.BaseResultBean
import com.daltelor.entity.GameListBean
import com.daltelor.entity.GameModeBean
import com.daltelor.entity.GameRoomDetailBean
import com.daltelor.http.RxSubscribe
import com.daltelor.manager.GameDataManager
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.DisplayUtil
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.ToastUtils
import com.daltelor.widget.OnMultiClickListener
import com.daltelor.widget.SettingItemView
import com.daltelor.widget.pwdview.PassWordLayout
import com.suke.widget.SwitchButton

class GameCreateActivity : BaseActivity<ActivityGameCreateBinding, BaseViewModel>() {
    /**
     * Both adapters are attached to their grids before the game list loads, so the later
     * setNewInstance calls show up in the already bound grids.
     */
    override fun initViewObservable() {
        list = ArrayList()
        findViewById<SettingItemView>(R.id.siv_pwd).setBottomLineVisibility(View.GONE)
        // Turning the switch on or off only shows or hides the password layout; typed digits stay
        // in it and are ignored at submit while the switch is off.
        findViewById<SettingItemView>(R.id.siv_pwd).switchButton.setOnCheckedChangeListener { buttonView: SwitchButton?, isChecked: Boolean ->
            findViewById<PassWordLayout>(R.id.pwd_layout).visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        // In edit mode the button reads as save, and the switch and password layout start from
        // whether the room already has a password.
        if (detailBean != null){
            findViewById<TextView>(R.id.tv_submit_btn).text = getString(R.string.save)
            findViewById<SettingItemView>(R.id.siv_pwd).switchButton.isChecked = detailBean!!.pwd.isNotEmpty()
            findViewById<PassWordLayout>(R.id.pwd_layout).visibility = if (detailBean!!.pwd.isNotEmpty()) View.VISIBLE else View.GONE
            // Adding digits waits until the layout has a nonzero measured size.
            findViewById<PassWordLayout>(R.id.pwd_layout).afterMeasured {
                // split("") adds empty strings at both ends, so "1234" gives "", "1", "2", "3",
                // "4", "". The isNotEmpty check skips them, so each character is added once.
                for (s in detailBean!!.pwd.split("").toList()) {
                    if (s.isNotEmpty()){
                        this@GameCreateActivity.findViewById<PassWordLayout>(R.id.pwd_layout).addPwd(s)
                    }
                }
            }
        }

        findViewById<RecyclerView>(R.id.recycler_mode).layoutManager = GridLayoutManager(this, spanCount)
        findViewById<RecyclerView>(R.id.recycler_game).layoutManager = GridLayoutManager(this, spanCount)
        val width = DisplayUtil.getScreenWidth()
        val itemWidth = resources.getDimensionPixelSize(R.dimen.sm_px_358)
        // Integer division over the spanCount - 1 gaps; for example, a width of 1000 and an
        // itemWidth of 400 give (1000 - 400) / 2 = 300.
        val columnSpacing = (width - itemWidth) / (spanCount - 1)
        findViewById<RecyclerView>(R.id.recycler_mode).addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                val column = position % spanCount
                // With columnSpacing 300, columns 0, 1 and 2 get left/right offsets of 0/200,
                // 100/100 and 200/0. Each item therefore loses the same 200 in total.
                outRect.left = columnSpacing * column / spanCount
                outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount
                // Only rows after the first get a top gap, so the grid starts flush with the top.
                if (position >= spanCount) {
                    outRect.top = resources.getDimensionPixelSize(R.dimen.sm_px_8)
                }
            }
        })
        // The game grid uses the same offsets as the mode grid, so the two grids line up.
        findViewById<RecyclerView>(R.id.recycler_game).addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                val column = position % spanCount
                outRect.left = columnSpacing * column / spanCount
                outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount
                if (position >= spanCount) {
                    outRect.top = resources.getDimensionPixelSize(R.dimen.sm_px_8)
                }
            }
        })
        findViewById<RecyclerView>(R.id.recycler_mode).adapter = modeAdapter
        findViewById<RecyclerView>(R.id.recycler_game).adapter = adapter
        // Only an empty cache triggers a request. Otherwise the cached list is reused without
        // refreshing it.
        if (GameDataManager.getInstance().gameList.isEmpty()) {
            CommonInteractor().getCreateGameList(object : RxSubscribe<BasePageBean<GameListBean>>(
                    BaseApplication.getInstance()) {
                    override fun _onError(message: String) {
                        ToastUtils.showDefaultToast(message)
                    }

                    override fun _onNext(bean: BasePageBean<GameListBean>) {
                        // An empty response leaves the game grid empty and requests no modes, so
                        // gameMode stays null and submit does nothing.
                        if (bean.lists.isNotEmpty()) {
                            GameDataManager.getInstance().setNewData(bean.lists)

                            adapter.setNewInstance(bean.lists)
                            // Edit mode checks the room's game. A new room checks the first game
                            // in the response.
                            if (detailBean != null){
                                adapter.checkId = detailBean!!.gid
                                processGameMode(detailBean!!.gid)
                            }else{
                                adapter.checkId = bean.lists[0]!!.gid
                                processGameMode(bean.lists[0]!!.gid)
                            }

                        }
                    }
                })
        } else {
            adapter.setNewInstance(GameDataManager.getInstance().gameList)
            // The let block returns Unit, which is non-null, so the also branch runs only when
            // detailBean is null. The cached list is known to be non-empty here.
            detailBean?.let {
                adapter.checkId = it.gid
                processGameMode(it.gid)
            }?: also {
                adapter.checkId = GameDataManager.getInstance().gameList[0].gid
                processGameMode(GameDataManager.getInstance().gameList[0].gid)
            }

        }
        // Setting isClickGame makes processGameMode select the first mode from now on, because the
        // flag is never reset.
        adapter.setOnItemClickListener { adapter1: BaseQuickAdapter<*, *>, view: View, position: Int ->
            this.adapter.checkId = this.adapter.data[position].gid
            isClickGame = true
            processGameMode(this.adapter.data[position].gid)
        }
        // The tapped mode becomes gameMode, which submit sends.
        modeAdapter.setOnItemClickListener { adapter1: BaseQuickAdapter<*, *>, view: View, position: Int ->
            modeAdapter.checkId = modeAdapter.data[position].mid
            gameMode = modeAdapter.data[position]
        }
        findViewById<TextView>(R.id.tv_submit_btn).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // With the password switch on, the password must be exactly four characters long,
                // or a toast is shown and nothing is sent.
                if (findViewById<SettingItemView>(R.id.siv_pwd).switchButton.isChecked &&
                    findViewById<PassWordLayout>(R.id.pwd_layout).passString.length != 4) {
                    viewModel.showToast(getString(R.string.please_input_four_room_pwd))
                } else {
                    // Until a mode list has loaded, gameMode is null and the tap does nothing.
                    val mode = gameMode ?: return
                    if (detailBean != null) {
                        viewModel.showLoading(getString(R.string.saving))
                        // Sends the checked game, the room's id and fight mode, the chosen mid,
                        // and the password. The last argument is 1 with a password and 2 without.
                        CommonInteractor().gameRoomSetting(adapter.checkId,detailBean!!.roomId,mode.mid,detailBean!!.fightMode,if (findViewById<SettingItemView>(R.id.siv_pwd).switchButton.isChecked)findViewById<PassWordLayout>(R.id.pwd_layout).passString else "",if (findViewById<SettingItemView>(R.id.siv_pwd).switchButton.isChecked) 1 else 2,object : RxSubscribe<BaseResultBean?>(this@GameCreateActivity) {
                            override fun _onError(message: String?) {
                                viewModel.dismissLoading()
                                viewModel.showToast(message)
                            }

                            override fun _onNext(t: BaseResultBean?) {
                                viewModel.dismissLoading()
                                // A null response body throws at t!!.
                                t!!.let { res->
                                    if (res.isResult) {
                                        viewModel.showToast(getString(R.string.save_success))
                                        // RESULT_OK tells the caller that the room's settings were
                                        // saved.
                                        setResult(Activity.RESULT_OK)
                                        finish()
                                    } else {
                                        viewModel.showToast(getString(R.string.save_fail))
                                    }
                                }
                            }
                        })
                    } else {
                        viewModel.showLoading(getString(R.string.creating))
                        // The fight mode is the first entry of mode.fightMode, taken as an Int; an
                        // empty list throws here.
                        CommonInteractor().createGameRoom(adapter.checkId,mode.gameMode,mode.mid,(mode.fightMode[0] as Number).toInt(),if (findViewById<SettingItemView>(R.id.siv_pwd).switchButton.isChecked)findViewById<PassWordLayout>(R.id.pwd_layout).passString else "",
                            object : RxSubscribe<BaseResultBean?>(this@GameCreateActivity) {
                                override fun _onError(message: String?) {
                                    viewModel.dismissLoading()
                                    viewModel.showToast(message)
                                }

                                override fun _onNext(t: BaseResultBean?) {
                                    viewModel.dismissLoading()
                                    t!!.let { res->
                                        if (res.isResult) {
                                            viewModel.showToast(getString(R.string.create_group_success))
                                            // A successful create opens the room screen with the
                                            // returned roomId and closes this one.
                                            RouterUtil
                                                .build("/room/game/activity")
                                                .withInt("roomId",res.roomId)
                                                .launch()
                                            finish()
                                        } else {
                                            viewModel.showToast(getString(R.string.create_group_fail))
                                        }
                                    }
                                }
                            })
                    }

                }
            }
        })
    }


    override fun getTitleText(): CharSequence {
        // The title depends only on whether detailBean is set, not on its fields.
        return detailBean?.let { getString(R.string.game_room_setting) } ?: getString(R.string.create_game_room)
    }

    @JvmField
    var detailBean: GameRoomDetailBean? = null
    /**
     * Used by both grids and their offset math. It must be above 1, or the columnSpacing division
     * divides by zero.
     */
    private val spanCount = 3
    var adapter: ScreenGameRoomAdapter = ScreenGameRoomAdapter(ArrayList())
    var modeAdapter: GameModeAdapter = GameModeAdapter(ArrayList())
    var list: List<GameListBean> = ArrayList()
    var gameMode: GameModeBean? = null

    /**
     * Starts false so edit mode restores the saved mode on the first load.
     */
    var isClickGame: Boolean = false

    /**
     * Loads the modes for game gid. Empty lists are ignored, so the previous mode list and
     * gameMode stay as they were. An error shows a message and clears both. In edit mode, until a game is tapped, the room's saved mid
     * is checked. gameMode changes only if that mid is found in the list.
     */
    fun processGameMode(gid: Int) {
        CommonInteractor().getGameModeList(gid,object : RxSubscribe<List<GameModeBean>?>(this) {
            override fun _onError(message: String?) {
                gameMode = null
                modeAdapter.setNewInstance(ArrayList())
                viewModel.showToast(message)
            }

            override fun _onNext(data: List<GameModeBean>?) {
                data?.let {
                    if (it.isNotEmpty()){
                        // setNewInstance takes a MutableList, so the list is cast to one.
                        modeAdapter.setNewInstance(it as MutableList<GameModeBean>)
                        if (detailBean != null && !isClickGame){
                            modeAdapter.checkId = detailBean!!.mid
                            // If several modes share the saved mid, the last match becomes
                            // gameMode.
                            it.forEach {bean->
                                if (bean.mid == detailBean!!.mid){
                                    gameMode = bean
                                }
                            }

                        }else{
                            modeAdapter.checkId = it[0].mid
                            gameMode = it[0]
                        }

                    }
                }
            }
        })
    }

    /**
     * The listener removes itself before calling f, so f runs once, on the first layout pass with
     * a positive width and height.
     */
    inline fun <T : View> T.afterMeasured(crossinline f: T.() -> Unit) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (measuredWidth > 0 && measuredHeight > 0) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    f()
                }
            }
        })
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_game_create
    }

    /**
     * BR.vm is the binding variable that receives the view model.
     */
    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }

    override fun onResume() {
        super.onResume()

        // Registered with the bottom bar on resume and unregistered on pause, so each registration
        // is paired with a removal.
        com.daltelor.widget.keyboard.PreventKeyboardBlockUtil.getInstance(this)
                .setBtnView(findViewById<ConstraintLayout>(R.id.cl_bottom))
                .register()
    }

    override fun onPause() {
        super.onPause()

        com.daltelor.widget.keyboard.PreventKeyboardBlockUtil.getInstance(this).unRegister()
    }
}
