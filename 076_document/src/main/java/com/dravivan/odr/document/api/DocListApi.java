package com.dravivan.odr.document.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.document.dto.requestdto.DocSignListReqDTO;
import com.dravivan.odr.document.dto.requestdto.ReplaceDocReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocSignListResDTO;
import com.dravivan.odr.document.dto.responsedto.DocWholeConfirmResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

/**
 * 文书列表操作
 */
@Valid
public interface DocListApi {

    /**
     * 查询签名文书列表, 文书名称指向和排序处理
     * @param reqDTO
     * @return
     */
    DubboResult<ArrayList<DocSignListResDTO>> signDocList(DocSignListReqDTO reqDTO);

    /**
     * 查询案件下文书
     * @param objectId 案件对象ID
     * @return
     */
    DubboResult<ArrayList<DocSignListResDTO>> getDocByObject(Long objectId);

    /**
     * 用户获取自己的签名文书
     * @param userId
     * @return
     */
    DubboResult<ArrayList<DocWholeConfirmResDTO>> getUserSignFile(Long userId);

    /**
     * 替换新文书
     * @param reqDTO
     * @return
     */
    DubboResult replaceDocFileId(ReplaceDocReqDTO reqDTO);
}
