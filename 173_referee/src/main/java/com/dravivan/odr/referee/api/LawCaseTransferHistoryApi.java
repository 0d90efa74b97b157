package com.dravivan.odr.referee.api;

import javax.validation.Valid;

/**
*
* <p>
* Title: LawCaseTransferHistoryApi.java
* </p>
* <p>
* Description: LawCaseTransferHistoryApi.java
* </p>
*/
@Valid
public interface LawCaseTransferHistoryApi {
}
