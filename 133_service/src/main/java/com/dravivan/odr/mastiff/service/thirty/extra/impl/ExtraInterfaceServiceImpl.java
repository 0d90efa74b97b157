/*
 * Implements the external-system service: each method turns an incoming request DTO into the
 * matching referee-side DTO, calls a remote Dubbo API, and maps the DubboResult back into an
 * ObjectResult, a plain DTO, null or an exception. Financial-dispute intake runs from saveCase
 * into doSaveFinancialCase, which tags each financial record with a per-day batch number cached in
 * Redis. The review side (getExamineMessage, getCaseDetails, updateExamineResult) starts every
 * call with checkRole against the JWT user. getAppSecretByAppId puts the app config into
 * ThirdpartyAppContextHolder, and syncCase and endCase read that holder to encrypt their replies,
 * so the lookup has to happen first in the same request context.
 */
package com.dravivan.odr.mastiff.service.thirty.extra.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.message.api.MessageServiceApi;
import com.dravivan.basic.message.dto.request.SendSmsRequestDTO;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.exception.APIBusinessException;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.beans.ForeignApiAuthorizationProps;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums;
import com.dravivan.odr.mastiff.common.enums.SubjectTypeEnum;
import com.dravivan.odr.mastiff.common.utils.AESUtil;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.common.utils.SHAUtil;
import com.dravivan.odr.mastiff.domain.ObjectResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.FinancialPageQueryRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetDictRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReviewPassRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SmsNoticeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.financial.GetSettlementRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.CaseInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.ExtrBindFileRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.ExtrFileRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.ExtrGetCaseStatusRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.ExtrOperationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.ExtrPullCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.ExtrPushCaseInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.ExtrSendSMSRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.ExtrSycnCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.FinancialDetailsResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.FinancialPageQueryResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.FinancialPageResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.ExtrPushCaseInfoResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationCaseConvert;
import com.dravivan.odr.mastiff.service.thirty.extra.ExtraInterfaceService;
import com.dravivan.odr.mastiff.service.utils.CaseUtil;
import com.dravivan.odr.referee.api.AttachmentApi;
import com.dravivan.odr.referee.api.DictServiceApi;
import com.dravivan.odr.referee.api.ExtraInterfaceApi;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.api.LawCaseFinancialApi;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.api.ThirdPartyConfigApi;
import com.dravivan.odr.referee.context.ThirdpartyAppContextHolder;
import com.dravivan.odr.referee.dto.DictDTO;
import com.dravivan.odr.referee.dto.FileDTO;
import com.dravivan.odr.referee.dto.FinancialCountDTO;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.requestdto.AttachmentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.BatchFilesReqDTO;
import com.dravivan.odr.referee.dto.requestdto.FinancialQueryRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.extra.ExtrGetStatusRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.extra.ExtrOperationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.extra.ExtrPullCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.extra.ExtrSmsNoticeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.extra.ExtrSycnCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.financial.GetSettlementReqDTO;
import com.dravivan.odr.referee.dto.requestdto.shewai.CaseInfoReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AttachmentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialListResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.ExtrGetStatusListResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseFinancialDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;
import com.dravivan.odr.referee.dto.responsedto.extr.ExtrSycnCaseResDTO;
import com.dravivan.odr.referee.dto.thirdparty.RoutingCase;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.CategoryBigTypeEnum;
import com.dravivan.odr.referee.enums.DocumentEvidenceTypeEnum;
import com.dravivan.odr.referee.enums.ExamineStatusEnum;
import com.dravivan.odr.referee.enums.OdrCaseTypeEnum;
import com.dravivan.odr.referee.enums.SendTDHErrorEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleInfoListResDTO;
import com.google.common.collect.Lists;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 描述: 外接系统接口实现类
 */
@Service
public class ExtraInterfaceServiceImpl implements ExtraInterfaceService {

    private static final Logger log = LoggerFactory.getLogger(ExtraInterfaceServiceImpl.class);

    @Resource
    private ThirdPartyConfigApi thirdPartyConfigApi;

    @Resource
    private MessageServiceApi messageServiceApi;

    @Resource
    private AttachmentApi attachmentApi;

    @Resource
    private CaseUtil caseUtil;

