package app.chip;

import app.bid.download.ChipManager;

/** Downloads the files (chips) of m3u8 segments through the one ChipManager. */
public final class ChipService {
    public static volatile ChipService instance;

    public final ChipManager chips = new ChipManager();

    public static ChipService getInstance() {
        ChipService i = instance;
        if (i == null) {
            synchronized (ChipService.class) {
                i = instance;
                if (i == null) instance = i = new ChipService();
            }
        }
        return i;
    }

    /**
     * Action 0 starts downloading url into path; 4 stops it and drops its loader, keeping the file
     * when keepFile is set (the segment counts as done when its file is there).
     */
    public final void setChipStatus(String url, int action, String path, boolean keepFile) {
        if (action == 0) chips.start(url, path);
        else if (action == 4) chips.remove(url, keepFile);
    }
}
