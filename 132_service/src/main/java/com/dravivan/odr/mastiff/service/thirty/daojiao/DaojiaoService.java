/*
 * Declares two Daojiao page lookups: the login URL chosen by login type, and a case's detail page
 * for a non-blank case ID and login type.
 */
package com.dravivan.odr.mastiff.service.thirty.daojiao;

import com.dravivan.odr.user.api.common.enums.CTypeEnums;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

public interface DaojiaoService {

    /**
     * 根据登录类型获取道交provider登录页面
     * @param cType
     * @return
     */
    String getLoginUrl(CTypeEnums cType);

    /**
     * 根据案件id跳转至道交案件详情页面
     * @param objectId
     * @param cType
     * @return
     */
    String getCaseDetailPage(@Valid @NotBlank(message = "案件ID参数为空") String objectId, CTypeEnums cType);
}
