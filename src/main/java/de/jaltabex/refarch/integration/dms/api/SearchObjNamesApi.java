package de.jaltabex.refarch.integration.dms.api;

import de.jaltabex.refarch.integration.dms.ApiClient;
import de.jaltabex.refarch.integration.dms.model.SearchObjNameAnfrageDTO;
import de.jaltabex.refarch.integration.dms.model.SearchObjNameAntwortDTO;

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
 * Represents the searchObjNames endpoint.
 */
public class SearchObjNamesApi {
    /**
     * All searches of this class go through this client; replacing it via the setter affects every
     * later call.
     */
    private ApiClient apiClient;

    public SearchObjNamesApi() {
        // Without injection a fresh ApiClient is built with its own default configuration.
        this(new ApiClient());
    }

    @Autowired
    public SearchObjNamesApi(final ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(final ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * The request for the searchObjName endpoint.
     *
     * @param searchObjNameAnfrageDTO (required)
     * @param xAnwendung              (optional) headerParameter - An application name.
     * @param userlogin               (optional) headerParameter - The requesting user's login.
     * @param joboe                   (optional) headerParameter - The responsible organizational
     *                                unit.
     * @param jobposition             (optional) headerParameter - The standard position of the
     *                                responsible
     *                                organizational unit.
     */
    private WebClient.ResponseSpec searchObjNameRequestCreation(final SearchObjNameAnfrageDTO searchObjNameAnfrageDTO,
                                                      final String xAnwendung,
                                                      final String userlogin,
                                                      final String joboe, final String jobposition)
            throws WebClientResponseException {
        // The search request DTO is the POST body; it is the only required parameter, as the path
        // has no variables.
        Object postBody = searchObjNameAnfrageDTO;
        // verify the required parameter 'searchObjNameAnfrageDTO' is set
        if (searchObjNameAnfrageDTO == null) {
            // Thrown directly by the call before a request is built, not emitted through the Mono.
            throw new WebClientResponseException(
                    "Missing the required parameter 'searchObjNameAnfrageDTO' when calling searchObjName",
                    HttpStatus.BAD_REQUEST.value(),
                    HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // create path and map variables
        final Map<String, Object> pathParams = new HashMap<>();

        final MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<>();
        final HttpHeaders headerParams = new HttpHeaders();
        final MultiValueMap<String, String> cookieParams = new LinkedMultiValueMap<>();
        final MultiValueMap<String, Object> formParams = new LinkedMultiValueMap<>();

        // Optional headers are sent only when non-null; a null value omits the header rather than
        // sending an empty one.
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

        final String[] localVarAccepts = {
                "application/json"
        };
        final List<MediaType> localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // The body is serialized as JSON, matching the single content type offered here.
        final String[] localVarContentTypes = {
                "application/json"
        };
        final MediaType localVarContentType = apiClient.selectHeaderContentType(
                localVarContentTypes);

        // The name must match a scheme registered in ApiClient for credentials to be attached.
        final String[] localVarAuthNames = {
                "basicAuthSecurityDefintion"
        };

        final ParameterizedTypeReference<SearchObjNameAntwortDTO> localVarReturnType = new ParameterizedTypeReference<>() {
        };
        // POST is used to carry the search criteria in the body rather than as query parameters,
        // so queryParams stays empty.
        return apiClient.invokeAPI("/searchObjNames/search", HttpMethod.POST, pathParams,
                queryParams, postBody, headerParams, cookieParams, formParams, localVarAccept,
                localVarContentType, localVarAuthNames, localVarReturnType);
    }

    /**
     * Search for object names.
     *
     * @param searchObjNameAnfrageDTO (required)
     * @param xAnwendung              (optional) headerParameter - An application name.
     * @param userlogin               (optional) headerParameter - The requesting user's login.
     * @param joboe                   (optional) headerParameter - The responsible organizational
     *                                unit.
     * @param jobposition             (optional) headerParameter - The standard position of the
     *                                responsible
     *                                organizational unit.
     */
    public Mono<SearchObjNameAntwortDTO> searchObjName(final SearchObjNameAnfrageDTO searchObjNameAnfrageDTO,
                                                       final String xAnwendung, final String userlogin,
                                                       final String joboe, final String jobposition)
            throws WebClientResponseException {
        final ParameterizedTypeReference<SearchObjNameAntwortDTO> localVarReturnType = new ParameterizedTypeReference<>() {
        };
        // The JSON answer is decoded into SearchObjNameAntwortDTO; error statuses surface as
        // WebClientResponseException on subscription.
        return searchObjNameRequestCreation(searchObjNameAnfrageDTO, xAnwendung, userlogin, joboe,
                jobposition).bodyToMono(localVarReturnType);
    }

    /**
     * Search for object names.
     *
     * @param searchObjNameAnfrageDTO (required)
     * @param xAnwendung              (optional) headerParameter - An application name.
     * @param userlogin               (optional) headerParameter - The requesting user's login.
     * @param joboe                   (optional) headerParameter - The responsible organizational
     *                                unit.
     * @param jobposition             (optional) headerParameter - The standard position of the
     *                                responsible
     *                                organizational unit.
     */
    public Mono<ResponseEntity<SearchObjNameAntwortDTO>> searchObjNameWithHttpInfo(final SearchObjNameAnfrageDTO searchObjNameAnfrageDTO,
                                                                                   final String xAnwendung,
                                                                                   final String userlogin,
                                                                                   final String joboe,
                                                                                   final String jobposition)
            throws WebClientResponseException {
        final ParameterizedTypeReference<SearchObjNameAntwortDTO> localVarReturnType = new ParameterizedTypeReference<>() {
        };
        // The entity keeps the status and headers alongside the decoded search answer.
        return searchObjNameRequestCreation(searchObjNameAnfrageDTO, xAnwendung, userlogin, joboe,
                jobposition).toEntity(localVarReturnType);
    }

    /**
     * Search for object names.
     *
     * @param searchObjNameAnfrageDTO (required)
     * @param xAnwendung              (optional) headerParameter - An application name.
     * @param userlogin               (optional) headerParameter - The requesting user's login.
     * @param joboe                   (optional) headerParameter - The responsible organizational
     *                                unit.
     * @param jobposition             (optional) headerParameter - The standard position of the
     *                                responsible
     *                                organizational unit.
     */
    public WebClient.ResponseSpec searchObjNameWithResponseSpec(final SearchObjNameAnfrageDTO searchObjNameAnfrageDTO,
                                                      final String xAnwendung, final String userlogin,
                                                      final String joboe, final String jobposition)
            throws WebClientResponseException {
        // Returns the raw spec so the caller chooses decoding and status handling.
        return searchObjNameRequestCreation(searchObjNameAnfrageDTO, xAnwendung, userlogin, joboe,
                jobposition);
    }
}
