/*
 * Wraps LawCaseDossierApi remote calls for case dossiers and their attachments, and logs each
 * request. Query methods unwrap DubboResult data and hide failures: an unsuccessful result or any
 * exception yields null, or an empty list in downloadFile and queryAttachmentList. Workflow
 * methods such as dossierBack, backOutDossier, submit, audit and save return the DubboResult
 * untouched and let exceptions propagate. No state is kept beyond the injected API proxy.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.common.enums.SubjectTypeEnum;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AuditLawDossierReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierGenerateRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.LawCaseDossierDubboService;
import com.dravivan.odr.referee.api.LawCaseDossierApi;
import com.dravivan.odr.referee.dto.requestdto.AttachmentListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DelFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossGeneraterReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierAuditFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DisplayDossierResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierAttchmentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierVolumeResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawProgressResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class LawCaseDossierDubboServiceImpl implements LawCaseDossierDubboService {
	private static final Logger log = LoggerFactory.getLogger(LawCaseDossierDubboServiceImpl.class);

	@Resource
    private LawCaseDossierApi lawCaseDossierApi;

	
	/**
	 * Returns the attachments of a case filtered by categoryBig. Null means the call failed or
	 * threw, so callers cannot tell that apart from a null payload.
	 */
	@Override
	public List<LawAttachmentResDTO> getLawAttachment(@Valid @NotNull(message="传入参数为空") Long caseId,String categoryBig) {
		List<LawAttachmentResDTO> lawAttachmentResDTO=null;
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseId, categoryBig);		
		try {
			DubboResult dubboResult=lawCaseDossierApi.getLawAttachment(caseId, categoryBig);
			log.info("dubbo result=============={}",dubboResult);
			// The raw DubboResult makes this an unchecked cast. A payload of another type is not
			// detected here, only later where its elements are read.
			if(dubboResult.isSuccess()) {
			lawAttachmentResDTO=(List<LawAttachmentResDTO>)dubboResult.getData();
			}
		}
		catch(Exception e)
		{
			log.error("error {}", e);
		}
		
		return lawAttachmentResDTO;
	}

	/**
	 * Returns null on success and an error text otherwise. The text is the remote message when the
	 * call reports failure, or a fixed failure text when anything throws.
	 */
	@Override
	public String getGenerateFile( DossierGenerateRequestDTO dossierGenerateRequestDTO,Long userId,String userName) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dossierGenerateRequestDTO);
		String message =null;
		
		try {
			// The request is built inside the try, so a null request DTO ends in the fixed failure
			// text rather than an exception. The user id and name come from the caller, not from
			// the JWT context.
			DossGeneraterReqDTO dossGeneraterReqDTO=new DossGeneraterReqDTO();
			dossGeneraterReqDTO.setAttachmentIds(dossierGenerateRequestDTO.getAttachmentIds());
			dossGeneraterReqDTO.setCaseId(dossierGenerateRequestDTO.getCaseId());
			dossGeneraterReqDTO.setUserId(userId);
			dossGeneraterReqDTO.setUserName(userName);
			DubboResult dubboResult=lawCaseDossierApi.getGenerateFile(dossGeneraterReqDTO);	
			log.info("dubbo result=============={}",dubboResult);
			// A failed result whose message is null also returns null, which reads the same as
			// success.
			if(!dubboResult.isSuccess()) {
			message=dubboResult.getMessage();
			}
		}
		catch(Exception e) {
			log.error("error {}", e);
			message = "卷宗生成失败";
		}
		return message;
	}

	/**
	 * Pages dossier attachments. The request DTO is forwarded unchanged, and null is returned on
	 * failure.
	 */
	@Override
	public PageInfo<DossierAttchmentListResDTO> getDossierList( @Valid DossierListReqDTO dossierListReqDTO) {
		PageInfo<DossierAttchmentListResDTO> dossierAttchmentListResDTO= null;
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dossierListReqDTO);
		try {
			DubboResult dubboResult=lawCaseDossierApi.getDossierList(dossierListReqDTO);
			log.info("dubbo result=============={}",dubboResult);
			if(dubboResult.isSuccess()) {
				dossierAttchmentListResDTO=(PageInfo<DossierAttchmentListResDTO>) dubboResult.getData();
			}
		}
		catch(Exception e) {
			log.error("error {}", e);
		}
		return dossierAttchmentListResDTO;
	}

	/**
	 * Lists progress entries for a case and subject type, returning null on failure.
	 */
	@Override
	public List<LawProgressResDTO> queryDossierList(Long caseId,String subjectType) {
		 List<LawProgressResDTO> lawProgressResDTO=null;
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseId, subjectType);	
		try {
			DubboResult dubboResult=lawCaseDossierApi.queryDossierList(caseId, subjectType);
			log.info("dubbo result=============={}",dubboResult);
			if(dubboResult.isSuccess()) {
				lawProgressResDTO=(List<LawProgressResDTO>)dubboResult.getData();
			}
		}
		catch(Exception e) {
			log.error("error {}", e);
		}
		return lawProgressResDTO;
	}

	/**
	 * This method and the next four are thin pass-throughs. The caller must inspect isSuccess
	 * itself, and remote exceptions are not caught.
	 */
	@Override
	public DubboResult dossierBack(DossierAuditFailReqDTO dossierAuditFailReqDTO) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dossierAuditFailReqDTO);	
		return lawCaseDossierApi.dossierBack(dossierAuditFailReqDTO);
	}

	@Override
	public DubboResult backOutDossier(Long caseId) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseId);	
		return lawCaseDossierApi.backOutDossier(caseId);
	}

	@Override
	public DubboResult submitLawCaseDossier(AuditLawDossierReqDTO auditLawDossierReqDTO) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), auditLawDossierReqDTO);	
		// The request DTO is split into case id, agreement number and remark. A null DTO throws
		// NullPointerException here.
		return lawCaseDossierApi.submitLawCaseDossier(auditLawDossierReqDTO.getCaseId(), auditLawDossierReqDTO.getAgreementNumber(), auditLawDossierReqDTO.getRemark());
	}
    
	/**
	 * Only caseId is logged; userId and userName go straight to the remote audit.
	 */
	@Override
	public DubboResult auditLawCaseDossierPass( Long caseId, Long userId, String userName) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseId);	
		return lawCaseDossierApi.auditLawCaseDossierPass(caseId, userId, userName);
	}

	@Override
	public DubboResult saveDossierFile(DossierFileReqDTO dossierFileReqDTO) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dossierFileReqDTO);	
		return lawCaseDossierApi.saveDossierFile(dossierFileReqDTO);
	}

	/**
	 * The checked cast throws ClassCastException on an unexpected payload, and the catch turns
	 * that into a null return.
	 */
	@Override
	public DisplayDossierResDTO displayFileDossier(@Valid @NotNull(message="传入参数为空") Long caseId) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseId);	
		DisplayDossierResDTO displayDossierResponseDTO=null;
		try {
			DubboResult dubboResult=lawCaseDossierApi.displayFileDossier(caseId);
			log.info("dubbo result=============={}",dubboResult);
			if(dubboResult.isSuccess()) {
				displayDossierResponseDTO=(DisplayDossierResDTO) dubboResult.getData();
			}
		}
		catch(Exception e) {
			log.error("error {}", e);
		}
		return displayDossierResponseDTO;
	}

	/**
	 * Unlike the pass-throughs, an exception yields null, while an unsuccessful result is returned
	 * as is, so callers must handle both cases.
	 */
	@Override
	public DubboResult delDossierFile(DelFileReqDTO delFileReqDTO) {
		// Reading getCaseId before the try means a null request throws instead of returning null.
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), delFileReqDTO.getCaseId());	
        DubboResult dubboResult=null;
		try {
			dubboResult=lawCaseDossierApi.delDossierFile(delFileReqDTO);
			log.info("dubbo result=============={}",dubboResult);
			
		}
		catch(Exception e) {
			log.error("error {}", e);
		}
		return dubboResult;
	}

	@Override
	public List<DossAttachmentResDTO> downloadFile(  AttachmentListReqDTO attachmentListReqDTO) {
		// Starting from an empty list means failures return it rather than null. A successful call
		// with null data still returns null.
		List<DossAttachmentResDTO> list =new ArrayList<>();
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), attachmentListReqDTO);	
		
		try {
			// Overwrites the object type on the caller's DTO with the law-case subject type, so
			// the listing is always scoped to case attachments.
			attachmentListReqDTO.setObjectType(SubjectTypeEnum.LAW_CASE_TYPE.toString());
			DubboResult dubboResult=lawCaseDossierApi.attachmentList(attachmentListReqDTO);
			log.info("dubbo result=============={}",dubboResult);
			if(dubboResult.isSuccess()) {
				list=(List<DossAttachmentResDTO>) dubboResult.getData();
			}
		}
		catch(Exception e) {
			log.error("error {}", e);
		}
		return list;
	}

	/**
	 * Loads one dossier volume by id, returning null on failure.
	 */
	@Override
	public DossierVolumeResDTO queryDossier(Long dossierId) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dossierId);	
		DossierVolumeResDTO  dossierVolumeResDTO=null;
		try {
			DubboResult dubboResult=lawCaseDossierApi.queryDossier(dossierId);
			log.info("dubbo result=============={}",dubboResult);
			if(dubboResult.isSuccess()) {
				dossierVolumeResDTO=(DossierVolumeResDTO) dubboResult.getData();
				}
		}
		catch(Exception e) {
			log.error("error {}", e);
		}
		return dossierVolumeResDTO;
	}

	@Override
	public List<DossAttachmentResDTO> queryAttachmentList(Long caseId) {
		// Uses the same empty-list fallback as downloadFile, but queries by case id with no object
		// type set.
		List<DossAttachmentResDTO> list =new ArrayList<>();
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseId);	
		try {
			DubboResult dubboResult=lawCaseDossierApi.queryAttachmentListDossier(caseId);
			log.info("dubbo result=============={}",dubboResult);
			if(dubboResult.isSuccess()) {
				list=(List<DossAttachmentResDTO>)dubboResult.getData();
			}
		}
		catch(Exception e) {
			log.error("error {}", e);
		}
		return list;
	}
}
