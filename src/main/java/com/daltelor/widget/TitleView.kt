/*
 * Builds a title bar for the top of a screen: a FrameLayout that inflates its layout binding,
 * reads the TitleView XML attributes into fields, then pushes them onto the title text, the left
 * and right icons and the right text. The inflated binding must exist before any field or view is
 * touched, because the titleText setter writes straight into it. After construction, chainable
 * setters update a field and its view together and return the same instance. The click handlers
 * read the listener fields only when a tap happens, and a tap on the left icon with no listener
 * set falls back to the Activity's back action. Status-bar mode sets the bar's height and the top
 * margin of the inner row.
 */
package com.daltelor.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import com.daltelor.R
import com.daltelor.databinding.AppBarViewBinding
import com.daltelor.utils.BarUtils
import com.daltelor.utils.ext.dp
import com.daltelor.utils.ext.onClick
import com.daltelor.utils.ext.setPaddingHorizontal
import com.daltelor.utils.ext.setTextBold
import com.daltelor.utils.ext.setViewHeight
import com.daltelor.utils.ext.setViewMarginTop
import com.daltelor.utils.ext.setViewWidth
import com.daltelor.utils.ext.show
import com.daltelor.utils.ext.visibleOrGone

/**
 * 通用的title
 */
class TitleView : FrameLayout {
    /**
     * Assigned first in the three-argument constructor, with attachToParent true, so the layout is
     * already inside this FrameLayout when the attribute values are applied.
     */
    private val mBind: AppBarViewBinding

    /** 标题是先否要跑到状态栏里面 */
    private var showInStatusBar = false

    /** 标题文本 */
    var titleText: String? = null
        set(value) {
            // Also runs during attribute parsing, so a null from a missing attribute becomes an
            // empty string on the TextView.
            field = value
            mBind.tvTitle.text = value ?: ""
        }

    /** 标题文本加粗 */
    private var titlesBold: Boolean = true

    /** 标题文本位置类型 0居中显示 1文本居左显示 */
    private var titleGravity: Int = 0
    /** 右侧文本 */
    private var rightText: String? = null

    /** 左侧view是否显示 */
    private var leftIconShow: Boolean = true
    /** 左侧图标资源 */
    private var leftIconRes: Int = -1
    /** 左侧图标的宽 */
    private var leftIconWidth: Int = -1
    /** 左侧图标的高 */
    private var leftIconHeight: Int = -1

    /** 左侧视图点击 */
    private var leftViewClick: View.OnClickListener? = null

    /** 标题颜色 */
    private var titleColor: Int = Color.BLACK
    /** 标题文本的大小 */
    private var titleSize: Int = -1

    /** 右侧图标资源 */
    private var rightIconRes: Int = -1
    /** 右侧图标的宽 */
    private var rightIconWidth: Int = -1
    /** 右侧图标的高 */
    private var rightIconHeight: Int = -1

    /** 右侧文本是否显示 */
    private var showRightText: Boolean = false
    /** 右侧文本颜色 */
    private var rightTextColor: Int = Color.parseColor("#666666")
    /** 右侧文本大小 */
    private var rightTextSize: Int = -1

    /** 右侧视图点击 */
    private var rightViewClick: View.OnClickListener? = null
    /** 右侧文本点击 */
    private var rightTextClick: View.OnClickListener? = null

    /** 右侧图标显示 */
    private var rightIconShow: Boolean = false

    /** 背景 */
    private var titleBg: Drawable? = null

