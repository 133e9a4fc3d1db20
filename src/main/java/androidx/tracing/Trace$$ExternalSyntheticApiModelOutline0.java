/*
 * Static one-line helpers that each build or call a single Android platform object: ad-services
 * measurement and topics request builders, a job-scheduler content trigger, a bitmap decode
 * option, and an edit-text action mode callback. Each helper hands its arguments straight through,
 * and none shares state or needs a call order.
 */
package androidx.tracing;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.adservices.topics.GetTopicsRequest;
import android.app.job.JobInfo;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.net.Uri;
import android.view.ActionMode;

import carbon.beta.MarshmallowEditText;
import carbon.drawable.ripple.LayerDrawable;

import java.util.List;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    /**
     * Empty body, so calling it has no effect; the next four methods are the same.
     */
    public static void doNothing() {
    }

    public static void doNothing1() {
    }

    public static void doNothing2() {
    }

    public static void doNothing3() {
    }

    public static void doNothing4() {
    }

    /**
     * A null drawable throws NullPointerException at the dereference.
     */
    public static int getLayoutDirection(LayerDrawable drawable) {
        return drawable.getLayoutDirection();
    }

    public static DeletionRequest.Builder newDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }

    public static WebSourceParams.Builder newWebSourceParamsBuilder(Uri uri) {
        return new WebSourceParams.Builder(uri);
    }

    /**
     * Both arguments go to the platform builder unchanged; any checks are the builder's own.
     */
    public static WebSourceRegistrationRequest.Builder newWebSourceRegistrationRequestBuilder(List list, Uri uri) {
        return new WebSourceRegistrationRequest.Builder(list, uri);
    }

    public static WebTriggerParams.Builder newWebTriggerParamsBuilder(Uri uri) {
        return new WebTriggerParams.Builder(uri);
    }

    public static WebTriggerRegistrationRequest.Builder newWebTriggerRegistrationRequestBuilder(List list, Uri uri) {
        return new WebTriggerRegistrationRequest.Builder(list, uri);
    }

    public static GetTopicsRequest.Builder newGetTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    /**
     * The int is passed as the trigger's flags argument.
     */
    public static JobInfo.TriggerContentUri newTriggerContentUri(Uri uri, int i) {
        return new JobInfo.TriggerContentUri(uri, i);
    }

    public static void setInPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        // Mutates the given options in place, so only later decodes that use these same options
        // see the color space.
        options.inPreferredColorSpace = colorSpace;
    }

    public static void setCustomInsertionActionModeCallback(MarshmallowEditText editText, ActionMode.Callback callback) {
        // The callback is forwarded unchanged to the edit text.
        editText.setCustomInsertionActionModeCallback(callback);
    }
}
