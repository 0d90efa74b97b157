/*
 * Carries the filters and paging values for a query of judicial confirmation cases; Lombok
 * generates the accessors, equals, hashCode, toString and both constructors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 司法确认案件查询参数
 * </p>
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel("司法确认案件查询参数")
public class JudConfirmCaseReqDTO implements Serializable {

    /**
     * Fixed so that serialized instances stay compatible across builds of this class.
     */
    private static final long serialVersionUID = -652667515456950101L;

    @ApiModelProperty(value = "lawCaseId", example = "123", position = 1)
    private Long lawCaseId;

    @ApiModelProperty(value = "案件状态", example = "1:受理中2:已完成", position = 2)
    private String caseStatus;

    @ApiModelProperty(value = "案件状态集合", example = "INIT:提交案例 PENDING:待审核 SUCCESS:立案成功 FAILED:立案失败 END:终结", position = 2)
    private List<String> caseStatusList;

    @ApiModelProperty(value = "查询关键字", example = "号", position = 4)
    private String queryKey;

    /**
     * Hidden fields are left out of the generated Swagger docs.
     */
    @ApiModelProperty(value = "当前用户ID", example = "202465", position = 3, hidden = true)
    private Long userId;

    /**
     * The defaults of 1 and 10 apply only through the no-argument constructor; the all-argument
     * one sets whatever is passed, including null.
     */
    @ApiModelProperty(value = "页码", example = "1", position = 4, hidden = true)
    private Integer pageIndex = 1;

    @ApiModelProperty(value = "每页记录数", example = "10", position = 5, hidden = true)
    private Integer pageSize = 10;

    /**
     * Nothing here computes this, so it must be set from the formula, e.g. page 3 with 10 per page
     * gives 10 * 2 = 20.
     */
    @ApiModelProperty(value = "pageSize * (pageIndex -1)", example = "0", position = 6, hidden = true)
    private Integer pageStart;

}
