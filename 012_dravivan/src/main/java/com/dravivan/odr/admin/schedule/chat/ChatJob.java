/*
 * Scheduled job that, for sharding items 0, 1 and 2, prints the thread id, the total shard count
 * and its own item to standard output, then logs a run message. It calls no service and keeps no
 * state.
 */
package com.dravivan.odr.admin.schedule.chat;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ChatJob implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(ChatJob.class);

    @Override
    public void execute(ShardingContext shardingContext) {
        // Items 0 to 2 all print the same line. Any other item falls to default and prints
        // nothing, so with a total count of 4, the instance holding item 3 only logs. For item 1
        // of 3, the printed line ends with 3 and 1.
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
            default:
                break;
        }

        log.info("ChatJob run....");
    }

}
