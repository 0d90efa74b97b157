/*
 * Pushes case-handling outcomes for court-originated cases to the court platform and records the
 * outcome of each push on the case. Case ids become receive records in createReceiveCase, which
 * re-reads the court's original dispatch payload. Each record then goes through
 * feedbackCaseToCourt (acceptance), callBackResultToCourt (mediation result), or both. Both write
 * a status from getCaseFeedbackStatus through lawCaseApi.updateCaseFeedbackStatus. The three batch
 * entry points each start a new thread and return at once. againCallToCourt re-sends cases from
 * the last six months by their stored status, and the builder helpers assemble payloads from case
 * data and attachments.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.ApplyForLawConfirmRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.ApplyForSpecialRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CaseFeedBackRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CaseReceiveRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CaseResultFeedRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.Mediation;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.Mediator;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.Pary;
import com.dravivan.odr.mastiff.service.thirty.topcourt.OdrPushDatatToCourtService;
import com.dravivan.odr.mastiff.service.thirty.topcourt.builder.ApplyCommonCaseBuilder;
import com.dravivan.odr.mastiff.service.thirty.topcourt.builder.CommonCaseBuilder;
import com.dravivan.odr.referee.api.AttachmentApi;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.dto.requestdto.AttachmentReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AttachmentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResponseDTO;
import com.dravivan.odr.referee.dto.thirdparty.TdhInterfaceDispatchRecordDTO;
import com.dravivan.odr.referee.enums.CaseFeedbackStatusEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.UserServiceSecondApi;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserBasicsResDTO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring service whose only fields are injected clients and one configured string, so the threads
 * its methods start share nothing else.
 */
@Service
public class TopCourtThreadService {

    private static final Logger log = LoggerFactory.getLogger(TopCourtThreadService.class);

    @Resource
    private LawCaseApi lawCaseApi;

    @Resource
    private OdrPushDatatToCourtService odrPushDatatToCourtService;

    @Resource
    private UserServiceApi userServiceApi;

    @Resource
    private UserServiceSecondApi userServiceSecondApi;

    @Resource
    private AttachmentApi attachmentApi;
    @Resource
    private LawCasePersonnelApi lawCasePersonnelApi;
    /**
     * Read from mastiff.downLoadUrl and passed to builderEvidences in both payload builders.
     */
    @Value("${mastiff.downLoadUrl}")
    private String downLoadUrl;

    // 法院案件受理反馈
    public void feedbackCase(List<Long> lawCaseIds, String remark, Integer result, Long cmId) {
        // The work runs on a fresh thread, so the caller returns before any case is looked up and
        // never sees a failure; an exception thrown inside only ends this thread.
        Thread callThread = new Thread(() -> {
            log.info("========案件受理反馈线程现在开始执行=============");
            List<CaseReceiveRequestDTO> caseList = this.createReceiveCase(lawCaseIds);
            if (CollectionUtils.isEmpty(caseList)) {
                log.info("未找到法院的案子！！");
                return;
            }
            // The same ouid is sent as mediator id for every case in the batch; a null cmId yields
            // null, and the feedback then goes out without a mediator id.
            String ouid = this.queryUserIdFromCourt(cmId);

            log.info("第三方平台调解员的id为:{}", ouid);
            for (CaseReceiveRequestDTO caseReceiveRequestDTO : caseList) {
                feedbackCaseToCourt(caseReceiveRequestDTO, remark, result, ouid);
            }
        });
        callThread.start();

    }

    // 调解结果反馈
    public void callBackResult(List<Long> lawCaseIds,Integer resultType,Integer result) {
        // Same threaded pattern as feedbackCase, but sends mediation results; resultType picks the
        // status family (1, 2 or 3) and result is copied into the Mediation payload.
        Thread callThread = new Thread(() -> {
            log.info("========案件调解结果反馈线程现在开始执行=============");
            List<CaseReceiveRequestDTO> caseList = this.createReceiveCase(lawCaseIds);
            if (CollectionUtils.isEmpty(caseList)) {
                log.info("未找到法院的案子！！");
                return;
            }
            for (CaseReceiveRequestDTO caseReceiveRequestDTO : caseList) {
                callBackResultToCourt(caseReceiveRequestDTO,resultType,result);
            }
        });
        callThread.start();

    }

