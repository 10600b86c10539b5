package com.talrora.app.server.service.healthcontext.healthcare.service;

import com.athena.framework.server.bean.ResponseBean;
import com.athena.framework.server.exception.biz.SpartanBusinessValidationFailedException;
import com.athena.framework.server.exception.biz.SpartanDataNotFoundException;
import com.athena.framework.server.exception.biz.SpartanIncorrectDataException;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;
import com.talrora.app.server.businessservice.healthcontext.healthcare.ChdRiskService;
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
 *          REST endpoint exposing the CHD risk survey questions.
 *          </p>.
 */
@RestController
@Scope(value = "request", proxyMode = ScopedProxyMode.TARGET_CLASS)
@RequestMapping(value = "/ChdRiskServiceWS")
public class ChdRiskServiceWS {
  /**
   * @Purpose<p>
   *          The business service that supplies the CHD risk questions.
   *          </p>.
   */
  @Autowired
  private ChdRiskService chdriskservice;

  /**
   * @Purpose<p>
   *          chdRisk wraps the list of SurveyQuestion objects from the business service in a
   *          ResponseBean, answered with status CREATED.
   *          </p>
   * @return ResponseBean with success flag, message and the questions as data
   * @throws SpartanBusinessValidationFailedException SpartanIncorrectDataException
   *         SpartanDataNotFoundException SpartanPersistenceException -
   */
  @RequestMapping(value = "/chdRisk", method = {RequestMethod.POST}, consumes = { MediaType.APPLICATION_JSON_VALUE })
  public HttpEntity<ResponseBean> chdRisk() throws Exception,
                                                SpartanBusinessValidationFailedException,
                                                SpartanDataNotFoundException,
                                                SpartanIncorrectDataException,
                                                SpartanPersistenceException {
    final ResponseBean _responseBean = new ResponseBean();
    // If the business service throws, the exception leaves this method before any key is set, so
    // success true is only ever sent together with a returned list.
    List<SurveyQuestion> _questions = this.chdriskservice.chdRisk();
    // The keys success, message and data are the shape clients read; the other survey endpoints
    // use the same three names.
    _responseBean.add("success", true);
    _responseBean.add("message", "Successfully executed ");
    // The list is placed as returned, with no check here: an empty list goes out as empty data,
    // and a null is stored under data unchanged.
    _responseBean.add("data", _questions);
    // Every successful call answers 201 CREATED rather than 200, even though questions are only
    // read here, so clients see 201 on success.
    return new ResponseEntity<ResponseBean>(_responseBean, HttpStatus.CREATED);
  }
}
