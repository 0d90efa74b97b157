/*
 * Holds one page of case worker records together with the page counters used to decide whether
 * another page exists.
 */
package com.dravivan.odr.trial.domain.dto.responsedto;

import com.dravivan.odr.trial.domain.entity.TdhCaseWorker;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class TdhCaseWorkerRespDTO implements Serializable {
	
	private List<TdhCaseWorker> workerList;
	
	private TdhRespPageInfo pageInfo;
	
}
