/*
 * Receives callbacks from a court system and applies each to the local user, organization, filing
 * and case services. Each public method wraps its work in a try block and maps the outcome onto an
 * APIResult: code 0 when the downstream call returned 200, and code 9999 with the exception
 * message for any failure. Case-status updates and auxiliary work run on separate threads after
 * the response is built, so callers never wait for them. The class holds no mutable state of its
 * own beyond the injected service clients.
 */
package com.dravivan.odr.mastiff.service.thirty.topcourt.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.arbitration.api.FilingOnlineApi;
import com.dravivan.odr.arbitration.api.SuitInfoApi;
import com.dravivan.odr.arbitration.dto.requestdto.UpdateBookReqDto;
import com.dravivan.odr.arbitration.dto.requestdto.UpdateSuitReqDto;
import com.dravivan.odr.arbitration.dto.responsedto.SuitDTO;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.dravivan.odr.mastiff.common.enums.StatusEnum;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.AuditResultRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CaseEstablishRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CaseReceiveRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.InformationUpdateRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.LawConfirmRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.MediatorBookResultRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationCaseConvert;
import com.dravivan.odr.mastiff.service.thirty.topcourt.AsyncService;
import com.dravivan.odr.mastiff.service.thirty.topcourt.ReceiveCourtDataService;
import com.dravivan.odr.mastiff.service.utils.CaseUtil;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.api.ThirdPartyErrorInfoApi;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResDTO;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.OdrCaseTypeEnum;
import com.dravivan.odr.user.api.BackstageOrganizationServiceApi;
import com.dravivan.odr.user.api.BackstageUserServiceApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.common.enums.CourtAuthStatusEnum;
import com.dravivan.odr.user.api.dto.CourtAuthDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationUpdateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserUpdateStatusReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ReceiveCourtDataServiceImpl implements ReceiveCourtDataService {

    private static final Logger log = LoggerFactory.getLogger(ReceiveCourtDataServiceImpl.class);
    /**
     * Used both for mediator status and profile updates and for writing the court authentication
     * record in auditResult.
     */
    @Resource
    private BackstageUserServiceApi  backstageUserServiceApi;
    /**
     * Used only by caseReceive to record each pushed case, whatever the outcome.
     */
    @Resource
    private ThirdPartyErrorInfoApi thirdPartyErrorInfoApi;

    @Resource
    private BackstageOrganizationServiceApi backstageOrganizationServiceApi;

    /**
     * Receives the mediation-book, judicial-confirmation and new-suit updates forwarded from court
     * callbacks.
     */
    @Resource
    private FilingOnlineApi filingOnlineApi;
    /**
     * Downloads evidence files for a newly inserted case, called from a background task in
     * caseReceive.
     */
    @Resource
    AsyncService asyncService;

    /**
     * Looks up cases and applies the status and progress changes that the callbacks start on new
     * threads.
     */
    @Resource
    private LawCaseApi lawCaseApi;

    @Resource
    private CaseUtil caseUtil;

    @Resource
    private MediationCaseApi mediationCaseApi;
    /**
     * Resolves the mediation organization for a court id and the court name for a court code.
     */
    @Resource
    private OrganizationServiceApi organizationServiceApi;

    /**
     * Read only in lawConfirm, to build the status message from the judicial suit's court and user
     * names.
     */
    @Resource
    private SuitInfoApi suitInfoApi;

    /**
     * 法院反馈认证审核结果：type 为 0 时更新调解员状态，否则更新机构
     * @param auditResultRequestDTO
     * @return
     */
    @Override
    public APIResult auditResult(AuditResultRequestDTO auditResultRequestDTO) {
        // Every path below overwrites the code, so the success default only serves as the starting
        // object.
        APIResult result = APIResult.success();
        try {
            log.info("================接收到的法院的认证反馈为,{}===========", JSON.toJSONString(auditResultRequestDTO));
            CourtAuthDTO authItem = new CourtAuthDTO();
            // A null court code throws here, and the catch block turns that into code 9999 before
            // any update is made.
            authItem.setCourtCode(auditResultRequestDTO.getCourtCode().toString());
            // Failure is the default status, so any result other than the string "1", including
            // null, is recorded as a failed authentication.
            authItem.setAuthStatus(CourtAuthStatusEnum.AUTH_FAIL.name());
            // 0 表示调解员
            if(auditResultRequestDTO.getType() == 0){
                // Auth type "1" marks a mediator record and "2" an organization record. Both share
                // the same court-auth table.
                authItem.setAuthType("1");
                // Long.valueOf throws NumberFormatException on a non-numeric id, which also ends
                // in code 9999.
                authItem.setAuthId(Long.valueOf(auditResultRequestDTO.getoMediatorId()));
                BackstageUserUpdateStatusReqDTO backstageUserAddReqDTO = auditResultRequestDTO.convertToBackUser(auditResultRequestDTO);
                DubboResult dubboResult = backstageUserServiceApi.updateBackstageUserStatus(backstageUserAddReqDTO);
                // A non-200 reply throws, which skips the auth-record write below. A record is
                // only stored after its user or organization was updated.
                AssertUtils.assertTrue(dubboResult.getCode() == 200, APIResultCodeEnums.UNEXCEPTED, "没有该id对应的调解员");
            }else{
                authItem.setAuthType("2");
                authItem.setAuthId(Long.valueOf(auditResultRequestDTO.getoOrgId()));
                BackstageOrganizationUpdateReqDTO backstageOrgUpdateReqDTO = auditResultRequestDTO.convertToBackOrg(auditResultRequestDTO);
                DubboResult dubboResult = backstageOrganizationServiceApi.updateBackstageOrganization(backstageOrgUpdateReqDTO);
                AssertUtils.assertTrue(dubboResult.getCode() == 200, APIResultCodeEnums.UNEXCEPTED, "没有该id对应的组织");
            }
            if("1".equals(auditResultRequestDTO.getResult())){
                authItem.setAuthStatus(CourtAuthStatusEnum.AUTH_SUCCESS.name());
            }
            // This runs on both branches, so the court's verdict is stored once per callback,
            // success or failure.
            backstageUserServiceApi.insertOrUpdateCourtAuth(authItem);

            result.setCode(0);
            result.setData(null);
            result.setMessage("ok");
        } catch (Exception e) {
            log.error("错误信息为:{}", e);
            result.setCode(9999);
            result.setData(null);
            result.setMessage(e.getMessage());
        }
        return result;
    }

    /**
     * 法院同步信息：type 与 StatusEnum.DELETE 的编码相同时更新调解员，否则更新机构
     * @param informationUpdateRequestDTO
     * @return
     */
    @Override
    public APIResult informationUpdate(InformationUpdateRequestDTO informationUpdateRequestDTO) {
        APIResult result = APIResult.success();
        try {
            DubboResult dubboResult;
                // Both sides are compared as strings, case-insensitively, so a numeric type and a
                // string enum code can match. Any other type value, including one the court does
                // not define, is routed to the organization update.
                if(StatusEnum.DELETE.getCode().toString().equalsIgnoreCase(informationUpdateRequestDTO.getType().toString())){
                    BackstageUserAddReqDTO backstageUserAddReqDTO = informationUpdateRequestDTO.convertToBackUser(informationUpdateRequestDTO);
                    dubboResult = backstageUserServiceApi.updateBackstageUser(backstageUserAddReqDTO);
                    AssertUtils.assertTrue(dubboResult.getCode() == 200, APIResultCodeEnums.UNEXCEPTED, "没有该id对应的调解员");
                }else{
                    BackstageOrganizationUpdateReqDTO backstageOrgUpdateReqDTO = informationUpdateRequestDTO.convertToBackOrg(informationUpdateRequestDTO);
                    dubboResult = backstageOrganizationServiceApi.updateBackstageOrganization(backstageOrgUpdateReqDTO);
                    AssertUtils.assertTrue(dubboResult.getCode() == 200, APIResultCodeEnums.UNEXCEPTED, "没有该id对应的机构");

                }
                result.setCode(0);
                // The data returned to the court is whatever the chosen update call returned.
                result.setData(dubboResult.getData());
                result.setMessage("ok");
                return result;
        } catch (Exception e) {
            log.error("错误信息为:{}", e);
            result.setCode(9999);
            result.setData(null);
            result.setMessage(e.getMessage());
            return result;
        }

    }

    /**
     * 调解协议反馈
     * @param mediatorBookResultRequestDTO
     * @return
     */
    @Override
    public APIResult mediatorBookResult(MediatorBookResultRequestDTO mediatorBookResultRequestDTO) {
        APIResult result=APIResult.success();
        try {
            // Only a result matching the enum code triggers the book update. Any other result
            // answers code 0 with a rejection message and makes no backend call.
            if ((mediatorBookResultRequestDTO.getResult().toString()).equalsIgnoreCase( StatusEnum.DELETE.getCode().toString())) {
                log.info("====,{}===", mediatorBookResultRequestDTO.toString());
                UpdateBookReqDto updateBookReqDto = new UpdateBookReqDto();
                // Spring copies every readable property of the request into a writable property
                // with the same name on the target.
                BeanUtils.copyProperties(mediatorBookResultRequestDTO, updateBookReqDto);
                DubboResult<Integer> result1 = filingOnlineApi.updateBookSuit(updateBookReqDto);
                AssertUtils.assertTrue(result1.getCode() == 200, APIResultCodeEnums.UNEXCEPTED, "内部错误");
                result.setCode(0);
                result.setData("");
                result.setMessage("ok");

            } else {
                result.setCode(0);
                result.setData("");
                result.setMessage("调解协议书审核不通过");
            }
            return result;
        }catch (Exception e){
            log.error("错误信息为:{}", e);
            result.setCode(9999);
            result.setData(null);
            result.setMessage(e.getMessage());
            return result;
        }finally {
            // The finally block runs on every path, including the rejection and exception paths,
            // so the case status is changed whether or not the book update succeeded.
            String results;
            String caseStatus;
            // The status choice compares the result with 1 directly, separately from the enum
            // comparison that decided whether the book was updated.
            if(mediatorBookResultRequestDTO.getResult() == 1){
                results = "提交给人民银行出具调解书确认成功";
                caseStatus = CaseStatusEnum.SUCCESS_MEDIATION_APPLY_TO_COURT_SUCCESS.toString();
            }else{
                results = "提交给人民银行出具调解书确认失败";
                caseStatus = CaseStatusEnum.SUCCESS_MEDIATION_APPLY_TO_COURT_FAIL.toString();
            }
            String caseProgress = CaseProgressEnum.SUCCESS.toString();
            // 异步修改案件状态
            new Thread(() ->{
                lawCaseApi.allocationMeditorAndChangeStatusNo(mediatorBookResultRequestDTO.getExMediationId(), null,
                        results,caseStatus,caseProgress);
            }).start();
        }
    }

    @Override
    public APIResult lawConfirm(LawConfirmRequestDTO lawConfirmRequestDTO) {
        APIResult result=APIResult.success();
        // A set is used because the lookup API takes a collection. Here it only ever holds the one
        // case id.
        Set<Long> lawCaseIds=new HashSet<>();
        try {
            lawCaseIds.add(Long.valueOf(lawConfirmRequestDTO.getExMediationId()));
            List<LawCaseResDTO> lawCaseResDTOList = lawCaseApi.listLawCaseByIds(lawCaseIds);
            // This check sits before the main try, so a missing case returns code 9999 here.
            // No status-update thread is started, because the finally below is not reached.
            AssertUtils.assertTrue(!CollectionUtils.isEmpty(lawCaseResDTOList), APIResultCodeEnums.UNEXCEPTED, "未找到案件");
        }catch (Exception e){
            log.error("错误信息为:{}", e);
            result.setCode(9999);
            result.setData(null);
            result.setMessage(e.getMessage());
            return result;
        }
        try {
            log.info("====,{}====", lawConfirmRequestDTO.toString());
            UpdateSuitReqDto temp = new UpdateSuitReqDto();
            // Same-named properties are copied from the court request into the suit update.
            BeanUtils.copyProperties(lawConfirmRequestDTO, temp);
            DubboResult<Integer> dubboResult = filingOnlineApi.updateCaseSuit((temp));
            AssertUtils.assertTrue(dubboResult.getCode() == 200, APIResultCodeEnums.UNEXCEPTED, "内部错误");
            result.setCode(0);
            result.setData(null);
            result.setMessage("ok");
            return result;
        }catch (Exception e){
            log.error("错误信息为:{}", e);
            result.setCode(9999);
            result.setData(null);
            result.setMessage(e.getMessage());
            return result;
        }finally {
            // 案件状态只在更新成功后修改
            if (result.getCode() == 0) {
                String results;
                String caseStatus;
                if(lawConfirmRequestDTO.getResult() == 1){
                    // For an accepted confirmation, the stored judicial suit supplies the names
                    // for a readable message. The fallback text is used when no suit exists.
                    DubboResult<SuitDTO> suitResult = suitInfoApi.getSuitDTOByCaseId(Long.valueOf(lawConfirmRequestDTO.getExMediationId()), SuitTypeEnums.JUDICIAL);
                    if(suitResult.getData() != null){

                        // With judicial name "X" this yields "，请及时查收X". An empty or null name adds
                        // nothing.
                        String bookInfo = StringUtils.isEmpty( lawConfirmRequestDTO.getJudicialName()) ?"" :"，请及时查收"+lawConfirmRequestDTO.getJudicialName() ;
                        // Example: court "A" and user "B" give "A已确认B的司法确认申请" followed by the book
                        // suffix.
                        results = suitResult.getData().getCourtName()+"已确认"+suitResult.getData().getUserName()+"的司法确认申请" + bookInfo;
                    }else {
                        results = "提交给人民银行司法确认成功";
                    }
                    caseStatus = CaseStatusEnum.SUCCESS_JUDICIAL_CONFIRM_SUCCESS.toString();
                }else{
                    results = "提交给法院司法确认失败";
                    caseStatus = CaseStatusEnum.SUCCESS_JUDICIAL_CONFIRM_FAIL.toString();
                }
                String caseProgress = CaseProgressEnum.SUCCESS.toString();
                // 异步修改案件状态
                new Thread(() ->{
                    // Unlike the other callbacks, this uses updateCaseWithProgress with the parsed
                    // case id and no mediator argument.
                    lawCaseApi.updateCaseWithProgress(Long.valueOf(lawConfirmRequestDTO.getExMediationId()), results,caseStatus,caseProgress);

                }).start();
            }
        }
    }

    /**
     * 接收法院推送的案件：type 为 1 时为诉前调解，否则为诉中调解
     * @param caseReceiveRequestDTO
     * @return
     */
    @Override
    public APIResult caseReceive(CaseReceiveRequestDTO caseReceiveRequestDTO) {

        APIResult result = APIResult.success();
        DubboResult<Long> dubboResult = null;
        // 线程池
        ExecutorService executorService = Executors.newFixedThreadPool(2);
        // Stays null unless the case insert succeeds, and is read by the evidence task in the
        // finally block.
        Long caseId = null;
        try {
            // 申请人信息集合
            List<SaveCaseUserRequestDTO> applicants = new ArrayList<>();
            // 被申请人信息集合
            List<SaveCaseUserRequestDTO> respondents = new ArrayList<>();
            // DSRDW_001 身份申请人, DSRDW_003 "代理申请人", DSRDW_002 "身份被申请"， DSRDW_004  "代理被申请人"
            caseReceiveRequestDTO.getPartys().stream()
                    .filter(e1 -> "DSRDW_001".equalsIgnoreCase(e1.getStatus()) ||
                            "DSRDW_003".equalsIgnoreCase(e1.getStatus())).collect(Collectors.toList())
                    .forEach(ex -> {
                        SaveCaseUserRequestDTO temp = ex.convertData(ex);
                        applicants.add(temp);
                    });
            // Each side is validated separately, right after it is built and before any remote
            // lookup.
            caseUtil.checkCourtCaseUserRequired(applicants);
            caseReceiveRequestDTO.getPartys().stream()
                    .filter(e1 -> "DSRDW_002".equalsIgnoreCase(e1.getStatus()) ||
                            "DSRDW_004".equalsIgnoreCase(e1.getStatus())).collect(Collectors.toList())
                    .forEach(ex -> {
                        SaveCaseUserRequestDTO temp = ex.convertData(ex);
                        respondents.add(temp);
                    });
            caseUtil.checkCourtCaseUserRequired(respondents);

            // Long.parseLong throws on a non-numeric organization id, giving code 9999.
            DubboResult<OrganizationResDTO> organizationDetail = organizationServiceApi.getByCourtId(Long.parseLong(caseReceiveRequestDTO.getOrganizationId()));
            // 必须有对应的调解机构
            AssertUtils.assertTrue(organizationDetail.getCode() == 200, APIResultCodeEnums.UNEXCEPTED, "没有对应的调解机构");
            OrganizationResDTO org = organizationDetail.getData();
            // 封装数据
            MediationCaseRequestDTO dto = new MediationCaseRequestDTO();
            // The court name may be null, because getCourtName returns null when the lookup fails.
            dto.setCourtName(this.getCourtName(String.valueOf(caseReceiveRequestDTO.getCourtCode())));
            dto.setRespondentUserList(respondents);
            dto.setApplyUserList(applicants);
            dto.setOrgName(org.getName());
            dto.setDisputeContent(caseReceiveRequestDTO.getDispute());
            dto.setOrgId(org.getId());
            dto.setAppeal("暂无");
            // The copy runs after the manual setters, so any of those fields whose name also
            // exists on the request is replaced by the request's value.
            BeanUtils.copyProperties(caseReceiveRequestDTO,dto);
            log.info("拷贝之后的对象为：{}",JSON.toJSONString(dto));
            // 2.验证参数
            // 检查申请人、代理人、被申请人、被代理人身份信息是否重复
            caseUtil.checkRepeat(applicants, respondents);
            for (SaveCaseUserRequestDTO applicant : applicants) {
                System.out.println(applicant.toString());
            }
            for (SaveCaseUserRequestDTO applicant : respondents) {
                System.out.println(applicant.toString());
            }
            // 查询申请人、代理人用户是否已经存在，不存在就 创建用户 并保存到数据库
            caseUtil.insertUserNotExist(applicants);
            // 查询被申请人、被代理人用户是否已经存在，不存在就 创建用户 并保存到数据库
            caseUtil.insertUserNotExist(respondents);

            // 调用referee接口 封装数据dto
            MediationCaseReqDTO reqDTO = MediationCaseConvert.getMediationCaseReqConvert(dto);
            // 创建者固定为系统
            reqDTO.setCreatorId(0L);
            reqDTO.setCreateUser("sys");
            reqDTO.setSmsOff(1);
            reqDTO.setOrigin(CaseOriginEnum.COURT.name());
            reqDTO.setCaseType(OdrCaseTypeEnum.MEDIATION_TYPE.getCode());
            // 设置案件状态
            reqDTO.setLawCaseStatus(CaseStatusEnum.APPLY_SUBMIT.name());
            reqDTO.setCaseProgress(CaseProgressEnum.APPLY.name());
            // A null mediation id stays null instead of failing on longValue.
            reqDTO.setMediationId(caseReceiveRequestDTO.getMediationId() == null ? null : caseReceiveRequestDTO.getMediationId().longValue());
            // A blank case number is stored as an empty string.
            reqDTO.setCaseNo(StringUtils.isNotBlank(caseReceiveRequestDTO.getCaseNo()) ? caseReceiveRequestDTO.getCaseNo() : "");
            // type 为 1 时为诉前调解，否则为诉中调解
            reqDTO.setCiteCaseType(caseReceiveRequestDTO.getType().equalsIgnoreCase("1") ? "BEFORE_LITIGATION" : "IN_LITIGATION");
            // Unlike caseNo above, the cite name takes the raw case number, so it can be null or
            // blank.
            reqDTO.setCiteCaseName(caseReceiveRequestDTO.getCaseNo());
            reqDTO.setCiteCaseId(caseReceiveRequestDTO.getMediationId() == null ? null : caseReceiveRequestDTO.getMediationId().toString());

            // The draft flag defaults to 0 only when the converter did not set it.
            if(reqDTO.getDraft() == null){
                reqDTO.setDraft(0);
            }

            dubboResult = mediationCaseApi.insertMediationCase(reqDTO);
            AssertUtils.assertTrue(dubboResult.getCode() == 200, APIResultCodeEnums.UNEXCEPTED, "接受案件失败");
            // 案件id
            caseId = dubboResult.getData();
            log.info("==caseId={}=", caseId);
            result.setCode(0);
            result.setData(caseId);
            // The code is already 0 here, and only the message reflects isSuccess.
            result.setMessage(dubboResult.isSuccess() ? "ok" : "插入案件数据失败");
            return result;

        } catch (Exception e) {
            log.error("错误信息为:{}", e);
            result.setCode(9999);
            result.setData(null);
            result.setMessage(e.getMessage());
            return result;
        }finally{
            // 记录法院推送案件的调度信息
            executorService.submit(() -> {
                thirdPartyErrorInfoApi.recordDispatch(caseReceiveRequestDTO.getMediationId() == null ? null : caseReceiveRequestDTO.getMediationId().toString(),
                        caseReceiveRequestDTO.getCaseNo(), "PULL_YT_CASE", "shanghaiodr", JSON.toJSONString(caseReceiveRequestDTO));
                log.info("======over==，{}==");
            });
            // The lambda needs an effectively final copy. When the insert failed this is still
            // null.
            Long finalCaseId = caseId;
            // 保存附件数据
            executorService.submit(() -> {
                log.info("准备进行插入文件的操作！！！！");
                // Evidence download runs only for a non-empty list, and the list itself must be
                // non-null for size() to work.
                if (caseReceiveRequestDTO.getEvidences().size() > 0) {
                    asyncService.getFileAsyncDownload(finalCaseId, caseReceiveRequestDTO.getEvidences());
                }
                log.info("======over22====");
            });
            // 已提交的任务执行完后释放线程
            executorService.shutdown();
        }

    }

    /**
     * 提交诉讼
     * @param caseEstablishRequestDTO
     * @return
     */
    @Override
    public APIResult caseEstablish(CaseEstablishRequestDTO caseEstablishRequestDTO) {

        APIResult result=APIResult.success();
        try {
            // The court code is passed as text, and a null code throws before the call, giving
            // code 9999.
            DubboResult<Integer> dubboResult = filingOnlineApi.addSuit(caseEstablishRequestDTO.getExMediationId(), caseEstablishRequestDTO.getCourtCode().toString());
            AssertUtils.assertTrue(dubboResult.getCode() == 200, APIResultCodeEnums.UNEXCEPTED, "内部错误");
            result.setCode(0);
            result.setData(null);
            result.setMessage("ok");
            return result;
        }catch (Exception e){
            log.error("错误信息为:{}", e);
            result.setCode(9999);
            result.setData(null);
            result.setMessage(e.getMessage());
            return result;
        }finally {
            // The status text is chosen from the court's result, where 1 means accepted. It is
            // applied only when the suit was added.
            String results;
            String caseStatus;
            if(caseEstablishRequestDTO.getResult() == 1){
                results = "提交给人民银行立案成功";
                caseStatus = CaseStatusEnum.SUCCESS_CASE_ESTABLISH_SUCCESS.toString();
            }else{
                results = "提交给人民银行受理立案失败";
                caseStatus = CaseStatusEnum.SUCCESS_CASE_ESTABLISH_FAIL.toString();
            }
            String caseProgress = CaseProgressEnum.SUCCESS.toString();
            // A failed addSuit leaves the case status unchanged, just as in lawConfirm.
            if (result.getCode() == 0) {
                new Thread(() ->{
                    lawCaseApi.allocationMeditorAndChangeStatusNo(caseEstablishRequestDTO.getExMediationId(), null,
                            results,caseStatus,caseProgress);

                }).start();
            }
        }
    }
    // 获取法院名称
    public String getCourtName(String courtCode){
        String courtName = null;
        DubboResult<String> nameResult = organizationServiceApi.queryCourtNameByCode(courtCode);
        if(nameResult != null && nameResult.isSuccess()){
            courtName = nameResult.getData();
        }
        return courtName;
    }
}
