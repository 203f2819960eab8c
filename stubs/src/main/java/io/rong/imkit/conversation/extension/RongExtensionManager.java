// Stand-in for Rong IM kit's io.rong.imkit.conversation.extension.RongExtensionManager: the registered extension
// modules and the extension config every conversation's input bar reads.
package io.rong.imkit.conversation.extension;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.Message;

public class RongExtensionManager {
    private static RongExtensionManager instance = new RongExtensionManager();
    private final List<IExtensionModule> modules = new ArrayList<>();
    private IExtensionConfig config = new DefaultExtensionConfig();
    private Context context;
    private String appKey;

    public static RongExtensionManager getInstance() {
        return instance;
    }

    /** The manager as it is before the app's init (IMCenter.init). */
    public static void init(Context context, String appKey) {
        instance = new RongExtensionManager();
        instance.context = context;
        instance.appKey = appKey;
    }

    public synchronized void registerExtensionModule(IExtensionModule module) {
        if (modules.contains(module)) return;
        modules.add(module);
        if (context != null) module.onInit(context, appKey);
    }

    public synchronized void unregisterExtensionModule(IExtensionModule module) {
        modules.remove(module);
    }

    public synchronized List<IExtensionModule> getExtensionModules() {
        return new ArrayList<>(modules);
    }

    public void setExtensionConfig(IExtensionConfig config) {
        this.config = config;
    }

    public IExtensionConfig getExtensionConfig() {
        return config;
    }

    public void onReceivedMessage(Message message) {
        for (IExtensionModule m : getExtensionModules()) m.onReceivedMessage(message);
    }

    public void onDisconnect() {
        for (IExtensionModule m : getExtensionModules()) m.onDisconnect();
    }
}
