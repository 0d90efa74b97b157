/*
 * Translates old string dispute type codes into new numeric-string codes through a fixed lookup
 * table filled once when the class loads and read only through getNewDisputeTypeCodeByOld.
 */
package com.dravivan.odr.user.api.common.constants;

import com.dravivan.odr.user.api.enums.DisputeTypeEnum;

import java.util.HashMap;

/**
 * 旧纠纷类型编码与新纠纷类型编码的对应关系
 */
public class OldDisputeTypeMapping {

    /**
     * Private and written only in the static block below, so after class loading it is read-only
     * in practice.
     */
    private static HashMap<String,String> oldAndNewDisputeTypeCodeMapping=new HashMap<>();

    static {
        oldAndNewDisputeTypeCodeMapping.put("MARITAL_INHERITANCE", "9013");
        oldAndNewDisputeTypeCodeMapping.put("ADJACENCY_RELATION", "9075");
        oldAndNewDisputeTypeCodeMapping.put("HOUSE_SITE", "9099");
        oldAndNewDisputeTypeCodeMapping.put("CONTRACT_DISPUTE", "9131");
        oldAndNewDisputeTypeCodeMapping.put("PROD_DISPUTE", "6012");
        oldAndNewDisputeTypeCodeMapping.put("DAMAGES_DISPUTE", "9051");
        oldAndNewDisputeTypeCodeMapping.put("LAND_DISPUTE", "9887");
        oldAndNewDisputeTypeCodeMapping.put("LAND_DEMOLITION", "6047");
        oldAndNewDisputeTypeCodeMapping.put("ENVIR_DISPUTE", "9726");
        oldAndNewDisputeTypeCodeMapping.put("DEFAULT_DISPUTE", "9468");
        oldAndNewDisputeTypeCodeMapping.put("LOBOR_DISPUTE", "9462");
        oldAndNewDisputeTypeCodeMapping.put("TOURISM_DISPUTE", "9270");
        oldAndNewDisputeTypeCodeMapping.put("E_BUSINESS_DISPUTE", "9542");
        oldAndNewDisputeTypeCodeMapping.put("CONSUMER_DISPUTE", "9706");
        // Several old codes share one new code, e.g. CONSUMER, MEDICAL, ROAD, PROPERTY and PRICE
        // all give 9706, so the mapping cannot be reversed uniquely.
        oldAndNewDisputeTypeCodeMapping.put("MEDICAL_DISPUTE", "9706");
        oldAndNewDisputeTypeCodeMapping.put("ROAD_DISPUTE", "9706");
        oldAndNewDisputeTypeCodeMapping.put("PROPERTY_DISPUTE", "9706");
        // Takes its value from DisputeTypeEnum rather than a literal, as OVERSEAS_DISPUTE does
        // too.
        oldAndNewDisputeTypeCodeMapping.put("OTHER_DISPUTES", DisputeTypeEnum.CIVIL_OTHER_DISPUTE.getCode().toString());
        oldAndNewDisputeTypeCodeMapping.put("LOAN_DISPUTE", "9181");
        oldAndNewDisputeTypeCodeMapping.put("FINANCE_DISPUTE", "9542");
        oldAndNewDisputeTypeCodeMapping.put("PRICE_DISPUTE", "9706");
        oldAndNewDisputeTypeCodeMapping.put("INTELLECTUAL_PROPERTY_DISPUTE", "9299");
        oldAndNewDisputeTypeCodeMapping.put("OVERSEAS_DISPUTE", DisputeTypeEnum.CIVIL_OTHER_DISPUTE.getCode().toString());
    }

    public static String getNewDisputeTypeCodeByOld(String disputeTypeOldCode){
        // An unknown or null old code finds no entry and yields null, so callers must handle a
        // missing mapping.
        return oldAndNewDisputeTypeCodeMapping.get(disputeTypeOldCode);
    }



}
