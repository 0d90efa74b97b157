/*
 * Groups six report sections, each a list seeded with one default-built row, so a new instance
 * serializes with preset figures; setters replace whole lists.
 */
package com.dravivan.odr.referee.dto.responsedto.casereport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import lombok.Data;

@Data
public class ReportDetailDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Copying singletonList into an ArrayList keeps the list growable; the bare singleton would
     * throw on add or remove.
     */
    private List<Two> twoList = new ArrayList<>(Collections.singletonList(new Two()));

    private List<Three> threeList = new ArrayList<>(Collections.singletonList(new Three()));

    private List<Four> fourList = new ArrayList<>(Collections.singletonList(new Four()));

    private List<Five> fiveList = new ArrayList<>(Collections.singletonList(new Five()));

    private List<Six> sixList = new ArrayList<>(Collections.singletonList(new Six()));

    private List<Seven> sevenList = new ArrayList<>(Collections.singletonList(new Seven()));



}
