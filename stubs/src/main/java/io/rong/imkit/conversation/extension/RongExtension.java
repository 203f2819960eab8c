// Stand-in for Rong IM kit's io.rong.imkit.conversation.extension.RongExtension: the input bar of a conversation (plus
// button, emoticon button, text field, send button with the id input_panel_send_btn) and its board, which shows the
// plugins of the extension config and of the registered modules, or the modules' emoticon tabs. Plugin requests for
// permissions and activity results carry the plugin's place in their request code ((index + 1) << 8 | code).
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.conversation.extension.component.emoticon.IEmoticonTab;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imkit.utils.KitRes;
import io.rong.imlib.model.Conversation;

/**
 * This stub has no voice button or input-mode switching, both of which the kit's input bar has.
 */
public class RongExtension extends LinearLayout {
    /** The input row: what getRootView() of the input panel is. */
    public static final class InputPanel {
        private final View root;
        private final EditText editText;

        InputPanel(View root, EditText editText) {
            this.root = root;
            this.editText = editText;
        }

        public EditText getEditText() {
            return editText;
        }

        public View getRootView() {
            return root;
        }
    }

    private final Fragment fragment;
    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final InputPanel inputPanel;
    private final FrameLayout board;
    private final List<IPluginModule> plugins = new ArrayList<>();
    private final List<IEmoticonTab> tabs = new ArrayList<>();
    private final List<IExtensionModule> modules;
    private String shown = "";
    private boolean observing;

