/*
 * Declares travel-allowance reporting, in two parts: an overview listing and a per-item listing.
 * Each listing has a matching export that writes to the HttpServletResponse.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.referee.dto.responsedto.AllowanceItemRetDTO;
import com.dravivan.odr.referee.dto.responsedto.AllowanceOverviewRetDTO;
import com.dravivan.odr.user.api.dto.requestdto.AllowanceItemsReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.AllowanceOverviewReqDTO;

import java.util.concurrent.ExecutionException;

import javax.servlet.http.HttpServletResponse;

/**
 * 差旅补助
 */
public interface AllowanceService {
    /**
     * Both listing methods declare ExecutionException and InterruptedException, so callers must
     * catch or rethrow them.
     */
    AllowanceOverviewRetDTO listAllowance(AllowanceOverviewReqDTO allowanceOverviewReqDTO) throws ExecutionException, InterruptedException;

    AllowanceItemRetDTO listAllowanceItem(AllowanceItemsReqDTO allowanceItemsReqDTO) throws ExecutionException, InterruptedException;

    /**
     * Only the item export declares Exception; exportAllowance declares no checked exception.
     */
    void exportAllowanceItems(AllowanceItemsReqDTO allowanceItemsReqDTO, HttpServletResponse response) throws Exception;

    void exportAllowance(AllowanceOverviewReqDTO allowanceOverviewReqDTO, HttpServletResponse response);

}
