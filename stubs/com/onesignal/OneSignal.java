// Stand-in for the OneSignal push SDK, whose served release does not resolve here. It records the
// push setup and logs it; no push service is reached.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {

    public enum LOG_LEVEL { NONE, VERBOSE }

    public enum OSInFocusDisplayOption { Notification }

    private static LOG_LEVEL logLevel = LOG_LEVEL.NONE;

    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
        logLevel = logCatLevel;
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context context;
        private OSInFocusDisplayOption displayOption;
        private boolean unsubscribe;

        Builder(Context context) {
            this.context = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            this.unsubscribe = unsubscribe;
            return this;
        }

        /**
         * In this stub init only logs, and only at VERBOSE, whereas OneSignal's init starts the
         * SDK and registers for push.
         */
        public void init() {
            if (logLevel == LOG_LEVEL.VERBOSE) {
                Log.v("OneSignal", "init for " + context.getPackageName() + ": in focus " + displayOption
                        + ", unsubscribe when disabled " + unsubscribe);
            }
        }
    }
}
