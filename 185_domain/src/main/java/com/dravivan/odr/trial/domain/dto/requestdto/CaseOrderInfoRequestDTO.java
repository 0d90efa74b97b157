/*
 * Bundles one case's order, case info and worker with its list of case users into a single
 * serializable object, with Lombok generating accessors and both constructors.
 */
package com.dravivan.odr.trial.domain.dto.requestdto;

import com.dravivan.odr.trial.domain.entity.TdhCaseInfo;
import com.dravivan.odr.trial.domain.entity.TdhCaseOrder;
import com.dravivan.odr.trial.domain.entity.TdhCaseUser;
import com.dravivan.odr.trial.domain.entity.TdhCaseWorker;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CaseOrderInfoRequestDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  private TdhCaseOrder tdhCaseOrder;

  private TdhCaseInfo tdhCaseInfo;

  private TdhCaseWorker tdhCaseWorker;

  /**
   * This stays null when the object is built with the no-argument constructor.
   */
  private List<TdhCaseUser> tdhCaseUserList;

}
