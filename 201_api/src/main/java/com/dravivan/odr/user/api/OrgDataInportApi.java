/*
 * Declares checks and imports of organisation data, from OrgDataImportBean rows or from a file
 * path and extension.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.OrgDataImportBean;
import com.dravivan.odr.user.api.dto.requestdto.OrgDataCheckReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgDataCheckResDTO;

import java.util.ArrayList;

/**
 * 调解机构字段更新接口
 *
 */
public interface OrgDataInportApi {

    DubboResult<OrgDataCheckResDTO> orgDataCheck(OrgDataCheckReqDTO orgDataCheckReqDTO);

    /**
     * Returns void, so no result is reported to the caller.
     */
    void organImportService(String path, String ext) ;

    DubboResult orgDataImport(ArrayList<OrgDataImportBean> orgDataBeans);
}
