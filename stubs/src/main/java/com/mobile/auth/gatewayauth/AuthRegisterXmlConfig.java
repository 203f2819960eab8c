// Stand-in for the one-key login SDK's custom auth-page layout registration (Aliyun number authentication).
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

/**
 * Holds the layout id and delegate as given; nothing in this stub inflates the layout.
 */
public class AuthRegisterXmlConfig {

    private final int layoutResId;
    private final AbstractPnsViewDelegate delegate;

    private AuthRegisterXmlConfig(int layoutResId, AbstractPnsViewDelegate delegate) {
        this.layoutResId = layoutResId;
        this.delegate = delegate;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public AbstractPnsViewDelegate getDelegate() {
        return delegate;
    }

    public static class Builder {
        private int layoutResId;
        private AbstractPnsViewDelegate delegate;

        public Builder setLayout(int layoutResId, AbstractPnsViewDelegate delegate) {
            this.layoutResId = layoutResId;
            this.delegate = delegate;
            return this;
        }

        public AuthRegisterXmlConfig build() {
            return new AuthRegisterXmlConfig(layoutResId, delegate);
        }
    }
}
