package de.jaltabex.refarch.integration.dms.api;

import de.jaltabex.refarch.integration.dms.ApiClient;
import de.jaltabex.refarch.integration.dms.model.ReadDocumentObjectMetaDataResponseDTO;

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
 * Client for reading the metadata of a document object by its address.
 */
public class ReadDocumentObjectsMetaDataApi {
    private ApiClient apiClient;

    public ReadDocumentObjectsMetaDataApi() {
        // Without injection a fresh ApiClient is built with its own default configuration.
        this(new ApiClient());
    }

    @Autowired
    public ReadDocumentObjectsMetaDataApi(final ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(final ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * The request for the readDocumentMetaData endpoint.
     *
     * @param objaddress    (required) pathParameter
     * @param xAnwendung    (optional) headerParameter - An application name.
     * @param userlogin     (optional) headerParameter - The requesting user's login.
     * @param joboe         (optional) headerParameter - The responsible organizational unit.
     * @param jobposition   (optional) headerParameter - The standard position of the responsible
     *                      organizational unit.
     * @param propdocstate  (optional) headerParameter
     * @param propbostate   (optional) headerParameter
     */
    private WebClient.ResponseSpec readDocumentMetaDataRequestCreation(final String objaddress,
            final String xAnwendung,
            final String userlogin, final String joboe, final String jobposition,
            final Integer propdocstate,
            final String propbostate) throws WebClientResponseException {
        // GET carries no body, so postBody stays null.
        Object postBody = null;
        // verify the required parameter 'objaddress' is set
        if (objaddress == null) {
            // Thrown directly by the method call, before the Mono exists, so reactive error
            // handlers do not see it.
            throw new WebClientResponseException(
                    "Missing the required parameter 'objaddress' when calling readDocumentMetaData",
                    HttpStatus.BAD_REQUEST.value(),
                    HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // create path and map variables
        final Map<String, Object> pathParams = new HashMap<>();

        // The key must equal the placeholder in "/readDocumentObjectsMetaData/{objaddress}" for
        // the address to be substituted.
        pathParams.put("objaddress", objaddress);

        final MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<>();
        final HttpHeaders headerParams = new HttpHeaders();
        final MultiValueMap<String, String> cookieParams = new LinkedMultiValueMap<>();
        final MultiValueMap<String, Object> formParams = new LinkedMultiValueMap<>();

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
        // propdocstate is an Integer and is turned into a header string by parameterToString; null
        // leaves the header out.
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
        // No content types are given because the GET sends no body; the result of
        // selectHeaderContentType then depends on ApiClient.
        final String[] localVarContentTypes = {};
        final MediaType localVarContentType = apiClient.selectHeaderContentType(
                localVarContentTypes);

        // The name must match a scheme registered in ApiClient for credentials to be attached.
        final String[] localVarAuthNames = {
                "basicAuthSecurityDefintion"
        };

        final ParameterizedTypeReference<ReadDocumentObjectMetaDataResponseDTO> localVarReturnType = new ParameterizedTypeReference<>() {
        };
        return apiClient.invokeAPI("/readDocumentObjectsMetaData/{objaddress}", HttpMethod.GET,
                pathParams, queryParams, postBody, headerParams, cookieParams, formParams,
                localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
    }

    /**
     * Read the metadata of a document object.
     *
     * @param objaddress    (required) pathParameter
     * @param xAnwendung    (optional) headerParameter - An application name.
     * @param userlogin     (optional) headerParameter - The requesting user's login.
     * @param joboe         (optional) headerParameter - The responsible organizational unit.
     * @param jobposition   (optional) headerParameter - The standard position of the responsible
     *                      organizational unit.
     * @param propdocstate  (optional) headerParameter
     * @param propbostate   (optional) headerParameter
     */
    public Mono<ReadDocumentObjectMetaDataResponseDTO> readDocumentMetaData(final String objaddress,
            final String xAnwendung,
            final String userlogin, final String joboe, final String jobposition,
            final Integer propdocstate,
            final String propbostate) throws WebClientResponseException {
        // This is the type actually used for decoding the JSON response; the one in the request
        // creation is passed to invokeAPI as well and should name the same DTO.
        final ParameterizedTypeReference<ReadDocumentObjectMetaDataResponseDTO> localVarReturnType = new ParameterizedTypeReference<>() {
        };
        return readDocumentMetaDataRequestCreation(objaddress, xAnwendung, userlogin, joboe,
                jobposition, propdocstate, propbostate).bodyToMono(localVarReturnType);
    }

    /**
     * Read the metadata of a document object.
     *
     * @param objaddress    (required) pathParameter
     * @param xAnwendung    (optional) headerParameter - An application name.
     * @param userlogin     (optional) headerParameter - The requesting user's login.
     * @param joboe         (optional) headerParameter - The responsible organizational unit.
     * @param jobposition   (optional) headerParameter - The standard position of the responsible
     *                      organizational unit.
     * @param propdocstate  (optional) headerParameter
     * @param propbostate   (optional) headerParameter
     */
    public Mono<ResponseEntity<ReadDocumentObjectMetaDataResponseDTO>> readDocumentMetaDataWithHttpInfo(
            final String objaddress, final String xAnwendung,
            final String userlogin, final String joboe, final String jobposition,
            final Integer propdocstate,
            final String propbostate) throws WebClientResponseException {
        final ParameterizedTypeReference<ReadDocumentObjectMetaDataResponseDTO> localVarReturnType = new ParameterizedTypeReference<>() {
        };
        // The entity keeps the status and headers alongside the decoded metadata DTO.
        return readDocumentMetaDataRequestCreation(objaddress, xAnwendung, userlogin, joboe,
                jobposition, propdocstate, propbostate).toEntity(localVarReturnType);
    }

    /**
     * Read the metadata of a document object.
     *
     * @param objaddress    (required) pathParameter
     * @param xAnwendung    (optional) headerParameter - An application name.
     * @param userlogin     (optional) headerParameter - The requesting user's login.
     * @param joboe         (optional) headerParameter - The responsible organizational unit.
     * @param jobposition   (optional) headerParameter - The standard position of the responsible
     *                      organizational unit.
     * @param propdocstate  (optional) headerParameter
     * @param propbostate   (optional) headerParameter
     */
    public WebClient.ResponseSpec readDocumentMetaDataWithResponseSpec(final String objaddress,
            final String xAnwendung,
            final String userlogin, final String joboe, final String jobposition,
            final Integer propdocstate,
            final String propbostate) throws WebClientResponseException {
        // Leaves decoding and status handling to the caller.
        return readDocumentMetaDataRequestCreation(objaddress, xAnwendung, userlogin, joboe,
                jobposition, propdocstate, propbostate);
    }

}
