/*
 * Pairs a law case id with a file id in a serializable bean, built empty or with both values in
 * the order lawCaseId, fileId.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class JudicialFileDeleteDTO  implements Serializable {
    private static final long serialVersionUID = 8041985578406016617L;
    private Long lawCaseId;
    private String fileId;
}
