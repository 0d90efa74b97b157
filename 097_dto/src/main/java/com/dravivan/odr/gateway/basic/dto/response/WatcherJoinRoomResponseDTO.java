/*
 * Carries the id and name of a watcher who joined a room, built empty or with both values.
 */
package com.dravivan.odr.gateway.basic.dto.response;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class WatcherJoinRoomResponseDTO implements Serializable {

	private static final long serialVersionUID = -340180795481692674L;

	/**
	 * 观察者ID
	 */
	private String watcherId;

	/**
	 * 观察者名
	 */
	private String watcherName;
}
