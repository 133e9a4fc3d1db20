// Stand-in for Carbon's LinearLayout (not served): the platform LinearLayout, so the layouts inflate; its corner
// radius clips the view to a rounded outline.
package carbon.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class LinearLayout extends android.widget.LinearLayout {
    private float cornerRadius;

    public LinearLayout(Context context, AttributeSet attrs) {
        // Corner radius attributes go unread here, unlike Carbon.
        super(context, attrs);
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), LinearLayout.this.cornerRadius);
            }
        });
        setClipToOutline(true);
    }
}
