// Stand-in for the app's own back end (its server cannot be had; not served by a registry): a small
// working replacement over the JDK's HttpServer, state in memory. It answers the app's POST forms by
// path (a proxy for the app's fixed 203.0.113.x addresses: set http.proxyHost and https.proxyHost to
// 127.0.0.1 and both proxy ports to <port>; the https URLs are tunnelled to its TLS server, whose
// certificate, made at start, is in keyStore()) with the envelope {code, data, BillID, TKey, msg} in GBK;
// code 0 is success.
// SMS check codes are printed to this log in place of a text message.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BackEnd {
    /** Answers one route's form. */
    public interface Handler {
        JsonObject answer(Map<String, String> form);
    }

    /** Answers one route's form for the user of a valid session. */
    public interface SessionHandler {
        JsonObject answer(User user, Map<String, String> form);
    }

    static class User {
        String account;     // changes with NewTelChangeCheck
        final String personId;
        String name;
        String password;
        String pushId;
        String type = "普通用户";
        double sales = 1.0;
        double money;       // wallet balance
        String payPhone;    // phone bound at the payment partner, null until bound

        User(String account, String personId) {
            this.account = account;
            this.personId = personId;
            this.name = account;
        }
    }

    final Map<String, User> users = new HashMap<>();    // phone -> user
    final Map<String, User> sessions = new HashMap<>(); // TKey -> user
    private final Map<String, String> codes = new HashMap<>();  // phone/Types -> unused SMS code
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<String> cleartext = new ArrayList<>(); // routes asked over plain HTTP
    /** Orders by Isyscode, each with the JSON names of the app's OrderEntity and its PersonID. */
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Random random = new SecureRandom();
    Wallet wallet;
    private int lastPersonId = 10000;
    /** The password of keyStore(). */
    public static final String KEY_PASSWORD = "backend";
    private static File keyStore;
    private HttpServer server;
    private HttpsServer tlsServer;
    private ServerSocket proxy;

    public BackEnd() {
        route("ZDLoginInfoWS.asmx/CheckCode", form -> checkCode(form.getOrDefault("Tel", ""), form.getOrDefault("Types", "")));
        route("ZDLoginInfoWS.asmx/LoginQueryYZAll", form -> loginByCode(form.getOrDefault("Account", ""), form.get("Code")));
        route("ZDLoginInfoWS.asmx/LoginQueryAll", form -> loginByPassword(form.get("Account"), form.get("Password")));
        route("ZDLoginInfoWS.asmx/JGPushPersonID", (user, form) -> savePushId(user, form.get("JGPushID")));
        Accounts.register(this);
        Places.register(this);
        Orders.register(this);
        Wallet.register(this);
        Goods.register(this);
    }

    /** Serves path (the last two parts of the URL, e.g. "ZDLoginInfoWS.asmx/CheckCode"). */
    public void route(String path, Handler handler) {
        routes.put(path.toLowerCase(Locale.ROOT), handler); // the app spells ZDorderinfoWS two ways
    }

    /** Serves path only for a valid session (the form's TKey and PersonID); others are refused. */
    public void route(String path, SessionHandler handler) {
        route(path, form -> {
            User user = session(form);
            return user == null ? fail("登录已失效，请重新登录") : handler.answer(user, form);
        });
    }

    /** Starts on the port of the first argument (default 8080) until the process ends. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        new BackEnd().start(port);
        System.out.println("Back end on 127.0.0.1:" + port + " (app: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + port
                + " -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=" + port + " -Djavax.net.ssl.trustStore=" + keyStore()
                + " -Djavax.net.ssl.trustStorePassword=" + KEY_PASSWORD + ")");
    }

    /** Starts serving on 127.0.0.1:port (0 takes a free port, see port()). */
    public BackEnd start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        tlsServer = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        tlsServer.setHttpsConfigurator(new HttpsConfigurator(tls()));
        tlsServer.createContext("/", this::handle);
        tlsServer.start();
        proxy = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(this::accept, "back end proxy");
        thread.setDaemon(true);
        thread.start();
        return this;
    }

    public int port() {
        return proxy.getLocalPort();
    }

    public void stop() {
        try {
            proxy.close();
        } catch (IOException ignored) {
        }
        server.stop(0);
        tlsServer.stop(0);
    }

    /**
     * The key and certificate of the app's server addresses (PKCS12, password KEY_PASSWORD), made once a
     * run with the JDK's keytool; an app JVM trusts it as its javax.net.ssl.trustStore.
     */
    public static synchronized File keyStore() throws IOException {
        if (keyStore == null) {
            File file = File.createTempFile("backend", ".p12");
            file.delete();
            file.deleteOnExit();
            Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                    "-genkeypair", "-keystore", file.getPath(), "-storetype", "PKCS12", "-storepass", KEY_PASSWORD,
                    "-alias", "backend", "-keyalg", "RSA", "-validity", "3650", "-dname", "CN=203.0.113.10",
                    "-ext", "SAN=ip:203.0.113.1,ip:203.0.113.2,ip:203.0.113.10,ip:203.0.113.20").inheritIO().start();
            try {
                if (keytool.waitFor() != 0) {
                    throw new IOException("keytool failed");
                }
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            keyStore = file;
        }
        return keyStore;
    }

    private static SSLContext tls() throws IOException {
        try (InputStream in = new FileInputStream(keyStore())) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, KEY_PASSWORD.toCharArray());
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, KEY_PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** The proxy: an https URL's CONNECT is tunnelled to the TLS server, a plain request goes to the HTTP server. */
    private void accept() {
        while (true) {
            try {
                Socket client = proxy.accept();
                Thread thread = new Thread(() -> tunnel(client));
                thread.setDaemon(true);
                thread.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void tunnel(Socket client) {
        try (client) {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            for (int b = in.read(); b != -1; b = in.read()) {
                head.write(b);
                if (b == '\n') {
                    break; // the request line
                }
            }
            boolean connect = head.toString(StandardCharsets.ISO_8859_1).startsWith("CONNECT ");
            if (connect) {
                for (int b = in.read(), length = 0; b != -1; b = in.read()) { // the head, up to its blank line
                    if (b == '\n' && length == 0) {
                        break;
                    }
                    length = b == '\n' ? 0 : b == '\r' ? length : length + 1;
                }
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            }
            try (Socket target = new Socket(InetAddress.getByName("127.0.0.1"), (connect ? tlsServer.getAddress() : server.getAddress()).getPort())) {
                if (!connect) {
                    target.getOutputStream().write(head.toByteArray());
                }
                Thread up = new Thread(() -> {
                    try {
                        in.transferTo(target.getOutputStream());
                        target.shutdownOutput();
                    } catch (IOException ignored) {
                    }
                });
                up.setDaemon(true);
                up.start();
                target.getInputStream().transferTo(client.getOutputStream()); // the servers close after their answer
            }
        } catch (IOException ignored) {
        }
    }

    /** For tests: the unused code last sent to tel for types, as printed to the log; null if none. */
    public synchronized String code(String tel, String types) {
        return codes.get(tel + "/" + types);
    }

    /** For tests: logs the phone's user in (making the account if needed) as the app does; returns {PersonID, TKey}. */
    public synchronized String[] logIn(String phone) {
        User user = newUser(phone);
        JsonObject reply = login(user);
        return new String[]{user.personId, reply.get("TKey").getAsString()};
    }

    /** For tests: the routes asked over plain HTTP, not through TLS. */
    public synchronized List<String> cleartext() {
        return new ArrayList<>(cleartext);
    }

    /** For tests: the push id stored for the account; null if none. */
    public synchronized String pushId(String account) {
        User user = users.get(account);
        return user == null ? null : user.pushId;
    }

    /** For tests: stores an order (the JSON names of the app's OrderEntity, with PersonID) under its Isyscode. */
    public synchronized void putOrder(JsonObject order) {
        orders.put(order.get("Isyscode").getAsString(), order);
    }

    /** For tests: the payment partner reports the payment bizOrderNo (an order's or a recharge's) paid. */
    public synchronized void markPaid(String bizOrderNo) {
        wallet.markPaid(bizOrderNo);
    }

    private void handle(HttpExchange exchange) throws IOException {
        // Through the proxy a plain request line holds the whole URL; the route is the path's last two parts.
        String[] parts = exchange.getRequestURI().getPath().split("/");
        String route = parts.length < 2 ? "" : parts[parts.length - 2] + "/" + parts[parts.length - 1];
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        JsonObject reply;
        synchronized (this) {
            if (!(exchange instanceof HttpsExchange)) {
                cleartext.add(route);
            }
            reply = answer(route, form);
        }
        System.out.println(exchange.getRequestMethod() + " " + route + " -> " + reply.get("code"));
        String charset = route.endsWith(".txt") ? "UTF-8" : "GBK"; // the app reads its .txt files as UTF-8
        byte[] bytes = reply.toString().getBytes(Charset.forName(charset));
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=" + charset);
        exchange.getResponseHeaders().set("Connection", "close"); // no pooled connection outlives a test's server
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(String route, Map<String, String> form) {
        Handler handler = routes.get(route.toLowerCase(Locale.ROOT));
        return handler == null ? fail("没有这个接口: " + route) : handler.answer(form);
    }

    JsonObject checkCode(String tel, String types) {
        if (tel.isEmpty()) {
            return fail("手机号不能为空");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(tel + "/" + types, code);
        System.out.println("SMS code for " + tel + " (" + types + "): " + code);
        JsonObject check = new JsonObject();
        check.addProperty("Tel", tel);
        check.addProperty("Types", types);
        JsonObject data = new JsonObject();
        data.add("CheckJson", check);
        return reply(0, data, null, null, "验证码已发送");
    }

    /** True once for the code last sent to tel for types; the code is then used up. */
    boolean useCode(String tel, String types, String code) {
        if (code == null || !code.equals(codes.get(tel + "/" + types))) {
            return false;
        }
        codes.remove(tel + "/" + types);
        return true;
    }

    /** A phone with no account gets one: its name is the phone, it has no password yet. */
    private JsonObject loginByCode(String account, String code) {
        if (!useCode(account, "Login", code)) {
            return fail("验证码错误或已失效");
        }
        return login(newUser(account));
    }

    /** The phone's user, made (named after the phone, without a password) if it has none. */
    User newUser(String phone) {
        return users.computeIfAbsent(phone, a -> new User(a, String.valueOf(++lastPersonId)));
    }

    private JsonObject loginByPassword(String account, String password) {
        User user = users.get(account);
        if (user == null || user.password == null || !user.password.equals(password)) {
            return fail("账号或密码错误");
        }
        return login(user);
    }

    JsonObject login(User user) {
        String tKey = UUID.randomUUID().toString().replace("-", "");
        sessions.put(tKey, user);
        JsonObject info = new JsonObject();
        info.addProperty("Account", user.account);
        info.addProperty("PersonID", user.personId);
        info.addProperty("PersonName", user.name);
        info.addProperty("TKey", tKey);
        info.addProperty("PersonType", user.type);
        info.addProperty("PersonSales", user.sales);
        JsonObject data = new JsonObject();
        data.add("LoginJson", info);
        data.add("RoleJson", new JsonArray());
        return reply(0, data, user.personId, tKey, "登录成功");
    }

    /** The user whose session the form's TKey and PersonID (added by the app's interceptor) name; null if none. */
    User session(Map<String, String> form) {
        User user = sessions.get(form.get("TKey"));
        return user != null && user.personId.equals(form.get("PersonID")) ? user : null;
    }

    private JsonObject savePushId(User user, String pushId) {
        user.pushId = pushId;
        return reply(0, null, null, null, "保存成功");
    }

    static JsonObject fail(String msg) {
        return reply(1, null, null, null, msg);
    }

    static JsonObject reply(int code, JsonElement data, String billId, String tKey, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.add("data", data);
        reply.addProperty("BillID", billId);
        reply.addProperty("TKey", tKey);
        reply.addProperty("msg", msg);
        return reply;
    }
}
