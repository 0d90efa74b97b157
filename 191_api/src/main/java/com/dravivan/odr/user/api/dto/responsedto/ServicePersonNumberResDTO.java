/*
 * Bundles several per-organization counts, each map pairing an organization id with an Integer
 * count, into one serializable response.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.Map;
import lombok.Data;

@Data
public class ServicePersonNumberResDTO implements Serializable {
    /**
     * 调解员机构id
     */
    private Map<Long, Integer> mediatorNumbers;
    /**
     * 心理咨询师机构id
     */
    private Map<Long, Integer> counselorNumbers;
    /**
     * 法官机构id
     */
    private Map<Long, Integer> judgeNumbers;

    /**
     * Like the maps above, a lookup for an absent id returns null, not zero.
     */
    private Map<Long, Integer> mediatorHelpNumber;

    private Map<Long, Integer> scoreNumber;
}
