/*
 * One tab of a tab bar: it inflates its layout into itself, keeps references to the icon and title
 * views, and sizes itself to take an equal share of a horizontal LinearLayout; TabBar reads its
 * type and writes its selected flag.
 */
package app.tabs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.connectsdk.R;

public final class Tab extends RelativeLayout {
    /**
     * Set to 1 when this tab is the current one and 0 otherwise by TabBar.selectTab; starts at 0.
     */
    public int selected;
    public ImageView icon;
    public TextView title;
    public int position;
    public int order;
    public int type;
    public int labelRes;
    public int badgeCount;

    public Tab(Context context) {
        super(context);
        selected = 0;
        // Inflating into this view makes the child views available to the findViewById calls
        // below.
        LayoutInflater.from(context).inflate(2131558807, this);
        this.icon = (ImageView) this.findViewById(R.id.image);
        this.title = (TextView) this.findViewById(io.bidmachine.R.id.title);
        TextView tabText = (TextView) this.findViewById(R.id.badge);

        // Weight 1 with match-parent size makes each tab take an equal share of its LinearLayout
        // parent.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.weight = 1.0f;
        this.setLayoutParams(params);
    }

    public int getType() {
        return this.type;
    }
}
