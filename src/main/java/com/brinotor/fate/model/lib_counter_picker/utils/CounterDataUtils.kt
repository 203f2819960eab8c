/*
 * Loads CounterBean entries from the code.json asset and keeps them in one shared instance. While
 * that cache is empty, each call builds an Rx chain that runs on the io scheduler. The chain opens
 * the asset, reads it line by line into one string and parses it with fastjson. It then sorts the
 * entries by zh using a Chinese Collator, stores a copy in the cache and delivers on the main
 * thread. Once the cache holds entries, calls return it directly, and any failure is printed
 * before the stream completes without emitting.
 */
package com.brinotor.fate.model.lib_counter_picker.utils

import android.content.Context
import com.alibaba.fastjson.JSON
import com.github.promeg.pinyinhelper.Pinyin
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict
import com.brinotor.fate.model.lib_counter_picker.entity.CounterBean
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.BufferedReader
import java.io.InputStreamReader
import java.text.Collator
import java.util.Collections

class CounterDataUtils {
    /**
     * Volatile so the copy stored from the io thread is seen by later callers on other threads.
     */
    @Volatile
    private var list = ArrayList<CounterBean>()

    companion object {
        @JvmStatic
        val instance: CounterDataUtils = SingletonHolder.holder
    }

    /**
     * The JVM initializes this holder on first access, giving one shared instance.
     */
    private object SingletonHolder {
        val holder = CounterDataUtils()
    }

    fun getCounterData(context: Context): Observable<List<CounterBean>> {
        if (list.isNotEmpty()){
            // This path sets no schedulers, so it emits synchronously on the subscribing thread.
            return Observable.just(list)
        }else{
            // Runs on the caller's thread each time the cache is empty, before the chain is built.
            Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(context)))
            return Observable.just("code.json")
                .subscribeOn(Schedulers.io())
                .map {
                    return@map context.resources.assets.open(it)
                }
                .map {
                    return@map BufferedReader(InputStreamReader(it))
                }
                .map {
                    return@map StringBuilder().run {
                        val reader = it
                        while (true){
                            val line = reader.readLine()
                            if (line != null){
                                append(line)
                            }else{
                                reader.close()
                                return@run this
                            }
                        }
                    }
                }
                .map { json ->
                    return@map JSON.parseArray(json.toString(),CounterBean::class.java)
                }
                .map { liest ->
                    //排序
                    Collections.sort(liest, Comparator<CounterBean> { o1, o2 -> //排序
                        Collator.getInstance(java.util.Locale.CHINESE).compare(o1?.zh, o2?.zh)
                    })
                    liest
                }
                .doOnError {
                    it.printStackTrace()
                }
                .onErrorResumeNext(Function<Throwable, ObservableSource<List<CounterBean>>> {
                    Observable.empty<List<CounterBean>>()
                })
                .map {
                    // A parsed empty array also leaves the cache empty, so the asset is read again
                    // next time.
                    list = ArrayList(it)
                    it
                }
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
