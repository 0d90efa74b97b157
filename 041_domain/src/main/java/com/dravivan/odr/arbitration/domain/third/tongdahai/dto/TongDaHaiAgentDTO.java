/*
 * Carries one agent's details to the TongDaHai side, filled from a LawSuitAgentRequestDTO, with
 * Lombok generating accessors, equality and toString over every field for serialization.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto;

import com.dravivan.odr.arbitration.domain.dto.request.LawSuitAgentRequestDTO;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 
 * <p>Description: 代理人</p>
 *
 *
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class TongDaHaiAgentDTO implements Serializable {

	private static final long serialVersionUID = 5083852478283663255L;

	/**
	 * The constructor never sets this or dldsrxh, so both stay null until a setter assigns them.
	 */
	private String ssdlrxh;

	private String bhlx;

	private String dlrmc;

	private String dlrlxdh;

	private String dlryzbm;
	
	private String dlrdz;
	
	private String zyzjhm;
	
	private String dlrzjzl;
	
	private String dlrzjhm;
	
	private String dlrszdw;
	
	private String dldsrxh;
	
	/**
	 * Copies nine fields one to one from the request, and a null request throws
	 * NullPointerException.
	 */
	public TongDaHaiAgentDTO(LawSuitAgentRequestDTO lawSuitAgent) {
		this.bhlx = lawSuitAgent.getBhlx();
		this.dlrmc = lawSuitAgent.getDlrmc();
		this.dlrlxdh = lawSuitAgent.getDlrlxdh();
		this.dlryzbm = lawSuitAgent.getDlryzbm();
		this.dlrdz = lawSuitAgent.getDlrdz();
		this.zyzjhm = lawSuitAgent.getZyzjhm();
		this.dlrzjzl = lawSuitAgent.getDlrzjzl();
		this.dlrzjhm = lawSuitAgent.getDlrzjhm();
		this.dlrszdw = lawSuitAgent.getDlrszdw();
	}
}
