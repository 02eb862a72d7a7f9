// Stand-in for Toasty (es.dmoral.toasty), which no registry serves: each call returns a plain Toast
// with the given text (no coloured background or icon).
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public final class Toasty {
    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;

    private Toasty() {
    }

    public static Toast error(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast error(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast info(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }
}
