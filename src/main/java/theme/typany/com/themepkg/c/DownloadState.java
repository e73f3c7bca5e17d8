/*
 * Button state that downloads the keyboard APK on an AsyncTask, swapping the button for a progress
 * bar and showing percent as bytes arrive; when the task ends, the ResetListener hears the APK
 * name.
 */
package theme.typany.com.themepkg.c;

import android.os.AsyncTask;
import android.view.View;

import java.io.*;
import java.net.URLConnection;

import theme.typany.com.themepkg.Utils.ThemeUtils;

public class DownloadState extends State {
    private AsyncTask<Void, Integer, Void> task;

    @Override
    int label() {
        return theme.typany.com.themepkg.R.string.btn_download;
    }

    @Override
    void run(final ActionButton action) {
        action.button.setVisibility(View.GONE);
        action.progress.setVisibility(View.VISIBLE);
        task = new AsyncTask<Void, Integer, Void>() {
            @Override
            protected Void doInBackground(Void... none) {
                // Bytes go to keyboard.apk.part and are renamed at the end, so keyboard.apk
                // appears only after the copy loop ends without an error or cancel.
                File apk = ThemeUtils.file(ThemeUtils.APK), part = new File(apk.getPath() + ".part");
                apk.getParentFile().mkdirs();
                try {
                    URLConnection c = new java.net.URL("http://api.skinstore.example/apk/" + ThemeUtils.APK).openConnection();
                    long size = c.getContentLength(), done = 0;
                    try (InputStream in = c.getInputStream(); OutputStream out = new java.io.FileOutputStream(part)) {
                        byte[] b = new byte[4096];
                        for (int n; !isCancelled() && (n = in.read(b)) > 0; ) {
                            out.write(b, 0, n);
                            // done is a long, so done * 100 cannot overflow; 2048 of 8192 bytes
                            // gives 25.
                            publishProgress((int) ((done += n) * 100 / size));
                        }
                    }
                    // Cancel is checked before each read and again before the rename, so a
                    // cancelled download leaves only the .part file.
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
                ((android.widget.ProgressBar) action.progress).setProgress(percent[0]);
                action.percent.setText(percent[0] + "%");
            }

            @Override
            protected void onPostExecute(Void none) {
                action.percent.setText("");
                // AsyncTask calls this on the main thread after success or an I/O error alike, but
                // not after cancel, when onCancelled runs instead.
                action.listener.reset(ThemeUtils.APK);
            }
        }.execute();
    }

    @Override
    void cancel() {
        if (task != null) {
            task.cancel(true);
        }
    }
}
