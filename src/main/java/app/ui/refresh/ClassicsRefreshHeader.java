/*
 * Drives a pull-to-refresh header. The constructor inflates the arrow, progress, title and
 * last-update views, reads sizes, drawables, colours and texts from the ClassicsHeader styleable
 * with English or resource fallbacks, and loads the last update time. The refresh layout then
 * calls onStateChanged as the pull moves through states, which swaps the title and rotates or
 * hides the arrow, and onFinish, which shows the success or failure text. setLastUpdateTime keeps
 * lastUpdateDate, the shown time and, when a SharedPreferences store was opened, the saved value
 * in step.
 */
package app.ui.refresh;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.privaria.video.R;
import com.privaria.video.R.styleable;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.refresh.widget.ArrowDrawable;
import app.refresh.widget.LoadingDrawable;
import app.util.LayoutUtils;

/**
 * 经典下拉头部
 */
public final class ClassicsRefreshHeader extends app.refresh.widget.RefreshHeader<ClassicsRefreshHeader> implements RefreshHeader {

    /**
     * Shows lastUpdateDate formatted with dateFormat; it is visible only while enableLastUpdate is
     * true.
     */
    public TextView  lastUpdateView;

    public String pullText;
    public String loadingText;
    public String failedText;
    public String readyText;
    public String successText;
    public String releaseText;
    public String refreshingText;
    public String dateFormatPattern;

    public boolean enableLastUpdate = true;

    public Date lastUpdateDate;
    /**
     * Stays null when the constructor takes the fragment path, in which case update times are
     * shown but never saved.
     */
    public SharedPreferences prefs;
    public SimpleDateFormat  dateFormat;

    /**
     * The constructor appends the context's class name to this key, so each activity class keeps
     * its own stored time.
     */
    public String lastUpdateTimeKey = "LAST_UPDATE_TIME";


