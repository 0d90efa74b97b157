/*
 * Converts a gateway authentication request into the user-service request DTO. It copies the
 * organization and corporate fields one to one, then fills in display names for the two ID-card
 * type codes by looking each code up through DictionaryService. Last, it copies any uploaded file
 * entries into new FileDTO objects. A name lookup runs only when its code is non-blank, so a blank
 * code leaves the matching name unset.
 */
package com.dravivan.odr.usergateway.service.converdto;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.AuthenticationUserReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.FileDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AuthenticationUserRequestDTO;
import com.dravivan.odr.usergateway.service.DictionaryService;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.util.CollectionUtils;

public class AuthenticationUserConvert {

	/**
	 * Static and stateless; the caller passes in the dictionary service. The request must be
	 * non-null because its getters are called at once.
	 */
	public static AuthenticationUserReqDTO toAuthenticationUserReqDTO(AuthenticationUserRequestDTO authenticationUserRequestDTO,DictionaryService dictionaryService) {
		
		AuthenticationUserReqDTO authenticationUserReqDTO = new AuthenticationUserReqDTO();
		authenticationUserReqDTO.setUserAuthenticationTypeEnum(authenticationUserRequestDTO.getUserAuthenticationTypeEnum());
		authenticationUserReqDTO.setOrganizationName(authenticationUserRequestDTO.getOrganizationName());
		authenticationUserReqDTO.setOrganizationContactPhone(authenticationUserRequestDTO.getOrganizationContactPhone());
		authenticationUserReqDTO.setOrganizationIdCardCode(authenticationUserRequestDTO.getOrganizationIdCardCode());
		authenticationUserReqDTO.setOrganizationIdCard(authenticationUserRequestDTO.getOrganizationIdCard());
		authenticationUserReqDTO.setCorporateName(authenticationUserRequestDTO.getCorporateName());
		authenticationUserReqDTO.setCorporateMobilePhone(authenticationUserRequestDTO.getCorporateMobilePhone());
		authenticationUserReqDTO.setCorporateIdCardCode(authenticationUserRequestDTO.getCorporateIdCardCode());
		authenticationUserReqDTO.setCorporateIdCard(authenticationUserRequestDTO.getCorporateIdCard());
		authenticationUserReqDTO.setAddress(authenticationUserRequestDTO.getAddress());
		
		// Reads the code from the target object, which holds the value just copied from the
		// source. A null, empty or whitespace-only code skips the lookup, and the stored name is
		// the name of the dictionary entry for that code.
		if (StringUtils.isNotBlank(authenticationUserReqDTO.getCorporateIdCardCode())) {
			DictionaryInfoDTO dic = dictionaryService.getDictionaryInfoByCode(authenticationUserReqDTO.getCorporateIdCardCode());
			authenticationUserReqDTO.setCorporateIdCardName(dic.getName());
		}
		
		if (StringUtils.isNotBlank(authenticationUserReqDTO.getOrganizationIdCardCode())) {
			DictionaryInfoDTO dic = dictionaryService.getDictionaryInfoByCode(authenticationUserReqDTO.getOrganizationIdCardCode());
			authenticationUserReqDTO.setOrganizationIdCardName(dic.getName());
		}
		
		// When the file list is null or empty, setFiles is never called. Otherwise each source
		// entry becomes a new FileDTO carrying its id, name and URL, in the same order as the
		// source list.
		if(!CollectionUtils.isEmpty(authenticationUserRequestDTO.getFiles())) {
			List<FileDTO> files = Lists.newArrayList();
			authenticationUserRequestDTO.getFiles().forEach(i->{
				FileDTO fileDTO = new FileDTO();
				fileDTO.setFileId(i.getFileId());
				fileDTO.setFileName(i.getFileName());
				fileDTO.setUrl(i.getUrl());
				files.add(fileDTO);
			});
			authenticationUserReqDTO.setFiles(files);
		}
		
		return authenticationUserReqDTO;
	}
}
