package player.quality.view;

/**
 * One row of the quality panel: a VideoQuality level and what the account needs to pick it when
 * its permission is missing (a paid plan, or first a login).
 */
public final class QualityItem {
    public final int quality;
    public final boolean vipRequired;
    public final boolean loginRequired;

    public QualityItem(int quality, boolean vipRequired, boolean loginRequired) {
        this.quality = quality;
        this.vipRequired = vipRequired;
        this.loginRequired = loginRequired;
    }
}
