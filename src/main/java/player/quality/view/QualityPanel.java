/*
 * Builds the quality menu's rows once, when the panel is made, from the source AdPlayerManager
 * reports at that moment; with no source the list stays empty. Each distinct level of the source's
 * urls becomes one QualityItem, in url order, which Binding then draws with its lock badge and the
 * playing mark.
 */
package player.quality.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountManager;
import app.data.source.StreamSource;
import app.data.source.StreamUrl;
import app.player2.AdPlayerManager;
import app.report.view.AbstractMediaView;
import app.state2.Colors;
import app.user.config.PermissionManager;
import app.user.config.PlayPackage;
import app.util.LayoutUtils;

/**
 * The player's quality menu (placement 1): one row per level the current source offers. A level
 * the account's permissions lack asks for a login when signed out, else for a paid plan.
 */
public final class QualityPanel extends AbstractMediaView implements Binding.Target {
    /**
     * Indexed by level: level 2 needs "video_hd" and level 3 needs "video_fhd". Index 0 is never
     * looked up, because levels of 0 or below count as held.
     */
    public static final String[] PERMISSIONS = {"", "video_sd", "video_hd", "video_fhd"};

    public RecyclerView recycler;
    public Binding adapter;

    public QualityPanel(@NonNull Context context) {
        super(context);
        recycler = new RecyclerView(context);
        recycler.setBackgroundColor(Colors.BACKGROUND);
        recycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new Binding();
        adapter.target = this;
        recycler.setAdapter(adapter);
        addView(recycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        StreamSource source = AdPlayerManager.getInstance().getVideoConfig();
        if (source == null) {
            return;
        }
        PlayPackage playing = AdPlayerManager.getInstance().getPlayer();
        // With nothing playing, -1 matches no level, so no row is marked.
        adapter.current = playing == null ? -1 : playing.playUrl.getLevel();
        boolean signedIn = AccountManager.getInstance().getAccount().userId.value.intValue() > 0;
        PermissionManager permissions = AccountManager.getInstance().getPermissions();
        for (StreamUrl url : source.urls) {
            int level = url.getLevel();
            // A level is locked when no permissions are known or the level is 4 or more. For
            // example, level 3 is held only if the account has "video_fhd".
            boolean held = level <= 0 || (permissions != null && level < PERMISSIONS.length
                    && permissions.hasPermission(PERMISSIONS[level]));
            // Two urls of the same level make one row, placed where that level first appears.
            boolean seen = false;
            for (QualityItem item : adapter.items) {
                seen |= item.quality == level;
            }
            if (!seen) {
                // A locked level sets exactly one flag: vipRequired when signed in, loginRequired
                // when signed out. A held level sets neither, so its row shows no badge.
                adapter.items.add(new QualityItem(level, !held && signedIn, !held && !signedIn));
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getKey() {
        return "player$config$quality";
    }

    @Override
    public int getViewType() {
        return LayoutUtils.dp(300);
    }
}
