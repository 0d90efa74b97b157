/*
 * Serves mediation-record documents over the Dubbo API through two read paths and one
 * transactional save. Both reads fetch MEDIATION_BOOK documents for an object id and settle on one
 * document. They load its personnel by document id, fill a MediationBookResDTO through DocConvert,
 * and attach confirmation rows from DocWholeConfirmMapper. The save inserts a new document or
 * updates the loaded one, then hands personnel and helper data to DocPersonnelService with a flag
 * that says whether personnel rows are new.
 */
package com.dravivan.odr.document.service.dubbo;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.odr.document.api.DocMediationBookApi;
import com.dravivan.odr.document.convert.DocConvert;
import com.dravivan.odr.document.convert.DocPersonConvert;
import com.dravivan.odr.document.dao.mapper.DocWholeConfirmMapper;
import com.dravivan.odr.document.dao.mapper.DocumentMapper;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.requestdto.SaveMediationBookReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocPersonConfirmResDTO;
import com.dravivan.odr.document.dto.responsedto.MediationBookResDTO;
import com.dravivan.odr.document.dto.responsedto.MediatorHelpPersonResDTO;
import com.dravivan.odr.document.enums.DocSendStatusEnum;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.service.mybatis.DocPersonnelService;
import com.dravivan.odr.document.service.mybatis.DocumentService;
import com.dravivan.odr.document.utils.DocUtil;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * @description:调解记录
 */
@Service
public class DocMediationBookApiServiceImpl implements DocMediationBookApi {

	@Resource
	private DocumentService documentService;
	@Resource
	private DocumentMapper documentMapper;
	@Resource
	private DocPersonnelService docPersonnelService;
	@Resource
	private DocWholeConfirmMapper docWholeConfirmMapper;

	/**
	 * 查询案件调解记录
	 */
	@Override
	public DubboResult<MediationBookResDTO> getMediationBookByMediator(Long objId) {
		MediationBookResDTO result = new MediationBookResDTO();
		List<Document> docList = this.documentService.getDocumentByObjIdAndType(objId, DocumentTypeEnum.MEDIATION_BOOK.name());
		if (CollectionUtils.isEmpty(docList)) {
			// When the object has no mediation record yet, only caseNo is filled, from
			// Java8DateUtils.getCurrentYear(), and every other field of the result stays unset.
			result.setCaseNo(Java8DateUtils.getCurrentYear());
			return DubboResultBuilder.success(result);
		}

		// DocUtil.getDocument picks one document from the non-empty list, and that rule is decided
		// there. Its id then keys both the personnel and the confirmation lookups below.
		Document document = DocUtil.getDocument(docList);
		Long docId = document.getId();
		List<DocPersonnel> docPersonList = this.docPersonnelService.getByDocId(docId);

		DocConvert.convertMediationBookRes(result, document, docPersonList);
		// Helper persons come from the same personnel list that fed the conversion. Only this
		// mediator view returns them; the party view below does not.
		List<MediatorHelpPersonResDTO> mediatorHelpPersonList = DocPersonConvert.getMediatorHelpPersonList(docPersonList);
		result.setMediatorHelpPersonList(mediatorHelpPersonList);
		List<DocPersonConfirmResDTO> confirmList = this.docWholeConfirmMapper.getDocPersonConfirm(docId);
		result.setConfirmList(confirmList);
		return DubboResultBuilder.success(result);
	}

	/**
	 * 当事人查询已发送的调解记录
	 */
	@Override
	public DubboResult<MediationBookResDTO> getMediationBookByUser(Long objId) {
		MediationBookResDTO result = new MediationBookResDTO();
		List<Document> docList = this.documentService.getDocumentByObjIdAndType(objId, DocumentTypeEnum.MEDIATION_BOOK.name());
		// The list is streamed without a null check, so a null list would throw here. Only
		// documents whose sendStatus equals SEND_YES are kept, which hides unsent drafts from
		// parties.
		List<Document> sendDocList = docList.stream().filter(s -> DocSendStatusEnum.SEND_YES.name().equals(s.getSendStatus()))
				.collect(Collectors.toList());
		// The assertion fails with SOURCE_NOT_FOUND when no sent record exists and also when more
		// than one does. For example, 0 sent or 2 sent both raise the error, so get(0) below is
		// reached only with exactly one.
		AssertUtils.assertFalse(CollectionUtils.isEmpty(sendDocList) || sendDocList.size()>1,
				DubboResultCodeEnums.SOURCE_NOT_FOUND, "文书不存在");
		Document document = sendDocList.get(0);
		Long docId = document.getId();
		List<DocPersonnel> docPersonList = this.docPersonnelService.getByDocId(docId);

		DocConvert.convertMediationBookRes(result, document, docPersonList);
		List<DocPersonConfirmResDTO> confirmList = this.docWholeConfirmMapper.getDocPersonConfirm(docId);
		result.setConfirmList(confirmList);
		return DubboResultBuilder.success(result);

	}

	/**
	 * 保存案件调解记录
	 */
	@Override
	@Transactional
	public DubboResult<Long> saveMediationBook(SaveMediationBookReqDTO reqDTO) {
		Long mediationBookId = reqDTO.getMediationBookId();
		Document mediationBook;
		// This flag stays true for both insert branches and becomes false only in the update
		// branch. saveDocPerson receives it to decide between inserting and updating personnel.
		Boolean insertDocPerson = true;
		if (reqDTO.getMediationBookId() == null) {
			//不存在文书.直接新增
			mediationBook = new Document(reqDTO);
			this.documentMapper.insertSelective(mediationBook);
		} else {
			mediationBook = this.documentService.selectNormal(mediationBookId);
			//检查文书是否已推送
			List<Document> docList = this.documentService.
					getDocumentByObjIdAndType(reqDTO.getObjectId(), DocumentTypeEnum.MEDIATION_BOOK.name());
			// A sent document is replaced by a new insert only while it is the sole mediation
			// record for the object. Trace: sent with 1 record gives an insert; sent with 2
			// records gives an update of the loaded document; unsent always gives an update.
			if (DocSendStatusEnum.SEND_YES.name().equals(mediationBook.getSendStatus()) && docList.size() == 1) {
				//文书存在.并且发送，重新生成一份
				mediationBook = new Document(reqDTO);
				this.documentMapper.insertSelective(mediationBook);
			}else{
				//文书存在，未发送，更新当前文书
				insertDocPerson =false;
				// The request is merged into the loaded entity before updateByPrimaryKey writes
				// the whole row back.
				mediationBook = DocConvert.getMediationBook(mediationBook,reqDTO);
				this.documentMapper.updateByPrimaryKey(mediationBook);
			}
		}

		this.docPersonnelService.saveDocPerson(reqDTO.getMediationBookPersonList(), mediationBook,insertDocPerson);
		// mediationBookId is the id from the request, not the saved one. It is null on a first
		// save and still points at the old document when a sent record was regenerated, while
		// mediationBook is the document actually written.
		this.docPersonnelService.saveMediatorHelpInfo(mediationBookId, mediationBook, reqDTO.getHelpList());
		// On the insert paths the returned id is read back from the entity after insertSelective,
		// so the insert must fill in the generated key.
		return DubboResultBuilder.success(mediationBook.getId());
	}
}
