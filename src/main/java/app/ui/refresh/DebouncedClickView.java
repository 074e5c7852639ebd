/*
 * Inflates a layout with one text view and listens for its own clicks, dropping any click that
 * arrives less than 500 ms after the last accepted one. Two static helpers post work for a
 * ViewGroup to the main thread.
 */
package app.ui.refresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.u2bbu2bdu2c8_2;

import io.bidmachine.R;

import app.runtime.MainThread2;

public final class DebouncedClickView extends ConstraintLayout implements View.OnClickListener {

    public static final int NO_FLAGS = 0;

    /**
     * Does nothing for a null group; otherwise it posts a u2bbu2bdu2c8_2 built from the group and
     * the value 3 to the main thread.
     */
    public static void postGroupUpdate(ViewGroup group) {
        if (group == null) {
            return;
        }
        MainThread2.post(new u2bbu2bdu2c8_2(group, 3));
    }

    public static void postGroupRefresh(ViewGroup group) {
        if (group == null) {
            return;
        }
        // Posts a PromoSlot built from the group; a null group posts nothing.
        MainThread2.post(new PromoSlot(group));
    }

    public TextView textView;

    public long lastClickTime = 0;

    public DebouncedClickView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_debounced_click_view, this);
        setOnClickListener(this);
        textView = findViewById(R.id.text);
    }

    @Override
    public void onClick(View v) {
        // Ignore clicks that arrive within 500 ms of the previous one
        if (System.currentTimeMillis() - lastClickTime < 500) {
            return;
        }
        // Only accepted clicks update lastClickTime, so taps 400 ms apart are accepted every other
        // tap: 0 accepted, 400 dropped, 800 accepted.
        lastClickTime = System.currentTimeMillis();
    }
}
