/*
 * Carries the filter for a paged case list query: it extends PageQuery and adds an organisation
 * id, an optional case number, a hearing mode, a hearing date range and a case status, plus two
 * fields kept out of the generated API docs.
 */
package com.dravivan.odr.trial.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "通过案件标识查询")
public class CaseListRequestDTO extends PageQuery {

  private static final long serialVersionUID = 349112779505524554L;

  /**
   * Bean Validation rejects the request only when orgId is null, so an empty string still passes
   * this check.
   */
  @NotNull(message = "通过机构Id(法院代码)查询")
  @ApiModelProperty(notes = "机构Id", required = true)
  private String orgId;

  @ApiModelProperty(notes = "案号", required = false)
  private String ah;

  /**
   * (NOT_SELECT 未选择, COURT_SCENE 法庭现场 , CASE_SPACE
   * 案件空间 , ON_LINE 在线庭审)
   */
  @ApiModelProperty(notes = "开庭方式", example = "NOT_SELECT 未选择,"
          + " COURT_SCENE  法庭现场 , CASE_SPACE 案件空间, ON_LINE  在线庭审")
  private String ktfs;

  /**
   * Both dates are plain strings in yyyyMMdd form, as in the examples, and nothing here checks
   * their format or order.
   */
  @ApiModelProperty(notes = "开庭时间-开始日期", example = "20200310")
  private String ksrq;

  @ApiModelProperty(notes = "开庭时间-结束日期", example = "20200320")
  private String jsrq;

  /**
   * (0 审理中 1 结案 )
   */
  @ApiModelProperty(notes = "案件状态", example = "0 审理中 1 结案")
  private String caseStatus;

  /**
   * This field is hidden from the API docs, so clients are not shown it.
   */
  @ApiModelProperty(notes = "案件代码", hidden = true)
  private List<String> ahdmList;
  /**
   * 当前用户
   */
  @ApiModelProperty(notes = "当前用户名字", hidden = true)
  private String userName;


}
