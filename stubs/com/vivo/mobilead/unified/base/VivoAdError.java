// Stand-in for the vivo ad SDK: an ad error.
package com.vivo.mobilead.unified.base;

public class VivoAdError {
    /** The stand-in's only error: the request named no ad position. */
    public static final int NO_POSITION_ID = 402111;

    private final int code;
    private final String msg;

    public VivoAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /** The error for a request that names no ad position, else null. */
    public static VivoAdError check(AdParams params) {
        String positionId = params.getPositionId();
        return positionId == null || positionId.isEmpty() ? new VivoAdError(NO_POSITION_ID, "广告位id为空") : null;
    }

    @Override
    public String toString() {
        return "VivoAdError{code=" + code + ", msg=" + msg + "}";
    }
}
