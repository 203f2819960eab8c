/*
 * Shows a sex icon on a matching background next to an age number, inflated from view_sex_and_age
 * into this layout. setData picks the look from the sex code.
 */
package com.daltelor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.daltelor.R
import kotlinx.android.synthetic.main.view_sex_and_age.view.*

class SexAndAgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var mRootView: View //根view

    init {
        mRootView = View.inflate(context, R.layout.view_sex_and_age, this)
    }

    fun setData(sex: Int?,age: Int?){
        // Code 2 uses the women drawables and code 1 the men ones; null or any other code keeps
        // the men background and hides the icon.
        if (sex ==2){
            cl_sex_and_age.setBackgroundResource(R.drawable.bg_women)
            img_view_sex.setImageResource(R.mipmap.ic_women)
            img_view_sex.visibility = View.VISIBLE
        }else if (sex ==1){
            img_view_sex.setImageResource(R.mipmap.ic_men)
            cl_sex_and_age.setBackgroundResource(R.drawable.bg_men)
            img_view_sex.visibility = View.VISIBLE
       }else{
            cl_sex_and_age.setBackgroundResource(R.drawable.bg_men)
            img_view_sex.visibility = View.GONE
        }
        // The string template renders a null age as the text null.
        tv_view_age.setText("$age")
    }
}
