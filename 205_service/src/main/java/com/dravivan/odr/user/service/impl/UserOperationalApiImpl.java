/*
 * operationalData walks each calendar day from the start to the end, has the mapper count that
 * day, then replaces the stored row for the day. getData returns the stored rows as they are, so
 * it shows only days that have already been computed.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.user.api.UserOperationalApi;
import com.dravivan.odr.user.api.dto.responsedto.UserOperationalDataListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserOperationalDataResDTO;
import com.dravivan.odr.user.dao.mapper.UserOperationalDataMapper;

import java.time.LocalDate;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 运营数据：operationalData 按日（yyyy-MM-dd，含首尾两日）统计并保存，重算的日子覆盖原数据；getData 取保存的数据
 */
@Service
public class UserOperationalApiImpl implements UserOperationalApi {

	@Resource
	private UserOperationalDataMapper userOperationalDataMapper;

	@Override
	@Transactional
	public void operationalData(String startTime, String endTime) {
		// LocalDate.parse takes ISO yyyy-MM-dd text. With equal start and end, exactly one day is
		// processed; a start after the end processes none.
		for (LocalDate day = LocalDate.parse(startTime); !day.isAfter(LocalDate.parse(endTime)); day = day.plusDays(1)) {
			// The count is taken before the old row is deleted. The whole loop runs in one
			// transaction, so a runtime exception on any day rolls back every day of the call.
			UserOperationalDataResDTO data = userOperationalDataMapper.countDay(day.toString());
			userOperationalDataMapper.deleteDay(day.toString());
			userOperationalDataMapper.insert(data);
		}
	}

	@Override
	public DubboResult<UserOperationalDataListResDTO> getData(String startTime, String endTime) {
		UserOperationalDataListResDTO dto = new UserOperationalDataListResDTO();
		dto.setList(userOperationalDataMapper.listBetween(startTime, endTime));
		return DubboResultBuilder.success(dto);
	}
}
