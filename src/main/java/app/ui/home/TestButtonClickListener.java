/*
 * Click handler for MainView's test button. It makes sure the DebugMenu singleton exists, creating
 * it lazily under the class lock, then looks up the test view inside the MainView.
 */
package app.ui.home;

import android.view.View;

import com.ironsource.sdk.mediation.R;

import debug.DebugMenu;

public final class TestButtonClickListener implements View.OnClickListener {
    public final MainView mainView;

    @Override
    public final void onClick(View view) {
        View root = mainView;
        DebugMenu menu = DebugMenu.instance;
        if (menu == null) {
            // The second null check inside the lock keeps two threads from both creating a
            // DebugMenu.
            synchronized (DebugMenu.class) {
                if (DebugMenu.instance == null) {
                    DebugMenu.instance = new DebugMenu();
                }
            }
            menu = DebugMenu.instance;
        }
        root.findViewById(R.id.test);
    }

    public TestButtonClickListener(MainView mainView) {
        this.mainView = mainView;
    }
}
