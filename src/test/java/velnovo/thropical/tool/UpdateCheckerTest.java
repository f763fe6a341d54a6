/*
 * Checks that RepeatedTextActivity queries an HTTPS update server while it starts, and shows an
 * alert dialog whose WebView loads the link page only when the served JSON has "update" set to
 * "1". serve writes that JSON and a small HTML page to temporary files and starts UpdateServer
 * with target/updates.p12. stopServer frees the port after each test. openRepeatedText runs the
 * activity's AsyncTask work inline and drains the main looper before it reads the latest dialog.
 */
package velnovo.thropical.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpsServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.file.Files;

import updateserver.UpdateServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpsServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void serve(String update) throws Exception {
        File updateFile = folder.newFile();
        Files.writeString(updateFile.toPath(), update);
        File linkFile = folder.newFile();
        Files.writeString(linkFile.toPath(), "<html><body>A new version is out.</body></html>");
        server = UpdateServer.start(new File("target/updates.p12"), updateFile, linkFile);
    }

    private AlertDialog openRepeatedText() {
        // Without inline execution and the idle that follows, the check and its dialog would still
        // be pending when the dialog is read, so the result would be null whatever the server
        // said.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Robolectric.buildActivity(RepeatedTextActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void anUpdateOpensTheLinkPage() throws Exception {
        // The value sits after a newline, so the check must not depend on how the JSON is laid
        // out.
        serve("{\"update\":\n\"1\"}\n");
        AlertDialog dialog = openRepeatedText();
        WebView page = (WebView) shadowOf(dialog).getView();
        assertEquals("https://updates.example/text-repeater-link.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void noUpdateOrNoServerShowsNoDialog() throws Exception {
        serve("{\"update\":\"0\"}");
        assertNull(openRepeatedText());
        // Nulling the field keeps stopServer from stopping the server a second time, and the next
        // open finds nothing listening.
        server.stop(0);
        server = null;
        assertNull(openRepeatedText());
    }
}
