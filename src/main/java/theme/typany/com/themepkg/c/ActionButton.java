/*
 * Drives the main button through State objects. setState swaps the action and its label, a click
 * runs the current state with this holder for its context, views and listener, and cancel passes
 * on to that state.
 */
package theme.typany.com.themepkg.c;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ActionButton implements View.OnClickListener {
    final Context context;
    final Button button;
    final TextView percent;
    final View progress;
    final ResetListener listener;
    private State state;

    public ActionButton(Context context, Button button, TextView percent, View progress, ResetListener listener) {
        this.context = context;
        this.button = button;
        this.percent = percent;
        this.progress = progress;
        this.listener = listener;
        button.setOnClickListener(this);
    }

    public void setState(State state) {
        this.state = state;
        button.setText(state.label());
    }

    public void cancel() {
        if (state != null) {
            state.cancel();
        }
    }

    @Override
    public void onClick(View view) {
        // setState must run before the first click.
        state.run(this);
    }
}
