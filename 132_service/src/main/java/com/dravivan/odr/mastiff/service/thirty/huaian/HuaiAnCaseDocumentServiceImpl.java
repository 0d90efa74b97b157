/*
 * Handles the PULL_HUAI_AN_CASE_DOCUMENT pull, which records the URL of a case's closing document.
 * The payload is read into DaoJiaoCaseStatuInfoReqDTO and must carry a documentUrl. The case is
 * then found by the HUAI_AN origin and the serial number, and only after that is the URL stored
 * through MediationCaseApi.updateDocumentUrl. Any exception is returned as a SERVER_ERROR
 * ObjectResult.
 */
package com.dravivan.odr.mastiff.service.thirty.huaian;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.domain.ObjectResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.daojiao.DaoJiaoCaseStatuInfoReqDTO;
import com.dravivan.odr.mastiff.service.thirty.ThirdPartyGeneralService;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.SendThirdpartyErrorEnum;
import com.dravivan.odr.referee.enums.ThirdPartyInterfaceEnums;

import javax.annotation.Resource;

import org.codehaus.jackson.map.ObjectMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class HuaiAnCaseDocumentServiceImpl implements ThirdPartyGeneralService {

    /**
     * 日志组件
     */
    private static final Logger log = LoggerFactory.getLogger(HuaiAnCaseDocumentServiceImpl.class);

    @Resource
    private MediationCaseApi mediationCaseApi;


    /**
     * Fixed key tying this bean to the PULL_HUAI_AN_CASE_DOCUMENT pull.
     */
    @Override
    public ThirdPartyInterfaceEnums getType() {
        return ThirdPartyInterfaceEnums.PULL_HUAI_AN_CASE_DOCUMENT;
    }

    @Override
    public ObjectResult generalPull(ObjectMapper objectMapper, String jsonData) {
        try {
            DaoJiaoCaseStatuInfoReqDTO dto = JSONObject.toJavaObject(JSONObject.parseObject(jsonData), DaoJiaoCaseStatuInfoReqDTO.class);
            // The serial number is put into the message so that a missing URL can be traced to its
            // case; this is only a null check, so an empty string passes it.
            AssertUtils.assertNotNull(dto.getDocumentUrl(), APIResultCodeEnums.ILLEGAL_PARAMETER, dto.getSerialNo() + "无法获取结案文书地址!!");
            log.info("淮安状态更新入参结果:[{}]", dto);
            // The lookup is scoped by the HUAI_AN_CITED_TONE_PLATFORM origin name together with
            // the serial number, which serves as the cite case id here.
            DubboResult<MediationCaseBaseDTO> mediationCaseDubboResult = mediationCaseApi.getHuaiAnMediationByCiteCaseId(CaseOriginEnum.HUAI_AN_CITED_TONE_PLATFORM.name(), dto.getSerialNo());
            AssertUtils.assertTrue(mediationCaseDubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, mediationCaseDubboResult.getMessage());
            MediationCaseBaseDTO data = mediationCaseDubboResult.getData();
            AssertUtils.assertNotNull(data, APIResultCodeEnums.ILLEGAL_PARAMETER, "案件未导入微解纷!!");
            // 更新文书
            DubboResult urlResult = mediationCaseApi.updateDocumentUrl(dto.getSerialNo(), dto.getDocumentUrl());
            AssertUtils.assertTrue(urlResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, urlResult.getMessage());

            // The found case is returned as data alongside the sync message.
            return ObjectResult.success(0, data, "结案文书地址同步成功");
        } catch (Exception e) {
            log.error("淮安状态更新失败[{}]", e);
            return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(), "淮安状态更新失败," + e.getMessage());
        }

    }
}
