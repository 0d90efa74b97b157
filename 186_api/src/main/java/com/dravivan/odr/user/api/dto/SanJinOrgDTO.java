package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 人员-机构关系
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
@Builder
public class SanJinOrgDTO implements Serializable {

  /**
   * 平台内部机构表 主键
   */
  private String typeCode;

  /**
   * 需要同步出去的机构id
   */
  private String fybh;

  /**
   * 父类机构id
   */
  private String ftbh;

  /**
   * 上一级机构编号
   */
  private String dwbh;

}