    @Resource
    private CaseDubboService caseDubboService;

    @Resource
    private UserServiceApi userServiceApi;

    @Resource
    private LawCaseFinancialApi lawCaseFinancialApi;

    @Resource
    private LawCasePersonnelApi lawCasePersonnelApi;

    @Resource
    private MediationCaseApi mediationCaseApi;

    @Resource
    private ExtraInterfaceApi extraInterfaceApi;

    @Resource
    private RedisService redisService;

    @Resource
    private LawCaseApi lawCaseApi;

    @Resource
    private OrganizationServiceApi organizationServiceApi;

    /**
     * Supplies the AppCode that regenerateAppSecret checks the request header against, and the
     * appKey whose secret it replaces.
     */
    @Resource
    private ForeignApiAuthorizationProps foreignApiAuthorizationProps;

    @Resource
    private DictServiceApi dictServiceApi;

    /**
     * The four thirdparty.hnsw settings give no default after the key, so each placeholder must
     * resolve from configuration.
     */
    @Value("${thirdparty.hnsw.syncCase}")
    private String hnswSyncCaseUrl;

    @Value("${thirdparty.hnsw.getToken}")
    private String hnswSyncGetToken;

    @Value("${thirdparty.hnsw.appId}")
    private String hnswAppId;

    @Value("${thirdparty.hnsw.appSecret}")
    private String hnswAppSecret;

    /**
     * 发送短信
     */
    @Override
    public void sendSMS(ExtrSendSMSRequestDTO dto) {
        // The case is loaded by caseCode only to read its caseNo, which is added to the template
        // parameters.
        LawCaseResponseDTO lawCase = lawCaseApi.getLawCase(dto.getCaseCode());
        // 此处需要参数封装这里需要把案号放上去
        JSONObject params = JSONObject.parseObject(JSON.toJSONString(dto.getContent()));
        // Serializing content and parsing it back gives a mutable JSONObject. A caseNo key that
        // content already carries is overwritten by this put.
        params.put("caseNo",lawCase.getCaseNo());
        SendSmsRequestDTO smsRequestDTO = new SendSmsRequestDTO();
        smsRequestDTO.setParams(params);
        smsRequestDTO.setPhone(dto.getPhone());
        smsRequestDTO.setTemplateId(dto.getTemplateCode());
        // Uses the same fixed 0 user id that bindFile and saveCase pass for system-originated
        // calls.
        smsRequestDTO.setUserId(0L);
        messageServiceApi.sendSMS(smsRequestDTO);
    }

    /**
     * 描述: 绑定文件
     */
    @Override
    public ObjectResult bindFile(ExtrBindFileRequestDTO dto) {
        List<ExtrFileRequestDTO> files = dto.getFiles();
        List<FileDTO> fileDTOList = Lists.newArrayList();
        files.forEach(file -> {
            String fileName = file.getFileName();
            // The fileId's extension is kept only as a fallback for a file name that has none.
            String fileIdExtensionName = JavaFileUtil.getExtensionName(file.getFileId());

            String fileNameExtensionName = JavaFileUtil.getExtensionName(fileName);
            // For example, name "contract" with fileId "abc.pdf" becomes "contract.pdf", while
            // "contract.docx" is kept unchanged. If neither has an extension, the name stays as
            // given.
            if (StringUtils.isBlank(fileNameExtensionName)) {
                if (StringUtils.isNotBlank(fileIdExtensionName)) {
                    fileName += "." + fileIdExtensionName;
                }
            }
            FileDTO fileDTO = new FileDTO(file.getFileId(), fileName, file.getPreviewUrl());
            // The enum is stored by name, so a null categoryMiddle throws NullPointerException
            // here and aborts the whole batch.
            fileDTO.setCategoryMiddle(file.getCategoryMiddle().name());
            fileDTO.setSign(file.getSign());
            fileDTOList.add(fileDTO);
        });
        // Each input file adds exactly one entry, so this branch is reached only when the request
        // carried no files.
        if (CollectionUtils.isEmpty(fileDTOList)) {
            return ObjectResult.error(SendTDHErrorEnum.PARAMETER_ERROR.getValue(), "转换文件实体为空");
        }
        BatchFilesReqDTO batchFilesReqDTO = new BatchFilesReqDTO();
        batchFilesReqDTO.setFiles(fileDTOList);
        // caseCode must be a decimal number, because Long.valueOf throws NumberFormatException
        // otherwise.
        batchFilesReqDTO.setCaseId(Long.valueOf(dto.getCaseCode()));
        batchFilesReqDTO.setUserId(0l);
        batchFilesReqDTO.setUserName(dto.getUserName());
        // 附件主体为案件
        batchFilesReqDTO.setObjectType(SubjectTypeEnum.LAW_CASE_TYPE.toString());
        // Only the success flag is checked; the data returned by the batch save is not used.
        DubboResult dubbo = attachmentApi.batchSaveFile(batchFilesReqDTO);
        if (!dubbo.isSuccess()) {
            return ObjectResult.error(SendTDHErrorEnum.SERVER_ERROR.getValue(), "文件绑定失败");
        }
        return ObjectResult.success(null);
    }

