// Stand-in for the New Relic agent (not served): nothing is reported anywhere.
package com.newrelic.agent.android;

import java.util.Map;

public final class NewRelic {
    private NewRelic() {
    }

    public static void recordCustomEvent(String eventType, String eventName, Map<String, Object> attributes) {
    }

    public static void setAttribute(String name, String value) {
    }

    public static void recordBreadcrumb(String name) {
    }

    public static void recordHandledException(Throwable throwable) {
    }
}
