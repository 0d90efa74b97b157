/*
 * Fills a mediation response's court callback fields from a court filing result, leaving the
 * response unchanged when that result is null.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.arbitration.dto.responsedto.TdhSuitResDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationResponseDTO;

public class PersonalCenterServiceImplContent {
    public static void setCallBackData(TdhSuitResDTO tdhSuitRes, MediationResponseDTO res) {
        if(tdhSuitRes!=null) {
            res.setCallbackType(tdhSuitRes.getApplyType());
            String seq = tdhSuitRes.getOnlineSeq();
            // A blank online sequence number is replaced with a fixed in-progress message.
            if(StringUtils.isBlank(seq)){
                res.setCallbackSeq("法院立案中");
            }else{
                res.setCallbackSeq(tdhSuitRes.getOnlineSeq());
            }
        }
    }
}
