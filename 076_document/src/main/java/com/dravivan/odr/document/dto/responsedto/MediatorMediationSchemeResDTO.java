/*
 * Wraps a mediation scheme response together with a flag for whether the confidentiality promise
 * has been signed.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediatorMediationSchemeResDTO implements Serializable {

    private static final long serialVersionUID = 1500688961679205300L;
    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    private Boolean promiseSaveFlag;// 保密承诺是否签署

    private MediationSchemeResDTO mediationScheme;
}
