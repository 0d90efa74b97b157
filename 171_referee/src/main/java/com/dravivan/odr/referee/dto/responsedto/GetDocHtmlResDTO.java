/*
 * Carries a document's HTML content, in three text variants, to the caller, along with its sign
 * type, send statuses, last update time, confirmation entries and sending user's id. Lombok
 * generates the accessors, equals, hashCode and toString. Each constructor fills only its own
 * fields and leaves the rest null.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class GetDocHtmlResDTO implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized forms compatible; changing it makes older
     * serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -6487447887875518410L;
    private Long docId;
    private String docContent;
    private String docContentUs;
    private String docContentTw;
    /**
     * 签章类型
     */
    private String signType;
    /**
     * 发送状态
     */
    private String sendStatus;

    private String MediatorSendStatus;
    /**
     * 更新时间
     */
    private Date updateTime;
    private List<CaseWholeConfirmResDTO> confirmList;

    private Long sendUserId;

    /**
     * Leaves the language variants, statuses and lists null.
     */
    public GetDocHtmlResDTO(Long docId, String docContent) {
        this.docId = docId;
        this.docContent = docContent;
    }
    /**
     * Does not set docId, which stays null.
     */
    public GetDocHtmlResDTO(String docContent,String sendStatus) {
        this.docContent = docContent;
        this.sendStatus = sendStatus;
    }
    /**
     * Leaves sign type, statuses, updateTime, confirmList and sendUserId null.
     */
    public GetDocHtmlResDTO(Long docId, String docContent, String docContentUs,String docContentTw) {
        this.docId = docId;
        this.docContent = docContent;
        this.docContentUs = docContentUs;
        this.docContentTw = docContentTw;
    }
}
