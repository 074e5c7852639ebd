/*
 * Abstract ConstraintLayout base that carries a public inPager flag; setInPager only stores it for
 * subclasses to read.
 */
package ads.state;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class PagerAwareLayout extends ConstraintLayout {
    public boolean inPager;

    public PagerAwareLayout(@NonNull Context context) { super(context);
    }

    public void setInPager(boolean inPager) {
        this.inPager = inPager;
    }
}