    @Override
    public MediationCaseResponseDTO saveCase(MediationCaseRequestDTO dto){

        // The organization name is resolved first and written into dto, so the conversion below
        // carries it. A failed lookup returns null before any user or case is written.
        DubboResult<OrganizationResDTO> organizationDetail = organizationServiceApi.getOrganizationDetail(dto.getOrgId());
        if (!organizationDetail.isSuccess()) {
            return null;
        }
        OrganizationResDTO org = organizationDetail.getData();
        dto.setOrgName(org.getName());

        MediationCaseResponseDTO response = new MediationCaseResponseDTO();

        // Both party lists go through the caseUtil checks and user inserts before the case is
        // created, so the case request can refer to existing users.
        caseUtil.checkRepeat(dto.getApplyUserList(),dto.getRespondentUserList());
        caseUtil.insertUserNotExist(dto.getApplyUserList());
        caseUtil.insertUserNotExist(dto.getRespondentUserList());

        // After conversion, the system fields are forced: creator 0 / "sys", SMS off, origin
        // DIRECTIONAL, status APPLY_SUBMIT and progress APPLY. These override whatever the
        // converter set.
        MediationCaseReqDTO reqDTO = MediationCaseConvert.getMediationCaseReqConvert(dto);
        reqDTO.setCreatorId(0L);
        reqDTO.setCreateUser("sys");
        reqDTO.setSmsOff(true);
        reqDTO.setOrigin(CaseOriginEnum.DIRECTIONAL.name());
        reqDTO.setLawCaseStatus(CaseStatusEnum.APPLY_SUBMIT.name());
        reqDTO.setCaseProgress(CaseProgressEnum.APPLY.name());
        String caseNo = caseUtil.getCaseNo();
        reqDTO.setCaseNo(caseNo);

        // A null id means the insert did not produce a case, and the caller receives null instead
        // of a response.
        Long caseId = caseDubboService.insertMediationCase(reqDTO);
        if(null == caseId){
            return null;
        }
        // A batch number is fetched and returned for every case type, though only financial cases
        // store it.
        String batchNum = getTodayBatchNum();
        response.setCaseId(caseId);
        response.setBatchNum(batchNum);
        // 金融纠纷类案件单独处理
        switch (OdrCaseTypeEnum.getEnumByCode(dto.getCaseType())){
            case FINANCIAL_CASE:
                doSaveFinancialCase(dto, caseId, batchNum);
                break;
            default:
        }
        return response;
    }

    /**
     * Runs after the case row exists and links the financial record to it through caseId.
     */
    private void doSaveFinancialCase(MediationCaseRequestDTO dto, Long caseId, String batchNum) {
        // 添加金融纠纷类案件的信息
        log.info("ExtraInterfaceServiceImpl#doSaveFinancialCase| json:{}", dto.getArgJson());
        String argJson = dto.getArgJson();
        // An empty argJson still inserts a record, carrying only the case id and batch number.
        LawCaseFinancialDTO lawCaseFinancialDTO =
            StringUtils.isEmpty(dto.getArgJson()) ? new LawCaseFinancialDTO() :
                    JSON.parseObject(dto.getArgJson(), LawCaseFinancialDTO.class);
        lawCaseFinancialDTO.setLawCaseId(caseId);
        lawCaseFinancialDTO.setBatchNum(batchNum);
        log.info("ExtraInterfaceServiceImpl#doSaveFinancialCase| lawCaseFinancialDTO:{}", lawCaseFinancialDTO);
        Integer insert = lawCaseFinancialApi.insert(lawCaseFinancialDTO);
        // Exactly one affected row is required; any other count fails the assertion with
        // FAIL_DATABASE. The case inserted earlier remains in that case.
        AssertUtils.assertTrue(insert == 1, APIResultCodeEnums.FAIL_DATABASE, APIResultCodeEnums.FAIL_DATABASE.desc());
    }

