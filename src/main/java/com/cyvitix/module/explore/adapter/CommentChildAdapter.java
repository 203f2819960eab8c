/*
 * Renders the child replies under one CommentListBean. A reply aimed directly at the parent
 * comment shows plain text. A reply to another reply is prefixed with "回复" and the replied-to
 * nickname, styled as a grey, non-underlined clickable span. Taps on the text go to the
 * ClickListener along with this adapter and the row view. Taps on the avatar open that user's
 * profile unless it is the signed-in user.
 */
package com.cyvitix.module.explore.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.explore.R;
import com.cyvitix.module.explore.databinding.ItemLifeCommentChildBinding;
import com.daltelor.base.recycler.RecyclerHolder;
import com.daltelor.entity.CommentChildBean;
import com.daltelor.entity.CommentListBean;
import com.daltelor.manager.TokenManager;
import com.daltelor.utils.RouterUtil;

import java.util.List;

public class CommentChildAdapter extends RecyclerView.Adapter<RecyclerHolder> {

    private Context mContext;
    private ClickListener mListener;
    private List<CommentChildBean> mList;
    private CommentListBean mCommentListBean;


    public CommentChildAdapter(Context mContext, CommentListBean commentListBean, List<CommentChildBean> list, ClickListener listener) {
        this.mContext = mContext;
        this.mList = list;
        this.mListener = listener;
        this.mCommentListBean = commentListBean;
    }

    /**
     * Exposes the live list the adapter renders, so a listener can change it and then notify this
     * adapter.
     */
    public List<CommentChildBean> getList() {
        return mList;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemLifeCommentChildBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_life_comment_child, viewGroup, false);
        return new RecyclerHolder<>(binding);
    }


    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {

        ItemLifeCommentChildBinding binding = (ItemLifeCommentChildBinding) holder.binding;
        binding.setItem(mList.get(position));

        // A reply whose pid equals the parent comment's eid answers the parent itself and needs no
        // "reply to" prefix.
        if (mList.get(position).getPid() == mCommentListBean.getEid()) {
            binding.tvContent.setText(mList.get(position).getContent());
        } else {
            // For example, nickname Ann and content hi produce "回复  Ann  hi": the two-character
            // prefix plus two spaces puts the nickname at index 4.
            SpannableString replyText = new SpannableString("回复  " + mList.get(position).getPnickname() + "  " + mList.get(position).getContent());
            ClickableSpan userSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {

                }
            };
            // The span covers only the nickname, from index 4 to 4 plus its length. With Ann that
            // is 4 to 7. An empty or null nickname gives a zero-length span at 4.
            replyText.setSpan(userSpan, 4, 4 + (TextUtils.isEmpty(mList.get(position).getPnickname()) ? 0 : mList.get(position).getPnickname().length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Overrides updateDrawState only to drop the default link underline, so the nickname
            // keeps the look set by the colour span below.
            replyText.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                }
            }, 4, 4 + (TextUtils.isEmpty(mList.get(position).getPnickname()) ? 0 : mList.get(position).getPnickname().length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Colours the same nickname range grey, so it stands out from the reply text.
            replyText.setSpan(new ForegroundColorSpan(Color.parseColor("#747474")), 4, 4 + (TextUtils.isEmpty(mList.get(position).getPnickname()) ? 0 : mList.get(position).getPnickname().length()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            binding.tvContent.setText(replyText);
            // Without LinkMovementMethod the clickable spans would never receive touches on the
            // TextView.
            binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }


        binding.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Passes this adapter and the row view as well as the item, so the listener
                    // can change this list or position UI against the tapped row.
                    mListener.clicked(CommentChildAdapter.this, mList.get(position), position,holder.itemView);
                }
            }
        });

        binding.civHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping your own avatar does nothing. Any other user opens their homepage with
                // their uid as muid.
                if (mList.get(position).getUid() != TokenManager.getInstance().getUid()) {
                    RouterUtil.build("/user/personal/homepage/activity").withInt("muid", mList.get(position).getUid()).launch();
                }

            }
        });


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public interface ClickListener {
        void clicked(CommentChildAdapter adapter, CommentChildBean item, int position,View v);
    }

}
