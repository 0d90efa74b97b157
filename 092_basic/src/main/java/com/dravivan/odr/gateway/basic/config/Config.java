/*
 * Registers web infrastructure beans: method-level validation, multipart size limits from
 * properties, the response wrapper limited to gateway paths, a request logger, the platform
 * servlet filter and the tracing instance. Each bean method stands alone except
 * filterRegistration, which obtains its filter through getPlatformFilter.
 */
package com.dravivan.odr.gateway.basic.config;

import com.dravivan.framework.log.HttpRequestLogger;
import com.dravivan.framework.log.PlatformFilter;
import com.github.kristofa.brave.Brave;
import com.github.kristofa.brave.Sampler;
import com.github.kristofa.brave.SpanCollector;

import javax.servlet.Filter;
import javax.servlet.MultipartConfigElement;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.boot.web.servlet.MultipartConfigFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.util.unit.DataSize;
import org.springframework.validation.beanvalidation.MethodValidationPostProcessor;

@Configuration
public class Config {
	
	    private static final Logger log = LoggerFactory.getLogger(Config.class);
	    
        @Value("${multipart.maxFileSize}")
        private String maxFileSize;

        @Value("${multipart.maxRequestSize}")
        private String maxRequestSize;
        
        @Bean
        public MethodValidationPostProcessor validation() {
            MethodValidationPostProcessor processor = new MethodValidationPostProcessor();
            // Methods of beans whose class carries @Valid, rather than Spring's default
            // @Validated, get their arguments and return values checked.
            processor.setValidatedAnnotationType(Valid.class);
            return processor;
        }
        /**
         * 文件上传配置
         */
        @Bean
        public MultipartConfigElement multipartConfigElement() {
            // DataSize parses values such as 10MB, so 10MB becomes 10485760 bytes. A bare number
            // counts as bytes, and an unparsable property makes bean creation, and so startup,
            // fail.
            MultipartConfigFactory factory = new MultipartConfigFactory();
            //   单个数据大小

            factory.setMaxFileSize(DataSize.parse(maxFileSize));
            /// 总上传数据大小
            factory.setMaxRequestSize(DataSize.parse(maxRequestSize));
            return  factory.createMultipartConfig();
        }

        @Bean
        public ResponseBodyWrapper responseBodyWrapper(){
            // Every response under /basicGateway/ is wrapped except those on the webrtc_room
            // paths, which keep their raw body.
            ResponseBodyWrapper rbw = new ResponseBodyWrapper("/basicGateway/**");
            rbw.addIgnoreUrlPattern("/basicGateway/weapp/webrtc_room/**");
            return rbw;
        }

        @Bean
        public HttpRequestLogger httpRequestLogger(){
            return new HttpRequestLogger();
        }


		@Bean
		public FilterRegistrationBean filterRegistration() {
	        log.info("init filter......");
	        FilterRegistrationBean registration = new FilterRegistrationBean();
	        // Inside a @Configuration class this call goes through the bean proxy and returns the
	        // singleton platformFilter bean, not a fresh instance.
	        registration.setFilter(getPlatformFilter());
	        //添加对应的URL
	        registration.addUrlPatterns("/basicGateway/*");
	        registration.setName("platformFilter");
	        return registration;
	    }
		
	    @Bean(name = "platformFilter")
	    public Filter getPlatformFilter() {
	        return new PlatformFilter();
	    }
		 

		  @Bean
	      public Brave brave(SpanCollector spanCollector) {
	          Brave.Builder builder = new Brave.Builder("basicGateway");
	          builder.spanCollector(spanCollector);
	          // A rate of 1 samples every request, and spans go to the injected collector under
	          // the service name basicGateway.
	          builder.traceSampler(Sampler.create(1));
	          return builder.build();
	      }
    
}
