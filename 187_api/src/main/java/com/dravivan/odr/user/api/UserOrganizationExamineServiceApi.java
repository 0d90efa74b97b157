package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.UserOrganizationExamine;
import com.dravivan.odr.user.api.dto.requestdto.UserOrganizationExamineHistory;
import com.github.pagehelper.PageInfo;

/**
 * getExamineData (the seven-argument form) and getExamineHistoryData take pageNum before pageSize,
 * the reverse of NoticeAndNewsManageServiceApi and of the eight-argument getExamineData. Both are
 * Integer, so a swap compiles unnoticed. The same
 * UserOrganizationExamine type carries publishing, examining and history entries.
 */
public interface UserOrganizationExamineServiceApi {

  /**
   * 发送用户、组织注册审核
   *
   * @param userOrganizationExamineDTO 用户、组织信息
   * @return
   */
  DubboResult publishExamine(UserOrganizationExamine userOrganizationExamineDTO);

  /**
   * 用户、组织注册审核
   *
   * @param userOrganizationExamineDTO
   * @return
   */
  DubboResult examine(UserOrganizationExamine userOrganizationExamineDTO);

  /**
   * @Description 获取申请列表数据
   * @param content 搜索内容
   * @param type 申请类型
   * @param status 是否通过
   * @param orgType 机构类型
   * @param pageNum
   * @param pageSize
   * @param orgNo 机构组织机构代码
   * @return
   */
  DubboResult<PageInfo<UserOrganizationExamine>> getExamineData(
      String content,
      String type,
      String status,
      String orgType,
      Integer pageNum,
      Integer pageSize,
      String orgNo);

  /**
   * 添加申请审核历史
   *
   * @param userOrganizationExamineDTO 申请信息
   * @return
   */
  DubboResult addExamineHistory(UserOrganizationExamine userOrganizationExamineDTO);

  /**
   * 查询用户、组织历史审核信息
   *
   * @param content
   * @param id
   * @param pageNum
   * @param pageSize
   * @return
   */
  DubboResult<PageInfo<UserOrganizationExamineHistory>> getExamineHistoryData(
      String content,
      Long id,
      Integer pageNum,
      Integer pageSize);

    DubboResult<?> getExamineData(String type, String name, Integer examineStatus, String startTime, String endTime, Integer pageSize, Integer pageNum, String userId);
}
