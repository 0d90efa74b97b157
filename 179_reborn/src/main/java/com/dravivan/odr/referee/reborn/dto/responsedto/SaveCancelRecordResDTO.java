/*
 * Wraps a single document id as the response to saving a cancel record, with Lombok supplying both
 * constructors and accessors.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SaveCancelRecordResDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long docId;
}
