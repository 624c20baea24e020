// Stand-in for the SwiftPass SDK: passes the request on in an Intent.
package com.switfpass.pay.activity;

import android.app.Activity;
import android.content.Intent;

import com.switfpass.pay.bean.RequestMsg;

public class PayPlugin {
    public static void unifiedAppPay(Activity activity, RequestMsg msg) {
        activity.startActivity(new Intent(msg.tradeType)
                .putExtra("token_id", msg.tokenId).putExtra("appid", msg.appId));
    }
}
