// Stand-in for GeTui's GYResponse (com.g.gysdk): the outcome of a one-click login call.
package com.g.gysdk;

public class GYResponse {

    private final boolean success;
    private final String msg;
    private final String gyuid;

    public GYResponse(boolean success, String msg, String gyuid) {
        this.success = success;
        this.msg = msg;
        this.gyuid = gyuid;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public String getGyuid() {
        return gyuid;
    }
}
