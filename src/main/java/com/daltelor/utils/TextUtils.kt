/*
 * Colors one occurrence of a substring in a TextView's current text by wrapping the text in a
 * SpannableString, adding a span and setting it back as spannable. One variant uses a clickable
 * span on the last occurrence, and the other uses a plain color span on the first occurrence at or
 * after an index. A third helper trims a comma-separated string, splits it and appends each piece
 * as a TagBean to the caller's list. Both coloring methods need the TextView to already hold text.
 */
package com.daltelor.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.daltelor.entity.TagBean
import kotlin.jvm.JvmStatic

/**
 * TextUtil of Android 操作TextView的工具方法
 */
object TextUtils {
    /**
     * 给最后一次出现的[text] 着色，可设置点击事件
     */
    fun setTextArrColor(textView:TextView, text:String, color:Int, onClickSpan: View.OnClickListener? =null){
       // An empty TextView throws before any span is built, so set the text first and call this
       // afterwards.
       if(textView.text == null || textView.text.isEmpty()){
           throw NullPointerException("Please Set The textView Content!")
       }

        // A transparent highlight hides the background color that would otherwise show while the
        // clickable span is pressed.
        textView.setHighlightColor(textView.context.resources.getColor(android.R.color.transparent))
        val spanText = SpannableString(textView.text)
        // Searches for the last occurrence, so for "a b a" and "a" the index is 4 and only the
        // second "a" is colored.
        var index = ("" + textView.text).lastIndexOf(text)


        if (index > -1) {
            spanText.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClickSpan?.onClick(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // The given color replaces the default link color, and the underline is
                    // removed.
                    ds.color = color
                    ds.isUnderlineText = false
                }
            }, index, index + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The text is replaced only when a match is found; if there is none, the view is left
            // untouched.
            textView.setText(spanText, TextView.BufferType.SPANNABLE)
            if(onClickSpan!=null){
                // A ClickableSpan only receives taps when a movement method is installed, and this
                // happens only when a listener is given.
                textView.movementMethod= CustomLinkMovementMethod.instance
            }
        }
    }

    /**
     * 给从startIndex 开始的[text] 的 第一个位置着色
     */
    fun setTextArrColorFirst(textView:TextView,startIndex:Int, text:String, color:Int){
        if(textView.text == null || textView.text.isEmpty()){
            throw NullPointerException("Please Set The textView Content!")
        }

        val spanText = SpannableString(textView.text)
        // The search is case-sensitive and starts at startIndex, so "abcabc" with "c" from 3 gives
        // index 5.
        var index = ("" + textView.text).indexOf(text, startIndex, false)
        if (index > -1) {
           // A ForegroundColorSpan only changes the color and does not react to clicks.
           spanText.setSpan(ForegroundColorSpan(color), index, index + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.setText(spanText, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * 处理以逗号分割的标签 , 去掉末尾的空标签后追加到列表并返回该列表
     */
    @JvmStatic
    fun processTag(tags: String?,list: ArrayList<TagBean>?):ArrayList<TagBean>{
        tags?.let {
            //去开始空白 去除结尾空白
           var start=0
           var end=tags.length-1
           var isStart=false
           while (start <= end){
               val char= tags[if(isStart){ end }else{ start }]
               var  isEmpty = char.code <=32
               if (!isStart){
                   if(!isEmpty){
                       isStart = true
                   }else{
                       start++
                   }
               }else{
                   if(isEmpty){
                       end-=1
                   }else{
                       break
                   }
               }
           }
            // If the string is all whitespace, start ends past end and the result is empty, so
            // nothing is added.
            val result= tags.subSequence(start,end+1).toString()
             if(result.isNotEmpty()){
                 var start=0
                 var end=result.length-1
                 var isStart=false
                 while (start <= end){
                     val char= result[if(isStart){ end }else{ start }]
                     var  isEmpty = char.code <=32
                     if (!isStart){
                         if(!isEmpty){
                             isStart = true
                         }else{
                             start++
                         }
                     }else{
                         if(isEmpty){
                             end-=1
                         }else{
                             break
                         }
                     }
                 }
                 // Splits on commas; the pieces themselves are not trimmed.
                 val tagArr =  result.subSequence(start, end+1).toString().split(",")
                // Only trailing empty pieces are dropped, so "a,,b,," gives "a", "", "b".
                val l=tagArr.dropLastWhile { it.isEmpty() }
                 l.forEach{
                     list!!.add(TagBean(it))
                 }

            }
        }
        // The list is changed in place and returned; if tags is null it comes back unchanged.
        return list!!
    }
}
