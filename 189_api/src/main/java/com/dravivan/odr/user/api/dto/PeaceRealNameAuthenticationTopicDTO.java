/*
 * Carries a user's id, name and idCard; the all-args constructor takes them in that order, and the
 * no-args constructor allows filling them by setter.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PeaceRealNameAuthenticationTopicDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String userName;

    private String idCard;
}
