/*
 * Declares one call that returns the case-cause dictionary as a plain List, without a DubboResult
 * wrapper.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.odr.referee.dto.responsedto.CaseCauseDictResDTO;

import java.util.List;

public interface CaseCauseDictApi {

	List<CaseCauseDictResDTO> listCaseCauseDict();

}
