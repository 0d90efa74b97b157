/*
 * Logs sharding details for a scheduled job. It sets the app name from the job parameter, prints
 * thread and shard details for shard items 0 to 2, and always prints a run message.
 */
package com.dravivan.odr.admin.schedule.user;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import org.springframework.stereotype.Component;

@Component
public class UserJob implements SimpleJob {

	@Override
	public void execute(ShardingContext shardingContext) {
		AppNameContextHolder.setAppName(shardingContext.getJobParameter());
		// The three cases print identical text, including the thread id, total shard count and
		// current item.
		switch (shardingContext.getShardingItem()) {
			case 0:
				System.out.println(String.format("------Thread ID: %s, 任务总片数: %s, 当前分片项: %s",
						Thread.currentThread().getId(),
						shardingContext.getShardingTotalCount(),
						shardingContext.getShardingItem()));
				break;
			case 1:
				System.out.println(String.format("------Thread ID: %s, 任务总片数: %s, 当前分片项: %s",
						Thread.currentThread().getId(),
						shardingContext.getShardingTotalCount(),
						shardingContext.getShardingItem()));
				break;
			case 2:
				System.out.println(String.format("------Thread ID: %s, 任务总片数: %s, 当前分片项: %s",
						Thread.currentThread().getId(),
						shardingContext.getShardingTotalCount(),
						shardingContext.getShardingItem()));
				break;
			// Shard items outside 0 to 2 print no shard details.
			default:
				break;
		}
		// Printed on every run, whatever the shard item.
		System.out.println("UserJob Run....");
	}
}
