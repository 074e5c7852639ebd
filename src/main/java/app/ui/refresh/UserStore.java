package app.ui.refresh;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Spacing between a list's items. */
public final class UserStore {

    /**
     * A gap of space pixels around each item, split between neighbours: orientation 1 spaces the
     * items vertically (top and bottom), 0 horizontally (left and right).
     */
    public static RecyclerView.ItemDecoration createDecoration(Context context, int orientation, int space) {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int half = space / 2;
                if (orientation == 1) {
                    outRect.top = half;
                    outRect.bottom = half;
                } else {
                    outRect.left = half;
                    outRect.right = half;
                }
            }
        };
    }
}
