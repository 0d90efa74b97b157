/*
 * Carries the data permission of one evidence item.
 */
package com.dravivan.basic.chat.api.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 证据可见权限
 */
@Data
public class EvidencePermissionResDTO implements Serializable {
    /**
     * Explicit version id for stable Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 数据权限
     */
    private String dataPermission;
}
