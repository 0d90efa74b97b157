/*
 * Handles the PULL_DAO_JIAO_CASE_STATUS pull, which reports a new status for a cited case. The
 * payload is parsed and checked for a status, and the local mediation case is found by its cite
 * case id. Any attached documents are then stored against that case, the mediation close is
 * confirmed as a success or a failure, and the status and progress list are pushed through
 * ThirdPartyPullApi. These steps run in that order inside one try block, so an exception stops the
 * remaining steps and is returned as a SERVER_ERROR ObjectResult, while steps already done are not
 * undone.
 */
package com.dravivan.odr.mastiff.service.thirty.daojiao;

import org.apache.dubbo.common.utils.CollectionUtils;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.request.FileUrlRequestDTO;
import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.domain.ObjectResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BatchFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.daojiao.DaoJiaoCaseStatuInfoReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.daojiao.DaoJiaoCaseStatuReqDTO;
import com.dravivan.odr.mastiff.service.client.ClerkConfirmService;
import com.dravivan.odr.mastiff.service.client.FileService;
import com.dravivan.odr.mastiff.service.client.impl.CaseServiceExtendImpl;
import com.dravivan.odr.mastiff.service.thirty.ThirdPartyGeneralService;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.api.ThirdPartyPullApi;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.SendThirdpartyErrorEnum;
import com.dravivan.odr.referee.enums.ThirdPartyInterfaceEnums;

import javax.annotation.Resource;

import org.codehaus.jackson.map.ObjectMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DaoJiaoCaseStatuServiceImpl implements ThirdPartyGeneralService {

    /**
     * 日志组件
     */
    private static final Logger log = LoggerFactory.getLogger(DaoJiaoCaseStatuServiceImpl.class);

    @Resource
    private MediationCaseApi mediationCaseApi;

    @Resource
    private FileService fileService;

    @Resource
    private CaseServiceExtendImpl caseServiceExtend;

    @Resource
    private ClerkConfirmService clerkConfirmService;

    @Resource
    private FileStorageApi fileStorageApi;

    @Resource
    private ThirdPartyPullApi thirdPartyPullApi;


    /**
     * Fixed key tying this bean to the PULL_DAO_JIAO_CASE_STATUS pull.
     */
    @Override
    public ThirdPartyInterfaceEnums getType() {
        return ThirdPartyInterfaceEnums.PULL_DAO_JIAO_CASE_STATUS;
    }

    @Override
    public ObjectResult generalPull(ObjectMapper objectMapper, String jsonData) {
        try {
            // The payload is parsed to a JSONObject first and then converted, and
            // DaoJiaoCaseStatuReqDTO is built from the result; the status checks below read the
            // status from that constructed object.
            DaoJiaoCaseStatuInfoReqDTO dto = JSONObject.toJavaObject(JSONObject.parseObject(jsonData), DaoJiaoCaseStatuInfoReqDTO.class);
            DaoJiaoCaseStatuReqDTO reqDTO = new DaoJiaoCaseStatuReqDTO(dto);
            AssertUtils.assertNotNull(reqDTO.getStatus(), APIResultCodeEnums.ILLEGAL_PARAMETER, "无法获取传递状态值!!");
            log.info("道交状态更新入参结果:[{}]",reqDTO);
            AssertUtils.assertTrue(reqDTO.getStatus()!=null, APIResultCodeEnums.ILLEGAL_PARAMETER, "状态值为空");
            // The lookup must succeed and return a case before any file is touched, because the
            // case's id is the key for both document storage and the close confirmation.
            DubboResult<MediationCaseBaseDTO> mediationCaseDubboResult = mediationCaseApi.getMediationByCiteCaseId(reqDTO.getCiteCaseId());
            AssertUtils.assertTrue(mediationCaseDubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, mediationCaseDubboResult.getMessage());
            MediationCaseBaseDTO data = mediationCaseDubboResult.getData();
            AssertUtils.assertNotNull(data, APIResultCodeEnums.ILLEGAL_PARAMETER, "案件未导入微解纷!!");
            // A null or empty document list skips file handling, and the status update still goes
            // ahead.
            if (CollectionUtils.isNotEmpty(reqDTO.getDocumentList())) {
                for (SaveFilesRequestDTO document : reqDTO.getDocumentList()) {
                    //2.下载文件上传
                    document.getFiles().forEach(file -> {
                        FileUrlRequestDTO fileUrlRequestDTO = new FileUrlRequestDTO();
                        fileUrlRequestDTO.setFileName(file.getFileName());
                        fileUrlRequestDTO.setUrl(file.getCitePartyUrl());
                        DubboResult<SaveFileResponseDTO> dubboResul = fileStorageApi.saveByDaojiaoUrl(fileUrlRequestDTO);
                        if (!dubboResul.isSuccess()) {
                            log.info("道交文件下载失败url->[{}],file->[{}]", fileUrlRequestDTO.getUrl(), fileUrlRequestDTO.getFileName());
                            // This return only leaves the lambda for the current file: the failure
                            // is logged, no fileId is set, and the remaining files and the batch
                            // save still run.
                            return;
                        }
                        file.setFileId(dubboResul.getData().getFileId());
                    });
                    //3.保存文件
                    BatchFilesRequestDTO re = caseServiceExtend.batchFiles(document, data.getId(), 1L, CaseOriginEnum.DAO_JIAO_CITED_TONE_PLATFORM.getName());
                    fileService.batchFilesUpload(re);
                }
            }
            boolean isSuccessCase = true;
            // Success is decided by name matching: any status whose enum name contains the name of
            // CaseProgressEnum.FAIL, FAIL itself included, makes the case count as failed, and
            // every other status counts as success.
            if(reqDTO.getStatus().name().contains(CaseProgressEnum.FAIL.name())){
                isSuccessCase = false;
            }
            // The close confirmation runs before the status push, so if it throws, the third-party
            // status is never updated.
            clerkConfirmService.mediationCloseClerkConfirm(data.getId(), isSuccessCase);
            // Status and progress are updated by cite case id, not by the local case id used
            // above.
            thirdPartyPullApi.updateLawCaseStatuAndProgress(reqDTO.getCiteCaseId(), reqDTO.getProgressList(), reqDTO.getStatus(), null);
            // The result data is the case found by the lookup, not anything returned by the update
            // calls.
            return ObjectResult.success(0, data, "success");
        } catch (Exception e) {
            log.error("道交状态更新失败[{}]", e);
            return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(), "道交状态更新失败," + e.getMessage());
        }

    }
}
