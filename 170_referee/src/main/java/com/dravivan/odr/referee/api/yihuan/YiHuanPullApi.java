package com.dravivan.odr.referee.api.yihuan;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.responsedto.yihuan.YiHuanCaseListInfoDataDto;
import com.dravivan.odr.user.api.common.enums.CTypeEnums;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 拉取易环系统数据
 *
 */
public interface YiHuanPullApi {

    /**
     * 验证和创建案件信息
     */
    DubboResult checkAndCaseRegister(Long caseId, CTypeEnums cType);

    /*
     * 案件列表
     * @param userId
     * @param pageNum
     * @param pageSize
     * @param keyWord
     * @return
     */
    DubboResult<PageInfo<YiHuanCaseListInfoDataDto>> caseList(Long userId, int pageNum, int pageSize, String keyWord);

    /**
     * 跳转诉调对接页面
     *
     * @param userId
     * @return
     */
    DubboResult<String> getCaseDetailPage(@NotNull(message = "案件ID参数为空") @Valid Long caseId, Long userId, CTypeEnums cType);

    /**
     * 易环案件统计接口
     *
     * @param userId
     * @return
     */
    DubboResult<Integer> getCaseNumber(Long userId);

}
