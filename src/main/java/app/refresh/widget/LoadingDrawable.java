/*
 * Draws a spinner of twelve petals around the centre, each a rounded bar near the right edge
 * rotated 30 degrees from the one before, and animates it by rotating the whole picture. start
 * registers this class as the update listener of a looping ValueAnimator. Each update sets angle
 * and invalidates, and draw rotates the canvas by angle before stamping the cached petal path
 * twelve times.
 */
package app.refresh.widget;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public final class LoadingDrawable extends BaseDrawable implements  Animatable, ValueAnimator.AnimatorUpdateListener
{
    public int lastWidth = 0;
    public int lastHeight = 0;
    public int angle = 0; // 旋转角度
    public Path path = new Path();
    /**
     * Runs from 30 to 3600 linearly over 10 s and repeats forever, so the spinner turns ten times
     * per cycle, one turn a second.
     */
    public ValueAnimator animator = ValueAnimator.ofInt( 30, 3600 );

    {
        animator.setDuration( 10000 );
        animator.setInterpolator( null );
        animator.setRepeatCount( ValueAnimator.INFINITE );
        animator.setRepeatMode( ValueAnimator.RESTART );
    }

    @Override
    public final boolean isRunning()
    {
        return animator.isRunning();
    }

    @Override
    public final void start()
    {
        if ( !animator.isRunning() ) {
            animator.addUpdateListener( this );
            animator.start();
        }
    }

    @Override
    public final void stop()
    {
        if ( animator.isRunning() ) {
            // Removing the update listener here lets the next start add it again without
            // registering this class twice.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation)
    {
        // 以 30 度為一格跳動
        angle = (Integer) animation.getAnimatedValue() / 30 * 30;
        invalidateSelf();
    }

    @Override
    public final void draw( @NonNull Canvas c){
        final int STRIDE = 12; // 花瓣數
        Rect bounds = getBounds();
        int w = bounds.width();
        int h = bounds.height();

        // 花瓣半徑為寬度的 1/22，最小為 1
        float stride = Math.max( 1, w / 22f );
        // With w 220, stride is 10 and the petal runs from x 160 to 220 around the vertical
        // centre; narrow bounds keep stride at 1.
        if ( lastWidth != w || lastHeight != h ) {
            // Rebuild path
            path.reset();
            // 外端圓
            path.addCircle( w - stride, h / 2f, stride, Path.Direction.CW );
            // 花瓣主體
            path.addRect( w - 5 * stride, h / 2f - stride, w - stride, h / 2f + stride,
                    Path.Direction.CW );
            // 內端圓
            path.addCircle( w - 5 * stride, h / 2f, stride, Path.Direction.CW );

            lastWidth = w;
            lastHeight = h;
        }

        c.save();
        c.rotate( angle, w / 2f, h / 2f );
        for ( int i = 0; i < STRIDE; i++ ) {
            // Each petal is drawn more opaque than the one before, from 85 up to the full 255.
            paint.setAlpha( Math.min( ( i + 5 ) * 17, 255 ) );
            c.rotate( 360 / STRIDE, w / 2f, h / 2f );
            c.drawPath( path, paint );
        }
        c.restore();
    }

}
