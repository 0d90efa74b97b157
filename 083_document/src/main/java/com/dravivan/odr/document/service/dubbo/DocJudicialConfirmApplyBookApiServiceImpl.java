/*
 * Reads, saves and sends the judicial confirmation application book of a mediation object over
 * Dubbo. Saving goes through saveJudicialConfirmBook, which either inserts a new Document or
 * updates the one given and then stores its personnel. Sending reuses that save, renders a .docx,
 * links it through a DocAttachment row and only then marks the document SEND_YES. Both read
 * methods collect the JUDICIAL_CONFIRM_APPLY_BOOK documents of an object and pass the chosen one
 * to getJudicialBookResult, which fills the response DTO.
 */
package com.dravivan.odr.document.service.dubbo;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.document.api.DocJudicialConfirmApplyBookApi;
import com.dravivan.odr.document.common.enums.ErrorCode;
import com.dravivan.odr.document.common.enums.StatusEnum;
import com.dravivan.odr.document.convert.DocConvert;
import com.dravivan.odr.document.convert.DocPersonConvert;
import com.dravivan.odr.document.dao.mapper.DocAttachmentMapper;
import com.dravivan.odr.document.dao.mapper.DocWholeConfirmMapper;
import com.dravivan.odr.document.dao.mapper.DocumentMapper;
import com.dravivan.odr.document.domain.base.FileObject;
import com.dravivan.odr.document.domain.entity.DocAttachment;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.requestdto.SaveJudicialConfirmBookReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocPersonConfirmResDTO;
import com.dravivan.odr.document.dto.responsedto.DocPersonResDTO;
import com.dravivan.odr.document.dto.responsedto.JudicialConfirmBookResDTO;
import com.dravivan.odr.document.enums.CategoryBigTypeEnum;
import com.dravivan.odr.document.enums.CategoryMiddleTypeEnum;
import com.dravivan.odr.document.enums.DocSendStatusEnum;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.service.base.DocxService;
import com.dravivan.odr.document.service.mybatis.DocPersonnelService;
import com.dravivan.odr.document.service.mybatis.DocumentService;
import com.dravivan.odr.document.utils.DocUtil;
import com.dravivan.odr.referee.enums.SubjectTypeEnum;

import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * Spring service bean exposing DocJudicialConfirmApplyBookApi; it keeps no state of its own beyond
 * the injected services and mappers.
 */
@Service
public class DocJudicialConfirmApplyBookApiServiceImpl implements DocJudicialConfirmApplyBookApi {

    @Resource
    private DocumentService documentService;
    @Resource
    private DocumentMapper documentMapper;
    @Resource
    private DocPersonnelService docPersonnelService;
    @Resource
    private DocWholeConfirmMapper docWholeConfirmMapper;
    @Resource
    private DocxService docxService;
    @Resource
    private DocAttachmentMapper docAttachmentMapper;

    /**
     * 获取司法确认申请书（调解组织）
     */
    @Override
    public DubboResult<JudicialConfirmBookResDTO> getJudicialBookByMediator(Long objId) {
        // The DTO is created first, so an object with no book, or one where no document is chosen,
        // still returns success with an empty result rather than an error.
        JudicialConfirmBookResDTO result = new JudicialConfirmBookResDTO();
        List<Document> docList = documentService.getDocumentByObjIdAndType(objId,
                DocumentTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK.name());
        if (CollectionUtils.isEmpty(docList)) {
            return DubboResultBuilder.success(result);
        }

        // DocUtil.getDocument decides which of the books is shown; a null result is tolerated and
        // leaves the DTO empty.
        Document document = DocUtil.getDocument(docList);
        if (document != null) {
            getJudicialBookResult(document,result);
        }

        return DubboResultBuilder.success(result);
    }

