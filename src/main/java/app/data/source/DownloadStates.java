package app.data.source;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Groups of a stored play url's download status (DownloadItem.ItemState: 0 def, 1 wait, 2 begin,
 * 3 connect, 4 parse, 5 load, 6 pause, 7 done, 8 fail, 9 retry) as the download list pages use
 * them: which tab lists an item, what its buttons do and the label it shows.
 */
@Retention(RetentionPolicy.CLASS)
public @interface DownloadStates {
    /** The "All" tab: every status a play url can be stored with (see StatusNames), plus 0. */
    List<Integer> ALL_TASKS = Arrays.asList(0, 1, 2, 3, 5, 6, 7, 8);
    /** The "Loading" tab: everything not yet done, failed ones included so they can be resumed. */
    List<Integer> DOING_TASKS = Arrays.asList(0, 1, 2, 3, 5, 6, 8);
    /** The "Done" tab. */
    List<Integer> DONE_TASKS = Arrays.asList(7);

    /** Not loading: the open button starts the download now (action 2). */
    List<Integer> PLAY_STATES = Arrays.asList(0, 1, 6, 8);
    /** Loading: the open button pauses it (action 3). */
    List<Integer> PAUSE_STATES = Arrays.asList(2, 3, 4, 5, 9);
    /** A tap on the card plays the item only once its download is complete. */
    List<Integer> RETRY_STATES = Arrays.asList(7);

    /** Status text under a card that is not done; status 0 is shown as 1. */
    HashMap<Integer, String> STATE_LABELS = new HashMap<Integer, String>() {{
        put(1, "Waiting");
        put(2, "Starting");
        put(3, "Connecting");
        put(4, "Parsing");
        put(5, "Downloading");
        put(6, "Paused");
        put(7, "Done");
        put(8, "Failed");
        put(9, "Retrying");
    }};
}
