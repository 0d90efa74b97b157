/*
 * Scheduled simple job that, on each run, only prints a fixed line to standard output and does
 * nothing else.
 */
package com.dravivan.odr.admin.schedule.message;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import org.springframework.stereotype.Component;

@Component
public class MessageJob implements SimpleJob {

	@Override
	public void execute(ShardingContext shardingContext) {
		System.out.println("MessageJob run....");
	}

}
