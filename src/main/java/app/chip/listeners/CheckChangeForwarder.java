/*
 * A check-change listener bound to one Chip that forwards each change, with the same button and
 * state, to the listener held in the chip's ʻʼʾ field; when that field is null the change is
 * dropped.
 */
package app.chip.listeners;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class CheckChangeForwarder implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public CheckChangeForwarder(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Chip chip = this.chip;
        // Forwards the change to the listener stored on the chip, if any.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.ʻʼʾ;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
        }
    }
}
