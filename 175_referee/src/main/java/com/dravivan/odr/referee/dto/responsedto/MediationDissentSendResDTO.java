/*
 * Returns the key of a sent dissent to the caller, with Lombok-generated accessors and both
 * no-args and all-args constructors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediationDissentSendResDTO implements Serializable {

    /**
     * Keep this value fixed so previously serialized instances still deserialize.
     */
    private static final long serialVersionUID = 2763857461448263390L;

    private Long documentId;//异议发送的主键
}
