/*
 * Carries the appeal id, the new delay status and the deadline for a delay-status update. Lombok
 * @Data supplies the accessors.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 修改延期状态--请求参数
 */
@Data
public class UpdateDelayStatusReqDTO implements Serializable{

    /**
     * A fixed UID keeps serialized forms compatible across recompiles.
     */
    private static final long serialVersionUID = -540212302538450734L;
    private Long appealId;

    private String delayStatus;

    private Date deadline;

}
