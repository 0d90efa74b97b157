/*
 * Receives decrypted JSON payloads for Suqian cases and meetings, parses each into its DTO with
 * fastjson, logs it and hands it to CaseDubboService for saving. generalPull is the
 * ThirdPartyGeneralService entry point, reported under the type returned by getType, while
 * saveCaseMeeting is a separate public method with the same parse, log and delegate shape. Both
 * catch any exception from parsing or from the remote call and turn it into an error ObjectResult
 * instead of throwing.
 */
package com.dravivan.odr.mastiff.service.thirty.suqian;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.odr.mastiff.domain.ObjectResult;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDubboService;
import com.dravivan.odr.mastiff.service.thirty.ThirdPartyGeneralService;
import com.dravivan.odr.referee.dto.SuqianCaseInfoDTO;
import com.dravivan.odr.referee.dto.SuqianCaseMeetingDTO;
import com.dravivan.odr.referee.enums.SendThirdpartyErrorEnum;
import com.dravivan.odr.referee.enums.ThirdPartyInterfaceEnums;

import javax.annotation.Resource;

import org.codehaus.jackson.map.ObjectMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class PullSuqianService implements ThirdPartyGeneralService {
    private static final Logger log = LoggerFactory.getLogger(PullSuqianService.class);

    @Resource
    private CaseDubboService caseDubboService;

    @Override
    public ThirdPartyInterfaceEnums getType() {
        return ThirdPartyInterfaceEnums.PULL_SU_QIAN_CASE_INFO;
    }

    @Override
    public ObjectResult generalPull(ObjectMapper mapper, String decrypt) {
        try {
            SuqianCaseInfoDTO suqianCaseDTO = JSONObject.parseObject(decrypt, SuqianCaseInfoDTO.class);
            log.info("宿迁案件信息--引调入参结果:{}", JSONObject.toJSONString(suqianCaseDTO));
            // The remote result is returned as it is, so success and failure codes here come from
            // saveSuqianCase itself.
            return caseDubboService.saveSuqianCase(suqianCaseDTO);
        } catch (Exception e) {
            log.error("宿迁案件信息--引调入参异常！",e);
            // The error text carries the exception message, so a parse error from a malformed
            // payload reaches the caller.
            return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(), "宿迁案件引调失败：" + e.getMessage());
        }
    }

    public ObjectResult saveCaseMeeting(String decrypt) {
        try {
            SuqianCaseMeetingDTO suqianCaseMeetingDTO = JSONObject.parseObject(decrypt, SuqianCaseMeetingDTO.class);
            log.info("宿迁会议相关信息保存参数:{}", JSONObject.toJSONString(suqianCaseMeetingDTO));
            return caseDubboService.saveCaseMeeting(suqianCaseMeetingDTO);
        } catch (Exception e) {
            log.error("宿迁会议相关信息保存发生异常！", e);
            // Unlike generalPull, the code here is UNEXCEPTED and the message is fixed, so the
            // exception detail is kept only in the log.
            return ObjectResult.error(APIResultCodeEnums.UNEXCEPTED.value(), "宿迁会议相关信息保存失败");
        }
    }
}
