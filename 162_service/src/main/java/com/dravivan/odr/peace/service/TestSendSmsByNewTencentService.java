/*
 * Declares one no-argument SMS send operation that returns no result.
 */
package com.dravivan.odr.peace.service;

public interface TestSendSmsByNewTencentService {

    void sendSMS();

}
