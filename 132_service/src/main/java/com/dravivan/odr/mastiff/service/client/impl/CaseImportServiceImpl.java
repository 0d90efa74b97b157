/*
 * Serves the case-import screens: listing imported cases, sending SMS notices, assigning cases to
 * organisations in batches, marking assignments as succeeded or failed, building the category
 * tree, and saving cases parsed from uploaded files. Most methods convert the request, call the
 * remote import API and check for success, using the remote message as the error text, then return
 * its data. The batch methods add the current user's ID and name from the JWT. The file pipeline
 * drops files already imported and parses the rest into cases. It then registers every party and
 * agent by ID number in one batch and writes the returned user IDs back. Complete cases are
 * inserted, and import records are linked to the new case IDs; incomplete cases are returned in a
 * stay list.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.CaseImportCategoryBigEnum;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.enums.HealthCommissionerEnum;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BatchDistributionCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BatchDistributionRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseImportListIdsRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LawCaseImportRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseImportBigEnumResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseImportEnumResponesDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.HealthCommissioneResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.LawCaseImportListResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.convert.LawCaseImportConvert;
import com.dravivan.odr.mastiff.service.client.CaseImportService;
import com.dravivan.odr.referee.api.LawCaseImportApi;
import com.dravivan.odr.referee.dto.requestdto.BatchDistributionCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.BatchDistributionReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CasePersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseImportListResDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.ImportFileDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationImportCaseFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationImportCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ImportCaseResDTO;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationCaseConvert;
import com.dravivan.odr.mastiff.service.backend.user.BackstageOrganizationService;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.importcase.ImportCaseService;
import com.dravivan.odr.mastiff.service.utils.CaseUtil;
import com.dravivan.odr.referee.dto.requestdto.LawCaseImportSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationImportCaseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationImportCaseResDTO;
import com.dravivan.odr.referee.enums.CardTypeEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.BatchUserRegisterResDTO;
import com.google.common.base.Joiner;
import com.google.common.collect.Maps;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.springframework.web.multipart.MultipartFile;
import java.util.function.Function;

@Service
public class CaseImportServiceImpl implements CaseImportService {

	@Resource
	private LawCaseImportApi lawCaseImportApi;

	@Override
	public PageInfo<LawCaseImportListResponseDTO> queryCaseImportList(LawCaseImportRequestDTO lawCaseImportRequestDTO) {

		DubboResult<PageInfo<LawCaseImportListResDTO>> result = lawCaseImportApi
				.queryCaseImportList(LawCaseImportConvert.getLawCaseImportReqDTO(lawCaseImportRequestDTO));
		// A failed remote call stops with UNEXCEPTED and the remote message; the data is read only
		// after success.
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
	
		PageInfo<LawCaseImportListResDTO> pageInfo = result.getData();		
		List<LawCaseImportListResDTO> lawCaseList = pageInfo.getList();
		PageInfo<LawCaseImportListResponseDTO> list = null;
		// An empty page gives a default PageInfo, so the remote total, index and size are not
		// carried over. A non-empty page keeps all three while its rows are mapped.
		if(CollectionUtils.isEmpty(lawCaseList)) {		
			list = new PageInfo<>();
		}else{
			list = new PageInfo<>(lawCaseImportListResponseDTOList(lawCaseList),pageInfo.getTotalRows(),pageInfo.getPageIndex(),pageInfo.getPageSize());
		}	

		return list;

	}
    
	 
     /**
      * Maps each remote import row and its nested case to one response row, keeping the input
      * order. The nested case must be non-null, since several fields are read from it.
      */
     public List<LawCaseImportListResponseDTO> lawCaseImportListResponseDTOList(List<LawCaseImportListResDTO> lawCaseList){
    	 
    	 List<LawCaseImportListResponseDTO> listDto = new ArrayList<>();
     	 LawCaseImportListResponseDTO dto = null;
     	 for(LawCaseImportListResDTO lawCaseImportListResDTO : lawCaseList) {
     		 dto = new LawCaseImportListResponseDTO();
    		 dto.setCaseNo(lawCaseImportListResDTO.getLawCaseResDTO().getCaseNo());
    		 dto.setCategoryDirectory(lawCaseImportListResDTO.getCategoryDirectory());
    		 dto.setDisputeType(lawCaseImportListResDTO.getLawCaseResDTO().getDisputeType());
    		 dto.setId(lawCaseImportListResDTO.getId());
    		 dto.setLawCaseId(lawCaseImportListResDTO.getLawCaseId());
    		 dto.setLawCaseStatus(lawCaseImportListResDTO.getLawCaseResDTO().getLawCaseStatus());
    		 // Only FAIL and SUCCESS progress set a status name; any other progress leaves the
    		 // name unset.
    		 if(lawCaseImportListResDTO.getLawCaseResDTO().getCaseProgress().equals(CaseProgressEnum.FAIL)) {
    			 dto.setLawCaseStatusName(CaseProgressEnum.FAIL.getName()); //分案失败
    		 }else if(lawCaseImportListResDTO.getLawCaseResDTO().getCaseProgress().equals(CaseProgressEnum.SUCCESS)) {
    			 dto.setLawCaseStatusName(CaseProgressEnum.SUCCESS.getName()); //分案
    		 }
    		 dto.setOrgId(lawCaseImportListResDTO.getLawCaseResDTO().getOrgId());
    		 dto.setOrgName(lawCaseImportListResDTO.getLawCaseResDTO().getOrgName());
    		 dto.setOriginalCaseNo(lawCaseImportListResDTO.getOriginalCaseNo());
    		 dto.setProcessingOrgName(lawCaseImportListResDTO.getProcessingOrgName());
    		 dto.setRegistrant(lawCaseImportListResDTO.getRegistrant());
    		 dto.setRegistrantTime(lawCaseImportListResDTO.getRegistrantTime());
    		 dto.setTemplateEnum(lawCaseImportListResDTO.getTemplateEnum());

    		 // Respondent and applicant names are joined with the ideographic comma "、". For
    		 // example, applicants A and B give "A、B". A null list, or a type with no matching
    		 // party, gives an empty string.
    		 List<CasePersonResDTO> personnelList = lawCaseImportListResDTO.getCasePersonResList();
			 //被申请人
    		 dto.setResPondentName(personnelList == null ? "" : personnelList.stream().filter(name ->name.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT.toString()) ).map(CasePersonResDTO::getUserName).collect(Collectors.joining("、")));
			 //申请人
			 dto.setApplicantName(personnelList == null ? "" : personnelList.stream().filter(name ->name.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT.toString()) ).map(CasePersonResDTO::getUserName).collect(Collectors.joining("、")));
             listDto.add(dto);

     	 }
		 return listDto;
     }
	
	@Override
	public Boolean sendSmsCaseImport(CaseImportListIdsRequestDTO caseImportListIdsRequestDTO) {
		
		// The ID list is converted, and the remote Boolean is returned unchanged once the call
		// succeeds.
		DubboResult<Boolean> result = lawCaseImportApi
				.sendSmsCaseImport(LawCaseImportConvert.getCaseImportListIdsReqDTO(caseImportListIdsRequestDTO));	
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
		return result.getData();
	}

    
	@Override
	public Boolean batchDistributionOrg(BatchDistributionRequestDTO batchDistributionRequestDTO) {
		
		// The case-to-organisation mapping is passed through as given. The operator comes from the
		// JWT, and a non-numeric user ID throws on parsing.
		BatchDistributionReqDTO batchDistributionOrgReqDTO  = new BatchDistributionReqDTO();
		batchDistributionOrgReqDTO.setCaseIdAndOrgId(batchDistributionRequestDTO.getCaseIdAndOrgId());
		batchDistributionOrgReqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		batchDistributionOrgReqDTO.setUserName(JWTContextUtil.getCurrentUserName());
		
		DubboResult<Boolean> result = lawCaseImportApi.batchDistributionOrg(batchDistributionOrgReqDTO);
		
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
		return result.getData();
	}
	
	@Override
	public Boolean batchCaseSuccess(BatchDistributionCaseRequestDTO batchDistributionCaseRequestDTO) {
		// batchCaseSuccess and batchCaseFail build the same request and differ only in which
		// remote call they make.
		BatchDistributionCaseReqDTO  batchDistributionCaseReqDTO = new BatchDistributionCaseReqDTO();
		batchDistributionCaseReqDTO.setCaseIds(batchDistributionCaseRequestDTO.getCaseIds());
		batchDistributionCaseReqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		batchDistributionCaseReqDTO.setUserName(JWTContextUtil.getCurrentUserName());
		
		DubboResult<Boolean> result = lawCaseImportApi.batchCaseSuccess(batchDistributionCaseReqDTO);
		
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
		return result.getData();
	}
	
	@Override
	public Boolean batchCaseFail(BatchDistributionCaseRequestDTO batchDistributionCaseRequestDTO) {
		BatchDistributionCaseReqDTO  batchDistributionCaseReqDTO = new BatchDistributionCaseReqDTO();
		batchDistributionCaseReqDTO.setCaseIds(batchDistributionCaseRequestDTO.getCaseIds());
		batchDistributionCaseReqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		batchDistributionCaseReqDTO.setUserName(JWTContextUtil.getCurrentUserName());
		
		DubboResult<Boolean> result = lawCaseImportApi.batchCaseFail(batchDistributionCaseReqDTO);
		
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
		return result.getData();
	}

	@Override
	public CaseImportEnumResponesDTO queryCaseImportEnums() {

		// Builds one entry per big category, in enum order. Only HEALTH_COMMISSIONER gets
		// children: every HealthCommissionerEnum constant as a pair of code and display name. All
		// other categories get null children.
		List<CaseImportBigEnumResponseDTO> list = Lists.newArrayList();
		List<HealthCommissioneResponseDTO> healthList = Lists.newArrayList();
		
		for(CaseImportCategoryBigEnum enums :CaseImportCategoryBigEnum.values()) {
			if(enums.name().equals(CaseImportCategoryBigEnum.HEALTH_COMMISSIONER.name())) {
				for(HealthCommissionerEnum healthEunm : HealthCommissionerEnum.values()) {
					healthList.add(new HealthCommissioneResponseDTO(healthEunm.name(), healthEunm.getName()));
				}
				list.add(new CaseImportBigEnumResponseDTO(enums.name(), enums.getName(),healthList));
				
			}else {
				list.add(new CaseImportBigEnumResponseDTO(enums.name(), enums.getName(),null));				
			}
		}
		return new CaseImportEnumResponesDTO(list);
	}


    /**
     * These collaborators are used only by saveImportCase and its two helpers.
     */
    @Resource
    private CaseDubboService caseDubboService;

    @Resource
    private UserDubboService userDubboService;

    @Resource
    private ImportCaseService importCaseService;

    @Resource
    private BackstageOrganizationService backstageOrganizationService;

    @Resource
    private CaseUtil caseUtil;

    @Override
    public ImportCaseResDTO saveImportCase(List<MultipartFile> files,
            MediationImportCaseFilesRequestDTO dto) {
        // Files already imported are filtered out first. If none remain, the response carries 0
        // and the already-imported count, and no parsing, registration or insert takes place.
        ImportFileDTO importFileDTO = importCaseService.unImportFiles(files, dto);
        List<MultipartFile> unImportFiles = importFileDTO.getUnImportFiles();
        if (CollectionUtils.isEmpty(unImportFiles)) {
            return new ImportCaseResDTO(0,importFileDTO.getHasImportCaseNum());
        }
        Long creatorId = Long.valueOf(JWTContextUtil.getCurrentUserId());

        // Parties from every file are gathered first so that registration happens in one remote
        // batch rather than once per case.
        List<SaveCaseUserRequestDTO> userList = Lists.newArrayList();
        List<MediationImportCaseRequestDTO> importCaseInfoList = Lists.newArrayList();
        for (MultipartFile file : unImportFiles) {
            List<MediationImportCaseRequestDTO> importCaseDTOList = importCaseService
                    .parsingTemplateToImportCaseRequestDTO(file, dto);
            for (MediationImportCaseRequestDTO importCaseDTO : importCaseDTOList) {
                // The applicant list is added without a null check while the respondent list is
                // checked, so each parsed case needs a non-null applicant list.
                userList.addAll(importCaseDTO.getApplyUserList());
                if (!CollectionUtils.isEmpty(importCaseDTO.getRespondentUserList())) {
                    userList.addAll(importCaseDTO.getRespondentUserList());
                }
                importCaseInfoList.add(importCaseDTO);
            }
        }
        // 证件号、注册结果
        Map<String, BatchUserRegisterResDTO> idCardUserIdMap = Maps.newHashMap();
        // 证件号、证件类型
        Map<String, String> idCards = Maps.newHashMap();
        // Natural persons are keyed by ID number with their card type. Other parties are keyed by
        // credit code with the code of card type OTHER. Agents are added only with a non-blank ID.
        // A repeated key keeps the last card type put, so an applicant and an agent with the same
        // ID number produce one registration entry.
        userList.forEach(user -> {
            if (UserTypeEnum.NATURAL_PERSON.equals(user.getUserType())) {
                idCards.put(user.getIdCard(), user.getCardType());
            } else {
                idCards.put(user.getCreditCode(), CardTypeEnum.OTHER.getTdhCode());
            }
            List<SaveCaseAgentRequestDTO> agentList = user.getAgentList();
            if (!CollectionUtils.isEmpty(agentList)) {
                agentList.forEach(agent -> {
                    if (!StringUtils.isBlank(agent.getIdCard())) {
                        idCards.put(agent.getIdCard(), agent.getCardType());
                    }
                });

            }
        });
        // Registration is skipped when no key was collected, which leaves the result map empty.
        if (!CollectionUtils.isEmpty(idCards)) {
            idCardUserIdMap = this.caseUserListRegister(idCards);
        }
        // 可以保存案件数据
        List<MediationImportCaseReqDTO> saveCaseReqDTOList = Lists.newArrayList();
        // 暂不保存案件数据
        List<MediationImportCaseReqDTO> stayList = Lists.newArrayList();
        List<LawCaseImportSaveReqDTO> importReqDTOList = Lists.newArrayList();
        // Second pass over every parsed case: fill in user IDs, organisation, creator data and a
        // new case number, then route the case to insert or to the stay list.
        for (MediationImportCaseRequestDTO importCaseDTO : importCaseInfoList) {
            // User IDs are written into the parsed parties before conversion so that the converted
            // request carries them.
            this.updateRegisterUserId(importCaseDTO.getApplyUserList(), idCardUserIdMap);
            this.updateRegisterUserId(importCaseDTO.getRespondentUserList(), idCardUserIdMap);
            MediationImportCaseReqDTO saveCaseReqDTO = MediationCaseConvert
                    .getMediationImportCaseReqConvert(importCaseDTO);
            // The processing organisation is looked up by name. Its name, ID and area code are
            // copied only when an organisation ID comes back; otherwise the converted request's
            // organisation fields are left as they are.
            if (StringUtils.isNotBlank(importCaseDTO.getProcessingOrgName())) {
                BackstageOrganizationResDTO organization = backstageOrganizationService
                        .searchOrganizationByOrgName(importCaseDTO.getProcessingOrgName());
                if (Objects.nonNull(organization.getOrgId())) {
                    saveCaseReqDTO.setOrgName(organization.getName());
                    saveCaseReqDTO.setOrgId(organization.getOrgId());
                    saveCaseReqDTO.setOrgAreaCode(organization.getAreaCode());
                }
            }
            saveCaseReqDTO.setCreatorId(creatorId);
            // Imported cases are created under the AREA_MANAGE role.
            saveCaseReqDTO.setCreatorType(UserRoleEnum.AREA_MANAGE);
            // The user name is fetched by a remote call once per case inside this loop.
            String currentUserName = userDubboService.getUserNameByJWT();
            saveCaseReqDTO.setCreateUser(currentUserName);
            saveCaseReqDTO.setUpdateUser(currentUserName);
            // A new case number is drawn for every parsed case, including those that end up in the
            // stay list.
            String caseNo = caseUtil.getCaseNo();
            saveCaseReqDTO.setCaseNo(caseNo);
            // 导入表参数转换
            LawCaseImportSaveReqDTO importReqDTO = new LawCaseImportSaveReqDTO();
            importReqDTO.setOriginalFileName(importCaseDTO.getOriginalFileName());
            importReqDTO.setOriginalCaseNo(importCaseDTO.getOriginalCaseNo());
            importReqDTO.setProcessingOrgName(importCaseDTO.getProcessingOrgName());
            importReqDTO.setCreatorId(creatorId);
            importReqDTO.setCreateUser(currentUserName);
            // The category directory must be non-null, because name() is called on it for every
            // case.
            importReqDTO.setCategoryDirectory(dto.getCategoryDirectory().name());
            importReqDTO.setTemplateEnum(dto.getTemplateEnum());
            // 登记人、登记时间
            importReqDTO.setRegistrant(importCaseDTO.getRegistrant());
            // 必填
            importReqDTO.setIsSuspend(0);
            importReqDTO.setSuspendNum(0);
            // A missing registration time defaults to the current date, formatted as
            // year-month-day with dashes.
            if (null == importCaseDTO.getRegistrantTime()) {
                importReqDTO.setRegistrantTime(
                        DateFormatUtils.format(new Date(), "yyyy-MM-dd"));
            } else {
                importReqDTO.setRegistrantTime(importCaseDTO.getRegistrantTime());
            }

            // A case is complete only with a dispute type, dispute content, appeal and resolved
            // organisation ID. If any one is blank or missing, the converted case goes to the stay
            // list, and no import record is kept for it.
            String disputeCode = null == importCaseDTO.getDisputeTypeCode() ? null
                    : importCaseDTO.getDisputeTypeCode().name();
            String disputeContent = importCaseDTO.getDisputeContent();
            String appeal = importCaseDTO.getAppeal();
            // 信息不全的案件暂不保存
            if (StringUtils.isBlank(disputeCode) || StringUtils.isBlank(disputeContent)
                    || StringUtils.isBlank(appeal) || null == saveCaseReqDTO.getOrgId()) {
                stayList.add(saveCaseReqDTO);
                continue;
            }

            // Complete cases and their import records are appended together, so both lists hold
            // the same cases in the same order.
            saveCaseReqDTOList.add(saveCaseReqDTO);
            importReqDTOList.add(importReqDTO);
        }
        ImportCaseResDTO response = new ImportCaseResDTO();
        // Remote writes happen only when at least one case is complete; otherwise no success IDs
        // are set on the response.
        if (!CollectionUtils.isEmpty(saveCaseReqDTOList)) {
            // 批量插入调解案件信息
            ArrayList<MediationImportCaseResDTO> caseResList = caseDubboService
                    .insertMediationImportCaseList(saveCaseReqDTOList);
            // 返回导入成功的案件ID
            List<Long> caseIds = caseResList.stream().map(MediationImportCaseResDTO::getLawCaseId)
                    .collect(Collectors.toList());
            response.setSucessCaseIds(caseIds);
            // 保存导入数据记录表
            Map<String, Long> caseIdMap = caseResList.stream()
                    .collect(Collectors.toMap(
                            res -> Joiner.on("-")
                                    .skipNulls().join(res.getOriginalFileName(),
                                            res.getOriginalCaseNo()),
                            MediationImportCaseResDTO::getLawCaseId, (first, second) -> first));
            // Links each import record to its new case by the key "fileName-originalCaseNo" with
            // nulls skipped. For example, "a.xlsx" and "12" give "a.xlsx-12", and a null case
            // number gives "a.xlsx". A record whose key is absent gets a null case ID. If two
            // inserted cases share a key, the map above keeps the first case ID.
            importReqDTOList.forEach(req -> {
                req.setLawCaseId(caseIdMap.get(Joiner.on("-")
                                                                     .skipNulls().join(
                                req.getOriginalFileName(),
                                req.getOriginalCaseNo())));
            });
            // Import records are saved after the cases so that each can carry its new case ID.
            caseDubboService.saveImportCaseDataList(importReqDTOList);
        }
        // 返回
        response.setSucessNum(saveCaseReqDTOList.size());
        // The success count is the number of complete cases sent for insert, not the number of IDs
        // returned. The existing count comes from the file filter.
        response.setExistsNum(importFileDTO.getHasImportCaseNum());
        response.setStayList(stayList);
        return response;
    }

    /**
     * Writes registered user IDs into parties and their agents in place, keying them as the
     * collection step does. Parties with a blank key are skipped, and every non-blank key must be
     * in the map, since its entry is used directly. A true register flag sets REGISTER_PLATFORM;
     * otherwise REGISTER_SELF is set. A null or empty list returns at once.
     */
    private void updateRegisterUserId(List<SaveCaseUserRequestDTO> personnelList,
            Map<String, BatchUserRegisterResDTO> idCardUserIdMap) {
        if (CollectionUtils.isEmpty(personnelList)) {
            return;
        }
        personnelList.stream().forEach(u -> {
            String card = "";
            if (UserTypeEnum.NATURAL_PERSON.equals(u.getUserType())) {
                card = u.getIdCard();
            } else {
                card = u.getCreditCode();
            }
            if (StringUtils.isNotBlank(card)
                    && Objects.nonNull(idCardUserIdMap.get(card).getId())) {
                u.setUserId(idCardUserIdMap.get(card).getId());
                if (idCardUserIdMap.get(card).getRegisterFlag()) {
                    u.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM);
                } else {
                    u.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_SELF);
                }
            }
            // A null or empty agent list is replaced with an empty one so the loop below needs no
            // null check.
            List<SaveCaseAgentRequestDTO> agentList = CollectionUtils
                    .isEmpty(u.getAgentList()) ? Lists.newArrayList() : u.getAgentList();
            agentList.stream().forEach(agent -> {
                // Agents use the same rule as parties: a non-blank ID number whose registered
                // entry has an ID gets that user ID and an origin from the register flag.
                if (StringUtils.isNotBlank(agent.getIdCard())
                        && Objects.nonNull(idCardUserIdMap.get(agent.getIdCard()).getId())) {
                    agent.setUserId(idCardUserIdMap.get(agent.getIdCard()).getId());
                    if (idCardUserIdMap.get(agent.getIdCard()).getRegisterFlag()) {
                        agent.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM);
                    } else {
                        agent.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_SELF);
                    }
                }
            });
        });
    }

    /**
     * Registers all collected ID numbers in one remote call and indexes the results by ID number.
     * Two results with the same ID number make toMap throw IllegalStateException.
     */
    private Map<String, BatchUserRegisterResDTO> caseUserListRegister(Map<String, String> idCardMap) {
        return userDubboService.caseUserListRegister(idCardMap).stream().collect(Collectors
                .toMap(BatchUserRegisterResDTO::getIdCard, Function.identity()));
    }
}
