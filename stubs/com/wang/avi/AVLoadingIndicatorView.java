/* Stand-in for AVLoadingIndicatorView, not served: a plain view, coloured by its layout. */
package com.wang.avi;

public class AVLoadingIndicatorView extends android.view.View {
    public AVLoadingIndicatorView(android.content.Context c, android.util.AttributeSet a) {
        super(c, a);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
