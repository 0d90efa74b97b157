package com.dravivan.odr.mastiff.config;

import com.dravivan.framework.domain.PlatformConfig;
import com.dravivan.framework.enums.PlatformEnums;
import com.dravivan.framework.log.PlatformFilter;
import com.dravivan.odr.mastiff.common.beans.DistributedLockZkProps;
import com.dravivan.odr.mastiff.common.beans.ForeignApiAuthorizationProps;

import javax.servlet.Filter;
import javax.validation.Validator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.MessageSource;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.support.ResourceBundleMessageSource;
import org.springframework.validation.beanvalidation.LocalValidatorFactoryBean;
import org.springframework.web.servlet.LocaleResolver;

@Configuration
public class Config {

    private static final Logger log = LoggerFactory.getLogger(Config.class);

    @Value("${dfzjodr.system}")
    private String system;

    /**
     * 基础框架平台配置
     */
    @Bean
    PlatformConfig platformConfig() {
        PlatformConfig platformConfig = new PlatformConfig();
        // The platform name is fixed to MASTIFF_API, while the system value comes from the
        // dfzjodr.system property.
        platformConfig.setPlatform(PlatformEnums.MASTIFF_API.name());
        platformConfig.setSystem(system);
        return platformConfig;
    }

    /**
     * 设置请求过滤器
     */
    @Bean
    public FilterRegistrationBean filterRegistration() {
        log.info("init filter......");
        FilterRegistrationBean registration = new FilterRegistrationBean();
        // In a @Configuration class this call goes through the Spring proxy, so the registered
        // filter is the same singleton as the platformFilter bean and not a second instance.
        registration.setFilter(getPlatformFilter());
        registration.addUrlPatterns("/mastiff/*");
        registration.setName("platformFilter");
        return registration;
    }

    @Bean(name = "platformFilter")
    public Filter getPlatformFilter() {
        return new PlatformFilter();
    }

    /**
     * 自定义语言解析器
     */
    @Bean
    public LocaleResolver localeResolver() {
        return new MyLocaleResolver();
    }

    @Bean
    public Validator getValidator(MessageSource messageSource) throws Exception {
        LocalValidatorFactoryBean validator = new LocalValidatorFactoryBean();
        // Message keys written as {key} in constraint annotations are looked up in the bundles
        // that messageSource loads.
        validator.setValidationMessageSource(messageSource);
        return validator;
    }

    @Bean
    public MessageSource messageSource() {
        ResourceBundleMessageSource resourceBundleMessageSource = new ResourceBundleMessageSource();
        // Basenames are searched in order, so a key defined in both il8n/messages and messages
        // resolves from il8n/messages.
        resourceBundleMessageSource.setBasenames("il8n/messages", "messages");
        // UTF-8 lets the property files hold non-ASCII text directly instead of escape sequences.
        resourceBundleMessageSource.setDefaultEncoding("UTF-8");
        return resourceBundleMessageSource;
    }

    @Bean
    public ForeignApiAuthorizationProps foreignApiAuthorizationProps() {
        return new ForeignApiAuthorizationProps();
    }

    @Bean
    public DistributedLockZkProps distributedLockZkProps() {
        return new DistributedLockZkProps();
    }

    @Bean
    public org.springframework.web.client.RestTemplate restTemplate() {
        return new org.springframework.web.client.RestTemplate();
    }
}
