/*
 * Request that changes who may see one evidence message, addressed by its message id.
 */
package com.dravivan.basic.chat.api.dto.request;

import java.io.Serializable;

import lombok.Data;

/**
 * 修改证据可见权限
 */
@Data
public class EditEvidencePermissionDTO implements Serializable {
    /**
     * Explicit version id for stable Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 消息id
     */
    private Long chatInfoId;

    /**
     * 数据权限
     */
    private String dataPermission;
}
