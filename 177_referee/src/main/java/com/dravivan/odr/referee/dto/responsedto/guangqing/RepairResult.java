/*
 * Maps a JSON result with capitalised keys such as No, Flag and the three Tm_ lists onto Java
 * fields, ignoring unknown keys; all three lists share the element type RepairTmMobile, and Flag
 * nests a RepairFlag.
 */
package com.dravivan.odr.referee.dto.responsedto.guangqing;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class RepairResult implements Serializable {

    private static final long serialVersionUID = 2081086876257454978L;


    /**
     * 编号
     */
    @JsonProperty("No")
    private Integer no;

    /**
     * 电话列表
     */
    @JsonProperty("Tm_MyMobile")
    private List<RepairTmMobile> tmMyMobile;
    /**
     * Each list binds to its own JSON key, and a key missing from the input leaves that field
     * null, not an empty list.
     */
    @JsonProperty("Tm_LmMobile")
    private List<RepairTmMobile> tmLmMobile;
    @JsonProperty("Tm_FrMobile")
    private List<RepairTmMobile> tmFrMobile;

    @JsonProperty("Flag")
    private RepairFlag flag;

}
