/*
 * Static accessors that each return the multilingual text for one fixed message key, resolved
 * through ArbitrationMsgUtils.get on every call, so callers can build error messages without
 * spelling out the key strings themselves.
 */
package com.dravivan.odr.arbitration.common.constants;

import com.dravivan.odr.arbitration.common.utils.ArbitrationMsgUtils;

import org.springframework.stereotype.Component;

/**
 * 调解多语言
 */
@Component
public class ArbitrationMessages
{


    /**
     * Static, so callers use the class directly and need no injected instance even though it is
     * also registered as a Spring component.
     */
    public static String getInternalSystemException(){
        return ArbitrationMsgUtils.get("internal.system.exception");
    }

    public static String getCaseDetailsReturnedByHuayuAreBlank(){
        return ArbitrationMsgUtils.get("case.details.returned.by.huayu.are.blank");
    }

    public static String getFailedToSynchronizePartiesReturnPartyIdIsEmpty(){
        return ArbitrationMsgUtils.get("failed.to.synchronize.parties.return.party.id.is.empty");
    }

    public static String getCaseIdReturnedBySynchronousHuayuIsEmpty(){
        return ArbitrationMsgUtils.get("case.id.returned.by.synchronous.huayu.is.empty");
    }


    public static String getSynchronousCreationOfCaseMaterialReturnIdIsEmpty(){
        return ArbitrationMsgUtils.get("synchronous.creation.of.case.material.return.id.is.empty");
    }

    public static String getTheReturnIdOfSynchronouslyUploadingCaseMaterialsIsEmpty(){
        return ArbitrationMsgUtils.get("the.return.id.of.synchronously.uploading.case.materials.is.empty");
    }

    public static String getSaveCaseMaterialReturnIdIsEmpty(){
        return ArbitrationMsgUtils.get("save.case.material.return.id.is.empty");
    }

}
