/*
 * Serves the undisputed-fact record of a case object to mediators and to parties, and saves edits
 * to it. Both read paths look up documents of type UNDISPUTED_FACT by object id, load the
 * personnel rows of the chosen document, fill the response through DocConvert and add signature
 * confirmations from DocWholeConfirmMapper. The mediator view also lists the parties'
 * mediation-help requests, and when no record exists yet it returns a result holding only the
 * current year as case number. The party view accepts only a single sent document. Saving inserts
 * a new document or updates the given one, then stores personnel and help info against whichever
 * document was written.
 */
package com.dravivan.odr.document.service.dubbo;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.odr.document.api.DocUndisputedFactApi;
import com.dravivan.odr.document.convert.DocConvert;
import com.dravivan.odr.document.convert.DocPersonConvert;
import com.dravivan.odr.document.dao.mapper.DocWholeConfirmMapper;
import com.dravivan.odr.document.dao.mapper.DocumentMapper;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.requestdto.SaveUndisputedFactReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocPersonConfirmResDTO;
import com.dravivan.odr.document.dto.responsedto.MediatorHelpPersonResDTO;
import com.dravivan.odr.document.dto.responsedto.UndisputedFactResDTO;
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
 * 无争议事实
 *
 */
@Service
public class DocUndisputedFactApiServiceImpl implements DocUndisputedFactApi {

    @Resource
    private DocumentService documentService;

    @Resource
    private DocPersonnelService docPersonnelService;

    @Resource
    private DocWholeConfirmMapper docWholeConfirmMapper;

    @Resource
    private DocumentMapper documentMapper;


    /**
     * 调解员获取无争议事实记录单
     */
    @Override
    public DubboResult<UndisputedFactResDTO> getUndisputedFactByMediator(Long objId) {
        UndisputedFactResDTO result = new UndisputedFactResDTO();

        List<Document> docList = documentService.getDocumentByObjIdAndType(objId, DocumentTypeEnum.UNDISPUTED_FACT.name());
        // 无争议事实记录单未生成 设置初始值
        if (CollectionUtils.isEmpty(docList)) {
            // With no record yet, only caseNo is filled, from the current year; every other field
            // keeps the DTO's defaults.
            result.setCaseNo(Java8DateUtils.getCurrentYear());
            return DubboResultBuilder.success(result);
        }
        // Which document is used when several exist is decided by DocUtil.getDocument, not here.
        Document document = DocUtil.getDocument(docList);
        // docId
        Long docId = document.getId();
        // 查询附表
        List<DocPersonnel> docPersonList = docPersonnelService.getByDocId(docId);
        // 转换 DTO
        DocConvert.convertUndisputedFactRes(result, document, docPersonList);

        // 当事人提出协助调解请求
        List<MediatorHelpPersonResDTO> mediatorHelpPersonList = DocPersonConvert.getMediatorHelpPersonList(docPersonList);
        // Only the mediator view gets this list; it is built from the same personnel rows used for
        // the DTO above.
        result.setMediatorHelpPersonList(mediatorHelpPersonList);

        // 当事人签字信息
        List<DocPersonConfirmResDTO> confirmList = docWholeConfirmMapper.getDocPersonConfirm(docId);
        // Confirmations are read by document id from their own table, not derived from the
        // personnel rows.
        result.setConfirmList(confirmList);
        return DubboResultBuilder.success(result);
    }

    /**
     * 当事人获取无争议事实记录单
     */
    @Override
    public DubboResult<UndisputedFactResDTO> getUndisputedFactByUser(Long objId) {
        UndisputedFactResDTO result = new UndisputedFactResDTO();

        List<Document> docList = documentService.getDocumentByObjIdAndType(objId, DocumentTypeEnum.UNDISPUTED_FACT.name());
        // 检查已发送的文书是否存在且唯一
        List<Document> sendDocList = docList.stream().filter(s -> DocSendStatusEnum.SEND_YES.name().equals(s.getSendStatus())).collect(Collectors.toList());
        // Unsent drafts are filtered out, so a party only sees a sent version; zero sent copies or
        // two or more (for example after a second send) both fail with SOURCE_NOT_FOUND instead of
        // picking one.
        AssertUtils.assertFalse(CollectionUtils.isEmpty(sendDocList) || sendDocList.size() > 1, DubboResultCodeEnums.SOURCE_NOT_FOUND, "文书不存在");

        // sendDocList只有一项
        Document document = sendDocList.get(0);
        // docId
        Long docId = document.getId();
        // 查询附表
        List<DocPersonnel> docPersonList = docPersonnelService.getByDocId(docId);

        // 转换DTO
        DocConvert.convertUndisputedFactRes(result, document, docPersonList);

        // 当事人签字信息
        List<DocPersonConfirmResDTO> confirmList = docWholeConfirmMapper.getDocPersonConfirm(docId);
        result.setConfirmList(confirmList);
        return DubboResultBuilder.success(result);
    }

    /**
     * The document write and the personnel and help writes below share one transaction, so a
     * failure in the later saves also undoes the document insert or update.
     */
    @Transactional
    @Override
    public DubboResult<Long> saveUndisputedFact(SaveUndisputedFactReqDTO reqDTO) {

        // Keeps the incoming id even after undisputedFact is replaced by a new copy; it is what
        // saveMediatorHelpInfo receives as the earlier document id.
        Long mediationBookId = reqDTO.getUndisputedFactId();
        // True whenever a new document row is created, telling saveDocPerson to insert personnel;
        // set false only on the in-place update path.
        Boolean insertDocPerson = true;
        Document undisputedFact;
        // No id in the request means the record has never been saved, so a fresh document is built
        // from the request.
        if (reqDTO.getUndisputedFactId() == null) {
            undisputedFact = new Document(reqDTO);
            this.documentMapper.insertSelective(undisputedFact);
        } else {
            undisputedFact = this.documentService.selectNormal(mediationBookId);
            List<Document> docList = this.documentService.getDocumentByObjIdAndType(reqDTO.getObjectId(), DocumentTypeEnum.UNDISPUTED_FACT.name());

            // 文书已发送，创建一份新的
            if (DocSendStatusEnum.SEND_YES.name().equals(undisputedFact.getSendStatus()) && docList.size() == 1) {
                // A new copy is made only when the given document is already sent and it is the
                // sole undisputed-fact document of the object; if a second document already exists
                // (for example one sent copy plus a later copy), the given one is updated in place
                // instead.
                undisputedFact = new Document(reqDTO);
                this.documentMapper.insertSelective(undisputedFact);
            } else {
                // The existing row keeps its id, so its personnel rows are updated rather than
                // inserted again.
                insertDocPerson = false;
                undisputedFact = DocConvert.getUndisputedFact(undisputedFact, reqDTO);
                this.documentMapper.updateByPrimaryKey(undisputedFact);
            }
        }

        // Runs for all three branches, always against the document actually written.
        this.docPersonnelService.saveDocPerson(reqDTO.getUndisputedFactPersonList(), undisputedFact, insertDocPerson);
        this.docPersonnelService.saveMediatorHelpInfo(mediationBookId, undisputedFact, reqDTO.getHelpList());

        // The returned id can differ from the request's id when a sent document caused a new copy
        // to be inserted.
        return DubboResultBuilder.success(undisputedFact.getId());
    }
}