    /**
     * The cached value lives for one day from the moment it is first set, not until midnight. For
     * example, if it is set at 15:00, cases saved the next morning still get the previous day's
     * batch number until the key expires.
     */
    private String getTodayBatchNum() {
        String batchNum = redisService.get(MastiffRedisKeyEnums.FINANCIAL_CASE_BATCH_NUM);
        if (StringUtils.isEmpty(batchNum)) {
            batchNum = dealBatchNum();
            // Two concurrent callers that both find the key empty each compute and set a value.
            // Both values are built from the same date within a day, so they normally match.
            redisService.set(MastiffRedisKeyEnums.FINANCIAL_CASE_BATCH_NUM, batchNum, 1L, TimeUnit.DAYS);
        }

        return batchNum;
    }

    /**
     * Builds "gq" followed by the eight-digit server-local date in yyyyMMdd form.
     */
    private String dealBatchNum(){
        StringBuilder sb = new StringBuilder();
        // A new SimpleDateFormat is created on each call because instances of that class keep
        // mutable state and are not thread-safe.
        DateFormat formatUpperCase = new SimpleDateFormat("yyyyMMdd");
        String date = formatUpperCase.format(new Date());

        sb.append("gq");
        sb.append(date);
        return sb.toString();
    }

    @Override
    public FinancialPageResponseDTO getExamineMessage(FinancialPageQueryRequestDTO financialPageQueryRequestDTO){
        //判断权限
        checkRole();
        FinancialQueryRequestDTO financialQueryRequestDTO = new FinancialQueryRequestDTO();
        // The search text is first treated as a respondent name or phone. Only if no case matches
        // is the same text used as a transaction number.
        if (financialPageQueryRequestDTO.getSearch() != null && !financialPageQueryRequestDTO.getSearch().equals("")){
            // 根据被告的人名和电话号获取其线下的案件
            List<Long>  lawCaseIds = lawCaseFinancialApi.selectPersonByNameOrPhone(financialPageQueryRequestDTO.getSearch());
            if (lawCaseIds.isEmpty()){
                financialQueryRequestDTO.setTransactionNumber(financialPageQueryRequestDTO.getSearch());
            }else {
                financialQueryRequestDTO.setLawCaseIds(lawCaseIds);
            }

        }
        // Paging and filter fields are copied from the page request into the query sent to the
        // financial API.
        BeanUtils.copyProperties(financialPageQueryRequestDTO,financialQueryRequestDTO);
        List<LawCaseFinancialDTO> lawCaseFinancialByPage = lawCaseFinancialApi.getLawCaseFinancialByPage(financialQueryRequestDTO);
        List<FinancialPageQueryResponseDTO> collect = lawCaseFinancialByPage.stream().map(financial -> {
            FinancialPageQueryResponseDTO financialPageQueryResponseDTO = new FinancialPageQueryResponseDTO();
            financialPageQueryResponseDTO.copy(financial);
            ((ArrayList<CaseProtocolPersonnelResDTO>) Optional.of(lawCasePersonnelApi.getPersonList(financial.getLawCaseId())).map(DubboResult::getData).orElse(new ArrayList<>())).forEach(person->{
                if(CaseUserTypeEnum.APPLICANT.name().equals(person.getCaseUserType())){
                    financialPageQueryResponseDTO.setPlaintiffName(person.getUserName());
                }
                if(CaseUserTypeEnum.RESPONDENT.name().equals(person.getCaseUserType())){
                    financialPageQueryResponseDTO.setDefendantName(person.getUserName());
                    financialPageQueryResponseDTO.setPhone(person.getPhone());
                }
            });
            // A case number is looked up only for REVIEW_PASS records. Others leave it unset, and
            // a missing base record yields "".
            if(ExamineStatusEnum.REVIEW_PASS.equals(ExamineStatusEnum.findByIndex(financial.getExamineResult())) ){

                financialPageQueryResponseDTO.setCaseNo(Optional.of(mediationCaseApi.getMediationCaseBaseInfoById(financial.getLawCaseId())).map(DubboResult::getData).map(MediationCaseBaseDTO::getCaseNo).orElse(""));
            }
            return financialPageQueryResponseDTO;
        }
        ).collect(Collectors.toList());
        return getFinancialPageResponseDTO(financialQueryRequestDTO, collect);
    }

