/*
 * Holds the filters for a paged list of video petition cases. Paging fields come from PageQuery,
 * roleType must be present, and the progress list and keyword are optional.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.referee.enums.CaseProgressEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel("视频信访列表请求参数")
public class PetitionMeetingQueryRequestDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 4134847463955431038L;

    @NotNull(message = "角色类型不能为空")
    @ApiModelProperty("COMMON(个人),PETITION_ORG_MANAGE(信访局管理员)")
    private String roleType;

    /**
     * A list, so one request can name several progress states.
     */
    @ApiModelProperty("进度:APPLY(待受理), REFUSE(不接受), START(待回复), FAIL(已回复)")
    private List<CaseProgressEnum> caseProgresses;

    @ApiModelProperty("搜索条件（包括编号、名字、案号）")
    private String keyWord;

}
