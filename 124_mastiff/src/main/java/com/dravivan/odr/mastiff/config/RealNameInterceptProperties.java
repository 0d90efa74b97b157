/*
 * Holds the list of URL paths that skip real-name verification, bound from the realNameExcludeUrls
 * entry under the intercept prefix; the list stays null if no such entry is configured.
 */
package com.dravivan.odr.mastiff.config;

import java.util.List;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * 排除不需要实名认证验证的url地址
 *
 */
@Configuration
@ConfigurationProperties(value = "intercept")
public class RealNameInterceptProperties {

	List<String> realNameExcludeUrls;

	public List<String> getRealNameExcludeUrls() {
		return realNameExcludeUrls;
	}

	public void setRealNameExcludeUrls(List<String> realNameExcludeUrls) {
		this.realNameExcludeUrls = realNameExcludeUrls;
	}

	
}