    /**
     * The status counts come from a global group-by and ignore the search filter; only the page
     * contents and page total follow the query. A status with no rows falls back to
     * FinancialCountDTO.DEFAULT.
     */
    private FinancialPageResponseDTO getFinancialPageResponseDTO(FinancialQueryRequestDTO financialQueryRequestDTO, List<FinancialPageQueryResponseDTO> collect) {
        //获取审核状态未审核、审核通過、審核不通过的数量
        Map<Integer, FinancialCountDTO> financialCountDTOMap = lawCaseFinancialApi.countGroupByResult().stream().collect(Collectors.
                toMap(FinancialCountDTO::getExamineResult, e->e));
        FinancialPageResponseDTO financialPageResponseDTO = new FinancialPageResponseDTO();
        financialPageResponseDTO.setUnReviewed(financialCountDTOMap.getOrDefault(ExamineStatusEnum.UNREVIEWED.getIndex(), FinancialCountDTO.DEFAULT).getNum());
        financialPageResponseDTO.setReviewPass(financialCountDTOMap.getOrDefault(ExamineStatusEnum.REVIEW_PASS.getIndex(), FinancialCountDTO.DEFAULT).getNum());
        financialPageResponseDTO.setReviewNoPass(financialCountDTOMap.getOrDefault(ExamineStatusEnum.REVIEW_NO_PASS.getIndex(), FinancialCountDTO.DEFAULT).getNum());
        //统计审核信息总数量
        financialPageResponseDTO.setTotal(financialPageResponseDTO.getReviewNoPass() + financialPageResponseDTO.getReviewPass() + financialPageResponseDTO.getUnReviewed());
        // The page total comes from a separate count query that uses the same filter object as the
        // page query.
        financialPageResponseDTO.setPageInfo(new PageInfo<>(collect, lawCaseFinancialApi.countLawCaseFinancialByPage(financialQueryRequestDTO), financialQueryRequestDTO.getPageIndex(), financialQueryRequestDTO.getPageSize()));
        return financialPageResponseDTO;
    }

    /**
     * Checks run in this order: the role call must succeed (UNEXCEPTED), the user must have at
     * least one role (RESULT_EMPTY), and AREA_MANAGE must be among the role codes (ACCESS_DENIED).
     * The current user id must parse as a Long.
     */
    private void checkRole() {
        String userId = JWTContextUtil.getCurrentUserId();
        DubboResult<UserRoleInfoListResDTO> roleInfoByUserId = userServiceApi.getRoleInfoByUserId(Long.valueOf(userId));
        AssertUtils.assertTrue(roleInfoByUserId.isSuccess(),APIResultCodeEnums.UNEXCEPTED,roleInfoByUserId.getMessage());
         List<String> list = ((List<UserRoleInfoDTO>) Optional.of(roleInfoByUserId).map(DubboResult::getData).map(UserRoleInfoListResDTO::getUserRoleInfos).orElse(Collections.emptyList())).stream().map(UserRoleInfoDTO::getRoleCode).collect(Collectors.toList());
        AssertUtils.assertTrue(!list.isEmpty(),APIResultCodeEnums.RESULT_EMPTY,APIResultCodeEnums.RESULT_EMPTY.desc());
        AssertUtils.assertTrue(list.contains(UserRoleEnum.AREA_MANAGE.name()),APIResultCodeEnums.ACCESS_DENIED,APIResultCodeEnums.ACCESS_DENIED.desc());
    }