    /**
     * 获取司法确认申请书（申请人，被申请人）
     */
    @Override
    public DubboResult<JudicialConfirmBookResDTO> getJudicialBookByUser(Long objId) {
        // Unlike the mediator view, parties see only books already sent, and having none is an
        // error instead of an empty result.
        JudicialConfirmBookResDTO result = new JudicialConfirmBookResDTO();
        List<Document> docList = documentService.getDocumentByObjIdAndType(objId,
            DocumentTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK.name());
        List<Document> sendDocList = docList.stream()
            .filter(s -> DocSendStatusEnum.SEND_YES.name().equals(s.getSendStatus()))
            .collect(Collectors.toList());
        // At least one sent book is required. Zero fails with SOURCE_NOT_FOUND; when several
        // exist, the most recently created one is used.
        AssertUtils
            .assertFalse(CollectionUtils.isEmpty(sendDocList),
                DubboResultCodeEnums.SOURCE_NOT_FOUND, "文书不存在");

        // get() cannot fail because the assertion above already rejected an empty list; for
        // example, sent books with ids 12 and 15 yield 15.
        Document document = sendDocList.stream().max(Comparator.comparing(Document::getId)).get();
        getJudicialBookResult(document,result);

        return DubboResultBuilder.success(result);
    }

    /**
     * 保存司法确认申请书
     */
    @Override
    @Transactional
    public DubboResult<Long> saveJudicialBook(SaveJudicialConfirmBookReqDTO reqDTO) {
        // The returned id is a fresh one when a new book was inserted and the request's own id
        // when the existing row was updated.
        Document document = saveJudicialConfirmBook(reqDTO);

        return DubboResultBuilder.success(document.getId());
    }

    /**
     * 保存司法确认申请书
     */
    private Document saveJudicialConfirmBook(SaveJudicialConfirmBookReqDTO reqDTO) {
        // A new row is inserted when the request carries no id, or when the referenced book was
        // already sent and is the only book of the object; every other case overwrites the loaded
        // row through DocConvert. Trace: the first save inserts book 7; sending marks 7 SEND_YES;
        // saving again with id 7 finds one book, so book 8 is inserted and 7 stays as sent; later
        // saves with id 8 update 8.
        Document judicialConfirmBook;
        // 操作次数标识（true 第一次操作   false  第二次及以上操作）
        Boolean insertDocPerson = true;
        Long judicialConfirmBookId = reqDTO.getJudicialConfirmBookId();
        // 第一次操作
        if (judicialConfirmBookId == null) {
            // 新增司法确认申请书
            judicialConfirmBook = new Document(reqDTO);
            documentMapper.insertSelective(judicialConfirmBook);
        } else {
            // 第二次及以上操作
            judicialConfirmBook = documentService.selectNormal(judicialConfirmBookId);
            //获取同一调解申请下所有“司法确认申请书”文书
            List<Document> docList = documentService.getDocumentByObjIdAndType(reqDTO.getObjectId(),
                    DocumentTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK.name());
            // 如果发送状态为“SEND_YES” 且该调解下只有一条司法确认申请书，则新增
            if (DocSendStatusEnum.SEND_YES.name().equals(judicialConfirmBook.getSendStatus()) && docList.size() == 1) {
                // The sent book is left as it is and the edit becomes a separate new row built
                // from the request.
                judicialConfirmBook = new Document(reqDTO);
                documentMapper.insertSelective(judicialConfirmBook);
            } else {
                // Cleared only on the update path, so saveDocPerson is told the document existed
                // before this call; both insert paths keep the flag true.
                insertDocPerson = false;
                // 修改司法确认申请书
                judicialConfirmBook = DocConvert.getJudicialConfirmBook(judicialConfirmBook, reqDTO);
                documentMapper.updateByPrimaryKey(judicialConfirmBook);
            }
        }

        docPersonnelService.saveDocPerson(reqDTO.getPersonList(), judicialConfirmBook, insertDocPerson);
        return judicialConfirmBook;
    }

