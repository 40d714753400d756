// Stand-in for MobTech's MobSDK (com.mob.PrivacyPolicy), which no registry serves. MobTech's
// privacy policy, as a URL (type 1) or as text (other types).
package com.mob;

public class PrivacyPolicy {
    private final String content;

    PrivacyPolicy(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public interface OnPolicyListener {
        void onComplete(PrivacyPolicy policy);

        void onFailure(Throwable t);
    }
}
