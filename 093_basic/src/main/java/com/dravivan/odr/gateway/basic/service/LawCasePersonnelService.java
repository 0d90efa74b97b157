package com.dravivan.odr.gateway.basic.service;

import com.dravivan.framework.domain.ResultCode;
import com.dravivan.odr.gateway.basic.enums.CasePersonAuthorityEnum;

import java.util.List;

/**
 * 案件当事人操作权限Service
 */
public interface LawCasePersonnelService {

    /**
     * 验证当前登录用户在案件中是否拥有任一操作权限，没有时抛出 resultCode
     *
     * @param caseId      案件ID
     * @param authorities 需验证的操作权限（满足其一即可）
     * @param resultCode  验证不通过抛出的异常码
     * @param msg         提示信息
     */
    void authorityCheck(Long caseId, List<CasePersonAuthorityEnum> authorities, ResultCode resultCode, String msg);
}
