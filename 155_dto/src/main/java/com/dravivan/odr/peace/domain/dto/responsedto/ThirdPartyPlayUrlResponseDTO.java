/*
 * Returns the stream details for one court-session participant to a third party: the room, the
 * court's push address, the participant's identity and role, and a list of nested play-address
 * entries for the parties.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 *
 * 法庭推流参与人信息类
 *
 */
@ApiModel("第三方获取庭审推拉流出参")
@Data
public class ThirdPartyPlayUrlResponseDTO implements Serializable {

	private static final long serialVersionUID = 1160887534182181751L;

	@ApiModelProperty(notes = "房间id")
	private String roomId;

	@ApiModelProperty(notes = "法庭推流信息")
	private String livePushUrl;

	@ApiModelProperty(notes = "参与人名称")
	private String name;

	@ApiModelProperty(notes = "参与人身份证")
	private String identityId;

	@ApiModelProperty(notes = "参与人诉讼地位")
	private String positionName;

	@ApiModelProperty(notes = "用户id")
	private Long userId;

	/**
	 * A Boolean wrapper, so it can be null as well as true or false.
	 */
	@ApiModelProperty(notes = "是否是主用户")
	private Boolean master;

	@ApiModelProperty(notes = "当事人拉流列表")
	private List<ThirdPartyUserPlayUrlResponseDTO> livePlayUrls;
}
