package theme.typany.com.themepkg.c;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class a implements View.OnClickListener {
    final Context c;
    final Button b;
    final TextView p;
    final View v;
    final b r;
    private d s;

    public a(Context c, Button button, TextView percent, View progress, b reset) {
        this.c = c;
        b = button;
        p = percent;
        v = progress;
        r = reset;
        b.setOnClickListener(this);
    }

    public void a(d state) {
        s = state;
        b.setText(s.a());
    }

    public void a() {
        if (s != null) {
            s.b();
        }
    }

    @Override
    public void onClick(View view) {
        s.a(this);
    }
}
