// Stand-in for Crashlytics Answers' SignUpEvent.
package com.crashlytics.android.answers;

/**
 * Unlike Answers, no attributes beyond method and success can be added here.
 */
public class SignUpEvent {

    private String method;
    private boolean success;

    public SignUpEvent putMethod(String method) {
        this.method = method;
        return this;
    }

    public SignUpEvent putSuccess(boolean success) {
        this.success = success;
        return this;
    }

    @Override
    public String toString() {
        return "SignUpEvent method=" + method + " success=" + success;
    }
}
