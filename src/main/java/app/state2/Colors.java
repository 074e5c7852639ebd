package app.state2;

/**
 * The app's theme colours, ARGB. Pages, lists, cards and player panels are dark with light text
 * and an orange accent; the light prompt panels (white to lavender gradients, the #F0F0F0 share
 * panel) take the dark text constants named for them. Several names stand for one colour because
 * the callers name it so.
 */
public final class Colors {
    // ---- shared values ----
    /** Page and list background. */
    public static final int DARK = 0xFF121212;
    /** Cards, panels and dialog bodies on a dark page. */
    public static final int SURFACE = 0xFF1F1F1F;
    /** Raised parts on a surface: headers, bars, badges, unselected products. */
    public static final int SURFACE_HIGH = 0xFF2C2C2C;
    /** Text on dark parts and on the accent. */
    public static final int LIGHT_TEXT = 0xFFFFFFFF;
    /** Secondary text on dark parts. */
    public static final int LIGHT_TEXT_SECONDARY = 0xFFB3B3B3;
    /** Hints and switched-off items on dark parts. */
    public static final int LIGHT_TEXT_HINT = 0xFF8A8A8A;
    /** Text on the light prompt panels. */
    public static final int DARK_TEXT = 0xFF1A1A1A;
    public static final int DARK_TEXT_SECONDARY = 0xFF5F5F5F;
    /** The orange of the upgrade buttons (VersionDialog's #FF8D1A). */
    public static final int ORANGE = 0xFFFF8D1A;
    /** Half-clear black laid over video and posters, so white text on it stays readable. */
    public static final int SCRIM = 0x99000000;

    // ---- accent ----
    public static final int ACCENT = ORANGE;
    public static final int ACCENT_COLOR = ORANGE;
    public static final int COLOR_ACCENT = ORANGE;
    public static final int accent = ORANGE;
    public static final int accentColor = ORANGE;
    public static final int HIGHLIGHT_COLOR = ORANGE;
    public static final int linkColor = ORANGE;
    public static final int selectedTextColor = ORANGE;
    public static final int ENABLED_COLOR = ORANGE;
    public static final int onColor = ORANGE;
    public static final int FILL_COLOR = ORANGE;
    public static final int SAVE_TEXT_COLOR = ORANGE;
    public static final int premiumBackground = ORANGE;
    public static final int TAB_SELECTED_COLOR = ORANGE;
    /** A title both on a dark card (cast dialog) and on the light share panel: the accent reads on both. */
    public static final int titleColor = ORANGE;
    /** The discount badge. */
    public static final int COLOR_DISCOUNT = 0xFFE83777;

    // ---- backgrounds ----
    public static final int BACKGROUND = DARK;
    public static final int background = DARK;
    public static final int backgroundColor = DARK;
    public static final int pageBackgroundColor = DARK;
    public static final int BG_PRIMARY = DARK;
    public static final int LIST_BACKGROUND = DARK;
    public static final int listBackgroundColor = DARK;
    public static final int BACKGROUND_COLOR = 0xFF1A1A1A;
    public static final int BANNER_BACKGROUND = 0xFF1A1A1A;
    public static final int TAB_BAR_BACKGROUND = 0xFF1A1A1A;
    public static final int CARD_BACKGROUND = SURFACE;
    public static final int cardBackground = SURFACE;
    public static final int cardBackgroundColor = SURFACE;
    public static final int itemBackground = SURFACE;
    public static final int panelColor = SURFACE;
    public static final int BG_SECONDARY = SURFACE;
    public static final int primaryColor = SURFACE;
    public static final int barColor = SURFACE_HIGH;
    public static final int bgColor = SURFACE_HIGH;
    public static final int tintColor = SURFACE_HIGH;
    public static final int headerBackgroundColor = SURFACE_HIGH;
    public static final int HEADER_BG_COLOR = SURFACE_HIGH;
    public static final int TITLE_BACKGROUND = SURFACE_HIGH;
    public static final int BANNER_BORDER = SURFACE_HIGH;
    public static final int badgeBackground = SURFACE_HIGH;
    public static final int COLOR_MUTED = SURFACE_HIGH;
    /** The label chip of a status item, with the theme's dark default text on it. */
    public static final int statusBackground = 0xFFE0E0E0;
    /** The "later" button, white text on it. */
    public static final int MUTED = 0xFF8A8A8A;
    public static final int TIMER_COLOR = SCRIM;
    public static final int footerBackground = SCRIM;
    /** The subtitle chip on a poster, behind its white text. */
    public static final int secondaryText = SCRIM;
    /** Behind a dialog's window: the page dimmed. */
    public static final int dialogBackground = SCRIM;
    public static final int statusBarColor = SCRIM;
    /** Web pages bring their own colours and most expect white behind them. */
    public static final int webBackground = 0xFFFFFFFF;
    /** The tab bar's own default. */
    public static final int white = 0xFFFFFFFF;
    /** The upgrade-success panel (with TEXT_BODY on it) and the text on accent buttons. */
    public static final int PRIMARY = 0xFFFFFFFF;

