package com.talrora.app.server.service.healthcontext.healthcare.service;

import com.athena.framework.server.bean.ResponseBean;
import com.athena.framework.server.exception.biz.SpartanBusinessValidationFailedException;
import com.athena.framework.server.exception.biz.SpartanDataNotFoundException;
import com.athena.framework.server.exception.biz.SpartanIncorrectDataException;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;
import com.talrora.app.server.businessservice.healthcontext.healthcare.GeneralHealthService;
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
 *          REST endpoint exposing the general health survey questions.
 *          </p>.
 */
@RestController
@Scope(value = "request", proxyMode = ScopedProxyMode.TARGET_CLASS)
@RequestMapping(value = "/GeneralHealthServiceWS")
public class GeneralHealthServiceWS {
  /**
   * @Purpose<p>
   *          The business service that supplies the general health questions.
   *          </p>.
   */
  @Autowired
  private GeneralHealthService generalhealthservice;

  /**
   * @Purpose<p>
   *          generalHealth wraps the list of SurveyQuestion objects from the business service in a
   *          ResponseBean, answered with status CREATED.
   *          </p>
   * @return ResponseBean with success flag, message and the questions as data
   * @throws SpartanBusinessValidationFailedException SpartanIncorrectDataException
   *         SpartanDataNotFoundException SpartanPersistenceException -
   */
  @RequestMapping(value = "/genralHealth", method = {RequestMethod.POST}, consumes = { MediaType.APPLICATION_JSON_VALUE })
  public HttpEntity<ResponseBean> generalHealth() throws Exception,
                                                 SpartanBusinessValidationFailedException,
                                                 SpartanDataNotFoundException,
                                                 SpartanIncorrectDataException,
                                                 SpartanPersistenceException {
    final ResponseBean _responseBean = new ResponseBean();
    // Any exception from the business service propagates before the bean is filled, so no partial
    // response with success true is built on failure.
    List<SurveyQuestion> _questions = this.generalhealthservice.generalHealth();
    // The success, message and data keys match the other survey endpoints; renaming one changes
    // what clients must parse.
    _responseBean.add("success", true);
    _responseBean.add("message", "Successfully executed ");
    // The returned list is passed through unchecked: an empty list becomes empty data, and a null
    // is stored under data as it is.
    _responseBean.add("data", _questions);
    // Success is always answered with 201 CREATED, not 200, although the call only fetches the
    // general health questions; clients observe that code.
    return new ResponseEntity<ResponseBean>(_responseBean, HttpStatus.CREATED);
  }
}
