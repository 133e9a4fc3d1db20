/*
 * Share targets paired with the app package each one opens; COPY_LINK and MORE carry none, as they
 * target no single app.
 */
package com.calvomex.blinq.screen.activationflow.postSignupShare

enum class ShareOptions(
    val packageName: String?
) {
    COPY_LINK(null),
    LINKED_IN("com.linkedin.android"),
    SLACK("com.Slack"),
    FACEBOOK("com.facebook.katana"),
    TWITTER("com.twitter.android"),
    MESSENGER("com.facebook.orca"),
    WHATSAPP("com.whatsapp"),
    TELEGRAM("org.telegram.messenger"),
    SMS("com.google.android.apps.messaging"),
    MORE(null),
}
