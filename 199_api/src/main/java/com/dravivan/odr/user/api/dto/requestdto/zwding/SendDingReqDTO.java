/*
 * Message-sending request made of a creator account id, the receivers' account ids and the text.
 */
package com.dravivan.odr.user.api.dto.requestdto.zwding;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import lombok.Data;

@Data
public class SendDingReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @NotBlank
    private String creatorAccountId;
    /**
     * NotEmpty only needs at least one entry, so blank ids inside the list still pass.
     */
    @NotEmpty
    private List<String> receiversAccountIds;
    @NotBlank
    private String text;
}
