/*
 * Bundles lists of organization and mediator collection records into one serializable request,
 * with Lombok generating accessors, equals/hashCode, and both empty and all-fields constructors.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.dto.responsedto.MediatorInfoCollectResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoCollectResDTO;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserInfoCollectSyncReqDTO implements Serializable {

    private static final long serialVersionUID = 2089747569711141491L;

    private List<OrgInfoCollectResDTO> orgs;

    private List<MediatorInfoCollectResDTO> mediators;

}
