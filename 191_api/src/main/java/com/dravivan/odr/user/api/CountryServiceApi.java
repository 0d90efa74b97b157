/*
 * Declares a service contract with one method, which takes a CountryReqDTO and returns an
 * ArrayList of CountryResDTO wrapped in a DubboResult.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.CountryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CountryResDTO;

import java.util.ArrayList;

public interface CountryServiceApi {

	/**
	 * 获取国籍数据列表
	 *
	 * @param countryReqDTO
	 * @return
	 */
	DubboResult<ArrayList<CountryResDTO>> getCountryList(CountryReqDTO countryReqDTO);
}
