/*
 * Lists PetsIndexBean items, binding each one and setting its image from the bean's drawable
 * resource id. Tapping a row picks one of three fixed tip texts by the bean's name, stores it in
 * the shared title field and shows a PetsTipsFragment with it. When the action in that dialog is
 * clicked, the bean's type is passed to the Consumer given to the constructor. The Context must be
 * an AppCompatActivity, because its support fragment manager hosts the dialog.
 */
package com.cyvitix.module.explore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.explore.R;
import com.cyvitix.module.explore.databinding.ItemPetsIndexBinding;
import com.daltelor.base.recycler.RecyclerHolder;
import com.daltelor.entity.PetsIndexBean;
import com.daltelor.widget.OnMultiClickListener;
import com.daltelor.widget.dialog.PetsTipsFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

public class PetsIndexAdapter extends RecyclerView.Adapter<RecyclerHolder> {

    private Context mContext;
    private List<PetsIndexBean> mList;
    /**
     * Overwritten on every tap before the dialog is built, so it only holds the text for the most
     * recent tap.
     */
    String title = "";
    /**
     * RxJava Consumer whose accept may throw a checked Exception, which is why the call below sits
     * in a try/catch.
     */
    private Consumer<Integer> callback;

    public PetsIndexAdapter(Context context, List<PetsIndexBean> list, Consumer<Integer> callback) {
        mContext = context;
        mList = list;
        this.callback = callback;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPetsIndexBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pets_index, parent, false);
        return new RecyclerHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        ItemPetsIndexBinding binding = (ItemPetsIndexBinding) holder.binding;
        binding.setItem(mList.get(position));
        // getResId must return a drawable resource id, which ContextCompat resolves against
        // mContext.
        binding.ivCheck.setImageDrawable(ContextCompat.getDrawable(mContext, mList.get(position).getResId()));
        binding.getRoot().setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if(mList.get(position).getName().equals("葫芦憨")){
                    title = "嗨〜我是可可爱爱的葫芦憨😊赶紧带我回家呀！我可以给你收集有趣的东西哟";
                }else if(mList.get(position).getName().equals("智能芦")){
                    title = "嗨〜我是拥有最强大脑的智能芦😎发出的电波给你探索附近有趣的东西";
                }else {
                    title = "哟〜我是热情满满的火葫芦🤩 我可以给你收集有趣的东西哟";
                }
                // showAllowingStateLoss lets the dialog be committed even after the activity has
                // saved its state. The cast throws ClassCastException if mContext is not an
                // AppCompatActivity.
                PetsTipsFragment.getInstance(title, new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        if(callback != null){
                            try {
                                // Reads the bean again at click time, using the position captured
                                // when the row was bound.
                                callback.accept(mList.get(position).getType());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                })
                        .showAllowingStateLoss(((AppCompatActivity)mContext).getSupportFragmentManager(), "quit_master");

            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
