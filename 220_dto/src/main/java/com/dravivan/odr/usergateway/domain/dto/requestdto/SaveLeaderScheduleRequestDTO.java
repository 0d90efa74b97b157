/*
 * Bundles schedule entries to save with ids of entries to delete, so one request can do both;
 * neither list carries a constraint, so either may arrive null or empty.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.user.api.dto.requestdto.SaveLeaderScheduleReqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel("保存排班参数")
public class SaveLeaderScheduleRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("保存参数")
    private List<SaveLeaderScheduleReqDTO> reqs;

    @ApiModelProperty("删除id")
    private List<Long> delIdLists;

}
