/*
 * Exposes a React Native module named "YsPay" that starts an app payment through PayPlugin and
 * later passes the result back to JavaScript. Pay stores the JavaScript callback and the app id,
 * then hands a request to the plugin. Other code reaches the module through getInstance and calls
 * sendResult with the outcome.
 */
package bellenix.react_native_yspay;

import android.util.Log;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.switfpass.pay.MainApplication;
import com.switfpass.pay.activity.PayPlugin;
import com.switfpass.pay.bean.RequestMsg;

public class YsPayModule extends ReactContextBaseJavaModule {
    /**
     * Overwritten by each constructor call, so it holds the latest module and stays null until one
     * is built.
     */
    private static YsPayModule instance = null;
    private Callback mCallback;
    /**
     * Static, so it is shared by all instances and replaced on every Pay call.
     */
    private static String appId;


    public YsPayModule(ReactApplicationContext reactContext) {
        super(reactContext);
        instance = this;
    }

    @Override
    public String getName() {
        return "YsPay";
    }

    /**
     * Starts a WeChat app payment through the SwiftPass plugin.
     * @param map holds "token_id" and "appid"
     * @param callback invoked later with the payment result
     */
    @ReactMethod
    public void Pay(ReadableMap map, final Callback callback) {
        mCallback = callback;
        Log.e("bellenix","appid  "+map.getString("appid"));
        RequestMsg msg = new RequestMsg();
        msg.setTokenId(map.getString("token_id"));
        msg.setTradeType(MainApplication.WX_APP_TYPE);//微信sdk支付
        msg.setAppId(map.getString("appid"));
        setAppId(map.getString("appid"));
        // Returns without waiting for the outcome, which arrives later through sendResult.
        PayPlugin.unifiedAppPay(getCurrentActivity(), msg);
    }

    public static YsPayModule getInstance() {
        return instance;
    }
    public static String getAppId() {
        return appId;
    }
    public void setAppId(String appId) {
        YsPayModule.appId = appId;
    }

    public void sendResult(WritableMap object){
        handleResult(object);
    }

    public void handleResult(WritableMap object){
        Log.e("WtfPayModule","handleResult:"+ object.toString());
        if (null != mCallback){
            mCallback.invoke(object);
            // Clearing the callback makes it fire at most once. A later result, or one with no
            // pending Pay, is only logged.
            mCallback = null;
        }
    }
}
