// Stand-in for the app's chat server (not available here) and for its image host.
// A loopback HTTPS server (JDK only) with a key made at start by the JDK's keytool:
//  - POST /conversationStream with a Completion JSON body streams the last user message back word by
//    word as `data: {"choices":[{"delta":{"content":"..."}}]}` lines, then `data: [DONE]`;
//  - GET of any other path answers a small one-colour PNG (Explore tiles, paywall image).
// start() sets the app's settings axon.host, axon.baseUrl, axon.imageBaseUrl and axon.trustCert.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ChatServerStub {
    private static HttpsServer server;
    private static String baseUrl;

    private ChatServerStub() {
    }

    /** Starts the server once (later calls return the same one) and returns its base URL. */
    public static synchronized String start() throws Exception {
        if (server == null) {
            char[] password = UUID.randomUUID().toString().toCharArray();
            Path dir = Files.createTempDirectory("chat-stub");
            Path keyFile = dir.resolve("key.p12");
            Process keytool = new ProcessBuilder(
                    System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool",
                    "-genkeypair", "-alias", "stub", "-keyalg", "EC", "-groupname", "secp256r1",
                    "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-validity", "2",
                    "-storetype", "PKCS12", "-keystore", keyFile.toString(),
                    "-storepass", new String(password), "-keypass", new String(password))
                    .redirectErrorStream(true).start();
            String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed: " + output);
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(keyFile)) {
                keys.load(in, password);
            }
            Path certFile = dir.resolve("cert.der");
            Files.write(certFile, keys.getCertificate("stub").getEncoded());
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, password);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), null, null);
            // Robolectric puts Conscrypt first among the JVM's providers; the JDK's TLS that serves here builds
            // its tables once, from the JDK's own providers (Conscrypt rejects some of its curves).
            Provider conscrypt = Security.getProvider("Conscrypt");
            Security.removeProvider("Conscrypt");
            try {
                tls.createSSLEngine();
            } finally {
                if (conscrypt != null) {
                    Security.insertProviderAt(conscrypt, 1);
                }
            }

            HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
            https.setExecutor(Executors.newCachedThreadPool(task -> {
                Thread thread = new Thread(task, "chat-stub");
                thread.setDaemon(true);
                return thread;
            }));
            https.createContext("/", ChatServerStub::handle);
            https.start();
            server = https;
            String host = "127.0.0.1:" + https.getAddress().getPort();
            baseUrl = "https://" + host + "/";
            System.setProperty("axon.host", host);
            System.setProperty("axon.baseUrl", baseUrl + "img/");
            System.setProperty("axon.imageBaseUrl", baseUrl + "img/");
            System.setProperty("axon.trustCert", certFile.toString());
        }
        return baseUrl;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            if ("POST".equals(exchange.getRequestMethod()) && path.equals("/conversationStream")) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
                exchange.sendResponseHeaders(200, 0);
                OutputStream out = exchange.getResponseBody();
                String[] words = lastUserText(body).trim().split("\\s+");
                for (int i = 0; i < words.length; i++) {
                    if (words[i].isEmpty()) {
                        continue;
                    }
                    String piece = (i == 0 ? "" : " ") + words[i];
                    out.write(("data: {\"choices\":[{\"delta\":{\"content\":\"" + escape(piece) + "\"}}]}\n\n")
                            .getBytes(StandardCharsets.UTF_8));
                    out.flush();
                }
                out.write("data: [DONE]\n\n".getBytes(StandardCharsets.UTF_8));
            } else if ("GET".equals(exchange.getRequestMethod())) {
                BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics2D graphics = image.createGraphics();
                graphics.setColor(new Color(0x5B8DEF));
                graphics.fillRect(0, 0, 64, 64);
                graphics.dispose();
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, png.size());
                exchange.getResponseBody().write(png.toByteArray());
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        }
    }

    /** Content of the last message whose role is "user" (else of the last message) in the body. */
    static String lastUserText(String body) {
        String last = "";
        String lastUser = null;
        // The messages are the only JSON objects without nested objects in a Completion.
        Matcher objects = Pattern.compile("\\{[^{}]*\\}").matcher(body);
        while (objects.find()) {
            String content = field(objects.group(), "content");
            if (content != null) {
                last = content;
                if ("user".equals(field(objects.group(), "role"))) {
                    lastUser = content;
                }
            }
        }
        return lastUser != null ? lastUser : last;
    }

    private static String field(String object, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(object);
        if (!m.find()) {
            return null;
        }
        String raw = m.group(1);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < raw.length(); i++) {
            char c = raw.charAt(i);
            if (c != '\\' || i + 1 >= raw.length()) {
                text.append(c);
                continue;
            }
            char e = raw.charAt(++i);
            switch (e) {
                case 'n': text.append('\n'); break;
                case 't': text.append('\t'); break;
                case 'r': text.append('\r'); break;
                case 'b': text.append('\b'); break;
                case 'f': text.append('\f'); break;
                case 'u': text.append((char) Integer.parseInt(raw.substring(i + 1, i + 5), 16)); i += 4; break;
                default: text.append(e);
            }
        }
        return text.toString();
    }

    private static String escape(String text) {
        StringBuilder json = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                json.append('\\').append(c);
            } else if (c < 0x20) {
                json.append(String.format("\\u%04x", (int) c));
            } else {
                json.append(c);
            }
        }
        return json.toString();
    }
}
