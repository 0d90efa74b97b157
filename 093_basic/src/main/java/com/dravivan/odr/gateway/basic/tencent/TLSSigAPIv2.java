package com.dravivan.odr.gateway.basic.tencent;

/**
 * 腾讯云实时音视频 UserSig / PrivateMapKey 签名（HMAC-SHA256，见 tls-sig-api-v2）
 */
public class TLSSigAPIv2 extends com.tencentyun.TLSSigAPIv2 {

	public TLSSigAPIv2(long sdkappid, String key) {
		super(sdkappid, key);
	}
}
