/*
 * Declares one argument-free operation that scans case payments and returns an untyped result.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;

import javax.validation.Valid;

/**
 * @Description:案件收费
 */
@Valid
public interface RefereeCasePaymentApi {

    DubboResult scanCasePayment();

}
