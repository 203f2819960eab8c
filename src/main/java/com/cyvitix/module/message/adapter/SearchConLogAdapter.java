/*
 * Lists chat messages that matched a search. Every row binds the same user, together with the
 * message time and a short excerpt whose matched keyword is tinted. getColoredChattingRecord takes
 * the text of a text message or the name of a file message, and getOmitColored cuts it to at most
 * 12 characters around the first match, adding "..." where text was dropped. setSearchKey must be
 * called before rows bind, since the excerpt is built from that key. A tap reopens the message's
 * conversation and passes its send time under indexTime.
 */
package com.cyvitix.module.message.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.cyvitix.module.message.R;
import com.cyvitix.module.message.databinding.ItemSearchConLogBinding;
import com.lib_base.bean.UserBasicBean;
import com.daltelor.base.recycler.RecyclerHeaderFooterAdapter;
import com.daltelor.base.recycler.RecyclerHolder;
import com.daltelor.utils.DateFormatUtils;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.FileMessage;
import io.rong.message.TextMessage;

import java.util.List;

public class SearchConLogAdapter extends RecyclerHeaderFooterAdapter<Message, ItemSearchConLogBinding> {


    public List<Message> getList() {
        return mList;
    }
    private UserBasicBean user;
    /**
     * This is the keyword used to find and tint the match on each bind; it is set through
     * setSearchKey.
     */
    private String searchKey;

    public SearchConLogAdapter(Context context, List<Message> list,UserBasicBean user) {
        super(context, list, R.layout.item_search_con_log);
        this.user = user;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    @Override
    protected void onBind(RecyclerHolder<ItemSearchConLogBinding> holder, final int position, final Message bean) {
        holder.binding.setItem(user);
        bean.getContent();
        // The send time is divided by 1000 before it is formatted.
        holder.binding.tvTime.setText(DateFormatUtils.getConLogTime(bean.getSentTime()/1000));
        holder.binding.tvContent.setText(getColoredChattingRecord(searchKey,bean.getContent()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putLong("indexTime", bean.getSentTime());//传入本条消息的发送时间
                RouteUtils.routeToConversationActivity(mContext,  bean.getConversationType(), bean.getTargetId(),bundle);
            }
        });
    }

    /**
     * 获取有着色的聊天记录
     *
     * @param keyWord
     * @param messageContent
     * @return
     */
    public SpannableStringBuilder getColoredChattingRecord(String keyWord, MessageContent messageContent) {
        // Message types other than text and file fall through and return this empty builder, so
        // the row shows no content.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        //文本消息
        if(messageContent instanceof TextMessage){
            TextMessage textMessage = (TextMessage) messageContent;
            spannableStringBuilder = getOmitColored(keyWord,textMessage.getContent(),0);
        }
        //文件消息
        if(messageContent instanceof FileMessage){
            FileMessage fileMessage = (FileMessage) messageContent;
            spannableStringBuilder = getOmitColored(keyWord,fileMessage.getName(),2);
        }
        return spannableStringBuilder;
    }

    private SpannableStringBuilder getOmitColored(String keyWord, String matchString, int type) {
        int start;
        //匹配时忽略大小写, 显示时保留原文
        String lowerKeyWord = keyWord.toLowerCase();
        String lowerMatch = matchString.toLowerCase();
        boolean contains = lowerMatch.contains(lowerKeyWord);
        if(contains){
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            int chattingRecodeLong = matchString.length();
            int tempStart = lowerMatch.indexOf(lowerKeyWord);
            String subS = matchString.substring(tempStart);
            // This counts the characters from the first match to the end and decides whether the
            // match lies within the last 12 characters.
            int subSLong = null == subS?0:subS.length();
            //1.聊天记录不大于12
            if(chattingRecodeLong <= 12){
                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(matchString);
                spannableStringBuilder2.setSpan(new ForegroundColorSpan(Color.parseColor("#F69346")), tempStart, tempStart+keyWord.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(spannableStringBuilder2);

            }else
            //2.聊天记录大于12
            {

                //2.1 匹配位置+关键字长度 <12 ,那么从0开始取12位
                if((tempStart+keyWord.length())<12){
                    matchString = matchString.substring(0,12);
                    String schookeyWordBuff = "...";
                    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(matchString);
                    spannableStringBuilder2.setSpan(new ForegroundColorSpan(Color.parseColor("#F69346")), tempStart, tempStart+keyWord.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder2.append(schookeyWordBuff);
                    spannableStringBuilder.append(spannableStringBuilder2);
                } else if (subSLong < 12) {
                    //2.2 匹配位置在最后12位内, 取最后12位
                    matchString = matchString.substring(chattingRecodeLong-12,chattingRecodeLong);
                    String s = lowerMatch.substring(chattingRecodeLong-12,chattingRecodeLong);
                    start = s.indexOf(lowerKeyWord);

                    String schookeyWordHead= "...";
                    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(schookeyWordHead);
                    SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder(matchString);
                    spannableStringBuilder3.setSpan(new ForegroundColorSpan(Color.parseColor("#F69346")), start, start+keyWord.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder2.append(spannableStringBuilder3);
                    spannableStringBuilder.append(spannableStringBuilder2);
                }else {
                    //如果在5以后
                    if(tempStart >= 5){
                        int begin = tempStart-5;
                        int end = tempStart+7;
                        matchString = matchString.substring(begin,end);
                        String s = lowerMatch.substring(begin,end);
                        start = tempStart - begin;
                    }else
                    //5以前
                    {
                        // This branch is reached only with a key of at least 8 characters, since
                        // the match begins before 5 but ends at 12 or later; the window starts at
                        // the match itself.
                        start = 0;
                        int end = tempStart+12;
                        matchString = matchString.substring(tempStart,end);
                        String s = lowerMatch.substring(tempStart,end);
                        int temp = s.length();
                        temp = lowerKeyWord.length();
                    }
                    String schookeyWordHead= "...";
                    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(schookeyWordHead);
                    SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder(matchString);
                    // The span end is clamped to the window length, so a keyword longer than the
                    // window is tinted only up to the window's end.
                    spannableStringBuilder3.setSpan(new ForegroundColorSpan(Color.parseColor("#F69346")), start, getSmallerLength(matchString.length(), start+keyWord.length()), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder2.append(spannableStringBuilder3);
                    spannableStringBuilder2.append(schookeyWordHead);
                    spannableStringBuilder.append(spannableStringBuilder2);
                }
            }
            return spannableStringBuilder;
        }
        return new SpannableStringBuilder();
    }
    private int getSmallerLength(int a, int b) {
        if (a > b) {
            return b;
        }
        return a;
    }
}
