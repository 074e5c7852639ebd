package app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import app.resource.ServiceRegistry;
import app.resource.Resource;

import app.statedrawable.StateDrawable;
import app.util.UserStore;

public abstract class DrawableWrapper<T extends Drawable> implements Resource, ServiceRegistry {
    public final T drawable;

    public DrawableWrapper(T t) {
        UserStore.check(t);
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
        } else if (t instanceof StateDrawable) {
            // StateDrawable exposes its bitmap through state.holder rather than getBitmap().
            bitmap = ((StateDrawable) t).state.holder.bitmap;
        } else {
            return;
        }
        bitmap.prepareToDraw();
    }
}
