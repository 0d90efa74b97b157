package com.dravivan.odr.mastiff.service.thirty.common;

import com.dravivan.odr.referee.dto.responsedto.MediationTdhCaseResDTO;
import com.dravivan.odr.referee.dto.thirdparty.CommonReceiveCaseReq;

import java.io.IOException;

import javax.validation.Valid;

import org.springframework.web.multipart.MultipartFile;

/**
 * Entry points for third parties: get a token for an appId, upload files, then submit a case.
 */
public interface ThirdReceiveService {

    /**
     * 接收案件信息
     * @param data 第三方案件接收
     * @return 案件信息
     */
    MediationTdhCaseResDTO receiveCase(@Valid CommonReceiveCaseReq data);

    /**
     * 获取token
     *
     * @param appId  appId
     */
    String getToken(String appId);

    /**
     * 上传文件
     *
     * @param file  上传文件
     * @param appId  appId
     * @return  文件ID
     */
    String uploadFile(MultipartFile file, String appId) throws IOException;

}
