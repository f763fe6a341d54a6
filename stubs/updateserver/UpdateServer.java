// Stand-in for the app's update server, which can't be had here. It serves
// /text-repeater-update.txt and /text-repeater-link.html over HTTPS on 127.0.0.1:443 from the files
// it is given, with the self-signed certificate for updates.example that the build makes
// (target/updates.p12, password changeit). Start it (as root, for port 443):
//   java -cp target/classes updateserver.UpdateServer target/updates.p12 update.txt link.html
package updateserver;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class UpdateServer {
    private static final char[] PASSWORD = "changeit".toCharArray();

    public static HttpsServer start(File keyStore, File updateFile, File linkFile) throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            keys.load(in, PASSWORD);
        }
        // Robolectric puts its Conscrypt provider first, and the JDK's TLS classes fail to set up
        // their EC groups through it: it is left out while the context and a first engine are made.
        Provider conscrypt = Security.getProvider("Conscrypt");
        Security.removeProvider("Conscrypt");
        SSLContext tls = SSLContext.getInstance("TLS");
        try {
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, PASSWORD);
            tls.init(keyManagers.getKeyManagers(), null, null);
            tls.createSSLEngine();
        } finally {
            if (conscrypt != null) {
                Security.insertProviderAt(conscrypt, 1);
            }
        }
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        serve(server, "/text-repeater-update.txt", updateFile, "text/plain");
        serve(server, "/text-repeater-link.html", linkFile, "text/html");
        server.start();
        return server;
    }

    private static void serve(HttpsServer server, String path, File file, String type) {
        server.createContext(path, exchange -> {
            byte[] body = Files.readAllBytes(file.toPath());
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    public static void main(String[] args) throws Exception {
        start(new File(args[0]), new File(args[1]), new File(args[2]));
    }
}
