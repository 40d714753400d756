package server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** In-memory state of the stand-in backend: users, issued SMS codes and login tokens. */
public class Store {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<Integer, User> usersById = new HashMap<>();
    private final Map<String, User> usersByMobile = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();   // mobile -> last code issued, until used
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, User> usersByUploadToken = new HashMap<>();
    private int nextUserId = 1;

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

    public synchronized User userById(int id) {
        return usersById.get(id);
    }

    /** Issues and remembers a new token for the user. */
    public synchronized String issueToken(User user) {
        String token = randomToken();
        usersByToken.put(token, user);
        return token;
    }

    /** The user a token was issued to, or null if the token is unknown (or null). */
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

    public synchronized User userByToken(String token) {
        return token == null ? null : usersByToken.get(token);
    }

    private static String randomToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
