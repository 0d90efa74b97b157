/*
 * Declares remote CRUD operations on government account message records, each returning a
 * DubboResult; insert yields a Long.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.GovAccountMessageDTO;

import java.util.ArrayList;

public interface GovAccountMessageServiceApi {
	
	DubboResult<ArrayList<GovAccountMessageDTO>> govAccountMessage();
	
	DubboResult<Long> insertGovAccountMessage(GovAccountMessageDTO govAccountMessageDTO);
	
	DubboResult updateGovAccountMessage(GovAccountMessageDTO govAccountMessageDTO);
	
	DubboResult delGovAccountMessage(GovAccountMessageDTO govAccountMessageDTO);
	
	/**
	 * A single record can be fetched either by its own id or by organization id.
	 */
	DubboResult<GovAccountMessageDTO> selectOneById(Long id);
	
	DubboResult<GovAccountMessageDTO> selectOneByOrgId(Long orgId);
}
