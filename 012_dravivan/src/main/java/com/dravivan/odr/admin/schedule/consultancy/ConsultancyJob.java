/*
 * Scheduled job whose run only prints a fixed line to standard output; it calls no service and
 * sets no app name.
 */
package com.dravivan.odr.admin.schedule.consultancy;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import org.springframework.stereotype.Component;

@Component
public class ConsultancyJob implements SimpleJob {

    @Override
    public void execute(ShardingContext shardingContext) {
        System.out.println("ConsultancyJob run....");
    }

}
