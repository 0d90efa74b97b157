/*
 * Supplies message bundles, a custom locale resolver, and a validator whose constraint messages
 * are looked up in those bundles.
 */
package com.dravivan.odr.gateway.basic.config;

import javax.validation.Validator;

import org.springframework.context.MessageSource;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.support.ResourceBundleMessageSource;
import org.springframework.validation.beanvalidation.LocalValidatorFactoryBean;
import org.springframework.web.servlet.LocaleResolver;

@Configuration
public class LocaleConfig {
    @Bean
    public MessageSource messageSource() {
        ResourceBundleMessageSource resourceBundleMessageSource = new ResourceBundleMessageSource();
        // Basenames are searched in order, so a key in il8n/messages wins over the same key in
        // messages.
        resourceBundleMessageSource.setBasenames("il8n/messages","messages");
        resourceBundleMessageSource.setDefaultEncoding("UTF-8");
        return resourceBundleMessageSource;
    }
    @Bean
    public LocaleResolver localeResolver() {
        // DispatcherServlet looks up the bean name localeResolver, so renaming this method drops
        // the custom resolver.
        return new MyLocaleResolver();
    }
    @Bean
    public Validator getValidator(MessageSource messageSource) throws Exception {
        LocalValidatorFactoryBean validator = new LocalValidatorFactoryBean();
        validator.setValidationMessageSource(messageSource);
        return validator;
    }
}
