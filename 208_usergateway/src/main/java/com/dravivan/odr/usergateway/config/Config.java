/*
 * Registers web-layer beans: a locale resolver, a message source reading resource bundles, and a
 * bean validator whose messages come from that message source; it also pulls in further beans from
 * two XML files on the classpath.
 */
package com.dravivan.odr.usergateway.config;

import javax.validation.Validator;

import org.springframework.context.MessageSource;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;
import org.springframework.context.support.ResourceBundleMessageSource;
import org.springframework.validation.beanvalidation.LocalValidatorFactoryBean;
import org.springframework.web.servlet.LocaleResolver;

@Configuration
@ImportResource({"classpath:spring-web.xml", "classpath:elastic-job.xml"})
public class Config {

    @Bean
    public LocaleResolver localeResolver() {
        return new MyLocaleResolver();
    }

    @Bean
    public Validator getValidator(MessageSource messageSource) throws Exception {
        LocalValidatorFactoryBean validator = new LocalValidatorFactoryBean();
        validator.setValidationMessageSource(messageSource);
        return validator;
    }

    @Bean
    public MessageSource messageSource() {
        ResourceBundleMessageSource resourceBundleMessageSource = new ResourceBundleMessageSource();
        // Basenames are searched in order, so a key in il8n/messages wins over the same key in
        // messages.
        resourceBundleMessageSource.setBasenames(new String[]{"il8n/messages", "messages"});
        return resourceBundleMessageSource;
    }
}