    // ---- text on dark parts ----
    public static final int TEXT = LIGHT_TEXT;
    public static final int TEXT_COLOR = LIGHT_TEXT;
    public static final int textColor = LIGHT_TEXT;
    public static final int textPrimary = LIGHT_TEXT;
    public static final int primaryText = LIGHT_TEXT;
    public static final int COLOR_TEXT = LIGHT_TEXT;
    public static final int TITLE_COLOR = LIGHT_TEXT;
    public static final int buttonTextColor = LIGHT_TEXT;
    public static final int FEATURE_TITLE_COLOR = LIGHT_TEXT;
    public static final int HEADER_TEXT_COLOR = LIGHT_TEXT;
    public static final int EXTEND_COLOR = LIGHT_TEXT;
    public static final int SKIP_COLOR = LIGHT_TEXT;
    public static final int labelColor = 0xFFE0E0E0;
    public static final int SUBTITLE_COLOR = LIGHT_TEXT_SECONDARY;
    public static final int FEATURE_SUBTITLE_COLOR = LIGHT_TEXT_SECONDARY;
    public static final int textSecondary = LIGHT_TEXT_SECONDARY;
    public static final int infoColor = LIGHT_TEXT_SECONDARY;
    public static final int normalTextColor = LIGHT_TEXT_SECONDARY;
    public static final int subtitle = LIGHT_TEXT_HINT;
    public static final int hintText = LIGHT_TEXT_HINT;
    public static final int offColor = LIGHT_TEXT_HINT;
    public static final int TAB_TINT = LIGHT_TEXT_HINT;
    public static final int HINT_COLOR = 0xFF757575;
    public static final int disabledColor = 0xFF616161;
    public static final int DISABLED_COLOR = 0xFF616161;

    // ---- text on the light prompt panels ----
    public static final int TITLE = DARK_TEXT;
    public static final int TEXT_BODY = 0xFF333333;
    public static final int SUBTITLE = DARK_TEXT_SECONDARY;
    public static final int TEXT_SECONDARY = DARK_TEXT_SECONDARY;
    public static final int descriptionColor = DARK_TEXT_SECONDARY;

    // ---- lines and tracks ----
    public static final int DIVIDER_COLOR = 0x1FFFFFFF;
    public static final int BORDER_COLOR = 0xFF3A3A3A;
    public static final int strokeColor = 0xFF3A3A3A;
    public static final int TRACK_COLOR = 0x4DFFFFFF;
    /** Caption box and window behind subtitles: none, the outline (in backgroundColor) keeps them readable. */
    public static final int edgeColor = 0x00000000;

    /** EpisodeDialog's layout (dialog_episode, 0x7f0d0074), read through here by its getLayoutId. */
    public static final int episodeLayoutId = 2131558516;
}
