/*
 * Serves mediation case documents over Dubbo. Attachment lookups are passed to the attachment
 * service and wrapped in a success result. The workbench call builds, for one caller, a list of
 * the case's sent documents with an unsigned marker on each. It first resolves which case member
 * entries the caller acts through. It then walks the document types, loads the sent documents of
 * each and lets setWorkbenchDocStatus append entries to one shared list, so the result follows
 * enum order, then ascending document id.
 */
package com.dravivan.odr.document.service.dubbo;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.document.api.MediateAdditionalInfoApi;
import com.dravivan.odr.document.dao.mapper.DocWholeConfirmMapper;
import com.dravivan.odr.document.domain.entity.DocAttachment;
import com.dravivan.odr.document.domain.entity.DocWholeConfirm;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.requestdto.DocPersonalReqDTO;
import com.dravivan.odr.document.dto.requestdto.MediateWorkbenchGetReqDTO;
import com.dravivan.odr.document.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.document.dto.responsedto.MediateWorkbenchGetResDTO;
import com.dravivan.odr.document.enums.AgentTypeEnum;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.enums.DocSendStatusEnum;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.service.mybatis.DocAttachmentService;
import com.dravivan.odr.document.service.mybatis.DocumentService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.dubbo.common.utils.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class MediateAdditionalInfoApiServiceImpl implements MediateAdditionalInfoApi {

	private final static Logger log = LoggerFactory.getLogger(MediateAdditionalInfoApiServiceImpl.class);

	@Resource
	private DocWholeConfirmMapper docWholeConfirmMapper;

	/**
	* @description 文档服务.
	 */
	@Resource
	private DocumentService<Document> documentService;

	@Resource
	private DocAttachmentService<DocAttachment> docAttachmentService;

	@Override
	public DubboResult<ArrayList<CaseMaterialResDTO>> getMediationDocuments(Long lawCaseId) {
		// Passes a null object type, so the lookup is keyed by the case id alone.
		ArrayList<CaseMaterialResDTO> list = docAttachmentService.getAttachment(lawCaseId, null);
		return DubboResultBuilder.success(list);
	}

	@Override
	public DubboResult<ArrayList<CaseMaterialResDTO>> getMediationDocuments(Long objectId, String objectType) {
		ArrayList<CaseMaterialResDTO> list = docAttachmentService.getAttachment(objectId, objectType);
		return DubboResultBuilder.success(list);
	}

	@Override
	public DubboResult<ArrayList<MediateWorkbenchGetResDTO>> getMediationWorkbench(MediateWorkbenchGetReqDTO reqDTO) {
		log.info("MediateAdditionalInfoApiServiceImpl.getMediationWorkbench @reqDTO {}", reqDTO);

		ArrayList<MediateWorkbenchGetResDTO> resDTO = getWorkbenchs(reqDTO.getBizId(), reqDTO.getUserId(),
				reqDTO.getDocPersonalLst(), reqDTO.getWorkbenchModel());
		
		return DubboResultBuilder.success(resDTO);
	}

	/**
	 * @description 工作台状态修改
	 */
	private ArrayList<MediateWorkbenchGetResDTO> getWorkbenchs(Long caseId, Long userId,
			List<DocPersonalReqDTO> casePersonDTOLst, Boolean workbenchModel) {
		ArrayList<MediateWorkbenchGetResDTO> res = new ArrayList<MediateWorkbenchGetResDTO>();
		Boolean isPrivilegeAgent = false;

		// The caller's own entries are those with the caller's user id and no agent parent id;
		// null entries are skipped.
		List<DocPersonalReqDTO> memberLst = casePersonDTOLst.stream()
				.filter(obj -> obj != null && userId.equals(obj.getUserId()) && obj.getAgentParentId() == null)
				.collect(Collectors.toList());
		if (CollectionUtils.isEmpty(memberLst)) {
			// 本人不在列表中时，查询特别授权代理人
			isPrivilegeAgent = true;
			// Falls back to entries where the caller is a privilege agent; this path later skips
			// the judicial confirmation application.
			memberLst = casePersonDTOLst.stream()
					.filter(obj -> obj != null && userId.equals(obj.getUserId())
							&& AgentTypeEnum.PRIVILEGE_AGENT.name().equals(obj.getCaseUserType()))
					.collect(Collectors.toList());
			// All matched entries share the caller's user id, so the dedup below keeps a single
			// entry, the first one met.
			if (CollectionUtils.isEmpty(memberLst)) {
				return res;
			} else {
				// 按用户ID去重
				memberLst = memberLst.stream().collect(Collectors.collectingAndThen(
						Collectors.toCollection(
								() -> new TreeSet<>(Comparator.comparing(DocPersonalReqDTO::getUserId))),
						ArrayList::new));
			}

		}

		// Enum values come in declaration order, which fixes the order of the returned entries.
		for (DocumentTypeEnum e : DocumentTypeEnum.values()) {
			switch (e) {
			case NO_DISSENT_MEDIATION_SCHEME:
				// A pending commitment book stands in for the no-dissent scheme and break skips
				// the scheme; otherwise control falls through and scheme documents load like the
				// types below.
				if (checkCommitmentBook(caseId, userId, memberLst, res, workbenchModel)) {
					break;
				}
			case MEDIATION_BOOK:
			case UNDISPUTED_FACT: // 无异议事实签字
			case JUDICIAL_CONFIRM_APPLY_BOOK: // 司法确认申请书签字
				// 特别授权代理人跳过司法确认申请书
			case MEDIATION_RECORD: //调解卷宗
			case INQUIRE_RECORD: //询问笔录
				// The empty branch is how a privilege agent skips the judicial confirmation
				// application book.
				if (isPrivilegeAgent && e.equals(DocumentTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK)) {
					// 放行
				} else {
					// 查询已送达文件列表
					List<Document> documentsR = documentService.getDocumentByObjIdAndType(caseId, e.name(),
							DocSendStatusEnum.SEND_YES.name());

					if (CollectionUtils.isEmpty(documentsR)) {
						break;
					} else {
						// Ascending id order puts the lowest document id of a type first in the
						// result.
						if (documentsR.size() > 1) {
							Collections.sort(documentsR, new Comparator<Document>() {
								@Override
								public int compare(Document o1, Document o2) {
									return o1.getId().compareTo(o2.getId());
								}
							});
						}
						for (Document lawDoc : documentsR) {
							setWorkbenchDocStatus(caseId, memberLst, res, lawDoc, e, workbenchModel);
						}
					}
				}
				break;
			// Any other document type yields no entries.
			default:
				break;
			}
		}
		return res;
	}

	/**
	 * Adds a COMMITMENT_BOOK entry for each sent commitment book whose first confirm record for
	 * the caller is blank, and returns true if it added any; books without a record, or already
	 * confirmed, add nothing.
	 */
	private Boolean checkCommitmentBook(Long caseId, Long userId, List<DocPersonalReqDTO> memberLst,
			ArrayList<MediateWorkbenchGetResDTO> res, Boolean workbenchModel) {
		boolean isCommitmentBook = false;
		List<Document> docs = documentService.getDocumentByObjIdAndType(caseId,
				DocumentTypeEnum.COMMITMENT_BOOK.name(), DocSendStatusEnum.SEND_YES.name());
		if (!CollectionUtils.isEmpty(docs)) {
			for (Document doc : docs) {
				DocWholeConfirm docWholeConfirm = new DocWholeConfirm();
				docWholeConfirm.setConfirmUserId(userId);
				docWholeConfirm.setObjectId(caseId);
				docWholeConfirm.setDocId(doc.getId());
				List<DocWholeConfirm> confirmLst = docWholeConfirmMapper.select(docWholeConfirm);
				if (!CollectionUtils.isEmpty(confirmLst)) {
					if (StringUtils.isBlank(confirmLst.get(0).getConfirm())) {
						setWorkbenchDocStatus(caseId, memberLst, res, doc, DocumentTypeEnum.COMMITMENT_BOOK,
								workbenchModel);
						isCommitmentBook = true;
					}
				}
			}
		}
		return isCommitmentBook;
	}

	/**
	* @description 工作台文档阅签状态设置
	 */

	private void setWorkbenchDocStatus(Long caseId, List<DocPersonalReqDTO> memberLst,
			List<MediateWorkbenchGetResDTO> statusResDTO, Document doc, DocumentTypeEnum docTypeEnum,
			Boolean workbenchModel) {

		// flag becomes the unsigned marker of the entry; lawWholeConfirmFlag stays true until some
		// member has a confirm record for the document.
		boolean flag = false;
		boolean lawWholeConfirmFlag = true;

		// The role is read from the first member only; getWorkbenchs returns early before this
		// when no member matched.
		DocPersonalReqDTO person = memberLst.get(0);
		String caseUserType = person.getCaseUserType();
		// Roles other than mediator, petition agent and temporary mediator helper are judged by
		// their per-member confirm records.
		if (!CaseUserTypeEnum.MEDIATOR.name().equals(caseUserType)
				&& !CaseUserTypeEnum.PETITION_AGENT.name().equals(caseUserType)
				&& !CaseUserTypeEnum.MEDIATOR_HELP_TEMPORARY.name().equals(caseUserType)) {
			for (DocPersonalReqDTO member : memberLst) {
				if (null != member.getUserId() && !member.getUserId().equals(0L)) {
					DocWholeConfirm docWholeConfirm = new DocWholeConfirm();
					docWholeConfirm.setConfirmUserId(member.getUserId());
					docWholeConfirm.setObjectId(caseId);
					docWholeConfirm.setDocId(doc.getId());
					List<DocWholeConfirm> confirmLst = docWholeConfirmMapper.select(docWholeConfirm);
					if (CollectionUtils.isEmpty(confirmLst)) {
						continue;
					}

					lawWholeConfirmFlag = false;
					// The marker is sticky: members A confirmed and B blank give true, whatever
					// order they come in.
					flag = StringUtils.isBlank(confirmLst.get(0).getConfirm()) ? true : flag;
				} else {
					// A member with no user id, or id 0, drops the document entirely, even after
					// earlier members matched.
					return;
				}
			}

			//中台工作台只显示没有签收的
			if(workbenchModel && !flag){
				// In workbench model a document every recorded member has signed gets no entry.
				return;
			}

			// No member has a confirm record, so the document is not addressed to them and is
			// skipped.
			if (lawWholeConfirmFlag) {
				return;
			}
		} else if (CaseUserTypeEnum.MEDIATOR.name().equals(caseUserType) && StringUtils.isBlank(doc.getConfirm())) {
			// A mediator sees the document as unsigned while its own confirm is blank; a petition
			// agent or temporary helper is always added with false, and the workbench filter does
			// not apply to these roles.
			flag = true;
		}
		// Each entry carries document id, type name, document name, meeting id and the unsigned
		// marker.
		statusResDTO.add(new MediateWorkbenchGetResDTO(doc.getId(), docTypeEnum.name(), doc.getDocName(),
				doc.getMeetingId(), flag));
	}

}
