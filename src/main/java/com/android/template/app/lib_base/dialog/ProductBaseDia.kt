package com.android.template.app.lib_base.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.daltelor.utils.ViewBindingUtil
import java.lang.reflect.ParameterizedType

/**
 * Dialog built on the view binding named by its subclass's type argument. On creation it
 * inflates the binding into [mBind], sets the window's width, gravity and dim from [width],
 * [gravity] and [dimAmount], then runs [initView]; [loadView] runs each time it is shown.
 */
abstract class ProductBaseDia<VB : ViewBinding>(context: Context, themeResId: Int = 0) : Dialog(context, themeResId) {

    lateinit var mBind: VB

    abstract fun initView()

    open fun loadView() {}

    open fun width(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun gravity(): Int = Gravity.CENTER

    open fun dimAmount(): Float = 0.5f

    @Suppress("UNCHECKED_CAST")
    private fun bindingClass(): Class<VB> {
        var type: Class<*>? = javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                generic.actualTypeArguments.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
                    ?.let { return it as Class<VB> }
            }
            type = type.superclass
        }
        throw IllegalStateException("no binding type on " + javaClass.name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = ViewBindingUtil.create(bindingClass(), context)
        setContentView(mBind.root)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(width(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(gravity())
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(dimAmount())
        }
        initView()
    }

    override fun onStart() {
        super.onStart()
        loadView()
    }
}
