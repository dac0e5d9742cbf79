/*
 * Base class for Robolectric UI tests. Each test gets a temporary folder served by StubServer,
 * which is set as the HTTP proxy, so the app's requests are answered from files written by page.
 * Helpers run the main looper until background loads finish, start activities or follow the one
 * the app last started, and flatten view trees into visible text for assertions.
 */
package com.jalletia.tlry;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalletia.util.MyDBManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Starts StubServer as the app's proxy; helpers for rows, pages, waiting and started activities. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    StubServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 is passed, and the port that start returns becomes the proxy port.
        server = new StubServer(folder.getRoot().toPath(), 0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.start()));
        // With an empty non-proxy list, no host bypasses the stub server.
        System.setProperty("http.nonProxyHosts", "");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Serves html at url, e.g. "www.18183.com/tlry/news/index.html". */
    void page(String url, String html) throws Exception {
        page(url, html.getBytes(StandardCharsets.UTF_8));
    }

    void page(String url, byte[] data) throws Exception {
        // The URL without its scheme becomes a path under the served folder, so the host and path
        // segments become directories. Parents are created first so any depth works.
        Path file = folder.getRoot().toPath().resolve(url);
        Files.createDirectories(file.getParent());
        Files.write(file, data);
    }

    static void sql(String sql, Object... args) {
        MyDBManager.execute(sql, args);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 500 times with 10 ms sleeps, about five seconds in all. Each round runs
        // queued main-thread tasks such as WebLoader callbacks. A timeout does not fail; the
        // caller's assertions report it.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle runs the tasks posted after the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends android.widget.AdapterView<?>> T loaded(T list) throws InterruptedException {
        // An adapter that stays empty always costs the full wait.
        waitFor(() -> list.getAdapter().getCount() > 0);
        return list;
    }

    /** The HTML that the activity's WebView shows, once it is loaded. */
    static String shown(Activity activity) throws InterruptedException {
        android.webkit.WebView web = find(activity, android.webkit.WebView.class);
        // The loaded data stays null until content is handed to the WebView.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    static <T extends Activity> T start(Class<T> activity) {
        return Robolectric.buildActivity(activity, new Intent(RuntimeEnvironment.getApplication(), activity)).setup().get();
    }

    static void search(com.jalletia.util.MyEditText.SearchLayout layout, String text) {
        layout.editText.setText(text);
        layout.searchButton.performClick();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity that the app started last. */
    static <T extends Activity> T follow(Class<T> activity) throws Exception {
        Intent intent = nextStarted();
        // Fails at once when a different activity was started. If nothing was started, the intent
        // is null and the next call throws.
        org.junit.Assert.assertEquals(activity.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** The texts of every TextView under view, in order. */
    static ArrayList<String> texts(View view) {
        ArrayList<String> out = new ArrayList<>();
        // Hidden views and all their children are skipped, so gone images or blocks do not appear
        // in the result.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE)
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    /** The texts of each item of an adapter view, joined by "/". */
    static ArrayList<String> rows(android.widget.AdapterView<?> view) {
        ArrayList<String> out = new ArrayList<>();
        for (int i = 0; i < view.getAdapter().getCount(); i++)
            out.add(String.join("/", texts(view.getAdapter().getView(i, null, (ViewGroup) view))));
        return out;
    }

    static String screen(Activity activity) {
        return String.join("|", texts(activity.getWindow().getDecorView()));
    }

    static <T extends View> T find(Activity activity, Class<T> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, Class<T> type) {
        // Searches depth-first in child order and checks the root itself first; the first match
        // wins.
        if (type.isInstance(root))
            return (T) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        return null;
    }
}
