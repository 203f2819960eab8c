/*
 * Card widget that inflates view_card into itself and fills its text fields from a CardHolderBean.
 * Assigning card triggers updateView, which writes each field or, when a value is null or empty,
 * the matching hint string.
 */
package com.daltelor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.daltelor.R
import com.daltelor.entity.CardHolderBean

class CardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var mRootView: View?
    init {
        mRootView = inflate(context, R.layout.view_card,this)
    }


    var card: CardHolderBean? = null
        set(value) {
            field = value
            updateView()
        }

    private fun updateView() {
        // A null card returns early and leaves whatever text is already shown.
        card ?: return
        findViewById<TextView>(R.id.tv_card_view_name).text =
            if (card?.name.isNullOrEmpty()) context.getString(R.string.hint_carte_name) else card?.name
        findViewById<TextView>(R.id.tv_card_view_job).text =
            if (card?.profession.isNullOrEmpty()) context.getString(R.string.hint_carte_job) else card?.profession
        findViewById<TextView>(R.id.tv_card_view_company).text =
            if (card?.companyName.isNullOrEmpty()) context.getString(R.string.hint_carte_company) else card?.companyName
        // Shows mobile, plus " / " and secondMobile when that is set, so "123" and "456" give "123
        // / 456"; an empty mobile shows the hint even if secondMobile is set.
        findViewById<TextView>(R.id.tv_card_view_phone).text =
            if (card?.mobile.isNullOrEmpty()) context.getString(R.string.hint_carte_phone) else "${card?.mobile}${
                if (card?.secondMobile.isNullOrEmpty()) "" else " / ${card?.secondMobile}"
            }"
        findViewById<TextView>(R.id.tv_card_view_email).text =
            if (card?.email.isNullOrEmpty()) context.getString(R.string.hint_carte_email) else card?.email
        findViewById<TextView>(R.id.tv_card_view_company_address).text =
            if (card?.companyAddr.isNullOrEmpty()) context.getString(R.string.hint_carte_company_address) else card?.companyAddr

    }

}
