/*
 * Holds one page of case records together with the page counters used to decide whether another
 * page should be fetched.
 */
package com.dravivan.odr.trial.domain.dto.responsedto;

import com.dravivan.odr.trial.domain.entity.TdhCaseInfo;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class TdhCaseInfoRespDTO implements Serializable {
	
	private List<TdhCaseInfo> caseList;
	
	private TdhRespPageInfo pageInfo;
	
}
