/*
 * Holds one page of case order records together with the page counters used to decide whether
 * another page exists.
 */
package com.dravivan.odr.trial.domain.dto.responsedto;

import com.dravivan.odr.trial.domain.entity.TdhCaseOrder;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class TdhCaseOrderRespDTO implements Serializable {
	
	private List<TdhCaseOrder> orderList;
	
	private TdhRespPageInfo pageInfo;
	
}
