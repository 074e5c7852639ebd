/*
 * Draws a downward-pointing arrow as one closed path scaled to the drawable's bounds: a vertical
 * shaft ending in a 45-degree head whose tip sits at the bottom centre. The path is cached and
 * rebuilt only when the bounds size changes.
 */
package app.refresh.widget;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public final class ArrowDrawable extends BaseDrawable
{
    public int lastWidth = 0;
    public int lastHeight = 0;
    public Path path = new Path();

    @Override
    public final void draw( @NonNull Canvas c){
        Rect bounds = getBounds();
        final int w = bounds.width();
        final int h = bounds.height();

        // Example for 225x225 bounds: stride is 30 (integer maths, so a width of 100 gives 13),
        // stroke is about 21.2 and stroke2 about 42.4. The shaft spans x 97.5 to 127.5 and meets
        // the head at y about 167.6.
        if( lastWidth != w || lastHeight != h){
            // Rebuild path
            // 依 bounds 比例計算，畫成閉合圖型
            float stride = w * 30 / 225; // 箭頭腳寬度
            float stroke = stride * 0.70710677f; // 45度斜邊的投影
            float stroke2 = stride / 0.70710677f; // 45度斜邊長

            path.reset();
            path.moveTo(w / 2.0f,h);// 底部中心點
            path.lineTo(0,h/2.0f); // 左側點
            path.lineTo( stroke, h/2.0f -stroke); // 左邊上點
            path.lineTo( w/2.0f-stride/2.0f,h -stroke2 -stride/2.0f); // 左內點
            path.lineTo( w/2.0f-stride/2.0f,0); // 左上點
            path.lineTo( w/2.0f+stride/2.0f,0); // 右上點
            path.lineTo( w/2.0f+stride/2.0f,h -stroke2 -stride/2.0f); // 右內點
            path.lineTo( w-stroke,h/2.0f-stroke); // 右邊上點
            path.lineTo( w,h/2.0f); // 右側點

            path.close(); // 閉合路徑

            lastWidth = w;
            lastHeight = h;
        }

        c.drawPath(path, paint);
    }

}
