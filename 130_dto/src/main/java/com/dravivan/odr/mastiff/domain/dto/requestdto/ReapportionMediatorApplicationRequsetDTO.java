/*
 * Request to reassign a list of case ids to one expert id, both marked @NotNull (an empty list
 * still passes), with the role preset to MEDIATOR when omitted.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.UserRoleEnum;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/*
* 重新分配调解员入参实体
* */
@Data
public class ReapportionMediatorApplicationRequsetDTO implements Serializable{
    private static final long serialVersionUID = 1L;

    /**
     * 案件列表
     */
    @NotNull(message = "案件id集合不能为空")
    private List<Long> caseIds;

    /**
     * 用户id
     */
    @NotNull(message = "分配的专家id")
    private Long cmId;

    private UserRoleEnum userRole = UserRoleEnum.MEDIATOR;
}
