/*
 * Passes dossier requests to the remote LawCaseDossierApi held in the injected lawCaseDossierApi
 * field, and every method makes exactly one call to it. The query methods wrap that call in
 * try/catch and log both the request and the DubboResult. On success they cast getData() to the
 * declared return type. On failure or exception they fall back to their initial value, which is
 * null or an empty list depending on the method. The action methods (dossierBack, backOutDossier,
 * submitLawCaseDossier, auditLawCaseDossierPass, saveDossierFile, signCaseView) return the
 * DubboResult unchanged with no catch, so remote exceptions reach the caller. getGenerateFile
 * reverses the usual convention: it returns null on success and an error text on failure.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.common.enums.SubjectTypeEnum;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AuditLawDossierReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierDownloadRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierGenerateRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.LawCaseDossierApiService;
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
import com.dravivan.odr.referee.dto.requestdto.DossierAnalysisReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeTypeAnalysisResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeAmountAnalysisResDTO;
import com.dravivan.odr.referee.dto.responsedto.StoragePeriodAnalysisResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierPigeonholeResDTO;
import com.dravivan.odr.referee.dto.responsedto.DosssierTemplateResDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseDossierDirectoryReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseDossierDirectoryResDTO;

@Service
public class LawCaseDossierApiServiceImpl implements LawCaseDossierApiService {

	private static final Logger log = LoggerFactory.getLogger(LawCaseDossierApiServiceImpl.class);

	/**
	 * The remote client is the only field the bean holds, so nothing is kept between calls.
	 */
	@Resource
	private LawCaseDossierApi lawCaseDossierApi;

	/**
	 * 获取案例附件
	 */
	@Override
	public List<LawAttachmentResDTO> getLawAttachment(@Valid
	@NotNull(message = "传入参数为空")
	Long caseId, String categoryBig) {
		// Stays null when the call fails or throws, so callers must treat null as "no result", not
		// as an empty list.
		List<LawAttachmentResDTO> lawAttachmentResDTO = null;
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseId, categoryBig);
		try {
			DubboResult dubboResult = lawCaseDossierApi.getLawAttachment(caseId, categoryBig);
			log.info("dubbo result=============={}", dubboResult);
			if (dubboResult.isSuccess()) {
				// The unchecked cast verifies only that the data is a List, not its element types,
				// so an element mismatch shows up only when a caller reads an element.
				lawAttachmentResDTO = (List<LawAttachmentResDTO>) dubboResult.getData();
			}
		}
		catch (Exception e) {
			// Any exception is logged and swallowed, including a NullPointerException from a null
			// dubboResult or a ClassCastException from the cast, and the method then returns null.
			log.error("error {}", e);
		}
		return lawAttachmentResDTO;
	}

	/**
	 * 生成电子卷宗
	 */
	@Override
	public String getGenerateFile(DossierGenerateRequestDTO dossierGenerateRequestDTO, Long userId, String userName) {
		// A null return means the dossier was generated; a non-null return is the failure text to
		// show.
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dossierGenerateRequestDTO);
		String message = null;
		try {
			// The remote request is built from the two fields of the incoming DTO plus the user id
			// and name passed in. Any data returned by a successful call is discarded.
			DossGeneraterReqDTO dossGeneraterReqDTO = new DossGeneraterReqDTO();
			dossGeneraterReqDTO.setAttachmentIds(dossierGenerateRequestDTO.getAttachmentIds());
			dossGeneraterReqDTO.setCaseId(dossierGenerateRequestDTO.getCaseId());
			dossGeneraterReqDTO.setUserId(userId);
			dossGeneraterReqDTO.setUserName(userName);
			DubboResult dubboResult = lawCaseDossierApi.getGenerateFile(dossGeneraterReqDTO);
			log.info("dubbo result=============={}", dubboResult);

			if (!dubboResult.isSuccess()) {
				message = dubboResult.getMessage();
			}
		}
		catch (Exception e) {
			log.error("error {}", e);
			// Any exception, including a NullPointerException from a null request DTO, is turned
			// into a fixed failure message instead of propagating.
			message = "卷宗生成失败";
		}
		return message;
	}

	/**
	* 案件下卷宗列表
	*/
	@Override
	public PageInfo<DossierAttchmentListResDTO> getDossierList(@Valid DossierListReqDTO dossierListReqDTO) {
		// The paging request is forwarded unchanged. The PageInfo stays null unless the remote
		// call succeeds.
		PageInfo<DossierAttchmentListResDTO> dossierAttchmentListResDTO = null;
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dossierListReqDTO);
		try {
			DubboResult dubboResult = lawCaseDossierApi.getDossierList(dossierListReqDTO);
			log.info("dubbo result=============={}", dubboResult);

			if (dubboResult.isSuccess()) {
				dossierAttchmentListResDTO = (PageInfo<DossierAttchmentListResDTO>) dubboResult.getData();
			}
		}
		catch (Exception e) {
			log.error("error {}", e);
		}
		return dossierAttchmentListResDTO;
	}

	/**
	 * 查询案例卷宗归档清单
	 */
	@Override
	public List<LawProgressResDTO> queryDossierList(Long caseId, String subjectType) {

		List<LawProgressResDTO> lawProgressResDTO = null;
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseId, subjectType);
		try {
			DubboResult dubboResult = lawCaseDossierApi.queryDossierList(caseId, subjectType);
			log.info("dubbo result=============={}", dubboResult);
			if (dubboResult.isSuccess()) {
				// Same null-on-failure contract and unchecked list cast as getLawAttachment.
				lawProgressResDTO = (List<LawProgressResDTO>) dubboResult.getData();
			}
		}
		catch (Exception e) {
			log.error("error {}", e);
		}
		return lawProgressResDTO;
	}

	/**
	 * 卷宗归档驳回
	 */
	@Override
	public DubboResult dossierBack(DossierAuditFailReqDTO dossierAuditFailReqDTO) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dossierAuditFailReqDTO);
		// There is no try/catch here, so remote exceptions propagate, and the caller must inspect
		// the returned DubboResult for success.
		return lawCaseDossierApi.dossierBack(dossierAuditFailReqDTO);
	}

	@Override
	public DubboResult backOutDossier(Long caseId) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseId);
		// A plain pass-through like dossierBack: no catch, and the result is returned as is.
		return lawCaseDossierApi.backOutDossier(caseId);
	}

	@Override
	public DubboResult submitLawCaseDossier(AuditLawDossierReqDTO auditLawDossierReqDTO) {

		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), auditLawDossierReqDTO);
		// The request DTO is unpacked into three positional arguments in the order case id,
		// agreement number, remark; only these three values are sent.
		return lawCaseDossierApi.submitLawCaseDossier(auditLawDossierReqDTO
				.getCaseId(), auditLawDossierReqDTO.getAgreementNumber(), auditLawDossierReqDTO.getRemark());
	}

	/**
	 * 卷宗文件审核通过
	 * 
	 * @param caseId
	 */
	@Override
	public DubboResult auditLawCaseDossierPass(Long caseId, Long userId, String userName) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseId);
		// Only caseId is logged, but userId and userName are also forwarded to the remote audit
		// call.
		return lawCaseDossierApi.auditLawCaseDossierPass(caseId, userId, userName);
	}

	@Override
	public DubboResult saveDossierFile(DossierFileReqDTO dossierFileReqDTO) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dossierFileReqDTO);
		return lawCaseDossierApi.saveDossierFile(dossierFileReqDTO);
	}

	/**
	 * 电子卷宗签字
	 */
	@Override
	public DubboResult signCaseView(Long userId, String userName, Long caseId, List<String> roles) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseId);
		// The roles list goes through unchanged alongside the user identity; only the case id is
		// logged.
		return lawCaseDossierApi.signCaseView(userId, userName, caseId, roles);
	}

	/**
	 * 电子卷宗展示
	 */
	@Override
	public DisplayDossierResDTO displayFileDossier(@Valid
	@NotNull(message = "传入参数为空")
	Long caseId) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseId);
		DisplayDossierResDTO displayDossierResponseDTO = null;
		try {
			DubboResult dubboResult = lawCaseDossierApi.displayFileDossier(caseId);
			log.info("dubbo result=============={}", dubboResult);

			if (dubboResult.isSuccess()) {
				// A non-DisplayDossierResDTO payload throws ClassCastException, which the catch
				// below turns into a null return.
				displayDossierResponseDTO = (DisplayDossierResDTO) dubboResult.getData();
			}
		}
		catch (Exception e) {
			log.error("error {}", e);
		}
		return displayDossierResponseDTO;
	}

	@Override
	public DubboResult delDossierFile(DelFileReqDTO delFileReqDTO) {
		// getCaseId is called before the try, so a null request throws NullPointerException
		// straight to the caller instead of being caught.
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), delFileReqDTO.getCaseId());
		// Returns the raw DubboResult, or null when the remote call throws, so callers must
		// null-check before calling isSuccess.
		DubboResult dubboResult = null;
		try {
			dubboResult = lawCaseDossierApi.delDossierFile(delFileReqDTO);
			log.info("dubbo result=============={}", dubboResult);
		}
		catch (Exception e) {
			log.error("error {}", e);
		}
		return dubboResult;
	}

	@Override
	public List<DossAttachmentResDTO> downloadFile(AttachmentListReqDTO attachmentListReqDTO) {
		// Starts empty, so a failed or throwing call yields an empty list, while a successful call
		// returns whatever getData holds, which may be null.
		List<DossAttachmentResDTO> list = new ArrayList<>();
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), attachmentListReqDTO);
		try {
			// Overwrites any object type the caller set with the law-case subject type, mutating
			// the caller's DTO before the call.
			attachmentListReqDTO.setObjectType(SubjectTypeEnum.LAW_CASE_TYPE.toString());
			DubboResult dubboResult = lawCaseDossierApi.attachmentList(attachmentListReqDTO);
			log.info("dubbo result=============={}", dubboResult);
			if (dubboResult.isSuccess()) {
				list = (List<DossAttachmentResDTO>) dubboResult.getData();
			}
		}
		catch (Exception e) {
			log.error("error {}", e);
		}
		return list;
	}

	@Override
	public DossierVolumeResDTO queryDossier(Long dossierId) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dossierId);
		DossierVolumeResDTO dossierVolumeResDTO = null;
		try {
			DubboResult dubboResult = lawCaseDossierApi.queryDossier(dossierId);
			log.info("dubbo result=============={}", dubboResult);
			if (dubboResult.isSuccess()) {
				// Null unless the call succeeds with a DossierVolumeResDTO payload.
				dossierVolumeResDTO = (DossierVolumeResDTO) dubboResult.getData();
			}
		}
		catch (Exception e) {
			log.error("error {}", e);
		}
		return dossierVolumeResDTO;
	}

	@Override
	public List<DossAttachmentResDTO> queryAttachmentList(DossierDownloadRequestDTO dossierDownloadRequestDTO) {
		// Uses the same empty-list default as downloadFile.
		List<DossAttachmentResDTO> list = new ArrayList<>();
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dossierDownloadRequestDTO);
		try {

			// Identity and roles come from the request DTO rather than from a token. They are sent
			// positionally as case id, user id, user name, roles.
			DubboResult dubboResult = lawCaseDossierApi.queryAttachmentListDossier(dossierDownloadRequestDTO
					.getCaseId(), dossierDownloadRequestDTO.getUserId(), dossierDownloadRequestDTO
							.getUserName(), dossierDownloadRequestDTO.getRoles());
			log.info("dubbo result=============={}", dubboResult);
			if (dubboResult.isSuccess()) {
				list = (List<DossAttachmentResDTO>) dubboResult.getData();
			}
		}
		catch (Exception e) {
			log.error("error {}", e);
		}
		return list;
	}


    @Override
    public ArrayList<DisputeTypeAnalysisResDTO> queryDisputeTypeAnalysis(DossierAnalysisReqDTO dossierAnalysisReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dossierAnalysisReqDTO);
        // Null default: a failure or exception returns null, unlike the list methods that default
        // to an empty list.
        ArrayList<DisputeTypeAnalysisResDTO> resDTOS = null;
        try {
            DubboResult result = lawCaseDossierApi.queryDisputeTypeAnalysis(dossierAnalysisReqDTO);
            log.info("dubbo result=============={}", result);
            // The cast does not check element types at runtime. If the data is a List that is not
            // an ArrayList, the ClassCastException is caught below and null is returned.
            if (result.isSuccess()) {
                resDTOS = (ArrayList<DisputeTypeAnalysisResDTO>) result.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return resDTOS;
    }


    @Override
    public ArrayList<DisputeAmountAnalysisResDTO> queryDisputeAmountDossierAnalysis(DossierAnalysisReqDTO dossierAnalysisReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dossierAnalysisReqDTO);
        ArrayList<DisputeAmountAnalysisResDTO> resDTOS = null;
        try {
            DubboResult result = lawCaseDossierApi.queryDisputeAmountDossierAnalysis(dossierAnalysisReqDTO);
            log.info("dubbo result=============={}", result);
            // As in the dispute type query, non-ArrayList data raises a ClassCastException that is
            // caught, and the method returns null.
            if (result.isSuccess()) {
                resDTOS = (ArrayList<DisputeAmountAnalysisResDTO>) result.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return resDTOS;
    }


    @Override
    public ArrayList<StoragePeriodAnalysisResDTO> queryStoragePeriodDossierAnalysis(DossierAnalysisReqDTO dossierAnalysisReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dossierAnalysisReqDTO);
        ArrayList<StoragePeriodAnalysisResDTO> resDTOS = null;
        try {
            DubboResult result = lawCaseDossierApi.queryStoragePeriodDossierAnalysis(dossierAnalysisReqDTO);
            log.info("dubbo result=============={}", result);
            // As in the dispute type query, non-ArrayList data raises a ClassCastException that is
            // caught, and the method returns null.
            if (result.isSuccess()) {
                resDTOS = (ArrayList<StoragePeriodAnalysisResDTO>) result.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return resDTOS;
    }


    @Override
    public ArrayList<DossierPigeonholeResDTO> queryDossierPigeonholeAnalysis(DossierAnalysisReqDTO dossierAnalysisReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dossierAnalysisReqDTO);
        ArrayList<DossierPigeonholeResDTO> resDTOS = null;
        try {
            DubboResult result = lawCaseDossierApi.queryDossierPigeonholeAnalysis(dossierAnalysisReqDTO);
            log.info("dubbo result=============={}", result);
            // As in the dispute type query, non-ArrayList data raises a ClassCastException that is
            // caught, and the method returns null.
            if (result.isSuccess()) {
                resDTOS = (ArrayList<DossierPigeonholeResDTO>) result.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return resDTOS;
    }


    /**
     *档案目录展示查询
     * @param type
     * @return
     */
    @Override
    public List<DosssierTemplateResDTO> queryTemplateListDossier(String type,Integer isDefault) {
        // Defaults to an empty list when the call fails or throws.
        List<DosssierTemplateResDTO> list = new ArrayList<>();
        // Only the type is logged, although isDefault is also sent.
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), type);
        try {
            // isDefault is forwarded as given, null included.
            DubboResult result = lawCaseDossierApi.queryTemplateListDossier(type,isDefault);
            log.info("dubbo result=============={}", result);
            if (result.isSuccess()) {
                list = (List<DosssierTemplateResDTO>) result.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return list;
    }


    /**
     * Returns the remote data as a String on success and null on failure or exception. Unlike
     * getGenerateFile, null here means the call did not succeed.
     */
    @Override
    public String addDossierDirectory(LawCaseDossierDirectoryReqDTO dossierAttachmentReqDTO) {
        String result = null;
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dossierAttachmentReqDTO);
        try {
            DubboResult dubboResult = lawCaseDossierApi.addDossierDirectory(dossierAttachmentReqDTO);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                // A non-String payload throws ClassCastException, which is caught, leaving the
                // null return.
                result = (String) dubboResult.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return result;
    }


    /**
     * Same contract as addDossierDirectory: a String on success, null on failure or exception.
     */
    @Override
    public String operDossierDirectory(LawCaseDossierDirectoryReqDTO dossierAttachmentReqDTO) {
        String result = null;
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dossierAttachmentReqDTO);
        try {
            DubboResult dubboResult = lawCaseDossierApi.operDossierDirectory(dossierAttachmentReqDTO);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                // Cast and fallback behave as in addDossierDirectory.
                result = (String) dubboResult.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return result;
    }


    @Override
    public List<LawCaseDossierDirectoryResDTO> queryDirectoryByCaseId(@Valid @NotNull Long caseId) {
        // Defaults to an empty list, so a failed or throwing call returns empty; a successful call
        // with null data returns null.
        List<LawCaseDossierDirectoryResDTO> list = new ArrayList<>();
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseId);
        try {
            DubboResult dubboResult = lawCaseDossierApi.queryDirectoryByCaseId(caseId);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                list = (List<LawCaseDossierDirectoryResDTO>) dubboResult.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return list;
    }

	@Override
	public List<DossAttachmentResDTO> queryAttachmentList(Long caseId) {
		// Unlike the DTO overload there is no try/catch, so remote exceptions propagate to the
		// caller.
		DubboResult<ArrayList<DossAttachmentResDTO>> dubboResult = lawCaseDossierApi.queryAttachmentListDossier(caseId);
		log.info("dubbo result=============={}", dubboResult);
		// A null result or an unsuccessful one yields a fresh empty list, and a successful call
		// with null data returns null.
		return dubboResult != null && dubboResult.isSuccess() ? dubboResult.getData() : new ArrayList<>();
	}
}
