/*
 * A named entry with a list of Float values; it is the element type of ReportMapCommonDTO's marks
 * and maps, and it can be built with Lombok's builder.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ReportMapDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private List<Float> value;
}
