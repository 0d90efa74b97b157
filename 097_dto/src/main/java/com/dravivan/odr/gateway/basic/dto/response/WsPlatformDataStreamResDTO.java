/*
 * Pairs a SendMessageRequestDTO with a list of HistoryMessageListDTO entries as one serializable
 * response; Lombok equality and hashing cover both fields.
 */
package com.dravivan.odr.gateway.basic.dto.response;

import com.dravivan.basic.chat.api.dto.response.HistoryMessageListDTO;
import com.dravivan.odr.gateway.basic.dto.request.SendMessageRequestDTO;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@EqualsAndHashCode
public class WsPlatformDataStreamResDTO implements Serializable {

    private static final long serialVersionUID = 5495161433957272655L;


    private SendMessageRequestDTO requestDTO;

    private ArrayList<HistoryMessageListDTO> recentContacts;

    /**
     * Stores the given references as they are, so later changes to the passed list show through
     * this object.
     */
    public WsPlatformDataStreamResDTO(SendMessageRequestDTO requestDTO, ArrayList<HistoryMessageListDTO> recentContacts) {
        this.requestDTO = requestDTO;
        this.recentContacts = recentContacts;
    }
}
