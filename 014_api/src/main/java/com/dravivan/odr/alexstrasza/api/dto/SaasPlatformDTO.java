/*
 * Serializable record for one SaaS platform, returned in lists by the database-configuration
 * service; Lombok generates accessors, a builder and both constructors.
 */
package com.dravivan.odr.alexstrasza.api.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SaasPlatformDTO implements Serializable {

    /**
     * A fixed version ID keeps both ends of a remote call agreeing on the serialized form.
     */
    private static final long serialVersionUID = -3358255040181437386L;

    private Long id;
    private String platformCode;
    private String platformName;
    private String platformUrl;
    private String platformStatus;
    private Integer organizationNumber;
    private String roleTypeCode;
    private String roleTypeName;
    private String areaCode;
    private String areaName;
}
