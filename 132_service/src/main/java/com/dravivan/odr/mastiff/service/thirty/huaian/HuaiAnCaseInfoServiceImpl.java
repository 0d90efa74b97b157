/*
 * Handles the PULL_HUAI_AN_CASE_INFO pull by building the same MediationWhYtCaseRequestV2DTO chain
 * as the DaoJiao case import and passing it to PullTdhService.saveCaseDaoJiao. Unlike that import,
 * it uploads no evidence and tags the request as PULL_HUAI_AN_CASE_INFO. Failures come back as a
 * SERVER_ERROR ObjectResult.
 */
package com.dravivan.odr.mastiff.service.thirty.huaian;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.mastiff.domain.ObjectResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseYtCaseInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationWhYtCaseRequestV2DTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.daojiao.DaoJiaoCaseInfoReqDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.service.thirty.ThirdPartyGeneralService;
import com.dravivan.odr.mastiff.service.thirty.tdh.PullTdhService;
import com.dravivan.odr.referee.enums.SendThirdpartyErrorEnum;
import com.dravivan.odr.referee.enums.ThirdPartyInterfaceEnums;

import javax.annotation.Resource;

import org.codehaus.jackson.map.ObjectMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class HuaiAnCaseInfoServiceImpl implements ThirdPartyGeneralService {

    private static final Logger log = LoggerFactory.getLogger(HuaiAnCaseInfoServiceImpl.class);

    @Resource
    private PullTdhService pullTdhService;


    /**
     * Fixed key tying this bean to the PULL_HUAI_AN_CASE_INFO pull.
     */
    @Override
    public ThirdPartyInterfaceEnums getType() {
        return ThirdPartyInterfaceEnums.PULL_HUAI_AN_CASE_INFO;
    }

    @Override
    public ObjectResult generalPull(ObjectMapper objectMapper, String data) {
        try {
            DaoJiaoCaseInfoReqDTO daoJiaoCaseInfoReqDTO = JSONObject.parseObject(data,DaoJiaoCaseInfoReqDTO.class);
            // Logged as JSON right after parsing, so the parsed input is recorded even if a later
            // conversion step fails.
            log.info("淮安案件引调入参结果:{}",JSONObject.toJSONString(daoJiaoCaseInfoReqDTO));
            CaseYtCaseInfoRequestDTO caseInfo = new CaseYtCaseInfoRequestDTO(daoJiaoCaseInfoReqDTO);
            MediationWhYtCaseRequestV2DTO mediationYtCaseRequestV2DTO = new MediationWhYtCaseRequestV2DTO(caseInfo);
            // Set after construction so that saveCaseDaoJiao receives the request marked with this
            // interface type rather than whatever the constructor left.
            mediationYtCaseRequestV2DTO.setTypeEnums(ThirdPartyInterfaceEnums.PULL_HUAI_AN_CASE_INFO);
            MediationCaseResponseDTO mediationCaseResponseDTO = pullTdhService.saveCaseDaoJiao(mediationYtCaseRequestV2DTO);
            // The save response's message is passed through as the result message.
            return ObjectResult.success(0, mediationCaseResponseDTO, mediationCaseResponseDTO.getMessage());
        } catch (Exception e) {
            log.error("淮安案件引调入参结果", e);
            return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(), "淮安案件引调失败," + e.getMessage());
        }
    }
}
