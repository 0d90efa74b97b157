/*
 * Scheduled process-supervision job that sends SMS warnings for cases that have stayed too long in
 * a stage. execute computes two cutoffs, one day and three days before now, and calls remindByEnum
 * once per reminder type. remindByEnum asks the case API for the matching overdue items and, by
 * flag, routes each one to an organization contact (1) or to a mediator (2). Both routes look up a
 * phone number and pass the item's amount and the reminder type's name to sendMessage, which
 * builds and sends the SMS.
 */
package com.dravivan.odr.admin.schedule.message;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.message.api.MessageServiceApi;
import com.dravivan.basic.message.dto.request.SendSmsRequestDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.dto.responsedto.RemindInfoResDTO;
import com.dravivan.odr.referee.enums.SMSCodeEnum;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 流程监督预警 定时任务
 **/

@Component
public class ProgressRemindJob implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(ProgressRemindJob.class);

    @Resource
    private LawCaseApi lawCaseApi;
    @Resource
    private MessageServiceApi messageServiceApi;
    @Resource
    private OrganizationServiceApi organizationServiceApi;
    @Resource
    private UserServiceApi userServiceApi;



    @Override
    public void execute(ShardingContext shardingContext) {
        log.info("流程监督预警，任务调度开始:{}",new Date());
        // Cutoffs are relative to the moment execute runs: run at 10:00 on a Wednesday, oneDay is
        // 10:00 Tuesday and thirdDay is 10:00 Sunday.
        Date oneDay = DateUtils.addDays(new Date(),-1);
        Date thirdDay = DateUtils.addDays(new Date(),-3);
        //机构选任调解员
        remindByEnum(SMSCodeEnum.REMIND_TRANSFER_ACCEPT,oneDay,1);
        // Flag 1 types go to the organization's contact phone; transfer acceptance and mediator
        // assignment use the one-day cutoff, while suit application and follow-up mediation use
        // the three-day cutoff.
        remindByEnum(SMSCodeEnum.REMIND_ASSIGNED_MEDIATOR,oneDay,1);
        remindByEnum(SMSCodeEnum.REMIND_SUIT_APPLY,thirdDay,1);
        remindByEnum(SMSCodeEnum.REMIND_FOLLOW_MEDIATION,thirdDay,1);

        //调解员调解
        remindByEnum(SMSCodeEnum.REMIND_ORDER_MEDIATION,thirdDay,2);
        remindByEnum(SMSCodeEnum.REMIND_VIST_RECORD,thirdDay,2);
        remindByEnum(SMSCodeEnum.REMIND_FOLLOW_END,thirdDay,2);

    }

    /**
     * Each call has its own try, so a failed query for one reminder type does not stop the
     * remaining types; a flag other than 1 or 2 sends nothing.
     */
    private void remindByEnum(SMSCodeEnum smsCodeEnum, Date day,int flag){
            try {
                //根据提醒类型和截止时间，筛选超时未变更状态的案件
                List<RemindInfoResDTO> remindInfoList =  lawCaseApi.getRemindInfoList(smsCodeEnum,day);
                log.info("流程监督预警，smsCodeEnum:{}，remindInfoList:{}",smsCodeEnum.name(),remindInfoList);
                remindInfoList.forEach(remindDTO->{
                    if(flag == 1) {
                        remindManager(remindDTO, smsCodeEnum);
                    }
                    if(flag == 2){
                        remindMediator(remindDTO, smsCodeEnum);
                    }
                });
            }catch (Exception e){
                    log.error("ProgressRemindJob##remindTransferAccept",e);
                }
    }
    
    private void remindManager(RemindInfoResDTO remindDTO,SMSCodeEnum smsCodeEnum){
        try {
            DubboResult<OrganizationResDTO> dubboResult =
                    organizationServiceApi.getOrganizationDetail(remindDTO.getId());
            log.info("根据机构id:{},获取联系人手机号:{}",remindDTO.getId(),dubboResult);
            // Any exception here, including one from a missing data object, is caught below and
            // skips only this item.
            String mobilePhone = dubboResult.getData().getContactPhone();
            // A null or empty contact phone skips the SMS without a log line.
            if(StringUtils.isNotEmpty(mobilePhone)){
                sendMessage(remindDTO.getAmount(),smsCodeEnum.name(),mobilePhone);
            }
        }catch(Exception e ){
            log.error("ProgressRemindJob##remindManager",e);        }
    }

    private void remindMediator(RemindInfoResDTO remindDTO,SMSCodeEnum smsCodeEnum){
        try {
            DubboResult<UserInfoDTO> dubboResult =
                    userServiceApi.selectById(remindDTO.getId());
            log.info("根据调解员id:{},获取联系人手机号:{}",remindDTO.getId(),dubboResult);
            // Uses the mediator's own mobile phone; as with organizations, an empty phone skips
            // the item silently.
            String mobilePhone = dubboResult.getData().getMobilePhone();
            if(StringUtils.isNotEmpty(mobilePhone)){
                sendMessage(remindDTO.getAmount(),smsCodeEnum.name(),mobilePhone);
            }
        }catch(Exception e ){
            log.error("ProgressRemindJob##remindMediator",e);        }
    }


    /**
     * The SMS carries a single amount parameter, and the reminder type name serves as template id;
     * an unsuccessful result is logged, and an exception propagates to the calling remind method's
     * catch.
     */
    private  void sendMessage(String amount,String templateId,String phone){

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("amount",amount);
        SendSmsRequestDTO sendSmsRequestDTO = new SendSmsRequestDTO();
        sendSmsRequestDTO.setPhone(phone);
        sendSmsRequestDTO.setTemplateId(templateId);
        sendSmsRequestDTO.setParams(jsonObject);
        log.info("短信服务调用参数:{}", sendSmsRequestDTO);
        DubboResult<String> smsResult = messageServiceApi.sendSMS(sendSmsRequestDTO);
        log.info("短信服务调用结果:{}",smsResult);
        if(!smsResult.isSuccess()){
            log.error("ProgressRemindJob ## sendMessage ## smsResult:{}",smsResult);
        }
    }
}
