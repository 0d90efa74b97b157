/*
 * Carries the filters for listing case rooms: paging, a member ID and name, one room status or a
 * list of statuses, a room type and a creator type, with Lombok generating accessors and a no-arg
 * constructor.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@NoArgsConstructor
public class CaseListRoomReqDTO implements Serializable {

	private static final long serialVersionUID = 8801937422127201385L;

	/** 页码 */
    @ApiModelProperty("页码")
	private Integer pageIndex;

    /** 每页数量 */
    @ApiModelProperty("页码")
	private Integer pageSize;

	/** 用户ID */
	private String memberId;

	/** 房间状态 */
	private String roomStatus;

	/** 房间状态集合 */
	private List<String> roomStatusList;
	
	/** 房间类型  */
	private String businessRoomType;
	
	/** 成员名称  */
	private String memberName;

    /** Creator的身份 */
    private String creatorType;

	/**
	 * Sets only the member and room type, leaving paging and status filters null.
	 */
	public CaseListRoomReqDTO(String memberId, String businessRoomType) {
		this.memberId = memberId;
		this.businessRoomType = businessRoomType;
	}

	/**
	 * Sets only the member ID, so every other filter stays null.
	 */
	public CaseListRoomReqDTO(String memberId) {
		this.memberId = memberId;
	}
}