    /**
     * Both shorter constructors pass their arguments through to the three-argument one, with null
     * attributes and a default style of 0.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mBind = AppBarViewBinding.inflate(LayoutInflater.from(context), this, true)
        // Each read below passes a default that applies when the attribute is absent. For
        // resources and sizes that default is -1, which the apply steps treat as "leave the
        // layout's own value".
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView)
        typedArray?.apply {
            showInStatusBar =
                getBoolean(R.styleable.TitleView_titles_in_status_bar, false)
            titlesBold =
                getBoolean(R.styleable.TitleView_titles_text_bold, true)
            titleText = getString(R.styleable.TitleView_titles_text)
            leftIconRes = getResourceId(R.styleable.TitleView_titles_left_icon, -1)
            leftIconWidth =
                getDimensionPixelOffset(R.styleable.TitleView_titles_left_icon_width, -1)
            leftIconHeight =
                getDimensionPixelOffset(R.styleable.TitleView_titles_left_icon_height, -1)
            leftIconShow = getBoolean(R.styleable.TitleView_titles_left_icon_show, true)
            titleColor = getColor(R.styleable.TitleView_titles_text_color, Color.BLACK)
            titleSize = getDimensionPixelOffset(R.styleable.TitleView_titles_text_size, -1)
            titleGravity = getInt(R.styleable.TitleView_titles_text_gravity, 0)
            rightText = getString(R.styleable.TitleView_titles_right_text)
            showRightText = getBoolean(R.styleable.TitleView_titles_right_text_show, false)
            rightTextColor =
                getColor(R.styleable.TitleView_titles_right_text_color, Color.parseColor("#666666"))
            rightTextSize =
                getDimensionPixelOffset(R.styleable.TitleView_titles_right_text_size, -1)
            rightIconRes = getResourceId(R.styleable.TitleView_titles_right_icon, -1)
            rightIconWidth =
                getDimensionPixelOffset(R.styleable.TitleView_titles_right_icon_width, -1)
            rightIconHeight =
                getDimensionPixelOffset(R.styleable.TitleView_titles_right_icon_height, -1)
            rightIconShow =
                getBoolean(R.styleable.TitleView_titles_right_icon_show, false)
            titleBg = getDrawable(R.styleable.TitleView_android_background)
        }
        typedArray?.recycle()
        // apply returns the drawable itself, so the elvis branch runs only when no background
        // attribute was given, and the bar then turns white.
        titleBg?.apply { background = this } ?: setBackgroundColor(Color.WHITE)
        showInBar(showInStatusBar)
        mBind.tvTitle.text = titleText ?: ""
        mBind.tvTitle.setTextBold(titlesBold)
        mBind.tvTitle.setTextColor(titleColor)
        // Sizes are read in pixels, so the text size is set in COMPLEX_UNIT_PX rather than sp,
        // which avoids scaling the value a second time.
        if (titleSize != -1) {
            mBind.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
        }
        mBind.tvRight.setTextColor(rightTextColor)
        if (rightTextSize != -1) {
            mBind.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize.toFloat())
        }
        mBind.tvRight.text = rightText ?: ""
        mBind.tvRight.show(showRightText)
        // 设置图标的资源文件
        if (leftIconRes != -1) {
            mBind.leftView.setImageResource(leftIconRes)
        }
        // Icon sizes are applied only when positive, so both the -1 default and an explicit 0 keep
        // the size from the layout.
        if (leftIconWidth > 0) {
            mBind.leftView.setViewWidth(leftIconWidth)
        }
        if (leftIconHeight > 0) {
            // The width argument is read from layoutParams only after the width step above has
            // run.
            mBind.leftView.setViewHeight(leftIconHeight, mBind.leftView.layoutParams.width)
        }
        if (rightIconRes != -1) {
            mBind.ivRight.setImageResource(rightIconRes)
        }
        if (rightIconWidth > 0) {
            mBind.ivRight.setViewWidth(rightIconWidth)
        }
        if (rightIconHeight > 0) {
            mBind.ivRight.setViewHeight(rightIconHeight, mBind.ivRight.layoutParams.width)
        }
        mBind.ivRight.visibleOrGone(rightIconShow)
        mBind.leftView.visibleOrGone(leftIconShow)
        // A listener set with setOnLeftViewClick replaces the back action completely. With no
        // listener, the back action runs only when the context is an Activity instance, so a
        // wrapped context makes the tap do nothing.
        mBind.leftView.onClick {
            leftViewClick?.onClick(it)
            if (null == leftViewClick) {
                if (context is Activity) {
                    context.onBackPressed()
                }
            }
        }
        // The listener fields are read at tap time, so a setter called after construction takes
        // effect without rebinding.
        mBind.ivRight.onClick {
            rightViewClick?.onClick(it)
        }
        mBind.tvRight.onClick {
            rightTextClick?.onClick(it)
        }
        // Runs last, once the visibility of the left icon is known, because left alignment relies
        // on the gone margin when that icon is hidden.
        setTextGravity()
    }


    /**
     * 设置文字的显示位置
     */
    private fun setTextGravity() {
        // The set is cloned from the current constraints of titleRoot, so any constraint not
        // changed below keeps whatever the previous call or the layout gave it.
        val constraintSet = ConstraintSet()
        constraintSet.clone(mBind.titleRoot)
        // Left mode attaches the title's start to the end of left_view with a 12dp margin. If
        // left_view is GONE, the 15dp gone margin is used instead.
        if (titleGravity == 1) {
            // 文字靠左显示
            mBind.tvTitle.setPaddingHorizontal(0, 0)
            constraintSet.connect(R.id.tvTitle, ConstraintSet.START, R.id.left_view, ConstraintSet.END)
            constraintSet.setGoneMargin(R.id.tvTitle, ConstraintSet.START, 15.dp.toInt())
            constraintSet.setMargin(R.id.tvTitle, ConstraintSet.LEFT, 12.dp.toInt())
        } else {
            constraintSet.setGoneMargin(R.id.tvTitle, ConstraintSet.LEFT, 0.dp.toInt())
            constraintSet.setMargin(R.id.tvTitle, ConstraintSet.LEFT, 0.dp.toInt())
            // Center mode stretches the title between the parent's edges and reserves 45dp of
            // padding on each side so the text stays clear of the icons.
            mBind.tvTitle.setPaddingHorizontal(45.dp.toInt(), 45.dp.toInt())
            constraintSet.connect(R.id.tvTitle, ConstraintSet.START,  ConstraintSet.PARENT_ID, ConstraintSet.START)
            constraintSet.connect(R.id.tvTitle, ConstraintSet.END,  ConstraintSet.PARENT_ID, ConstraintSet.END)
        }
        constraintSet.applyTo(mBind.titleRoot)
    }

