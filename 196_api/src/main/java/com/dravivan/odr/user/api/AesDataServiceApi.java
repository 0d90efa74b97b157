/*
 * Declares one remote call turning a source string into a DubboResult-wrapped string.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;

public interface AesDataServiceApi {


    DubboResult<String> searchData(String sourceData);

}
