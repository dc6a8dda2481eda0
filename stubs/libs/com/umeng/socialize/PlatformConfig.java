// Stand-in for Umeng share's PlatformConfig (com.umeng.socialize), which no registry serves: keeps the share settings; nothing is shared from here.
package com.umeng.socialize;

public class PlatformConfig {

    private static String fileProvider;
    private static String weixinId;
    private static String weixinSecret;

    public static void setFileProvider(String authority) {
        fileProvider = authority;
    }

    public static void setWeixin(String appId, String appSecret) {
        weixinId = appId;
        weixinSecret = appSecret;
    }
}
