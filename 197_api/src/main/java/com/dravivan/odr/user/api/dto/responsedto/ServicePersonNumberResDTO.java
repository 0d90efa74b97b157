/*
 * Response object holding head counts per service role, each role a separate map from a Long key
 * to an Integer count.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

@Data
public class ServicePersonNumberResDTO implements Serializable {

    /**
     * No map is initialized here, so each stays null until set.
     */
    private Map<Long,Integer> mediatorNumbers;					//人民调解员对应的人数
    
    private Map<Long,Integer> mediatorHelpNumbers;				//人民调解员助理对应的人数
    
    private Map<Long,Integer> evaluationExpertNumbers;          //评估专家对应的人数

    private Map<Long,Integer> counselorNumbers;                 //中立评估员对应的人数

    private Map<Long,Integer> judgeNumbers;                     //司法确认法官对应的人数


}
