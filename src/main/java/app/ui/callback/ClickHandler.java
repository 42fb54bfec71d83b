/*
 * Forwards a click to a Callback together with the position fixed at construction, so one Callback
 * can tell which of many views was clicked.
 */
package app.ui.callback;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final Callback handler;
    public final int position;

    public ClickHandler(Callback handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        handler.dispatchClick(position, view);
    }

    public static interface Callback {
        void dispatchClick(int position, View view);
    }
}
