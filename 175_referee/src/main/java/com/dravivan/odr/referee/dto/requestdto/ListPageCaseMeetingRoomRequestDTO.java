/*
 * Paging query for meeting rooms that adds a room id prefix to the inherited PageQuery fields.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;

@Data
public class ListPageCaseMeetingRoomRequestDTO extends PageQuery implements Serializable {

	/**
	 * 用户输入的roomId前缀
	 */
	private String roomIdPrefix;
}
