/*
 * Request filter holding an id, organisation ids, a type, case progress values, an extra string
 * and a court code.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseProgressEnum;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok's all-arguments constructor takes the fields in their declared order, so reordering them
 * changes its parameter order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediationStatusCountReqDTO implements Serializable {
  private static final long serialVersionUID = -2151133273317063743L;

  private Long id;
  private List<Long> orgIds;
  private String type;
  private List<CaseProgressEnum> caseProgress;
  private String extend;
  private String courtCode;
}
