/*
 * Builds a settings row from the view_setting_item layout: a title, an optional tips line, and on
 * the right either a text value with an arrow or a SwitchButton. initView, run from init, reads
 * the XML attributes once and applies sizes, colours and text. It then calls changeTheme to choose
 * which right-side widgets show, and updateView to write rightText and rightHint. The child views
 * are reached through Kotlin synthetic properties on this view, so they exist only after the
 * inflate in initView. Later setters change single child views directly; the stored rightText and
 * rightHint fields matter only when updateView runs again.
 */
package com.daltelor.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.daltelor.R
import com.daltelor.bold
import com.daltelor.normal
import com.daltelor.utils.ext.show
import com.suke.widget.SwitchButton
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import kotlinx.android.synthetic.main.view_setting_item.view.*

class SettingItemView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var mRootView: View //根view
    private var rightText: String? = ""//右侧文字
    private var rightTextSize = 0//右侧文字大小
    private var titleTextSize = 0//标题文字大小
    private var rightHint: String? = ""//右侧提示语
    private var intTheme = 0//主题
    private var titleBold = false
    // Starts as DEFAULT so that its type, 0, is the fallback when setting_right_theme is absent;
    // initView then replaces it with the parsed theme.
    private var theme = Theme.DEFAULT //主题
    private var rightArrow = true //右侧箭头

    init {
        initView(attrs, defStyleAttr)
    }

    // The setter stores the string and then calls updateView, which re-applies rightText and
    // rightHint to the value TextView.
    var value: String = ""
        set(value) {
            field = value
            updateView()
        }

    fun getRightText(): String {
        // A null from a missing XML attribute or from setRightText(null) is returned as an empty
        // string.
        return if (rightText == null) "" else rightText as String
    }

    fun setRightText(value: String?) {
        rightText = value
        // Writes the TextView at once; the stored copy is what updateView reuses later.
        tv_view_setting_item_value.text = rightText
    }

    //初始化view
    private fun initView(attributeSet: AttributeSet?, defStyleAttr: Int) {
        // Passing this as root attaches the inflated layout to this LinearLayout, which the
        // synthetic view lookups below rely on.
        mRootView = View.inflate(context, R.layout.view_setting_item, this)
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SettingItemView, defStyleAttr, 0)

        rightText = typedArray.getString(R.styleable.SettingItemView_setting_item_right_text) //右侧文字
        // getDimension returns pixels and px2dp converts them to dp, e.g. 42px at density 3.0
        // gives about 14; setTextSize(Float) then applies that number in sp. An absent attribute
        // yields 0, which the checks below skip so the layout's own size stays.
        rightTextSize = QMUIDisplayHelper.px2dp(context,typedArray.getDimension(R.styleable.SettingItemView_setting_item_right_text_size, 0f).toInt()) //右侧文字大小
        titleTextSize = QMUIDisplayHelper.px2dp(context,(typedArray.getDimension(R.styleable.SettingItemView_setting_item_title_size, 0f).toInt())) //标题文字大小
        rightHint = typedArray.getString(R.styleable.SettingItemView_setting_item_right_hint) //右侧提示语
        val titleText: String? = typedArray.getString(R.styleable.SettingItemView_setting_item_title) //标题文字
        // An integer with no matching Theme later maps to DEFAULT through getThemeByType.
        intTheme = typedArray.getInt(R.styleable.SettingItemView_setting_right_theme, theme.type) //主题
        rightArrow = typedArray.getBoolean(R.styleable.SettingItemView_setting_right_arrow, true)
        titleBold = typedArray.getBoolean(R.styleable.SettingItemView_setting_item_title_bold, false)
        val rightTextColor = typedArray.getColor(R.styleable.SettingItemView_setting_item_right_text_color,context.resources.getColor(R.color.color_747474))//内容
        val titleColor = typedArray.getColor(R.styleable.SettingItemView_setting_item_title_text_color,context.resources.getColor(R.color.color_222222))
        val tips: String? = typedArray.getString(R.styleable.SettingItemView_setting_item_tips) //tips
        // Recycled once all values are read; the TypedArray must not be used after this.
        typedArray.recycle()
        // A null or empty tips string hides the tips line entirely.
        if (tips.isNullOrEmpty()) {
            tv_view_setting_item_tips.visibility = GONE
        } else {
            tv_view_setting_item_tips.visibility = VISIBLE
            tv_view_setting_item_tips.setText(tips)
        }

        theme = Theme.getThemeByType(intTheme)
        if (rightTextSize > 0) {
            tv_view_setting_item_value.setTextSize(rightTextSize.toFloat())
        }
        if (titleTextSize > 0) {
            tv_view_setting_item_title.setTextSize(titleTextSize.toFloat())
        }
        tv_view_setting_item_value.setTextColor(rightTextColor)
        tv_view_setting_item_title.setTextColor(titleColor)

        tv_view_setting_item_title.setText(titleText)
        // Only true changes the typeface; false keeps whatever the layout sets.
        if (titleBold) {
            tv_view_setting_item_title.setTypeface(Typeface.DEFAULT_BOLD)
        }
        // changeTheme sets visibilities from theme and rightArrow; updateView then fills the value
        // text and hint from the attributes read above.
        changeTheme()
        updateView()
    }

    fun setRightIconVis(vis: Boolean){
        img_view_setting_item_arrow.show(vis)
    }
    fun setTitleText(str: String?) {
        tv_view_setting_item_title.setText(str)
    }

    fun setRightHintText(str: String?) {
        rightText = ""
        tv_view_setting_item_value.hint = str
    }
    fun setRightTextColor(color: Int) {
        tv_view_setting_item_value.setTextColor(color)
    }

    //更新view
    private fun updateView() {
        tv_view_setting_item_value.text = rightText
        tv_view_setting_item_value.hint = rightHint
    }

    // Returned in either theme; under DEFAULT it stays GONE unless the caller changes its
    // visibility.
    val switchButton: SwitchButton
        get() = check_view_setting_item

    //更改主题
    private fun changeTheme() {
        // CHECK_BOX ignores rightArrow and shows only the switch on the right. DEFAULT shows the
        // text, and shows the arrow only when setting_right_arrow is true, which is its default.
        when (theme) {
            Theme.CHECK_BOX -> {
                tv_view_setting_item_value.visibility = View.GONE
                img_view_setting_item_arrow.visibility = View.GONE
                check_view_setting_item.visibility = View.VISIBLE
            }
            Theme.DEFAULT -> {
                tv_view_setting_item_value.visibility = View.VISIBLE
                check_view_setting_item.visibility = View.GONE
                img_view_setting_item_arrow.visibility =if(rightArrow)  View.VISIBLE else View.GONE
            }
            else -> {}
        }
    }

    // Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
    fun setBottomLineVisibility(visibility: Int){
        line_view_merchant_vertification_item.visibility = visibility
    }
    fun setRightTextBold(isBold: Boolean){
        if (isBold)
        tv_view_setting_item_value.bold()
        else tv_view_setting_item_value.normal()
    }

    fun setRedDotVisible(visibility: Int){
        img_view_setting_item_red_dot.visibility = visibility
    }

    // type is the integer carried by the setting_right_theme XML attribute.
    enum class Theme(var type: Int) {
        DEFAULT(0),
        CHECK_BOX(1);

        companion object {
            @JvmStatic
            fun getThemeByType(type: Int): Theme {
                // Scans both constants in turn; a type with no match, e.g. 5, returns DEFAULT.
                val values = values()
                for (theme in values) {
                    if (type == theme.type) {
                        return theme
                    }
                }
                return DEFAULT
            }
        }

    }
}
