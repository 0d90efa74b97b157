/*
 * Carries a mediator's case-list query, with filters on origin, progress states, a registration
 * date range and a keyword, plus paging. Lombok generates the accessors and both constructors.
 * Swagger annotations describe each field, and fields marked hidden are left out of the documented
 * request.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel("调解员案件查询参数")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MediatorCaseReqDTO implements Serializable {

  private static final long serialVersionUID = -343667577656950102L;

  @ApiModelProperty(value = "案件来源", example = "法院引调", position = 0)
  private String origin;

  @ApiModelProperty(value = "案件状态", example = "调解成功", position = 1)
  private List<String> caseProgress;

  /**
   * Both date bounds are plain strings (the examples use yyyy-MM-dd), and nothing here parses them
   * or checks their order.
   */
  @ApiModelProperty(value = "登记时间左边界", example = "2021-02-01", position = 2)
  private String statTimeMarginLeft;

  @ApiModelProperty(value = "登记时间右边界", example = "2021-03-01", position = 3)
  private String statTimeMarginRight;

  @ApiModelProperty(value = "查询关键字", example = "号", position = 4)
  private String queryKey;

  /**
   * Paging defaults to page 1 with 10 rows. The no-args constructor keeps these defaults, but the
   * all-args constructor overwrites them with its arguments, including null.
   */
  @ApiModelProperty(value = "页码", example = "1", position = 5)
  private Integer pageIndex = 1;

  @ApiModelProperty(value = "每页记录数", example = "10", position = 6)
  private Integer pageSize = 10;

  /**
   * Example: pageIndex 3 and pageSize 10 give pageStart 10 × (3 − 1) = 20.
   */
  @ApiModelProperty(value = "pageSize * (pageIndex -1)", example = "0", position = 7, hidden = true)
  private Integer pageStart;

  /**
   * 内部参数
   */
  @ApiModelProperty(value = "当前用户ID", example = "202465", position = 8, hidden = true)
  private Long userId;

  @ApiModelProperty(value = "案件ids", example = "[1,2]", position = 9, hidden = true)
  private List<Long> lawCaseIds;
  
  @ApiModelProperty(value = "是否重新分批额", example = "false", position = 10, hidden = true)
  private Boolean isSuspend;
  
  @ApiModelProperty(value = "是否即将超期", example = "true", position = 11, hidden = true)
  private Boolean isDeadlineComingSoon;
  
  @ApiModelProperty(value = "是否待受理", example = "true", position = 12, hidden = true)
  private Boolean isPending;
}
