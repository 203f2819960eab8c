/*
 * Shows a modal tips dialog whose text comes from the fragment arguments and which only its button
 * can close. onCreateView makes the window untitled and transparent, turns off cancelling and
 * outside-touch dismissal, and swallows the back key before initView fills in the text. Type 2
 * arguments render highlighted parts from a map, and any other type shows the content as plain
 * text. The setText overloads replace the text later and need the view to exist first.
 */
package com.daltelor.widget.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.daltelor.R;
import com.daltelor.entity.SerializableMap;
import com.daltelor.widget.PartColorTextView;

import java.util.HashMap;

public class TipsFragment extends DialogFragment {

    /**
     * Argument keys read by initView; EXTRA_TYPE 2 selects the map path, which also reads
     * EXTRA_MAP and EXTRA_OTHER_COLOR.
     */
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_MAP = "map";
    private PartColorTextView textView;
    private Button knowBtn;
    public static final String EXTRA_OTHER_COLOR = "extra_other_color";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.fragment_tips, container, false);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key, so back never closes the dialog, while
                // other keys go through as usual.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        initView(view);
        return view;
    }

    private void initView(View view) {
        textView = view.findViewById(R.id.pctv_content);
        knowBtn = view.findViewById(R.id.btn_know);

        // With no arguments, the text view keeps whatever the layout gives it.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt returns 0 for a missing type, so such arguments take the plain-text branch.
            int type = arguments.getInt(EXTRA_TYPE);
            if (type == 2) {
                SerializableMap serializableMap = (SerializableMap) arguments.get(EXTRA_MAP);
                String content = arguments.getString(EXTRA_CONTENT);
                // A missing EXTRA_OTHER_COLOR reads as 0.
                textView.setPartText2(content, serializableMap.getMap(), arguments.getInt(EXTRA_OTHER_COLOR));
            } else {
                String content = arguments.getString(EXTRA_CONTENT);
                textView.setText(content);
            }


        }

        knowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * textView is assigned only in initView, so these overloads must be called after onCreateView
     * has run. This one also needs the fragment to be attached, because getContext resolves
     * color_747474, which is passed together with otherColor.
     */
    public void setText(String content, String partText, int otherColor) {
        textView.setPartText(content, partText, ContextCompat.getColor(getContext(), R.color.color_747474), otherColor);
    }

    public void setText(String content, HashMap<String, Integer> map, int otherColor) {
        textView.setPartText(content, map, otherColor);
    }

    public void setText(String content) {
        textView.setText(content);
    }
}
