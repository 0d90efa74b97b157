/*
 * Serializable class with no fields, so it carries no data.
 */
package com.dravivan.odr.referee.dto.requestdto.haoda;

import java.io.Serializable;

public class HDApplyJudicialConfirmResponseDTO implements Serializable {
    
    private static final long serialVersionUID = -3209068441805383190L;
    
}
