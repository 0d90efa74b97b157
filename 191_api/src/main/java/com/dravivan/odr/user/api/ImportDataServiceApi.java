/*
 * Declares a two-step user import over the same list of temporary rows: a check call and an import
 * call, each returning a DubboResult.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.UserImportTempReqDTO;

import java.util.List;

public interface ImportDataServiceApi {

    /**
     * 导入用户基础数据检查
     */
    DubboResult checkImportUserData(List<UserImportTempReqDTO> reqList);

    /**
     * 导入用户基础数据
     */
    DubboResult importUserData(List<UserImportTempReqDTO> reqList);

}
