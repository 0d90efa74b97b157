/*
 * Request body that pairs each case ID with an organization ID for batch distribution, sent as a
 * list of BatchCaseIdAndOrdIdReqDTO entries with accessors generated by Lombok.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.dto.responsedto.BatchCaseIdAndOrdIdReqDTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

@Data
public class BatchDistributionRequestDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  @Valid
  @ApiModelProperty(notes = "案件ID,机构id list类型", required = true, example = "实体对象")
  @NotNull(message = "案件id或机构id不可为空")
  @Size(message = "案件id或机构id不可为空", min = 1)
  private List<BatchCaseIdAndOrdIdReqDTO> caseIdAndOrgId;

}
