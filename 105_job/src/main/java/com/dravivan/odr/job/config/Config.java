/*
 * Registers the platform identity for this job and a Brave tracer that reports spans through the
 * SpanCollector bean the context supplies.
 */
package com.dravivan.odr.job.config;

import com.dravivan.framework.domain.PlatformConfig;
import com.github.kristofa.brave.Brave;
import com.github.kristofa.brave.Sampler;
import com.github.kristofa.brave.SpanCollector;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class Config {
	
	@Bean
	PlatformConfig platformConfig(){
		PlatformConfig platformConfig = new PlatformConfig();
		platformConfig.setPlatform("COMMANDER-SERVICE");
		platformConfig.setSystem("sjsodr");
		return platformConfig;
	}
	
	@Bean
	public Brave brave(SpanCollector spanCollector) {
		// The tracer's service name repeats the platform name set in platformConfig.
		Brave.Builder builder = new Brave.Builder("COMMANDER-SERVICE");
		builder.spanCollector(spanCollector);
		// A rate of 1 samples every trace.
		builder.traceSampler(Sampler.create(1));
		return builder.build();
	}

}
