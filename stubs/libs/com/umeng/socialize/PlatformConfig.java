// Stand-in for Umeng share's PlatformConfig (com.umeng.socialize), which no registry serves: takes the share settings; nothing is shared from here, so none is kept.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setFileProvider(String authority) {
    }

    public static void setWeixin(String appId, String appSecret) {
    }
}
