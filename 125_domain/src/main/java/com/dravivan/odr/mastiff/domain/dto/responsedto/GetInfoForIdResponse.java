/*
 * Wraps the person record from a web-service lookup so that JAXB can unmarshal the namespaced root
 * element and its single child into a PersonResponse.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Getter
@Setter
@XmlRootElement(name = "getInfoForIdResponse", namespace = "http://aimanager/webservice")
@XmlAccessorType(XmlAccessType.FIELD)
public class GetInfoForIdResponse {
	/**
	 * The child element must be named return in the root's namespace, or personResponse stays
	 * null.
	 */
	@XmlElement(name = "return", namespace = "http://aimanager/webservice")
	private PersonResponse personResponse;
}
