/*
 * Exposes the court list query as a Spring-managed CourtApi implementation. courtList passes the
 * request DTO straight to CourtService and wraps the returned page of court list items in a
 * success DubboResult.
 */
package com.dravivan.odr.arbitration.service.dubbo;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.arbitration.api.CourtApi;
import com.dravivan.odr.arbitration.domain.entity.Court;
import com.dravivan.odr.arbitration.dto.requestdto.CourtListReqDTO;
import com.dravivan.odr.arbitration.dto.responsedto.CourtListResDTO;
import com.dravivan.odr.arbitration.service.mybatis.CourtService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 
 * 法院DubboService实现类
 *
 */
@Service
public class CourtApiServiceImpl implements CourtApi {

	
	private static final Logger log = LoggerFactory.getLogger(CourtApiServiceImpl.class);
	
	@Resource
	private CourtService<Court> courtService;

	/**
	 * Nothing is caught here: anything courtService.courtList throws propagates to the caller
	 * instead of becoming a failed DubboResult.
	 */
	public DubboResult<PageInfo<CourtListResDTO>> courtList(CourtListReqDTO dto) {

		return DubboResultBuilder.success(courtService.courtList(dto));
	}
}
