package com.cyvitix.module.user.activity

import android.widget.ImageView
import com.daltelor.imageloader.app.ImageLoaderApi
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Banner adapter over image URL strings. Each page's item view is cast to ImageView and loaded
 * through the avatar image loader.
 */
class PersonalHomepageActivityInitListHeaderBannerAdapter(list:ArrayList<String>):BannerImageAdapter<String>(list) {
    override fun onBindView(holder:BannerImageHolder?, data:String?, position:Int, size:Int) {
        ImageLoaderApi.loadAvatar(data,holder!!.itemView as ImageView)
    }

}
