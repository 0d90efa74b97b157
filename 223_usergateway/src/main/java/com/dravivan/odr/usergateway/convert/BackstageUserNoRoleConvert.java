/*
 * Static mappers copy each gateway-side backstage-user request into the matching user-API request
 * DTO, with one method each for add, search, status update and list. Each method creates a new
 * target, copies the relevant fields through getters and setters, and returns it, so calls share
 * no state. The add mapping flattens a collection of menu ids into one comma-separated string. The
 * list mapping sets personType to null instead of copying it.
 */
package com.dravivan.odr.usergateway.convert;

import com.dravivan.odr.user.api.dto.requestdto.BackstageUserNoRoleAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserNoRoleListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserNoRoleSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserNoRoleUpdateStatusReqDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserNoRoleAddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserNoRoleListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserNoRoleSearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserNoRoleUpdateStatusRequestDTO;

import java.util.Objects;

public class BackstageUserNoRoleConvert {
   /**
    * A null dto throws NullPointerException at the first getter call; no mapper here guards
    * against a null argument.
    */
   public static BackstageUserNoRoleAddReqDTO setBackstageUserNoRoleAddReqDTO(BackstageUserNoRoleAddRequestDTO dto){
       BackstageUserNoRoleAddReqDTO back=new BackstageUserNoRoleAddReqDTO();
       // The ids are joined with commas, so ["3","7","12"] becomes "3,7,12" and an empty
       // collection becomes "". A null collection leaves menuId unset, which avoids the
       // NullPointerException that String.join would throw.
       if (Objects.nonNull(dto.getMenuIds())) {
           back.setMenuId( String.join(",", dto.getMenuIds()));
       }
       back.setMobilePhone(dto.getMobilePhone());
       back.setOccupation(dto.getOccupation());
       back.setUserId(dto.getUserId());
       back.setUserName(dto.getUserName());
       return back;
    }
   public static BackstageUserNoRoleSearchReqDTO setBackstageUserNoRoleSearchReqDTO(BackstageUserNoRoleSearchRequestDTO dto){
       BackstageUserNoRoleSearchReqDTO backstage=new BackstageUserNoRoleSearchReqDTO();
       backstage.setUserId(dto.getUserId());
       return backstage;
   }
   public static BackstageUserNoRoleUpdateStatusReqDTO setBackstageUserNoRoleUpdateStatusReqDTO(BackstageUserNoRoleUpdateStatusRequestDTO dto){
       BackstageUserNoRoleUpdateStatusReqDTO backstageUser=new BackstageUserNoRoleUpdateStatusReqDTO();
       backstageUser.setStatus(dto.getStatus());
       backstageUser.setUserId(dto.getUserId());
       return backstageUser;
   }
   /**
    * Page index and page size pass through unchanged, with no defaults or bounds applied here.
    */
   public static BackstageUserNoRoleListReqDTO setBackstageUserNoRoleListReqDTO(BackstageUserNoRoleListRequestDTO dto){
       BackstageUserNoRoleListReqDTO listDto=new BackstageUserNoRoleListReqDTO();
       listDto.setMobilePhone(dto.getMobilePhone());
       listDto.setPageIndex(dto.getPageIndex());
       listDto.setPageSize(dto.getPageSize());
       // personType is set explicitly to null, not taken from the incoming dto.
       listDto.setPersonType(null);
       listDto.setUserName(dto.getUserName());
       return listDto;
   }
}
