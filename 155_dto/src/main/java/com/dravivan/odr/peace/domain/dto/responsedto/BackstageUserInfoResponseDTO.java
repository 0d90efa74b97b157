/*
 * Holds a staff member's details for backend responses. It can be filled through the no-argument
 * constructor and Lombok setters, or by copying from a BackstageUserInfoResDTO. The copying
 * constructor assigns all eighteen fields straight from the source's getters except status, which
 * it turns from a code into a Boolean by checking it against StatusEnum.USED. Lombok supplies
 * equals, hashCode and toString over every field.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageUserInfoResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ApiModel(value = "后端-工作人详情")
@Data
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class BackstageUserInfoResponseDTO implements Serializable {
    @ApiModelProperty(value = "用户id")
    private Long userId;

    @ApiModelProperty(value = "姓名", required = true)
    private String userName;

    @ApiModelProperty(value = "身份证", required = true)
    private String idCard;

    @ApiModelProperty(value = "手机号", required = true)
    private String mobilePhone;

    @ApiModelProperty(value = "用户角色", required = true)
    private List<UserRoleInfoDTO> userRole;

    @ApiModelProperty(value = "擅长领域")
    private String ability;

    @ApiModelProperty(value = "性别")
    private String sex;

    @ApiModelProperty(value = "头像")
    private String headPortraitUrl;

    /**
     * After the copying constructor this is never null, because both branches of its status check
     * assign it.
     */
    @ApiModelProperty(value = "状态", notes = "true表示使用，false表示禁用")
    private Boolean status;

    @ApiModelProperty(value = "机构名称")
    private String orgName;

    @ApiModelProperty(value = "角色名称")
    private String roleName;

    @ApiModelProperty(value = "个人排期")
    private Integer personalSchedules;

    @ApiModelProperty(value = "全院排期")
    private Integer courtSchedules;

    @ApiModelProperty(value = "统计分析")
    private Integer statistics;

    @ApiModelProperty(value = "人员管理")
    private Integer peopleManagement;
    
    @ApiModelProperty(value = "部门id")
    private Long departId;
    
    /**
     * Copied as the raw integer, unlike status, so callers still read 0 as on and 1 as off.
     */
    @ApiModelProperty(value = "是否开启网关登录 0：开启 1：关闭")
    private Integer gatewayStatus;

    @ApiModelProperty(value = "部门名称")
    private String departName;
    
    /**
     * The result argument must not be null, since the first getter call dereferences it. The
     * userRole list is assigned by reference, so this object and the result share one list.
     */
    public BackstageUserInfoResponseDTO(BackstageUserInfoResDTO result) {
		this.userId = result.getUserId();
		this.idCard = result.getIdCard();
		this.userName = result.getUserName();
		this.mobilePhone = result.getMobilePhone();
		this.userRole = result.getUserRole();
		this.ability = result.getAbility();
		this.sex = result.getSex();
		this.headPortraitUrl = result.getHeadPortraitUrl();
		// The comparison calls equals on the enum's code and passes the source status as the
		// argument, so a null status yields false instead of being dereferenced. Any code other
		// than the one for USED also ends in the false branch.
		if (StatusEnum.USED.getCode().equals(result.getStatus())) {
			this.status = true;
		} else {
			this.status = false;
		}
		this.orgName = result.getOrgName();
		this.roleName = result.getRoleName();
		this.personalSchedules = result.getPersonalSchedules();
		this.courtSchedules = result.getCourtSchedules();
		this.statistics = result.getStatistics();
		this.peopleManagement = result.getPeopleManagement();
		this.departId = result.getDepartId();
		this.gatewayStatus = result.getGatewayStatus();
		this.departName = result.getDepartName();
	}
}
