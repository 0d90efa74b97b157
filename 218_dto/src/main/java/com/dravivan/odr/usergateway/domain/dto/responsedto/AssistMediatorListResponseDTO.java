/*
 * Carries one assist-mediator entry for API responses, with Lombok generating accessors, equality
 * and toString, and a constructor that fills it from a service-person record.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ApiModel("选择协助调解机员返回参数")
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class AssistMediatorListResponseDTO implements Serializable {

    private static final long serialVersionUID = -1754505285521326418L;

    @ApiModelProperty(value = "调解员用户id")
    private Long userId;

    @ApiModelProperty(value = "调解员手机号")
    private String mobilePhone;

    @ApiModelProperty(value = "调解员名称")
    private String mediatorName;

    @ApiModelProperty(value = "调解员头像url")
    private String headPortraitUrl;

    @ApiModelProperty(value = "性别")
    private String sex;

    /**
     * Not filled by the copying constructor, so it stays null unless a caller sets it.
     */
    @ApiModelProperty(value = "调解数量")
    private Integer caseNumber;

    /**
     * Lets an empty instance be created and populated through the generated setters.
     */
    public AssistMediatorListResponseDTO() {
    }

    /**
     * Copies five fields from the source record; a null argument throws NullPointerException on
     * the first getter call.
     */
    public AssistMediatorListResponseDTO(ServicePersonListResDTO servicePersonListResDTO) {
        this.userId = servicePersonListResDTO.getUserId();
        this.mobilePhone = servicePersonListResDTO.getMobilePhone();
        // The source's user name becomes the mediator name here.
        this.mediatorName = servicePersonListResDTO.getUserName();
        this.sex = servicePersonListResDTO.getSex();
        this.headPortraitUrl = servicePersonListResDTO.getHeadPortraitUrl();
    }
}
