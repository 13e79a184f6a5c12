package de.jaltabex.refarch.integration.dms.api;

import de.jaltabex.refarch.integration.dms.ApiClient;
import de.jaltabex.refarch.integration.dms.model.ReadDocumentObjectsAntwortDTO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.reactive.function.client.WebClient;
import org.springframework.web.reactive.function.client.WebClientResponseException;

import reactor.core.publisher.Mono;

/**
 * Client for GET /documentObjects/{objaddress}. All public variants share one private builder and
 * differ only in how the response is consumed.
 */
public class DocumentObjectsApi {
    private ApiClient apiClient;

    /**
     * Without injection this creates a default ApiClient.
     */
    public DocumentObjectsApi() {
        this(new ApiClient());
    }

    @Autowired
    public DocumentObjectsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * Later requests use the new client, since the field is read each time a request is built.
     */
    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    private WebClient.ResponseSpec readDocumentObjectRequestCreation(String objaddress, String xAnwendung, String userlogin, String joboe, String jobposition, Integer propdocstate, String propbostate) throws WebClientResponseException {
        // A GET carries no body.
        Object postBody = null;
        // verify the required parameter 'objaddress' is set
        if (objaddress == null) {
            // A null object address fails immediately with a local 400; no request is sent.
            throw new WebClientResponseException("Missing the required parameter 'objaddress' when calling readDocumentObject", HttpStatus.BAD_REQUEST.value(), HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // create path and map variables
        final Map<String, Object> pathParams = new HashMap<>();
        // The key must match the {objaddress} placeholder in the path template.
        pathParams.put("objaddress", objaddress);
        final MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<>();
        final HttpHeaders headerParams = new HttpHeaders();
        final MultiValueMap<String, String> cookieParams = new LinkedMultiValueMap<>();
        final MultiValueMap<String, Object> formParams = new LinkedMultiValueMap<>();
        // Optional values are sent as headers, not query parameters, and only when non-null.
        if (xAnwendung != null) {
            headerParams.add("x-anwendung", apiClient.parameterToString(xAnwendung));
        }
        if (userlogin != null) {
            headerParams.add("userlogin", apiClient.parameterToString(userlogin));
        }
        if (joboe != null) {
            headerParams.add("joboe", apiClient.parameterToString(joboe));
        }
        if (jobposition != null) {
            headerParams.add("jobposition", apiClient.parameterToString(jobposition));
        }
        // The Integer is turned into header text through parameterToString, like the string values
        // above.
        if (propdocstate != null) {
            headerParams.add("propdocstate", apiClient.parameterToString(propdocstate));
        }
        if (propbostate != null) {
            headerParams.add("propbostate", apiClient.parameterToString(propbostate));
        }
        final String[] localVarAccepts = {
            "application/json"
        };
        final List<MediaType> localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // The list is empty because a GET sends no body and so needs no content type; the selected
        // type reflects that.
        final String[] localVarContentTypes = {
        };
        final MediaType localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        // Must match an authentication name configured in the ApiClient.
        final String[] localVarAuthNames = new String[] { "basicAuthSecurityDefintion" };
        ParameterizedTypeReference<ReadDocumentObjectsAntwortDTO> localVarReturnType = new ParameterizedTypeReference<ReadDocumentObjectsAntwortDTO>() {};
        // The path stays a template here; the placeholder is filled from pathParams.
        return apiClient.invokeAPI("/documentObjects/{objaddress}", HttpMethod.GET, pathParams, queryParams, postBody, headerParams, cookieParams, formParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
    }

    /**
     * Liest ein Dokumentobjekt.
     * @param objaddress objaddress (required)
     * @param xAnwendung Anwendungskennzeichen
     * @param userlogin UserId
     * @param joboe Arbeitseinheit des Benutzers (optional)
     * @param jobposition Echte Stelle des Benutzers (optional)
     * @param propdocstate propdocstate (optional)
     * @param propbostate propbostate (optional)
     * @return ReadDocumentObjectsAntwortDTO
     * @throws WebClientResponseException if fails to make API call
     */
    public Mono<ReadDocumentObjectsAntwortDTO> readDocumentObject(String objaddress, String xAnwendung, String userlogin, String joboe, String jobposition, Integer propdocstate, String propbostate) throws WebClientResponseException {
        // bodyToMono decodes the body with this type.
        ParameterizedTypeReference<ReadDocumentObjectsAntwortDTO> localVarReturnType = new ParameterizedTypeReference<ReadDocumentObjectsAntwortDTO>() {};
        return readDocumentObjectRequestCreation(objaddress, xAnwendung, userlogin, joboe, jobposition, propdocstate, propbostate).bodyToMono(localVarReturnType);
    }

    /**
     * Liest ein Dokumentobjekt.
     * @param objaddress objaddress (required)
     * @param xAnwendung Anwendungskennzeichen
     * @param userlogin UserId
     * @param joboe Arbeitseinheit des Benutzers (optional)
     * @param jobposition Echte Stelle des Benutzers (optional)
     * @param propdocstate propdocstate (optional)
     * @param propbostate propbostate (optional)
     * @return ResponseEntity&lt;ReadDocumentObjectsAntwortDTO&gt;
     * @throws WebClientResponseException if fails to make API call
     */
    public Mono<ResponseEntity<ReadDocumentObjectsAntwortDTO>> readDocumentObjectWithHttpInfo(String objaddress, String xAnwendung, String userlogin, String joboe, String jobposition, Integer propdocstate, String propbostate) throws WebClientResponseException {
        ParameterizedTypeReference<ReadDocumentObjectsAntwortDTO> localVarReturnType = new ParameterizedTypeReference<ReadDocumentObjectsAntwortDTO>() {};
        // Gives status and headers in addition to the decoded DTO.
        return readDocumentObjectRequestCreation(objaddress, xAnwendung, userlogin, joboe, jobposition, propdocstate, propbostate).toEntity(localVarReturnType);
    }

    /**
     * Liest ein Dokumentobjekt.
     * @param objaddress objaddress (required)
     * @param xAnwendung Anwendungskennzeichen
     * @param userlogin UserId
     * @param joboe Arbeitseinheit des Benutzers (optional)
     * @param jobposition Echte Stelle des Benutzers (optional)
     * @param propdocstate propdocstate (optional)
     * @param propbostate propbostate (optional)
     * @return ResponseSpec
     * @throws WebClientResponseException if fails to make API call
     */
    public WebClient.ResponseSpec readDocumentObjectWithResponseSpec(String objaddress, String xAnwendung, String userlogin, String joboe, String jobposition, Integer propdocstate, String propbostate) throws WebClientResponseException {
        // Returns the raw spec so the caller controls decoding; the request runs only on
        // subscription.
        return readDocumentObjectRequestCreation(objaddress, xAnwendung, userlogin, joboe, jobposition, propdocstate, propbostate);
    }
}
