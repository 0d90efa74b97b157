/*
 * Wraps remote referee-service calls for mediation progress, mediation info, meetings, documents,
 * workbench status, material pages, drafts and OCR. Most methods pass the request through, log the
 * request and the result, and only log exceptions, so the caller gets null when the remote call
 * throws. The two paged lists, unfinished meetings and unconfirmed documents, turn a 1-based page
 * number into an offset and fetch that page. They then load all cases the page refers to in one
 * lawCaseApi batch and merge case fields into each response row by case id.
 * needConfirmJudicialBook turns the workbench document list into a yes/no answer.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationDocumentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationMeetingRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnconfirmedDocumentResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnfinishedMeetingResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.MediationInfoBackService;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.api.MediationAdditionalInfoApi;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.referee.dto.requestdto.MediationInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationProgressReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.document.DocumentInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationProgressResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.PageDocumentInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.PageMeetingInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchDocStatusResDTO;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;
import com.dravivan.odr.user.api.UserServiceApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import com.alibaba.fastjson.JSON;
import com.dravivan.odr.mastiff.common.enums.SubjectTypeEnum;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MaterialListRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.MaterialListReqDTO;
import com.dravivan.odr.referee.enums.CategoryMiddleTypeEnum;

/**
 * 进展、档案
 */
@Service
public class MediationInfoBackServiceImpl implements MediationInfoBackService {

	private static final Logger log = LoggerFactory.getLogger(MediationInfoBackServiceImpl.class);

	@Resource
	private UserServiceApi userServiceApi;

	/**
	 * Loads case details in one batch for the two paged lists, keyed by case id.
	 */
	@Resource
	private LawCaseApi lawCaseApi;

	/**
	 * Serves progress, mediation info, drafts, OCR and the workbench document status list.
	 */
	@Resource
	private MediationInfoApi mediationInfoApi;

	/**
	 * Serves meetings, case documents, workbench entries, the two paged lists and material pages.
	 */
	@Resource
	private MediationAdditionalInfoApi mediationAdditionalInfoApi;

