/*
 * Pairs an old evidence file id with a new one, along with a deposit group id.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes oldFileId, newFileId, depositGroupId in declared order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ExistingEvidenceFileIdsResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String oldFileId;

    private String newFileId;

    private Long depositGroupId;


}
