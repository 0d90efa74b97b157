/*
 * Response record that links a court to an area by their ids, alongside the record's own primary
 * key.
 */
package com.dravivan.odr.referee.dto.responsedto.haoda;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The builder lets callers set only some of the three ids, and any id left unset stays null.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class CourtAreasResDTO implements Serializable {
	
    private static final long serialVersionUID = -3209068441805383190L;
    
    /**
     * 主键id
     */
	private Long id;
	
	/**
     * 法院id(t_court.id)
     */
	private Long courtId;
	
	/**
     * 区域id(t_areas.id)
     */
	private Long areasId;
	
	
}
