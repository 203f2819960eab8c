/*
 * Builds custom AMap markers from inflated layouts. Each builder inflates a layout, measures and
 * lays it out at screen size, fills in icons and counts, then turns the view into the marker icon,
 * adds the marker with the bean as its object and appends it to the caller's list. The two meet
 * builders first load a remote head image with Glide and add the marker only in the load callback,
 * gated by the shared count field matching the caller's tag. The life builders add the marker at
 * once. getScreenData turns the stored filter preference into a comma-separated list of types.
 */
package com.cyvitix.module.explore.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cyvitix.module.explore.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daltelor.base.BaseApplication
import com.daltelor.entity.ExploreRecordBean
import com.daltelor.entity.MapItemDataBean
import com.daltelor.entity.MapScreenBean
import com.daltelor.utils.PreferencesUtils

object ExploreMapUtil {

    /**
     * Shared by all calls: a meet marker is added only if this value still equals the tag passed
     * when its image load was started, so changing it makes pending loads drop their bitmap
     * without adding a marker.
     */
    var count = 0
    /**
     * 创建约会标点
     */
    fun creatMeetView(
        scale: Float, bean: ExploreRecordBean,
        marker: MarkerOptions,
        tag: Int,
        activity: Activity,
        aMap: AMap,
        markerList: MutableList<Marker>
    ): View {
        // Inflated with no parent, so the view is never attached to a window; it exists only to be
        // measured, laid out and turned into the marker icon.
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.meet_location_layout, null)
        val wm = activity.windowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        val width: Int = dm.widthPixels
        val height: Int = dm.heightPixels

