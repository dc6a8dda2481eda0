// Stand-in for GeTui's GyPreloginResult (com.g.gysdk): without a carrier there are no carrier terms, so name and link are empty.
package com.g.gysdk;

public class GyPreloginResult {

    public String getPrivacyName() {
        return "";
    }

    public String getPrivacyUrl() {
        return "";
    }
}
