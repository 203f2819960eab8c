/*
 * Routes each sent message to every consumer registered under an equal token whose class accepts
 * it, through one shared instance; registrations last until unregister removes them by recipient.
 */
package com.daltelor.bus;

import com.daltelor.binding.command.BindingConsumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Token-addressed messages between screens: send(message, token) calls every consumer registered for
 * that token whose class the message is an instance of.
 */
public class Messenger {

    private static volatile Messenger defaultInstance;

    private final List<Registration<?>> registrations = new ArrayList<>();

    /**
     * Double-checked locking on the volatile field creates the single instance once, even under
     * concurrent first calls.
     */
    public static Messenger getDefault() {
        if (defaultInstance == null) {
            synchronized (Messenger.class) {
                if (defaultInstance == null) {
                    defaultInstance = new Messenger();
                }
            }
        }
        return defaultInstance;
    }

    public synchronized <T> void register(Object recipient, Object token, Class<T> tClass, BindingConsumer<T> action) {
        registrations.add(new Registration<>(recipient, token, tClass, action));
    }

    public void send(Object message, Object token) {
        List<Registration<?>> targets;
        synchronized (this) {
            // Copied under the lock and delivered outside it, so a consumer that registers or
            // unregisters mid-send neither blocks nor disturbs the loop.
            targets = new ArrayList<>(registrations);
        }
        for (Registration<?> r : targets) {
            // Example: a Number consumer under token "a" receives an Integer sent with "a"; a null
            // message matches no class, and a null send token matches no registration.
            if (r.token.equals(token) && r.tClass.isInstance(message)) {
                r.deliver(message);
            }
        }
    }

    public synchronized void unregister(Object recipient) {
        Iterator<Registration<?>> it = registrations.iterator();
        while (it.hasNext()) {
            // Identity, not equals, so only that exact object's registrations are removed.
            if (it.next().recipient == recipient) {
                it.remove();
            }
        }
    }

    private static class Registration<T> {
        final Object recipient;
        final Object token;
        final Class<T> tClass;
        final BindingConsumer<T> action;

        Registration(Object recipient, Object token, Class<T> tClass, BindingConsumer<T> action) {
            this.recipient = recipient;
            this.token = token;
            this.tClass = tClass;
            this.action = action;
        }

        void deliver(Object message) {
            action.call(tClass.cast(message));
        }
    }
}
