/*
 * Holds the three party names with a default mediation commitment text for each party, whose #...#
 * placeholders are not filled in here.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class PromiseResDTO implements Serializable {

    private static final long serialVersionUID = -2178907143219413842L;

    private String applicantName;

    private String respondentName;

    private String thirdName;

    /**
     * The applicant's text names the other side through #repName#, the respondent's through
     * #proName#, and the third party's names both.
     */
    private String applicantContent = "本人自愿接受#orgName#对本人与#repName#关于#type#的调解。" +
            "现本人承诺如下：对#orgName#提出的调解方案，在收到后认真考虑。" +
            "若在本人收到调解方案后七日内未提出书面异议，视为本人接受该调解方案并愿意按照该调解方案履行。";

    private String respondentContent = "本人自愿接受#orgName#对本人与#proName#关于#type#的调解。" +
            "现本人承诺如下：对#orgName#提出的调解方案，在收到后认真考虑。" +
            "若在本人收到调解方案后七日内未提出书面异议，视为本人接受该调解方案并愿意按照该调解方案履行。";

    private String thirdContent = "本人自愿接受#orgName#对#proName#与#repName#关于#type#的调解。" +
            "现本人承诺如下：对#orgName#提出的调解方案，在收到后认真考虑。" +
            "若在本人收到调解方案后七日内未提出书面异议，视为本人接受该调解方案并愿意按照该调解方案履行。";
}
