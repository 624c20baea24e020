// Stand-in for the SwiftPass SDK.
package com.switfpass.pay.bean;

public class RequestMsg {
    public String tokenId, tradeType, appId;

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }
    public void setAppId(String appId) {
        this.appId = appId;
    }
}
