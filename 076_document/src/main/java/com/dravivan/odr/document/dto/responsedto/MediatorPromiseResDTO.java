/*
 * Response payload holding the applicant and respondent names as single strings.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
@AllArgsConstructor
public class MediatorPromiseResDTO implements Serializable {

    private static final long serialVersionUID = -2178907143219413842L;
    /**
     * A plain string, unlike the person lists in MediationSchemeResDTO.
     */
    private String applicantName;// 申请人

    private String respondentName;// 被申请人
}
