/*
 * Serializable container that groups report rows into typed lists, three of which hold Seven rows.
 * Lombok generates the accessors, equals, hashCode and constructors. The no-args constructor
 * starts every list empty rather than null, but the builder skips these initializers because none
 * of the fields is marked @Builder.Default.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto.casereport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ReportDetailDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    private List<Two> twoList = new ArrayList<>();
    private List<Three> threeList = new ArrayList<>();
    private List<Four> fourList = new ArrayList<>();
    private List<Five> fiveList = new ArrayList<>();
    private List<Six> sixList = new ArrayList<>();
    /**
     * The three Seven lists have the same type, so only the field names tell them apart.
     */
    private List<Seven> sevenList1 = new ArrayList<>();
    private List<Seven> sevenList2 = new ArrayList<>();
    private List<Seven> sevenList3 = new ArrayList<>();
}
