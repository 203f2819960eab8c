/*
 * Shows a full-width dialog pinned to the bottom of the screen that passes a route to one of three
 * external map apps. The caller sets latitude, longitude and address, then shows the dialog. Each
 * map button's click stream calls navigation with its MAP_TYPE constant, which builds that app's
 * route URI and starts it. Each launch path first checks that the app's package is installed: on
 * success the dialog closes, otherwise a toast appears and the dialog stays open. Back and outside
 * taps are disabled, so within this class only the cancel button or a successful launch dismisses
 * it.
 */
package com.daltelor.widget

import and.utoo.common.base.widget.AbstractCommonDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.jakewharton.rxbinding3.view.clicks
import com.daltelor.R
import com.daltelor.utils.CommonUtil
import com.daltelor.utils.GPSUtil
import com.daltelor.utils.ToastUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import io.reactivex.functions.Consumer
import java.net.URISyntaxException

/**
 * Codes passed to navigation to choose the target app; any other value makes navigation do
 * nothing.
 */
const val MAP_TYPE_BAIDU = 1
const val MAP_TYPE_GAODE = 2
const val MAP_TYPE_TENCENT = 3

class NavigationBottomDialog(context: Context) :
    AbstractCommonDialog(context) {

    var cancelConsumer: Consumer<Any>? = null
    var confirmConsumer: Consumer<Any>? = null

    private var rootView: View = View.inflate(context, R.layout.dialog_nagivation_bottom, null)

    /**
     * Content is set before initView because the findViewById lookups there resolve against it;
     * with both cancel flags off, neither the back key nor an outside tap closes the dialog.
     */
    init {
        setContentView(rootView)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initView()
    }


    private fun initView() {

        // Each clicks() stream calls navigation for its own button; the error consumer only prints
        // the stack trace.
        findViewById<TextView>(R.id.tv_navigation_gaode).clicks()
            .subscribe(Consumer {
                navigation(MAP_TYPE_GAODE)
            }, Consumer {
                it.printStackTrace()
            })

        findViewById<TextView>(R.id.tv_navigation_baidu).clicks()
            .subscribe(Consumer {
                navigation(MAP_TYPE_BAIDU)
            }, Consumer {
                it.printStackTrace()
            })

        findViewById<TextView>(R.id.tv_navigation_tencent).clicks()
            .subscribe(Consumer {
                navigation(MAP_TYPE_TENCENT)
            }, Consumer {
                it.printStackTrace()
            })

        findViewById<TextView>(R.id.tv_navigation_cancel).clicks()
            .subscribe(Consumer {
                dismiss()
            }, Consumer {
                it.printStackTrace()
            })

    }

    /**
     * Destination used by all three launch paths. It starts at 0.0, 0.0 with an empty name, so set
     * it before a button is pressed; the values are read at click time, not when the dialog is
     * built.
     */
    var latitude = 0.0
    var longitude = 0.0
    var address = ""
    fun navigation(
        mapType: Int,
    ) {
        if (mapType == MAP_TYPE_BAIDU) {
            setUpBaiduAPPByMine()
        } else if (mapType == MAP_TYPE_GAODE) {
            setUpGaodeAppByMine()
        } else if (mapType == MAP_TYPE_TENCENT) {
            // Unlike the Baidu path, the coordinates go into the Tencent URI as given, with no
            // conversion.
            openTencentMap(context, context.getString(R.string.my_location), latitude, longitude, address)
        }
    }


    /**
     * 打开高德APP
     */
    fun setUpGaodeAppByMine() {
        try {
            // Intent.getIntent parses the string and can throw URISyntaxException, which is caught
            // below with no toast. Doubles are appended with toString, e.g. latitude 30.5 and
            // longitude 114.3 give &dlat=30.5&dlon=114.3; only the address is percent-encoded.
            val intent = Intent.getIntent(
                (("androidamap://route?"
                        + "sourceApplication=softname"
                        + "&sname=我的位置"
                        + "&dlat=" + latitude
                        + "&dlon=" + longitude
                        + "&dname=" + Uri.encode(address))
                        + "&dev=0"
                        + "&m=0&t=1")
            )
            // Parsing happens before this check, so a missing app is reported only when the URI
            // itself parsed.
            if (CommonUtil.isInstall(context, "com.autonavi.minimap")) {
                context.startActivity(intent)
                dismiss()
            } else {
                ToastUtils.showDefaultToast(context.getString(R.string.no_goldmap_client_installed))
            }
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
    }

    /**
     * 打开百度APP
     */
    fun setUpBaiduAPPByMine() {
        try {
            // The coordinates go through GPSUtil.gcj02_To_Bd09, which is called twice: element 0
            // goes before the comma and element 1 after it. The part after #Intent; is read by the
            // parser as intent settings rather than as URI data.
            val intent = Intent.getIntent(
                (("intent://map/direction?"
                        + "origin=我的位置"
                        + "&destination=latlng:" + GPSUtil.gcj02_To_Bd09(latitude, longitude)[0] + "," + GPSUtil.gcj02_To_Bd09(latitude, longitude)[1]
                        + "|name :" + Uri.encode(address)
                        + "&mode =driving"
                        + "&src=yourCompanyName|yourAppName#Intent;"
                        + "scheme=bdapp;"
                        + "package=com.baidu.BaiduMap;end"))
            )
            if (CommonUtil.isInstall(context, "com.baidu.BaiduMap")) {
                context.startActivity(intent)
                dismiss()
            } else {
                ToastUtils.showDefaultToast(context.getString(R.string.no_baidumap_client_installed))
            }
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
    }

    /**
     * 打开腾讯APP
     */
    fun openTencentMap(context: Context, sname: String?, dlat: Double, dlon: Double, dname: String?) {
        // Unlike the two methods above, this URI goes through Uri.parse rather than being parsed
        // into an intent, so nothing here throws URISyntaxException. Only dname is encoded; sname
        // is inserted as given.
        var uri =  "qqmap://map/routeplan?type=drive&policy=0&referer=YOUR_REFERER&from=" + sname + "&to=" +Uri.encode(dname)+"&tocoord="+ dlat + "," + dlon;
        val intent = Intent("android.intent.action.VIEW")
        // setPackage limits resolution to that one package. The install check below keeps
        // startActivity from being reached when that package is absent, since no activity could
        // then handle the VIEW intent.
        intent.setPackage("com.tencent.map");
        intent.data = Uri.parse(uri)
        if (CommonUtil.isInstall(context, "com.tencent.map")) {
            context.startActivity(intent)
            dismiss()
        } else {
            ToastUtils.showDefaultToast(context.getString( R.string.no_tencentmap_client_installed))
        }
    }

    /**
     * Size and gravity are applied after super.show(), when the window exists. Writing
     * window.attributes back is what applies the new width, which is the full screen width from
     * QMUIDisplayHelper.
     */
    override fun show() {
        super.show()
        val window = window!!
        val attributes = window.attributes
        attributes.width = QMUIDisplayHelper.getScreenWidth(context)
        window.setGravity(Gravity.BOTTOM)
        window.attributes = attributes
    }
}
