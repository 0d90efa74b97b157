/*
 * Declares notice and news handling: create, edit, fetch, withdraw, publish and examine, plus view
 * counting and paged listings. Paged results use PageHelper's PageInfo rather than the framework
 * class.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.user.api.dto.requestdto.NoticeAndNewsExamineDTO;
import com.dravivan.odr.user.api.dto.requestdto.NoticeAndNewsManageDTO;
import com.github.pagehelper.PageInfo;

public interface NoticeAndNewsManageService {

    String addNotice(NoticeAndNewsManageDTO addNoticeParam);

    void updateViewNumber(Long noticeOrNewsId);

    NoticeAndNewsManageDTO getContent(Long newsId);

    String updateNotice(NoticeAndNewsManageDTO noticeAndNewsManageDTO);

    /**
     * The applicant is identified by an Integer here, while addViewedNotice below takes its user
     * id as a String.
     */
    void withdrawNotice(Long id, String applyReason, Integer applicant);

    String publishNotice(NoticeAndNewsExamineDTO noticeAndNewsExamineDTO);

    String examine(NoticeAndNewsExamineDTO examineDTO);

    /**
     * Paging arrives as separate pageNum and pageSize arguments rather than inside a request DTO.
     */
    PageInfo<NoticeAndNewsManageDTO> getNoticeManageData(String title, String organizationType, Integer status, Integer pageNum, Integer pageSize, Integer scope);

    /**
     * startTime and endTime are passed as Strings, so their expected format is set by the
     * implementation and not by this signature.
     */
    PageInfo<NoticeAndNewsExamineDTO> getNoticeExamineData(String title, Integer status, String type,
                                                           String startTime, String endTime, Integer pageNum, Integer pageSize);

    PageInfo<NoticeAndNewsManageDTO> getTopNotice(Integer pageNum, Integer pageSize);

    void addViewedNotice(String userId);

    String updateNoticeAndNewsExamine(NoticeAndNewsExamineDTO noticeAndNewsExamineDTO);

}
