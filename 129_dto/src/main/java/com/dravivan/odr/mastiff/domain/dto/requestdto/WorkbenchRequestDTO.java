/*
 * Query parameters for a paged workbench case list. It adds a role type and progress filters to
 * the paging fields inherited from PageQuery.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.referee.enums.CaseProgressEnum;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class WorkbenchRequestDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The message is literal text rather than a braced bundle key like those in the sibling DTOs.
     */
    @ApiModelProperty(value = "角色类型", required = true)
    @NotNull(message = "角色类型不可为空")
    private String roleType;

    /**
     * The description lists the progress values that apply for each role. The list itself has no
     * constraint and may be null.
     */
    @ApiModelProperty(value = "机构管理员: WAIT_CONFIRM(待受理), WAIT_ASSGIN(待分配), " +
            "WAIT_REALLOCATE(待重新分配), WILL_EXPIRE(即将超期); -- " +
            "调解员: WAIT(待调解), START(调解中), WILL_EXPIRE(即将超期), HAS_EXPIRED(已超期)")

    private List<CaseProgressEnum> caseProgress;

}
