/*
 * Pairs a header object with a raw string body as one serializable request, with Lombok-generated
 * accessors, constructors, equality and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class GDRequest implements Serializable {

    private GDRequestHeader requestHeader;

    private String requestBody;
}
