/*
 * Holds the fields for editing an organization's online information and converts them into the
 * user API's request object. Bean Validation requires a non-empty online status and a non-null
 * online time.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.user.api.dto.requestdto.OrganizationOnlineEditReqDTO;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel("机构上线信息编辑请求类")
@Data
public class OrganizationOnlineEditRequestDTO implements Serializable {

    @ApiModelProperty("id")
    private Long id;

    @NotEmpty(message = "上线状态不能为空")
    @ApiModelProperty("上线状态。ONLINE / OFFLINE")
    private String onlineStatus;

    @NotNull(message = "上线时间不能为空")
    @ApiModelProperty("上线时间")
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date onlineTime;

    @ApiModelProperty("数据共享方式")
    private String dataShareMode;

    @ApiModelProperty("数据更新频度")
    private String dataUpdateFrequency;

    @ApiModelProperty("机构管理员")
    private String orgManagerName;

    /**
     * Copies all six fields one to one into a new request object, with no checks or conversion
     * here.
     */
    public OrganizationOnlineEditReqDTO convertToOrgOnlineEditReq() {
        OrganizationOnlineEditReqDTO reqDTO = new OrganizationOnlineEditReqDTO();
        reqDTO.setId(id);
        reqDTO.setOnlineStatus(onlineStatus);
        reqDTO.setOnlineTime(onlineTime);
        reqDTO.setDataShareMode(dataShareMode);
        reqDTO.setDataUpdateFrequency(dataUpdateFrequency);
        reqDTO.setOrgManagerName(orgManagerName);
        return reqDTO;
    }
}
