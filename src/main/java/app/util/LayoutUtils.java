package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Toast;

import app.common.AppInfo;
import app.page.view.BaseView;
import app.report.view.AbstractMediaView;

/**
 * The view helpers the pages share: units, colours, rounded and gradient backgrounds, putting a
 * view built in code into the slot its layout keeps for it, toasts, and finding the page a view
 * sits in. Several names stand for one helper because the callers name it so.
 */
public final class LayoutUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Largest navigation bar height seen so far, in px; the popup placement keeps it up to date. */
    public static int navigationBarHeight = 0;

    // ---- units ----

    public static int dp(float value) {
        return (int) (value * AppInfo.density + 0.5f);
    }

    public static int dpToPx(float value) {
        return dp(value);
    }

    public static float spToPx(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources().getDisplayMetrics());
    }

    /** A dimension of the system's own resources by name (e.g. "navigation_bar_height"), in px; 0 if there is none. */
    public static int getDimenByName(String name) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier(name, "dimen", "android");
        return id != 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static Resources resources() {
        Context context = AppInfo.getApplication();
        return context != null ? context.getResources() : Resources.getSystem();
    }

    // ---- screen ----

    public static Size getScreen() {
        return AppInfo.getScreenSize();
    }

    public static Size screenSize() {
        return AppInfo.getScreenSize();
    }

    public static Size screen() {
        return AppInfo.getScreenSize();
    }

    public static Size getDisplay() {
        return AppInfo.getScreenSize();
    }

    /** The size of the root the pages fill: the whole screen, known before any layout pass. */
    public static Size getRootView() {
        return AppInfo.getScreenSize();
    }

    /** The activity a view is shown in, unwrapping the context wrappers; null if none. */
    public static Activity getActivity(View view) {
        if (view == null) return null;
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // ---- colours ----

    /** An RGB value (0xRRGGBB) made opaque; 0 is no colour (clear), as for the player's gesture layer. */
    public static int color(int rgb) {
        return rgb == 0 ? 0 : 0xFF000000 | rgb;
    }

    public static int rgb(int rgb) {
        return color(rgb);
    }

    public static int toColor(int rgb) {
        return color(rgb);
    }

    public static int opaqueColor(int rgb) {
        return color(rgb);
    }

    public static int parseColor(int rgb) {
        return color(rgb);
    }

    public static int solidColor(int rgb) {
        return color(rgb);
    }

    public static int resolveColor(int rgb) {
        return color(rgb);
    }

    /** The tab bar's icon colours from its tint. */
    public static int deriveColor(int rgb) {
        return color(rgb);
    }

    /** A colour that already holds its alpha (0xAARRGGBB, e.g. Integer.MIN_VALUE for half-clear black), kept as it is. */
    public static int colorWithAlpha(int argb) {
        return argb;
    }

    public static ColorStateList colorStateList(int argb) {
        return ColorStateList.valueOf(argb);
    }

    // ---- backgrounds ----

    /** A GradientDrawable filled with the colour, all corners rounded by the radius (px). */
    public static GradientDrawable roundedDrawable(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * Corners as callers give them: four radii top-left, top-right, bottom-left, bottom-right
     * ({r, r, 0, 0} rounds the top), or the eight x/y values GradientDrawable takes.
     */
    public static float[] cornerRadii(float[] radii) {
        if (radii == null) return new float[8];
        if (radii.length >= 8) return radii;
        float[] r = new float[4];
        System.arraycopy(radii, 0, r, 0, Math.min(4, radii.length));
        // GradientDrawable's order is top-left, top-right, bottom-right, bottom-left.
        return new float[]{r[0], r[0], r[1], r[1], r[3], r[3], r[2], r[2]};
    }

    public static void setRoundedBackground(View view, int color, float radius) {
        if (view != null) view.setBackground(roundedDrawable(color, radius));
    }

    public static void setRoundedBackground(View view, int color, float[] radii) {
        if (view == null) return;
        GradientDrawable drawable = roundedDrawable(color, 0);
        drawable.setCornerRadii(cornerRadii(radii));
        view.setBackground(drawable);
    }

    public static void applyRoundedBackground(View view, int color, float radius) {
        setRoundedBackground(view, color, radius);
    }

    public static void applyRoundedBackground(View view, int color, float[] radii) {
        setRoundedBackground(view, color, radii);
    }

    public static void setTopRoundedBackground(View view, int color, float[] radii) {
        setRoundedBackground(view, color, radii);
    }

    public static void setCornerBackground(View view, int color, float[] radii) {
        setRoundedBackground(view, color, radii);
    }

    public static void setBackgroundWithRadii(View view, int color, float[] radii) {
        setRoundedBackground(view, color, radii);
    }

    public static void animateShake(View view, int color, float[] radii) {
        setRoundedBackground(view, color, radii);
    }

    public static void roundCorners(View view, int color, float radius) {
        setRoundedBackground(view, color, radius);
    }

    public static void setRoundBackground(View view, int color, float radius) {
        setRoundedBackground(view, color, radius);
    }

    public static void applyBackground(View view, int color, float radius) {
        setRoundedBackground(view, color, radius);
    }

    public static void applyRounded(View view, int color, float radius) {
        setRoundedBackground(view, color, radius);
    }

    public static void applyStyle(View view, int color, float radius) {
        setRoundedBackground(view, color, radius);
    }

    public static void applyCard(View view, int color, float radius) {
        setRoundedBackground(view, color, radius);
    }

    public static void applyAdStyle(View view, int color, float radius) {
        setRoundedBackground(view, color, radius);
    }

    public static void setCardCorner(View view, int color, float radius) {
        setRoundedBackground(view, color, radius);
    }

    public static void styleText(View view, int color, float radius) {
        setRoundedBackground(view, color, radius);
    }

    public static void styleBadge(View view, int color, float radius) {
        setRoundedBackground(view, color, radius);
    }

    public static void setTextStyle(View view, int color, float radius) {
        setRoundedBackground(view, color, radius);
    }

    public static void setTextColorAndSpacing(View view, int color, float radius) {
        setRoundedBackground(view, color, radius);
    }

    public static void setTextShadow(View view, int color, float radius) {
        setRoundedBackground(view, color, radius);
    }

    /** A clear background with a 1 dp outline in the colour, corners rounded by the radius. */
    public static void setRoundedBorder(View view, int color, float radius) {
        if (view == null) return;
        GradientDrawable drawable = roundedDrawable(0, radius);
        drawable.setStroke(Math.max(1, dp(1)), color);
        view.setBackground(drawable);
    }

    public static void setBorder(View view, int color, float radius) {
        setRoundedBorder(view, color, radius);
    }

    /** A gradient from start to end colour along the orientation, corners rounded by the radius. */
    public static void setGradientBackground(View view, GradientDrawable.Orientation orientation, int start, int end, float radius) {
        if (view == null) return;
        GradientDrawable drawable = new GradientDrawable(orientation, new int[]{start, end});
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }

    public static void applyGradientBackground(View view, GradientDrawable.Orientation orientation, int start, int end, float radius) {
        setGradientBackground(view, orientation, start, end, radius);
    }

    public static void setGradient(View view, GradientDrawable.Orientation orientation, int start, int end, float radius) {
        setGradientBackground(view, orientation, start, end, radius);
    }

    public static void applyGradient(View view, GradientDrawable.Orientation orientation, int start, int end, float radius) {
        setGradientBackground(view, orientation, start, end, radius);
    }

    // ---- slots ----

    /** Takes a view out of its parent, if it has one (cached ad cards move from page to page). */
    public static void removeFromParent(View view) {
        if (view == null) return;
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(view);
    }

    public static void detach(View view) {
        removeFromParent(view);
    }

    public static void detachFromParent(View view) {
        removeFromParent(view);
    }

    public static void attach(View view) {
        removeFromParent(view);
    }

    public static void prepare(View view) {
        removeFromParent(view);
    }

    public static void bindScene(View view) {
        removeFromParent(view);
    }

    /**
     * Puts a view built in code where the layout keeps a slot for it. An empty container slot
     * (the layouts' FrameLayouts) takes the view as its child, filling it; any other slot is
     * replaced in its parent by the view, which takes the slot's place, layout params and, if it
     * has none, id (so constraints naming the slot still hold).
     */
    public static void attach(View slot, View view) {
        if (slot == null || view == null || slot == view) return;
        removeFromParent(view);
        if (slot instanceof ViewGroup && ((ViewGroup) slot).getChildCount() == 0) {
            ((ViewGroup) slot).addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return;
        }
        ViewParent parent = slot.getParent();
        if (!(parent instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) parent;
        int index = group.indexOfChild(slot);
        ViewGroup.LayoutParams params = slot.getLayoutParams();
        group.removeViewAt(index);
        if (view.getId() == View.NO_ID) view.setId(slot.getId());
        if (params != null) group.addView(view, index, params);
        else group.addView(view, index);
    }

    public static void attachView(View slot, View view) {
        attach(slot, view);
    }

    public static void attachTo(View slot, View view) {
        attach(slot, view);
    }

    public static void attachAd(View slot, View view) {
        attach(slot, view);
    }

    public static void attachItem(View slot, View view) {
        attach(slot, view);
    }

    public static void bind(View slot, View view) {
        attach(slot, view);
    }

    public static void bindFrame(View slot, View view) {
        attach(slot, view);
    }

    public static void bindTo(View slot, View view) {
        attach(slot, view);
    }

    public static void bindView(View slot, View view) {
        attach(slot, view);
    }

    public static void bindToolbar(View slot, View view) {
        attach(slot, view);
    }

    public static void replaceView(View slot, View view) {
        attach(slot, view);
    }

    public static void alignWith(View slot, View view) {
        attach(slot, view);
    }

    // ---- messages ----

    /** A short toast on the main thread, from any thread. */
    public static void showToast(final String text) {
        final Context context = AppInfo.getApplication();
        if (context == null || text == null) return;
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else mainHandler.post(show);
    }

    /** A search or list came back with nothing to show. */
    public static void showEmpty() {
        showToast("No results found");
    }

    /** A request failed; the user is told to try again. */
    public static void reportFailure() {
        showToast("Network error, please retry later");
    }

    public static void showErrorToast() {
        reportFailure();
    }

    /** An action could not go on: logged, and the user is told why. */
    public static void logError(String message) {
        Log.e(LogTags.TAG, String.valueOf(message));
        showToast(message);
    }

    // ---- pages ----

    /** The page a view is shown in: the view itself or its nearest page ancestor; null if none. */
    public static BaseView pageOf(View view) {
        View v = view;
        while (v != null) {
            if (v instanceof BaseView) return (BaseView) v;
            ViewParent parent = v.getParent();
            v = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    public static BaseView getViewTag(View view) {
        return pageOf(view);
    }

    /** The panel (a keyed media view) a view belongs to, itself or its nearest such ancestor; null if none. */
    public static AbstractMediaView tierOf(View view) {
        View v = view;
        while (v != null) {
            if (v instanceof AbstractMediaView) return (AbstractMediaView) v;
            ViewParent parent = v.getParent();
            v = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /** The key of the page a view is shown in, for the scene names; "" when it is in none. */
    public static String getPageName(View view) {
        BaseView page = pageOf(view);
        String key = page != null ? page.getKey() : null;
        return key != null ? key : "";
    }

    public static String pageName(View view) {
        return getPageName(view);
    }

    public static String getScreenName(View view) {
        return getPageName(view);
    }

    public static String getViewName(View view) {
        return getPageName(view);
    }

    public static String getSourceName(View view) {
        return getPageName(view);
    }

    public static String getViewPath(View view) {
        return getPageName(view);
    }
}
