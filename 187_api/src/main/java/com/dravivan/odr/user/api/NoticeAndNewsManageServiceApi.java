package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.NoticeAndNewsExamineDTO;
import com.dravivan.odr.user.api.dto.requestdto.NoticeAndNewsManageDTO;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Dubbo contract for notices and news. Most methods return a raw DubboResult, so the payload type
 * is not fixed here; only the two list queries declare a PageInfo. Every paged method here takes
 * pageSize before pageNum, the reverse of UserOrganizationExamineServiceApi. Both are Integer, so
 * swapped arguments still compile. getNoticeManageData takes its filters as a single string,
 * unlike getNoticeExamineData.
 */
public interface NoticeAndNewsManageServiceApi {

  /**
   * 新增公告
   *
   * @param noticeAndNewsManageDTO
   * @return
   */
  DubboResult addNotice(NoticeAndNewsManageDTO noticeAndNewsManageDTO);

  /**
   * 查看公告内容会修改查看数+1
   *
   * @param id 公告id
   * @return
   */
  DubboResult updateViewNumber(Long id);

  /**
   * 获取公告内容接口
   *
   * @param id 公告id
   * @return
   */
  DubboResult getContent(Long id);

  /**
   * 修改公告
   *
   * @param noticeAndNewsManageDTO
   * @return
   */
  DubboResult updateNotice(NoticeAndNewsManageDTO noticeAndNewsManageDTO);

  /**
   * 撤回申请
   *
   * @param id 公告id
   * @param withdrawReason 撤回原因
   * @param status 公告状态
   * @return
   */
  DubboResult withdrawNotice(
      Long id,
      String withdrawReason,
      Integer status);

  /**
   * 重新提交审核按钮
   *
   * @param noticeAndNewsExamineDTO
   * @return
   */
  DubboResult publishNotice(NoticeAndNewsExamineDTO noticeAndNewsExamineDTO);

  /**
   * 公告申请审核
   *
   * @param noticeAndNewsExamineDTO
   * @return
   */
  DubboResult examine(
      NoticeAndNewsExamineDTO noticeAndNewsExamineDTO);

  /**
   * 公告管理查询列表,模糊搜索
   *
   * @param jsonString 搜索关键字
   * @return 公告管理分页列表
   */
  DubboResult<PageInfo<NoticeAndNewsManageDTO>> getNoticeManageData(
      String jsonString,
      Integer pageSize,
      Integer pageNum);

  /**
   * 公告审核查询列表,模糊查询
   *
   * @param keyword 搜索关键字
   * @param type 公告类型
   * @param status 审核状态
   * @param time 发布时间
   * @return 公告审核分页列表
   */
  DubboResult<PageInfo<NoticeAndNewsExamineDTO>> getNoticeExamineData(
      String keyword,
      String type,
      String status,
      String time,
      Integer pageSize,
      Integer pageNum);

  /**
   * @Description根据用户id查找机构
   * @param userId
   * @return
   */
  DubboResult getOrganizationByUserId(Long userId);

  /**
   * 查询置顶公告
   *
   * @param organizationId
   * @param pageSize
   * @param pageNum
   * @return
   */
  DubboResult getTopNotice(List<Long> organizationId, Integer pageSize, Integer pageNum);
}
