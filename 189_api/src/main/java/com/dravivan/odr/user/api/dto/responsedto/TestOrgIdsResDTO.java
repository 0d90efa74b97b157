/*
 * Wraps a list of organisation ids for a response. Lombok supplies empty and all-fields
 * constructors.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class TestOrgIdsResDTO implements Serializable {

    private List<Long> orgIds;
}
