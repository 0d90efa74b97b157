/*
 * Declares two Gongdao calls: a mediation success-or-failure status sync keyed only by a non-null
 * case id, and a schedule query.
 */
package com.dravivan.odr.referee.api.gongdao;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.GDOnlineCourtDTO;
import com.dravivan.odr.referee.dto.requestdto.GDQuerySchedulReqDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface GongdaoPushApi {

   
    /**
     * 判断案件诉调是否成功或者失败
     * @param caseId
     */
    DubboResult syncMediationSuccessOrFailStatus(@NotNull(message = "案件id不能为空") Long caseId);

    /**
     * Returns the online-court rows that match the schedule query, wrapped as an ArrayList.
     */
    DubboResult<ArrayList<GDOnlineCourtDTO>> getGDOnlineCourtData(GDQuerySchedulReqDTO gdQuerySchedulReqDTO);
}
