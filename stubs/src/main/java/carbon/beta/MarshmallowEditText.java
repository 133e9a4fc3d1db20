// Stand-in for Carbon's MarshmallowEditText (not served): the platform EditText.
package carbon.beta;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class MarshmallowEditText extends EditText {
    public MarshmallowEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
