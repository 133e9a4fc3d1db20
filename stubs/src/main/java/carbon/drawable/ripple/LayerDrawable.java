// Stand-in for Carbon's ripple LayerDrawable (not served): the platform LayerDrawable.
package carbon.drawable.ripple;

import android.graphics.drawable.Drawable;

public class LayerDrawable extends android.graphics.drawable.LayerDrawable {
    public LayerDrawable(Drawable[] layers) {
        super(layers);
    }
}
