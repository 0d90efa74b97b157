/*
 * Fetches the financial institution name for one case through LawCaseApi as a Callable for
 * executor use. It logs the name and returns it unchanged. Both fields must be set, through the
 * all-args constructor or the Lombok setters, before call is invoked.
 */
package com.dravivan.odr.mastiff.service.backend.task;

import com.dravivan.odr.referee.api.LawCaseApi;

import java.util.concurrent.Callable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class FinancialOrgInfoTask implements Callable<String> {
	
	private static final Logger log = LoggerFactory.getLogger(FinancialOrgInfoTask.class);
	
	private LawCaseApi lawCaseApi;
	
	private Long lawCaseId;

	@Override
	public String call() throws Exception {
		// Exceptions from the lookup are not caught here, so they reach whoever collects this
		// task's result.
		String financialOrgName = lawCaseApi.obtainFinancialOrgName(lawCaseId);
		log.info("============ 此次获取金融机构名称：{} ============ ",financialOrgName);
		return financialOrgName;
	}

}
