/*
 * Checks whether an appeal document exists by passing the request unchanged to
 * AppealAttachmentServiceApi and returning its boolean answer.
 */
package com.dravivan.odr.gateway.appeal.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.appeal.api.dto.requestdto.CheckAppealDocReqDTO;
import com.dravivan.odr.gateway.appeal.service.FileService;
import com.dravivan.odr.appeal.api.AppealAttachmentServiceApi;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class FileServiceImpl implements FileService{
    private static final Logger log = LoggerFactory.getLogger(FileServiceImpl.class);

    @Resource
    private AppealAttachmentServiceApi appealAttachmentServiceApiFeign;

    /**
     * 检测文件是否存在
     *
     * @param dto
     * @return
     */
    @Override
    public boolean checkAppealDoc(CheckAppealDocReqDTO dto) {
        DubboResult<Boolean> dubboResult = appealAttachmentServiceApiFeign.checkAppealDoc(dto);
        // A null or failed result raises RESULT_EMPTY with the remote message; after that the
        // Boolean data is unboxed, so a null data value throws NullPointerException.
        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY,
                dubboResult == null ? null : dubboResult.getMessage());
        return dubboResult.getData();
    }
}
