/*
 * Declares a single void operation that takes a file id and an ArrayList of Evidence.
 */
package com.dravivan.odr.mastiff.service.thirty.topcourt;

import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.Evidence;

import java.util.ArrayList;

public interface AsyncService {

  void getFileAsyncDownload(Long fileId, ArrayList<Evidence> evidenceList);

}
