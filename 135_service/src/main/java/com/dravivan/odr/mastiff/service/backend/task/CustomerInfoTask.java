/*
 * Fetches the customer name for one case through LawCaseApi as a Callable for executor use. It
 * logs the name and returns it unchanged. The lawCaseApi and lawCaseId fields must be filled,
 * through the all-args constructor or the Lombok setters, before call runs.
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
public class CustomerInfoTask implements Callable<String> {
	
	private static final Logger log = LoggerFactory.getLogger(CustomerInfoTask.class);
	
	private LawCaseApi lawCaseApi;
	
	private Long lawCaseId;

	@Override
	public String call() throws Exception {
		// The API value is returned as is, with no defaulting, unlike the accept-time task.
		String customerName = lawCaseApi.obtainCustomerName(lawCaseId);
		log.info("============ 此次获取消费名称：{} ============ ",customerName);
		return customerName;
	}

}