    @Override
    public FinancialDetailsResponseDTO getCaseDetails(Long lawCaseId) {
        //判断权限
        checkRole();
        // Personnel are fetched before the null check, so that remote call is made even when no
        // financial record exists.
        LawCaseFinancialDTO lawCaseFinancialDTO = lawCaseFinancialApi.selectByLawCaseId(lawCaseId);
        DubboResult<ArrayList<CaseProtocolPersonnelResDTO>> personList = lawCasePersonnelApi.getPersonList(lawCaseId);
        AssertUtils.assertTrue(lawCaseFinancialDTO != null, APIResultCodeEnums.RESULT_EMPTY, MastiffMessages.getResultIsNull());
        FinancialDetailsResponseDTO financialDetailsResponseDTO = new FinancialDetailsResponseDTO();
        financialDetailsResponseDTO.copy(lawCaseFinancialDTO);
        ((ArrayList<CaseProtocolPersonnelResDTO>) Optional.ofNullable(personList).map(DubboResult::getData).orElse(new ArrayList<>())).forEach(person->{
                    if(CaseUserTypeEnum.RESPONDENT.name().equals(person.getCaseUserType())){
                        financialDetailsResponseDTO.setDefendantName(person.getUserName());
                        financialDetailsResponseDTO.setPhone(person.getPhone());
                        financialDetailsResponseDTO.setIdCard(person.getIdCard());
                    }
                }
        );
        // Attachments are read from the MEDIATION big category only; the other filter arguments
        // are left null.
        DubboResult<AttachmentListResDTO> evidence = attachmentApi.getEvidence(new AttachmentReqDTO(lawCaseId, CategoryBigTypeEnum.MEDIATION.name(),null, null,null, null, null));
        // Each attachment's sign is mapped to an evidence type, kept if isFinancialSign accepts
        // it, and grouped by type name into lists of file ids. For example, two loan agreements
        // and one payment voucher give {"LOAN_AGREEMENT":[id1,id2],"PAYMENT_VOUCHERS":[id3]}.
        Map<String, List<String>> urlMaps = ((List<CaseMaterialResDTO>) Optional.ofNullable(evidence).map(DubboResult::getData).map(AttachmentListResDTO::getAttachments).orElse(Collections.emptyList())).stream()
                .filter(e -> isFinancialSign(DocumentEvidenceTypeEnum.getByName(e.getSign())) )
                .collect(Collectors.groupingBy(e -> DocumentEvidenceTypeEnum.getByName(e.getSign()).name(), Collectors.mapping(CaseMaterialResDTO::getFileId, Collectors.toList())));
        financialDetailsResponseDTO.setUrlMaps(urlMaps);
        return financialDetailsResponseDTO;
    }


    /**
     * Accepts exactly five evidence types; every other type is left out of the detail view.
     */
    private static boolean isFinancialSign(DocumentEvidenceTypeEnum evidenceTypeEnum) {
        switch (evidenceTypeEnum){
            case LOAN_AGREEMENT:
            case INTERMEDIARY_SERVICE_AGREEMENT:
            case PAYMENT_VOUCHERS:
            case OTHER:
            case DEFENDANT_IDENTITY_INFORMATION:
                return true;
            default:
                return false;
        }
    }

    @Override
    public void updateExamineResult(ReviewPassRequestDTO reviewPassRequestDTO, Integer index) {
        checkRole();
        String userName = JWTContextUtil.getCurrentUserName();
        // With isAll set and no ids, null is passed as the id list. An explicit id list takes
        // precedence even when isAll is true. With isAll false and no ids, nothing is updated.
        if(reviewPassRequestDTO.getIsAll() && CollectionUtils.isEmpty(reviewPassRequestDTO.getLawCaseIds())){
            lawCaseFinancialApi.updateExamineResult(null,index,userName);
        }else if(!CollectionUtils.isEmpty(reviewPassRequestDTO.getLawCaseIds())){
            lawCaseFinancialApi.updateExamineResult(reviewPassRequestDTO.getLawCaseIds(),index,userName);
        }
    }