    public void feedbackCaseAndResult(List<Long> lawCaseIds, Integer resultType,Integer result,String remark,Integer acceptResult) {
        Thread callThread = new Thread(() -> {
            log.info("========案件受理和反馈进行时=============");
            List<CaseReceiveRequestDTO> caseList = this.createReceiveCase(lawCaseIds);
            // Keyed by court code, this collects the looked-up mediator users of cases where none
            // has an ouid; findApprove fills it and the loop after the cases reads it to register
            // those users with the court.
            Map<Integer,List<UserBasicsResDTO>> mediatorMap = new HashMap<>();
            if (CollectionUtils.isEmpty(caseList)) {
                return;
            }
            for (CaseReceiveRequestDTO receiveRequestDTO : caseList) {
                // A non-null ouid means a mediator is known to the court, so both acceptance and
                // result are pushed; null sends the case to the branch that only stores a status.
                String ouid = this.findApprove(receiveRequestDTO.getOdrLawCaseId(),mediatorMap,receiveRequestDTO.getCourtCode());
                if (ouid !=null) {
                    feedbackCaseToCourt(receiveRequestDTO, remark, acceptResult, ouid);
                    // 休眠一分钟之后再进行案件结果反馈
                    try {
                        // Blocks this worker thread for 60 000 ms per matched case, so a batch of
                        // n such cases takes at least n minutes; an interrupt only ends the wait
                        // early.
                        Thread.sleep(1000 * 60);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // 重新查询一遍是做案件反馈和案件结果反馈是需要同时进行
                    LawCaseResponseDTO findCase = lawCaseApi.getLawCase(receiveRequestDTO.getOdrLawCaseId());
                    // The acceptance push has just written a new status, so the fresh value is
                    // needed for the status check in callBackResultToCourt; the value set in
                    // createReceiveCase reflects the state before acceptance.
                    receiveRequestDTO.setCaseFeedbackStatus(findCase.getCaseFeedbackStatus());
                    callBackResultToCourt(receiveRequestDTO,resultType,result);
                } else {
                    // 不受理 且受理原因为 其它  且是由于没有调解员导致的不受理
                    String caseFeedbackStatus = this.getCaseFeedbackStatus(acceptResult, null, false);
                    lawCaseApi.updateCaseFeedbackStatus(receiveRequestDTO.getOdrLawCaseId(), caseFeedbackStatus);
                }
            }
            if (!CollectionUtils.isEmpty(mediatorMap) ) {
                log.info("-------- running user push -----------------------");
                Set<Integer> keys = mediatorMap.keySet();
                for (Integer courtCod : keys) {
                    for (UserBasicsResDTO itemUser : mediatorMap.get(courtCod)) {
                        // A missing province code falls back to a fixed default area code.
                        String areaCode = StringUtils.isEmpty(itemUser.getProvinceCode()) ? "3100000000" : itemUser.getProvinceCode();
                        ApplyForSpecialRequestDTO applyUser = createUserInfo(itemUser,areaCode,courtCod);
                        // The returned result is not checked; each collected user is pushed in a
                        // separate request.
                        odrPushDatatToCourtService.applyForSpecial(applyUser);
                    }
                }
            }
        });
        callThread.start();
    }

    /**
     * Synchronous, unlike the batch methods: it returns the court platform's code directly, where
     * 0 is logged as success, and writes no case status.
     */
    public int simpleLawConfirm(ApplyForLawConfirmRequestDTO apply) {
        APIResult apiResult = odrPushDatatToCourtService.applyForLawConfirm(apply);
        // 判断接口返回的数据就行了
        if (apiResult.getCode() == 0) {
            log.info("===========申请司法确认成功，反馈的案件id为:{}", apply.getExMediationId());
        } else {
            log.info("===========申请司法确认失败，反馈的案件id为:{}", apply.getExMediationId());
        }
        return apiResult.getCode();
    }



    /**
     * Returns the first non-empty ouid among the case's mediators, checking MEDIATOR_HELP users
     * before MEDIATOR users in personnel-list order. When none has one, the whole looked-up user
     * list is stored under courCode, replacing any earlier entry for that court, and null is
     * returned. Any exception, including a failed lookup, is logged and also yields null, leaving
     * the map untouched.
     */
    public String findApprove(Long lawCaseId,Map<Integer,List<UserBasicsResDTO>> mediatorMap,Integer courCode) {
        String ouid = null;
        try {
            List<LawCasePersonResDTO> lawCasePersonResDTOS = lawCasePersonnelApi.selectPersonnelList(lawCaseId);
            List<Long> allMediatorList = new ArrayList<>();
            List<Long> mediatorHelpList = lawCasePersonResDTOS.stream().filter(
                    p-> CaseUserTypeEnum.MEDIATOR_HELP.name().equals(p.getCaseUserType()))
                    .map(p->p.getUserId()).collect(Collectors.toList());
            List<Long> mediatorList = lawCasePersonResDTOS.stream().filter(
                    p-> CaseUserTypeEnum.MEDIATOR.name().equals(p.getCaseUserType()))
                    .map(p->p.getUserId()).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(mediatorHelpList)) {
                allMediatorList.addAll(mediatorHelpList);
            }
            if (!CollectionUtils.isEmpty(mediatorList)) {
                allMediatorList.addAll(mediatorList);
            }
            DubboResult<ArrayList<UserBasicsResDTO>> result = userServiceSecondApi.queryCommonUseListByIds(allMediatorList);
            AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "办案秘书和调解员不存在");
            Map<Long,UserBasicsResDTO> userBasicsResDTOMap = new HashMap<>();
            for (UserBasicsResDTO userBasicsResDTO : result.getData()) {
                userBasicsResDTOMap.put(userBasicsResDTO.getId(),userBasicsResDTO);
            }
            for (Long itemUserId : allMediatorList) {
                if (userBasicsResDTOMap.get(itemUserId) != null
                        && !StringUtils.isEmpty(userBasicsResDTOMap.get(itemUserId).getOuid())) {
                  return userBasicsResDTOMap.get(itemUserId).getOuid();
                }
            }
            mediatorMap.put(courCode,result.getData());
        } catch (Exception e) {
            log.error("通过案件id寻找调解员失败:{}",e);
        }
        return ouid;
    }


    /**
     * 生成案件接收相关的信息
     *
     * @param lawCaseIds
     * @return
     */
    private List<CaseReceiveRequestDTO> createReceiveCase(List<Long> lawCaseIds) {
        // Duplicate ids collapse here, so each case is queried and pushed once per batch.
        Set<Long> caseIds = new HashSet<>(lawCaseIds);
        List<LawCaseResDTO> lawCaseResDTOList = lawCaseApi.listLawCaseByIds(caseIds);
        log.info("========通过案件id查询的数据为=========:{}", JSON.toJSONString(lawCaseResDTOList));
        List<CaseReceiveRequestDTO> caseList = new ArrayList<>();
        for (LawCaseResDTO resDTO : lawCaseResDTOList) {
            // Only cases that came from the court have a dispatch record to answer; cases with any
            // other origin are dropped without a log line.
            if ("COURT".equals(resDTO.getOrigin())) {
                // 查找记录表中的详情
                TdhInterfaceDispatchRecordDTO query = new TdhInterfaceDispatchRecordDTO();
                query.setCiteCaseId(resDTO.getCiteCaseId());
                DubboResult<ArrayList<TdhInterfaceDispatchRecordDTO>> result = lawCaseApi.queryRecordByCondition(query);
                log.info("记录表记录的数据量为：{}", result.getData().size());
                if (!CollectionUtils.isEmpty(result.getData())) {
                    // Only the first matching record is used; its stored JSON request is parsed
                    // back into the receive DTO, which carries the court code and mediation id the
                    // pushes need.
                    TdhInterfaceDispatchRecordDTO item = result.getData().get(0);
                    CaseReceiveRequestDTO receiveRequestDTO = JSONObject.parseObject(item.getParamString(), CaseReceiveRequestDTO.class);
                    receiveRequestDTO.setOdrLawCaseId(resDTO.getId());
                    // Carries the current stored status so that the push methods can skip cases
                    // already answered.
                    receiveRequestDTO.setCaseFeedbackStatus(resDTO.getCaseFeedbackStatus());
                    caseList.add(receiveRequestDTO);
                }
            }
        }
        return caseList;
    }

    /**
     * Pushes one acceptance decision and persists a status for it. The case is skipped when its
     * status is non-empty and outside the not-accepted list; an empty status counts as never sent.
     * A result of 1 maps to the not-accepted statuses and 2 to the accepted ones.
     */
    private void feedbackCaseToCourt(CaseReceiveRequestDTO caseReceiveRequestDTO, String remark, Integer result, String userId) {
        List<String> caseFeedbackStatusList = CaseFeedbackStatusEnum.getNotAcceptStatus();
        if (!StringUtils.isEmpty(caseReceiveRequestDTO.getCaseFeedbackStatus()) &&  !caseFeedbackStatusList.contains(caseReceiveRequestDTO.getCaseFeedbackStatus())) {
            // 如果数据库当前的状态和要反馈的状态一致
            return ;
        }
        // The failure status is preset so that an exception or a non-zero code still stores it;
        // e.g. result 2 stores CASE_ACCEPT_FAIL unless the court answers code 0, which turns it
        // into CASE_ACCEPT_SUCCESS.
        String caseFeedbackStatus = this.getCaseFeedbackStatus(result, null, false);
        try {
            log.info("--running case accept--引调记录里面的案子详情为:{}", JSON.toJSONString(caseReceiveRequestDTO));
            CaseFeedBackRequestDTO requestDTO = new CaseFeedBackRequestDTO();
            requestDTO.setCourtCode(caseReceiveRequestDTO.getCourtCode());
            requestDTO.setMediationId(String.valueOf(caseReceiveRequestDTO.getMediationId()));
            requestDTO.setResult(result);
            // An empty remark falls back to a default text.
            requestDTO.setRemark(StringUtils.isEmpty(remark) ? "其他" : remark);
            if (!StringUtils.isBlank(userId)) {
                requestDTO.setMediatorId(userId);
            }
            log.info("反馈对象为：{}", JSON.toJSONString(requestDTO));
            APIResult apiResult = odrPushDatatToCourtService.caseFeedBack(requestDTO);
            if (apiResult.getCode() == 0) {
                caseFeedbackStatus = this.getCaseFeedbackStatus(result, null, true);
            }
        } catch (Exception e) {
            log.error("向最高院反馈案子失败,{}", e);
            // The finally block still runs after this return, so the preset failure status is
            // written when the push throws.
            return;
        } finally {
            // 需要更新
            lawCaseApi.updateCaseFeedbackStatus(caseReceiveRequestDTO.getOdrLawCaseId(), caseFeedbackStatus);
        }
    }

    /**
     * A null id returns null at once; otherwise the lookup must succeed and carry a non-blank
     * ouid, and both conditions are checked through AssertUtils before the ouid is returned.
     */
    private  String queryUserIdFromCourt(Long cmId) {
        if (cmId == null) {
            return null;
        }
        CommonIdReqDTO reqDTO = new CommonIdReqDTO();
        reqDTO.setId(cmId);
        DubboResult<CommonUserSearchResDTO> result = userServiceApi.searchCommonUser(reqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, "找不到工作人员信息");
        AssertUtils.assertTrue(!StringUtils.isBlank(result.getData().getOuid()), APIResultCodeEnums.UNEXCEPTED, "工作人员未在法院审核");
        return result.getData().getOuid();
    }

    private void callBackResultToCourt(CaseReceiveRequestDTO caseReceiveRequestDTO,Integer resultType,Integer result) {
        List<String> caseFeedbackStatusList = CaseFeedbackStatusEnum.getNotCallBackStatus();
        // Unlike the acceptance push, an empty status gets no exemption: only a status found in
        // the not-called-back list lets the push go ahead.
        if (!caseFeedbackStatusList.contains(caseReceiveRequestDTO.getCaseFeedbackStatus())) {
            // 如果数据库当前的状态和要反馈的状态一致
            return ;
        }
        // Same preset-then-upgrade pattern: e.g. resultType 1 stores CASE_FEEDBACK_SUCCESS_NO, or
        // CASE_FEEDBACK_SUCCESS_OK when the court returns code 0.
        String caseFeedbackStatus = this.getCaseFeedbackStatus(null, resultType, false);
        try {
            log.info("------- running case push --------引调记录里面的案子详情为:{}", JSON.toJSONString(caseReceiveRequestDTO));
            // 获取调解线下文件作为文件
            CaseResultFeedRequestDTO callData = this.createCaseResult(caseReceiveRequestDTO,resultType,result);
            log.info("反馈法院的对象为:{}", JSON.toJSONString(callData));
            APIResult apiResult = odrPushDatatToCourtService.caseResultFeed(callData);
            if (apiResult.getCode() == 0) {
                caseFeedbackStatus = this.getCaseFeedbackStatus(null, resultType, true);
            }
        } catch (Exception e) {
            log.error("向最高院反馈案子调解结果失败,{}", e);
            return;
        } finally {
            // 需要更新
            lawCaseApi.updateCaseFeedbackStatus(caseReceiveRequestDTO.getOdrLawCaseId(), caseFeedbackStatus);
        }
    }

    // 查询当前案子的附近集合
    public List<CaseMaterialResDTO> queryCaseFileList(Long lawCaseId) {
        // Fetches the case's evidence attachments; the assertion checks the call's success before
        // its data is read.
        AttachmentReqDTO query = new AttachmentReqDTO();
        query.setLawCaseId(lawCaseId);
        DubboResult<AttachmentListResDTO> attachmentResult = attachmentApi.getEvidence(query);
        AssertUtils.assertTrue(attachmentResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "查找附近失败");
        return attachmentResult.getData().getAttachments();
    }

    /**
     * Maps a push kind and outcome to a status name. acceptType takes precedence: 1 gives a
     * not-accepted status and 2 an accepted one. Otherwise caseResultType 1, 2 and 3 pick the
     * feedback-success, feedback-fail and abort families. isSuccess selects the success or failure
     * variant. Any other code, or both codes null, yields an empty string.
     */
    private String getCaseFeedbackStatus(Integer acceptType, Integer caseResultType, Boolean isSuccess) {
        String caseFeedbackStatus = "";
        if (acceptType != null) {
            if (acceptType == 1) {
                caseFeedbackStatus = isSuccess ? CaseFeedbackStatusEnum.CASE_NOT_ACCEPT_SUCCESS.name() : CaseFeedbackStatusEnum.CASE_NOT_ACCEPT_FAIL.name();
            } else if (acceptType == 2) {
                caseFeedbackStatus = isSuccess ? CaseFeedbackStatusEnum.CASE_ACCEPT_SUCCESS.name() : CaseFeedbackStatusEnum.CASE_ACCEPT_FAIL.name();
            }
        } else if (caseResultType != null) {
            if (caseResultType == 1) {
                caseFeedbackStatus = isSuccess ? CaseFeedbackStatusEnum.CASE_FEEDBACK_SUCCESS_OK.name() : CaseFeedbackStatusEnum.CASE_FEEDBACK_SUCCESS_NO.name();
            } else if (caseResultType == 2) {
                caseFeedbackStatus = isSuccess ? CaseFeedbackStatusEnum.CASE_FEEDBACK_FAIL_OK.name() : CaseFeedbackStatusEnum.CASE_FEEDBACK_FAIL_NO.name();
            } else if (caseResultType == 3) {
                caseFeedbackStatus = isSuccess ? CaseFeedbackStatusEnum.CASE_ABORT_SUCCESS.name() : CaseFeedbackStatusEnum.CASE_ABORT_FAIL.name();
            }
        }
        return caseFeedbackStatus;
    }

    private CaseResultFeedRequestDTO createCaseResult(CaseReceiveRequestDTO source,Integer resultType,Integer result) {
        // Attachments are fetched from the case's local id set in createReceiveCase.
        List<CaseMaterialResDTO> attachmentList = this.queryCaseFileList(source.getOdrLawCaseId());
        Mediation params = new Mediation();
        params.setState(resultType);
        params.setResult(result);
        CommonCaseBuilder builder =  new ApplyCommonCaseBuilder(source,attachmentList);
        // Builds the mediation-result payload from evidences with download links, the mediation
        // book, parties and records, then mediation data carrying state and result; the first
        // argument 1 differs from the 2 used by the judicial-confirmation build.
        return builder.builderEvidences(downLoadUrl)
                        .builderMediationBook()
                        .builderPartys()
                        .builderRecords()
                        .builderMediation(1,params)
                        .getCaseResultFeedDTO();
    }

    /**
     * Judicial-confirmation counterpart of createCaseResult: the caller supplies the attachments,
     * the judicial book is added, and the given start and end times travel in the Mediation data
     * built with 2.
     */
    public ApplyForLawConfirmRequestDTO createLawConfirmResult(CaseReceiveRequestDTO source,
                                                                List<CaseMaterialResDTO> attachmentList, String startTime, String endTime) {
        Mediation params = new Mediation();
        params.setStartDate(startTime);
        params.setEndDate(endTime);
        CommonCaseBuilder builder =  new ApplyCommonCaseBuilder(source,attachmentList);
        return builder.builderEvidences(downLoadUrl)
                        .builderMediationBook()
                        .builderJudicialBook()
                        .builderPartys()
                        .builderRecords()
                        .builderMediation(2,params)
                        .getLawConfirmDTO();
    }

    /**
     * Wraps one user as a single-mediator registration request for a court, with type 1. Birthday
     * and start date are both set to today's date as yyyy-MM-dd, and a missing sex falls back to a
     * fixed code.
     */
    public ApplyForSpecialRequestDTO createUserInfo(UserBasicsResDTO userBasicsResDTO,String areaCode,Integer courtCode) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        ApplyForSpecialRequestDTO requestDTO = new ApplyForSpecialRequestDTO();
        requestDTO.setCourtCode(courtCode);
        requestDTO.setType(1);

        Mediator mediator = new Mediator();
        mediator.setAreaCode(areaCode);
        mediator.setBirthday(simpleDateFormat.format(new Date()));
        mediator.setMajorScope(101L);
        mediator.setName(userBasicsResDTO.getUserName());
        mediator.setoMediatorId(String.valueOf(userBasicsResDTO.getId()));
        mediator.setSex(StringUtils.isEmpty( userBasicsResDTO.getSex()) ? "00003-1" : userBasicsResDTO.getSex());
        // The mobile number must parse as a decimal long; otherwise Long.valueOf throws
        // NumberFormatException, which ends the push loop in feedbackCaseAndResult.
        mediator.setTelephone(Long.valueOf(userBasicsResDTO.getMobilePhone()));
        mediator.setStartDate(simpleDateFormat.format(new Date()));

        ArrayList<Mediator> mediators = new ArrayList<>();
        mediators.add(mediator);

        requestDTO.setMediators(mediators);
        return  requestDTO;
    }

    /**
     * Re-sends pushes for cases from the last six months that match the given statuses, mediator
     * and organisation. Cases with a recorded acceptance, success or failure, are resent as
     * acceptance plus result, with resultType from progress: SUCCESS gives 1, FAIL gives 2,
     * anything else 3. CASE_NOT_ACCEPT_FAIL cases are resent as not-accepted with no mediator id.
     */
    public void againCallToCourt(List<String> feedbackStatusList, Long mediatorId, Long orgId) {
        log.info("正在进行再一次反馈案件,反馈的案件标识为:{}，调解员id:{},机构id:{}", JSON.toJSONString(feedbackStatusList),mediatorId,orgId);
        // The time bound is six calendar months before now, formatted to the second for the query.
        Date date = DateUtils.addMonths(new Date(),-6);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DubboResult<ArrayList<LawCaseResponseDTO>> result = lawCaseApi.queryCallBackCase(feedbackStatusList,dateFormat.format(date),null,mediatorId,orgId);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "查询案件失败");
        log.info("通过条件查询的数据量为:{}",result.getData().size());
        ArrayList<LawCaseResponseDTO> responseDTOS = result.getData();
        for (LawCaseResponseDTO lawCaseResponseDTO : responseDTOS) {
            // Each case gets its own id list and call, so every retried case runs on its own
            // thread.
            List<Long> tempIds =new ArrayList<>();
            tempIds.add(lawCaseResponseDTO.getLawCaseId());
            if (CaseFeedbackStatusEnum.CASE_ACCEPT_FAIL.name().equals(lawCaseResponseDTO.getCaseFeedbackStatus()) ||
                    CaseFeedbackStatusEnum.CASE_ACCEPT_SUCCESS.name().equals(lawCaseResponseDTO.getCaseFeedbackStatus())) {
                if (CaseProgressEnum.SUCCESS.equals(lawCaseResponseDTO.getCaseProgress())) {
                    feedbackCaseAndResult(tempIds,1,9,"受理",2);
                } else if (CaseProgressEnum.FAIL.equals(lawCaseResponseDTO.getCaseProgress())) {
                    feedbackCaseAndResult(tempIds,2,9,"受理",2);
                } else {
                    feedbackCaseAndResult(tempIds,3,9,"受理",2);
                }
            } else if (CaseFeedbackStatusEnum.CASE_NOT_ACCEPT_FAIL.name().equals(lawCaseResponseDTO.getCaseFeedbackStatus())) {
                    feedbackCase(tempIds,"不受理",1,null);
            }
        }
    }
    private ArrayList<Pary> casePersonCover(ArrayList<Pary> courtCasePersonList,ArrayList<CaseProtocolPersonnelResDTO> casePersonList) {
        log.info("法院原先传递的人员信息为:{}", JSON.toJSONString(courtCasePersonList));
        log.info("系统中案件人员信息为:{}", JSON.toJSONString(casePersonList));
        for (CaseProtocolPersonnelResDTO itemPerson : casePersonList) {
            Pary pary = new Pary();
        }
        return null;
    }
}
