package de.jaltabex.refarch.integration.dms.api;

import de.jaltabex.refarch.integration.dms.ApiClient;
import de.jaltabex.refarch.integration.dms.model.SetDisposalScheduleDateAnfrageDTO;
import de.jaltabex.refarch.integration.dms.model.SetDisposalScheduleDateAntwortDTO;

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
 * Client for the PUT /disposalScheduleDates/{objaddress} endpoint. Every public call funnels
 * through one private builder, so header, path and auth rules are kept in a single place.
 */
public class DisposalScheduleDatesApi {
    private ApiClient apiClient;

    /**
     * Builds its own ApiClient; outside a Spring context this is the only way the class gets a
     * client.
     */
    public DisposalScheduleDatesApi() {
        this(new ApiClient());
    }

    @Autowired
    public DisposalScheduleDatesApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * Replacing the client affects every request built afterwards, because the builder reads the
     * field on each call and does not cache it.
     */
    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    private WebClient.ResponseSpec disposalScheduleDateRequestCreation(String objaddress, SetDisposalScheduleDateAnfrageDTO setDisposalScheduleDateAnfrageDTO, String xAnwendung, String userlogin, String joboe, String jobposition) throws WebClientResponseException {
        // The request DTO itself becomes the body and is serialized as JSON according to the
        // content type chosen below.
        Object postBody = setDisposalScheduleDateAnfrageDTO;
        // verify the required parameter 'objaddress' is set
        if (objaddress == null) {
            // A missing path value is rejected locally as a 400 before any request is built, so
            // callers see the same exception type as a server-side failure.
            throw new WebClientResponseException("Missing the required parameter 'objaddress' when calling disposalScheduleDate", HttpStatus.BAD_REQUEST.value(), HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // verify the required parameter 'setDisposalScheduleDateAnfrageDTO' is set
        if (setDisposalScheduleDateAnfrageDTO == null) {
            // The body is mandatory too; a PUT without it would not say which deletion dates to
            // set.
            throw new WebClientResponseException("Missing the required parameter 'setDisposalScheduleDateAnfrageDTO' when calling disposalScheduleDate", HttpStatus.BAD_REQUEST.value(), HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // create path and map variables
        final Map<String, Object> pathParams = new HashMap<>();
        // The key must match the {objaddress} placeholder in the path template given to invokeAPI.
        pathParams.put("objaddress", objaddress);
        // Query, cookie and form maps stay empty here but are still passed, since invokeAPI
        // expects all of them.
        final MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<>();
        final HttpHeaders headerParams = new HttpHeaders();
        final MultiValueMap<String, String> cookieParams = new LinkedMultiValueMap<>();
        final MultiValueMap<String, Object> formParams = new LinkedMultiValueMap<>();
        // Each identity header is sent only when its value is non-null; a null value leaves the
        // header out entirely rather than sending an empty one.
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
        // The server is expected to answer in JSON; the client picks the Accept header from this
        // list.
        final String[] localVarAccepts = {
            "application/json"
        };
        final List<MediaType> localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        final String[] localVarContentTypes = {
            "application/json"
        };
        final MediaType localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        // This name selects which authentication configured in the ApiClient is applied, so it
        // must match the name registered there.
        final String[] localVarAuthNames = new String[] { "basicAuthSecurityDefintion" };
        // The anonymous subclass keeps the generic type at runtime so the response can be decoded
        // into the DTO.
        ParameterizedTypeReference<SetDisposalScheduleDateAntwortDTO> localVarReturnType = new ParameterizedTypeReference<SetDisposalScheduleDateAntwortDTO>() {};
        return apiClient.invokeAPI("/disposalScheduleDates/{objaddress}", HttpMethod.PUT, pathParams, queryParams, postBody, headerParams, cookieParams, formParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
    }

    /**
     * Setzt alle Löschtermine für ein Objekt, entweder der vorgangsbezogenen Datumsfelder oder der personenbezogenen Datumsfelder.
     * @param objaddress Die eindeutige Objektnummer (required)
     * @param setDisposalScheduleDateAnfrageDTO  (required)
     * @param xAnwendung Anwendungskennzeichen
     * @param userlogin UserId
     * @param joboe Arbeitseinheit des Benutzers (optional)
     * @param jobposition Echte Stelle des Benutzers (optional)
     * @return SetDisposalScheduleDateAntwortDTO
     * @throws WebClientResponseException if fails to make API call
     */
    public Mono<SetDisposalScheduleDateAntwortDTO> disposalScheduleDate(String objaddress, SetDisposalScheduleDateAnfrageDTO setDisposalScheduleDateAnfrageDTO, String xAnwendung, String userlogin, String joboe, String jobposition) throws WebClientResponseException {
        // Decoding relies only on this type, which is passed to bodyToMono.
        ParameterizedTypeReference<SetDisposalScheduleDateAntwortDTO> localVarReturnType = new ParameterizedTypeReference<SetDisposalScheduleDateAntwortDTO>() {};
        return disposalScheduleDateRequestCreation(objaddress, setDisposalScheduleDateAnfrageDTO, xAnwendung, userlogin, joboe, jobposition).bodyToMono(localVarReturnType);
    }

    /**
     * Setzt alle Löschtermine für ein Objekt, entweder der vorgangsbezogenen Datumsfelder oder der personenbezogenen Datumsfelder.
     * @param objaddress Die eindeutige Objektnummer (required)
     * @param setDisposalScheduleDateAnfrageDTO  (required)
     * @param xAnwendung Anwendungskennzeichen
     * @param userlogin UserId
     * @param joboe Arbeitseinheit des Benutzers (optional)
     * @param jobposition Echte Stelle des Benutzers (optional)
     * @return ResponseEntity&lt;SetDisposalScheduleDateAntwortDTO&gt;
     * @throws WebClientResponseException if fails to make API call
     */
    public Mono<ResponseEntity<SetDisposalScheduleDateAntwortDTO>> disposalScheduleDateWithHttpInfo(String objaddress, SetDisposalScheduleDateAnfrageDTO setDisposalScheduleDateAnfrageDTO, String xAnwendung, String userlogin, String joboe, String jobposition) throws WebClientResponseException {
        ParameterizedTypeReference<SetDisposalScheduleDateAntwortDTO> localVarReturnType = new ParameterizedTypeReference<SetDisposalScheduleDateAntwortDTO>() {};
        // toEntity also exposes status and headers next to the decoded body.
        return disposalScheduleDateRequestCreation(objaddress, setDisposalScheduleDateAnfrageDTO, xAnwendung, userlogin, joboe, jobposition).toEntity(localVarReturnType);
    }

    /**
     * Setzt alle Löschtermine für ein Objekt, entweder der vorgangsbezogenen Datumsfelder oder der personenbezogenen Datumsfelder.
     * @param objaddress Die eindeutige Objektnummer (required)
     * @param setDisposalScheduleDateAnfrageDTO  (required)
     * @param xAnwendung Anwendungskennzeichen
     * @param userlogin UserId
     * @param joboe Arbeitseinheit des Benutzers (optional)
     * @param jobposition Echte Stelle des Benutzers (optional)
     * @return ResponseSpec
     * @throws WebClientResponseException if fails to make API call
     */
    public WebClient.ResponseSpec disposalScheduleDateWithResponseSpec(String objaddress, SetDisposalScheduleDateAnfrageDTO setDisposalScheduleDateAnfrageDTO, String xAnwendung, String userlogin, String joboe, String jobposition) throws WebClientResponseException {
        // Returns the unconsumed response spec so callers can choose their own decoding or error
        // handling; nothing is sent until it is subscribed.
        return disposalScheduleDateRequestCreation(objaddress, setDisposalScheduleDateAnfrageDTO, xAnwendung, userlogin, joboe, jobposition);
    }
}
