/*
 * Carries the inputs for a face-based real-name check (a Base64 video, user id, ID card, name,
 * liveness type and validation data), with Lombok-generated accessors.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class FaceRealNameAuthenticationReqDTO implements Serializable {

    private String videoBase64;
    private Long   userId;
    private String idCard;
    private String name;
    private String livenessType;
    private String validateData;

}
