package theme.typany.com.themepkg.c;

import android.os.AsyncTask;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

import theme.typany.com.themepkg.Utils.ThemeUtils;

public class j extends d {
    private AsyncTask<Void, Integer, Void> k;

    @Override
    int a() {
        return theme.typany.com.themepkg.R.string.btn_download;
    }

    @Override
    void a(final a button) {
        button.b.setVisibility(View.GONE);
        button.v.setVisibility(View.VISIBLE);
        k = new AsyncTask<Void, Integer, Void>() {
            @Override
            protected Void doInBackground(Void... none) {
                File apk = ThemeUtils.file(ThemeUtils.APK), part = new File(apk.getPath() + ".part");
                try {
                    URLConnection c = new java.net.URL("http://api.skinstore.example/apk/" + ThemeUtils.APK).openConnection();
                    long size = c.getContentLength(), done = 0;
                    try (InputStream in = c.getInputStream(); OutputStream out = new java.io.FileOutputStream(part)) {
                        byte[] b = new byte[4096];
                        for (int n; !isCancelled() && (n = in.read(b)) > 0; ) {
                            out.write(b, 0, n);
                            publishProgress((int) ((done += n) * 100 / size));
                        }
                    }
                    if (!isCancelled()) {
                        part.renameTo(apk);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onProgressUpdate(Integer... percent) {
                ((android.widget.ProgressBar) button.v).setProgress(percent[0]);
                button.p.setText(percent[0] + "%");
            }

            @Override
            protected void onPostExecute(Void none) {
                button.p.setText("");
                button.r.reset(ThemeUtils.APK);
            }
        }.execute();
    }

    @Override
    void b() {
        if (k != null) {
            k.cancel(true);
        }
    }
}
