package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 上传文件请求参数
 */
@ApiModel(value = "上传文件请求参数", description = "上传文件请求参数")
@EqualsAndHashCode
@Data
public class UploadFilesRequestDTO implements Serializable {

  /**
   * 案件的Id
   */
  @ApiModelProperty(notes = "案件id", required = true, example = "848")
  @NotNull(message = "案件id不能为空")
  private String caseId;
  /**
   * 文件类型
   */
  @ApiModelProperty(notes = "文件类型", required = true, example = "IDENTITY_CERTIFICATE")
  @NotNull(message = "文件类型不能为空")
  private String categoryMiddle;
  /**
   * 文件分类
   */
  @ApiModelProperty(notes = "文件分类", required = true, example = "PARTY_IDENTIFICATION_PAPER")
  private String sign;
  /**
   * 用户身份
   */
  @ApiModelProperty(notes = "用户身份类型", required = true, example = "COMMON")
  @NotNull(message = "用户身份类型不能为空")
  private String userRole;

  /**
   * 文件名称
   */
  @ApiModelProperty(notes = "文件名称", required = true, example = "调解协议书")
  private String fileName;
}