    public RongExtension(Context context, Fragment fragment, Conversation.ConversationType type, String targetId) {
        super(context);
        this.fragment = fragment;
        this.conversationType = type;
        this.targetId = targetId;
        setOrientation(VERTICAL);
        setId(KitRes.id(context, "rc_extension"));

        LinearLayout row = new LinearLayout(context);
        row.setId(KitRes.id(context, "rc_input_panel"));
        row.setGravity(Gravity.CENTER_VERTICAL);
        Button plus = button(context, "rc_plugin_toggle", "+");
        Button emoticon = button(context, "rc_emoticon_toggle", "☺");
        EditText edit = new EditText(context);
        edit.setId(KitRes.id(context, "rc_edit_text"));
        // The send button gets no click listener here, while the kit's send button sends the text
        // in the field.
        Button send = button(context, "input_panel_send_btn", "发送");
        row.addView(plus);
        row.addView(emoticon);
        row.addView(edit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(send);
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        inputPanel = new InputPanel(row, edit);

        board = new FrameLayout(context);
        board.setId(KitRes.id(context, "rc_ext_board"));
        board.setVisibility(GONE);
        addView(board, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        List<IPluginModule> configured = RongExtensionManager.getInstance().getExtensionConfig().getPluginModules(type, targetId);
        if (configured != null) plugins.addAll(configured);
        modules = RongExtensionManager.getInstance().getExtensionModules();
        for (IExtensionModule m : modules) {
            List<IPluginModule> own = m.getPluginModules(type);
            if (own != null) plugins.addAll(own);
            List<IEmoticonTab> t = m.getEmoticonTabs();
            if (t != null) tabs.addAll(t);
            m.onAttachedToExtension(fragment, this);
        }
        plus.setOnClickListener(v -> toggle("plugins"));
        emoticon.setOnClickListener(v -> toggle("emoticons"));
    }

    private static Button button(Context context, String id, String text) {
        Button b = new Button(context);
        b.setId(KitRes.id(context, id));
        b.setText(text);
        return b;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public InputPanel getInputPanel() {
        return inputPanel;
    }

    public List<IPluginModule> getPluginModules() {
        return plugins;
    }

    /** Shows the plugin board or the emoticon board, or hides the one shown. */
    private void toggle(String what) {
        board.removeAllViews();
        if (what.equals(shown)) {
            shown = "";
            board.setVisibility(GONE);
            return;
        }
        shown = what;
        board.addView(what.equals("plugins") ? pluginBoard() : emoticonBoard());
        board.setVisibility(VISIBLE);
    }

    private View pluginBoard() {
        Context ctx = getContext();
        LinearLayout grid = new LinearLayout(ctx);
        grid.setId(KitRes.id(ctx, "rc_ext_plugin_container"));
        for (int i = 0; i < plugins.size(); i++) {
            final IPluginModule plugin = plugins.get(i);
            final int index = i;
            LinearLayout cell = new LinearLayout(ctx);
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            int pad = KitRes.dp(ctx, 8);
            cell.setPadding(pad, pad, pad, pad);
            ImageView icon = new ImageView(ctx);
            icon.setImageDrawable(plugin.obtainDrawable(ctx));
            int size = KitRes.dp(ctx, 48);
            cell.addView(icon, new LayoutParams(size, size));
            TextView title = new TextView(ctx);
            title.setText(plugin.obtainTitle(ctx));
            cell.addView(title);
            cell.setOnClickListener(v -> plugin.onClick(fragment, this, index));
            grid.addView(cell);
        }
        HorizontalScrollView scroll = new HorizontalScrollView(ctx);
        scroll.addView(grid);
        return scroll;
    }

    private View emoticonBoard() {
        final Context ctx = getContext();
        LinearLayout box = new LinearLayout(ctx);
        box.setOrientation(VERTICAL);
        final FrameLayout pager = new FrameLayout(ctx);
        LinearLayout strip = new LinearLayout(ctx);
        for (int i = 0; i < tabs.size(); i++) {
            final IEmoticonTab tab = tabs.get(i);
            final int position = i;
            ImageView icon = new ImageView(ctx);
            icon.setImageDrawable(tab.obtainTabDrawable(ctx));
            int size = KitRes.dp(ctx, 40);
            strip.addView(icon, new LayoutParams(size, size));
            icon.setOnClickListener(v -> showTab(pager, tab, position));
            if (!observing) tab.getEditInfo().observe(fragment.getViewLifecycleOwner(), text -> {
                EditText edit = inputPanel.getEditText();
                if (text != null) edit.getText().insert(Math.max(0, edit.getSelectionStart()), text);
            });
        }
        observing = true;
        box.addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, KitRes.dp(ctx, 220)));
        box.addView(strip);
        if (!tabs.isEmpty()) showTab(pager, tabs.get(0), 0);
        return box;
    }

    private void showTab(FrameLayout pager, IEmoticonTab tab, int position) {
        pager.removeAllViews();
        pager.addView(tab.obtainTabPager(getContext(), pager));
        tab.onTableSelected(position);
    }

    private int codeFor(int requestCode, IPluginModule plugin) {
        if ((requestCode & ~0xff) != 0) throw new IllegalArgumentException("request code must fit in 8 bits");
        int index = plugins.indexOf(plugin);
        if (index < 0) throw new IllegalArgumentException("not a plugin of this conversation");
        return ((index + 1) << 8) | requestCode;
    }

    @SuppressWarnings("deprecation")
    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        fragment.startActivityForResult(intent, codeFor(requestCode, plugin));
    }

    @SuppressWarnings("deprecation")
    public void requestPermissionForPluginResult(String[] permissions, int requestCode, IPluginModule plugin) {
        fragment.requestPermissions(permissions, codeFor(requestCode, plugin));
    }

    /** Hands a result that came back to the conversation fragment to the plugin that asked for it. */
    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < plugins.size()) plugins.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
    }

    public boolean onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        int index = (requestCode >> 8) - 1;
        if (index < 0 || index >= plugins.size()) return false;
        IPluginModule plugin = plugins.get(index);
        return plugin instanceof IPluginRequestPermissionResultCallback
                && ((IPluginRequestPermissionResultCallback) plugin).onRequestPermissionResult(fragment, this,
                requestCode & 0xff, permissions, grantResults);
    }

    /** The conversation screen goes away. */
    public void onDestroy() {
        for (IExtensionModule m : modules) m.onDetachedFromExtension();
    }
}
