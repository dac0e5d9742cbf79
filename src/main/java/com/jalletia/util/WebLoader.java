/*
 * Moves blocking HTTP calls off the main thread. run executes a Callable on a new thread and posts
 * its result to a Handler on the main looper, where the callback runs. load and loadImage both
 * build on request, which does one GET or POST and reads the whole response into memory. load
 * decodes the bytes as UTF-8 text; loadImage decodes them into a bitmap for an ImageView.
 */
package com.jalletia.util;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

/** Runs network work on a background thread and hands the result to the main thread. */
public class WebLoader {
    public interface Callback<T> {
        void done(T result) throws Exception;
    }

    /** A failed work calls no callback. */
    public static <T> void run(Callable<T> work, Callback<T> callback) {
        // The handler is bound to the main looper rather than to the caller's looper, so callbacks
        // run on the UI thread whichever thread calls run.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                T result = work.call();
                main.post(() -> {
                    try {
                        callback.done(result);
                    } catch (Exception e) {
                        Log.w("WebLoader", e);
                    }
                });
            } catch (Exception e) {
                // The exception is only logged and nothing is posted, so the callback never learns
                // of the failure.
                Log.w("WebLoader", e);
            }
        }).start();
    }

    public static void load(String url, Callback<String> callback) {
        run(() -> new String(request(url, null), StandardCharsets.UTF_8), callback);
    }

    public static void loadImage(ImageView view, String url) {
        if (!StringUtils.isEmpty(url))
            run(() -> request(url, null), b -> view.setImageBitmap(BitmapFactory.decodeByteArray(b, 0, b.length)));
    }

    /** GET, or POST of body when it is not null. */
    public static byte[] request(String url, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // A non-null body switches the connection to output and is written as UTF-8 before the
        // response is read. The method is then POST, as HttpURLConnection does for output.
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Reading the input stream sends the request if nothing has sent it yet. HttpURLConnection
        // throws here for error statuses, and that exception reaches run's catch.
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }
}
