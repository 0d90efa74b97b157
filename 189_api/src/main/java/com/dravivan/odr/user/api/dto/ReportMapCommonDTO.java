/*
 * Map-report node with a name, a count, string coordinates and two lists, marks and maps, of
 * ReportMapDTO entries. @Builder needs the all-args constructor, which @AllArgsConstructor
 * supplies alongside the no-args one.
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
public class ReportMapCommonDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private Integer num;

    private String longitude;

    private String latitude;

    private List<ReportMapDTO> marks;

    private List<ReportMapDTO> maps;
}
