/*
 * Handles court push messages keyed by a flag field. For the push-user and push-org flags it saves
 * a court authorization entry in AUTH_START state and then pushes the message body to the court
 * through applyForSpecial. A non-zero result code saves the same entry again with a failure
 * status. Any other flag skips both calls and ends in that failure branch. Exceptions are logged
 * and answered with "ok".
 */
package com.dravivan.odr.mastiff.service.processor;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.ApplyForSpecialRequestDTO;
import com.dravivan.odr.mastiff.service.thirty.topcourt.OdrPushDatatToCourtService;
import com.dravivan.odr.user.api.BackstageUserServiceApi;
import com.dravivan.odr.user.api.common.enums.CourtAuthStatusEnum;
import com.dravivan.odr.user.api.common.enums.CourtOperateEnum;
import com.dravivan.odr.user.api.dto.CourtAuthDTO;
import com.dravivan.pigeons.api.consumer.rocketmq.RocketMsgProcessor;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class CourtOperateProcessor implements RocketMsgProcessor<String>{
    
    private final static Logger log = LoggerFactory.getLogger(CourtOperateProcessor.class);
    
    @Resource
    private OdrPushDatatToCourtService  odrPushDatatToCourtService;
    @Resource
    private BackstageUserServiceApi backstageUserServiceApi;

    /* (non-Javadoc)
     * @see com.dravivan.pigeons.api.consumer.rocketmq.RocketMsgProcessor#process(java.lang.Object)
     */
    @Override
    public String process(String message) {
        try {
            log.info("CourtOperateProcessor 调用中... 数据:{}",message);
            JSONObject dataMap=JSONObject.parseObject(message);
            String flag=dataMap.getString("flag");
            // This failure placeholder is replaced only when the flag matches a push case, so any
            // other flag reaches the failure branch below.
            APIResult result=APIResult.failed(APIResultCodeEnums.UNEXCEPTED,"初始化信息");
          
            ApplyForSpecialRequestDTO applyForSpecialRequestDTO = null;
            // Created up front so the failure branch can save it even when no push ran; in that
            // case it has no court code, type or id.
            CourtAuthDTO authItem =  new CourtAuthDTO();
            //推送用户或机构
            if (CourtOperateEnum.PUSH_USER_TO_COURT.name().equals(flag)||CourtOperateEnum.PUSH_ORG_TO_COURT.name().equals(flag)) {  
                applyForSpecialRequestDTO = dataMap.toJavaObject(ApplyForSpecialRequestDTO.class);
                
                authItem.setCourtCode(applyForSpecialRequestDTO.getCourtCode().toString());
                authItem.setAuthStatus(CourtAuthStatusEnum.AUTH_START.name());
                if (CourtOperateEnum.PUSH_USER_TO_COURT.name().equals(flag)){
                    authItem.setAuthType("1");
                    // A user push is keyed by the first mediator's id parsed to Long; an empty
                    // mediator list or a non-numeric id throws into the catch.
                    authItem.setAuthId(Long.valueOf(applyForSpecialRequestDTO.getMediators().get(0).getoMediatorId()));
                }
                if (CourtOperateEnum.PUSH_ORG_TO_COURT.name().equals(flag)) {
                    authItem.setAuthType("2");
                    authItem.setAuthId(Long.valueOf(applyForSpecialRequestDTO.getOrganizations().get(0).getOOrgId()));
                }
                // Saved before the push, so the entry exists in AUTH_START state even when
                // applyForSpecial fails or throws.
                backstageUserServiceApi.insertOrUpdateCourtAuth(authItem);
                result = odrPushDatatToCourtService.applyForSpecial(applyForSpecialRequestDTO);
            }
            log.info("推送法院处理结果为:{}",result.toString());
            if (result.getCode()==0) {
                return "ok";
            }else {
                // The same authItem is saved again, now with a failure status in place of
                // AUTH_START.
                authItem.setAuthStatus("推送失败！");
                backstageUserServiceApi.insertOrUpdateCourtAuth(authItem);
                return "0k";
            }
        } catch (Exception e) {
            e.printStackTrace();
            log.error("调用 CourtOperateProcessor 失败:{}",e);
            return "ok";
        }
        
        
    }
 
}
