/*
 * Stores one case number per subject, keyed by subject id and subject type, as an insert-or-update
 * over the given list. For each entry it queries by both keys: with no match it inserts a new row,
 * otherwise it updates the first match only when the case number differs. An empty list returns
 * success with no writes.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.user.api.OrderCaseNumberServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.UpdateOrderCaseNumberReqDTO;
import com.dravivan.odr.user.dao.mapper.OrderCaseNumberMapper;
import com.dravivan.odr.user.domain.OrderCaseNumber;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class OrderCaseNumberServiceApiImpl implements OrderCaseNumberServiceApi {

	@Resource
	private OrderCaseNumberMapper orderCaseNumberMapper;
	
	@Override
	public DubboResult updateOrderCaseNumber(List<UpdateOrderCaseNumberReqDTO> updateOrderCaseNumberReqDTOs) {

		for (UpdateOrderCaseNumberReqDTO caseNumber : updateOrderCaseNumberReqDTOs) {
			
			OrderCaseNumber record = new OrderCaseNumber();
			record.setSubjectId(caseNumber.getSubjectId());
			record.setSubjectType(caseNumber.getSubjectType());
			List<OrderCaseNumber> orderCaseNumbers = orderCaseNumberMapper.select(record);
			if(CollectionUtils.isEmpty(orderCaseNumbers)) {
				OrderCaseNumber orderCaseNumber = new OrderCaseNumber();
				orderCaseNumber.setSubjectId(caseNumber.getSubjectId());
				orderCaseNumber.setSubjectType(caseNumber.getSubjectType());
				orderCaseNumber.setCaseNumber(caseNumber.getCaseNumber());
				orderCaseNumberMapper.insert(orderCaseNumber);
			}else {
				
				// equals is called on the request's case number, so it must be non-null when a row
				// already exists; only the first matching row is changed.
				if(!caseNumber.getCaseNumber().equals(orderCaseNumbers.get(0).getCaseNumber())) {
					OrderCaseNumber orderCaseNumber = orderCaseNumbers.get(0);
					orderCaseNumber.setCaseNumber(caseNumber.getCaseNumber());
					orderCaseNumberMapper.updateByPrimaryKey(orderCaseNumber);
				}
			}
		}
		return DubboResultBuilder.success();
	}

}
