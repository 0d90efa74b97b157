/*
 * Carries the case and personnel IDs of a removal request, both required under Bean Validation,
 * plus an unchecked operator ID and a callingInterface flag that starts as true.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 删除案件人员
 *
 */
@Data
public class DeleteCasePersonnelReqDTO implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -7952267309437445596L;
    
    /**
     * 案件id
     */
    @NotNull(message = "案件id不能为空")
    private Long caseId;
    /**
     * 人员id
     */
    @NotNull(message = "人员id不能为空")
    private Long personnelId;
    
    /**
     * 操作人
     */
    private Long userId;
    
    /**
     * 是接口对接
     */
    private Boolean callingInterface = true;
}
