package player.quality.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.data.source.VideoQuality;
import app.util.LayoutUtils;

/**
 * Binds the quality panel's rows: one QualityView per item, each calling back through this
 * adapter to its target panel.
 */
public final class Binding extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements QualityView.Callback {
    public List<QualityItem> items = new ArrayList<>();
    public Target target;
    /** The level now playing, marked in its row. */
    public int current = -1;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        QualityView view = new QualityView(parent.getContext());
        view.setCallback(this);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtils.dp(50)));
        return new QualityView.QualityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QualityView view = ((QualityView.QualityViewHolder) holder).view;
        QualityItem item = items.get(position);
        view.item = item;
        view.titleView.setText(VideoQuality.qualityNames.get(item.quality));
        view.titleView.setSelected(item.quality == current);
        // The badge says what a locked level asks for; open levels show none.
        String badge = item.vipRequired ? "VIP" : item.loginRequired ? "Login" : "";
        view.subtitleView.setText(badge);
        view.subtitleView.setVisibility(badge.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The panel that owns the rows. */
    public interface Target {
    }
}
