/*
 * Describes one party's confirmation of a whole document: who confirmed, when, their opinion and
 * signature, and the owning object and document; serves as wholeConfirmList elements.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString.
 */
@Data
public class DocWholeConfirmResponseDTO implements Serializable {
    /**
     * Fixed so that serialized forms stay compatible.
     */
    private static final long serialVersionUID = 7824471687190568886L;

    /**
     * This entry's own id, distinct from confirmUserId, objectId and docId.
     */
    private Long   id;

    /**
     * 确认人id
     */
    private Long   confirmUserId;
    /**
     * 确认人姓名
     */
    private String confirmUserName;
    /**
     * 确认人类型
     */
    private String confirmUserType;
    /**
     * 确认时间
     */
    private Date   confirmTime;

    /**
     * A free String, unlike the parent's Boolean status, so no set of values is enforced here.
     */
    private String confirm;

    /**
     * 所属对象类型
     */
    private String objectType;
    /**
     * 所属对象id
     */
    private Long   objectId;
    /**
     * 文档类型
     */
    private String docType;
    /**
     * 文档id
     */
    private Long   docId;
    /**
     * 文档意见
     */
    private String docOpinion;

    /**
     * 签名url
     */
    private String signatureUrl;

}
