package ad.config;

/** What ErrorListener2 tells, once the browser it opened is launched, the state (4) to move to. */
public interface CastLauncher {
    void launch(int state);
}
