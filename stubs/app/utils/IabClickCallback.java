// Stand-in for the IAB MRAID library's click callback (IabClickCallback), under the name the program's
// copy of BidMachine's MRAID banner listener (app.bid.banner.BannerAdListener) uses.

package app.utils;

public interface IabClickCallback {
    void onClick();
}
