/*
 * Holds one shared, eagerly created game list and screen type for the whole process.
 */
package com.daltelor.manager

import com.daltelor.entity.GameListBean

/**
 * <pre>
 *     desc   : 游戏数据集保存
 * </pre>
 */
class GameDataManager {

    var gameList: MutableList<GameListBean> = mutableListOf()
    var screenType: Int = 0

    companion object {
        private val instance = GameDataManager()

        @JvmStatic
        fun getInstance(): GameDataManager {
            return instance
        }
    }

    /**
     * Replaces the contents in place, so code holding the gameList reference sees the new items
     * rather than a stale list.
     */
    fun setNewData(list: MutableList<GameListBean>) {
        if (gameList.isNotEmpty()) {
            gameList.clear()
        }
        gameList.addAll(list)
    }

}
