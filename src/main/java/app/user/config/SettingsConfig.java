/*
 * Holds the app's settings document: risk level, plates, ad weights, player, trade and report
 * flags, permissions and filter options. fromJson first populates every registered field. It then
 * drops permissions whose key is not in the shared AdTypeList and prunes channels in every plate.
 * toFilterList hands out copies of the filter options.
 */
package app.user.config;

import ads.state.WeightConfig;
import app.config.items.OptionItem;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import json.JsonModel;
import json.JsonValue;
import org.json.JSONObject;

public final class SettingsConfig extends JsonModel {

    public LevelConfig risk;
    public ArrayList plates;
    public WeightConfig ads;
    public PictureInPicConfig player;
    public TradeConfig trade;
    public ReportConfig report;
    public ArrayList permissions;
    public ArrayList filter;
    /**
     * Not registered with putField, so it is not read from or written to JSON.
     */
    public HashMap cacheMap;

    /**
     * Holds one integer, "subs_gp_replace_mode", which defaults to 1.
     */
    public static final class TradeConfig extends JsonModel {
        public JsonValue<Integer> subsGpReplaceMode;

        @Override public final void initFields() {
            putField(subsGpReplaceMode = new JsonValue<>(1), "subs_gp_replace_mode");
        }
    }

    /**
     * Holds one integer, "pic_in_pic", which defaults to 0.
     */
    public static final class PictureInPicConfig extends JsonModel {
        public JsonValue<Integer> picInPic;

        @Override public final void initFields() {
            putField(picInPic = new JsonValue<>(0), "pic_in_pic");
        }
    }

    /**
     * Two integer report switches, both starting at 0 and sharing one boxed zero.
     */
    public static final class ReportConfig extends JsonModel {
        public JsonValue<Integer> kocMainInit;
        public JsonValue<Integer> kocAdsFullImpress;

        @Override public final void initFields() {
            Integer zero;
            putField(kocMainInit = new JsonValue<>(zero = 0), "koc_main_init");
            putField(kocAdsFullImpress = new JsonValue<>(zero), "koc_ads_full_impress");
        }
    }

    @Override public final void fromJson(JSONObject json) {
        // Must run before the pruning below, because pruning walks the lists that populate fills.
        populate(json, null);
        // Drop permissions with unknown keys
        for (PermissionItem item : new ArrayList<PermissionItem>(permissions)) {
            // Double-checked lazy creation: the unsynchronized read avoids locking once the list
            // exists, and the check inside the lock stops two threads from each creating one.
            ArrayList list = PermissionItem.adTypes;
            if (list == null) {
                synchronized (PermissionItem.class) {
                    if (PermissionItem.adTypes == null) {
                        PermissionItem.adTypes = new AdTypeList();
                    }
                }
                list = PermissionItem.adTypes;
            }
            if (!list.contains(item.key.value)) {
                permissions.remove(item);
            }
        }
        // Drop unknown channels, and restricted ones unless the risk level is normal
        boolean shouldFilter = risk.getLevel() != 0;
        for (PlateConfig plate : (ArrayList<PlateConfig>) plates) {
            // A copy is iterated so that removing from plate.channels is safe during the loop.
            for (Channel channel : new ArrayList<Channel>(plate.channels)) {
                if ((shouldFilter && Channel.Type.restrictedTypes.contains(channel.getType())) ||
                    !Channel.Type.names.containsKey(channel.getType())) {
                    plate.channels.remove(channel);
                }
            }
        }
    }

    /**
     * Each option is rebuilt through a JSON round trip, so callers get separate OptionItem objects
     * and changing them leaves the stored filter list as it is.
     */
    public final List<OptionItem> toFilterList() {
        ArrayList result = new ArrayList<>();
        Iterator iterator = filter.iterator();
        while (iterator.hasNext()) {
            OptionItem original = (OptionItem) iterator.next();
            OptionItem copy = new OptionItem();
            copy.populate(original.toJson(), null);
            result.add(copy);
        }
        return result;
    }

    /**
     * Chooses the element type for each registered list by comparing identity with the field; an
     * unknown container gets null.
     */
    @Override public final JsonValue createWrapper(Object in) {
        if (in == plates) return new PlateConfig();
        if (in == permissions) return new PermissionItem();
        if (in == filter) return new OptionItem();
        return null;
    }

    @Override public final void initFields() {
        putField(risk = new LevelConfig(), "risk");
        putField(plates = new ArrayList(), "plates");
        putField(ads = new WeightConfig(), "ads");
        putField(player = new PictureInPicConfig(), "player");
        putField(trade = new TradeConfig(), "trade");
        putField(report = new ReportConfig(), "report");
        putField(permissions = new ArrayList(), "permissions");
        putField(filter = new ArrayList(), "filter");
        this.cacheMap = new HashMap();
    }

}
