/*
 * Carries the commitment letter for each party: party names plus preset template texts, with
 * Lombok @Data accessors. Each template holds #orgName#, #type# and the other party's placeholder
 * (#repName# or #proName#), left for a caller to replace.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;
import lombok.Data;

/**
 * 承诺书
 */
@Data
public class PromiseResDTO implements Serializable {
    private static final long serialVersionUID = -2178907143219413842L;

    // 申请人信息
    private String applicantName;
    // 被申请人信息
    private String respondentName;

    // 申请人内容信息
    private String applicantContent = "本人自愿接受#orgName#对本人与#repName#关于#type#的调解。现本人承诺如下：对#orgName#提出的调解方案，在收到后认真考虑。若在本人收到调解方案后七日内未提出书面异议，视为本人接受该调解方案并愿意按照该调解方案履行。";
    // 被申请人内容信息
    private String respondentContent = "本人自愿接受#orgName#对本人与#proName#关于#type#的调解。现本人承诺如下：对#orgName#提出的调解方案，在收到后认真考虑。若在本人收到调解方案后七日内未提出书面异议，视为本人接受该调解方案并愿意按照该调解方案履行。";
}
