package server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** In-memory state of the stand-in backend: users, issued SMS codes, login tokens and the app's current release. */
public class Store {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<Integer, User> usersById = new HashMap<>();
    private final Map<String, User> usersByMobile = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();   // mobile -> last code issued, until used
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, User> usersByUploadToken = new HashMap<>();
    private final Map<String, User> usersByUnionid = new HashMap<>();
    private Release release;
    private int nextUserId = 1;

    /** A published version of the app: its APK and the picture describing it are objects in Files. */
    public static final class Release {
        public final String version;
        /** Versions below this one can no longer be used. */
        public final String minVersion;
        public final String apkPath;
        public final String imagePath;

        public Release(String version, String minVersion, String apkPath, String imagePath) {
            this.version = version;
            this.minVersion = minVersion;
            this.apkPath = apkPath;
            this.imagePath = imagePath;
        }
    }

    /** The latest published release, or null when none is (every version is current). */
    public synchronized Release release() {
        return release;
    }

    public synchronized void publishRelease(Release release) {
        this.release = release;
    }

    /** Issues a fresh random 4-digit code (the app's code input has four boxes) for the mobile, replacing any earlier one. */
    public synchronized String issueSmsCode(String mobile) {
        String code = String.format("%04d", RANDOM.nextInt(10_000));
        smsCodes.put(mobile, code);
        return code;
    }

    /** The last code issued for the mobile and not yet used, or null. */
    public synchronized String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** True (and the code is used up) if it matches the last code issued for the mobile. */
    public synchronized boolean consumeSmsCode(String mobile, String code) {
        String expected = smsCodes.get(mobile);
        if (expected == null || code == null || !expected.equals(code)) {
            return false;
        }
        smsCodes.remove(mobile);
        return true;
    }

    /** The user with this mobile, created with default fields if there is none yet. */
    public synchronized User findOrCreateUserByMobile(String mobile) {
        User user = usersByMobile.get(mobile);
        if (user == null) {
            user = new User();
            user.id = nextUserId++;
            user.mobile = mobile;
            user.username = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
            user.jmsgUser = "u" + user.id;
            user.jmsgPwd = randomToken().substring(0, 16);
            usersById.put(user.id, user);
            usersByMobile.put(mobile, user);
        }
        return user;
    }

    /** The user with this mobile, or null. */
    public synchronized User userByMobile(String mobile) {
        return mobile == null ? null : usersByMobile.get(mobile);
    }

    /** The user a WeChat account (unionid) is bound to, or null. */
    public synchronized User userByUnionid(String unionid) {
        return unionid == null || unionid.isEmpty() ? null : usersByUnionid.get(unionid);
    }

    /** Binds the WeChat account to the user. */
    public synchronized void bindWechat(User user, String unionid) {
        user.unionid = unionid;
        usersByUnionid.put(unionid, user);
    }

    public synchronized User userById(int id) {
        return usersById.get(id);
    }

    /** Issues and remembers a new token for the user. */
    public synchronized String issueToken(User user) {
        String token = randomToken();
        usersByToken.put(token, user);
        return token;
    }

    /** A fresh upload (STS) token for the user, accepted by the object storage. */
    public synchronized String issueUploadToken(User user) {
        String token = randomToken();
        usersByUploadToken.put(token, user);
        return token;
    }

    public synchronized User userByUploadToken(String token) {
        return usersByUploadToken.get(token);
    }

    public String newSecret() {
        return randomToken();
    }

    /** The user a token was issued to, or null if the token is unknown (or null). */
    public synchronized User userByToken(String token) {
        return token == null ? null : usersByToken.get(token);
    }

    private static String randomToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
