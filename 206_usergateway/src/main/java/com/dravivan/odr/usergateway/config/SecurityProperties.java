package com.dravivan.odr.usergateway.config;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 
 * <p>
 * bm.security.request-force-decode 是否强制对请求内容解密，默认false
 * <p>
 * bm.security.response-force-encode 是否强制对响应内容加密，默认false
 * 
 */
@Data
@ConfigurationProperties(prefix = "bm.security")
public class SecurityProperties {
	
	/**
	 * 是否强制对请求内容解密，默认false
	 */
	private Boolean requestForceDecode = false;
	
	/**
	 * 是否强制对响应内容加密，默认false
	 */
	private Boolean responseForceEncode = false;
	
	/**
	 * 服务器私钥数据
	 */
	private String serverPrivateKey = "";
	
	/**
	 * aeskey
	 */
	private String aesKey = "";
	
}
