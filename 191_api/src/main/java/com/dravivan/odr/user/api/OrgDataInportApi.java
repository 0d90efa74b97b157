/*
 * Declares organization import: a check call returns results for a request, an import call writes
 * an ArrayList of rows, and organImportService is optional.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.OrgDataImportBean;
import com.dravivan.odr.user.api.dto.requestdto.OrgDataCheckReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgDataCheckResDTO;

import java.util.ArrayList;

/**
 * 机构数据导入
 *
 *
 */
public interface OrgDataInportApi {

    /**
     * 机构导入校验
     *
     * @param checkReqDTO
     * @return
     */
    DubboResult<OrgDataCheckResDTO> orgDataCheck(OrgDataCheckReqDTO checkReqDTO);

    /**
     * 机构导入
     *
     * @param list
     * @return
     */
    DubboResult orgDataImport(ArrayList<OrgDataImportBean> list);

    /**
     * Returns void and takes a path and an extension String; without an override a call throws
     * UnsupportedOperationException.
     */
    default void organImportService(String path, String ext) {
        throw new UnsupportedOperationException("organImportService is not provided by this user service");
    }
}
