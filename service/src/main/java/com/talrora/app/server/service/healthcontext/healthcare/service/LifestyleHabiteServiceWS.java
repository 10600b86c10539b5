package com.talrora.app.server.service.healthcontext.healthcare.service;

import com.athena.framework.server.bean.ResponseBean;
import com.athena.framework.server.exception.biz.SpartanBusinessValidationFailedException;
import com.athena.framework.server.exception.biz.SpartanDataNotFoundException;
import com.athena.framework.server.exception.biz.SpartanIncorrectDataException;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;
import com.talrora.app.server.businessservice.healthcontext.healthcare.LifestyleHabiteService;
import com.talrora.app.shared.healthcare.SurveyQuestion;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.context.annotation.ScopedProxyMode;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Purpose<p>
 *          REST endpoint exposing the lifestyle habits survey questions.
 *          </p>.
 */
@RestController
@Scope(value = "request", proxyMode = ScopedProxyMode.TARGET_CLASS)
@RequestMapping(value = "/LifestyleHabiteServiceWS")
public class LifestyleHabiteServiceWS {
  /**
   * @Purpose<p>
   *          The business service that supplies the lifestyle habits questions.
   *          </p>.
   */
  @Autowired
  private LifestyleHabiteService lifestylehabiteservice;

  /**
   * @Purpose<p>
   *          lifestyleHabits wraps the list of SurveyQuestion objects from the business service
   *          in a ResponseBean, answered with status CREATED.
   *          </p>
   * @return ResponseBean with success flag, message and the questions as data
   * @throws SpartanBusinessValidationFailedException SpartanIncorrectDataException
   *         SpartanDataNotFoundException SpartanPersistenceException -
   */
  @RequestMapping(value = "/lifestyleHabits", method = {RequestMethod.POST}, consumes = { MediaType.APPLICATION_JSON_VALUE })
  public HttpEntity<ResponseBean> lifestyleHabits() throws Exception,
                                                    SpartanBusinessValidationFailedException,
                                                    SpartanDataNotFoundException,
                                                    SpartanIncorrectDataException,
                                                    SpartanPersistenceException {
    final ResponseBean _responseBean = new ResponseBean();
    // Should the business service throw, control leaves before any key is added, so success true
    // only accompanies a list that was actually returned.
    List<SurveyQuestion> _questions = this.lifestylehabiteservice.lifestyleHabits();
    // These three keys, success, message and data, keep the same response shape as the other
    // survey endpoints.
    _responseBean.add("success", true);
    _responseBean.add("message", "Successfully executed ");
    // The list is stored exactly as returned, with no check here, so an empty list yields empty
    // data and a null is stored under data.
    _responseBean.add("data", _questions);
    // A successful call always answers 201 CREATED instead of 200, even though the lifestyle
    // questions are only read; clients see that status.
    return new ResponseEntity<ResponseBean>(_responseBean, HttpStatus.CREATED);
  }
}