        // The specs fix the root to exactly the screen's pixel width and height; measuring happens
        // only after the visibility switch below, so GONE children take no space in the result.
        val widthMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        val headIcon = view.findViewById<ImageView>(R.id.civ_meet_location_head)
        val vHeadBg = view.findViewById<ImageView>(R.id.v_head_bg)
        val vMassHeadBg = view.findViewById<View>(R.id.v_mass_head_bg)
        val civMassHead = view.findViewById<ImageView>(R.id.civ_mass_head)
        // Type 4 shows the single head with a gender frame (gender 1 picks the male frame, any
        // other value the female one); every other type shows the mass head instead.
        if (bean.etypes == 4) {
            vMassHeadBg.visibility = View.GONE
            headIcon.visibility = View.VISIBLE
            vHeadBg.visibility = View.VISIBLE
            civMassHead.visibility = View.GONE
            vHeadBg.setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    if (bean.gender == 1) R.mipmap.map_meet_male_icon else R.mipmap.map_meet_female_icon
                )
            )
        } else {
            vMassHeadBg.visibility = View.VISIBLE
            civMassHead.visibility = View.VISIBLE
            headIcon.visibility = View.GONE
            vHeadBg.visibility = View.GONE
        }
        view.measure(widthMeasureSpec, heightMeasureSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.scaleX = scale
        view.scaleY = scale
        // The view is returned before this load finishes, so the caller gets a view whose head is
        // still empty, and the marker appears later. The query string asks the image host for an
        // 80×80 filled WebP.
        Glide.with(activity)
            .asBitmap()
            .load("${bean.img}?x-oss-process=image/resize,m_fill,h_80,w_80/format,webp")
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Example: a load started with tag 5 while count is 5 adds its marker; if
                    // count has become 6 before the bitmap arrives, the bitmap is discarded and no
                    // marker is added.
                    if (count == tag) {
                        if (bean.etypes == 4) {
                            headIcon.setImageBitmap(resource)
                        } else {
                            civMassHead.setImageBitmap(resource)
                        }
                        // The bitmap goes into the view before the icon is built, because fromView
                        // takes the view's appearance at this moment; anchor (0.5, 1.0) puts the
                        // icon's bottom centre on the marker position.
                        marker.icon(BitmapDescriptorFactory.fromView(view))
                        val makerFin = aMap.addMarker(marker)
                        // The bean is stored on the marker so it can be read back from the Marker
                        // later.
                        makerFin.`object` = bean
                        makerFin.setAnchor(0.5f, 1.0f)
                        markerList.add(makerFin)
                    }
                }

            })
        return view
    }

    /**
     * 创建生活标点
     */
    fun creatLifeView(scale: Float, bean: ExploreRecordBean,
                      marker: MarkerOptions,
                      tag: Int,
                      activity: Activity,
                      aMap: AMap,
                      markerList: MutableList<Marker>): View {
        // Unlike the meet builder there is no remote image here, so the marker is added
        // synchronously, before the view is returned.
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.redpack_and_baoxiang_location_layout, null)
        val wm = activity.windowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        val width: Int = dm.widthPixels
        val height: Int = dm.heightPixels
        val ivLifeIconBg: ImageView = view.findViewById(R.id.iv_life_icon_bg)
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        view.measure(widthMeasureSpec, heightMeasureSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.scaleX = scale
        view.scaleY = scale
        // Type 2 gets map_baoxiang_big_icon; every other type, including 3, gets map_bonus_icon.
        if (bean.etypes == 2) {
            ivLifeIconBg.setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    R.mipmap.map_baoxiang_big_icon
                )
            )
        } else {
            ivLifeIconBg.setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    R.mipmap.map_bonus_icon
                )
            )
        }

        marker.icon(BitmapDescriptorFactory.fromView(view))
        val makerFin = aMap.addMarker(marker)
        // Type 3 is raised to z-index 10000 and, after its anchor is set, also moved to the top,
        // so it draws over the other markers.
        if (bean.etypes == 3) {
            makerFin.zIndex = 10000F
        }
        makerFin.`object` = bean
        makerFin.setAnchor(0.5f, 1.0f)
        if (bean.etypes == 3) {
            makerFin.setToTop()
        }
        markerList.add(makerFin)
        return view
    }

    /**
     * 创建生活aggregate点标记
     */
    fun creatLifeAllView(type: Int, bean: MapItemDataBean,
                         tag: Int,
                         activity: Activity,
                         aMap: AMap,
                         markerList: MutableList<Marker>): View {
        // Unlike creatLifeView, this builds its own MarkerOptions from the bean's coordinates and
        // applies no scale; the icon follows the type argument rather than a field of the bean.
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.redpack_and_baoxiang_all_location_layout, null)
        val wm = activity.windowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        val width: Int = dm.widthPixels
        val height: Int = dm.heightPixels
        val ivLifeIconBg: ImageView = view.findViewById(R.id.iv_life_icon_bg)
        val tvCount: TextView = view.findViewById(R.id.tv_count)
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        view.measure(widthMeasureSpec, heightMeasureSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // The bean's sum is shown as the count text in the icon.
        tvCount.text = bean.sum.toString()
        if (type == 2) {
            ivLifeIconBg.setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    R.mipmap.map_baoxiang_big_icon
                )
            )
        } else {
            ivLifeIconBg.setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    R.mipmap.map_bonus_icon
                )
            )
        }

        val marker = MarkerOptions()
            .position(LatLng(bean.latitude.toDouble(), bean.longitude.toDouble()))
        marker.icon(BitmapDescriptorFactory.fromView(view))
        val makerFin = aMap.addMarker(marker)
        makerFin.`object` = bean
        makerFin.setAnchor(0.5f, 1.0f)
        markerList.add(makerFin)
        return view
    }

    /**
     * 创建约会聚合点标记
     */
    fun creatMeetAllView(
        type: Int,
        bean: MapItemDataBean,
        tag: Int,
        activity: Activity,
        aMap: AMap,
        markerList: MutableList<Marker>
    ): View {
        // Same flow as creatMeetView, but the branch uses the type argument, the image comes from
        // bean.ico, the count text shows bean.sum, and the position comes from the bean itself.
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.meet_all_location_layout, null)
        val wm = activity.windowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        val width: Int = dm.widthPixels
        val height: Int = dm.heightPixels
        val headIcon = view.findViewById<ImageView>(R.id.civ_meet_location_head)
        val headBg = view.findViewById<ImageView>(R.id.v_head_bg)
        val vMassHeadBg = view.findViewById<View>(R.id.v_mass_head_bg)
        val civMassHead = view.findViewById<ImageView>(R.id.civ_mass_head)
        val tvCount: TextView = view.findViewById(R.id.tv_count)
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        // The count text is set before measuring, so its width is part of the measured layout.
        tvCount.text = bean.sum.toString()
        if (type == 4) {
            vMassHeadBg.visibility = View.GONE
            headIcon.visibility = View.VISIBLE
            headBg.visibility = View.VISIBLE
            civMassHead.visibility = View.GONE
            headBg.setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    if (bean.gender == 1) R.mipmap.map_meet_male_icon else R.mipmap.map_meet_female_icon
                )
            )
        } else {
            vMassHeadBg.visibility = View.VISIBLE
            civMassHead.visibility = View.VISIBLE
            headIcon.visibility = View.GONE
            headBg.visibility = View.GONE
        }
        view.measure(widthMeasureSpec, heightMeasureSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // As in creatMeetView, the returned view has no head image yet; the marker is created only
        // in the callback.
        Glide.with(activity)
            .asBitmap()
            .load("${bean.ico}?x-oss-process=image/resize,m_fill,h_80,w_80/format,webp")
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    if (count == tag) {
                        if (type == 4) {
                            headIcon.setImageBitmap(resource)
                        } else {
                            civMassHead.setImageBitmap(resource)
                        }
                        // MarkerOptions are built only once the image has arrived and the tag
                        // check has passed, so a stale load adds nothing to the map.
                        val marker = MarkerOptions()
                            .position(LatLng(bean.latitude.toDouble(), bean.longitude.toDouble()))
                        marker.icon(BitmapDescriptorFactory.fromView(view))
                        val makerFin = aMap.addMarker(marker)
                        makerFin.`object` = bean
                        makerFin.setAnchor(0.5f, 1.0f)
                        markerList.add(makerFin)
                    }
                }

            })
        return view
    }

    /**
     * マップフィルター条件取得
     */
    fun getScreenData(): String {
        var mapScreenJson = ""
        // An empty or missing stored value means no filter was saved, and all four types, 1 to 4,
        // are returned.
        if (PreferencesUtils.getString(BaseApplication.getInstance(), "map_screen", "") == "") {
            mapScreenJson = "1,2,3,4"
        } else {
            mapScreenJson = PreferencesUtils.getString(BaseApplication.getInstance(), "map_screen", "")
            // The stored value is read a second time and parsed as a JSON list of MapScreenBean;
            // text that is not such JSON makes Gson throw.
            val screenBean = Gson().fromJson<List<MapScreenBean>>(
                mapScreenJson,
                object : TypeToken<List<MapScreenBean>>() {

                }.type
            )
            mapScreenJson = ""
            // Each checked entry adds its type followed by a comma, in stored order. Example:
            // items 1 to 4 with only 1 and 3 checked build "1,3,", which becomes "1,3"; with none
            // checked, the result is an empty string.
            for (bean in screenBean) {
                if (bean.isChecked) mapScreenJson += bean.type.toString() + ","
            }
            // drop the trailing comma (none when no type is checked)
            mapScreenJson = mapScreenJson.dropLast(1)
        }
        return mapScreenJson
    }
}
