/*
 * Base for a pull-to-refresh header that shows a title, an arrow and a progress indicator, tinted
 * by theme colours from the refresh layout. onInitialized stores the layout's kernel, and
 * setPrimaryColorValue forwards the background colour to it once it is stored. onReleased goes to
 * onStartAnimator, which shows and spins the progress view until onFinish stops and hides it and
 * returns finishDuration. onMeasure fills in default padding and records the content height on its
 * first pass, then fits the padding to the height it is given. titleView, arrowView and
 * progressView are used without null checks, so they must be set before those callbacks run.
 */
package app.refresh.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public abstract class RefreshHeader<T extends RefreshHeader> extends BaseRefreshView
{
    public TextView titleView;
    public ImageView arrowView;
    public ImageView progressView;
    public int primaryColor;
    /**
     * textColorSet and primaryColorSet mark colours set explicitly; setPrimaryColors skips the
     * matching colour while its flag is true.
     */
    public boolean textColorSet;
    public boolean primaryColorSet;
    /**
     * Milliseconds returned from onFinish for the finish animation.
     */
    public int finishDuration = 500;
    public RefreshKernel refreshKernel;
    public LoadingDrawable loadingDrawable;
    public ArrowDrawable arrowDrawable;

    /**
     * These defaults are replaced on the first measure by the view's own padding, or by 20dp where
     * that padding is zero.
     */
    public int paddingTop = 20;
    public int paddingBottom = 20;
    /**
     * Height of the tallest child; 0 means no pass has recorded it yet, so the first-pass setup in
     * onMeasure runs again.
     */
    public int headerHeight = 0;

    public RefreshHeader( final Context context,  AttributeSet attrs){
        super( context, attrs );
        spinnerStyle = SpinnerStyle.Translate;
    }

    @Override
    public final void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Cancels the fallback rotation and stops an animating drawable so neither keeps running
        // after the view leaves the window.
        arrowView.animate().cancel();
        progressView.animate().cancel();
        final Drawable drawable = progressView.getDrawable();
        if ( drawable instanceof Animatable ) {
            Animatable animatable = (Animatable) drawable;
            if ( animatable.isRunning() ) {
                animatable.stop();
            }
        }
    }

    @Override
    public final void onMeasure( int widthMeasureSpec,  int heightMeasureSpec)
    {
        // 是否第一次測量高度
        if ( headerHeight == 0 ) {
            paddingTop = getPaddingTop();
            paddingBottom = getPaddingBottom();
            // 檢查paddingTop, paddingBottom
            if ( paddingTop == 0 || paddingBottom == 0 ) {
                int paddingLeft = getPaddingLeft();
                int paddingRight = getPaddingRight();
                // Only the side that is 0 is replaced, e.g. top 0 and bottom 12 become 20dp and
                // 12.
                paddingTop = paddingTop != 0 ? paddingTop : SmartUtil.dp2px( 20f );
                paddingBottom = paddingBottom != 0 ? paddingBottom : SmartUtil.dp2px( 20f );
                setPadding( paddingLeft, paddingTop, paddingRight, paddingBottom );
            }

            // 內容可畫到 padding 區域
            setClipToPadding( false );
        }

        // Example with headerHeight 60: an exact height of 40 gives add -10, so top and bottom
        // padding of -10 squeeze the content evenly, while 60 or more clears the padding. On the
        // very first pass headerHeight is still 0, so an exact spec always clears it.
        if ( View.MeasureSpec.getMode( heightMeasureSpec ) == View.MeasureSpec.EXACTLY ) {
            // 要顯示的高度
            int maxHeight = View.MeasureSpec.getSize( heightMeasureSpec );
            // 如果要顯示的高度小於內容 header 高度
            if ( maxHeight < headerHeight ) {
                // 用負的 padding 縮小上下
                int add = ( maxHeight - headerHeight ) / 2;
                setPadding( getPaddingLeft(), add, getPaddingRight(), add );
            }
            else {
                setPadding( getPaddingLeft(), 0, getPaddingRight(), 0 );
            }
        }
        else { // 不是指定的高度就加padding
            setPadding( getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom );
        }

        super.onMeasure( widthMeasureSpec, heightMeasureSpec );

        // 判斷是否為第一次計算高度
        if ( headerHeight == 0 ) {
            int maxHeaderHeight = 0;
            for ( int i = 0, len = getChildCount(); i < len; i++ ) {
                View content = getChildAt( i );
                int tempHeight = content.getMeasuredHeight();
                maxHeaderHeight = maxHeaderHeight < tempHeight ? tempHeight : maxHeaderHeight;
            }
            // 内容的高度
            headerHeight = maxHeaderHeight;
        }
    }

    @Override
    public void setPrimaryColors( @ColorInt int... colors)
    {
        // An empty array changes nothing.
        if ( colors.length > 0 ) {
            // 背景為圖片或已設定主題顏色時不修改背景色
            if ( !( getBackground() instanceof BitmapDrawable ) && !primaryColorSet ) {
                setPrimaryColorValue( colors[ 0 ] );
                // The flag is reset right after setPrimaryColorValue sets it, so a theme colour
                // from here never blocks later theme colours, while a direct setPrimaryColorValue
                // call does.
                primaryColorSet = false;
            }
            if ( !textColorSet ) {
                if ( colors.length > 1 ) {
                    // 第二个颜色为文字颜色
                    setTextColorValue( colors[ 1 ] );
                }
                else {
                    // 如果没给文字颜色则根据第一个颜色调整（如果第一个颜色为白色那么文字颜色就为灰色）
                    setTextColorValue( colors[ 0 ] == -1 ? -10066330 : -1 );
                }
                // Same reset as primaryColorSet: only direct setTextColorValue calls keep later
                // theme colours off the text.
                textColorSet = false;
            }
        }
    }

    @Override
    public final void onInitialized(@NonNull RefreshKernel baseKernel, int height, int maxDragHeight){
        // 保存 kernel 並設定主題顏色
        this.refreshKernel = baseKernel;
        // primaryColor is still 0 here unless a colour was set before the kernel arrived.
        baseKernel.requestDrawBackgroundFor( this, primaryColor );
    }

    /**
     * 設定Header 的主題顏色
     *
     * @param colorInt 要設定的主題顏色
     */
    public final void setPrimaryColorValue( @ColorInt int colorInt)
    {
        primaryColorSet = true;
        primaryColor = colorInt;
        // Before onInitialized the kernel is null, so the color is only stored; onInitialized then
        // passes primaryColor on.
        if ( refreshKernel != null ) {
            refreshKernel.requestDrawBackgroundFor( this, colorInt );
        }
    }

    @Override
    public final void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight){
        onStartAnimator( layout, height, maxDragHeight );
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight){
        View view = progressView;
        // Only a hidden indicator is started, so a second start while it is showing does not
        // restart the animation.
        if ( view.getVisibility() != View.VISIBLE ) {
            view.setVisibility( View.VISIBLE );
            Drawable drawable = progressView.getDrawable();
            if ( drawable instanceof Animatable ) {
                ( (Animatable) drawable ).start();
            }
            else {
                // Without an Animatable drawable, the view itself is rotated 100 turns over 100
                // seconds instead.
                view.animate().rotation( 36000f ).setDuration( 100000 );
            }
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success){
        ImageView view = progressView;
        Drawable drawable = view.getDrawable();
        if ( drawable instanceof Animatable ) {
            Animatable animatable = (Animatable) drawable;
            if ( animatable.isRunning() ) {
                animatable.stop();
            }
        }
        else {
            // A zero-length animation snaps the rotation back to 0, so the next onStartAnimator
            // spins from 0 again.
            view.animate().rotation( 0f ).setDuration( 0 );
        }
        // Hiding the view is what lets the next onStartAnimator pass its visibility check and
        // start again.
        view.setVisibility( View.GONE );

        return finishDuration; // 結束動畫時長
    }

    public void setTextColorValue( @ColorInt int colorInt)  {
        textColorSet = true;
        titleView.setTextColor( colorInt );
        // The drawables may be absent, so each one is tinted only if present and then invalidated
        // so its view redraws with the new colour.
        if ( arrowDrawable != null ) {
            arrowDrawable.setColor( colorInt );
            arrowView.invalidateDrawable( arrowDrawable );
        }
        if ( loadingDrawable != null ) {
            loadingDrawable.setColor( colorInt );
            progressView.invalidateDrawable( loadingDrawable );
        }
    }

}
