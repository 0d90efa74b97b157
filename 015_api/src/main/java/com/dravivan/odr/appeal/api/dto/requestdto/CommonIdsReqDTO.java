/*
 * Serializable request wrapping a list of Long ids.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CommonIdsReqDTO implements Serializable {

    /**
     * A fixed version id keeps the serialized form compatible when this class is recompiled.
     */
    private static final long serialVersionUID = -6747363457380511040L;

    /**
     * Null is not rejected here.
     */
    private List<Long> ids;


}
