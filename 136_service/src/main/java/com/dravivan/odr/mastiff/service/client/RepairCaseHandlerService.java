/*
 * Declares one void entry point with no arguments, syncLastestEvidence.
 */
package com.dravivan.odr.mastiff.service.client;

public interface RepairCaseHandlerService {


	void syncLastestEvidence();
}
