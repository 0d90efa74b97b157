/*
 * Carries the paging, date range, areas, organization, star range and sort choice for a list of
 * user evaluations, with paging inherited from PageQuery. The @NotNull rules on sortKey and
 * sortType take effect only when a caller runs Bean Validation.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.common.enums.EvaluateEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(value = "获取用户评价分页列表参数")
public class OrgUserEvalListRequestDTO extends PageQuery implements Serializable {


    private static final long serialVersionUID = 6185164390232259904L;

    /**
     * The flag required = true only marks the Swagger docs, because no validation annotation
     * enforces startDate or endDate.
     */
    @ApiModelProperty(value = "开始日期", required = true)
    private String startDate;

    @ApiModelProperty(value = "结束日期", required = true)
    private String endDate;

    @ApiModelProperty(value = "纠纷发生地数组")
    private List<String> disputeAreaCodes;

    /**
     * The sort key and the direction share the EvaluateEnums type, and the Swagger text lists
     * EVAL, GOOD and AVG for the key and DESC and ASC for the direction.
     */
    @NotNull(message = "排序字段不能为空")
    @ApiModelProperty(value = "排序字段(EVAL 收获评价(默认),GOOD 五星评价,AVG 人均星级)", required = true)
    private EvaluateEnums sortKey;

    @NotNull(message = "升降类型不能为空")
    @ApiModelProperty(value = "升降序列(DESC 降序(默认),ASC 升序)", required = true)
    private EvaluateEnums sortType;

    @ApiModelProperty(value = "机构ID")
    private Long orgId;

    /**
     * If a request leaves out the grade bounds, the defaults of 0 and 6 stay, so an unfiltered
     * query covers grades 0 to 6.
     */
    @ApiModelProperty(value = "起始星级")
    private Integer startGrade = 0;

    @ApiModelProperty(value = "结束星级")
    private Integer endGrade = 6;
}
