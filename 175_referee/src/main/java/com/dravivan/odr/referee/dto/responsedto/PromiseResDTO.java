/*
 * Serializable response carrying applicant and respondent names plus a default undertaking text
 * for each party.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class PromiseResDTO implements Serializable {

    private static final long serialVersionUID = -2178907143219413842L;

    private String applicantName;

    private String respondentName;

    /**
     * Both defaults contain hash-delimited markers such as #orgName# and #type#; this one names
     * the other party with #repName#, the next with #proName#.
     */
    private String applicantContent = "本人自愿接受#orgName#对本人与#repName#关于#type#的调解。现本人承诺如下：对#orgName#提出的调解方案，在收到后认真考虑。若在本人收到调解方案后七日内未提出书面异议，视为本人接受该调解方案并愿意按照该调解方案履行。";
    private String respondentContent = "本人自愿接受#orgName#对本人与#proName#关于#type#的调解。现本人承诺如下：对#orgName#提出的调解方案，在收到后认真考虑。若在本人收到调解方案后七日内未提出书面异议，视为本人接受该调解方案并愿意按照该调解方案履行。";
}
