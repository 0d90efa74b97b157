package com.dravivan.odr.mastiff.service.client.impl;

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
import com.dravivan.odr.mastiff.service.feign.referee.LawCaseImportApiFeign;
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

@Service
public class CaseImportServiceImpl implements CaseImportService {

	@Resource
	private LawCaseImportApiFeign lawCaseImportApi;

	@Override
	public PageInfo<LawCaseImportListResponseDTO> queryCaseImportList(LawCaseImportRequestDTO lawCaseImportRequestDTO) {

		DubboResult<PageInfo<LawCaseImportListResDTO>> result = lawCaseImportApi
				.queryCaseImportList(LawCaseImportConvert.getLawCaseImportReqDTO(lawCaseImportRequestDTO));
		// The remote data is read only after this check. Any failed result aborts with UNEXCEPTED
		// and the remote message.
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
	
		PageInfo<LawCaseImportListResDTO> pageInfo = result.getData();		
		List<LawCaseImportListResDTO> lawCaseList = pageInfo.getList();
		PageInfo<LawCaseImportListResponseDTO> list = null;
		// A null or empty page list returns a default PageInfo, so the remote total rows, page
		// index and page size are not carried over.
		if(CollectionUtils.isEmpty(lawCaseList)) {		
			list = new PageInfo<>();
		}else{
			list = new PageInfo<>(lawCaseImportListResponseDTOList(lawCaseList),pageInfo.getTotalRows(),pageInfo.getPageIndex(),pageInfo.getPageSize());
		}	

		return list;

	}
    
	 
     /**
      * Maps each import record to one response row, keeping input order. Every record must carry a
      * LawCaseResDTO with its case progress set.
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
    		 // A status name is set only for FAIL and SUCCESS. Any other progress leaves it unset.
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

    		 // For each party type, the names of all persons of that type are joined with "、". For
    		 // example, respondents A and B give "A、B". A null list, or no match, gives an empty
    		 // string.
    		 List<CasePersonResDTO> personnelList = lawCaseImportListResDTO.getCasePersonResList();
			 //被申请人
    		 dto.setResPondentName(personnelList == null ? "" : personnelList.stream().filter(name ->name.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT.toString()) ).map(CasePersonResDTO::getUserName).collect(Collectors.joining("、")));
			 //申请人
			 dto.setApplicantName(personnelList == null ? "" : personnelList.stream().filter(name ->name.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT.toString()) ).map(CasePersonResDTO::getUserName).collect(Collectors.joining("、")));
             listDto.add(dto);

     	 }
		 return listDto;
     }
	
	/**
	 * The remote Boolean is returned as is, once the call has succeeded.
	 */
	@Override
	public Boolean sendSmsCaseImport(CaseImportListIdsRequestDTO caseImportListIdsRequestDTO) {
		
		DubboResult<Boolean> result = lawCaseImportApi
				.sendSmsCaseImport(LawCaseImportConvert.getCaseImportListIdsReqDTO(caseImportListIdsRequestDTO));	
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
		return result.getData();
	}

    
	/**
	 * Operator id and name come from the JWT, not the request. The id must be numeric for
	 * Long.valueOf.
	 */
	@Override
	public Boolean batchDistributionOrg(BatchDistributionRequestDTO batchDistributionRequestDTO) {
		
		BatchDistributionReqDTO batchDistributionOrgReqDTO  = new BatchDistributionReqDTO();
		batchDistributionOrgReqDTO.setCaseIdAndOrgId(batchDistributionRequestDTO.getCaseIdAndOrgId());
		batchDistributionOrgReqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		batchDistributionOrgReqDTO.setUserName(JWTContextUtil.getCurrentUserName());
		
		DubboResult<Boolean> result = lawCaseImportApi.batchDistributionOrg(batchDistributionOrgReqDTO);
		
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
		return result.getData();
	}
	
	/**
	 * Builds the same request as batchCaseFail; only the remote endpoint differs.
	 */
	@Override
	public Boolean batchCaseSuccess(BatchDistributionCaseRequestDTO batchDistributionCaseRequestDTO) {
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

		List<CaseImportBigEnumResponseDTO> list = Lists.newArrayList();
		List<HealthCommissioneResponseDTO> healthList = Lists.newArrayList();
		
		// Categories follow enum declaration order. Only HEALTH_COMMISSIONER gets a child list,
		// with every HealthCommissionerEnum value as code and name. All other categories get null
		// children.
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

}
