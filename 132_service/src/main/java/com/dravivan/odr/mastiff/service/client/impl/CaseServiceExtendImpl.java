/*
 * Produces case numbers for mediation cases and builds file-batch requests. getLawCaseNo marks
 * each area-and-mediation-type pair with a Redis key set to "LOCK" and reads the numbering record
 * from the referee service. It claims a number with an optimistic update that is retried on
 * conflict, then formats the number through the record's template; when no record exists it falls
 * back to the timestamp-based getCaseNo. The record it read is cached under the same key plus
 * "value", and updateLawCaseNo later sends that cached record back to the service.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.enums.FileTypeEnum;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BatchFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveFilesRequestDTO;
import com.dravivan.odr.referee.api.LawCaseNoApi;
import com.dravivan.odr.referee.dto.requestdto.LawCaseNoReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseNoResDTO;
import com.dravivan.odr.user.api.DisputeTypeApi;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.DisputeTypeTreeResDTO;
import com.dravivan.odr.user.api.enums.DisputeTypeEnum;

import java.util.Calendar;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.lang3.BooleanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

@Service
public class CaseServiceExtendImpl {

    private static final Logger log = LoggerFactory.getLogger(CaseServiceExtendImpl.class);

    @Resource
    LawCaseNoApi lawCaseNoApi;

    @Resource
    private DisputeTypeApi disputeTypeApi;

    @Resource
    private StringRedisTemplate redisServer;


    /**
     * Fallback number: the epoch millisecond count in upper-case hex, then a random suffix;
     * (int)(random*90) is 0 to 89, so the suffix is always 10 to 99. The 1 ms sleep is held inside
     * this synchronized method, so successive calls on this instance read times at least a
     * millisecond apart. Example: a count of 255 with suffix 42 gives "FF42".
     */
    private synchronized String getCaseNo() {
        try {
            TimeUnit.MILLISECONDS.sleep(1);
        } catch (InterruptedException e) {
            log.error("生产案号错误信息为：{}", e);
        }
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        String date = Long.toHexString(calendar.getTimeInMillis()).toUpperCase();
        String freeRandom = String.valueOf((int) (Math.random() * 90) + 10);
        return date + freeRandom;
    }

    /**
     * Passes no case cause, so checkAdmDispute returns false and the administrative mediation type
     * is never chosen.
     */
    public String getLawCaseNo(BackstageOrganizationResDTO backstageOrganizationResDTO) {
        return this.getLawCaseNo(backstageOrganizationResDTO, null);
    }

    /**
     * 获取法院案号
     */
    public synchronized String getLawCaseNo(BackstageOrganizationResDTO backstageOrganizationResDTO, String caseCause) {
        // The numbering key is this code (area code, or city code when the area code is blank)
        // plus ":" plus the mediate code.
        String code = backstageOrganizationResDTO.getAreaCode();
        if (StringUtils.isBlank(code)) {
            code = backstageOrganizationResDTO.getCityCode();
        }

        // 如果快调，一律按照人调使用
        if (MediationTypeEnum.FAST_MEDIATION.toString().equals(backstageOrganizationResDTO.getMediateCode())) {
            // The caller's DTO is changed in place, so the rewritten mediate code is also the one
            // updateLawCaseNo later uses to find the cached record.
            backstageOrganizationResDTO.setMediateCode(MediationTypeEnum.JUDICIAL_MEDIATION.toString());
        }

        // 判断是否是行政纠纷
        if (checkAdmDispute(caseCause) && MediationTypeEnum.JUDICIAL_MEDIATION.toString().equals(backstageOrganizationResDTO.getMediateCode())) {
            backstageOrganizationResDTO.setMediateCode(MediationTypeEnum.JUDICIAL_MEDIATION_ADM.toString());
        }


        String status = redisServer.opsForValue().get(code + ":" + backstageOrganizationResDTO.getMediateCode());

        // The wait(500) only works because this method is synchronized: it needs the monitor and
        // gives it up while paused, so other callers can enter. Any caller that sees the key set
        // to "LOCK" polls every 500 ms until the holder deletes it once its number is taken, or
        // its 5-minute expiry removes it.
        while ((null != status) && ("LOCK").equals(status)) {
            status = redisServer.opsForValue().get(code + ":" + backstageOrganizationResDTO.getMediateCode());

            try {
                wait(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // 加锁
        redisServer.opsForValue().set(code + ":" + backstageOrganizationResDTO.getMediateCode(), "LOCK", 5, TimeUnit.MINUTES);
        // Each return below first deletes the lock key set just above; its 5-minute expiry only
        // matters when the method exits through an exception.
        DubboResult<LawCaseNoResDTO> laweCaseNo;
        // A blank organization code means the record is looked up by area code; otherwise it is
        // looked up by the court's code.
        if (StringUtils.isBlank(backstageOrganizationResDTO.getCode())) {
            laweCaseNo = lawCaseNoApi.getLaweCaseNo(code, backstageOrganizationResDTO.getMediateCode());
            log.info("通过地区查询========================================================" + JSONObject.toJSONString(laweCaseNo));
        } else {
            laweCaseNo = lawCaseNoApi.getLaweCaseNoForFy(backstageOrganizationResDTO.getCode(), backstageOrganizationResDTO.getMediateCode());
            log.info("通过法院查询========================================================" + JSONObject.toJSONString(laweCaseNo));
        }
        // The snapshot is cached for 10 minutes before the null check, so it is written even when
        // no record was found. It holds the record as read, before any year reset or increment.
        LawCaseNoResDTO data = laweCaseNo.getData();
        String dataStr = JSONObject.toJSONString(data);
        redisServer.opsForValue().set(code + ":" + backstageOrganizationResDTO.getMediateCode() + "value", dataStr, 10, TimeUnit.MINUTES);
        // 没有查询到该地区的案号
        if (data == null) {
            redisServer.delete(code + ":" + backstageOrganizationResDTO.getMediateCode());
            return getCaseNo();
        }
        // The stored no is the number handed out now, and the update writes no + 1 as the next
        // one. oldNo carries the number as read, taken before any year reset. Example: a
        // current-year record at 41 writes 42 and returns 041; a record from an earlier year is
        // reset to 1, writes 2 and returns 001.
        Calendar now = Calendar.getInstance();
        String year = String.valueOf(now.get(Calendar.YEAR));
        int oldId = data.getNo();
        if (!year.equals(data.getYear())) {
            // 年份已过期，案号从001开始
            data.setYear(year);
            data.setNo(1);
            data.setThirdCaseNo(1);
        }
        // 拿到数据，修改案号，乐观锁
        while (true) {
            LawCaseNoReqDTO lawCaseNoReqDTO = new LawCaseNoReqDTO();
            lawCaseNoReqDTO.setId(data.getId());
            lawCaseNoReqDTO.setNo(data.getNo() + 1);
            lawCaseNoReqDTO.setYear(data.getYear());
            lawCaseNoReqDTO.setOldNo(oldId);
            int index = lawCaseNoApi.updateLawCaseNo(lawCaseNoReqDTO);
            // A positive count means this caller's write took effect; zero means the record must
            // be read again.
            if (index > 0) {
                // 修改成功跳出循环，返回案件号
                redisServer.delete(code + ":" + backstageOrganizationResDTO.getMediateCode());
                String caseNoTemplate = data.getCaseNoTemplate();
                // String.replace changes every "(1)" into the year in parentheses and every "X"
                // into the number. Numbers below 100 are left-padded to three digits (7 becomes
                // 007), and longer ones are kept as they are.
                caseNoTemplate = caseNoTemplate.replace("(1)", "(" + data.getYear() + ")");
                String s = String.valueOf(data.getNo());
                if (s.length() == 1) {
                    s = "00" + s;
                } else if (s.length() == 2) {
                    s = "0" + s;
                }
                caseNoTemplate = caseNoTemplate.replace("X", s);
                return caseNoTemplate;
            } else {
                // 修改失败，再进循环
                DubboResult<LawCaseNoResDTO> dubboResult = StringUtils.isBlank(backstageOrganizationResDTO.getCode())
                    ? lawCaseNoApi.getLaweCaseNo(code, backstageOrganizationResDTO.getMediateCode())
                    : lawCaseNoApi.getLaweCaseNoForFy(backstageOrganizationResDTO.getCode(), backstageOrganizationResDTO.getMediateCode());
                // After a failed write the record is read again by the same route as before and
                // the loop retries. The cached "value" snapshot is not refreshed here.
                data = dubboResult.getData();
                if (data == null) {
                    redisServer.delete(code + ":" + backstageOrganizationResDTO.getMediateCode());
                    return getCaseNo();
                }
                oldId = data.getNo();
                if (!year.equals(data.getYear())) {
                    // 年份已过期，案号从001开始
                    data.setYear(year);
                    data.setNo(1);
                    data.setThirdCaseNo(1);
                }
            }
        }

    }

    /**
     * Builds a mediation-file batch request. Unlike batchFiles, it leaves callbackFeisu at the
     * DTO's default.
     */
    public BatchFilesRequestDTO batchFilesRequest(SaveFilesRequestDTO saveFilesRequestDTO, Long caseId, Long userId, String userName) {
        BatchFilesRequestDTO batchFilesRequestDTO = new BatchFilesRequestDTO();
        batchFilesRequestDTO.setCaseId(caseId);
        batchFilesRequestDTO.setUserId(userId);
        batchFilesRequestDTO.setUserName(userName);
        batchFilesRequestDTO.setFileType(FileTypeEnum.MEDIATE_FILE.name());
        batchFilesRequestDTO.setCategoryMiddle(saveFilesRequestDTO.getCategoryMiddle());
        batchFilesRequestDTO.setFiles(saveFilesRequestDTO.getFiles());
        batchFilesRequestDTO.setSign(saveFilesRequestDTO.getSign());
        return batchFilesRequestDTO;
    }

    public BatchFilesRequestDTO batchFiles(SaveFilesRequestDTO saveFilesRequestDTO, Long caseId, Long userId, String userName) {
        BatchFilesRequestDTO batchFilesRequestDTO = new BatchFilesRequestDTO();
        batchFilesRequestDTO.setCaseId(caseId);
        batchFilesRequestDTO.setUserId(userId);
        batchFilesRequestDTO.setUserName(userName);
        batchFilesRequestDTO.setFileType(FileTypeEnum.MEDIATE_FILE.name());
        batchFilesRequestDTO.setCategoryMiddle(saveFilesRequestDTO.getCategoryMiddle());
        batchFilesRequestDTO.setFiles(saveFilesRequestDTO.getFiles());
        batchFilesRequestDTO.setSign(saveFilesRequestDTO.getSign());
        // This flag is the only difference from batchFilesRequest.
        batchFilesRequestDTO.setCallbackFeisu(false);
        return batchFilesRequestDTO;
    }

    /**
     * 校验是否是行政纠纷编码
     *
     * @param disputeCode 纠纷编码
     * @return 是否是行政纠纷
     */
    public Boolean checkAdmDispute(String disputeCode) {
        // Null or empty codes answer false without a remote call.
        if (StringUtils.isEmpty(disputeCode)) {
            return false;
        }
        CommonIdReqDTO commonIdReqDTO = new CommonIdReqDTO();
        // The code must be a decimal number; Long.valueOf throws NumberFormatException on anything
        // else, and that exception reaches the caller.
        commonIdReqDTO.setId(Long.valueOf(disputeCode));
        DubboResult<DisputeTypeTreeResDTO> byCode = disputeTypeApi.getByCode(commonIdReqDTO);
        //调用成功、data不为null且当前纠纷类型是行政纠纷时返回true
        return byCode.isSuccess() && Objects.nonNull(byCode.getData()) &&
            DisputeTypeEnum.isAdministrativeDispute(byCode.getData().getZaltaNexCaseType());
    }

    /**
     * 校验纠纷类型是否允许使用飞速
     *
     * @param dto 案件请求参数
     * @return 是否允许使用飞速
     */
    public Boolean checkAllowToFeiSu(MediationCaseRequestDTO dto) {
        // Only requests with feiSu true are checked; null or false are allowed straight away.
        if (!BooleanUtils.isTrue(dto.getFeiSu())) {
            return true;
        }
        // The dispute type enum's name is sent as the code. A null type becomes null, which
        // checkAdmDispute treats as not administrative, so the request is allowed.
        Boolean isAdmDispute = checkAdmDispute(dto.getDisputeTypeCode() == null ? null : dto.getDisputeTypeCode().name());
        if (isAdmDispute) {
            return false;
        }
        return true;
    }

    /**
     * Builds the key from the area code, or the city code when the area code is blank.
     */
    public void updateLawCaseNo(BackstageOrganizationResDTO result) {
        String code = result.getAreaCode();
        if (StringUtils.isBlank(code)) {
            code = result.getCityCode();
        }
        // Reads the snapshot that getLawCaseNo cached, while it is within its 10-minute life, and
        // sends it to the service as an update request. The key matches only if the mediate code
        // is the one getLawCaseNo left on the DTO.
        String dataStr = redisServer.opsForValue().get(code + ":" + result.getMediateCode() + "value");
        LawCaseNoReqDTO lawCaseNoReqDTO = JSON.parseObject(dataStr, LawCaseNoReqDTO.class);
        lawCaseNoApi.update(lawCaseNoReqDTO);
    }

}
