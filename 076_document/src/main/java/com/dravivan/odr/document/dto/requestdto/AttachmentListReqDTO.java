/*
 * Holds filters for listing attachments by user, meeting and two category labels, adding to the
 * fields inherited from ObjectReqDTO; because callSuper is true, equals and hashCode also compare
 * those inherited fields.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * <p>
 * 获取附件列表请求dto
 * </p>
 */
@ToString
@EqualsAndHashCode(callSuper = true)
@Data
public class AttachmentListReqDTO extends ObjectReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * 用户ID
     */
    private Long userId;
    /**
     * 会议ID
     */
    private Long meetingId;
    /**
     * 大类标签
     */
    private String categoryBigTypeEnum;
    /**
     * 小类标签
     */
    private String categoryMiddleTypeEnum;


}
