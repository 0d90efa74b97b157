/*
 * Request body that applies one visibility role to a batch of attachment ids; both fields are
 * @NotNull, though an empty id list still passes.
 */
package com.dravivan.odr.referee.dto.requestdto.evidence;

import com.dravivan.odr.referee.enums.AttachmentRoleEnum;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class FileSeeRoleReqDTO  implements Serializable {

    private static final long serialVersionUID = 88467908780601244L;
    
    /**
     * 要设置可见授权的附件id
     */
    @NotNull
    private List<Long> attachmentIds;

    /**
     * 可见授权类型
     */
    @NotNull
    private AttachmentRoleEnum fileSeeRole;
}
