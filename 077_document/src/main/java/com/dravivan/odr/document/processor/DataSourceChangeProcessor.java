/*
 * Handles a data source change message by placing the message's app name in the data source
 * context and then loading every data source configuration and adding the resulting beans to the
 * dynamic data source.
 */
package com.dravivan.odr.document.processor;

import com.dravivan.framework.context.DataSourceContextHolder;
import com.dravivan.framework.dynamicdatasource.domain.DataSourceChangeNotify;
import com.dravivan.framework.dynamicdatasource.service.DbConfigService;
import com.dravivan.odr.document.config.DynamicDataSource;
import com.dravivan.pigeons.api.consumer.rocketmq.RocketMsgProcessor;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataSourceChangeProcessor implements RocketMsgProcessor<DataSourceChangeNotify> {
	private static final Logger LOGGER = LoggerFactory.getLogger(DataSourceChangeProcessor.class);

	@Resource
	private DynamicDataSource dynamicDataSource;

	@Resource
	private DbConfigService dbConfigService;

	@Override
	public String process(DataSourceChangeNotify dataSourceChangeNotify) {
		LOGGER.info("开始消费数据源变化消息。。。。。");

		// 设置要加载的数据源
		DataSourceContextHolder.setDBByAppName(dataSourceChangeNotify.getAppName());

		// 重新加载新的数据源
		dynamicDataSource.addDataSourceBeans(dbConfigService.loadAllDataSource());

		// Returns null after the reload.
		return null;
	}
}
