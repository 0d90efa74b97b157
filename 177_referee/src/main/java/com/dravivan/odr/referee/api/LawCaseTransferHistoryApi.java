package com.dravivan.odr.referee.api;

import javax.validation.Valid;

/**
 * 卷宗库接口
 */
@Valid
public interface LawCaseTransferHistoryApi {

}
