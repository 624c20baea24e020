// Stand-in for the SwiftPass SDK.
package com.switfpass.pay;

public class MainApplication {
    public static final String WX_APP_TYPE = "pay.weixin.raw.app";
}