    /**
     * 发送司法确认申请书
     */
    @Override
    @Transactional
    public DubboResult<Long> sendJudicialBook(SaveJudicialConfirmBookReqDTO reqDTO) {
        //保存文书
        Document document = saveJudicialConfirmBook(reqDTO);
        //  创建文书文件
        FileObject fileObj = docxService.createDocx(document);

        // Looks for an in-use attachment of this object with the judicial book sign; the probe
        // uses the law-case object type, the same type the insert branch below writes, so a second
        // send finds the row created by the first.
        DocAttachment record = new DocAttachment();
        record.setSign(DocumentTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK.name());
        record.setObjectType(SubjectTypeEnum.LAW_CASE_TYPE.name());
        record.setObjectId(reqDTO.getObjectId());
        record.setStatus(StatusEnum.USED.getCode());
        DocAttachment docAttachment = docAttachmentMapper.selectOne(record);
        // 如果没有附件那么就关联
        if (null == docAttachment) {
            // First send: a new attachment row points at the generated file under a fixed .docx
            // file name and the document category.
            docAttachment = new DocAttachment();
            docAttachment.setFileName("司法确认申请书.docx");
            docAttachment.setFileId(fileObj.getFileId());
            docAttachment.setPersonnelId(reqDTO.getCreateId());
            docAttachment.setCategoryBig(CategoryBigTypeEnum.DOCUMENT.name());
            docAttachment.setCategoryMiddle(CategoryMiddleTypeEnum.DOCUMENT_MATERIAL.name());
            docAttachment.setObjectType(SubjectTypeEnum.LAW_CASE_TYPE.name());
            docAttachment.setObjectId(reqDTO.getObjectId());
            docAttachment.setSign(DocumentTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK.name());
            docAttachment.setCreateTime(new Date());
            docAttachment.setCreateUser(reqDTO.getCreateUser());
            docAttachment.setUpdateUser(reqDTO.getUpdateUser());
            docAttachmentMapper.insertSelective(docAttachment);
        } else {
            // 有的话就更新
            docAttachment.setFileId(fileObj.getFileId());
            // Later sends only swap the file id, so the attachment keeps its original creator and
            // name while pointing at the newly rendered file; temporary books of this type for the
            // request's object are then deleted.
            docAttachmentMapper.updateByPrimaryKeySelective(docAttachment);
            // 删除该附件类型的临时保存文书
            documentMapper.deleteTempDocument(reqDTO.getObjectId(), reqDTO.getObjectType(),
                    DocumentTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK.name(), null);
        }

        //修改发送状态
        document.setSendStatus(DocSendStatusEnum.SEND_YES.name());
        // The send status is written only after the file and attachment exist; an update count of
        // zero is reported as DATABASE_FAIL through the assertion below.
        int updateSendStatusInt = documentService.updateSelective(document);
        AssertUtils.assertTrue(updateSendStatusInt > 0, ErrorCode.DATABASE_FAIL, "更新文书发送状态失败");

        return DubboResultBuilder.success(document.getId());
    }

    /**
     * Fills result in place from one document: personnel are split into applicant and respondent
     * lists, confirmation rows come from the whole-confirm mapper, and the document content
     * becomes requestContent.
     */
    private void getJudicialBookResult(Document document,JudicialConfirmBookResDTO result) {
        Long docId = document.getId();
        List<DocPersonnel> docPersonList = docPersonnelService.getByDocId(docId);
        List<DocPersonResDTO> applicantList = DocPersonConvert.getApplicantList(docPersonList);
        List<DocPersonResDTO> respondentList = DocPersonConvert.getRespondentList(docPersonList);
        List<DocPersonConfirmResDTO> confirmList = docWholeConfirmMapper.getDocPersonConfirm(docId);

        result.setJudicialConfirmBookId(docId);
        result.setApplicantList(applicantList);
        result.setRespondentList(respondentList);
        result.setRequestContent(document.getContent());
        // Fact and reason, area, court, cause and case type live as JSON in extendJson; when it is
        // blank these fields stay unset, and a key absent from the JSON gives null for that field.
        if (StringUtils.isNotBlank(document.getExtendJson())){
            JSONObject jsonObject = JSONObject.parseObject(document.getExtendJson());
            result.setFactAndReason(jsonObject.getString("factAndReason"));
            result.setAreaCode(jsonObject.getString("areaCode"));
            result.setAreaName(jsonObject.getString("areaName"));
            result.setCourtCode(jsonObject.getString("courtCode"));
            result.setCourtName(jsonObject.getString("courtName"));
            result.setCauseCode(jsonObject.getString("causeCode"));
            result.setCauseName(jsonObject.getString("causeName"));
            result.setCaseTypeCode(jsonObject.getString("caseTypeCode"));
            result.setCaseTypeName(jsonObject.getString("caseTypeName"));
        }
        result.setSendStatus(document.getSendStatus());
        result.setConfirmList(confirmList);
    }
}
