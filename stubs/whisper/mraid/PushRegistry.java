// Stand-in for the IAB MRAID library's bridge transport to the ad's script (named
// whisper.mraid.PushRegistry in the program). Never made here: no MRAID ad is loaded.
package whisper.mraid;

public class PushRegistry {
}
