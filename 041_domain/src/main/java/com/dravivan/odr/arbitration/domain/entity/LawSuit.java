/*
 * Plain data record for one lawsuit, linked to a case through lawCaseId and to its creator through
 * creatorId; it has no logic beyond Lombok-generated members.
 */
package com.dravivan.odr.arbitration.domain.entity;

import com.dravivan.odr.arbitration.domain.base.BaseObject;
import com.dravivan.odr.arbitration.domain.third.tongdahai.dto.TongDaHaiLawSuitDTO;
import lombok.Data;

import java.io.Serializable;

/**
 * Generated equals and hashCode compare only the fields declared here, not those inherited from
 * BaseObject.
 */
@Data
public class LawSuit extends BaseObject implements Serializable {
	
    /**
     * Keep this value unchanged so previously serialized instances stay readable.
     */
    private static final long serialVersionUID = 1L;

    private Long lawCaseId;

    private Long creatorId;

    private String fydm;

    private String ajlx;

    private String slfy;

    private String sdfs;

    private String lasf;

    private String sycx;

    private String ajly;

    private Integer ay;

    private String xm;

    private String sfz;

    private String sjhm;

    private String cxmm;

    private String ssbd;

    private String ssqq;

    private String zxyj;

    private String zxyjwh;

    private String zxyjdw;

    private String lsh;
    
	private String ssly;
    
	private String lassly;

    public LawSuit(TongDaHaiLawSuitDTO tongDaHaiLawSuitDTO){
		
    }

    public LawSuit() {
    }
}
