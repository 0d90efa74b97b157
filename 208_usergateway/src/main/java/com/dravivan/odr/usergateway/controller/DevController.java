/*
 * Exposes two POST endpoints under /userGateway/dev: one takes a card color and only writes two
 * log lines, the other asks the remote statement-statistics service for a range of days ending
 * yesterday and prints the result.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.api.StatementStatisticsApi;
import com.dravivan.odr.referee.enums.CardColorEnum;

import java.time.LocalDate;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/userGateway/dev")
public class DevController {

	private static final Logger log = LoggerFactory.getLogger(DevController.class);

	@Resource
	LawCaseApi lawCaseApi;
	@Resource
	private StatementStatisticsApi statementStatisticsApi;

	@PostMapping("/sendCard")
	public void testLawCaseSendCard(@RequestParam @Valid CardColorEnum color) {
		log.info("referee - 主动发牌 - 开始.....");
		log.info("referee - 主动发牌 - 结束.....");
	}

	@PostMapping("/statementStatistics")
	public void statementStatistics() {
		// Run on the 10th of a month, startDate is the 2nd and endDate the 9th, both ISO
		// yyyy-MM-dd text from LocalDate.toString.
		String startDate = LocalDate.now().minusDays(8).toString();
		String endDate = LocalDate.now().minusDays(1).toString();
		DubboResult dubboResult = statementStatisticsApi.everyDayTaskStatisticsList(startDate,endDate);

		// The result goes only to standard output, and the void method sends the caller an empty
		// body.
		System.out.println(dubboResult);
	}

}
