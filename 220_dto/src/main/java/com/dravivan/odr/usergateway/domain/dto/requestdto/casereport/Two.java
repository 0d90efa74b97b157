/*
 * Holds a name, three integer counts and two rates kept as strings. Lombok supplies accessors, a
 * builder, an empty constructor and an all-fields constructor.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto.casereport;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Two implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private Integer num1;

    private Integer num2;

    private Integer num3;

    private String rate1;

    private String rate2;

}