    /**
     * 同步案件信息
     */
    @Override
    public ObjectResult syncCase(ExtrSycnCaseRequestDTO dto) {
        // The synced result is serialized to JSON and AES-encrypted with the calling app's secret,
        // which ThirdpartyAppContextHolder must already hold.
        ExtrSycnCaseReqDTO req = ExtrSycnCaseRequestDTO.convertReq(dto);
        DubboResult<ExtrSycnCaseResDTO> dubbo = extraInterfaceApi.syncCase(req);
        if (!dubbo.isSuccess()) {
            return ObjectResult.error(SendTDHErrorEnum.SERVER_ERROR.getValue(), dubbo.getMessage());
        }
        return ObjectResult.success(AESUtil.encrypt(JSONObject.toJSONString(dubbo.getData()), ThirdpartyAppContextHolder.getApp().getAppSecret()));
    }

    /**
     * 结案信息
     */
    @Override
    public ObjectResult endCase(CaseInfoRequestDTO dto) {
        // Uses the same encrypt-with-app-secret reply as syncCase, so it also depends on the
        // holder being set.
        CaseInfoReqDTO req = CaseInfoRequestDTO.convertReq(dto);
        DubboResult dubbo = extraInterfaceApi.endCase(req);
        if (!dubbo.isSuccess()) {
            return ObjectResult.error(SendTDHErrorEnum.SERVER_ERROR.getValue(), dubbo.getMessage());
        }
        return ObjectResult.success(AESUtil.encrypt(JSONObject.toJSONString(dubbo.getData()), ThirdpartyAppContextHolder.getApp().getAppSecret()));
    }

    @Override
    public ExtrGetStatusListResDTO getCaseStatus(ExtrGetCaseStatusRequestDTO extrSycnCaseRequestDTO) {
        ExtrGetStatusRequestDTO extrGetStatusRequestDTO = new ExtrGetStatusRequestDTO();
        // Fields are copied by matching property names, and the remote DTO is returned as is with
        // no success check.
        BeanUtils.copyProperties(extrSycnCaseRequestDTO,extrGetStatusRequestDTO);
        return extraInterfaceApi.getCaseStatus(extrGetStatusRequestDTO);
    }

    @Override
    public void smsNotice(SmsNoticeRequestDTO requestDTO){
        // Only the case id and SMS code are forwarded; the remote result is not inspected.
        ExtrSmsNoticeReqDTO req = new ExtrSmsNoticeReqDTO();
        req.setLawCaseId(requestDTO.getLawCaseId());
        req.setSmsCode(requestDTO.getSmsCode());
        extraInterfaceApi.smsNotice(req);
    }

    @Override
    public ObjectResult operationCase(ExtrOperationCaseRequestDTO extrOperationCase) {
        ExtrOperationCaseReqDTO req = new ExtrOperationCaseReqDTO();
        BeanUtils.copyProperties(extrOperationCase, req);
        Integer result = lawCaseFinancialApi.operationCase(req);
        // Success requires a positive affected-row count. A null or zero count gives one error
        // that covers both a failed write and a missing case.
        if (null != result && result > 0) {
            return ObjectResult.success(null);
        }
        return ObjectResult.error(SendTDHErrorEnum.SERVER_ERROR.getValue(), "操作数据库失败或未找到案件");
    }

    /**
     * 根据案件的id获取附件的文件id
     */
    @Override
    public List<CaseMaterialResDTO> getSettlement(GetSettlementRequestDTO requestDTO) {
        GetSettlementReqDTO req = new GetSettlementReqDTO();
        BeanUtils.copyProperties(requestDTO, req);
        DubboResult<CaseMaterialListResDTO> dubboResult = lawCaseFinancialApi.getSettlement(req);
        // Returns null on a failed call, which callers can tell apart from an empty list of
        // materials.
        if (dubboResult.isSuccess()){
            return dubboResult.getData().getList();
        }
        return null;
    }

    @Override
    public ThirdPartyConfigResDTO getAppSecretByAppId(String appId) {
        DubboResult<ThirdPartyConfigResDTO> configResult = thirdPartyConfigApi.getConfigByAppId(appId);
        // Fails with PARAMETER_ERROR when the call fails or returns no config. Otherwise the
        // config is stored for this request context, which syncCase and endCase later use for
        // encryption.
        AssertUtils.assertFalse(!configResult.isSuccess() || null == configResult.getData(), SendTDHErrorEnum.PARAMETER_ERROR, "该appId暂未授权");
        ThirdPartyConfigResDTO config = configResult.getData();
        ThirdpartyAppContextHolder.setApp(config);
        return config;
    }

