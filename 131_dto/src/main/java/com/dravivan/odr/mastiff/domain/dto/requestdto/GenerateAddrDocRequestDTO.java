/*
 * Carries the case id, user id and the user's role in the case for generating an address
 * confirmation document, with Lombok accessors and Swagger field descriptions.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * Required flags only document the API; nothing here rejects a null field.
 */
@Data
@ApiModel("生成地址确认书请求入参")
public class GenerateAddrDocRequestDTO implements Serializable {

  /**
   * 序列号
   */
  private static final long serialVersionUID = 2377854022885078864L;

  /**
   * 案件id
   **/
  @ApiModelProperty(notes = "案件id", required = true, example = "1633", position = 0)
  private Long caseId;

  /**
   * 用户id
   **/
  @ApiModelProperty(notes = "用户id", required = true, example = "201477", position = 1)
  private Long userId;

  /**
   * 案件中的用户身份类型
   **/
  @ApiModelProperty(notes = "案件中的用户身份类型", required = true, example = "APPLICANT_AGENT", position = 2)
  private String caseUserType;


}
