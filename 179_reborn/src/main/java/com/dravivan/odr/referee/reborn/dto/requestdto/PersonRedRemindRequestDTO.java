/*
 * Adds an operation time, a user id and a subject type to the fields inherited from
 * BaseMessageDto; Lombok generates accessors and a no-arg constructor.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import com.dravivan.framework.message.BaseMessageDto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class PersonRedRemindRequestDTO extends BaseMessageDto implements Serializable {

    private static final long serialVersionUID = 8604979634950742757L;
    /**
     * 操作时间
     */
    private Date operationTime;
    private String userId;
    private String subjectType;

    /**
     * Leaves subjectType null, so callers that need it must set it afterwards through the
     * generated setter.
     */
    public PersonRedRemindRequestDTO(Date operationTime, String userId) {
        this.operationTime = operationTime;
        this.userId = userId;
    }
}
