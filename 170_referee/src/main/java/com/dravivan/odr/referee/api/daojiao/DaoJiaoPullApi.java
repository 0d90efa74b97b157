package com.dravivan.odr.referee.api.daojiao;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.common.enums.CTypeEnums;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

/**
 * 蹈虚系统 - 河北文旅厅
 */
public interface DaoJiaoPullApi {
    /**
     * 河北文旅厅登录接口 - pc端
     * @param userId
     * @param cType
     * @return string
     * */
    DubboResult<String> loginDaoJiao(Long userId, CTypeEnums cType);

    /**
     * 河北文旅厅研判接口 - pc端
     *
     * @param caseId
     * @return String
     */
    DubboResult<String> getCaseDetailPage(@NotBlank(message = "案件ID参数为空") @Valid String caseId, CTypeEnums cType);
}
