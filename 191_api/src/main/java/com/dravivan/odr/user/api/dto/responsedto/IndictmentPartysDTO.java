/*
 * One party with type, name, phone, sex, ID card, address, province to street codes and names, and
 * a role.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class IndictmentPartysDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String personType;

    private String name;

    private String phone;

    private String sex;

    private String idcard;

    private String address;

    private String provinceCode;

    private String provinceName;

    private String cityCode;

    private String cityName;

    private String areaCode;

    private String areaName;

    private String streetCode;

    private String streetName;

    private IndictmentPartysDTO dlDto;

    private String role;
}
