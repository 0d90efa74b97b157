/*
 * Serializable request that bundles three lists of collected records: courts, establishments and
 * grassroots personnel.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.dto.collectinfo.Establishment;
import com.dravivan.odr.user.api.dto.collectinfo.GrassrootsPersonnel;
import com.dravivan.odr.user.api.dto.collectinfo.PeoplesCourt;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class GrassrootsInfoReqDTO implements Serializable {
    private List<PeoplesCourt> peoplesCourt;
    private List<Establishment> establishment;
    private List<GrassrootsPersonnel> grassrootsPersonnel;
}
