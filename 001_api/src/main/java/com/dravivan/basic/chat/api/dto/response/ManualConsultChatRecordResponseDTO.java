/*
 * Wraps one page of user and customer-service chat records together with the total count, page
 * index and page size.
 */
package com.dravivan.basic.chat.api.dto.response;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * @Description 查询自动转人工后的用户与客服的聊天记录 
 */
@Data
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class ManualConsultChatRecordResponseDTO implements Serializable {

	private static final long serialVersionUID = 2921085605125302286L;
	/**
	 * 人工服务聊天记录列表
	 */
	private ArrayList<ManualConsultChatRecordDTO> manualConsultChatRecordDTOList;
	/**
	 * 总记录数
	 */
	private int totalRecords;
	/**
	 * PageIndex
	 */
	private int pageIndex;
	/**
	 * 每页多少行
	 */
	private int pageSize;

}
