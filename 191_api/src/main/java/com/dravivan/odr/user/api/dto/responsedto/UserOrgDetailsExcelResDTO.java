/*
 * Describes one row of an EasyExcel export listing staff by organization with their trial counts
 * and durations; each field's header text and column position come from its ExcelProperty
 * annotation.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserOrgDetailsExcelResDTO implements Serializable {

  private static final long serialVersionUID = 5183784057181311921L;

  /**
   * Column indices are zero-based and start here at 1, so column 0 gets no field from this class.
   */
  @ExcelProperty(value = "人员姓名", index = 1)
  private String userName;

  @ExcelProperty(value = "所属机构", index = 2)
  private String orgName;

  @ExcelProperty(value = "手机号", index = 3)
  private String mobilePhone;

  @ExcelProperty(value = "角色类型", index = 4)
  private String roleName;

  @ApiModelProperty(value = "庭审案件数")
  @ExcelProperty(value = "庭审案件数", index = 5)
  private Long caseTotal;

  @ApiModelProperty(value = "庭审次数")
  @ExcelProperty(value = "庭审次数", index = 6)
  private Long trailTotal;

  @ApiModelProperty(value = "庭审时长（分钟）")
  @ExcelProperty(value = "庭审时长（分钟）", index = 7)
  private Long trailTimeTotal;

}