    /**
     * 设置标题
     */
    fun setTitleText(titleText: CharSequence?): TitleView {
        // A null argument stores null and shows an empty string. Any CharSequence styling stays on
        // the TextView, while the field keeps only the plain string.
        this.titleText = titleText?.toString()
        mBind.tvTitle.text = titleText ?: ""
        return this
    }

    /**
     * 设置右侧文案
     */
    fun setRightTextStr(rightText: CharSequence?): TitleView {
        this.rightText = rightText?.toString()
        mBind.tvRight.text = rightText ?: ""
        return this
    }


    /**
     * 设置左侧点击
     */
    fun setOnLeftViewClick(leftViewClick: View.OnClickListener?): TitleView {
        // Passing null brings back the default back action on a left tap.
        this.leftViewClick = leftViewClick
        return this
    }

    /**
     * 设置右侧点击
     */
    fun setOnRightViewClick(rightViewClick: View.OnClickListener?): TitleView {
        this.rightViewClick = rightViewClick
        return this
    }

    /**
     * 设置右侧文本点击
     */
    fun setOnRightTextClick(rightTextClick: View.OnClickListener?): TitleView {
        this.rightTextClick = rightTextClick
        return this
    }

    /**
     * 设置左侧图标显示
     */
    fun showLeftIcon(visible: Boolean): TitleView {
        leftIconShow = visible
        mBind.leftView.visibleOrGone(visible)
        return this
    }

    /**
     * 设置文字的位置
     */
    fun setTitleGravity(titleGravity: TitleGravity): TitleView {
        // Maps the enum onto the integer codes that setTextGravity compares against: CENTER is 0
        // and LEFT is 1. The constraints are then rebuilt at once.
        this.titleGravity = when (titleGravity) {
            TitleGravity.CENTER -> 0
            TitleGravity.LEFT -> 1
        }
        setTextGravity()
        return this
    }

    /**
     * 设置是否显示在状态栏中
     */
    fun showInBar(showInStatusBar: Boolean): TitleView {
        // Called from the constructor as well, so it must only touch views that have already been
        // inflated.
        this.showInStatusBar = showInStatusBar
        val statusBarHeight = BarUtils.getStatusBarHeight()
        val actionBarHeight = BarUtils.getActionBarHeight()
        // For example, with a 24px status bar and a 56px action bar, true gives a 56px bar whose
        // inner row starts at 0. False gives an 80px bar whose inner row is pushed down 24px,
        // leaving the top strip as this view's background.
        if (showInStatusBar) {
            mBind.titleRoot.setViewMarginTop(0)
            setViewHeight(actionBarHeight, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            mBind.titleRoot.setViewMarginTop(statusBarHeight)
            setViewHeight(actionBarHeight + statusBarHeight, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return this
    }

    /**
     * 设置标题颜色
     */
    fun setTextColor(color: Int): TitleView {
        this.titleColor = color
        mBind.tvTitle.setTextColor(titleColor)
        return this
    }

    /**
     * 设置右侧标题颜色
     */
    fun setRightTextColor(color: Int): TitleView {
        this.rightTextColor = color
        mBind.tvRight.setTextColor(rightTextColor)
        return this
    }

    /**
     * 获取标题文本
     */
    fun getTitleView(): TextView {
        // Changes made through the returned view skip the stored fields, so titleText and
        // titleColor can drift from what is shown.
        return mBind.tvTitle
    }

    /**
     * 获取右侧文本
     */
    fun getRightTextView(): TextView {
        return mBind.tvRight
    }

    /**
     * 设置左侧图标资源
     */
    fun setLeftIconRes(iconRes: Int): TitleView {
        // Unlike the constructor, there is no -1 check here, so the id is passed to
        // setImageResource exactly as given.
        this.leftIconRes = iconRes
        mBind.leftView.setImageResource(leftIconRes)
        return this
    }

    /**
     * 设置右侧图标资源
     */
    fun setRightIconRes(iconRes: Int): TitleView {
        this.rightIconRes = iconRes
        mBind.ivRight.setImageResource(rightIconRes)
        return this
    }

    /**
     * 右侧是否显示图标
     */
    fun showRightIcon(visible: Boolean): TitleView {
        rightIconShow = visible
        mBind.ivRight.visibleOrGone(visible)
        return this
    }

    /**
     * 右侧是否显示文本
     */
    fun showRightText(visible: Boolean): TitleView {
        // Uses visibleOrGone, while the constructor applies the same flag through show.
        showRightText = visible
        mBind.tvRight.visibleOrGone(visible)
        return this
    }
}
