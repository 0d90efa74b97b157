/*
 * Notice and news management: single-item calls take a NoticeAndNewsManageDTO, an examine DTO or
 * an id. Add, update, publish, delete, unpublish and examine return a String whose meaning the
 * implementation defines, while view counting and withdrawal return nothing. The paged queries
 * return PageHelper PageInfo and take plain filter parameters instead of a request object.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.user.api.dto.requestdto.NoticeAndNewsExamineDTO;
import com.dravivan.odr.user.api.dto.requestdto.NoticeAndNewsManageDTO;
import com.github.pagehelper.PageInfo;

import java.util.Date;

public interface NoticeAndNewsManageService {

    String addNotice(NoticeAndNewsManageDTO noticeDetailDTO);

    void updateViewNumber(Long id);

    NoticeAndNewsManageDTO getContent(Long id);

    NoticeAndNewsManageDTO getManageContent(Long id);

    String updateNotice(NoticeAndNewsManageDTO noticeDetailDTO);

    void withdrawNotice(Long id, String cancelReason, Integer cancelRole);

    String publishNotice(NoticeAndNewsManageDTO noticeManageDTO);

    String deleteNotice(NoticeAndNewsManageDTO noticeManageDTO);

    String unpublishedNotice(NoticeAndNewsManageDTO noticeManageDTO);

    String examine(NoticeAndNewsExamineDTO noticeAndNewsExamineDTO);

    PageInfo<NoticeAndNewsManageDTO> getNoticeData(String createdByName,String title,Integer pageNum, Integer pageSize,String appName,String appId);

    /**
     * The only query with a creation-time window, given as startCreateTime and endCreateTime.
     */
    PageInfo<NoticeAndNewsManageDTO> getNoticeManageData(String createdByName,String title, Integer noticeType, Integer noticeStatus, Integer pageNum, Integer pageSize, String appName, String appId, Date startCreateTime, Date endCreateTime);

    PageInfo<NoticeAndNewsExamineDTO> getNoticeExamineData(String title, Integer examineStatus, String type, String appName, String appId, Integer pageNum, Integer pageSize);

    PageInfo<NoticeAndNewsManageDTO> getTopNotice(Integer pageNum, Integer pageSize);

    /**
     * Takes the notice id as a String, whereas updateViewNumber and getContent take a Long id.
     */
    void addViewedNotice(String noticeId);

    String updateNoticeAndNewsExamine(NoticeAndNewsExamineDTO noticeManageDTO);

}
