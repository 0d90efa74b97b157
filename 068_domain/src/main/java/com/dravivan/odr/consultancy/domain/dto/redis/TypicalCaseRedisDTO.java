/*
 * Pairs one word with the ids of the cases linked to it, in a Serializable form meant for Redis.
 */
package com.dravivan.odr.consultancy.domain.dto.redis;

import java.io.Serializable;
import java.util.Set;
import java.util.TreeSet;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class TypicalCaseRedisDTO implements Serializable {

    private static final long serialVersionUID = -3404494279662543495L;

    private String word;

    private Set<Long> caseIds;

    public TypicalCaseRedisDTO(String word) {
        this.word = word;
        // A TreeSet keeps the ids in ascending order and drops duplicates.
        this.caseIds = new TreeSet<>();
    }
}
