package app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

public abstract class DrawableWrapper<T extends Drawable> implements Resource, Initializable {
    public final T drawable;

    public DrawableWrapper(T t) {
        Preconditions.checkNotNull(t);
        this.drawable = t;
    }

    @Override
    @NonNull
    public final Object get() {
        // Hand out a fresh copy when the drawable can be shared through its constant state
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        // A drawable without constant state cannot be cloned, so every caller receives the same
        // instance.
        if (constantState == null) {
            return this.drawable;
        } else {
            return constantState.newDrawable();
        }
    }

    @Override
    public void initialize() {
        Bitmap bitmap;
        // Prepares the backing bitmap ahead of drawing; drawable types without an accessible
        // bitmap are skipped.
        T t = this.drawable;
        if (t instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) t).getBitmap();
        } else if (t instanceof GifDrawable) {
            // A GIF has no single bitmap; its first frame is the one drawn first.
            bitmap = ((GifDrawable) t).getFirstFrame();
        } else {
            return;
        }
        bitmap.prepareToDraw();
    }
}
