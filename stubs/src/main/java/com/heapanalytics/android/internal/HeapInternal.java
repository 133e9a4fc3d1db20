// Stand-in for Heap's instrumentation entry points (not served): the capture_* calls record nothing and
// suppress_android_widget_TextView_setText sets the text, as the instrumented call did.
package com.heapanalytics.android.internal;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

public final class HeapInternal {
    private HeapInternal() {
    }

    public static void autoInit(Context context) {
    }

    public static void capture_android_view_View_OnClickListener_onClick(View view) {
    }

    public static void capture_android_content_DialogInterface_OnClickListener_onClick(DialogInterface dialog, int which) {
    }

    public static void capture_android_widget_CompoundButton_OnCheckedChangeListener_onCheckedChanged(CompoundButton button, boolean isChecked) {
    }

    public static void suppress_android_widget_TextView_setText(TextView textView, CharSequence text) {
        textView.setText(text);
    }
}
