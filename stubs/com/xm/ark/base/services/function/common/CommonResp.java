// Stand-in for the ad SDK's server answer: a code and a message.
package com.xm.ark.base.services.function.common;

public class CommonResp {
    public final int code;
    public final String msg;

    public CommonResp(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
