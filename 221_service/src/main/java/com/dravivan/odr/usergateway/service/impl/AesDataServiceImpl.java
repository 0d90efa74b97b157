/*
 * Forwards a parameter string to the remote AES data API and returns the data it answers with.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.AesDataServiceApi;
import com.dravivan.odr.usergateway.service.AesDataService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AesDataServiceImpl implements AesDataService {

	@Autowired
	private AesDataServiceApi aesDataServiceApi;

	@Override
	public String searchData(String paramStr) {
		DubboResult<String> result = aesDataServiceApi.searchData(paramStr);
		// A null result gives null. Otherwise the data is returned as is, without looking at the
		// success flag.
		if (result != null) {
			return result.getData();
		}
		return null;
	}

}
