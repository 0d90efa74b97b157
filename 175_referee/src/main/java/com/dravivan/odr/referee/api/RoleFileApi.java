/*
 * Looks up role file records by one role or by several types, returning plain Lists without a
 * DubboResult wrapper.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.odr.referee.dto.responsedto.RoleFileDTO;

import java.util.List;

import javax.validation.Valid;

public interface RoleFileApi {

  /**
   * 根据角色获取角色所有文件列表信息
   *
   * @param role
   *
   * @return
   */
  List<RoleFileDTO> getRoleFile(@Valid String role);
  
  List<RoleFileDTO> getRoleFileInfoByTypes(List<String> types);

}
