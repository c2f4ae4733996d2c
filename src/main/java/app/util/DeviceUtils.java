package app.util;

import android.content.Context;
import android.os.Build;

/**
 * Device facts and the app's policy page addresses. The addresses are settings: the remote-config
 * strings "user_agreement_url" and "privacy_policy_url".
 */
public class DeviceUtils {
    /** The device maker in lower case, e.g. "huawei". */
    public static String getBrand(Context context) {
        return Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
    }

    public static String getUserAgreementUrl() {
        return com.welsalia.common.util.AhzyConfig.INSTANCE.getString("user_agreement_url");
    }

    public static String getPrivacyPolicyUrl() {
        return com.welsalia.common.util.AhzyConfig.INSTANCE.getString("privacy_policy_url");
    }
}
