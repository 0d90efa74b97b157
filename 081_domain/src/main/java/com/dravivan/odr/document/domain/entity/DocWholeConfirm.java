/*
 * Records one user's confirmation of a document, linking the confirming user to the document and
 * to the object it belongs to (objectType, objectId). Each constructor fills the fields from a
 * different source: raw IDs, a person request with its Document, a clerk request, or an assistant
 * mediator's ID and name with the Document. convertClerkConfirmPerResDTO maps a record back into
 * the clerk response. Status, version and audit fields live in BaseObject.
 */
package com.dravivan.odr.document.domain.entity;

import com.dravivan.odr.document.common.constants.DocumentConst;
import com.dravivan.odr.document.common.enums.StatusEnum;
import com.dravivan.odr.document.domain.base.BaseObject;
import com.dravivan.odr.document.dto.requestdto.ClerkConfirmPerReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocPersonReqDTO;
import com.dravivan.odr.document.dto.responsedto.ClerkConfirmPerResDTO;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.enums.UserTypeEnum;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * DocWholeConfirm
 *
 */
@Data
@ToString
@NoArgsConstructor
public class DocWholeConfirm extends BaseObject implements Serializable {

    private static final long serialVersionUID = -4195223556703174175L;

    //用户ID
    private Long confirmUserId;

    //用户名称
    private String confirmUserName;

    //用户类型
    private String confirmUserType;

    //确认时间
    private Date confirmTime;

    //确认状态
    private String confirm;

    //关联对象类型
    private String objectType;

    //关联对象ID
    private Long objectId;

    //文档类型
    private String docType;

    //关联文档ID
    private Long docId;

    //签章url
    private String signatureUrl;

    //文档url
    private String docUrl;

    /**
     * Sets the status to DocumentConst.INT_ZERO; user name, document type, times and URLs stay
     * null.
     */
    public DocWholeConfirm(Long userId, Long bizId, String bizType, Long docId, String confirmUserType) {
        this.objectId = bizId;
        this.objectType = bizType;
        this.docId = docId;
        this.confirmUserId = userId;
        this.confirmUserType = confirmUserType;
        this.setStatus(DocumentConst.INT_ZERO);
    }
    /**
     * Only docId is set; every other field stays null.
     */
    public DocWholeConfirm(Long docId){
        this.docId = docId;
    }

    public DocWholeConfirm (DocPersonReqDTO confirm, Document document){
        this.confirmUserId = confirm.getUserId();
        // A null user type counts as a natural person, so the person's name is used; any other
        // type takes the corporation name instead.
        String confirmUserName = (confirm.getUserType()==null||UserTypeEnum.NATURAL_PERSON.name().equals(confirm.getUserType()))
                ? confirm.getUserName() : confirm.getCorporation();
        this.confirmUserName = confirmUserName;
        // The stored type is the case user type, not the user type tested above.
        this.confirmUserType = confirm.getCaseUserType();

        this.objectId = document.getObjectId();
        this.objectType = document.getObjectType();
        this.docId = document.getId();
        this.docType = document.getDocType();
        this.setCreateUser(document.getCreateUser());
        this.setUpdateUser(document.getUpdateUser());
    }
    public DocWholeConfirm (ClerkConfirmPerReqDTO perReqDTO){
        this.confirmUserId = perReqDTO.getUserId();
        // The law case ID becomes objectId, but objectType and docType are left null.
        this.objectId = perReqDTO.getLawCaseId();
        this.docId = perReqDTO.getDocumentId();
        this.confirmUserType = perReqDTO.getUserType();
    }

    public ClerkConfirmPerResDTO convertClerkConfirmPerResDTO(){
        // Confirm time, document type and URLs are not carried into the response.
        ClerkConfirmPerResDTO resDTO = new ClerkConfirmPerResDTO();
        resDTO.setUserId(this.confirmUserId);
        resDTO.setUserName(this.confirmUserName);
        resDTO.setConfirm(this.confirm);
        resDTO.setUserType(this.confirmUserType);
        return resDTO;
    }
    /**
     * 助理调解员确认记录
     * @param userId 助理调解员ID
     * @param userName 助理调解员名称
     * @param document 文档对象
     */
    public DocWholeConfirm(Long userId,String userName,Document document){
        this.confirmUserId = userId;
        this.confirmUserName = userName;
        this.confirmUserType = CaseUserTypeEnum.MEDIATOR_HELP.name();

        this.objectId = document.getObjectId();
        this.objectType = document.getObjectType();
        this.docId = document.getId();
        this.docType = document.getDocType();
        // Unlike the other constructors, this one fills version, a used status and full audit
        // data, with creator and updater both taken from the document's update user.
        this.setVersion(DocumentConst.DEFAULT_VERSION);
        this.setStatus(StatusEnum.USED.getCode());
        this.setCreateUser(document.getUpdateUser());
        this.setCreateTime(new Date());
        this.setUpdateUser(document.getUpdateUser());
        this.setUpdateTime(new Date());
    }
}
