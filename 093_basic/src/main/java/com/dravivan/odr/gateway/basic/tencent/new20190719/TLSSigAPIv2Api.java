/*
 * Exposes the inherited signature generator under this package, handing the app id and key
 * straight to the superclass constructor.
 */
package com.dravivan.odr.gateway.basic.tencent.new20190719;

/**
 * 腾讯云实时音视频 UserSig / PrivateMapKey 签名（HMAC-SHA256，见 tls-sig-api-v2）
 */
public class TLSSigAPIv2Api extends com.tencentyun.TLSSigAPIv2 {

	public TLSSigAPIv2Api(long sdkappid, String key) {
		super(sdkappid, key);
	}
}
