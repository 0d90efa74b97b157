/*
 * Bundles a HistoryMessageListDTO and a NoteLawCaseVo into one response; either may be null.
 */
package com.dravivan.basic.chat.api.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 痕迹返回参数
 */
@Data
public class NoteVo implements Serializable {

	private static final long serialVersionUID = -7995612154837371149L;

	private HistoryMessageListDTO note;

	private NoteLawCaseVo noteLawCaseVo;
}