    public ClassicsRefreshHeader(Context context) {
        super(context, null);

        View.inflate(context, R.layout.layout_classics_refresh_header, this);
        arrowView = findViewById(R.id.uf_classics_arrow);
        lastUpdateView = findViewById(R.id.uf_classics_update);
        lastUpdateView.setVisibility(GONE);
        progressView = findViewById(R.id.uf_classics_progress);
        titleView = findViewById(R.id.uf_classics_title);
        // -0x1f1f20 is the int 0xFFE0E0E0, the same light grey given to the default arrow and
        // loading drawables.
        titleView.setTextColor(LayoutUtils.colorStateList(-0x1f1f20));

        // No AttributeSet is passed, so every value here comes from the context theme or from the
        // fallback given at each read.
        TypedArray ta = context.obtainStyledAttributes(null, styleable.ClassicsHeader);
        RelativeLayout.LayoutParams pArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams pProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        LinearLayout.LayoutParams pLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        pLayout.topMargin = ta.getDimensionPixelSize(styleable.ClassicsHeader_ufHeaderMarginTop, SmartUtil.dp2px(0));

        // Arrow and progress share one right margin, 20 dp when the attribute is absent.
        pArrow.rightMargin = pProgress.rightMargin = ta.getDimensionPixelSize(styleable.ClassicsHeader_ufHeaderProgressMarginRight, SmartUtil.dp2px(20));

        pArrow.width = ta.getLayoutDimension(styleable.ClassicsHeader_ufHeaderArrowSize, pArrow.width);
        pArrow.height = ta.getLayoutDimension(styleable.ClassicsHeader_ufHeaderArrowSize, pArrow.height);

        pProgress.width = ta.getLayoutDimension(styleable.ClassicsHeader_ufHeaderProgressSize, pProgress.width);
        pProgress.height = ta.getLayoutDimension(styleable.ClassicsHeader_ufHeaderProgressSize, pProgress.height);

        // These reads come after the arrow- and progress-specific sizes, so ufHeaderDrawableSize
        // wins whenever it is set; when it is absent, getLayoutDimension returns the size already
        // held.
        pArrow.width = ta.getLayoutDimension(styleable.ClassicsHeader_ufHeaderDrawableSize, pArrow.width);
        pArrow.height = ta.getLayoutDimension(styleable.ClassicsHeader_ufHeaderDrawableSize, pArrow.height);

        pProgress.width = ta.getLayoutDimension(styleable.ClassicsHeader_ufHeaderDrawableSize, pProgress.width);
        pProgress.height = ta.getLayoutDimension(styleable.ClassicsHeader_ufHeaderDrawableSize, pProgress.height);

        finishDuration = ta.getInt(styleable.ClassicsHeader_ufHeaderFinishDuration, finishDuration);
        enableLastUpdate = ta.getBoolean(styleable.ClassicsHeader_ufHeaderEnableLastTime, enableLastUpdate);
        // The stored int indexes values directly; an out-of-range value throws
        // ArrayIndexOutOfBoundsException.
        spinnerStyle = SpinnerStyle.values[ta.getInt(styleable.ClassicsHeader_ufHeaderSpinnerStyle, spinnerStyle.ordinal)];

        // An explicit drawable wins; otherwise a light grey ArrowDrawable is created only when the
        // layout gave the view none, and arrowDrawable stays unset if it did.
        if (ta.hasValue(styleable.ClassicsHeader_ufHeaderDrawableArrow)) {
            arrowView.setImageDrawable(ta.getDrawable(styleable.ClassicsHeader_ufHeaderDrawableArrow));
        } else if (arrowView.getDrawable() == null) {
            arrowDrawable = new ArrowDrawable();
            arrowDrawable.setColor(0xffe0e0e0);
            arrowView.setImageDrawable(arrowDrawable);
        }
        if (ta.hasValue(styleable.ClassicsHeader_ufHeaderDrawableProgress)) {
            progressView.setImageDrawable(ta.getDrawable(styleable.ClassicsHeader_ufHeaderDrawableProgress));
        } else if (progressView.getDrawable() == null) {
            loadingDrawable = new LoadingDrawable();
            loadingDrawable.setColor(0xffe0e0e0);
            progressView.setImageDrawable(loadingDrawable);
        }

        if (ta.hasValue(styleable.ClassicsHeader_ufHeaderTextSizeTitle)) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(styleable.ClassicsHeader_ufHeaderTextSizeTitle, SmartUtil.dp2px(16)));
        }
        if (ta.hasValue(styleable.ClassicsHeader_ufHeaderTextSizeTime)) {
            lastUpdateView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(styleable.ClassicsHeader_ufHeaderTextSizeTime, SmartUtil.dp2px(12)));
        }

        if (ta.hasValue(styleable.ClassicsHeader_ufHeaderPrimaryColor)) {
            setPrimaryColorValue(ta.getColor(styleable.ClassicsHeader_ufHeaderPrimaryColor, 0));
        }
        if (ta.hasValue(styleable.ClassicsHeader_ufHeaderAccentColor)) {
            int accentColor = ta.getColor(styleable.ClassicsHeader_ufHeaderAccentColor, 0);
            // Keeps the accent's RGB and forces alpha 0xCC, so accent 0xFF336699 gives 0xCC336699.
            // Calling super directly applies the accent without running this class's override,
            // which would repeat this line.
            lastUpdateView.setTextColor(0xcc000000 | (accentColor & 0x00ffffff));
            super.setTextColorValue(accentColor);
        }

        if (ta.hasValue(styleable.ClassicsHeader_ufHeaderTextPulling)) {
            pullText = ta.getString(styleable.ClassicsHeader_ufHeaderTextPulling);
        } else {
            pullText = "Pull to refresh";
        }
        if (ta.hasValue(styleable.ClassicsHeader_ufHeaderTextLoading)) {
            loadingText = ta.getString(styleable.ClassicsHeader_ufHeaderTextLoading);
        } else {
            loadingText = "Loading";
        }
        if (ta.hasValue(styleable.ClassicsHeader_ufHeaderTextRelease)) {
            releaseText = ta.getString(styleable.ClassicsHeader_ufHeaderTextRelease);
        } else {
            releaseText = "Release to refresh";
        }
        if (ta.hasValue(styleable.ClassicsHeader_ufHeaderTextFinish)) {
            successText = ta.getString(styleable.ClassicsHeader_ufHeaderTextFinish);
        } else {
            successText = "Success";
        }
        if (ta.hasValue(styleable.ClassicsHeader_ufHeaderTextFailed)) {
            failedText = ta.getString(styleable.ClassicsHeader_ufHeaderTextFailed);
        } else {
            failedText = "Failed";
        }
        if (ta.hasValue(styleable.ClassicsHeader_ufHeaderTextReady)) {
            readyText = ta.getString(styleable.ClassicsHeader_ufHeaderTextReady);
        } else {
            // Unlike the other texts, the ready text and the date pattern fall back to string
            // resources rather than fixed English.
            readyText = context.getString(R.string.uf_header_last_time);
        }
        if (ta.hasValue(styleable.ClassicsHeader_ufHeaderTextRefreshing)) {
            refreshingText = ta.getString(styleable.ClassicsHeader_ufHeaderTextRefreshing);
        } else {
            refreshingText = "Refreshing";
        }
        if (ta.hasValue(styleable.ClassicsHeader_ufHeaderTextTimeFormat)) {
            dateFormatPattern = ta.getString(styleable.ClassicsHeader_ufHeaderTextTimeFormat);
        } else {
            dateFormatPattern = context.getString(R.string.uf_header_date_pattern);
        }
        // The formatter is built once with the default locale; changing dateFormatPattern later
        // does not affect it.
        dateFormat = new SimpleDateFormat(dateFormatPattern, Locale.getDefault());

        ta.recycle();
        progressView.animate().setInterpolator(null);
        lastUpdateView.setVisibility(enableLastUpdate ? VISIBLE : GONE);
        // In the layout editor the header previews the refreshing look with the progress view; at
        // runtime it starts in the pull state with the arrow shown and the progress hidden.
        titleView.setText(isInEditMode() ? refreshingText : pullText);
        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }
        // When the context is a FragmentActivity that already holds fragments, the time is set to
        // now and the constructor returns before prefs is opened, so nothing is read from or
        // written to storage. Any exception thrown by this check is printed, and the stored-time
        // path below runs instead.
        try {
            if (context instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) context;
                FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                if (fragmentManager != null && fragmentManager.getFragments().size() > 0) {
                    setLastUpdateTime(new Date());
                    return;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        {
            // Reads the stored time for this activity class, defaulting to now on first use;
            // setLastUpdateTime then writes it back outside the layout editor, because prefs is
            // already set.
            lastUpdateTimeKey = lastUpdateTimeKey + context.getClass().getName();
            prefs = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);
            setLastUpdateTime(new Date(prefs.getLong(lastUpdateTimeKey, System.currentTimeMillis())));
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        View arrowView = this.arrowView;
        View lastUpdateView = this.lastUpdateView;
        // None falls through into PullDownToRefresh, so returning to idle restores the last-update
        // view and also resets the title and the arrow. States not listed leave the views as they
        // are.
        switch (newState) {
            case None:
                lastUpdateView.setVisibility(enableLastUpdate ? VISIBLE : GONE);
            case PullDownToRefresh:
                titleView.setText(pullText);
                arrowView.setVisibility(VISIBLE);
                arrowView.animate().rotation(0);
                break;
            case Refreshing:
            case RefreshReleased:
                arrowView.setVisibility(View.GONE);
                titleView.setText(refreshingText);
                break;
            case ReleaseToRefresh:
                titleView.setText(releaseText);
                // The arrow turns 180 degrees while releasing would start a refresh; the pull and
                // two-level states rotate it back to 0.
                arrowView.animate().rotation(180);
                break;
            case Loading:
                arrowView.setVisibility(View.GONE);
                lastUpdateView.setVisibility(View.GONE);
                titleView.setText(loadingText);
                break;
            case ReleaseToTwoLevel:
                titleView.setText(readyText);
                arrowView.animate().rotation(0);
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        if (success) {
            titleView.setText(successText);
            // Only a successful finish refreshes the time, and only once a date has been set.
            if (lastUpdateDate != null) {
                setLastUpdateTime(new Date());
            }
        } else {
            titleView.setText(failedText);
        }
        // The base class decides the value handed back to the refresh layout.
        return super.onFinish(layout, success);
    }

    @Override
    public void setTextColorValue(@ColorInt int color) {
        // Applies the same 0xCC alpha rule as the constructor whenever the text colour is changed
        // later.
        lastUpdateView.setTextColor(0xcc000000 | (color & 0x00ffffff));
        super.setTextColorValue(color);
    }

    /**
     * Updates the field and the visible text on every call, but saves only when a preference store
     * exists and the view is not in the layout editor.
     */
    public void setLastUpdateTime(Date date) {
        lastUpdateDate = date;
        lastUpdateView.setText(dateFormat.format(date));
        if (prefs != null && !isInEditMode()) {
            prefs.edit().putLong(lastUpdateTimeKey, date.getTime()).apply();
        }
    }
}
