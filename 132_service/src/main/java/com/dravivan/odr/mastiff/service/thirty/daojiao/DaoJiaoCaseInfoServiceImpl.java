/*
 * Handles the PULL_DAO_JIAO_CASE_INFO pull by turning a JSON payload into a case import. The
 * payload is parsed into a DaoJiaoCaseInfoReqDTO and converted through CaseYtCaseInfoRequestDTO
 * into a MediationWhYtCaseRequestV2DTO. Any evidence files are uploaded and attached as one batch,
 * and the request then goes to PullTdhService.saveCaseDaoJiao. Every exception in that path is
 * caught and returned as a SERVER_ERROR ObjectResult instead of being thrown, so callers see
 * failures only through the result.
 */
package com.dravivan.odr.mastiff.service.thirty.daojiao;

import org.apache.dubbo.common.utils.CollectionUtils;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.mastiff.domain.ObjectResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseYtCaseInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EvidenceRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationWhYtCaseRequestV2DTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.daojiao.DaoJiaoCaseInfoReqDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.service.thirty.ThirdPartyGeneralService;
import com.dravivan.odr.mastiff.service.thirty.tdh.PullTdhService;
import com.dravivan.odr.mastiff.service.utils.UploadFileUtils;
import com.dravivan.odr.referee.dto.FileDTO;
import com.dravivan.odr.referee.dto.requestdto.BatchFilesReqDTO;
import com.dravivan.odr.referee.enums.SendThirdpartyErrorEnum;
import com.dravivan.odr.referee.enums.ThirdPartyInterfaceEnums;

import java.util.List;

import javax.annotation.Resource;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.codehaus.jackson.map.ObjectMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DaoJiaoCaseInfoServiceImpl implements ThirdPartyGeneralService {

    private static final Logger log = LoggerFactory.getLogger(DaoJiaoCaseInfoServiceImpl.class);

    @Resource
    private UploadFileUtils uploadFileUtils;

    @Resource
    private PullTdhService pullTdhService;


    /**
     * Fixed key tying this bean to the PULL_DAO_JIAO_CASE_INFO pull; every call returns the same
     * constant.
     */
    @Override
    public ThirdPartyInterfaceEnums getType() {
        return ThirdPartyInterfaceEnums.PULL_DAO_JIAO_CASE_INFO;
    }

    @Override
    public ObjectResult generalPull(ObjectMapper objectMapper, String data) {
        try {
            // fastjson maps the raw payload straight to the DTO, so malformed JSON throws here and
            // reaches the catch block before any file is uploaded.
            DaoJiaoCaseInfoReqDTO daoJiaoCaseInfoReqDTO = JSONObject.parseObject(data,DaoJiaoCaseInfoReqDTO.class);
            CaseYtCaseInfoRequestDTO caseInfo = new CaseYtCaseInfoRequestDTO(daoJiaoCaseInfoReqDTO);
            MediationWhYtCaseRequestV2DTO mediationYtCaseRequestV2DTO = new MediationWhYtCaseRequestV2DTO(caseInfo);
            // isNotEmpty treats both a null and an empty evidence list as nothing to upload, and
            // in that case no BatchFilesReqDTO is set on the request.
            if (CollectionUtils.isNotEmpty(mediationYtCaseRequestV2DTO.getEvidences())) {
                BatchFilesReqDTO batchFilesReqDTO = new BatchFilesReqDTO();
                List<FileDTO> files = Lists.newArrayList();
                for (EvidenceRequestDTO evi : mediationYtCaseRequestV2DTO.getEvidences()) {
                    // Uploads run one at a time in evidence order, so files keeps that order; if
                    // any upload throws, the remaining evidence is skipped and saveCaseDaoJiao is
                    // never called.
                    files.add(uploadFileUtils.upload(evi));
                }
                batchFilesReqDTO.setFiles(files);
                mediationYtCaseRequestV2DTO.setBatchFilesReqDTO(batchFilesReqDTO);
            }

            log.info("道交案件引调入参结果:{}",mediationYtCaseRequestV2DTO);
            // Saving runs only after all uploads, so the batch is already attached to the request
            // it receives.
            MediationCaseResponseDTO mediationCaseResponseDTO = pullTdhService.saveCaseDaoJiao(mediationYtCaseRequestV2DTO);
            // The save response's own message becomes the message of the success result.
            return ObjectResult.success(0, mediationCaseResponseDTO, mediationCaseResponseDTO.getMessage());
        } catch (Exception e) {
            log.error("道交案件引调入参结果", e);
            return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(), "道交案件引调失败," + e.getMessage());
        }
    }
}
