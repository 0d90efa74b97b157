/*
 * Serializable Lombok data bean that carries one user's record as plain strings, including name,
 * sex, address, phone number, ID card type and number, and account credibility level.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class GdsfrzUserobjDTO implements Serializable {

    private String uid;

    private String realtype;

    private String cn;

    private String sex;

    private String address;

    private String isreal;

    private String isface;

    private String telephonenumber;

    private String idcardtype;

    private String idcardnumber;

    private String useridcode;

    private String creditableLevelOfAccount;
}
