/*
 * Names the judicial confirmation statuses with Chinese labels and maps each one to a SuitStepDTO
 * carrying a step number, a label and the constant name.
 */
package com.dravivan.odr.arbitration.enums;

import com.dravivan.odr.arbitration.dto.SuitStepDTO;

/**
 * description: 司法确认状态枚举
 *
 */
public enum JudicialConfirmStatusEnums {

    /**
     * 司法确认状态
     */
    WAIT_ACCEPT("待受理"),
    REJECT_ACCEPT("不受理"),
    WAIT_CONFIRM("已受理"),
    REJECT_REQUEST("驳回申请"),
    CONFIRM_VALIDITY("确认有效");

    private String name;

    JudicialConfirmStatusEnums(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Steps begin at 3: WAIT_ACCEPT gives 3, WAIT_CONFIRM gives 4, and the three end states share
     * 5. For example, WAIT_CONFIRM yields step 4, progress "已受理" and code "WAIT_CONFIRM". A null
     * argument throws NullPointerException at the switch.
     */
    public static SuitStepDTO getJudicialStep(JudicialConfirmStatusEnums judicialConfirmStatusEnums){

        SuitStepDTO suitStepDTO = new SuitStepDTO();
        switch (judicialConfirmStatusEnums){
            case WAIT_ACCEPT:
                suitStepDTO.setCurrentStep(3);
                break;
            case WAIT_CONFIRM:
                suitStepDTO.setCurrentStep(4);
                break;
            case REJECT_ACCEPT:
            case REJECT_REQUEST:
            case CONFIRM_VALIDITY:
                suitStepDTO.setCurrentStep(5);
                break;
            // Only a constant added without a case lands here; its step stays unset while progress
            // and code are still filled.
            default:
                break;
        }
        suitStepDTO.setCurrentProgress(judicialConfirmStatusEnums.getName());
        suitStepDTO.setCurrentProgressCode(judicialConfirmStatusEnums.name());

        return suitStepDTO;
    }
}
