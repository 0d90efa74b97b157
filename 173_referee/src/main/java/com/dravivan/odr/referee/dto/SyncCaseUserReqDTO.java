/*
 * Serializable request pairing one ahdm value with a list of CaseUserTdhDTO entries; Lombok adds
 * accessors, an empty constructor and a two-argument one taking ahdm then dsrlist.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SyncCaseUserReqDTO implements Serializable {

	private static final long serialVersionUID = 7433525540097191684L;

	/**
     * 唯一标识：案号
     */
    private String ahdm;

    /**
     * 当事人
     */
    private List<CaseUserTdhDTO> dsrlist;
}
