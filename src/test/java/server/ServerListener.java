package server;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Surefire RunListener (set in the pom): starts the backend before any test, outside any sandbox.
 * Kept with the tests because JUnit is a test-scope dependency; Backend lives in stubs/server.
 */
public class ServerListener extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        Backend b = Backend.ensureStarted();
        if (b != null) System.out.println("[listener] backend started, tls=" + b.tlsProvider);
    }
}
