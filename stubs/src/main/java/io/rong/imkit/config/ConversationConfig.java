// Stand-in for Rong IM kit's conversation settings: the message row providers, the kit's own first, then the app's.
package io.rong.imkit.config;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.FileMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.LocationMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.VoiceMessageItemProvider;
import io.rong.imlib.model.MessageContent;

public class ConversationConfig {
    private final List<BaseMessageItemProvider<?>> providers = new ArrayList<>();

    /**
     * Registers only six providers. The kit also registers others, such as the provider for
     * recalled-message notices, so messages of those kinds find no provider here.
     */
    ConversationConfig() {
        providers.add(new TextMessageItemProvider());
        providers.add(new ImageMessageItemProvider());
        providers.add(new VoiceMessageItemProvider());
        providers.add(new HQVoiceMessageItemProvider());
        providers.add(new LocationMessageItemProvider());
        providers.add(new FileMessageItemProvider());
    }

    public synchronized void addMessageProvider(BaseMessageItemProvider<?> provider) {
        providers.add(provider);
    }

    /** Puts provider in the place of the kit's provider of class oldProvider (or adds it). */
    public synchronized void replaceMessageProvider(Class<?> oldProvider, BaseMessageItemProvider<?> provider) {
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).getClass() == oldProvider) {
                providers.set(i, provider);
                return;
            }
        }
        providers.add(provider);
    }

    public synchronized List<BaseMessageItemProvider<?>> getMessageListProvider() {
        return new ArrayList<>(providers);
    }

    /** The provider that shows content, or null. */
    public synchronized BaseMessageItemProvider<?> findProvider(MessageContent content) {
        for (BaseMessageItemProvider<?> p : providers) if (p.isItemViewType(content)) return p;
        return null;
    }

    /** The conversation list's line for content. */
    public Spannable getSummary(Context context, MessageContent content) {
        if (content == null) return new SpannableString("");
        BaseMessageItemProvider<?> p = findProvider(content);
        Spannable s = p == null ? null : p.summary(context, content);
        return s == null ? new SpannableString("") : s;
    }
}
