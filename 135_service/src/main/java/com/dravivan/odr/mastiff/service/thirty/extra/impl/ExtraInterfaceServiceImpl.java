/*
 * Exposes case operations to outside callers and to an internal financial-review screen, mostly by
 * copying incoming DTOs into request DTOs and delegating to remote APIs that return DubboResult.
 * Third-party calls depend on getAppSecretByAppId storing the caller's config in
 * ThirdpartyAppContextHolder, which syncCase later reads to encrypt its reply. The
 * financial-review methods first pass checkRole, which requires the JWT user to hold the
 * area-management role, and only then query or update review data. Failures are reported in three
 * ways, depending on the method: by returning null, by returning ObjectResult.error, or by
 * throwing through AssertUtils or APIBusinessException.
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
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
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
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.ExtUpdateCaseRequestDTO;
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
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationProgressResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.ExtrPushCaseInfoResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.MediationInfoBackService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationCaseConvert;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationInfoConvert;
import com.dravivan.odr.mastiff.service.thirty.extra.ExtraInterfaceService;
import com.dravivan.odr.mastiff.service.utils.CaseUtil;
import com.dravivan.odr.referee.api.AttachmentApi;
import com.dravivan.odr.referee.api.DictServiceApi;
import com.dravivan.odr.referee.api.ExtraInterfaceApi;
import com.dravivan.odr.referee.api.ExtraInterfaceV2Api;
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
import com.dravivan.odr.referee.dto.requestdto.AddFollowPersonReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AttachmentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.BatchFilesReqDTO;
import com.dravivan.odr.referee.dto.requestdto.FinancialQueryRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationProgressReqDTO;
import com.dravivan.odr.referee.dto.requestdto.extra.ExtrGetStatusRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.extra.ExtrOperationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.extra.ExtrPullCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.extra.ExtrSmsNoticeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.extra.ExtrSycnCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.financial.GetSettlementReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AttachmentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialListResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.ExtrGetStatusListResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseFinancialDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationProgressResDTO;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;
import com.dravivan.odr.referee.dto.responsedto.extr.ExtCaseProgress;
import com.dravivan.odr.referee.dto.responsedto.extr.ExtCaseQueryDTO;
import com.dravivan.odr.referee.dto.responsedto.extr.ExtCaseStatusDTO;
import com.dravivan.odr.referee.dto.responsedto.extr.ExtMediationInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.extr.ExtrSycnCaseResDTO;
import com.dravivan.odr.referee.dto.thirdparty.RoutingCase;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.CategoryBigTypeEnum;
import com.dravivan.odr.referee.enums.DocumentEvidenceTypeEnum;
import com.dravivan.odr.referee.enums.ExamineStatusEnum;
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
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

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

	@Resource
	private ForeignApiAuthorizationProps foreignApiAuthorizationProps;

    @Resource
    private DictServiceApi dictServiceApi;

	@Resource
	private ExtraInterfaceV2Api extraInterfaceV2Api;

	/**
	 * Local service injected by interface type; only getCaseProgress uses it, and it returns
	 * DubboResult like the remote APIs.
	 */
	@Resource
	MediationInfoBackService mediationInfoBackServiceImpl;

	/**
	 * Sends a templated SMS whose parameters are the caller's content plus the case number looked
	 * up from the case code.
	 */
	@Override
	public void sendSMS(ExtrSendSMSRequestDTO dto) {
		// The lookup result is dereferenced on the next lines without a check, so the case code
		// must name an existing case.
		LawCaseResponseDTO lawCase = lawCaseApi.getLawCase(dto.getCaseCode());
		// Serializing and re-parsing turns any content object, bean or map, into a mutable
		// JSONObject so that extra keys can be added.
		JSONObject params = JSONObject.parseObject(JSON.toJSONString(dto.getContent()));
		// Added after the caller's content, so it replaces any caseNo key the caller supplied.
		params.put("caseNo", lawCase.getCaseNo());
		SendSmsRequestDTO smsRequestDTO = new SendSmsRequestDTO();
		smsRequestDTO.setParams(params);
		smsRequestDTO.setPhone(dto.getPhone());
		smsRequestDTO.setTemplateId(dto.getTemplateCode());
		smsRequestDTO.setUserId(0L);
		this.messageServiceApi.sendSMS(smsRequestDTO);
	}
	
	/**
	 * Converts each external file entry into a FileDTO, fills in a missing extension, and saves
	 * all of them in one batch call against the case.
	 */
	@Override
	public ObjectResult bindFile(ExtrBindFileRequestDTO dto) {
		List<ExtrFileRequestDTO> files = dto.getFiles();
		// 转换类型
		List<FileDTO> fileDTOList = Lists.newArrayList();
		files.forEach(file->{
			String fileName = file.getFileName();
			// Extensions come from both the file id and the file name, so the name can borrow the
			// id's extension when it has none.
			String fileIdExtensionName = JavaFileUtil.getExtensionName(file.getFileId());
			String fileNameExtensionName = JavaFileUtil.getExtensionName(fileName);
			// 当 fileName 后缀名不存在并且 fileId 存在 获取 fileId 的后缀名拼接到 fileName 上
			if (StringUtils.isBlank(fileNameExtensionName) && StringUtils.isNotBlank(fileIdExtensionName)) {
				// Example: name "contract" with id "abc.pdf" becomes "contract.pdf", while a name
				// of "contract.docx" is kept unchanged.
				fileName = fileName + "." + fileIdExtensionName;
			}
			FileDTO fileDTO = new FileDTO(file.getFileId(), fileName, file.getPreviewUrl());
			// getCategoryMiddle() is dereferenced with name(), so each incoming file must carry a
			// category.
			fileDTO.setCategoryMiddle(file.getCategoryMiddle().name());
			fileDTO.setSign(file.getSign());
			fileDTOList.add(fileDTO);
		});

		// Each input file adds exactly one entry, so this branch is taken only when the request's
		// file list is empty.
		if (CollectionUtils.isEmpty(fileDTOList)){
			return ObjectResult.error(SendTDHErrorEnum.PARAMETER_ERROR.getValue(),"转换文件实体为空");
		}
		BatchFilesReqDTO batchFilesReqDTO = new BatchFilesReqDTO();
		batchFilesReqDTO.setFiles(fileDTOList);
		// The case code is parsed as a number, so a non-numeric code throws NumberFormatException
		// before any file is saved.
		batchFilesReqDTO.setCaseId(Long.valueOf(dto.getCaseCode()));
		batchFilesReqDTO.setUserId(0L);
		batchFilesReqDTO.setUserName(dto.getUserName());
		batchFilesReqDTO.setObjectType(SubjectTypeEnum.LAW_CASE_TYPE.toString());
		DubboResult dubbo = attachmentApi.batchSaveFile(batchFilesReqDTO);
		if (!dubbo.isSuccess()){
			return ObjectResult.error(SendTDHErrorEnum.SERVER_ERROR.getValue(),"文件绑定失败");
		}
		return ObjectResult.success(null);
	}

	
	/**
	 * Creates a case on behalf of an organization and returns its id with today's batch number, or
	 * null when the organization lookup or the insert fails.
	 */
	@Override
	public MediationCaseResponseDTO saveCase(MediationCaseRequestDTO dto) {
        // 获取机构信息
        DubboResult<OrganizationResDTO> organizationDetail = organizationServiceApi.getOrganizationDetail(dto.getOrgId());
        if (!organizationDetail.isSuccess()){
            return null;
        }
		OrganizationResDTO org = organizationDetail.getData();

		// 赋值OrgName
		dto.setOrgName(org.getName());

		MediationCaseResponseDTO response = new MediationCaseResponseDTO();
		// Runs before any party is inserted, so the duplicate check sees the lists exactly as
		// received.
		this.caseUtil.checkRepeat(dto.getApplyUserList(), dto.getRespondentUserList());
		// 新增当事人:申请人
		this.caseUtil.insertUserNotExist(dto.getApplyUserList());

		// 新增当事人:被申请人
		this.caseUtil.insertUserNotExist(dto.getRespondentUserList());
		// 新增金融调解信息
		MediationCaseReqDTO reqDTO = MediationCaseConvert.getMediationCaseReqConvert(dto);
		// Fixed creator values, with SMS set to off, because this path has no logged-in user.
		reqDTO.setCreatorId(0L);
		reqDTO.setCreateUser("sys");
		reqDTO.setSmsOff(1);

		// Every case created here starts with the same origin, status and progress values.
		reqDTO.setOrigin(CaseOriginEnum.DIRECTIONAL.name());
		reqDTO.setLawCaseStatus(CaseStatusEnum.APPLY_SUBMIT.name());
		reqDTO.setCaseProgress(CaseProgressEnum.APPLY.name());
		Long caseId = this.caseDubboService.insertMediationCase(reqDTO);
		if (null == caseId) {
			return null;
		}
		// Fetched only after a successful insert, so a failed insert never creates or refreshes
		// the cached batch number.
		String batchNum = getTodayBatchNum();

		response.setCaseId(caseId);
		response.setBatchNum(batchNum);
		return response;
	}

	/**
	 * Returns the cached batch number, or creates it and caches it when the cache holds nothing or
	 * an empty string.
	 */
	private String getTodayBatchNum() {
		String batchNum = (String) redisService.get(MastiffRedisKeyEnums.FINANCIAL_CASE_BATCH_NUM);
		if (StringUtils.isEmpty(batchNum)) {
			// 缓存中不存在时生成批次号并缓存一天
			batchNum = this.dealBatchNum();
			// Expiry counts one day from the moment of caching rather than ending at midnight, so
			// a value created in the afternoon is still returned the next morning with the earlier
			// date.
			redisService.set(MastiffRedisKeyEnums.FINANCIAL_CASE_BATCH_NUM, batchNum, 1L, TimeUnit.DAYS);
		}
		return batchNum;
	}

	/**
	 * Builds "gq" followed by the current date as eight digits in year-month-day order, using the
	 * JVM's default time zone.
	 */
	private String dealBatchNum() {
		StringBuilder sb = new StringBuilder();
		// 日期格式
		DateFormat formatUpperCase = new SimpleDateFormat("yyyyMMdd");
		// 取今天的时间
		String date = formatUpperCase.format(new Date());
		// gq + 日期
		return sb.append("gq").append(date).toString();
	}

	/**
	 * Returns one page of financial cases for review, adding party names and, for approved cases,
	 * the case number. It also returns counts per review state.
	 */
	@Override
	public FinancialPageResponseDTO getExamineMessage(FinancialPageQueryRequestDTO financialPageQueryRequestDTO) {
		// 校验当前用户角色
		this.checkRole();
		
		FinancialQueryRequestDTO financialQueryRequestDTO = new FinancialQueryRequestDTO();
		// 根据姓名或手机号查询当事人
		if (financialPageQueryRequestDTO.getSearch() != null && !financialPageQueryRequestDTO.getSearch().equals("")) {
			List<Long> lawCaseIds = lawCaseFinancialApi.selectPersonByNameOrPhone(financialPageQueryRequestDTO.getSearch());
			if (lawCaseIds.isEmpty()) {
				financialQueryRequestDTO.setTransactionNumber(financialPageQueryRequestDTO.getSearch());
			} else {
				financialQueryRequestDTO.setLawCaseIds(lawCaseIds);
			}
		}
		// copyProperties copies every matching readable property, including null values, so a
		// same-named property on the request would replace the values set above.
		BeanUtils.copyProperties(financialPageQueryRequestDTO, financialQueryRequestDTO);

		List<LawCaseFinancialDTO> lawCaseFinancialByPage = lawCaseFinancialApi.getLawCaseFinancialByPage(financialQueryRequestDTO);
		List<FinancialPageQueryResponseDTO> collect = lawCaseFinancialByPage.stream().map(
				financial -> {
					FinancialPageQueryResponseDTO financialPageQueryResponseDTO = new FinancialPageQueryResponseDTO();
					financialPageQueryResponseDTO.copy(financial);
					// 调用接口获取当事人信息
					ArrayList<CaseProtocolPersonnelResDTO> personList = Optional.of(
							lawCasePersonnelApi.getPersonList(financial.getLawCaseId())
					)
							.map(DubboResult::getData)
							.orElse(new ArrayList<>());
					// 从当事人信息中获取原告及被告的名称及电话号码
					personList.forEach(person -> {
						if (CaseUserTypeEnum.APPLICANT.name().equals(person.getCaseUserType())) {
							financialPageQueryResponseDTO.setPlaintiffName(person.getUserName());
						}
						if (CaseUserTypeEnum.RESPONDENT.name().equals(person.getCaseUserType())) {
							financialPageQueryResponseDTO.setDefendantName(person.getUserName());
							financialPageQueryResponseDTO.setPhone(person.getPhone());
						}
					});
					// 是否审核通过，审核未通过无法调解，当审核通过时才获取调解的案件信息
					if (ExamineStatusEnum.REVIEW_PASS.equals(ExamineStatusEnum.findByIndex(financial.getExamineResult()))) {
						// 根据案件ID调用接口获取案件编号
						String caseNo =	
								Optional.of(mediationCaseApi.getMediationCaseBaseInfoById(financial.getLawCaseId()))
										.map(DubboResult::getData)
										.map(MediationCaseBaseDTO::getCaseNo)
										.orElse("");
						// 将获取到的案件编号设置成出参
						financialPageQueryResponseDTO.setCaseNo(caseNo);
					}
					return financialPageQueryResponseDTO;
				})
				.collect(Collectors.toList());
		// Each row above costs one or two remote calls, so the page size sets how many calls this
		// method makes.
		return this.getFinancialPageResponseDTO(financialQueryRequestDTO, collect);
	}

	/**
	 * Builds the response from global per-state counts and the already-mapped page rows.
	 */
	private FinancialPageResponseDTO getFinancialPageResponseDTO(FinancialQueryRequestDTO financialQueryRequestDTO, List<FinancialPageQueryResponseDTO> collect) {
		// countGroupByResult takes no filter, so the three counts cover all financial cases and
		// ignore the search. toMap throws IllegalStateException if two entries share an examine
		// result.
		Map<Integer, FinancialCountDTO> financialCountDTOMap = lawCaseFinancialApi.countGroupByResult()
				.stream()
				.collect(Collectors.toMap(FinancialCountDTO::getExamineResult, e -> e));
		FinancialPageResponseDTO financialPageResponseDTO = new FinancialPageResponseDTO();
		// A state with no entry uses FinancialCountDTO.DEFAULT instead of failing on a missing
		// key.
		financialPageResponseDTO.setUnReviewed(
				financialCountDTOMap
						.getOrDefault(ExamineStatusEnum.UNREVIEWED.getIndex(), FinancialCountDTO.DEFAULT)
						.getNum());
		financialPageResponseDTO.setReviewPass(
				financialCountDTOMap
						.getOrDefault(ExamineStatusEnum.REVIEW_PASS.getIndex(), FinancialCountDTO.DEFAULT)
						.getNum());
		financialPageResponseDTO.setReviewNoPass(
				financialCountDTOMap
						.getOrDefault(ExamineStatusEnum.REVIEW_NO_PASS.getIndex(), FinancialCountDTO.DEFAULT)
						.getNum());
		// Example: 4 unreviewed, 10 passed and 1 rejected give a total of 15. Entries with any
		// other examine result are not counted.
		financialPageResponseDTO.setTotal(
				financialPageResponseDTO.getReviewNoPass() + financialPageResponseDTO.getReviewPass() + financialPageResponseDTO.getUnReviewed()
		);
		financialPageResponseDTO.setPageInfo(
				new PageInfo(collect, lawCaseFinancialApi.countLawCaseFinancialByPage(financialQueryRequestDTO),
						financialQueryRequestDTO.getPageIndex(), financialQueryRequestDTO.getPageSize()));
		return financialPageResponseDTO;
	}

	/**
	 * Passes only when the JWT user's role lookup succeeds, returns at least one role, and
	 * includes AREA_MANAGE. Each check fails by throwing through AssertUtils, in that order.
	 */
	private void checkRole() {
		String userId = JWTContextUtil.getCurrentUserId();
		// The JWT user id is parsed as a number, so a non-numeric id throws before the role query
		// runs.
		DubboResult<UserRoleInfoListResDTO> roleInfoByUserId = userServiceApi
				.getRoleInfoByUserId(Long.valueOf(userId));
		// 查询异常
		AssertUtils.assertTrue(roleInfoByUserId.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
				roleInfoByUserId.getMessage());
		// 查询结果不能为空
		List<String> list = Optional.of(roleInfoByUserId)
				.map(DubboResult::getData)
				.map(UserRoleInfoListResDTO::getUserRoleInfos)
				.orElse(Collections.emptyList())
				.stream().map(UserRoleInfoDTO::getRoleCode).collect(Collectors.toList());
		// 接口用户权限管理中无权限, 请重新登录！
		AssertUtils.assertTrue(!list.isEmpty(), APIResultCodeEnums.RESULT_EMPTY,
				APIResultCodeEnums.RESULT_EMPTY.desc());
		// 判断当前登录人是否拥有区域管理角色
		AssertUtils.assertTrue(list.contains(UserRoleEnum.AREA_MANAGE.name()), APIResultCodeEnums.ACCESS_DENIED,
				APIResultCodeEnums.ACCESS_DENIED.desc());
	}

	/**
	 * Returns one financial case with its respondent's details and the ids of its mediation
	 * evidence files, grouped by evidence type. The role check runs first.
	 */
	@Override
	public FinancialDetailsResponseDTO getCaseDetails(Long lawCaseId) {
		// 校验当前用户角色
		checkRole();
		// 查询案件基础信息
		LawCaseFinancialDTO lawCaseFinancialDTO = 
				lawCaseFinancialApi.selectByLawCaseId(lawCaseId);
		// The party list is fetched before the case is checked for existence, so this call also
		// runs for an unknown case id.
		DubboResult<ArrayList<CaseProtocolPersonnelResDTO>> personList =
				lawCasePersonnelApi.getPersonList(lawCaseId);
		// 案件信息不能为空
		AssertUtils.assertTrue(lawCaseFinancialDTO != null, APIResultCodeEnums.RESULT_EMPTY,
				MastiffMessages.getResultIsNull());

		FinancialDetailsResponseDTO financialDetailsResponseDTO =
				new FinancialDetailsResponseDTO();

		financialDetailsResponseDTO.copy(lawCaseFinancialDTO);

		// 调用接口获取当事人信息
		Optional.ofNullable(personList)
				.map(DubboResult::getData)
				.orElse(new ArrayList<>())
				.forEach(person -> {
					// Only respondents are copied. If there are several, the last one in the list
					// wins.
					if (CaseUserTypeEnum.RESPONDENT.name().equals(person.getCaseUserType())) {
						financialDetailsResponseDTO.setDefendantName(person.getUserName());
						financialDetailsResponseDTO.setPhone(person.getPhone());
						financialDetailsResponseDTO.setIdCard(person.getIdCard());
					}
				});
		// 查询文件列表
		DubboResult<AttachmentListResDTO> evidence =
				attachmentApi.getEvidence(new AttachmentReqDTO(
						lawCaseId, CategoryBigTypeEnum.MEDIATION.name(),
						null, null, null, null, null));
		// 转换格式
        Map<String, List<String>> urlMaps = Optional.ofNullable(evidence)
                .map(DubboResult::getData)
				.map(AttachmentListResDTO::getAttachments)
				.orElse(Collections.emptyList())
				.stream()
				// 过滤需要的标签
				.filter(e->isFinancialSign(DocumentEvidenceTypeEnum.getByName(e.getSign())))
				.collect(Collectors.groupingBy(
                        e -> DocumentEvidenceTypeEnum.getByName(e.getSign()).name(),
                        Collectors.mapping(CaseMaterialResDTO::getFileId, Collectors.toList())
                ));
		financialDetailsResponseDTO.setUrlMaps(urlMaps);
		return financialDetailsResponseDTO;
	}

	/**
	 * Lists the five evidence types that appear in the financial detail view. Every other type is
	 * left out of urlMaps.
	 */
	private static boolean isFinancialSign(DocumentEvidenceTypeEnum evidenceTypeEnum) {
    	switch (evidenceTypeEnum) {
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

	/**
	 * Sets the given examine result index on the chosen cases and records the current user as
	 * reviewer.
	 */
	@Override
	public void updateExamineResult(ReviewPassRequestDTO reviewPassRequestDTO, Integer index) {
		// 校验当前用户角色
		this.checkRole();
		// 获取金融调解审核人
		String userName = JWTContextUtil.getCurrentUserName();
		// 判断必要单号参数
		if (reviewPassRequestDTO.getIsAll() && CollectionUtils.isEmpty(reviewPassRequestDTO.getLawCaseIds())) {
			lawCaseFinancialApi.updateExamineResult(null, index, userName);
		} else if (!CollectionUtils.isEmpty(reviewPassRequestDTO.getLawCaseIds())) {
			lawCaseFinancialApi.updateExamineResult(reviewPassRequestDTO.getLawCaseIds(), index, userName);
		}
	}

	/**
	 * Syncs a case through the remote API and returns the result data as JSON, AES-encrypted with
	 * the calling app's secret.
	 */
	@Override
	public ObjectResult syncCase(ExtrSycnCaseRequestDTO dto) {
		ExtrSycnCaseReqDTO req = ExtrSycnCaseRequestDTO.convertReq(dto);
		DubboResult<ExtrSycnCaseResDTO> dubbo = this.extraInterfaceApi.syncCase(req);
		if (!dubbo.isSuccess()) {
			return ObjectResult.error(SendTDHErrorEnum.SERVER_ERROR.getValue(), dubbo.getMessage());
		}
		// Reads the app from ThirdpartyAppContextHolder, so a config must already be stored there,
		// as getAppSecretByAppId does.
		return ObjectResult.success(AESUtil.encrypt(JSONObject.toJSONString(dubbo.getData()), ThirdpartyAppContextHolder.getApp().getAppSecret()));
	}
	/**
	 * Copies matching properties and returns the remote result as it comes, with no success check
	 * or error wrapping.
	 */
	@Override
	public ExtrGetStatusListResDTO getCaseStatus(ExtrGetCaseStatusRequestDTO extrSycnCaseRequestDTO) {
		ExtrGetStatusRequestDTO extrGetStatusRequestDTO = new ExtrGetStatusRequestDTO();
		BeanUtils.copyProperties(extrSycnCaseRequestDTO,extrGetStatusRequestDTO);
		return this.extraInterfaceApi.getCaseStatus(extrGetStatusRequestDTO);
	}	

	/**
	 * Forwards only the case id and SMS code. The remote call's return value is ignored.
	 */
	@Override
	public void smsNotice(SmsNoticeRequestDTO requestDTO) {
		ExtrSmsNoticeReqDTO req = new ExtrSmsNoticeReqDTO();
		req.setLawCaseId(requestDTO.getLawCaseId());
		req.setSmsCode(requestDTO.getSmsCode());
		this.extraInterfaceApi.smsNotice(req);
	}

	/**
	 * Treats any positive affected-row count as success. Null or zero, for example when no case
	 * matched, becomes a SERVER_ERROR result.
	 */
	@Override
	public ObjectResult operationCase(ExtrOperationCaseRequestDTO extrOperationCase) {
		ExtrOperationCaseReqDTO req = new ExtrOperationCaseReqDTO();
		BeanUtils.copyProperties(extrOperationCase,req);
		Integer result = lawCaseFinancialApi.operationCase(req);
		if (null != result && result > 0){
			return ObjectResult.success(null);
		}
		return ObjectResult.error(SendTDHErrorEnum.SERVER_ERROR.getValue(), "操作数据库失败或未找到案件");
	}

	/**
	 * Returns the settlement materials, or null when the remote call fails, so callers must handle
	 * null separately from an empty list.
	 */
	@Override
	public List<CaseMaterialResDTO> getSettlement(GetSettlementRequestDTO requestDTO) {
		GetSettlementReqDTO req = new GetSettlementReqDTO();
		BeanUtils.copyProperties(requestDTO,req);
		DubboResult<CaseMaterialListResDTO> dubboResult = lawCaseFinancialApi.getSettlement(req);
		if (dubboResult.isSuccess()) return dubboResult.getData().getList();
		return null;
	}

	public static void main(String[]args){
		StringBuffer sb = new StringBuffer();
		sb.append(1718690823113L).append("APP_ID_PLACEHOLDER").append("APP_SECRET_PLACEHOLDER");
		String newSign = SHAUtil.getSHA256Str(sb.toString());
		System.out.println(newSign.toString());
	}

	/**
	 * Looks up the caller's app config by appId and stores it in ThirdpartyAppContextHolder for
	 * later calls such as syncCase.
	 */
	@Override
	public ThirdPartyConfigResDTO getAppSecretByAppId(String appId) {
		//根据appId获取AppSecret
		log.info("appId=" + appId);
		DubboResult<ThirdPartyConfigResDTO> configResult = thirdPartyConfigApi.getConfigByAppId(appId);
		// A failed call and a missing config both throw PARAMETER_ERROR, so an unknown appId looks
		// the same to the caller as a lookup error.
		AssertUtils.assertFalse(!configResult.isSuccess() || null == configResult.getData() ,
				SendTDHErrorEnum.PARAMETER_ERROR, "该appId暂未授权");
		ThirdPartyConfigResDTO config = configResult.getData();
		log.info("config appId = " + config.getAppId());
		ThirdpartyAppContextHolder.setApp(config);
		return config;
	}

	/**
	 * Pulls one page of routed cases for the calling app. Returns null when the remote call fails.
	 */
	@Override
	public PageInfo<List<RoutingCase>> pullCase(ExtrPullCaseRequestDTO caseRequestDTO, ThirdPartyConfigResDTO thirdpartyConfig) {
		ExtrPullCaseReqDTO req = new ExtrPullCaseReqDTO();
		BeanUtils.copyProperties(caseRequestDTO,req);
		// Set after the property copy, so the app id always comes from the resolved config and not
		// from the request body.
		req.setAppId(thirdpartyConfig.getAppId());
		DubboResult<PageInfo<List<RoutingCase>>> dubboResult = extraInterfaceApi.pullCase(req );
		if (dubboResult.isSuccess()) return dubboResult.getData();
		return null;
	}

    /**
     * 重新生成AppSecret
     */
    @Override
    public String regenerateAppSecret(HttpServletRequest request) {
		//接口限制授权，需与配置的AppCode一致
		String appCode = request.getHeader("AppCode");
		// The AppCode header must be present and must match the configured code, ignoring case.
		// Otherwise ACCESS_DENIED is thrown before any secret is created.
		if (StringUtils.isBlank(appCode)){
			throw new APIBusinessException(APIResultCodeEnums.ACCESS_DENIED, "接口暂未获得授权，请核查");
		}
		if (!foreignApiAuthorizationProps.getAppCode().equalsIgnoreCase(appCode)) {
			throw new APIBusinessException(APIResultCodeEnums.ACCESS_DENIED, "当前AppCode并未授权");
		}
        // The configured app key is used as the app id whose secret is replaced.
        String appKey = foreignApiAuthorizationProps.getAppKey();
        // The current time and a random UUID are hashed with the key, so each call produces a
        // different SHA-256 value.
        String appSecret = SHAUtil.getSHA256Str(appKey + "SALT_PLACEHOLDER" + System.currentTimeMillis() +UUID.randomUUID());
		DubboResult dubboResult = thirdPartyConfigApi.updateAppSecretByAppId(appKey, appSecret);
		// The new secret is returned only after it has been stored. A failed update throws
		// FAIL_DATABASE.
		if (dubboResult.isSuccess()) {
			return appSecret;
		}
		throw new APIBusinessException(APIResultCodeEnums.FAIL_DATABASE,"AppSecret生成异常，请稍后重试！");
    }

    /**
     * Returns null on failure, whereas extDownloadV2 throws in the same case.
     */
    @Override
    public FileInfoResponseDTO extrDownload(String shortCode) {
		DubboResult<FileInfoResponseDTO> dubboResult = extraInterfaceApi.extrDownload(shortCode);
		if (dubboResult.isSuccess()) return dubboResult.getData();
		return null;
    }

    /**
     * Passes the prefix straight to the dictionary API and returns its list unchanged.
     */
    @Override
    public List<DictDTO> getDictByPre(GetDictRequestDTO pre) {
        return dictServiceApi.getByPre(pre.getPre());
    }

    /**
     * Converts the pushed case to a RoutingCase, sends it, and returns the stored documents and
     * parties under the case code from the request.
     */
    @Override
    public ExtrPushCaseInfoResponseDTO pushCaseInfo(ExtrPushCaseInfoRequestDTO requestDTO) {
		RoutingCase req = requestDTO.convertRoutingCase(requestDTO);
		DubboResult<RoutingCase> dubboResult = extraInterfaceApi.pushCaseInfo(req);
		ExtrPushCaseInfoResponseDTO res = new ExtrPushCaseInfoResponseDTO();
		res.setCaseCode(req.getCaseCode());
		// A failed call, or a successful call with no data, throws SERVER_ERROR with the remote
		// message, so the response is returned only on full success.
		if (dubboResult.isSuccess() && null != dubboResult.getData()) {
			RoutingCase routingCase = dubboResult.getData();
			res.setDocuments(routingCase.getDocuments());
			res.setApplicants(routingCase.getApplicants());
			res.setRespondents(routingCase.getRespondents());
		} else {
			AssertUtils.assertTrue(false,SendTDHErrorEnum.SERVER_ERROR,dubboResult.getMessage());
		}
        return res;
    }

	/**
	 * Fills in paging defaults on the caller's query object itself before querying, then throws
	 * UNEXCEPTED if the remote call fails.
	 */
	@Override
	public PageInfo<ExtCaseStatusDTO> queryCaseStatusList(ExtCaseQueryDTO caseQueryDTO) {
		if (caseQueryDTO.getPageIndex() == null) caseQueryDTO.setPageIndex(1);
		// Example: a page size of 200 or null becomes 50, and 20 is kept. A page index of zero or
		// below is passed on unchanged.
		if (caseQueryDTO.getPageSize() == null || caseQueryDTO.getPageSize() > 50) caseQueryDTO.setPageSize(50);
		DubboResult<PageInfo<ExtCaseStatusDTO>> listResult = extraInterfaceV2Api.queryCaseStatusList(caseQueryDTO);
		AssertUtils.assertTrue(listResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "查询数据失败");
		return listResult.getData();
	}

	@Override
	public ExtMediationInfoResDTO getMediationInfo(ExtCaseQueryDTO queryDTO) {
		// Only the case code is required. The query is then passed on as received.
		AssertUtils.assertNotNull(queryDTO.getCaseCode(),APIResultCodeEnums.RESULT_EMPTY,"参数不能为空");
		DubboResult<ExtMediationInfoResDTO> caseInfoResult = extraInterfaceV2Api.getMediationInfo(queryDTO);
		AssertUtils.assertTrue(caseInfoResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "查询信息失败");
		return caseInfoResult.getData();
	}

	/**
	 * Only the follow-up person is updated. getCaseFollowPerson() must be non-null.
	 */
	@Override
	public void updateCase(ExtUpdateCaseRequestDTO requestDTO) {
		//提交跟进人和电话
		if (!StringUtils.isEmpty(requestDTO.getCaseFollowPerson().getUserName())){
			AddFollowPersonReqDTO addFollowPersonReqDTO = new AddFollowPersonReqDTO();
			addFollowPersonReqDTO.setFollowPersonName(requestDTO.getCaseFollowPerson().getUserName());
			addFollowPersonReqDTO.setCaseId(requestDTO.getCaseCode());
			addFollowPersonReqDTO.setFollowPersonPhone(requestDTO.getCaseFollowPerson().getPhone());
			lawCaseApi.addFollowPerson(addFollowPersonReqDTO);
		}
	}

	/**
	 * Returns the mediation progress of a case as external progress entries. Null data or empty
	 * data gives an empty list.
	 */
	@Override
	public List<ExtCaseProgress> getCaseProgress(ExtCaseQueryDTO queryDTO) {
		Long caseId = queryDTO.getCaseCode();
		MediationProgressReqDTO reqDTO = new MediationProgressReqDTO();
		reqDTO.setLawCaseId(caseId);
		reqDTO.setUserId( queryDTO.getUserId());
		DubboResult<ArrayList<MediationProgressResDTO>> resDTO =  mediationInfoBackServiceImpl.getMediationProgress(reqDTO);
		// Checks only that a result object exists, not isSuccess.
		AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
		List<ExtCaseProgress> list = new ArrayList<>();
		if (!CollectionUtils.isEmpty(resDTO.getData())) {
			List<MediationProgressResponseDTO> responseDTOS = MediationInfoConvert .convertToMediationProgressResponseDTO(resDTO.getData());
			for (MediationProgressResponseDTO source: responseDTOS) {
				ExtCaseProgress caseProgress = new ExtCaseProgress();
				// Copies the same-named fields first, then maps status and statusName explicitly,
				// because those names differ on the target type.
				BeanUtils.copyProperties(source,caseProgress);
				caseProgress.setCaseProgress(source.getStatus());
				caseProgress.setCaseProgressName(source.getStatusName());
				list.add(caseProgress);
			}
		}
		return list;
	}

	/**
	 * Throws UNEXCEPTED on failure instead of returning null, unlike extrDownload.
	 */
	@Override
	public FileInfoResponseDTO extDownloadV2(String fileId) {
		DubboResult<FileInfoResponseDTO> result = extraInterfaceV2Api.extDownloadV2(fileId);
		AssertUtils.assertTrue(result.isSuccess(),APIResultCodeEnums.UNEXCEPTED,"下载文件失败！");
		return result.getData();
	}
}
