/*
 * Carries the fields of a filing-progress query as plain strings, with Lombok generating
 * accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.arbitration.domain.third.tdh.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class QueryFilingProgressReqDTO implements Serializable {

    /**
     * A fixed value keeps Java serialization accepting stored instances after fields change.
     */
    private static final long  serialVersionUID = -7083219109201562314L;


    private String fydm;
    private String cid;
    private String type;
    private String account;
    private String passwd;
    private String slfy;
    private String ajlx;
    private String zt;
    private String dsr;
    private String sqrq1;
    private String sqrq2;
    private String postion;
    private String pagerows;
}
