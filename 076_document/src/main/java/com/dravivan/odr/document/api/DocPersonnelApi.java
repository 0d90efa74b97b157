/*
 * Declares remote queries on the people attached to documents: a list by DocPersonnelReqDTO, a
 * template-document list by GzzcDocPersonnelReqDTO, and the last signing time for a document ID.
 */
package com.dravivan.odr.document.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.document.dto.requestdto.DocPersonnelReqDTO;
import com.dravivan.odr.document.dto.requestdto.GzzcDocPersonnelReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocPersonnelResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

public interface DocPersonnelApi {

    /**
     * com.dravivan.odr.document.api.DocPersonnelApi#queryDocPersonnelList
     * 查询文书人员
     *
     * @param reqDTO
     * @return
     */
    DubboResult<ArrayList<DocPersonnelResDTO>> queryDocPersonnelList(@Valid DocPersonnelReqDTO reqDTO);

    /**
     * com.dravivan.odr.document.api.DocPersonnelApi#getDocPersonnelList
     * 查询模板文书人员
     *
     * @param reqDTO
     * @return
     */
    DubboResult<ArrayList<DocPersonnelResDTO>> getDocPersonnelList(@Valid GzzcDocPersonnelReqDTO reqDTO);

    /**
     * com.dravivan.odr.document.api.DocPersonnelApi#queryDocPersonnelEndTime
     * 查询最后签字时间
     *
     * @param docId
     * @return
     */
    DubboResult<String> queryDocPersonnelEndTime(Long docId);

}
