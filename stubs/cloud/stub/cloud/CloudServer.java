// Stand-in for the app's cloud web service, which can't be had here: a small working replacement on
// the JDK's HttpServer, on loopback only, keeping its state in memory. Every endpoint of
// com.sylarix.api.APIRequest takes its multipart parts, checks the token and the authcode
// (SHA-1 of the shared secret and the values APIHandler hashes) and answers with "status" and "msg"
// plus the fields the app reads. OTPs and e-mail links are "sent" to the outbox, where a test or the
// start reads them. Locks come from a registry of devices that a test or the start fills.
package stub.cloud;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CloudServer {
    public static final int SUCCESS = 1;
    public static final int FAILED = 2;
    public static final int TOKEN_INVALID = 3;
    public static final int OTP_VERIFICATION_PENDING = 4;
    public static final int EMAIL_VERIFICATION_PENDING = 5;
    public static final String DEFAULT_SECRET = "YOUR_AUTH_CODE_SECRET";
    static final int OTP_SECONDS = 120;
    static final int PAGE_SIZE = 10;
    static final int PERMANENT = 1, TEMPORARY = 2, ONE_TIME = 3;
    static final DateTimeFormatter STORED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter SENT = DateTimeFormatter.ofPattern("d-M-yyyy h:mm a", Locale.US);
    static final DateTimeFormatter HISTORY = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");

    public static final class User {
        public String username, password, emailid, mobileno, countrycode, firstname = "", lastname = "";
        public String profileimage = "", alertmobileno = "";
        public boolean mobileVerified, emailVerified;
        String pendingEmail = "", pendingMobile = "", pendingCountryCode = "";

        String name() {
            String full = (firstname + " " + lastname).trim();
            return full.isEmpty() ? username : full;
        }
    }

    /** A lock of the device registry, as the vendor made it: its access point, codes and state. */
    public static final class Device {
        public final String lockid;
        public String ssid, password, passphrase, code, previousCode = "", nextPassword, previousPassword = "";
        public String macAddress, softwareVersion = "1.0", defaultSsid, defaultPassword, redirectUrl = "";
        public String lockRepair = "0", shemRepair = "0";
        public boolean online;
        public String onlineUpdated = "";
        public int remoteUnlocks;
        Link owner;

        Device(String lockid) {
            this.lockid = lockid;
        }
    }

    /** A user's link to a lock (its lockuserid). */
    public static final class Link {
        public final String lockuserid;
        public final Device device;
        public final User user;
        public String lockname, lockpic = "", homeSsid = "", homePassword = "", morsecode = "";
        public String viaHotspot = "0", viaWifi = "0", alert = "000";
        boolean deletePending;

        Link(String lockuserid, Device device, User user) {
            this.lockuserid = lockuserid;
            this.device = device;
            this.user = user;
        }
    }

    public static final class Fingerprint {
        public int lockfingerid, fingerprintid, hand, finger;
        public String name;
        public Link link;
    }

    public static final class Contact {
        public int contactid;
        public String name, email;
        User owner;
    }

    public static final class Share {
        public int sharedaccessid, accesstype;
        public LocalDateTime start, end;
        public boolean used;
        /** Used by an unlock whose history row has not come in yet. */
        boolean unrecorded;
        public Link link;
        public Contact contact;

        boolean sharedWith(User user) {
            return contact.email.equalsIgnoreCase(user.emailid);
        }

        boolean expired(LocalDateTime now) {
            if (accesstype == ONE_TIME) {
                return used;
            }
            return accesstype == TEMPORARY && (start == null || end == null || now.isBefore(start) || now.isAfter(end));
        }
    }

    public static final class History {
        public int id;
        public String user, lockid, lockname, lockpic, fingerprintId, fingerprintName, latitude, longitude, datetime;
        public int type;
    }

    /** An SMS or e-mail the service "sent". */
    public static final class Message {
        public final String to, text;

        Message(String to, String text) {
            this.to = to;
            this.text = text;
        }
    }

    static final class Otp {
        final int refid;
        final User user;
        final String purpose;
        String code;
        long expires;

        Otp(int refid, User user, String purpose) {
            this.refid = refid;
            this.user = user;
            this.purpose = purpose;
        }
    }

    private final String secret;
    private final HttpServer http;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    public final List<Message> outbox = new ArrayList<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, User> sessions = new LinkedHashMap<>();
    final Map<Integer, Otp> otps = new LinkedHashMap<>();
    final Map<String, Device> devices = new LinkedHashMap<>();
    final Map<String, Link> links = new LinkedHashMap<>();
    final Map<Integer, Fingerprint> fingerprints = new LinkedHashMap<>();
    final Map<Integer, Contact> contacts = new LinkedHashMap<>();
    final Map<Integer, Share> shares = new LinkedHashMap<>();
    public final List<History> history = new ArrayList<>();
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    final Map<String, User> emailLinks = new LinkedHashMap<>();
    public String latestFirmware = "1.0";
    private int nextId = 100;

    private CloudServer(int port, String secret) throws IOException {
        this.secret = secret;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the service on a free loopback port. */
    public static CloudServer start() throws IOException {
        return new CloudServer(0, System.getProperty("cloud.secret", DEFAULT_SECRET));
    }

    public static CloudServer start(int port) throws IOException {
        return new CloudServer(port, System.getProperty("cloud.secret", DEFAULT_SECRET));
    }

    public void stop() {
        http.stop(0);
    }

    public String root() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/ikey";
    }

    /** The app's APIConstants.BASE_URL for this service. */
    public String baseUrl() {
        return root() + "/webservice/";
    }

    /** Adds a lock to the device registry; the lock id is the text of its QR code. */
    public synchronized Device addDevice(String lockid) {
        Device device = new Device(lockid);
        device.ssid = "LOCK-" + lockid;
        device.password = newSecret(8);
        device.passphrase = newSecret(8);
        device.code = newSecret(6);
        device.nextPassword = newSecret(8);
        device.macAddress = String.format("02:00:00:%02x:%02x:%02x", random.nextInt(256), random.nextInt(256), random.nextInt(256));
        device.defaultSsid = "REPAIR-" + lockid;
        device.defaultPassword = newSecret(8);
        devices.put(lockid, device);
        return device;
    }

    public synchronized Device device(String lockid) {
        return devices.get(lockid);
    }

    public synchronized User user(String username) {
        return users.get(username.toLowerCase(Locale.ROOT));
    }

    public synchronized Link link(String lockid) {
        Device device = devices.get(lockid);
        return device == null ? null : device.owner;
    }

    /** The last code the service sent to this mobile number or e-mail address. */
    public synchronized String codeSentTo(String to) {
        return lastMatch(to, Pattern.compile("\\b(\\d{4})\\b"));
    }

    /** The last link the service sent to this e-mail address. */
    public synchronized String linkSentTo(String to) {
        return lastMatch(to, Pattern.compile("(http\\S+)"));
    }

    private String lastMatch(String to, Pattern pattern) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i).to.equals(to)) {
                Matcher matcher = pattern.matcher(outbox.get(i).text);
                if (matcher.find()) {
                    return matcher.group(1);
                }
            }
        }
        return null;
    }

    /** An account whose mobile number and e-mail address are verified, as after signing up. */
    public synchronized User addUser(String username, String password, String emailid, String mobileno) {
        User user = new User();
        user.username = username;
        user.password = password;
        user.emailid = emailid;
        user.mobileno = mobileno;
        user.countrycode = "91";
        user.mobileVerified = true;
        user.emailVerified = true;
        users.put(username.toLowerCase(Locale.ROOT), user);
        return user;
    }

    /** Links a registered lock to its owner, as adding it in the app does; returns its lockuserid. */
    public synchronized Link linkLock(User user, String lockid, String lockname) {
        Device device = devices.containsKey(lockid) ? devices.get(lockid) : addDevice(lockid);
        Link link = new Link(String.valueOf(nextId++), device, user);
        link.lockname = lockname;
        device.owner = link;
        links.put(link.lockuserid, link);
        return link;
    }

    /** A contact of the user, as adding it in the app does. */
    public synchronized Contact addContact(User user, String name, String email) {
        Contact contact = new Contact();
        contact.contactid = nextId++;
        contact.owner = user;
        contact.name = name;
        contact.email = email;
        contacts.put(contact.contactid, contact);
        return contact;
    }

    /** Shares a lock with a contact, as sharing it in the app does. */
    public synchronized Share share(Link link, Contact contact, int accesstype, LocalDateTime start, LocalDateTime end) {
        Share share = new Share();
        share.sharedaccessid = nextId++;
        share.link = link;
        share.contact = contact;
        share.accesstype = accesstype;
        share.start = start;
        share.end = end;
        shares.put(share.sharedaccessid, share);
        return share;
    }

    public synchronized List<Share> shares(Link link) {
        return where(shares.values(), share -> share.link == link);
    }

    public synchronized List<Contact> contacts(User user) {
        return where(contacts.values(), contact -> contact.owner == user);
    }

    private static <T> List<T> where(java.util.Collection<T> all, Predicate<T> test) {
        List<T> found = new ArrayList<>();
        for (T item : all) {
            if (test.test(item)) {
                found.add(item);
            }
        }
        return found;
    }

    /** A fingerprint enrolled on the lock, as enrolling it in the app does. */
    public synchronized Fingerprint addFingerprint(Link link, int slot, String name, int hand, int finger) {
        Fingerprint fingerprint = new Fingerprint();
        fingerprint.lockfingerid = nextId++;
        fingerprint.fingerprintid = slot;
        fingerprint.name = name;
        fingerprint.hand = hand;
        fingerprint.finger = finger;
        fingerprint.link = link;
        fingerprints.put(fingerprint.lockfingerid, fingerprint);
        return fingerprint;
    }

    public synchronized List<Fingerprint> fingerprints(Link link) {
        return where(fingerprints.values(), fingerprint -> fingerprint.link == link);
    }

    /** An unlock of the lock, as the app reports it. */
    public synchronized void recordUnlock(Link link, String user, int type, String slot) {
        addHistory(link, user, type, slot, "1.0", "2.0", LocalDateTime.now().format(HISTORY));
    }

    /** A new session token of the user, as a login returns it. */
    public synchronized String newSession(User user) {
        return String.valueOf(session(user, "").get("token"));
    }

    /** Whether this token still opens a session. */
    public synchronized boolean signedIn(String token) {
        return sessions.containsKey(token);
    }

    /** Ends every session, as the service does when tokens expire. */
    public synchronized void expireSessions() {
        sessions.clear();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (path.startsWith("/ikey/webservice/")) {
                Map<String, Object> reply;
                synchronized (this) {
                    reply = endpoint(path.substring("/ikey/webservice/".length()),
                            Multipart.parse(exchange.getRequestHeaders().getFirst("Content-Type"), body));
                }
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else {
                serveFile(exchange, path.startsWith("/ikey") ? path.substring(5) : path);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private synchronized void serveFile(HttpExchange exchange, String path) throws IOException {
        if (uploads.containsKey(path)) {
            send(exchange, 200, "image/jpeg", uploads.get(path));
        } else if (path.startsWith("/pages/")) {
            String page = path.substring(7).replace('_', ' ');
            send(exchange, 200, "text/html; charset=utf-8",
                    ("<html><body><h1>" + page + "</h1><p>Sylarix " + page + ".</p></body></html>").getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/firmware/")) {
            send(exchange, 200, "application/octet-stream", ("firmware " + path.substring(10)).getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/verifyemail")) {
            String query = exchange.getRequestURI().getQuery();
            User user = emailLinks.remove(query == null ? "" : query.replace("code=", ""));
            if (user != null) {
                user.emailVerified = true;
            }
            send(exchange, user == null ? 404 : 200, "text/plain",
                    (user == null ? "Unknown link" : "E-mail address verified").getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    // ---------------------------------------------------------------- replies and checks

    private static Map<String, Object> reply(int status, String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", status);
        reply.put("msg", msg);
        return reply;
    }

    private static Map<String, Object> ok(String msg) {
        return reply(SUCCESS, msg);
    }

    private static Map<String, Object> fail(String msg) {
        return reply(FAILED, msg);
    }

    /** A refused request: the reason travels as an exception up to endpoint(). */
    static final class Refused extends RuntimeException {
        final Map<String, Object> reply;

        Refused(Map<String, Object> reply) {
            super(String.valueOf(reply.get("msg")), null, false, false);
            this.reply = reply;
        }
    }

    private static Refused refuse(String msg) {
        return new Refused(fail(msg));
    }

    String sha1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private final class Call {
        final Multipart parts;

        Call(Multipart parts) {
            this.parts = parts;
        }

        String p(String name) {
            return parts.text.getOrDefault(name, "").trim();
        }

        int number(String name) {
            try {
                return Integer.parseInt(p(name));
            } catch (NumberFormatException e) {
                throw refuse("Invalid " + name);
            }
        }

        /** Refuses unless the authcode part is the SHA-1 of the secret and these values. */
        void authcode(String... values) {
            if (!sha1(secret + String.join("", values)).equalsIgnoreCase(p("authcode"))) {
                throw refuse("Invalid authcode");
            }
        }

        User user() {
            User user = sessions.get(p("token"));
            if (user == null) {
                throw new Refused(reply(TOKEN_INVALID, "Your session is expired"));
            }
            return user;
        }

        /** The caller's own link, found by its lockuserid part. */
        Link ownLink(User user, String part) {
            Link link = links.get(p(part));
            if (link == null || link.user != user) {
                throw refuse("Lock not found");
            }
            return link;
        }
    }

    private Map<String, Object> endpoint(String name, Multipart parts) {
        Call call = new Call(parts);
        try {
            switch (name) {
                case "signup": return signup(call);
                case "signupotpverify": return signupOtpVerify(call);
                case "signupresendotp": return signupResendOtp(call);
                case "login": return login(call);
                case "forgotpassword": return forgotPassword(call);
                case "forgotpasswordverify": return forgotPasswordVerify(call);
                case "logout": return logout(call);
                case "getpageurls": return pageUrls();
                case "profile": return profile(call);
                case "updateprofile": return updateProfile(call);
                case "changepassword": return changePassword(call);
                case "updatemobilenoemailid": return updateMobileNoEmailId(call);
                case "updateotpverify": return updateOtpVerify(call);
                case "updateresendotp": return updateResendOtp(call);
                case "alertmobilenumberupdate": return alertMobileNumberUpdate(call);
                case "lockslist": return locksList(call);
                case "addlock": return addLock(call);
                case "viewlock": return viewLock(call);
                case "updatelock": return updateLock(call);
                case "deletelock": return deleteLock(call);
                case "deletelockconfirmation": return deleteLockConfirmation(call);
                case "updatemorsecode": return updateMorseCode(call);
                case "updatehomenetwork": return updateHomeNetwork(call);
                case "getcurrentdatetime": return currentDateTime();
                case "updatelockcode1": return updateLockCode1(call);
                case "getfirmwaredownloadlink": return firmwareDownloadLink(call);
                case "firmwareupdatedstatus": return firmwareUpdatedStatus(call);
                case "lockrepairfirmware": return lockRepairFirmware(call);
                case "updatelockrepairfirmware": return updateLockRepairFirmware(call);
                case "mobileunlock": return mobileUnlock(call);
                case "addunlockhistory": return addUnlockHistory(call);
                case "addunlockhistorymultiple": return addUnlockHistoryMultiple(call);
                case "unlockhistorylist": return unlockHistoryList(call);
                case "fingerprintnamelist": return fingerprintNameList(call);
                case "checkfingerprintname": return checkFingerprintName(call);
                case "fingerprintslist": return fingerprintsList(call);
                case "getunusedfingerprintid": return unusedFingerprintId(call);
                case "addfingerprint": return addFingerprint(call);
                case "deletefingerprint": return deleteFingerprint(call);
                case "contactlist": return contactList(call);
                case "addcontact": return addContact(call);
                case "updatecontact": return updateContact(call);
                case "deletecontact": return deleteContact(call);
                case "addsharedaccess": return addSharedAccess(call);
                case "updatesharedaccess": return updateSharedAccess(call);
                case "deletesharedaccess": return deleteSharedAccess(call);
                case "sharedaccesslist": return sharedAccessList(call);
                case "sharedlocklist": return sharedLockList(call);
                case "lockaccessverification": return lockAccessVerification(call);
                default: return fail("Unknown request " + name);
            }
        } catch (Refused refused) {
            return refused.reply;
        }
    }

    // ---------------------------------------------------------------- accounts

    private String newSecret(int length) {
        String alphabet = "abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return text.toString();
    }

    private Otp sendOtp(User user, String purpose, String to) {
        Otp otp = new Otp(nextId++, user, purpose);
        renew(otp, to);
        otps.put(otp.refid, otp);
        return otp;
    }

    private void renew(Otp otp, String to) {
        otp.code = String.format("%04d", random.nextInt(10000));
        otp.expires = System.currentTimeMillis() + OTP_SECONDS * 1000L;
        outbox.add(new Message(to, "Your Sylarix code is " + otp.code));
    }

    private static Map<String, Object> otpReply(int status, String msg, Otp otp) {
        Map<String, Object> reply = reply(status, msg);
        reply.put("refid", otp.refid);
        reply.put("remainingseconds", remaining(otp));
        return reply;
    }

    private static int remaining(Otp otp) {
        return (int) Math.max(0, (otp.expires - System.currentTimeMillis() + 999) / 1000);
    }

    private Otp checkOtp(int refid, String code, Predicate<String> purpose) {
        Otp otp = otps.get(refid);
        if (otp == null || !purpose.test(otp.purpose) || !otp.code.equals(code)) {
            throw refuse("Invalid OTP");
        }
        if (otp.expires < System.currentTimeMillis()) {
            throw refuse("OTP expired, please resend it");
        }
        otps.remove(refid);
        return otp;
    }

    private Map<String, Object> session(User user, String msg) {
        String token = newSecret(24);
        sessions.put(token, user);
        Map<String, Object> reply = ok(msg);
        reply.put("token", token);
        reply.put("authcode", sha1(secret + token));
        reply.put("name", user.name());
        return reply;
    }

    private void sendEmailLink(User user) {
        String code = newSecret(16);
        emailLinks.put(code, user);
        outbox.add(new Message(user.emailid, "Verify your e-mail address: " + root() + "/verifyemail?code=" + code));
    }

    private Map<String, Object> signup(Call call) {
        String username = call.p("username"), password = call.p("password");
        call.authcode(username, password);
        if (username.isEmpty() || call.p("emailid").isEmpty() || call.p("mobileno").isEmpty() || password.isEmpty()) {
            return fail("Please enter all the fields");
        }
        if (!password.equals(call.p("confirmpassword"))) {
            return fail("Password and confirm password do not match");
        }
        for (User other : users.values()) {
            if (other.username.equalsIgnoreCase(username)) {
                return fail("This username is already taken");
            }
            if (other.emailid.equalsIgnoreCase(call.p("emailid"))) {
                return fail("This e-mail address is already registered");
            }
            if (other.mobileno.equals(call.p("mobileno"))) {
                return fail("This mobile number is already registered");
            }
        }
        User user = new User();
        user.username = username;
        user.password = password;
        user.emailid = call.p("emailid");
        user.mobileno = call.p("mobileno");
        user.countrycode = call.p("countrycode");
        users.put(username.toLowerCase(Locale.ROOT), user);
        return otpReply(SUCCESS, "We sent a code to your mobile number", sendOtp(user, "signup", user.mobileno));
    }

    private Map<String, Object> signupOtpVerify(Call call) {
        call.authcode(call.p("otpcode"), call.p("deviceid"));
        Otp otp = checkOtp(call.number("refid"), call.p("otpcode"),
                purpose -> purpose.equals("signup") || purpose.equals("login") || purpose.equals("update-mobile"));
        User user = otp.user;
        switch (otp.purpose) {
            case "update-mobile":
                user.mobileno = user.pendingMobile;
                user.countrycode = user.pendingCountryCode;
                user.pendingMobile = "";
                return session(user, "Mobile number updated");
            case "signup":
                user.mobileVerified = true;
                sendEmailLink(user);
                return session(user, "Welcome");
            default:
                user.mobileVerified = true;
                if (!user.emailVerified) {
                    sendEmailLink(user);
                    return reply(EMAIL_VERIFICATION_PENDING, "Please verify your e-mail address with the link we sent you");
                }
                return session(user, "Welcome");
        }
    }

    private Map<String, Object> signupResendOtp(Call call) {
        Otp otp = otps.get(call.number("refid"));
        if (otp == null) {
            return fail("Invalid request");
        }
        renew(otp, otp.purpose.equals("update-mobile") ? otp.user.pendingMobile : otp.user.mobileno);
        Map<String, Object> reply = ok("We sent you a new code");
        reply.put("remainingseconds", remaining(otp));
        return reply;
    }

    private Map<String, Object> login(Call call) {
        String username = call.p("username");
        call.authcode(call.p("deviceid"), username);
        User user = users.get(username.toLowerCase(Locale.ROOT));
        if (user == null || !user.password.equals(call.p("password"))) {
            return fail("Invalid username or password");
        }
        return pendingOr(user, () -> session(user, "Welcome"));
    }

    private Map<String, Object> pendingOr(User user, java.util.function.Supplier<Map<String, Object>> then) {
        if (!user.mobileVerified) {
            return otpReply(OTP_VERIFICATION_PENDING, "Please verify your mobile number with the code we sent",
                    sendOtp(user, "login", user.mobileno));
        }
        if (!user.emailVerified) {
            sendEmailLink(user);
            return reply(EMAIL_VERIFICATION_PENDING, "Please verify your e-mail address with the link we sent you");
        }
        return then.get();
    }

    private Map<String, Object> forgotPassword(Call call) {
        User user = users.get(call.p("username").toLowerCase(Locale.ROOT));
        if (user == null) {
            return fail("No account with this username");
        }
        return pendingOr(user, () -> otpReply(SUCCESS, "We sent a code to your mobile number",
                sendOtp(user, "reset", user.mobileno)));
    }

    private Map<String, Object> forgotPasswordVerify(Call call) {
        String password = call.p("newpassword");
        if (password.isEmpty() || !password.equals(call.p("confirmpassword"))) {
            return fail("New password and confirm password do not match");
        }
        User user = checkOtp(call.number("refid"), call.p("otp"), "reset"::equals).user;
        user.password = password;
        sessions.values().removeIf(u -> u == user);
        return ok("Your password is changed, please log in");
    }

    private Map<String, Object> logout(Call call) {
        sessions.remove(call.p("token"));
        return ok("You are logged out");
    }

    private Map<String, Object> pageUrls() {
        Map<String, Object> pages = new LinkedHashMap<>();
        pages.put("terms_and_conditions", root() + "/pages/terms_and_conditions");
        pages.put("privacy_policy", root() + "/pages/privacy_policy");
        pages.put("about_us", root() + "/pages/about_us");
        Map<String, Object> reply = ok("");
        reply.put("pages", pages);
        return reply;
    }

    private Map<String, Object> profile(Call call) {
        User user = call.user();
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("username", user.username);
        profile.put("firstname", user.firstname);
        profile.put("lastname", user.lastname);
        profile.put("emailid", user.emailid);
        profile.put("mobileno", user.mobileno);
        profile.put("profileimage", user.profileimage);
        profile.put("alertmobileno", user.alertmobileno);
        Map<String, Object> reply = ok("");
        reply.put("profile", profile);
        return reply;
    }

    private String upload(Call call, String part) {
        byte[] data = call.parts.files.get(part);
        if (data == null) {
            return null;
        }
        String path = "/uploads/" + (nextId++) + "_" + call.parts.fileNames.get(part).replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(path, data);
        return path;
    }

    private Map<String, Object> updateProfile(Call call) {
        User user = call.user();
        user.firstname = call.p("firstname");
        user.lastname = call.p("lastname");
        String image = upload(call, "profileimage");
        if (image != null) {
            user.profileimage = image;
        }
        return ok("Profile updated");
    }

    private Map<String, Object> changePassword(Call call) {
        User user = call.user();
        call.authcode(call.p("token"), call.p("currentpassword"));
        if (!user.password.equals(call.p("currentpassword"))) {
            return fail("The current password is wrong");
        }
        if (call.p("newpassword").isEmpty() || !call.p("newpassword").equals(call.p("confirmpassword"))) {
            return fail("New password and confirm password do not match");
        }
        user.password = call.p("newpassword");
        return ok("Your password is changed");
    }

    private static final int EMAIL_EDIT = 1, MOBILE_EDIT = 2;

    private Map<String, Object> updateMobileNoEmailId(Call call) {
        User user = call.user();
        call.authcode(call.p("token"));
        otps.values().removeIf(otp -> otp.user == user && otp.purpose.startsWith("update"));
        Otp otp;
        if (call.number("type") == EMAIL_EDIT) {
            String email = call.p("emailid");
            if (email.equalsIgnoreCase(user.emailid) || users.values().stream().anyMatch(u -> u.emailid.equalsIgnoreCase(email))) {
                return fail("This e-mail address is already registered");
            }
            user.pendingEmail = email;
            otp = sendOtp(user, "update-email", email);
        } else {
            String mobile = call.p("mobilenumber");
            if (users.values().stream().anyMatch(u -> u.mobileno.equals(mobile))) {
                return fail("This mobile number is already registered");
            }
            user.pendingMobile = mobile;
            user.pendingCountryCode = call.p("countrycode");
            otp = sendOtp(user, "update-current-mobile", user.mobileno);
        }
        return otpReply(SUCCESS, "We sent you a code", otp);
    }

    private Otp updateOtp(User user) {
        return otps.values().stream().filter(otp -> otp.user == user && otp.purpose.startsWith("update"))
                .reduce((first, second) -> second).orElseThrow(() -> refuse("No update is waiting"));
    }

    private Map<String, Object> updateOtpVerify(Call call) {
        User user = call.user();
        call.authcode(call.p("token"));
        Otp pending = updateOtp(user);
        checkOtp(pending.refid, call.p("otp"), p -> p.startsWith("update"));
        if (pending.purpose.equals("update-email")) {
            user.emailid = user.pendingEmail;
            user.pendingEmail = "";
            return ok("Your e-mail address is updated");
        }
        return otpReply(SUCCESS, "We sent a code to your new mobile number", sendOtp(user, "update-mobile", user.pendingMobile));
    }

    private Map<String, Object> updateResendOtp(Call call) {
        User user = call.user();
        call.authcode(call.p("token"));
        Otp pending = updateOtp(user);
        String to = pending.purpose.equals("update-email") ? user.pendingEmail
                : pending.purpose.equals("update-mobile") ? user.pendingMobile : user.mobileno;
        renew(pending, to);
        Map<String, Object> reply = ok("We sent you a new code");
        reply.put("remainingseconds", remaining(pending));
        return reply;
    }

    private Map<String, Object> alertMobileNumberUpdate(Call call) {
        User user = call.user();
        call.authcode(call.p("token"));
        user.alertmobileno = call.p("mobilenumbers");
        return ok("Alert numbers saved");
    }

    // ---------------------------------------------------------------- locks

    private Map<String, Object> lockItem(Link link) {
        Device device = link.device;
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("lockuserid", link.lockuserid);
        item.put("lockid", device.lockid);
        item.put("configuration_method", "");
        item.put("lockname", link.lockname);
        item.put("lockpic", link.lockpic);
        item.put("lock_ssid", device.ssid);
        item.put("lock_previous_code1", device.previousCode);
        item.put("lock_password", device.password);
        item.put("lock_passphrase", device.passphrase);
        item.put("homenetwork_ssid", link.homeSsid);
        item.put("homenetwork_password", link.homePassword);
        item.put("encryption", device.code);
        item.put("online", device.online ? "1" : "0");
        item.put("online_updated_date", device.onlineUpdated);
        item.put("software_version", device.softwareVersion);
        item.put("lock_repair", device.lockRepair);
        item.put("shem_repair", device.shemRepair);
        item.put("update_available", device.softwareVersion.equals(latestFirmware) ? "0" : "1");
        item.put("next_ssid_password", device.nextPassword);
        item.put("previous_ssid_password", device.previousPassword);
        item.put("current_software_version", latestFirmware);
        item.put("via_hotspot", link.viaHotspot);
        item.put("via_wifi", link.viaWifi);
        item.put("unlockhistory_update_type", "");
        item.put("mac_address", device.macAddress);
        item.put("redirect_url", device.redirectUrl);
        item.put("my_hotspot_name", "");
        item.put("my_hotspot_pwd", "");
        return item;
    }

    private static <T> Map<String, Object> page(Call call, String key, List<T> all) {
        int pageNumber = Math.max(1, call.number("pagenumber"));
        int totalPages = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        Map<String, Object> reply = ok("");
        reply.put("totalpages", totalPages);
        reply.put("currentpageno", pageNumber);
        reply.put(key, all.subList(Math.min(all.size(), (pageNumber - 1) * PAGE_SIZE), Math.min(all.size(), pageNumber * PAGE_SIZE)));
        return reply;
    }

    private Map<String, Object> locksList(Call call) {
        User user = call.user();
        call.authcode(call.p("token"));
        String search = call.p("searchkey").toLowerCase(Locale.ROOT);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Link link : links.values()) {
            if (link.user == user && link.lockname.toLowerCase(Locale.ROOT).contains(search)) {
                items.add(lockItem(link));
            }
        }
        return page(call, "lockslist", items);
    }

    private Map<String, Object> addLock(Call call) {
        User user = call.user();
        String lockid = call.p("lockid");
        call.authcode(call.p("token"), lockid);
        Device device = devices.get(lockid);
        if (device == null) {
            return fail("No lock has this id");
        }
        if (device.owner != null) {
            return fail("This lock is already added");
        }
        Link link = linkLock(user, lockid, call.p("lockname"));
        Map<String, Object> reply = ok("Lock added");
        reply.put("lockdetail", lockItem(link));
        return reply;
    }

    private Map<String, Object> viewLock(Call call) {
        User user = call.user();
        call.authcode(call.p("token"), call.p("lockuserid"));
        Map<String, Object> reply = ok("");
        reply.put("lockdetail", lockItem(call.ownLink(user, "lockuserid")));
        return reply;
    }

    private Map<String, Object> updateLock(Call call) {
        User user = call.user();
        call.authcode(call.p("token"), call.p("lockuserid"));
        Link link = call.ownLink(user, "lockuserid");
        if (call.p("lockname").isEmpty()) {
            return fail("Please enter the lock name");
        }
        link.lockname = call.p("lockname");
        String picture = upload(call, "lockpic");
        if (picture != null) {
            link.lockpic = picture;
        }
        return ok("Lock updated");
    }

    private Map<String, Object> deleteLock(Call call) {
        User user = call.user();
        call.authcode(call.p("token"), call.p("lockuserid"));
        call.ownLink(user, "lockuserid").deletePending = true;
        return ok("Keep your admin finger on the lock, then press OK");
    }

    private Map<String, Object> deleteLockConfirmation(Call call) {
        User user = call.user();
        call.authcode(call.p("token"), call.p("lockuserid"));
        Link link = call.ownLink(user, "lockuserid");
        if (!link.deletePending) {
            return fail("Delete the lock first");
        }
        links.remove(link.lockuserid);
        link.device.owner = null;
        fingerprints.values().removeIf(f -> f.link == link);
        shares.values().removeIf(s -> s.link == link);
        return ok("Lock deleted");
    }

    private Map<String, Object> updateMorseCode(Call call) {
        User user = call.user();
        call.authcode(call.p("token"), call.p("lockuserid"));
        call.ownLink(user, "lockuserid").morsecode = call.p("morsecode");
        return ok("Morse code updated");
    }

    private Map<String, Object> updateHomeNetwork(Call call) {
        User user = call.user();
        call.authcode(call.p("token"), call.p("lockuserid"));
        Link link = call.ownLink(user, "lockuserid");
        link.homeSsid = call.p("homenetwork_ssid");
        link.homePassword = call.p("homenetwork_password");
        return ok("Home network updated");
    }

    private static Map<String, Object> currentDateTime() {
        Map<String, Object> reply = ok("");
        reply.put("date_time", LocalDateTime.now().format(STORED));
        return reply;
    }

    /** The link through which the caller reaches a lock: their own, or the owner's through a valid share. */
    private Link reachableLink(User user, String lockid) {
        Device device = devices.get(lockid);
        if (device == null || device.owner == null) {
            throw refuse("Lock not found");
        }
        if (device.owner.user == user) {
            return device.owner;
        }
        validShare(user, device);
        return device.owner;
    }

    private Share validShare(User user, Device device) {
        LocalDateTime now = LocalDateTime.now();
        for (Share share : shares.values()) {
            if (share.link == device.owner && share.sharedWith(user) && !share.expired(now)) {
                return share;
            }
        }
        throw refuse("You have no access to this lock");
    }

    private Map<String, Object> updateLockCode1(Call call) {
        User user = call.user();
        String lockid = call.p("lockid");
        call.authcode(call.p("token"), lockid);
        Link link = reachableLink(user, lockid);
        Device device = link.device;
        if (!call.p("encryption").equals(device.code)) {
            device.previousCode = device.code;
            device.code = call.p("encryption");
        }
        if (!call.p("lock_password").isEmpty()) {
            device.previousPassword = device.password;
            device.password = call.p("lock_password");
            device.nextPassword = newSecret(8);
        }
        if (!call.p("lock_software_version").isEmpty()) {
            device.softwareVersion = call.p("lock_software_version");
        }
        if (!call.p("mac_address").isEmpty()) {
            device.macAddress = call.p("mac_address");
        }
        if (link.user == user) {
            link.viaHotspot = call.p("via_hotspot");
            link.viaWifi = call.p("via_wifi");
        }
        return ok("Lock code updated");
    }

    private Link ownLockById(Call call, User user, String part) {
        Device device = devices.get(call.p(part));
        if (device == null || device.owner == null || device.owner.user != user) {
            throw refuse("Lock not found");
        }
        return device.owner;
    }

    private Map<String, Object> firmwareDownloadLink(Call call) {
        User user = call.user();
        call.authcode(call.p("token"), call.p("lockid"));
        ownLockById(call, user, "lockid");
        Map<String, Object> reply = ok("");
        reply.put("firmware_url", root() + "/firmware/" + latestFirmware + ".bin");
        reply.put("version", latestFirmware);
        return reply;
    }

    private Map<String, Object> firmwareUpdatedStatus(Call call) {
        User user = call.user();
        call.authcode(call.p("token"), call.p("lockid"));
        ownLockById(call, user, "lockid").device.softwareVersion = latestFirmware;
        return ok("Firmware update success!");
    }

    private Map<String, Object> lockRepairFirmware(Call call) {
        User user = call.user();
        call.authcode(call.p("token"), call.p("lock_id"));
        Link link = ownLockById(call, user, "lock_id");
        Device device = link.device;
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("lock_ssid", device.ssid);
        item.put("lock_pass", device.password);
        item.put("home_ssid", link.homeSsid);
        item.put("home_pass", link.homePassword);
        item.put("code1", device.code);
        item.put("encryption", device.code);
        item.put("alert", link.alert);
        item.put("morse", link.morsecode);
        item.put("default_code", "");
        item.put("default_ssid", device.defaultSsid);
        item.put("default_password", device.defaultPassword);
        item.put("file_path", "");
        item.put("software_version", device.softwareVersion);
        item.put("lock_software_version", device.softwareVersion);
        item.put("mac_address", device.macAddress);
        item.put("redirect_url", device.redirectUrl);
        Map<String, Object> reply = ok("");
        reply.put("list", item);
        return reply;
    }

    private Map<String, Object> updateLockRepairFirmware(Call call) {
        User user = call.user();
        call.authcode(call.p("token"), call.p("lock_id"));
        Device device = ownLockById(call, user, "lock_id").device;
        switch (call.number("type")) {
            case 1: device.lockRepair = "0"; break;
            case 2: device.shemRepair = "0"; break;
            default: device.softwareVersion = latestFirmware; break;
        }
        return ok("Repair status updated!");
    }

    private Map<String, Object> mobileUnlock(Call call) {
        User user = call.user();
        String lockid = call.p("lockid");
        call.authcode(lockid, call.p("token"));
        Device device = devices.get(lockid);
        if (device == null || device.owner == null) {
            return fail("Lock not found");
        }
        if (device.owner.user == user) {
            if (!device.online) {
                return fail("The lock is offline");
            }
            device.remoteUnlocks++;
            return ok("Unlock sent to the lock");
        }
        Share share = validShare(user, device);
        if (share.accesstype == ONE_TIME) {
            share.used = true;
            share.unrecorded = true;
        }
        return ok("Unlock recorded");
    }

    private String fingerprintName(Link link, String slot) {
        for (Fingerprint fingerprint : fingerprints(link)) {
            if (String.valueOf(fingerprint.fingerprintid).equals(slot)) {
                return fingerprint.name;
            }
        }
        return "";
    }

    private void addHistory(Link link, String user, int type, String slot, String latitude, String longitude, String datetime) {
        History row = new History();
        row.id = nextId++;
        row.lockid = link.device.lockid;
        row.lockname = link.lockname;
        row.lockpic = link.lockpic;
        row.type = type;
        row.fingerprintId = slot;
        row.fingerprintName = fingerprintName(link, slot);
        row.user = user.isEmpty() ? row.fingerprintName : user;
        row.latitude = latitude.isEmpty() ? "0.0" : latitude;
        row.longitude = longitude.isEmpty() ? "0.0" : longitude;
        row.datetime = datetime;
        history.add(row);
    }

    private Map<String, Object> addUnlockHistory(Call call) {
        User user = call.user();
        String lockid = call.p("lockid");
        call.authcode(call.p("token"), lockid);
        Share spent = shares.values().stream().filter(share -> share.unrecorded && share.sharedWith(user)
                && share.link.device.lockid.equals(lockid)).findFirst().orElse(null);
        Link link;
        if (spent == null) {
            link = reachableLink(user, lockid);
        } else {
            spent.unrecorded = false;
            link = spent.link;
        }
        String time = call.p("user_datetime");
        addHistory(link, user.name(), call.number("type"), call.p("fingerprint_id"), call.p("latitude"), call.p("longitude"),
                time.isEmpty() || time.equals("0") ? LocalDateTime.now().format(HISTORY) : time);
        return ok("Unlock history saved");
    }

    private Map<String, Object> addUnlockHistoryMultiple(Call call) {
        User user = call.user();
        String lockid = call.p("lockid");
        call.authcode(call.p("token"), lockid);
        Link link = reachableLink(user, lockid);
        JsonArray rows;
        try {
            rows = JsonParser.parseString(call.p("unlock_history")).getAsJsonArray();
        } catch (RuntimeException e) {
            return fail("Invalid unlock history");
        }
        for (JsonElement element : rows) {
            Map<?, ?> row = gson.fromJson(element, Map.class);
            String time = String.valueOf(row.get("user_datetime"));
            if (time.matches("\\d+")) {
                time = LocalDateTime.ofInstant(Instant.ofEpochSecond(Long.parseLong(time)), ZoneId.systemDefault()).format(HISTORY);
            }
            addHistory(link, "", (int) Double.parseDouble(String.valueOf(row.get("type"))), String.valueOf(row.get("fingerprint_id")),
                    String.valueOf(row.get("latitude")), String.valueOf(row.get("longitude")), time);
        }
        return ok("Unlock history saved");
    }

    private Map<String, Object> unlockHistoryList(Call call) {
        User user = call.user();
        call.authcode(call.p("token"));
        reachableLink(user, call.p("lock_id"));
        int type = call.number("type");
        List<Map<String, Object>> items = new ArrayList<>();
        history.stream().filter(row -> row.lockid.equals(call.p("lock_id")) && row.type == type)
                .sorted(Comparator.comparing((History row) -> row.datetime).thenComparing(row -> row.id).reversed())
                .forEach(row -> {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("unlockhistoryid", row.id);
                    item.put("user", row.user);
                    item.put("lockid", row.lockid);
                    item.put("lockname", row.lockname);
                    item.put("lockpic", row.lockpic);
                    item.put("type", row.type);
                    item.put("fingerprint_id", row.fingerprintId);
                    item.put("fingerprint_name", row.fingerprintName);
                    item.put("latitude", row.latitude);
                    item.put("longitude", row.longitude);
                    item.put("datetime", row.datetime);
                    items.add(item);
                });
        return page(call, "unlockhistorylist", items);
    }

    // ---------------------------------------------------------------- fingerprints

    private Map<String, Object> fingerprintItem(Fingerprint fingerprint) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("lockuserid", fingerprint.link.lockuserid);
        item.put("lockfingerid", String.valueOf(fingerprint.lockfingerid));
        item.put("fingerprintid", String.valueOf(fingerprint.fingerprintid));
        item.put("fingerprintname", fingerprint.name);
        item.put("fingerprinthand", String.valueOf(fingerprint.hand));
        item.put("fingerprintfinger", String.valueOf(fingerprint.finger));
        item.put("is_admin", fingerprint.fingerprintid == 1 ? 1 : 0);
        item.put("isdeleted", "0");
        item.put("isadded", "1");
        return item;
    }

    private Map<String, Object> fingerprintNameList(Call call) {
        User user = call.user();
        call.authcode(call.p("token"), call.p("lockuserid"));
        Link link = call.ownLink(user, "lockuserid");
        Map<String, Map<String, Object>> people = new LinkedHashMap<>();
        for (Fingerprint fingerprint : fingerprints(link)) {
            people.putIfAbsent(fingerprint.name.toLowerCase(Locale.ROOT), fingerprintItem(fingerprint));
        }
        return page(call, "fingerprintslist", new ArrayList<>(people.values()));
    }

    private Map<String, Object> checkFingerprintName(Call call) {
        User user = call.user();
        call.authcode(call.p("token"), call.p("lockuserid"));
        Link link = call.ownLink(user, "lockuserid");
        String name = call.p("fingerprintname");
        if (name.isEmpty()) {
            return fail("Please enter the name");
        }
        for (Fingerprint fingerprint : fingerprints(link)) {
            if (fingerprint.name.equalsIgnoreCase(name)) {
                return fail("This name is already taken on this lock");
            }
        }
        return ok("");
    }

    private Map<String, Object> fingerprintsList(Call call) {
        User user = call.user();
        call.authcode(call.p("token"), call.p("lockuserid"));
        Link link = call.ownLink(user, "lockuserid");
        Fingerprint person = fingerprints.get(call.number("lockfingerid"));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Fingerprint fingerprint : fingerprints(link)) {
            if (person != null && fingerprint.name.equalsIgnoreCase(person.name)) {
                items.add(fingerprintItem(fingerprint));
            }
        }
        return page(call, "fingerprintslist", items);
    }

    private Map<String, Object> unusedFingerprintId(Call call) {
        User user = call.user();
        call.authcode(call.p("token"), call.p("lockuserid"));
        Link link = call.ownLink(user, "lockuserid");
        int slot = 1;
        while (!fingerprintName(link, String.valueOf(slot)).isEmpty()) {
            slot++;
        }
        Map<String, Object> reply = ok("");
        reply.put("fingerprint_id", slot);
        return reply;
    }

    private Map<String, Object> addFingerprint(Call call) {
        User user = call.user();
        call.authcode(call.p("token"), call.p("lockuserid"));
        Link link = call.ownLink(user, "lockuserid");
        if (!fingerprintName(link, call.p("fingerprintid")).isEmpty()) {
            return fail("This fingerprint slot is already used");
        }
        addFingerprint(link, call.number("fingerprintid"), call.p("fingerprintname"),
                call.number("fingerprinthand"), call.number("fingerprintfinger"));
        return ok("Fingerprint added");
    }

    private Map<String, Object> deleteFingerprint(Call call) {
        User user = call.user();
        call.authcode(call.p("token"), call.p("lockfingerid"));
        Fingerprint fingerprint = fingerprints.get(call.number("lockfingerid"));
        if (fingerprint == null || fingerprint.link.user != user) {
            return fail("Fingerprint not found");
        }
        fingerprints.remove(fingerprint.lockfingerid);
        return ok("Fingerprint deleted");
    }

    // ---------------------------------------------------------------- contacts and shares

    private static boolean validEmail(String email) {
        return email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private Contact ownContact(User user, String id) {
        Contact contact;
        try {
            contact = contacts.get(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            contact = null;
        }
        if (contact == null || contact.owner != user) {
            throw refuse("Contact not found");
        }
        return contact;
    }

    private Map<String, Object> contactList(Call call) {
        User user = call.user();
        call.authcode(call.p("token"));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Contact contact : contacts(user)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("contactid", contact.contactid);
            item.put("contactname", contact.name);
            item.put("contactemail", contact.email);
            items.add(item);
        }
        return page(call, "contactlist", items);
    }

    private Map<String, Object> saveContact(User user, Contact contact, String name, String email) {
        if (name.isEmpty() || !validEmail(email)) {
            return fail("Please enter a name and a valid e-mail address");
        }
        for (Contact other : contacts.values()) {
            if (other != contact && other.owner == user && other.email.equalsIgnoreCase(email)) {
                return fail("This contact is already added");
            }
        }
        contact.name = name;
        contact.email = email;
        contact.owner = user;
        contacts.put(contact.contactid, contact);
        return ok("Contact saved");
    }

    private Map<String, Object> addContact(Call call) {
        User user = call.user();
        call.authcode(call.p("token"), call.p("contactemail"));
        Contact contact = new Contact();
        contact.contactid = nextId++;
        return saveContact(user, contact, call.p("contactname"), call.p("contactemail"));
    }

    private Map<String, Object> updateContact(Call call) {
        User user = call.user();
        call.authcode(call.p("token"), call.p("contactid"));
        return saveContact(user, ownContact(user, call.p("contactid")), call.p("contactname"), call.p("contactemail"));
    }

    private Map<String, Object> deleteContact(Call call) {
        User user = call.user();
        call.authcode(call.p("token"), call.p("contactid"));
        Contact contact = ownContact(user, call.p("contactid"));
        contacts.remove(contact.contactid);
        shares.values().removeIf(share -> share.contact == contact);
        return ok("Contact deleted");
    }

    private static LocalDateTime shareDate(String text) {
        if (text.isEmpty()) {
            return null;
        }
        String upper = text.toUpperCase(Locale.US);
        try {
            // The picker's form, or the stored form that the share list handed out.
            return LocalDateTime.parse(upper, upper.endsWith("M") ? SENT : STORED);
        } catch (RuntimeException e) {
            throw refuse("Invalid date " + text);
        }
    }

    private Map<String, Object> saveShare(User user, Share share, Link link, Call call) {
        int type = call.number("accesstype");
        if (type != PERMANENT && type != TEMPORARY && type != ONE_TIME) {
            return fail("Please select the access type");
        }
        LocalDateTime start = shareDate(call.p("startdate")), end = shareDate(call.p("enddate"));
        if (type == TEMPORARY && (start == null || end == null || end.isBefore(start))) {
            return fail("Please select a start date before the end date");
        }
        share.link = link;
        share.contact = ownContact(user, call.p("contactid"));
        share.accesstype = type;
        share.start = type == TEMPORARY ? start : null;
        share.end = type == TEMPORARY ? end : null;
        share.used = false;
        shares.put(share.sharedaccessid, share);
        return ok("Shared access saved");
    }

    private Share ownShare(User user, Call call) {
        Share share;
        try {
            share = shares.get(Integer.parseInt(call.p("sharedaccessid")));
        } catch (NumberFormatException e) {
            share = null;
        }
        if (share == null || share.link.user != user) {
            throw refuse("Shared access not found");
        }
        return share;
    }

    private Map<String, Object> addSharedAccess(Call call) {
        User user = call.user();
        call.authcode(call.p("token"), call.p("lockuserid"));
        Share share = new Share();
        share.sharedaccessid = nextId++;
        return saveShare(user, share, call.ownLink(user, "lockuserid"), call);
    }

    private Map<String, Object> updateSharedAccess(Call call) {
        User user = call.user();
        call.authcode(call.p("token"), call.p("sharedaccessid"));
        Share share = ownShare(user, call);
        return saveShare(user, share, share.link, call);
    }

    private Map<String, Object> deleteSharedAccess(Call call) {
        User user = call.user();
        call.authcode(call.p("token"), call.p("sharedaccessid"));
        shares.remove(ownShare(user, call).sharedaccessid);
        return ok("Shared access deleted");
    }

    private static String format(LocalDateTime date) {
        return date == null ? "" : date.format(STORED);
    }

    private User registered(String email) {
        return users.values().stream().filter(u -> u.emailid.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    private Map<String, Object> sharedAccessList(Call call) {
        User user = call.user();
        call.authcode(call.p("token"), call.p("lockuserid"));
        Link link = call.ownLink(user, "lockuserid");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Share share : shares(link)) {
            User guest = registered(share.contact.email);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("sharedaccessid", share.sharedaccessid);
            item.put("contactid", share.contact.contactid);
            item.put("guestid", guest == null ? "" : guest.username);
            item.put("guestname", share.contact.name);
            item.put("guestemail", share.contact.email);
            item.put("guestmobileno", guest == null ? "" : guest.mobileno);
            item.put("guestimage", guest == null ? "" : guest.profileimage);
            item.put("accesstype", share.accesstype);
            item.put("startdate", format(share.start));
            item.put("enddate", format(share.end));
            items.add(item);
        }
        return page(call, "sharedaccesslist", items);
    }

    private Map<String, Object> sharedLockList(Call call) {
        User user = call.user();
        call.authcode(call.p("token"));
        LocalDateTime now = LocalDateTime.now();
        List<Map<String, Object>> items = new ArrayList<>();
        for (Share share : shares.values()) {
            if (share.sharedWith(user)) {
                Link link = share.link;
                Device device = link.device;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("sharedaccessid", share.sharedaccessid);
                item.put("lockid", device.lockid);
                item.put("lockname", link.lockname);
                item.put("lockpic", link.lockpic);
                item.put("guestname", link.user.name());
                item.put("guestemail", link.user.emailid);
                item.put("guestmobileno", link.user.mobileno);
                item.put("guestimage", link.user.profileimage);
                item.put("accesstype", share.accesstype);
                item.put("lock_ssid", device.ssid);
                item.put("lock_password", device.password);
                item.put("lock_passphrase", device.passphrase);
                item.put("homenetwork_ssid", link.homeSsid);
                item.put("homenetwork_password", link.homePassword);
                item.put("is_expired", share.expired(now) ? 1 : 0);
                item.put("startdate", format(share.start));
                item.put("enddate", format(share.end));
                item.put("lockuserid", link.lockuserid);
                item.put("online", device.online ? "1" : "0");
                item.put("online_updated_date", device.onlineUpdated);
                item.put("software_version", device.softwareVersion);
                item.put("encryption", device.code);
                item.put("next_ssid_password", device.nextPassword);
                item.put("mac_address", device.macAddress);
                item.put("redirect_url", device.redirectUrl);
                items.add(item);
            }
        }
        return page(call, "sharedlocklist", items);
    }

    private Map<String, Object> lockAccessVerification(Call call) {
        User user = call.user();
        String lockid = call.p("lock_id");
        call.authcode(call.p("token"), lockid);
        reachableLink(user, lockid);
        return ok("");
    }

    /** Runs the service until the process ends: port from the first argument (0 for any). */
    public static void main(String[] args) throws Exception {
        CloudServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Cloud stand-in at " + server.baseUrl());
        Thread.currentThread().join();
    }
}
