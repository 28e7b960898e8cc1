// Stand-in for pl.droidsonroids.gif (android-gif-drawable), whose decoder is native code that
// Robolectric can't load: a plain ImageView that shows the image it is given (of a GIF, its first
// frame), without animation.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
