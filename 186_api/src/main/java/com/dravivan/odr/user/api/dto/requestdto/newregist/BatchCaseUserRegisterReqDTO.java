/*
 * Request body for registering several case users at once: it holds one user list that validation
 * requires to be non-empty, and a varargs helper merges further lists into it.
 */
package com.dravivan.odr.user.api.dto.requestdto.newregist;

import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotEmpty;

import lombok.Data;
import com.google.common.collect.Lists;

/**
 * 批量注册案件用户的请求信息
 */
@Data
public class BatchCaseUserRegisterReqDTO implements Serializable {

  @NotEmpty
  private List<CaseUserRegisterReqDTO> userList;

  /**
   * Appends each non-null, non-empty list in argument order, keeping existing entries and creating
   * the list if absent; returns false only for a null or zero-length argument array, so passing
   * one empty list still returns true.
   */
  public boolean setArrayUserList(List<CaseUserRegisterReqDTO>... userList) {
    if(userList != null && userList.length >= 1) {
      this.userList = this.userList == null ? Lists.newArrayList():this.userList;
      for (List<CaseUserRegisterReqDTO> list : userList) {
        if(list != null && list.size() != 0) {
          this.userList.addAll(list);
        }
      }
      return true;
    }
    return false;
  }
}
