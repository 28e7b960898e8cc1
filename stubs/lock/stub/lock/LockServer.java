// Stand-in for the Wi-Fi lock (a device, not rebuilt): HTTPS on a loopback address with a
// self-signed certificate, answering the raw-JSON endpoints of com.sylarix.api.APIRequest as the app
// uses them, and keeping the state the app reads back: its code, the verify token, alert digits,
// morse code, networks, enrolled fingerprint slots, battery and the unlock history waiting to be
// read. It does not open, and has no radio: the network is whatever the test or the start says.
package stub.lock;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class LockServer {
    private static final char[] STORE_PASSWORD = "lockstand-in".toCharArray();
    private static final int HISTORY_BATCH = 3;

    public final String mac;
    public String code, previousCode = "", password, softwareVersion = "1.0";
    public String alert = "000", morse = "", homeSsid = "", homePassword = "", hotspotSsid = "", hotspotPassword = "";
    public String connectToHotspot = "", lastTime = "";
    public int batteryLevel = 80, unlocks, exits, repairs, shemRepairs;
    public boolean deleted;
    public final TreeSet<Integer> fingers = new TreeSet<>();
    /** Fingerprint unlocks not read yet: slot and time (seconds since 1970) of each. */
    public final List<long[]> history = new ArrayList<>();
    private String pendingCode, pendingFirmware, token = "";
    private int delivered;
    private final HttpsServer https;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();

    private LockServer(String mac, String code, String password) throws Exception {
        this.mac = mac;
        this.code = code;
        this.password = password;
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        https.createContext("/", this::handle);
        https.start();
    }

    /** Starts a lock with this MAC address, code and access-point password on a free loopback port. */
    public static LockServer start(String mac, String code, String password) throws Exception {
        return new LockServer(mac, code, password);
    }

    public void stop() {
        https.stop(0);
    }

    /** The lock's address as the network scan reports it. */
    public String address() {
        return "127.0.0.1:" + https.getAddress().getPort();
    }

    /** The entry of the network scan's device list for this lock. */
    public String scanEntry() {
        return address() + "=" + mac;
    }

    /** A self-signed certificate made with the JDK's keytool, as the lock has its own. */
    private static synchronized SSLContext sslContext() throws Exception {
        File store = new File(System.getProperty("java.io.tmpdir"), "lock-stand-in.p12");
        if (!store.exists()) {
            Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                    "-genkeypair", "-alias", "lock", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=lock.local", "-storetype", "PKCS12", "-keystore", store.getPath(),
                    "-storepass", new String(STORE_PASSWORD), "-keypass", new String(STORE_PASSWORD))
                    .redirectErrorStream(true).start();
            keytool.getInputStream().readAllBytes();
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keyStore.load(in, STORE_PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, STORE_PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject request = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            Map<String, Object> reply;
            synchronized (this) {
                reply = command(exchange.getRequestURI().getPath().replace("/", ""), request);
            }
            byte[] data = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, data.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(data);
            }
        } finally {
            exchange.close();
        }
    }

    private static String text(JsonObject request, String key) {
        return request.has(key) && !request.get(key).isJsonNull() ? request.get(key).getAsString() : "";
    }

    private static Map<String, Object> status(String status) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("Status", status);
        return reply;
    }

    private String newCode() {
        return Long.toString(Math.abs(random.nextLong()), 36).substring(0, 8);
    }

    private Map<String, Object> command(String name, JsonObject request) {
        if (name.equals("verify")) {
            return verify(request);
        }
        if (name.equals("code")) {
            Map<String, Object> reply = status("Success");
            reply.put("Code1", code);
            reply.put("Code2", previousCode);
            reply.put("Time", lastTime);
            reply.put("Auth", code);
            reply.put("Error", "");
            return reply;
        }
        if (token.isEmpty() || !token.equals(text(request, "token"))) {
            Map<String, Object> reply = status("Invalid token");
            reply.put("Error", "Verify first");
            return reply;
        }
        switch (name) {
            case "unlock":
                unlocks++;
                return status("Success");
            case "exit":
                exits++;
                token = "";
                return status("Success");
            case "lockdetails": {
                Map<String, Object> reply = status("Success");
                reply.put("Battery_Level", batteryLevel);
                reply.put("Alert", alert);
                return reply;
            }
            case "alert":
                alert = text(request, "alert");
                return status("Success");
            case "morse":
                morse = text(request, "Morse");
                return status("Success");
            case "stassid":
                homeSsid = text(request, "stassid");
                homePassword = text(request, "stapass");
                return status("Success");
            case "ssid":
                hotspotSsid = text(request, "ssid");
                hotspotPassword = text(request, "pass");
                return status("Success");
            case "configure":
                connectToHotspot = text(request, "connect_to_hotspot");
                return status("Success");
            case "finger":
                fingers.add(Integer.parseInt(text(request, "fid")));
                return status("Success");
            case "delete":
                return status(fingers.remove(Integer.parseInt(text(request, "did"))) ? "Success" : "Not enrolled");
            case "deletelock":
                deleted = true;
                fingers.clear();
                return status("Success");
            case "history":
                return history(request);
            case "repair":
                repairs++;
                homeSsid = text(request, "stassid");
                homePassword = text(request, "stapass");
                morse = text(request, "morse");
                alert = text(request, "alert");
                return status("Success");
            case "shemrepair":
                shemRepairs++;
                return status("Success");
            case "firmware":
                return firmware(request);
            case "fwsuccess": {
                Map<String, Object> reply = status(pendingFirmware == null ? "Failed" : "Success");
                reply.put("Report", pendingFirmware == null ? "No firmware was received" : "Updated to " + pendingFirmware);
                if (pendingFirmware != null) {
                    softwareVersion = pendingFirmware;
                    pendingFirmware = null;
                }
                return reply;
            }
            default:
                return status("Unknown command");
        }
    }

    /**
     * {"code":""} only asks whether this is the lock. Otherwise the code must be the lock's code
     * (or its previous one); flag 0 hands out a session token and the new code ("Auth"), which the
     * lock takes on at the flag 1 verify that follows.
     */
    private Map<String, Object> verify(JsonObject request) {
        String sent = text(request, "code");
        if (!request.has("flag")) {
            Map<String, Object> reply = status("Ready");
            reply.put("token", token);
            return reply;
        }
        if (sent.isEmpty() || !(sent.equals(code) || sent.equals(previousCode))) {
            Map<String, Object> reply = status("Wrong code");
            reply.put("Error", "Wrong code");
            return reply;
        }
        lastTime = request.has("time") ? request.get("time").toString() : "";
        if (!text(request, "pass").isEmpty()) {
            password = text(request, "pass");
        }
        Map<String, Object> reply = status("Success");
        if (request.get("flag").getAsInt() == 0) {
            token = newCode();
            pendingCode = newCode();
            reply.put("Auth", pendingCode);
        } else if (pendingCode != null) {
            previousCode = code;
            code = pendingCode;
            pendingCode = null;
        }
        reply.put("token", token);
        return reply;
    }

    /** Flag 1 starts reading the waiting unlocks; flag 0 says the last batch was saved and asks for the next. */
    private Map<String, Object> history(JsonObject request) {
        if (text(request, "flag").equals("0")) {
            history.subList(0, Math.min(delivered, history.size())).clear();
        }
        List<Long> ids = new ArrayList<>(), times = new ArrayList<>();
        for (long[] unlock : history.subList(0, Math.min(HISTORY_BATCH, history.size()))) {
            ids.add(unlock[0]);
            times.add(unlock[1]);
        }
        delivered = ids.size();
        Map<String, Object> reply = status("Success");
        reply.put("id", ids);
        reply.put("time", times);
        return reply;
    }

    /** The lock fetches the firmware file itself, from the address the cloud gave. */
    private Map<String, Object> firmware(JsonObject request) {
        try {
            URL location = new URL(text(request, "location"));
            // Only a host that resolves to a loopback address is fetched from; any other address
            // the request gives, or a malformed one, ends in the same Failed reply without any
            // connection being made.
            if (!InetAddress.getByName(location.getHost()).isLoopbackAddress()) {
                throw new IOException("only loopback here");
            }
            return fetch(location, text(request, "fwversion"));
        } catch (IOException | RuntimeException e) {
            Map<String, Object> reply = status("Failed");
            reply.put("Report", "Firmware download failed");
            return reply;
        }
    }

    private Map<String, Object> fetch(URL location, String version) throws IOException {
        try (InputStream in = location.openStream()) {
            // The downloaded bytes are read only to check that they are not empty, and are then
            // dropped: nothing is installed, and the only effect is that the version string
            // becomes softwareVersion at the next fwsuccess command.
            if (in.readAllBytes().length == 0) {
                throw new IOException("empty firmware");
            }
            pendingFirmware = version;
            return status("Success");
        }
    }
}
