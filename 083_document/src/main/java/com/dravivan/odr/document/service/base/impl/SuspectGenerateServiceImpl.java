/*
 * Records a suspect report by first running an update keyed on the report's objectId and then
 * inserting the report as a new row. Because the update runs before the insert, it can only affect
 * rows that existed before this call, not the row being added. The stored report is then logged as
 * JSON.
 */
package com.dravivan.odr.document.service.base.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.odr.document.dao.mapper.SuspectReportMapper;
import com.dravivan.odr.document.domain.entity.SuspectReport;
import com.dravivan.odr.document.service.base.SuspectGenerateService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class SuspectGenerateServiceImpl implements SuspectGenerateService {

	private static final Logger log = LoggerFactory.getLogger(SuspectGenerateServiceImpl.class);

	@Resource
	SuspectReportMapper suspectReportMapper;

	@Override
	public void updateAndInsertSelective(SuspectReport suspectReport) {

		// 先按objectId更新已有记录
		Long objectId = suspectReport.getObjectId();
		suspectReportMapper.updateByObjectId(objectId);
		// 插入新记录
		suspectReportMapper.insertSelective(suspectReport);
		log.info("suspectReport is ：{}", JSON.toJSONString(suspectReport));
	}
}
