/*
 * Drives the pay-password keypad with clicks and checks what the password view does with them.
 * Five digits give no input text and no callback, and delete removes the fifth. The sixth digit
 * makes the callback fire once with 123450, and a further key changes nothing.
 */
package com.daltelor.widget.pay

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.daltelor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PwdInputMethodViewTest {

    @Test
    fun keypadFillsSixDigitsAndHandsThemOn() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val keypad = PwdInputMethodView(activity)
        val pwd = PayPwdView(activity)
        pwd.setInputMethodView(keypad)
        val entered = mutableListOf<String>()
        pwd.setInputCallBack { entered += it }

        fun tap(id: Int) = keypad.findViewById<View>(id).performClick()
        listOf(R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5).forEach(::tap)
        assertNull(pwd.inputText)
        tap(R.id.btn_del)
        listOf(R.id.btn_5, R.id.btn_0).forEach(::tap)
        // A seventh key after six digits must neither call back again nor change the text.
        tap(R.id.btn_9)

        assertEquals(listOf("123450"), entered)
        assertEquals("123450", pwd.inputText)
    }
}
