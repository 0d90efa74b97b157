/*
 * Returns a newly created mediation room's numeric and string ids along with a list of mobile
 * phone and invite code pairs; Lombok builds the accessors and constructors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
public class AddMediationRoomResDTO implements Serializable {

    private static final long serialVersionUID = 1091900473426066796L;

    private Long mediationRoomId;

    private String roomId;
    
    private List<AddMediationUserInviteCodeResDTO> userInviteCodeList;
}
