/*
 * Describes one step of a progress display as a code, a display name and an active flag.
 * getNxProgressList appends three steps to the caller's list and returns that same list:
 * submitted, pending confirmation, then a final step whose code, name and active flag depend on
 * the status. The list must be modifiable, and entries already in it stay ahead of the added ones.
 */
package com.dravivan.odr.referee.reborn.dto;

import com.dravivan.odr.referee.reborn.enums.SuitStatusEnum;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class ProgressDTO implements Serializable{

    private String progressCode;

    private String progressName;

    private Boolean isActive;

    public static List<ProgressDTO> getNxProgressList(List<ProgressDTO> progressList, SuitStatusEnum suitStatusEnum) {
        String initMsg = "提交案例";
        String processMsg = "待确认";
        String processName = "PROCESSING";
        // suitStatusEnum must not be null, since equals is called on it.
        if(suitStatusEnum.equals(SuitStatusEnum.FAILED)){
            //失败
            progressList.add(new ProgressDTO(SuitStatusEnum.INIT.name(),initMsg,false));
            progressList.add(new ProgressDTO(processName,processMsg,false));
            progressList.add(new ProgressDTO(SuitStatusEnum.FAILED.name(),"提交失败",true));
        }else if(suitStatusEnum.equals(SuitStatusEnum.SUCCESS)){
            //提交成功
            progressList.add(new ProgressDTO(SuitStatusEnum.INIT.name(),initMsg,false));
            progressList.add(new ProgressDTO(processName,processMsg,false));
            progressList.add(new ProgressDTO(SuitStatusEnum.SUCCESS.name(),"提交成功",true));
        }else {
            //处理中
            progressList.add(new ProgressDTO(SuitStatusEnum.INIT.name(),initMsg,false));
            progressList.add(new ProgressDTO(processName,processMsg,true));
            progressList.add(new ProgressDTO(SuitStatusEnum.SUCCESS.name(),"提交成功",false));
        }
        return progressList;
    }
}
