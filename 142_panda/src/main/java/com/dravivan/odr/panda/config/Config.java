package com.dravivan.odr.panda.config;

import com.dravivan.framework.domain.PlatformConfig;
import com.dravivan.framework.enums.PlatformEnums;
import com.dravivan.framework.log.PlatformFilter;
import com.dravivan.framework.response.ResponseBodyWrapper;

import javax.servlet.Filter;

import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.web.client.RestTemplate;

@Configuration
public class Config {

	@Bean
	PlatformConfig platformConfig() {
		PlatformConfig platformConfig = new PlatformConfig();
		platformConfig.setPlatform(PlatformEnums.PANDA_API.name());
		platformConfig.setSystem("sjsodr");
		return platformConfig;
	}

	@Bean
	public FilterRegistrationBean filterRegistration() {
		FilterRegistrationBean registration = new FilterRegistrationBean();
		// Inside a @Configuration class this call goes through Spring's bean-method proxy, so the
		// registration gets the same "platformFilter" singleton the container holds rather than a
		// second instance.
		registration.setFilter(this.getPlatformFilter());
		registration.addUrlPatterns("/panda/*");
		registration.setName("platformFilter");
		return registration;
	}

	@Bean(name = "platformFilter")
	public Filter getPlatformFilter() {
		return new PlatformFilter();
	}

	@Bean
	public ResponseBodyWrapper responseBodyWrapper() {
		return new ResponseBodyWrapper("/panda/**");
	}

	@Bean
	public RestTemplate restTemplate(ClientHttpRequestFactory factory) {
		return new RestTemplate(factory);
	}

	@Bean
	public ClientHttpRequestFactory simpleClientHttpRequestFactory() {
		SimpleClientHttpRequestFactory factory = new SimpleClientHttpRequestFactory();
		// Both timeouts are in milliseconds, so 150000 allows 150 seconds to connect and 150
		// seconds of waiting on each read before the call fails.
		factory.setReadTimeout(150000);
		factory.setConnectTimeout(150000);
		return factory;
	}
}
