// Stand-in for the app's backend (replacement server, not the app's code): the HTTP/HTTPS server.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's backend (not the app's code): plain HTTP and HTTPS (self-signed, made with
 * the JDK's keytool at start) on 127.0.0.1, every host of the hosts file beside this class.
 * System properties: fake.httpPort (80), fake.httpsPort (443), fake.data (stubs/server/data),
 * fake.tls (auto | sunjsse | conscrypt), fake.log (print each request).
 */
public final class Backend {
    private static final char[] PASS = "changeit".toCharArray();
    private static final String HOSTS = "api.example,api.service.example,app.example,backend.example,"
            + "cquery.example,orders.example,query.example,service.example,pages.service.example,localhost";
    private static Backend instance;

    public final Store store = new Store();
    public final Api api;
    public volatile String tlsProvider;
    private HttpServer http;
    private HttpsServer https;
    private ExecutorService pool;

    private Backend() throws IOException {
        api = new Api(new File(System.getProperty("fake.data", "stubs/server/data")), store);
    }

    /**
     * Starts the JVM-wide server once and returns it; null when another class loader's copy of this
     * class (a Robolectric sandbox) already serves the ports.
     */
    public static synchronized Backend ensureStarted() throws Exception {
        if (instance == null) {
            if (System.getProperty("fake.backend.running") != null) return null;
            Backend b = new Backend();
            b.start(Integer.getInteger("fake.httpPort", 80), Integer.getInteger("fake.httpsPort", 443));
            instance = b;
            System.setProperty("fake.backend.running", String.valueOf(Backend.class.getClassLoader()));
        }
        return instance;
    }

    public static synchronized Backend get() { return instance; }

    private void start(int httpPort, int httpsPort) throws Exception {
        InetAddress lo = InetAddress.getByAddress(new byte[] {127, 0, 0, 1});
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "fake-backend");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress(lo, httpPort), 50);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        https = HttpsServer.create(new InetSocketAddress(lo, httpsPort), 50);
        SSLContext ctx = serverSslContext();
        tlsProvider = ctx.getProvider().getName();
        https.setHttpsConfigurator(new HttpsConfigurator(ctx));
        https.createContext("/", this::handle);
        https.setExecutor(pool);
        http.start();
        https.start();
    }

    public synchronized void stop() {
        http.stop(0);
        https.stop(0);
        pool.shutdownNow();
    }

    /** Self-signed key pair made by the JDK's keytool into a temp PKCS12 file, SANs for every host. */
    static SSLContext serverSslContext() throws Exception {
        File dir = Files.createTempDirectory("fakebackend").toFile();
        File ks = new File(dir, "server.p12");
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        String san = "SAN=dns:" + HOSTS.replace(",", ",dns:") + ",ip:127.0.0.1";
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "fake", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "3650", "-dname", "CN=api.example", "-ext", san,
                "-storetype", "PKCS12", "-keystore", ks.getPath(),
                "-storepass", "changeit", "-keypass", "changeit")
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(ks)) { store.load(in, PASS); }
        // the app's clients check certificates: trust this one in this JVM
        ks.deleteOnExit();
        dir.deleteOnExit();
        System.setProperty("javax.net.ssl.trustStore", ks.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASS));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(store, PASS);
        // Conscrypt when Robolectric has installed it as provider #1 (or fake.tls=conscrypt)
        String mode = System.getProperty("fake.tls", "auto");
        boolean conscrypt = "conscrypt".equals(mode)
                || ("auto".equals(mode) && "Conscrypt".equals(java.security.Security.getProviders()[0].getName()));
        SSLContext ctx = conscrypt
                ? SSLContext.getInstance("TLS", conscryptProvider())
                : SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(kmf.getKeyManagers(), null, null);
        // runs SunJSSE's static initialisers now, outside any sandbox
        ctx.createSSLEngine();
        return ctx;
    }

    private static java.security.Provider conscryptProvider() throws Exception {
        java.security.Provider installed = java.security.Security.getProvider("Conscrypt");
        if (installed != null) return installed;
        // by reflection, so this class needs only the JDK to compile
        return (java.security.Provider) Class.forName("org.conscrypt.Conscrypt").getMethod("newProvider").invoke(null);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            if (Boolean.getBoolean("fake.log")) {
                System.out.println("[fake-backend] " + ex.getRequestMethod() + " "
                        + (ex instanceof HttpsExchange ? "https://" : "http://")
                        + ex.getRequestHeaders().getFirst("Host") + ex.getRequestURI());
            }
            String path = ex.getRequestURI().getPath();
            byte[] bytes = api.files.get(path);
            if (bytes != null) {
                ex.getResponseHeaders().set("Content-Type", "application/pdf");
            } else if (!api.routes.containsKey(path) && (bytes = api.page(path)) != null) {
                ex.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "text/html;charset=utf-8");
            } else {
                bytes = api.answer(path, ex.getRequestURI().getRawQuery(),
                        new String(body, StandardCharsets.UTF_8),
                        ex.getRequestHeaders().getFirst("Authorization")).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            }
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
        } finally {
            ex.close();
        }
    }

    /** Alone: java -cp target/classes:gson.jar server.Backend [httpPort] [httpsPort] */
    public static void main(String[] args) throws Exception {
        if (args.length > 0) System.setProperty("fake.httpPort", args[0]);
        if (args.length > 1) System.setProperty("fake.httpsPort", args[1]);
        Backend b = ensureStarted();
        System.out.println("Backend up tls=" + b.tlsProvider + " pid=" + ProcessHandle.current().pid());
        Thread.currentThread().join();
    }
}
