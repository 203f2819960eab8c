/*
 * Shows a bottom-sheet share panel as a four-column grid of targets. A tap either starts a share
 * through ShareUtils or passes the entry back to the caller. init runs from every constructor
 * except the theme one and fills the adapter in a fixed order: WEIXIN, WEIXIN_CIRCLE, an optional
 * entry with no media, QQ, QZONE, then any extra entries from the caller. Entries without media go
 * to the ItemClickListener, and entries with media are shared using the caller's ShareInfoBean
 * when one was given. For one literal share type, a non-zero share status or a share error also
 * triggers CommonInteractor.shareLife, and its reply is ignored.
 */
package com.daltelor.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.daltelor.R;
import com.daltelor.adapter.ShareOtherAdapter;
import com.daltelor.base.BaseApplication;
import com.daltelor.entity.ShareMediaBean;
import com.daltelor.http.RxSubscribe;
import com.daltelor.service.CommonInteractor;
import com.daltelor.share.ShareInfoBean;
import com.daltelor.share.ShareResult;
import com.daltelor.share.ShareUtils;
import com.daltelor.utils.DisplayUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ShareAndMoreBottomDialog extends BottomSheetDialog {

    private TextView title;
    private RecyclerView shareRv;
    private TextView cancelBtn;
    private String titleContent;
    private ItemClickListener listener;
    private ShareOtherAdapter adapter;
    private ShareInfoBean shareInfoBean;
    /**
     * Starts as an empty list, and the constructors replace it only with a non-null, non-empty
     * list, so init can call size() on it without a null check.
     */
    List<ShareMediaBean> data = new ArrayList<>();

    public ShareAndMoreBottomDialog(@NonNull Context context, String titleContent) {
        this(context, 0);
        this.titleContent = titleContent;
        init(context);
    }


    public ShareAndMoreBottomDialog(@NonNull Context context, String titleContent, ShareInfoBean shareInfoBean, ItemClickListener listener) {
        this(context, 0);
        this.titleContent = titleContent;
        this.shareInfoBean = shareInfoBean;
        this.listener = listener;
        init(context);
    }

    public ShareAndMoreBottomDialog(@NonNull Context context, String titleContent, ItemClickListener listener) {
        this(context, 0);
        this.titleContent = titleContent;
        this.listener = listener;
        init(context);
    }

    /**
     * Does not call init, so a dialog created only through this constructor has no title, grid or
     * handlers.
     */
    public ShareAndMoreBottomDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    public interface ItemClickListener {
        void itemClick(ShareOtherAdapter adapter, View view, int position, BottomSheetDialog dialog);
    }

    public ShareAndMoreBottomDialog(@NonNull Context context, String titleContent, List<ShareMediaBean> data, ShareInfoBean shareInfoBean, ItemClickListener listener) {
        this(context, 0);
        this.titleContent = titleContent;
        this.listener = listener;
        this.shareInfoBean = shareInfoBean;
        // A null or empty list keeps the default empty list, so no extra entries are added.
        if (data != null && data.size() > 0) {
            this.data = data;
        }
        init(context);
    }

    public ShareAndMoreBottomDialog(@NonNull Context context, String titleContent, List<ShareMediaBean> data, ItemClickListener listener) {
        this(context, 0);
        this.titleContent = titleContent;
        this.listener = listener;
        if (data != null && data.size() > 0) {
            this.data = data;
        }
        init(context);
    }


    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share_bottom, null);
        setContentView(view);
        FrameLayout bottomSheet = getDelegate().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));

        title = view.findViewById(R.id.tv_dialog_share_title);
        cancelBtn = view.findViewById(R.id.tv_cancel);
        shareRv = view.findViewById(R.id.recycler_dialog_share);
        GridLayoutManager genreLayoutManager = new GridLayoutManager(context, 4);
        shareRv.setLayoutManager(genreLayoutManager);

        int mScreenWidth = DisplayUtil.getScreenWidth();
        int itemWidth = context.getResources().getDimensionPixelSize(R.dimen.sm_px_288);
        // The column count of 4 is written out here and in the decoration, so changing the grid's
        // span means changing all of them. For example, a difference of 360 gives a spacing of
        // 120.
        final int mColumnSpacing = (mScreenWidth - itemWidth) / 3;
        shareRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int itemPosition = parent.getChildAdapterPosition(view);
                // With spacing 120, columns 0 to 3 get left/right insets of 0/90, 30/60, 60/30 and
                // 90/0, so each item's total inset is 90. No top gap is set between rows.
                int column = itemPosition % 4;
                outRect.left = mColumnSpacing * column / 4;
                outRect.right = mColumnSpacing - (((column + 1) * mColumnSpacing) / 4);
            }
        });

        title.setText(titleContent);
        adapter = new ShareOtherAdapter(new ArrayList<>());
        shareRv.setAdapter(adapter);

        adapter.addData(new ShareMediaBean(SHARE_MEDIA.WEIXIN, 0));
        adapter.addData(new ShareMediaBean(SHARE_MEDIA.WEIXIN_CIRCLE, 0));

        // The entry without media is added unless a ShareInfoBean exists and its type equals the
        // recommend_to_friend string. When it is left out, QQ and every later entry move up one
        // position, and the listener sees that in the position it receives.
        if ((shareInfoBean != null && !shareInfoBean.getShareType().equals(getContext().getString(R.string.recommend_to_friend)))
                || shareInfoBean == null) {
            adapter.addData(new ShareMediaBean(null, 0));
        }


        adapter.addData(new ShareMediaBean(SHARE_MEDIA.QQ, 0));
        adapter.addData(new ShareMediaBean(SHARE_MEDIA.QZONE, 0));

        // Caller entries are appended after the fixed ones; any with null media are routed to the
        // listener like the built-in entry.
        if (data.size() > 0) {
            adapter.addData(data);
        }


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
                // The sheet closes on every tap before the entry is handled. If the entry has
                // media but no ShareInfoBean was given, nothing further happens.
                dismiss();

                if (adapter.getData().get(position).getMedia() == null) {
                    if (listener != null) {
                        listener.itemClick(adapter, view, position, ShareAndMoreBottomDialog.this);
                    }
                } else if (shareInfoBean != null) {
                    // setMedia writes the chosen target into the caller's bean before sharing. The
                    // cast means the dialog's context must be an Activity whenever a media entry
                    // is tapped.
                    shareInfoBean.setMedia(adapter.getItem(position).getMedia());
                    ShareUtils.doShare((Activity) context, shareInfoBean).subscribe(new Consumer<ShareResult>() {
                        @Override
                        public void accept(ShareResult shareResult) throws Exception {
                            // The report is sent only when the status is non-zero and the share
                            // type equals the literal; both shareLife callbacks ignore the reply.
                            if (shareResult.getStatus() != 0 && shareInfoBean.getShareType().equals("动态")) {
                                new CommonInteractor().shareLife(new RxSubscribe<Object>(BaseApplication.getInstance()) {
                                    @Override
                                    protected void _onNext(Object data) {

                                    }

                                    @Override
                                    protected void _onError(String message) {

                                    }
                                });
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // On the error path, the share type alone decides whether shareLife is
                            // called, with no status to check.
                            if (shareInfoBean.getShareType().equals("动态")) {
                                new CommonInteractor().shareLife(new RxSubscribe<Object>(BaseApplication.getInstance()) {
                                    @Override
                                    protected void _onNext(Object data) {

                                    }

                                    @Override
                                    protected void _onError(String message) {

                                    }
                                });
                            }
                        }
                    });
                }
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
