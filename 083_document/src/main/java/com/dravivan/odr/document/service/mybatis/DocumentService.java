package com.dravivan.odr.document.service.mybatis;

import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.responsedto.ElectronicDeliveryResDTO;
import com.dravivan.odr.document.enums.DocSignStatusEnum;
import com.dravivan.odr.document.service.base.BaseService;

import java.util.List;

/**
 * Document service contract. T is the entity type for the inherited BaseService operations, while
 * the methods declared here work with Document directly.
 */
public interface DocumentService <T> extends BaseService<T> {
    Document selectNormal(Long docId);
    /**
     * 通过对象id和类型查询文书
     *
     * @param objId 业务对象Id
     * @param docType 文书类型
     */
    List<Document> getDocumentByObjIdAndType(Long objId, String docType);

    /**
     * Overload of the lookup above that takes a send status as an extra argument.
     */
    List<Document> getDocumentByObjIdAndType(Long objId, String docType, String sendStatus);

    /**
     * 更新电子文书确认状态
     */
    Boolean updateConfirm(Document document, DocPersonnel user, DocSignStatusEnum signed);

    List<Document> updateDocumentSendStatus(Long bizId, String bizType, Long meetId, String docType, String sendStatus);

    List<Document> queryDocument(Long bizId, String bizType, Long meetId, String docType, String sendStatus);

    /**
     * Overload that looks documents up by document id and business object instead of by meeting,
     * document type and send status.
     */
    List<Document> queryDocument(Long docId, Long bizId, String bizType);

    /**
     * 删除临时文书
     */
    void delTempDocument(Long bizId, String bizType, Long meetId, String docType);

    Document selectActiveDocument(Long docId);
    List<Document> getDocumentWaitSignByUserId(Long userId,String sendStatus);

    String getFileId(String bizRoomId);

    List<Document> updateDocSignStatus(Long meetingId);

    void deleteDocBook(Long docId);
    List<Document> queryDocumentByMeetingIdAndDocType(Long meetingId, String docType);
    ElectronicDeliveryResDTO queryElectronicDocument(Long bizId, Long userId);

    //插入文书信息
    int insertDocument(Document document);
}
