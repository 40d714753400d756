package server;

/** A user account held by the stand-in backend. Field names match the JSON the app expects. */
public class User {
    public int id;
    public String username;
    public String headImg = "";
    public String mobile;
    public String unionid = "";
    public String jmsgUser;
    public String jmsgPwd;
    public int curUserType;
    /** The institution's store (see Shops); 0 while it has none. */
    public int shopId;
    public String shopName;
}