	/**
	 * 调解进展
	 *
	 * @Param reqDTO
	 */
	@Override
	public DubboResult<ArrayList<MediationProgressResDTO>> getMediationProgress(MediationProgressReqDTO reqDTO) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
		// Stays null if the remote call throws, because the catch only logs; callers must handle a
		// null return as well as a failed result.
		DubboResult<ArrayList<MediationProgressResDTO>> dubboResult = null;
		try {
			dubboResult = mediationInfoApi.getMediationProgress(reqDTO);
			log.info("dubbo result=============={}", dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return dubboResult;
	}

	/**
	 * Forwards workbenchModel and isNew unchanged. Like the other wrappers, it returns null on an
	 * exception.
	 */
	@Override
	public DubboResult<MediationInfoResDTO> getMediationInfo(MediationInfoReqDTO reqDTO, Boolean workbenchModel,
			Boolean isNew) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
		DubboResult<MediationInfoResDTO> dubboResult = null;
		try {
			dubboResult = mediationInfoApi.getMediationInfo(reqDTO, workbenchModel, isNew);
			log.info("dubbo result=============={}", dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return dubboResult;
	}

	/**
	 * Always returns a success result. The Boolean is true only when the remote call succeeds and
	 * at least one returned document has type JUDICIAL_CONFIRM_APPLY_BOOK and a true status. A
	 * failed result, an exception or no match all give false.
	 */
	@Override
	public DubboResult<Boolean> needConfirmJudicialBook(MediationInfoReqDTO reqDTO) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
		DubboResult<ArrayList<WorkbenchDocStatusResDTO>> dubboResult = null;
		try {
			dubboResult = mediationInfoApi.getWorkbenchDocStatusList(reqDTO, true);
			log.info("dubbo result=============={}", dubboResult);
			// 判断是否要确认司法确认申请书
			if (dubboResult.isSuccess()) {
				ArrayList<WorkbenchDocStatusResDTO> docList = dubboResult.getData();
				// Calling equals on getDocumentType throws if a type is null, and unboxing
				// getStatus throws if a status is null. Either way the catch turns it into false,
				// not an error.
				List<WorkbenchDocStatusResDTO> needList = docList.stream().filter(
						d -> d.getDocumentType().equals("JUDICIAL_CONFIRM_APPLY_BOOK")
								&& d.getStatus())
						.collect(Collectors.toList());
				if (needList.size() > 0) {
					return DubboResultBuilder.success(true);
				}
			}
		} catch (Exception e) {
			log.error("error {}", e);
		}
		// Reached on a failed result, on no match and after any caught exception, so these cases
		// can't be told apart from the result.
		return DubboResultBuilder.success(false);
	}

	/**
	 * 调解员获取调解过的会议列表
	 *
	 * @Param caseId
	 */
	@Override
	public DubboResult<ArrayList<CaseMeetingListResDTO>> getMediatorMeetings(Long caseId, Boolean isNew) {
		// isNew is passed straight to the meetings call. A thrown exception leaves the result
		// null.
		log.info("{} core request caseId {} isNew {}", JavaFileUtil.getMethodName(), caseId, isNew);
		DubboResult<ArrayList<CaseMeetingListResDTO>> dubboResult = null;
		try {
			dubboResult = mediationAdditionalInfoApi.getMediationMeetings(caseId, isNew);
			log.info("dubbo result=============={}", dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return dubboResult;
	}

	/**
	 * 调解员获取案件材料
	 *
	 * @Param caseId
	 */
	@Override
	public DubboResult<ArrayList<CaseMaterialResDTO>> getMediatorDocuments(Long caseId) {
		log.info("{} core request caseId {}", JavaFileUtil.getMethodName(), caseId);
		DubboResult<ArrayList<CaseMaterialResDTO>> dubboResult = null;
		try {
			dubboResult = mediationAdditionalInfoApi.getMediationDocuments(caseId);
			log.info("dubbo result=============={}", dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return dubboResult;
	}

	/**
	 * Returns the remote workbench list as is. It is null when the call throws.
	 */
	@Override
	public DubboResult<ArrayList<WorkbenchDocStatusResDTO>> getMediationWorkbenchs(Long lawCaseId, Long userId,
			Boolean workbenchModel) {
		log.info("{} core request caseId {} userId {} workbenchModel {}", JavaFileUtil.getMethodName(), lawCaseId,
				userId, workbenchModel);
		DubboResult<ArrayList<WorkbenchDocStatusResDTO>> dubboResult = null;
		try {
			dubboResult = mediationAdditionalInfoApi.getMediationWorkbench(lawCaseId, userId, workbenchModel);
			log.info("dubbo result=============={}", dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return dubboResult;
	}

	/**
	 * The remote count is used as the page total, and the rows are enriched with case fields. Any
	 * exception, including a null data payload from a failed call, becomes an INTERNAL_ERROR
	 * result.
	 */
	@Override
	public DubboResult<PageInfo<UnfinishedMeetingResponseDTO>> getUnfinishedMeetings(
			Long currentUserId, MediationMeetingRequestDTO requestDTO) {

		int pageIndex = requestDTO.getPageIndex();
		int pageSize = requestDTO.getPageSize();
		// Converts the 1-based page number to a row offset. For example, pageIndex 3 and pageSize
		// 10 give pageStart 20, so rows 21–30 are asked for.
		int pageStart = (pageIndex - 1) * pageSize;

		try {
			DubboResult<PageMeetingInfoResDTO> unfinishedMeetingRpcResult =
			 mediationAdditionalInfoApi.getUnfinishedMeetings(currentUserId, pageStart, pageSize);

			// If the call failed and data is null, the next line throws. The catch below then
			// returns INTERNAL_ERROR.
			PageMeetingInfoResDTO pageMeetingInfoResDTO = unfinishedMeetingRpcResult.getData();

			List<MeetingInfoResDTO> meetingInfoResDTOs= pageMeetingInfoResDTO.getMeetingInfoResDTOs();
			int totalPages = pageMeetingInfoResDTO.getTotalRecords();
			// An empty list or a zero total both give an empty success page with total 0, and the
			// case lookup is skipped.
			if (CollectionUtils.isEmpty(meetingInfoResDTOs) || totalPages == 0) {
				return DubboResultBuilder.success(new PageInfo<>(new ArrayList<>(), 0, pageIndex, pageSize));
			}

			// Collecting into a set sends each case id only once to the batch lookup, even when
			// several meetings share a case.
			Set<Long> lawCaseIds = meetingInfoResDTOs.stream().map(MeetingInfoResDTO::getLawCaseId).collect(Collectors.toSet());
			List<LawCaseResDTO> lawCaseResDTOS = lawCaseApi.listLawCaseByIds(lawCaseIds);

			List<UnfinishedMeetingResponseDTO> unfinishedMeetingResponseDTOS = new ArrayList<>();
			// Fills the list in place. If the case lookup returned nothing, no rows are added,
			// while the total below still comes from the remote count.
			assembleUnfinishedMeetingDataInfo(meetingInfoResDTOs, lawCaseResDTOS, unfinishedMeetingResponseDTOS);
			return DubboResultBuilder.success(new PageInfo<>(unfinishedMeetingResponseDTOS, totalPages, pageIndex, pageSize));

		} catch (Exception e) {
			// Logs only the exception message, not the stack trace.
			log.error("MediationInfoBackServiceImpl.getUnfinishedMeetings ========= : {} ", e.getMessage());
			return DubboResultBuilder.error(DubboResultCodeEnums.INTERNAL_ERROR);
		}
	}

	/**
	 * Builds one response row per meeting in input order. Meeting properties are copied first, and
	 * the case properties copied after them overwrite any same-named fields. If the case list is
	 * empty, nothing is added at all.
	 */
	private void assembleUnfinishedMeetingDataInfo(
			List<MeetingInfoResDTO> meetingInfoResDTOs, List<LawCaseResDTO> lawCaseResDTOS,
			List<UnfinishedMeetingResponseDTO> unfinishedMeetingResponseDTOS) {

		if (! CollectionUtils.isEmpty(lawCaseResDTOS)) {
			// ConcurrentHashMap rejects null keys, so a case with a null id throws here, and the
			// caller reports INTERNAL_ERROR. Null case entries are skipped, and a repeated id
			// keeps the last entry.
			Map<Long, LawCaseResDTO> lawCaseMap = new ConcurrentHashMap<>();
			for (LawCaseResDTO lawCaseResDTO : lawCaseResDTOS) {
				if (Objects.nonNull(lawCaseResDTO)) {
					lawCaseMap.put(lawCaseResDTO.getId(), lawCaseResDTO);
				}
			}

			for (MeetingInfoResDTO meetingInfoResDTO : meetingInfoResDTOs) {

				Long lawCaseId = meetingInfoResDTO.getLawCaseId();
				UnfinishedMeetingResponseDTO unfinishedMeetingResponseDTO = new UnfinishedMeetingResponseDTO();
				// Must come before the case copy so that case values win on shared property names.
				BeanUtils.copyProperties(meetingInfoResDTO, unfinishedMeetingResponseDTO);

				// A meeting whose case was not found still gets a row, holding only the meeting
				// fields.
				if (! CollectionUtils.isEmpty(lawCaseMap) && Objects.nonNull(lawCaseMap.get(lawCaseId))) {

					LawCaseResDTO lawCaseResDTO = lawCaseMap.get(lawCaseId);
					BeanUtils.copyProperties(lawCaseResDTO, unfinishedMeetingResponseDTO);
				}

				unfinishedMeetingResponseDTOS.add(unfinishedMeetingResponseDTO);
			}
		}
	}

	/**
	 * Same paging scheme as the meetings list. Each row also carries how many unconfirmed
	 * documents its case has.
	 */
	@Override
	public DubboResult<PageInfo<UnconfirmedDocumentResponseDTO>> getUnconfirmedDocuments(
			Long currentUserId, MediationDocumentRequestDTO requestDTO) {

		int pageIndex = requestDTO.getPageIndex();
		int pageSize = requestDTO.getPageSize();
		// Example: pageIndex 1 and pageSize 20 give offset 0.
		int pageStart = (pageIndex - 1) * pageSize;

		try {
			DubboResult<PageDocumentInfoResDTO> unconfirmedDocumentRpcResult =
					mediationAdditionalInfoApi.getUnconfirmedDocuments(currentUserId, pageStart, pageSize);

			PageDocumentInfoResDTO pageDocumentInfoResDTO = unconfirmedDocumentRpcResult.getData();
			List<DocumentInfoResDTO> documentInfoResDTOs = pageDocumentInfoResDTO.getDocumentInfoResDTOs();
			int totalRecords = pageDocumentInfoResDTO.getTotalRecords();
			// An empty page or a zero total returns an empty success page without looking up any
			// cases.
			if (CollectionUtils.isEmpty(documentInfoResDTOs) || totalRecords == 0) {
				return DubboResultBuilder.success(new PageInfo<>(new ArrayList<>(), 0, pageIndex, pageSize));
			}

			// Case ids are deduplicated for the batch lookup. The grouping that follows counts
			// only the documents on this page. For example, page rows for cases 7, 7 and 9 give
			// {7=2, 9=1}.
			Set<Long> lawCaseIds = documentInfoResDTOs.stream().map(DocumentInfoResDTO::getLawCaseId).collect(Collectors.toSet());
			// 根据lawCaseId分组，获取各案件的待确认文书数量
 			Map<Long, Long> unconfirmedDocsMap = documentInfoResDTOs.stream()
					.collect(Collectors.groupingBy(DocumentInfoResDTO::getLawCaseId, Collectors.counting()));
			List<LawCaseResDTO> lawCaseResDTOS = lawCaseApi.listLawCaseByIds(lawCaseIds);

			List<UnconfirmedDocumentResponseDTO> unconfirmedDocumentResponseDTOS = new ArrayList<>();
			assembleUnconfirmedDocumentDataInfo(
					documentInfoResDTOs, unconfirmedDocsMap, lawCaseResDTOS, unconfirmedDocumentResponseDTOS);
			// The total is the remote record count, not the number of rows built.
			return DubboResultBuilder.success(new PageInfo<>(unconfirmedDocumentResponseDTOS, totalRecords, pageIndex, pageSize));

		} catch (Exception e) {
			log.error("MediationInfoBackServiceImpl.getUnconfirmedDocuments ========= : {} ", e.getMessage());
			return DubboResultBuilder.error(DubboResultCodeEnums.INTERNAL_ERROR);
		}
	}

	/**
	 * Produces one row per document in page order. If the case list is empty, no rows are
	 * produced.
	 */
	private void assembleUnconfirmedDocumentDataInfo(
			List<DocumentInfoResDTO> documentInfoResDTOs,
			Map<Long, Long> unconfirmedDocsMap,
			List<LawCaseResDTO> lawCaseResDTOS,
			List<UnconfirmedDocumentResponseDTO> unconfirmedDocumentResponseDTOS) {

		if (! CollectionUtils.isEmpty(lawCaseResDTOS)) {
			Map<Long, LawCaseResDTO> lawCaseMap = new ConcurrentHashMap<>();
			for (LawCaseResDTO lawCaseResDTO : lawCaseResDTOS) {
				if (Objects.nonNull(lawCaseResDTO)) {
					lawCaseMap.put(lawCaseResDTO.getId(), lawCaseResDTO);
				}
			}

			// 调解记录和询问笔录的documentId取meetingId，其余文书取文书id
			for (DocumentInfoResDTO lawDocumentInfo : documentInfoResDTOs) {
				Long lawCaseId = lawDocumentInfo.getLawCaseId();
				UnconfirmedDocumentResponseDTO unconfirmedDocumentResponseDTO = new UnconfirmedDocumentResponseDTO();
				// The type string decides which id becomes the document id below.
				unconfirmedDocumentResponseDTO.setDocumentType(lawDocumentInfo.getDocumentType());

				String mediationRecord = DocumentTypeEnum.MEDIATION_RECORD.name();
				String inquireRecord = DocumentTypeEnum.INQUIRE_RECORD.name();
				if (mediationRecord.equals(lawDocumentInfo.getDocumentType())) {
					// Concatenating with "" turns a null meeting id into the text "null" rather
					// than throwing.
					unconfirmedDocumentResponseDTO.setDocumentId(lawDocumentInfo.getMeetingId() + "");
				} else if (inquireRecord.equals(lawDocumentInfo.getDocumentType())) {
					unconfirmedDocumentResponseDTO.setDocumentId(lawDocumentInfo.getMeetingId() + "");
				} else {
					unconfirmedDocumentResponseDTO.setDocumentId(lawDocumentInfo.getId() + "");
				}

				// Builds a combined key of type and id. For example, a MEDIATION_RECORD with
				// meetingId 42 gives "MEDIATION_RECORD-42".
				unconfirmedDocumentResponseDTO.setDocument(unconfirmedDocumentResponseDTO.getDocumentType() + "-" + unconfirmedDocumentResponseDTO.getDocumentId());

				// If a row's case is missing from a non-empty map, the lookup gives null and the
				// row keeps its case id and document fields without the case fields.
				if (! CollectionUtils.isEmpty(lawCaseMap)) {
					LawCaseResDTO lawCaseResDTO = lawCaseMap.get(lawCaseId);
					// Set before the case copy, so a same-named property on the case object would
					// replace it.
					unconfirmedDocumentResponseDTO.setLawCaseId(lawCaseId);
					if (Objects.nonNull(lawCaseResDTO)) {
						BeanUtils.copyProperties(lawCaseResDTO, unconfirmedDocumentResponseDTO);
					}
				}

				if (! CollectionUtils.isEmpty(unconfirmedDocsMap)) {
					Long unconfirmedQuantity = unconfirmedDocsMap.get(lawCaseId);
					// Falls back to 0 when the case has no count. For example, case 7 from the
					// grouping above gets 2.
					unconfirmedDocumentResponseDTO.setUnconfirmedQuantity(Objects.nonNull(unconfirmedQuantity) ? unconfirmedQuantity.longValue() : 0L);
				}
				unconfirmedDocumentResponseDTOS.add(unconfirmedDocumentResponseDTO);
			}
		}
	}


    @Override
    public DubboResult<PageInfo<CaseMaterialResDTO>> getMaterialListPage(MaterialListRequestDTO requestDTO) {
        // Serializes the whole request to JSON for the log.
        log.info("{} core caseId {}", JavaFileUtil.getMethodName(), JSON.toJSONString(requestDTO));

        DubboResult<PageInfo<CaseMaterialResDTO>> dubboResult = null;
        try {

            MaterialListReqDTO reqDTO = new MaterialListReqDTO();
            reqDTO.setPageIndex(requestDTO.getPageIndex());
            reqDTO.setPageSize(requestDTO.getPageSize());
            reqDTO.setCaseId(requestDTO.getCaseId());
            // The caller's page and case id are kept, but the object type is fixed to
            // LAW_CASE_TYPE and the middle category to INDUCTION_MATERIAL.
            reqDTO.setObjectType(SubjectTypeEnum.LAW_CASE_TYPE.name());
            reqDTO.setCategoryMiddle(CategoryMiddleTypeEnum.INDUCTION_MATERIAL.name());

            // Returned as is, and null if building the request or the call throws.
            dubboResult = mediationAdditionalInfoApi.getMaterialListPage(reqDTO);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }

        return dubboResult;
    }

	
	/**
	 * Plain pass-through. It returns null when the remote call throws.
	 */
	@Override
	public DubboResult<MediationInfoResDTO> getMediationInfoDraft(MediationInfoReqDTO reqDTO) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);

		DubboResult<MediationInfoResDTO> dubboResult = null;
		try {
			dubboResult = mediationInfoApi.getMediationInfoDraft(reqDTO);
			log.info("dubbo result=============={}", dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return dubboResult;
	}

	/**
	 * Forwards the file URL, the PDF flag and the MD5 to the remote OCR call. Any exception only
	 * leaves the result null.
	 */
	@Override
	public DubboResult<MediationInfoResDTO> indictmentOcrIdentify(String fileUrl, boolean isPdf, String fileMd5) {
		log.info("{} core request {} {} {}", JavaFileUtil.getMethodName(), fileUrl, isPdf, fileMd5);
		DubboResult<MediationInfoResDTO> dubboResult = null;
		try {
			dubboResult = mediationInfoApi.indictmentOcrIdentify(fileUrl, isPdf, fileMd5);
			log.info("dubbo result=============={}", dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return dubboResult;
	}
}
