/*
 * Wraps a ChannelView as a RecyclerView row and keeps a typed reference to it.
 */
package app.ui.channel;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ChannelViewHolder extends RecyclerView.ViewHolder {
	public ChannelView channelView;

	public ChannelViewHolder(@NonNull ChannelView itemView) {
		super(itemView);
		this.channelView = itemView;
	}
}
