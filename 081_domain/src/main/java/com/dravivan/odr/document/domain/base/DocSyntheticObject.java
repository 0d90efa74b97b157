/*
 * Serializable data holder that groups a confirming user, a business id and type, a document's
 * ids, name and type, an image id, a signature business info object and a list of DocWholeConfirm
 * records. Lombok @Data generates the getters, setters, equals, hashCode and toString, and
 * @NoArgsConstructor adds an empty constructor beside the full one.
 */
package com.dravivan.odr.document.domain.base;

import com.dravivan.odr.document.domain.entity.DocWholeConfirm;
import com.dravivan.odr.document.dto.requestdto.SignatureBizInfoReqDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class DocSyntheticObject implements Serializable {

    /**
     * Java serialization rejects a stream whose version id differs, so changing this value stops
     * earlier serialized instances from being read back.
     */
    private static final long serialVersionUID = -4686605449577313584L;
    /**
     * 盖章用户id
     */
    private Long confirmUserId;
    /**
     * 盖章用户姓名
     */
    private String confirmUserName;
    /**
     * 盖章用户类型
     */
    private String confirmUserType;
    /**
     * 图章id
     */
    private String imgId;
    /**
     * 业务id
     */
    private Long bizId;
    /**
     * 要盖章的业务类型
     */
    private String bizType;
    /**
     * 盖章文档的id
     */
    private Long docId;
    /**
     * 文档显示的id
     */
    private Long docIdDisable;
    /**
     * 文档名称
     */
    private String docName;
    /**
     * 文档类型
     */
    private String docType;
    /**
     * 签章业务信息
     */
    private SignatureBizInfoReqDTO signBizInfo;
    /**
     *对应的确认信息
     */
    List<DocWholeConfirm> synConfirms;

    /**
     * Sets every field except signBizInfo, which stays null until setSignBizInfo is called. imgId
     * is the tenth parameter, after docType, not in field order, so positional callers must follow
     * this order. The list reference is stored as given, not copied.
     */
    public DocSyntheticObject(Long confirmUserId, String confirmUserName, String confirmUserType, Long bizId,
            String bizType, Long docId, Long docIdDisable, String docName, String docType, String imgId,
            List<DocWholeConfirm> synConfirms) {
        this.confirmUserId = confirmUserId;
        this.confirmUserName = confirmUserName;
        this.confirmUserType = confirmUserType;
        this.bizId = bizId;
        this.bizType = bizType;
        this.docId = docId;
        this.docIdDisable = docIdDisable;
        this.docName = docName;
        this.docType = docType;
        this.imgId = imgId;
        this.synConfirms = synConfirms;
    }

}
