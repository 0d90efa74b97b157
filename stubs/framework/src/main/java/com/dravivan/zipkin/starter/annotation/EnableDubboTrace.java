// Replaces the maker's shared framework library class EnableDubboTrace.
package com.dravivan.zipkin.starter.annotation;

import com.github.kristofa.brave.LoggingSpanCollector;
import com.github.kristofa.brave.SpanCollector;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Put on a program's main class: its Dubbo calls carry the request id from consumer to provider
 * (ConsumerRequestFilter / ProviderRequestFilter, which Dubbo activates by itself), and the
 * program's Brave tracer gets a span collector that writes the spans to the log (TraceConfig,
 * also an auto-configuration wherever brave-core is present and no collector is declared).
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Import(EnableDubboTrace.TraceConfig.class)
public @interface EnableDubboTrace {

    /** The span collector of the program's Brave tracer. */
    @Configuration(proxyBeanMethods = false)
    @ConditionalOnClass(name = "com.github.kristofa.brave.SpanCollector")
    class TraceConfig {

        @Bean
        @ConditionalOnMissingBean(SpanCollector.class)
        public SpanCollector spanCollector() {
            return new LoggingSpanCollector();
        }
    }
}
