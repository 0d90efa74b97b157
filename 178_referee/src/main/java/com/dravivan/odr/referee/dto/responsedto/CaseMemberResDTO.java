/*
 * Serializable response describing one member of a room: identity and type, stream id and play
 * URL, a master flag, start and end times, video info JSON objects, callback text, a title and an
 * extension string. Lombok generates accessors except getTitle, which is written by hand.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.util.StringUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class CaseMemberResDTO implements Serializable {
    private static final long serialVersionUID = -2274691124620422737L;
    private String roomId;
    private String memberId;
    private String memberName;
    private String memberType;

    private String streamId;
    private String playUrl;
    private boolean master;

    private Date startTime;

    private Date endTime;

    private List<JSONObject> videoInfos;
    private String callbackInfo;
    private String title;

    private String expandAttribute;

    /**
     * Returns the title without its last character.
     */
    public String getTitle() {
        // Lombok skips a getter that already exists, so setTitle stores the full value while reads
        // return it trimmed; null or empty titles come back unchanged, and "Hearing1" becomes
        // "Hearing".
        if (StringUtils.isNotEmpty(title)) {
            return title.substring(0, title.length() - 1);
        }
        return title;
    }
}
