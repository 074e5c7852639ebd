/*
 * Fixed, ordered list of seven share items, each built from a key, a display label and a drawable
 * resource id; the last two are the clipboard copy and the generic more option.
 */
package app.share.ui;

import java.util.ArrayList;

import app.share.item.ShareItem;

public final class ShareTargetList extends ArrayList<ShareItem> {
    public ShareTargetList() {
        add(new ShareItem("whats_app", "WhatsApp", 2131231874));
        add(new ShareItem("telegram", "Telegram", 2131231872));
        add(new ShareItem("instagram", "Instagram", 2131231870));
        add(new ShareItem("facebook", "Facebook", 2131231869));
        add(new ShareItem("twitter", "Twitter", 2131231873));
        add(new ShareItem("clipboard", "Copy", 2131231868));
        add(new ShareItem("more", "More", 2131231871));
    }
}
