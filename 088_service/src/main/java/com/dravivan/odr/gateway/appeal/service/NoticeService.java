/*
 * Declares the operations for notices: adding and editing one, each returning a Long, deleting one
 * by id, and fetching its detail. It also covers the organisations a notice is assigned to and the
 * record of who has read it. Notices are listed in two ways, a management-page list and a general
 * list, each returned as a framework PageInfo page built from its own request DTO.
 */
package com.dravivan.odr.gateway.appeal.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AddNoticeRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.ManageNoticeListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.NoticeDetailRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.NoticeListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.NoticeReadRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.UpdateNoticeRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppointOrgResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.ManageNoticeListResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.NoticeDetailResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.NoticeListResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.NoticeReadResponseDTO;

import org.springframework.web.bind.annotation.RequestBody;

/**
 * The three list operations return PageInfo pages of their response DTOs, while detail and
 * assigned-organisation lookups return a single DTO. Delete and assigned-organisation lookup take
 * only a bare notice id, and the rest take a request DTO.
 */
public interface NoticeService {

	/**
	 * 添加公告
	 * 
	 * @param addNoticeRequestDTO
	 * @return
	 */
	Long addNotice(AddNoticeRequestDTO addNoticeRequestDTO);

	/**
	 * 编辑公告
	 * 
	 * @param addNoticeRequestDTO
	 * @return
	 */
	Long updateNotice(UpdateNoticeRequestDTO addNoticeRequestDTO);

	/**
	 * 管理页公告列表
	 * 
	 * @param manageNoticeListRequestDTO
	 * @return
	 */
	PageInfo<ManageNoticeListResponseDTO> getManageNoticeList(@RequestBody ManageNoticeListRequestDTO manageNoticeListRequestDTO);

	/**
	 * 删除公告
	 * 
	 * @param noticeId
	 */
	void deleteNotice(Long noticeId);

	/**
	 * 公告详情
	 *
	 * @param noticeDetailRequestDTO
	 * @return
	 */
	NoticeDetailResponseDTO getNoticeDetail(NoticeDetailRequestDTO noticeDetailRequestDTO);

	/**
	 * 公告列表
	 * 
	 * @param noticeListRequestDTO
	 * @return
	 */
	PageInfo<NoticeListResponseDTO> getNoticeList(@RequestBody NoticeListRequestDTO noticeListRequestDTO);

	/**
	 * 获取公告指定机构
	 * 
	 * @param noticeId
	 * @return
	 */
	AppointOrgResponseDTO getAppointOrg(Long noticeId);

	/**
	 * 公告阅读列表
	 * 
	 * @param noticeReadRequestDTO
	 * @return
	 */
	PageInfo<NoticeReadResponseDTO> getNoticeReadList(NoticeReadRequestDTO noticeReadRequestDTO);

}
