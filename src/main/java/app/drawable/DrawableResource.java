/*
 * Glide resource holding a drawable, whose recycle does nothing and whose size is estimated as
 * four bytes per intrinsic pixel.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class DrawableResource extends DrawableWrapper<Drawable> {
    @Override
    public final void recycle() {
    }

    public DrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final int getSize() {
        // For example, 10x20 gives 10*20*4 = 800; a product of zero or below becomes 1.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

    @Override
    @NonNull
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }
}
