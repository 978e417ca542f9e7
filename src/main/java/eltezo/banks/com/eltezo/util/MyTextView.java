/*
 * A TextView subclass adding nothing of its own; its two-argument constructor lets layout XML
 * inflate it.
 */
package eltezo.banks.com.eltezo.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The text view of the screens' layouts.
 */
public class MyTextView extends TextView {

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
