/*
 * Fetches one case's accept time through LawCaseApi and formats it as a yyyy-MM-dd string, as a
 * Callable that can be submitted to an executor. Lombok generates the constructors and accessors,
 * so with the no-args constructor, lawCaseApi and lawCaseId must be set before call runs.
 */
package com.dravivan.odr.mastiff.service.backend.task;

import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;

import java.util.Date;
import java.util.Objects;
import java.util.concurrent.Callable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CaseAcceptTimeFTask implements Callable<String> {
	
	private static final Logger log = LoggerFactory.getLogger(CaseAcceptTimeFTask.class);
	
	private LawCaseApi lawCaseApi;
	
	private Long lawCaseId;

	@Override
	public String call() throws Exception {
		// Any exception thrown by the API call propagates out of call, and a caller using a Future
		// receives it as the cause of an ExecutionException.
		Date caseAcceptDate = lawCaseApi.obtainCaseAcceptTime(lawCaseId);
		if(Objects.nonNull(caseAcceptDate))
		{
			return Java8DateUtil.formatter(caseAcceptDate, "yyyy-MM-dd");
		}
		// A missing accept time yields an empty string rather than null, so callers can use the
		// result directly as text.
		return "";
	}

}
