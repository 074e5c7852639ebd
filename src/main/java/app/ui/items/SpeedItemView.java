/*
 * Item view that shows the current playback speed as text, read again from the player held by
 * AdPlayerManager on each updateContent call.
 */
package app.ui.items;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.bidmachine.R;

import app.data.source.SpeedLabels;
import app.player2.AdPlayerManager;

public final class SpeedItemView extends BaseItemView {
    // Метка, отображающая текущую скорость воспроизведения
    public TextView speedLabel;

    public SpeedItemView(@NonNull Context context) {
        super(context);

        // Загрузка макета для отображения скорости
        LayoutInflater.from(context).inflate(R.layout.view_item_speed, this);

        // Инициализация текстового элемента
        speedLabel = findViewById(R.id.speedLabel);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void updateContent() {
        // With no player the label keeps its earlier text; the constructor never calls
        // updateContent, so at first it shows whatever the layout sets.
        if (AdPlayerManager.getInstance().getPlayer() == null) {
            return;
        }
        // Получаем текущую скорость воспроизведения
        int currentSpeed = AdPlayerManager.getInstance()
                .getPlayer()
                .speed
                .value
                .intValue();

        // Отображение скорости воспроизведения
        speedLabel.setText("Speed " + SpeedLabels.speedLabels.get(currentSpeed));
    }

    @Override
    public int getType() {
        return 7;
    }
}
