package com.daltelor.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.daltelor.R;
import com.daltelor.binding.command.BindingCommand;

/**
 * Binding adapters of the layouts: click commands and pictures by url.
 */
public class ViewAdapter {
    private static final long CLICK_INTERVAL = 1000;

    /**
     * A click runs the command; with isThrottleFirst, clicks within a second of the last one that
     * ran are dropped.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand<?> clickCommand, final boolean isThrottleFirst) {
        final long[] last = {0};
        view.setOnClickListener(v -> {
            long now = System.currentTimeMillis();
            if (isThrottleFirst && now - last[0] < CLICK_INTERVAL) return;
            last[0] = now;
            if (clickCommand != null) clickCommand.execute();
        });
    }

    /**
     * The picture at url, the default head while loading and on failure; a placeholder url is
     * loaded first when given.
     */
    @BindingAdapter(value = {"url", "placeholderRes"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, String placeholder) {
        Glide.with(imageView.getContext())
                .load(url)
                .thumbnail(placeholder == null ? null : Glide.with(imageView.getContext()).load(placeholder))
                .placeholder(R.mipmap.default_head)
                .error(R.mipmap.default_head)
                .into(imageView);
    }
}
