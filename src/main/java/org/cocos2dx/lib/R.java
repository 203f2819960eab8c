package org.cocos2dx.lib;

@SuppressWarnings({"WeakerAccess", "unused"}) public final class R {
    private R() {
    }

    public static final class string {
        public static final int done = 2131886660;
        public static final int go = 2131886961;
        public static final int next = 2131887485;
        public static final int search = 2131888339;
        public static final int send = 2131888359;

        private string() {
        }
    }
}
