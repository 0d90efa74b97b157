package com.dravivan.odr.user.api.dto.collectinfo;

import java.io.Serializable;

import lombok.Data;

@Data
public class PeoplesCourt implements Serializable {

    private static final long serialVersionUID = 1L;
}
