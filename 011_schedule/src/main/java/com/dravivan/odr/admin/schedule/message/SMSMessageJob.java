/*
 * Scheduled job that reminds organizations about cases still in APPLY_SUBMIT status within a date
 * window from three days ago to two days ago. For each case it calls the Redis cache helper's
 * findString with the case number as key and sendSMS as the supplier. sendSMS fetches the
 * organization's contact phone and sends a template SMS with case number, dispute type and the
 * configured domain URL. It returns a success or failure string that becomes the value handed back
 * to the cache helper.
 */
package com.dravivan.odr.admin.schedule.message;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.message.api.MessageServiceApi;
import com.dravivan.basic.message.dto.request.SendSmsRequestDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.admin.schedule.redis.CacheRedisTemplate;
import com.dravivan.odr.admin.schedule.redis.RedisKey;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResponseDTO;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.SMSCodeEnum;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 机构未受理案件的短信提醒定时任务
 */
@Component
public class SMSMessageJob implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(SMSMessageJob.class);

    @Resource
    private LawCaseApi lawCaseApi;

    @Resource
    private MessageServiceApi messageServiceApi;
    @Resource
    private OrganizationServiceApi organizationServiceApi;
    @Resource
    private CacheRedisTemplate cacheRedisTemplate;

    @Value("${domainUrl}")
    private String domainUrl;


    @Override
    public void execute(ShardingContext shardingContext) {
        log.info("SMSMessageJob#execute 受理短信提醒发送开始");
        // The bounds come from two separate new Date() calls; run at noon, the query gets noon
        // three days back and noon two days back.
        List<LawCaseResponseDTO> applySubmit = lawCaseApi.getByLawCaseStatus(CaseStatusEnum.APPLY_SUBMIT.name(),DateUtils.addDays(new Date(),-3),DateUtils.addDays(new Date(),-2));
        // 按案件编号缓存发送结果，已缓存的案件不再重复发送
        applySubmit.parallelStream().forEach(e -> {
            String s = cacheRedisTemplate.findString(RedisKey.THE_INSTITUTION_HAS_NOT_ACCEPTED,
                    e.getCaseNo(), String.class, () -> {
                        // Whatever sendSMS returns, including the failure string, is what the
                        // cache helper receives for this case number.
                        return sendSMS(e);
                    });
        });
    }

    /**
     * 向机构联系人发送未受理提醒短信，返回发送结果
     */
    private String sendSMS(LawCaseResponseDTO lawCaseResponseDTO){
        log.info("SMSMessageJob#sendSMS 受理短信提醒发送 - lawCaseResponseDTO:{}", lawCaseResponseDTO);
        try {
            DubboResult<OrganizationResDTO> organizationDetail = organizationServiceApi.getOrganizationDetail(lawCaseResponseDTO.getOrgId());

            // A non-200 code is logged and then passed to AssertUtils.assertTrue with false to
            // stop the send; any exception it raises is caught below and becomes the failure
            // result.
            if (organizationDetail.getCode() != 200) {
                log.error("SMSMessageJob#sendSMS 受理短信提醒发送出错 - lawCaseResponseDTO:{}" + ",DubboResult:{}", lawCaseResponseDTO, organizationDetail);
                AssertUtils.assertTrue(false, APIResultCodeEnums.UNEXCEPTED, organizationDetail.getMessage());
            }
            SendSmsRequestDTO sendSmsRequestDTO = new SendSmsRequestDTO();
            sendSmsRequestDTO.setPhone(organizationDetail.getData().getContactPhone());
            sendSmsRequestDTO.setTemplateId(SMSCodeEnum.THE_INSTITUTION_HAS_NOT_ACCEPTED.name());
            JSONObject jsonObject = new JSONObject();
            // The dispute type is sent under the key name, and domainUrl comes from the domainUrl
            // property.
            jsonObject.put("caseNo", lawCaseResponseDTO.getCaseNo());
            jsonObject.put("name", lawCaseResponseDTO.getDisputeType());
            jsonObject.put("url", domainUrl);
            sendSmsRequestDTO.setParams(jsonObject);
            DubboResult<String> stringDubboResult = messageServiceApi.sendSMS(sendSmsRequestDTO);
            // The SMS response gets the same 200 check as the organization lookup.
            if (stringDubboResult.getCode() != 200) {
                log.error("SMSMessageJob#sendSMS 受理短信提醒发送出错 - lawCaseResponseDTO:{}" + ",DubboResult:{}", lawCaseResponseDTO, stringDubboResult);
                AssertUtils.assertTrue(false, APIResultCodeEnums.UNEXCEPTED, stringDubboResult.getMessage());
            }
            return "成功";
        }catch (Exception ex){
            log.error("SMSMessageJob#sendSMS 受理短信提醒发送出错 - lawCaseResponseDTO:{}", lawCaseResponseDTO,ex);
            return "失败";
        }
    }
}