    @Override
    public PageInfo<List<RoutingCase>> pullCase(
            ExtrPullCaseRequestDTO caseRequestDTO,
            ThirdPartyConfigResDTO thirdpartyConfig){
        ExtrPullCaseReqDTO req = new ExtrPullCaseReqDTO();
        BeanUtils.copyProperties(caseRequestDTO, req);
        // After the copy, appId is overwritten with the authenticated app's id, so any appId in
        // the request body has no effect.
        req.setAppId(thirdpartyConfig.getAppId());
        DubboResult<PageInfo<List<RoutingCase>>> dubboResult = extraInterfaceApi.pullCase(req);
        if (dubboResult.isSuccess()){
            return dubboResult.getData();
        }
        return null;
    }

    @Override
    public String regenerateAppSecret(HttpServletRequest request) {
        String appCode = request.getHeader("AppCode");
        if (StringUtils.isBlank(appCode)) {
            throw new APIBusinessException(APIResultCodeEnums.ACCESS_DENIED, "接口暂未获得授权，请核查");
        }
        // The header is compared case-insensitively with the configured AppCode, and a blank
        // header is rejected before this comparison.
        if (!foreignApiAuthorizationProps.getAppCode().equalsIgnoreCase(appCode)) {
            throw new APIBusinessException(APIResultCodeEnums.ACCESS_DENIED, "当前AppCode并未授权");
        }
        String appKey = foreignApiAuthorizationProps.getAppKey();
        // The new secret is the SHA-256 of the configured appKey, a fixed literal, the current
        // milliseconds and a random UUID. Two calls therefore never reuse an input.
        String appSecret = SHAUtil.getSHA256Str(appKey + "2ghodr" + System.currentTimeMillis() + UUID.randomUUID());
        DubboResult dubboResult = thirdPartyConfigApi.updateAppSecretByAppId(appKey, appSecret);
        // The secret is returned only after the stored value has been updated; a failed update
        // throws instead of handing back a secret that was never saved.
        if (dubboResult.isSuccess()) {
            return appSecret;
        }
        throw new APIBusinessException(APIResultCodeEnums.FAIL_DATABASE, "AppSecret生成异常，请稍后重试！");
    }

    @Override
    public FileInfoResponseDTO extrDownload(String shortCode) {
        // Returns null when the call fails, which callers must treat as "not found or failed".
        DubboResult<FileInfoResponseDTO> dubboResult = extraInterfaceApi.extrDownload(shortCode);
        if (dubboResult.isSuccess()) {
            return dubboResult.getData();
        }
        return null;
    }

    @Override
    public List<DictDTO> getDictByPre(GetDictRequestDTO pre) {
        // Returns the dictionary entries matching the given prefix, with no extra filtering.
        return dictServiceApi.getByPre(pre.getPre());
    }


    @Override
    public ExtrPushCaseInfoResponseDTO pushCaseInfo(ExtrPushCaseInfoRequestDTO requestDTO){
        RoutingCase req = requestDTO.convertRoutingCase(requestDTO);
        DubboResult<RoutingCase> dubboResult = extraInterfaceApi.pushCaseInfo(req);
        ExtrPushCaseInfoResponseDTO res = new ExtrPushCaseInfoResponseDTO();
        // The caseCode is taken from the converted request, so it is set even before the remote
        // result is known.
        res.setCaseCode(req.getCaseCode());
        // A successful call with null data is treated as a failure, and the assertion throws
        // SERVER_ERROR with the remote message.
        if (dubboResult.isSuccess() && null != dubboResult.getData()){
            RoutingCase routingCase = dubboResult.getData();
            res.setDocuments(routingCase.getDocuments());
            res.setApplicants(routingCase.getApplicants());
            res.setRespondents(routingCase.getRespondents());
        }else {
            AssertUtils.assertTrue(false, SendTDHErrorEnum.SERVER_ERROR, dubboResult.getMessage());
        }
        return res;
    }

}
