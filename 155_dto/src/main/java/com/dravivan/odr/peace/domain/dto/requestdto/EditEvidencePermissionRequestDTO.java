/*
 * Adds a chat record ID and a permission string to the inherited bizRoomId, and neither added
 * field has a validation constraint.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 编辑证据权限
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class EditEvidencePermissionRequestDTO extends EvidencePermissionRequestDTO implements Serializable {
    private static final long serialVersionUID = -1370870014974700831L;

    private Long chatInfoId;

    private String dataPermission;


}
