// Stand-in for the Chartboost SDK's banner view, which the program names app.adview.AdView: the
// SDK's layout steps (t9.b, t9.c) are posted for it. The stand-in SDK makes no banner view.

package app.adview;

public class AdView {
}
