/*
 * Groups a mediation scheme and its accompanying promise into one serializable response, with no
 * logic beyond Lombok-generated accessors.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(description = "无异议调整方案返回实体")
public class MediationSchemeResponseDTO implements Serializable {

  /** 序列化id */
  private static final long serialVersionUID = -2948573242009017637L;

  @ApiModelProperty(notes = "调解方案", example = "调解方案")
  private ProtocolBookResponseDTO mediationScheme;

  /**
   * The required flag only documents the API; nothing in this class checks it.
   */
  @ApiModelProperty(notes = "承诺书", required = true, example = "承诺书")
  private PromiseResponseDTO promise;
}
