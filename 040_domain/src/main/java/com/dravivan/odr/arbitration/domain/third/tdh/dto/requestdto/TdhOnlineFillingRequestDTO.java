/*
 * Holds one online filing request for Jackson: filing details, agents, litigants and materials
 * under short JSON keys, plus two preset identifiers.
 */
package com.dravivan.odr.arbitration.domain.third.tdh.dto.requestdto;

import com.dravivan.odr.arbitration.domain.third.tdh.dto.OnlineFilingInfo;
import com.dravivan.odr.arbitration.domain.third.tdh.dto.SuitAgent;
import com.dravivan.odr.arbitration.domain.third.tdh.dto.SuitLitigant;
import com.dravivan.odr.arbitration.domain.third.tdh.dto.SuitMaterialInfo;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

@Data
public class TdhOnlineFillingRequestDTO {

    /**
     * Each new instance starts with these defaults until the Lombok setters replace them.
     */
    private String cid = "YOUR_CID_PLACEHOLDER";

    private String fydm = "440192";

    /**
     * Jackson reads and writes these keys instead of the Java field names.
     */
    @JsonProperty("sqxx")
    private OnlineFilingInfo filingInfo;

    @JsonProperty("dlr")
    private List<SuitAgent> suitAgents;

    @JsonProperty("dsr")
    private List<SuitLitigant> suitLitigants;

    @JsonProperty("clxx")
    private List<SuitMaterialInfo> suitMaterialInfos;

}
