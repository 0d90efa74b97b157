/*
 * Adds the target notice id to every AddNoticeReqDTO field; because callSuper is true, equals and
 * hashCode include the inherited fields.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 修改公告
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateNoticeReqDTO extends AddNoticeReqDTO {
    private static final long serialVersionUID = 1L;

    /**
     * 公告id
     */
    private Long id;
}
